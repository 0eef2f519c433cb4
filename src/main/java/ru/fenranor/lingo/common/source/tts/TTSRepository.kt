package ru.fenranor.lingo.common.source.tts

import java.io.File

import ru.fenranor.lingo.model.LearnContent

import rx.Observable

/**
 * The spoken form of a slide, word or phrase in a language, as an audio file.
 */
interface TTSRepository {
    /**
     * content tells whether slideId names a slide, word or phrase.
     */
    fun getFile(slideId: Long, langCode: String, content: LearnContent): Observable<File>
}
