/*
 * Dagger module that binds DBStatSource to a fresh DBStatSourceProvided per view scope.
 */
package ru.fenranor.lingo.lesson_statistics.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class DBStatSourceImpl {

    @Provides
    @ViewScope
    fun provide(): DBStatSource = DBStatSourceProvided()
}
