/*
 * Clears the saved avatar in one strict sequence. The upload time is set to 0, the stored local
 * name is read and resolved to a file, that file is deleted, and the stored name is overwritten
 * with an empty string.
 */
package ru.fenranor.lingo.game_profile.usecase

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.upload_avatar.source.FileSource
import ru.fenranor.lingo.upload_avatar.source.PreferencesAvatarLocalNameSource
import ru.fenranor.lingo.upload_avatar.source.PreferencesAvatarUploadTimeSource

import rx.Observable

import javax.inject.Inject

@ViewScope
class ClearAvatarUseCase @Inject constructor(
        private val preferencesAvatarUploadTimeSource: PreferencesAvatarUploadTimeSource,
        private val preferencesAvatarLocalNameSource: PreferencesAvatarLocalNameSource,
        private val fileSource: FileSource
) {

    fun clearAvatar(): Observable<Unit> =  preferencesAvatarUploadTimeSource.setTime(0L)
            .concatMap {
                // Each concatMap starts only when the step before it emits, so if a source emits
                // nothing, the later steps, including the delete, do not run.
                preferencesAvatarLocalNameSource.getName().concatMap {
                    fileSource.getFile(it)
                }
            }
            .concatMap { file ->
                fileSource.deleteFile(file)
            }
            .concatMap {
                preferencesAvatarLocalNameSource.setName("")
            }
}
