/*
 * Dagger module that supplies a job dispatcher and a start-game behavior, both held in ViewScope.
 */
package ru.fenranor.lingo.lesson_statistics.injection

import android.content.Context

import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game_profile.behaviors.StartGameBehavior
import ru.fenranor.lingo.game_profile.behaviors.StartOnlineGameBehavior

@Module
class LessonStatisticsModule(private val context: Context) {

    /**
     * The dispatcher is built on GooglePlayDriver with the context passed to the module's
     * constructor.
     */
    @ViewScope
    @Provides
    fun provideDispatcher(): FirebaseJobDispatcher = FirebaseJobDispatcher(GooglePlayDriver(context))

    @ViewScope
    @Provides
    @Named("start_online_game")
    fun provideStartOnlineGameBehavior(): StartGameBehavior = StartOnlineGameBehavior()

}
