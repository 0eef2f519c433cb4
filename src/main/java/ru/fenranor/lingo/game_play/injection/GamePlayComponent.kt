/*
 * Dagger component that injects GamePlayActivity from GamePlayModule and the listed source
 * modules, and gets every other binding through AppComponent. Its ViewScope makes scoped bindings,
 * such as GamePlayPresenter, live as one instance per built component.
 */
package ru.fenranor.lingo.game_play.injection

import dagger.Component

import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.source.ServerClientSourceImpl
import ru.fenranor.lingo.common.source.ServerInviteTokenSourceImpl
import ru.fenranor.lingo.game_play.GamePlayActivity
import ru.fenranor.lingo.game_play.source.GameConfigLocalSourceImpl
import ru.fenranor.lingo.game_play.source.GameResultSourceImpl
import ru.fenranor.lingo.game_play.source.PlayListGameStatusSourceImpl
import ru.fenranor.lingo.select_language.source.GameUserSourceImpl
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl

@ViewScope
@Component(modules = [
    GamePlayModule::class,
    GameUserSourceImpl::class,
    GameConfigLocalSourceImpl::class,
    GameResultSourceImpl::class,
    ServerClientSourceImpl::class,
    ServerInviteTokenSourceImpl::class,
    PreferencesDictionaryLanguageSourceImpl::class,
    PreferencesUILanguageSourceImpl::class,
    PreferencesUserSourceImpl::class,
    PlayListGameStatusSourceImpl::class,
    DBLanguagesSourceImpl::class,
    DBUserSourceImpl::class
], dependencies = [AppComponent::class])
interface GamePlayComponent {
    /**
     * GamePlayActivity.inject builds a new component from the app component and calls this, so
     * each activity instance gets its own scoped objects.
     */
    fun inject(activity: GamePlayActivity)
}
