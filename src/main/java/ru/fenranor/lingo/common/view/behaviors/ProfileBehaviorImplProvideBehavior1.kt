/*
 * Fills a profile header's views from a user record, with an ImageHandler loading the avatar. The
 * extension builds an anonymous ProfileBehavior that captures the handler. The User overload wraps
 * its argument in a UserDTO and passes it to the UserDTO overload, which does all the view work.
 */
package ru.fenranor.lingo.common.view.behaviors

import android.widget.ImageView
import android.widget.TextView
import ru.fenranor.lingo.R
import ru.fenranor.lingo.common.clients.image.ImageHandler
import ru.fenranor.lingo.common.view.CountryView
import ru.fenranor.lingo.game.game.model.User
import ru.fenranor.lingo.game_invite_dialog.model.UserDTO

/** @see ProfileBehaviorImpl.provideBehavior */
fun ProfileBehaviorImpl.provideBehavior(imageHandler: ImageHandler) = object: ProfileBehavior{
    override fun setUser(user: User, name: TextView, avatar: ImageView, country: CountryView, level: TextView, status: TextView?) {
        setUser(UserDTO(user), name, avatar, country, level, status)
    }

    override fun setUser(user: UserDTO, name: TextView, avatar: ImageView, country: CountryView, level: TextView, status: TextView?) {
        if ("" == user.name) name.setText(R.string.profile_no_name) else name.text = user.name // set player name
        imageHandler.loadUserAvatar(user.avatar, user.id, avatar) // set player avatar
        // When either the code or the name is empty, the flag and country text are not touched, so
        // the view keeps whatever it showed before.
        if ("" != user.countryCode && "" != user.countryName) { // set if exist code and name of country
            country.setFlag(user.countryCode)
            country.setText(user.countryName)
        }
        // Without a status view both parts go into level. For example, level 5 with status 2 gives
        // the level_n text for 5, then " | ", then item 2 of game_level. user.status must be a
        // valid index into that array.
        if(status == null) level.text = String.format("%s | %s", String.format(name.resources.getString(R.string.level_n), user.level), name.resources.getStringArray(R.array.game_level)[user.status]) else {
            level.text = String.format(name.resources.getString(R.string.level_n), user.level) // set player level
            status.text = name.resources.getStringArray(R.array.game_level)[user.status] // set player status
        }
    }
}
