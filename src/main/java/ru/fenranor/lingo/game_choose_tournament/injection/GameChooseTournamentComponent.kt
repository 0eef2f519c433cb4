/*
 * Declares the ViewScope Dagger component that injects GameChooseTournamentFragment, with
 * AppComponent as a dependency and nine modules. Those modules supply the sources behind the
 * tournament presenter's use cases: remote and local tournament info, game user, preference flags,
 * dictionary language, the DBLanguages source and the server client. Modules whose provides
 * methods carry ViewScope, such as both tournament info modules, are cached once per component
 * instance.
 */
package ru.fenranor.lingo.game_choose_tournament.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.source.ServerClientSourceImpl
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdatingStateSourceImpl
import ru.fenranor.lingo.game_choose.source.TournamentInfoLocalSourceImpl
import ru.fenranor.lingo.game_choose.source.TournamentInfoRemoteSourceImpl
import ru.fenranor.lingo.game_choose_tournament.GameChooseTournamentFragment
import ru.fenranor.lingo.game_profile.source.PreferencesIsUpdatedSourceImpl
import ru.fenranor.lingo.select_language.source.GameUserSourceImpl
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl

@ViewScope
@Component(modules = [
    GameChooseTournamentModule::class,
    TournamentInfoRemoteSourceImpl::class,
    TournamentInfoLocalSourceImpl::class,
    GameUserSourceImpl::class,
    PreferencesIsUpdatedSourceImpl::class,
    PreferencesUpdatingStateSourceImpl::class,
    PreferencesDictionaryLanguageSourceImpl::class,
    DBLanguagesSourceImpl::class,
    ServerClientSourceImpl::class
], dependencies = [AppComponent::class])
interface GameChooseTournamentComponent {
    fun inject(fragment: GameChooseTournamentFragment)
}
