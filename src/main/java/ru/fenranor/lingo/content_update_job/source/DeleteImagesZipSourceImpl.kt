/*
 * Binds DeleteImagesZipSource to a new DeleteImagesZipSourceImplProvided under ViewScope.
 */
package ru.fenranor.lingo.content_update_job.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class DeleteImagesZipSourceImpl {
    @Provides
    @ViewScope
    fun provide(): DeleteImagesZipSource = DeleteImagesZipSourceImplProvided()
}
