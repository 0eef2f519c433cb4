/*
 * Dagger component that injects GameMemorizeActivity. Its modules are GameMemorizeModule, which
 * gives the offline start-game behavior, and the implementation classes for preferences, database,
 * game user, game result and memorize sources, listed as modules. AppComponent is the dependency
 * for whatever else the graph needs.
 */
package ru.fenranor.lingo.game_memorize.injection

import dagger.Component

import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game_memorize.GameMemorizeActivity
import ru.fenranor.lingo.game_memorize.source.MemorizeAnswersSourceImpl
import ru.fenranor.lingo.game_memorize.source.MemorizeCardModesSourceImpl
import ru.fenranor.lingo.game_memorize.source.MemorizeLocalGameSourceImpl
import ru.fenranor.lingo.game_memorize.source.MemorizePlaylistSourceImpl
import ru.fenranor.lingo.game_memorize.source.MemorizeScenariosSequenceSourceImpl
import ru.fenranor.lingo.game_memorize.source.MemorizeScoreRemoteSourceImpl
import ru.fenranor.lingo.game_memorize.source.MemorizeScoreSourceImpl
import ru.fenranor.lingo.game_memorize.source.MemorizeSlidesSourceImpl
import ru.fenranor.lingo.game_memorize.source.MemorizeTimerSourceImpl
import ru.fenranor.lingo.game_play.source.GameResultSourceImpl
import ru.fenranor.lingo.select_language.source.GameUserSourceImpl
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl

@ViewScope
@Component(modules = [
    GameMemorizeModule::class,
    PreferencesDictionaryLanguageSourceImpl::class,
    PreferencesUILanguageSourceImpl::class,
    PreferencesUserSourceImpl::class,
    DBLanguagesSourceImpl::class,
    DBUserSourceImpl::class,
    GameResultSourceImpl::class,
    GameUserSourceImpl::class,
    MemorizeScoreRemoteSourceImpl::class,
    MemorizeScoreSourceImpl::class,
    MemorizeLocalGameSourceImpl::class,
    MemorizeAnswersSourceImpl::class,
    MemorizeTimerSourceImpl::class,
    MemorizePlaylistSourceImpl::class,
    MemorizeScenariosSequenceSourceImpl::class,
    MemorizeSlidesSourceImpl::class,
    MemorizeCardModesSourceImpl::class
], dependencies = [AppComponent::class])
interface GameMemorizeComponent {
    /**
     * The activity builds this component with only appComponent set; GameMemorizeModule and the
     * listed classes must therefore be creatable by Dagger itself.
     */
    fun inject(activity: GameMemorizeActivity)
}
