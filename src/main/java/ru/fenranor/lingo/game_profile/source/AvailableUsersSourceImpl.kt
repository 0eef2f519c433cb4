package ru.fenranor.lingo.game_profile.source

import dagger.Module
import dagger.Provides

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game.game.GAME_REST

@Module
class AvailableUsersSourceImpl {

    @Provides
    @ViewScope
    fun provide(): AvailableUsersSource = object : AvailableUsersSource {
        override fun getUsers() = GAME_REST.getInstance().available_users()
    }
}
