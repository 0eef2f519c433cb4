/*
 * Dagger module that builds a FirebaseJobDispatcher backed by GooglePlayDriver. The Context it
 * needs must be passed to its constructor when the component is built.
 */
package ru.fenranor.lingo.remind_job.injection

import android.content.Context
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver
import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class RemindStarterJobModule(private val context: Context) {

    /**
     * Scoped to ViewScope, so one component instance hands out a single dispatcher.
     */
    @ViewScope
    @Provides
    fun provideDispatcher(): FirebaseJobDispatcher = FirebaseJobDispatcher(GooglePlayDriver(context))
}
