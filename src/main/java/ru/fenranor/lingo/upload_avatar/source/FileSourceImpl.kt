/*
 * Dagger module supplying a view-scoped FileSource that creates, locates and deletes image files
 * in the app's external Pictures directory, each operation deferred until subscription.
 */
package ru.fenranor.lingo.upload_avatar.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope
import android.content.Context
import android.os.Environment
import java.io.File
import rx.Observable

@Module
class FileSourceImpl {

    @Provides
    @ViewScope
    fun provide(context: Context): FileSource = object : FileSource {
        override fun createNewFile(): Observable<File> {
            return Observable.fromCallable {
                val directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                // The name is the current millisecond count plus .jpg, e.g. 1234567890123.jpg; the
                // result of createNewFile is ignored.
                File(directory, "${System.currentTimeMillis()}.jpg")
                    .also { it.createNewFile() }
            }
        }

        override fun getFile(name: String): Observable<File> {
            return Observable.fromCallable {
                val directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                // Only builds the path; nothing is created or checked on disk.
                File(directory, name)
            }
        }

        override fun deleteFile(file: File): Observable<Unit> {
            return Observable.fromCallable {
                // The Boolean from delete() is dropped, so a missing file still emits Unit.
                file.delete()
                Unit
            }
        }

    }

}
