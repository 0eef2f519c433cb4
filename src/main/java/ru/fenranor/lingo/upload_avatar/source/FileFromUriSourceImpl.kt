/*
 * Dagger module supplying a view-scoped FileFromUriSource that copies the bytes behind a content
 * Uri into a given file. The copy runs inside Observable.fromCallable, so it happens again on each
 * subscription, and any I/O exception reaches the subscriber as onError.
 */
package ru.fenranor.lingo.upload_avatar.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope
import android.content.Context
import android.net.Uri
import java.io.File
import rx.Observable

@Module
class FileFromUriSourceImpl {

    @Provides
    @ViewScope
    fun provide(context: Context): FileFromUriSource = object : FileFromUriSource {

        override fun convert(src: Uri, dst: File): Observable<Unit> {
            return Observable.fromCallable {
                val inputStream = context.contentResolver.openInputStream(src)

                inputStream.use { _ ->
                    dst.outputStream().use {
                        val buffer = ByteArray(8000)
                        // If the resolver returns a null stream, the loop never runs and dst is
                        // left empty.
                        var length = inputStream?.read(buffer) ?: -1
                        while (length != -1) {
                            it.write(buffer, 0, length)
                            length = inputStream?.read(buffer) ?: -1
                        }
                        it.flush()
                    }
                }
            }
        }

    }

}
