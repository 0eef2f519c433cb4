/*
 * Dagger component for the tournament screen: it injects GameTournamentFragment with the adapter
 * from GameTournamentModule, the banner source and the language preference sources, and takes
 * other bindings from AppComponent. Its @ViewScope bindings are made once per built component.
 */
package ru.fenranor.lingo.game_tournament.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game_tournament.GameTournamentFragment
import ru.fenranor.lingo.game_tournament.source.TournamentBannersSourceImpl
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl

@ViewScope
@Component(modules = [
    GameTournamentModule::class,
    TournamentBannersSourceImpl::class,
    PreferencesDictionaryLanguageSourceImpl::class,
    PreferencesUILanguageSourceImpl::class,
    DBLanguagesSourceImpl::class
], dependencies = [AppComponent::class])
interface GameTournamentComponent {
    fun inject(fragment: GameTournamentFragment)
}
