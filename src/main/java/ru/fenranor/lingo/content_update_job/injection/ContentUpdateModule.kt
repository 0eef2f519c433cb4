/*
 * Module holding one Context and handing it out under ViewScope to bindings that need it.
 */
package ru.fenranor.lingo.content_update_job.injection

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.fenranor.lingo.common.injection.ViewScope

@Module
class ContentUpdateModule(private val context: Context) {
    @Provides
    @ViewScope
    fun provideContext() = context
}
