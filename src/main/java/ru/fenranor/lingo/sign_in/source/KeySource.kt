package ru.fenranor.lingo.sign_in.source

import rx.Observable

/**
 * A fresh random key and its salted md5, which the REST API takes with each user request.
 */
interface KeySource {
    val keys: Observable<Pair<String, String>>
}
