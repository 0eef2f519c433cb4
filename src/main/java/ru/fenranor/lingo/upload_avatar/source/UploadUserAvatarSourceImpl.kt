/*
 * Dagger module binding an uploader that sends a file by path to the login API for one user,
 * labelled PNG or JPEG.
 */
package ru.fenranor.lingo.upload_avatar.source

import dagger.Module
import dagger.Provides
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import ru.fenranor.lingo.app.api.REST
import ru.fenranor.lingo.common.PNG_HEADER
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class UploadUserAvatarSourceImpl {

    /**
     * The file goes as the form part "file"; its type is read from its first bytes.
     */
    @Provides
    @ViewScope
    fun provide(): UploadUserAvatarSource = object : UploadUserAvatarSource {
        // defer waits for subscription, so the file is read on the subscriber's scheduler and a
        // missing file arrives as onError instead of being thrown by upload.
        override fun upload(userId: Int, path: String) = rx.Observable.defer {
            val file = File(path)
            val header = ByteArray(PNG_HEADER.size).also { bytes -> file.inputStream().use { it.read(bytes) } }
            // Any file whose first bytes differ from PNG_HEADER, whatever its real format, is sent
            // as image/jpeg.
            val type = if (header.contentEquals(PNG_HEADER)) "image/png" else "image/jpeg"
            val body = RequestBody.create(MediaType.parse(type), file)
            REST.getInstance().login.uploadAvatar(userId, MultipartBody.Part.createFormData("file", file.name, body))
        }
    }
}
