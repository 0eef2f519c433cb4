package ru.fenranor.lingo.game_memorize.model

import android.content.Context

import com.google.gson.Gson

import java.util.UUID

import ru.fenranor.lingo.LingoApp

/**
 * The score of one memorize game, and the request (user, dictionary, game token) that sends it to
 * GAME_REST.save_memoriser. Requests wait in their own preferences file until sent.
 */
class MemorizeScore(val userId: Long, val wrongs: Int, val score: Int, val timestamp: Int, val content: Int) {

    class Request(val userId: Long, val dictId: Int, val gameToken: String, val score: MemorizeScore) {

        /** Where the request is kept; not sent. */
        @Transient
        private var key: String? = null

        fun save() {
            // The key is made on the first save and then kept, so saving again overwrites the same
            // entry instead of adding another.
            val key = key ?: UUID.randomUUID().toString().also { key = it }
            preferences().edit().putString(key, Gson().toJson(this)).commit()
        }

        fun remove() {
            // A request with no key, one neither saved nor restored by restoreAll, removes
            // nothing.
            key?.let { preferences().edit().remove(it).commit() }
        }

        companion object {
            private const val PREFERENCES = "MemorizeScores"

            /**
             * One file holds every user's requests, and restoreAll does not filter them by user.
             */
            private fun preferences() = LingoApp.getInstance().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

            /** Every request kept and not yet removed. */
            @JvmStatic
            fun restoreAll(): List<Request> = preferences().all.map { (key, json) ->
                Gson().fromJson(json as String, Request::class.java).also { it.key = key }
            }
        }
    }
}
