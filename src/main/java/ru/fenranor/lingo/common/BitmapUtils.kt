package ru.fenranor.lingo.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object BitmapUtils {

    /**
     * Decodes the picture at path scaled down, keeping its proportions, to fit within maxWidth by
     * maxHeight; a smaller picture keeps its size. Throws when the file is not a picture.
     */
    @JvmStatic
    fun myScaleBitmap(path: String, maxWidth: Int, maxHeight: Int): Bitmap {
        // This first decode reads only the size and allocates no pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        // Decoding at a power-of-two fraction first keeps large photos out of memory.
        while (bounds.outWidth / (sample * 2) >= maxWidth && bounds.outHeight / (sample * 2) >= maxHeight) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
                ?: throw IllegalArgumentException("not a picture: $path")
        // Example: a 4000x3000 photo fit to 1000x1000 decodes with sample 2 at 2000x1500, then
        // scales by 0.5 to 1000x750.
        val scale = minOf(1f, maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
        // A picture already within bounds is returned unscaled.
        if (scale >= 1f) return bitmap
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.width * scale), Math.round(bitmap.height * scale), true)
    }
}
