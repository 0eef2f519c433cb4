package ru.fenranor.lingo.game_profile_stats.injection

import dagger.Module

/**
 * Declared for the component; it provides nothing.
 */
@Module
class GameProfileStatsModule
