/*
 * Dagger module supplying the game-profile screen's view-scoped objects from the Context and
 * GetSocialPersonListener given to its constructor. Both profile behaviors share that listener, so
 * Google and Facebook results reach the same receiver. Behaviors that share an interface are told
 * apart by @Named qualifiers, and injection sites must repeat those names.
 */
package ru.fenranor.lingo.game_profile.injection

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game_profile.adapter.ActionsAdapter
import ru.fenranor.lingo.game_profile.behaviors.FacebookGetProfileBehavior
import ru.fenranor.lingo.game_profile.behaviors.GetProfileBehavior
import ru.fenranor.lingo.game_profile.behaviors.GoogleGetProfileBehavior
import ru.fenranor.lingo.game_profile.behaviors.StartGameBehavior
import ru.fenranor.lingo.game_profile.behaviors.StartOfflineGameBehavior
import ru.fenranor.lingo.game_profile.behaviors.StartOnlineGameBehavior
import ru.fenranor.lingo.sign_in.behaviors.GetSocialPersonListener

@Module
class GameProfileModule(private val context: Context, private val getSocialPersonListener: GetSocialPersonListener) {

    /**
     * The dispatcher schedules jobs through Google Play services.
     */
    @ViewScope
    @Provides
    fun provideDispatcher() =
            FirebaseJobDispatcher(GooglePlayDriver(context))

    /**
     * Exposes the constructor Context to the graph under the same view scope.
     */
    @ViewScope
    @Provides
    fun provideContext() = context

    /**
     * The qualifier lets this binding coexist with the Facebook binding of the same interface.
     */
    @Named("google_get_profile")
    @ViewScope
    @Provides
    fun provideGoogleGetProfileBehavior(): GetProfileBehavior =
            GoogleGetProfileBehavior(context, getSocialPersonListener)

    @Named("facebook_get_profile")
    @ViewScope
    @Provides
    fun provideFacebookGetProfileBehavior(): GetProfileBehavior =
            FacebookGetProfileBehavior(getSocialPersonListener)

    @ViewScope
    @Provides
    fun provideActionsAdapter() =
            ActionsAdapter(context)

    /**
     * Horizontal and not reversed, so the actions list scrolls sideways in natural order.
     */
    @ViewScope
    @Provides
    fun provideActionsLayoutManager() =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    /**
     * Online and offline start behaviors are separated by these names.
     */
    @Named("start_online_game")
    @ViewScope
    @Provides
    fun provideStartOnlineGameBehavior(): StartGameBehavior =
            StartOnlineGameBehavior()

    @Named("start_offline_game")
    @ViewScope
    @Provides
    fun provideStartOfflineGameBehavior(): StartGameBehavior =
            StartOfflineGameBehavior()
}
