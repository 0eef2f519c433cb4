/*
 * Dagger module binding RestUploadDataSource to a new ProvidedRestUploadDataSource, kept per view
 * scope.
 */
package ru.fenranor.lingo.lesson_statistics_job.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class RestUploadDataSourceImpl {

    @Provides
    @ViewScope
    fun provide(): RestUploadDataSource = ProvidedRestUploadDataSource()
}
