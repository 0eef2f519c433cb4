/*
 * Supplies the Context it was built with, one per ViewScope settings component.
 */
package ru.fenranor.lingo.settings.injection

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class SettingsModule(private val context: Context) {

    @ViewScope
    @Provides
    fun provideContext() = context
}
