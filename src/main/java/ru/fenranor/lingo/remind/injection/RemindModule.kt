/*
 * Dagger module that gives view-scoped code a FirebaseJobDispatcher built on a GooglePlayDriver
 * over the module's context.
 */
package ru.fenranor.lingo.remind.injection

import android.content.Context
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver
import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class RemindModule (private val context: Context) {
    @Provides
    @ViewScope
    fun provideDispatcher() : FirebaseJobDispatcher = FirebaseJobDispatcher(GooglePlayDriver(context))
}
