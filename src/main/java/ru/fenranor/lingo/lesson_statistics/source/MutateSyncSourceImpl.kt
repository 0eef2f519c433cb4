/*
 * Dagger module binding MutateSyncSource to a new MutateSyncSourceProvided, cached per view scope.
 */
package ru.fenranor.lingo.lesson_statistics.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class MutateSyncSourceImpl {

    @Provides
    @ViewScope
    fun provide(): MutateSyncSource = MutateSyncSourceProvided()
}
