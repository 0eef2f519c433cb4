/*
 * Dagger component that fills a GameInviteDialog's injected members from GameInviteDialogModule,
 * two implementation classes listed as modules, and the bindings AppComponent exposes; its
 * @ViewScope provisions exist once per built component.
 */
package ru.fenranor.lingo.game_invite_dialog.injection

import dagger.Component

import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.source.ServerClientSourceImpl
import ru.fenranor.lingo.common.view.behaviors.ProfileBehaviorImpl
import ru.fenranor.lingo.game_invite_dialog.GameInviteDialog

@ViewScope
@Component(modules = [GameInviteDialogModule::class, ProfileBehaviorImpl::class, ServerClientSourceImpl::class],
        dependencies = [AppComponent::class])
interface GameInviteDialogComponent {
    fun inject(dialog: GameInviteDialog)
}
