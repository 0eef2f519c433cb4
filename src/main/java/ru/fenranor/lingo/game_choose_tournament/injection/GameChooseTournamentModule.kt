package ru.fenranor.lingo.game_choose_tournament.injection

import dagger.Module

/**
 * Declared for the component; it provides nothing.
 */
@Module
class GameChooseTournamentModule
