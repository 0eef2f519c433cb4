/*
 * Dagger component for the rating screen: it injects GameRatingActivity using GameRatingModule,
 * the rating source modules and the user and language source modules, and takes its remaining
 * bindings from AppComponent. Each @ViewScope binding is made once per built component, so all
 * users of the activity's adapter and sources within one component get the same instances.
 */
package ru.fenranor.lingo.game_rating.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game_rating.GameRatingActivity
import ru.fenranor.lingo.game_rating.source.GameStatisticsRemoteSourceImpl
import ru.fenranor.lingo.game_rating.source.GameStatisticsSourceImpl
import ru.fenranor.lingo.game_rating.source.RatingTitleSourceImpl
import ru.fenranor.lingo.game_rating.source.RatingTypeSourceImpl
import ru.fenranor.lingo.game_rating.source.TournamentStatisticsRemoteSourceImpl
import ru.fenranor.lingo.game_rating.source.TournamentStatisticsSourceImpl
import ru.fenranor.lingo.select_language.source.GameUserSourceImpl
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl

@ViewScope
@Component(modules = [
    GameRatingModule::class,
    RatingTypeSourceImpl::class,
    RatingTitleSourceImpl::class,
    GameStatisticsRemoteSourceImpl::class,
    GameStatisticsSourceImpl::class,
    TournamentStatisticsRemoteSourceImpl::class,
    TournamentStatisticsSourceImpl::class,
    GameUserSourceImpl::class,
    PreferencesDictionaryLanguageSourceImpl::class,
    DBLanguagesSourceImpl::class
], dependencies = [AppComponent::class])
interface GameRatingComponent {
    fun inject(activity: GameRatingActivity)
}
