package ru.fenranor.lingo.common.view.behaviors

import android.widget.ImageView
import android.widget.TextView

import ru.fenranor.lingo.common.view.CountryView
import ru.fenranor.lingo.game.game.model.User
import ru.fenranor.lingo.game_invite_dialog.model.UserDTO

/**
 * Shows a player's name, avatar, country and level in the given views. Without a status view the
 * level and status share the level view.
 */
interface ProfileBehavior {

    /**
     * Overloaded for the game's User and the invite dialog's UserDTO; pass a null status to share
     * the level view.
     */
    fun setUser(user: User, name: TextView, avatar: ImageView, country: CountryView, level: TextView, status: TextView?)

    fun setUser(user: UserDTO, name: TextView, avatar: ImageView, country: CountryView, level: TextView, status: TextView?)
}
