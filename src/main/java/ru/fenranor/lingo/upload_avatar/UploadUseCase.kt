/*
 * Turns a picked image, given as a Uri or as a file, into a rescaled avatar file, then saves its
 * name and the save time in preferences and clears the image cache. Each stage is chained with
 * concatMap, so the stages run one after another on the same file. The stream then emits that
 * file. An error at any stage ends the stream with that error, and later stages are skipped.
 */
package ru.fenranor.lingo.upload_avatar

import android.app.Application
import android.net.Uri
import java.io.File
import javax.inject.Inject
import ru.fenranor.lingo.common.BitmapUtils
import ru.fenranor.lingo.common.fromBitmapToFile
import ru.fenranor.lingo.common.getMimeType
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.splash.source.ClearImageCacheSource
import ru.fenranor.lingo.upload_avatar.source.FileFromUriSource
import ru.fenranor.lingo.upload_avatar.source.FileSource
import ru.fenranor.lingo.upload_avatar.source.PreferencesAvatarLocalNameSource
import ru.fenranor.lingo.upload_avatar.source.PreferencesAvatarUploadTimeSource
import rx.Observable

@ViewScope
class UploadUseCase @Inject constructor(
    private val application: Application,
    private val fileSource: FileSource,
    private val fileFromUriSource: FileFromUriSource,
    private val preferencesAvatarLocalNameSource: PreferencesAvatarLocalNameSource,
    private val preferencesAvatarUploadTimeSource: PreferencesAvatarUploadTimeSource,
    private val clearImageCacheSource: ClearImageCacheSource
) {

    /**
     * Creates a fresh file and copies the Uri's content into it. The filled file is then passed to
     * processFile, which overwrites it in place.
     */
    fun processUri(uri: Uri): Observable<File> = Observable.just(uri)
            .concatMap { fileSource.createNewFile() }
            .concatMap { file -> fileFromUriSource.convert(uri, file)
                    .concatMap { processFile(file) } }

    /**
     * Only the file name, not its path, is saved as the avatar's local name, together with the
     * current time in milliseconds.
     */
    fun processFile(file: File): Observable<File> = Observable
            .fromCallable {
                // The MIME type is read before rescaling, so the file is written back in its
                // original format. fromCallable delays the lookup until subscription.
                val photoUri = Uri.fromFile(file)
                photoUri.getMimeType(application.applicationContext)
            }
            .concatMap { type ->
                Observable
                        .fromCallable {
                            StringBuilder().apply {
                                append(file.path)
                            }.run {
                                // The bitmap is loaded from the file's path with 1080 and 1080 as
                                // size arguments. It is then written over the same file at quality
                                // 100.
                                BitmapUtils.myScaleBitmap(this.toString(), 1080, 1080)
                            }
                        }
                        .concatMap { it.fromBitmapToFile(file, type, 100) }
            }
            .concatMap { uploadedFile -> preferencesAvatarLocalNameSource.setName(file.name)
                    .concatMap { preferencesAvatarUploadTimeSource.setTime(System.currentTimeMillis()) }
                    .concatMap { clearImageCacheSource.clearImageCache() }
                    .map { uploadedFile }
            }

}
