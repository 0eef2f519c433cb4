/*
 * Counts the playlists in a category for one kind of learning content, and counts fast playlists
 * for a language, category and content, each as an Observable that emits one value.
 * getPlaylistCount chooses one of three playlist tables based on the content. getFastPlaylistCount
 * filters a single fast-playlist table. Both load the matching rows as a list and emit the list's
 * size.
 */
package ru.fenranor.lingo.lesson_categories.source

import ru.fenranor.lingo.app.dao.FastPlaylistsDao
import ru.fenranor.lingo.app.dao.PhrasesPlaylistsDao
import ru.fenranor.lingo.app.dao.PlaylistsDao
import ru.fenranor.lingo.app.dao.WordsPlaylistsDao
import ru.fenranor.lingo.common.clients.greendao.DBClient
import ru.fenranor.lingo.model.LearnContent

import rx.Observable

class ProvidedCategoryPlaylistCountSource(
    private val dbClient: DBClient,
) : CategoryPlaylistCountSource {
    /**
     * CARDS and PHRASES have their own tables, and every other content value goes to the words
     * table. The count is the size of the loaded list, so all matching rows are read in before
     * they are counted.
     */
    override fun getPlaylistCount(categoryId: Int, content: LearnContent) =
        when (content) {
            LearnContent.CARDS -> dbClient.session.playlistsDao.queryBuilder()
                .where(PlaylistsDao.Properties._cat.eq(categoryId))

            LearnContent.PHRASES -> dbClient.session.phrasesPlaylistsDao.queryBuilder()
                .where(PhrasesPlaylistsDao.Properties._cat.eq(categoryId))

            else -> dbClient.session.wordsPlaylistsDao.queryBuilder()
                .where(WordsPlaylistsDao.Properties._cat.eq(categoryId))
        }.rx().list().map { it.size }

    override fun getFastPlaylistCount(
        langId: Int,
        categoryId: Int,
        content: LearnContent,
    ): Observable<Int> {
        // The three conditions passed to where are ANDed. The content is matched by its stored
        // code content.i.
        return dbClient.session.fastPlaylistsDao.queryBuilder().where(
            FastPlaylistsDao.Properties._content.eq(content.i),
            FastPlaylistsDao.Properties._language.eq(langId),
            FastPlaylistsDao.Properties._category.eq(categoryId)
        )
            .rx().list().map { it.size }
    }
}
