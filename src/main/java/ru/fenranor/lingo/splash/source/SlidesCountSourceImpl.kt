/*
 * Dagger module whose one binding supplies a new SlidesCountSourceProvider as the
 * SlidesCountSource.
 */
package ru.fenranor.lingo.splash.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class SlidesCountSourceImpl {

    @Provides
    @ViewScope
    fun provideSlidesCountSource(): SlidesCountSource = SlidesCountSourceProvider()
}
