/*
 * Binds DBMakeUpdateSource to a new DBMakeUpdateSourceImplProvided under ViewScope.
 */
package ru.fenranor.lingo.content_update_job.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class DBMakeUpdateSourceImpl {
    @Provides
    @ViewScope
    fun provide(): DBMakeUpdateSource = DBMakeUpdateSourceImplProvided()
}
