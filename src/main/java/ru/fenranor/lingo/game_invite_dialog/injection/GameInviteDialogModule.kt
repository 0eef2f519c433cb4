/*
 * Dagger module that gives the invite dialog an image handler built on the Context passed to this
 * module, and the online start-game behavior; both are @ViewScope, so each component holds one of
 * each.
 */
package ru.fenranor.lingo.game_invite_dialog.injection

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.fenranor.lingo.common.clients.image.ImageHandler
import ru.fenranor.lingo.common.clients.image.glide.GlideHandler
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game_profile.behaviors.StartGameBehavior
import ru.fenranor.lingo.game_profile.behaviors.StartOnlineGameBehavior

@Module
class GameInviteDialogModule(private val context: Context) {

    @Provides
    @ViewScope
    fun provideImageHandler(): ImageHandler = GlideHandler(context)

    @Provides
    @ViewScope
    fun provideStartOnlineGameBehavior(): StartGameBehavior = StartOnlineGameBehavior()
}
