/*
 * Module whose provide builds a new ProvidedTestTimestampSource on each call.
 */
package ru.fenranor.lingo.lesson_types.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class TestTimestampSourceImpl {

    @Provides
    @ViewScope
    fun provide(): TestTimestampSource = ProvidedTestTimestampSource()
}
