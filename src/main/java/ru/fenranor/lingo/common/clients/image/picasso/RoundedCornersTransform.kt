package ru.fenranor.lingo.common.clients.image.picasso

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import androidx.annotation.DimenRes

import com.squareup.picasso.Transformation

/**
 * Rounds the corners of a loaded picture with the radius of a dimension resource.
 */
class RoundedCornersTransform(context: Context, @DimenRes radiusRes: Int) : Transformation {

    /**
     * Read once, in pixels, when the transform is built, so a later configuration change does not
     * alter it.
     */
    private val radius = context.resources.getDimension(radiusRes)

    override fun transform(source: Bitmap): Bitmap {
        // ARGB_8888 keeps an alpha channel, so the cut corners stay transparent.
        val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // CLAMP never shows, because the rectangle matches the source size exactly.
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        Canvas(output).drawRoundRect(RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), radius, radius, paint)
        // Picasso requires the source to be recycled when a new bitmap is returned.
        source.recycle()
        return output
    }

    /**
     * The radius is part of the key, so Picasso caches results of different radii apart.
     */
    override fun key(): String = "rounded_corners($radius)"
}
