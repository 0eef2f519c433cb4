package ru.fenranor.lingo.game_memorize.model

/**
 * The score of one memorize game, and the request (user, dictionary, game token) that sends it to
 * GAME_REST.save_memoriser.
 */
class MemorizeScore(val userId: Long, val wrongs: Int, val score: Int, val timestamp: Int, val content: Int) {

    class Request(val userId: Long, val dictId: Int, val gameToken: String, val score: MemorizeScore)
}
