/*
 * Dagger module binding UnpackZipSource to an UnpackZipSourceProvider built with the Context the
 * component supplies.
 */
package ru.fenranor.lingo.splash.source

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class UnpackZipSourceImpl {

    @Provides
    @ViewScope
    fun provideUnpackZipSource(context: Context): UnpackZipSource = UnpackZipSourceProvider(context)
}
