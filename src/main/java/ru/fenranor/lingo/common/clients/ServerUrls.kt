package ru.fenranor.lingo.common.clients

import java.net.URI

import ru.fenranor.lingo.BuildConfig

/**
 * Where the app's servers are: BuildConfig's URL_BASE (the app's REST API), URL_REST (the game
 * REST API) and URL_GAME (the socket.io game server). The system property `lingo.server`, an
 * origin such as `http://127.0.0.1:8080`, points all three at that origin, each keeping its path
 * (`/Lingo/`, `/game/`, `/`). It is read on every call, so it may be set before first use.
 */
object ServerUrls {

    const val PROPERTY = "lingo.server"

    @JvmStatic
    fun base(): String = resolve(BuildConfig.URL_BASE)

    @JvmStatic
    fun rest(): String = resolve(BuildConfig.URL_REST)

    @JvmStatic
    fun game(): String = resolve(BuildConfig.URL_GAME)

    /** Any of the servers' addresses, moved to the `lingo.server` origin when it is set. */
    @JvmStatic
    fun resolve(url: String): String {
        val origin = System.getProperty(PROPERTY)?.trim()?.trimEnd('/')
        // A blank property counts as unset and leaves the build's URL as it is.
        if (origin.isNullOrEmpty()) return url
        // A malformed url throws here, but only while the property is set.
        val uri = URI(url)
        return origin + uri.rawPath + (uri.rawQuery?.let { "?$it" } ?: "")
    }
}
