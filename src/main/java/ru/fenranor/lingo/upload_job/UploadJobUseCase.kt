/*
 * Uploads a file as the avatar of the locally stored user. The user id is narrowed to Int and
 * passed with the path to the avatar source, and each response maps to true only when its status
 * equals 1.
 */
package ru.fenranor.lingo.upload_job

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase
import ru.fenranor.lingo.upload_avatar.source.UploadUserAvatarSource
import rx.Observable

@ViewScope
class UploadJobUseCase @Inject constructor(
    private val getDBUserUseCase: GetDBUserUseCase,
    private val uploadUserAvatarSource: UploadUserAvatarSource
) {

    fun upload(path: String): Observable<Boolean> = getDBUserUseCase.getUser()
        .map { it.id.toInt() }
        .concatMap { userId -> uploadUserAvatarSource.upload(userId, path) }
        .map { it.response.status == 1 }

}
