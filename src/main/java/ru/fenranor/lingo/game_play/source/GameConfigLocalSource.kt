package ru.fenranor.lingo.game_play.source

import ru.fenranor.lingo.game.model.Config

import rx.Observable

/**
 * The game server's settings as the app keeps them (GameController's config).
 */
interface GameConfigLocalSource {

    /**
     * defaultValue is the answer for a key the stored config does not have.
     */
    fun getInt(key: String, defaultValue: Int): Observable<Int>

    fun setConfig(config: Config): Observable<Unit>
}
