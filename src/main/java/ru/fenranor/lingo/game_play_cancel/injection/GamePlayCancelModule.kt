package ru.fenranor.lingo.game_play_cancel.injection

import dagger.Module

/** Binds nothing; the component's builder still accepts it. */
@Module
class GamePlayCancelModule
