package ru.fenranor.lingo.common.clients.storage

import ru.fenranor.lingo.model.LearnContent

/**
 * The kind of content (cards, words or phrases) the lesson categories show, kept for the app's
 * life.
 */
class LessonCategoriesContentStorage {

    /**
     * CARDS until set. The value is only held in memory, so a new process starts at CARDS again.
     */
    private var content = LearnContent.CARDS

    fun getContent(): LearnContent = content

    fun setContent(content: LearnContent) {
        this.content = content
    }
}
