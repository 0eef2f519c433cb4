/*
 * Supplies the invite list adapter, built with a GlideHandler over the Context passed in.
 * @ViewScope makes the component keep one adapter.
 */
package ru.fenranor.lingo.game_invite.injection

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.fenranor.lingo.common.clients.image.glide.GlideHandler
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game_invite.adapter.GameInviteAdapter

@Module
class GameInviteModule(private val context: Context) {

    @Provides
    @ViewScope
    fun provideAdapter() = GameInviteAdapter(GlideHandler(context))
}
