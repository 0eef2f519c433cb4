/*
 * Declares the invite list component, scoped with @ViewScope so its scoped bindings live as long
 * as it does. The three modules supply bindings, AppComponent is a required dependency, and inject
 * fills a GameInviteFragment.
 */
package ru.fenranor.lingo.game_invite.injection

import dagger.Component

import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game_invite.GameInviteFragment
import ru.fenranor.lingo.game_profile.source.AvailableUsersSourceImpl
import ru.fenranor.lingo.select_language.source.GameUserSourceImpl

@ViewScope
@Component(modules = [GameInviteModule::class, AvailableUsersSourceImpl::class, GameUserSourceImpl::class],
        dependencies = [AppComponent::class])
interface GameInviteComponent {
    fun inject(fragment: GameInviteFragment)
}
