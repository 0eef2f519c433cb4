/*
 * Supplies the banner pager's adapter, built with the module's Context and kept once per
 * @ViewScope component.
 */
package ru.fenranor.lingo.game_tournament.injection

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game_tournament.adapter.GameTournamentAdapter

@Module
class GameTournamentModule(private val context: Context) {

    @ViewScope
    @Provides
    fun provideAdapter() = GameTournamentAdapter(context)
}
