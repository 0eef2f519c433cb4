/*
 * Builds one FirebaseJobDispatcher per component, driven by GooglePlayDriver on the context the
 * module was given.
 */
package ru.fenranor.lingo.content_download.injection

import android.content.Context

import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver

import dagger.Module
import dagger.Provides

import ru.fenranor.lingo.common.injection.ViewScope

@Module
class ContentDownloadModule(private val context: Context) {
    @Provides
    @ViewScope
    fun provideDispatcher() = FirebaseJobDispatcher(GooglePlayDriver(context))
}
