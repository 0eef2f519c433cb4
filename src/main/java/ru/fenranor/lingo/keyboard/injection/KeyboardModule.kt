/*
 * Gives each ViewScope component one keyboard adapter and one Handler on the main looper, so any
 * work posted to it runs on the UI thread.
 */
package ru.fenranor.lingo.keyboard.injection

import android.os.Handler
import android.os.Looper
import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.keyboard.adapter.KeyboardAdapter

@Module
class KeyboardModule {
    @Provides
    @ViewScope
    fun provideAdapter() = KeyboardAdapter()

    @Provides
    @ViewScope
    fun provideHandler() = Handler(Looper.getMainLooper())
}
