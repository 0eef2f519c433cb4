/*
 * Writes a bitmap to a file as a lazy Rx stream that emits the file or an error, and picks a
 * compression format for a content URI by reading its first bytes synchronously through the
 * content resolver.
 */
package ru.fenranor.lingo.common

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

import rx.Observable

fun Bitmap.fromBitmapToFile(dst: File, format: Bitmap.CompressFormat, quality: Int): Observable<File> {
    // Nothing is written until subscription, and each subscriber rewrites the file.
    return Observable.defer {
        var stream: OutputStream? = null
        var returnObs : Observable<File> = Observable.just(dst)
        try {
            stream = BufferedOutputStream(FileOutputStream(dst))
            compress(format, quality, stream)
            stream.flush()
        } catch (e: Exception) {
            returnObs = Observable.error(e)
            try {
                stream?.close()
            } catch (e: IOException) {
                /* ignore */
            }
            return@defer returnObs
        } catch (e: Throwable) {
            try {
                stream?.close()
            } catch (ignored: IOException) {
                /* ignore */
            }
            throw e
        }
        try {
            stream?.close()
        } catch (e: IOException) {
            // A failure on close still replaces the success item with an error.
            returnObs = Observable.error(e)
        }
        return@defer returnObs
    }
}

val PNG_HEADER = byteArrayOf(
    0x89.toByte(), 0x50.toByte(), 0x4E.toByte(), 0x47.toByte(), 0x0D.toByte(), 0x0A.toByte(), 0x1A.toByte(), 0x0A.toByte())

// Detects PNG by its file signature, anything else is treated as JPEG
fun Uri.getMimeType(context: Context): Bitmap.CompressFormat {
    val header = ByteArray(8)
    BufferedInputStream(context.contentResolver.openInputStream(this)).use {
        // A stream shorter than eight bytes leaves trailing zeros in the header, so the match
        // fails and JPEG is returned.
        it.read(header)
        return if (header.contentEquals(PNG_HEADER)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
    }
}
