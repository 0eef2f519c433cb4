/*
 * Dagger module that binds DBSlidesSource per ViewScope. Counts and real playlists come from DBIO;
 * a negative playlist id goes to getTheme instead, which builds one playlist from the current
 * user's stored marks. getTheme looks up the user, then queries SlidesMarks for the id's mark, and
 * for its scenario when one is set. It groups the matches by content and loads the matching cards,
 * words or phrases by id. Each item gets its content and marked scenario before joining the single
 * list.
 */
package ru.fenranor.lingo.lesson_main.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.LingoApp
import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.app.dao.DaoController
import ru.fenranor.lingo.app.dao.Languages
import ru.fenranor.lingo.app.dao.PhrasesDao
import ru.fenranor.lingo.app.dao.PhrasesPlaylists
import ru.fenranor.lingo.app.dao.Playlists
import ru.fenranor.lingo.app.dao.SlidesDao
import ru.fenranor.lingo.app.dao.SlidesMarksDao
import ru.fenranor.lingo.app.dao.WordsDao
import ru.fenranor.lingo.app.dao.WordsPlaylists
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.model.LearnContent
import ru.fenranor.lingo.model.Marks
import ru.fenranor.lingo.model.Scenarios
import rx.Observable

@Module
class DBSlidesSourceImpl {

    @Provides
    @ViewScope
    fun provide(): DBSlidesSource = object : DBSlidesSource {
        override fun getSlidesCount(content: LearnContent, dictLanguage: Languages): Observable<Int> =
            DBIO.getInstance()._getSlidesCount(content, dictLanguage)

        override fun getPlaylistData(content: LearnContent, playlistId: Long, dictId: Int, uiLangId: Int): Observable<DBIO.PlaylistData> =
            if (playlistId >= 0) DBIO.getInstance().slide.list(content, playlistId, dictId.toLong(), uiLangId.toLong())
            else getTheme(content, playlistId, dictId.toLong(), uiLangId.toLong())
    }

    /**
     * A built-in list: the items of every content that the current user marked as the list says,
     * each keeping the scenario of its mark, so that the lesson's answer replaces that mark. An id
     * with no list gives no items.
     */
    private fun getTheme(content: LearnContent, playlistId: Long, dictId: Long, uiLangId: Long): Observable<DBIO.PlaylistData> {
        // The user id comes from the app settings, not from the caller.
        val settings = LingoApp.getInstance().settings
        return DBIO.getInstance().user.get(settings.userId.toLong(), dictId.toInt()).map { user ->
            val session = DaoController.getInstance().daoSession
            // Empty container for the merged items; its playlist is a blank Playlists whatever
            // contents end up in it.
            val theme = DBIO.PlaylistData(content, dictId, uiLangId, Playlists(), emptyList())
            // Unpacks the mark and the optional scenario.
            THEMES[playlistId]?.let { (mark, scenario) ->
                val query = session.slidesMarksDao.queryBuilder().where(
                    SlidesMarksDao.Properties._user.eq(user.id),
                    SlidesMarksDao.Properties._language.eq(dictId),
                    SlidesMarksDao.Properties.Mark.eq(mark.i))
                // greenDAO joins where conditions with AND, so with a scenario only marks given in
                // it match; without one, marks from every scenario do.
                if (scenario != null) query.where(SlidesMarksDao.Properties.Scenario.eq(scenario.i))
                val marks = query.list()
                for (c in LearnContent.values()) {
                    // Maps item id to the scenario code of its mark; if one item has several
                    // matching marks, associate keeps the last.
                    val scenarios = marks.filter { it.content == c.i }.associate { it._slide to it.scenario }
                    // Contents with no marked items are skipped, so no query with an empty id set
                    // is run.
                    if (scenarios.isEmpty()) continue
                    // The when covers every LearnContent value, so a new content value needs a
                    // branch here to compile.
                    val data = when (c) {
                        LearnContent.CARDS -> DBIO.PlaylistData(c, dictId, uiLangId, Playlists(),
                            session.slidesDao.queryBuilder().where(SlidesDao.Properties._id.`in`(scenarios.keys)).list())
                        LearnContent.WORDS -> DBIO.PlaylistData(c, dictId, uiLangId, WordsPlaylists(),
                            session.wordsDao.queryBuilder().where(WordsDao.Properties._id.`in`(scenarios.keys)).list())
                        LearnContent.PHRASES -> DBIO.PlaylistData(c, dictId, uiLangId, PhrasesPlaylists(),
                            session.phrasesDao.queryBuilder().where(PhrasesDao.Properties._id.`in`(scenarios.keys)).list())
                    }
                    for (slide in data.slides) {
                        slide.setContent(c)
                        // first throws if a stored scenario code matches no Scenarios value.
                        slide.setScenario(Scenarios.values().first { it.i == scenarios[slide.slide] })
                    }
                    // Items end up grouped by content in enum order, each group in the order its
                    // query returned.
                    theme.slides.addAll(data.slides)
                }
            }
            theme
        }
    }

    companion object {
        /**
         * The lists the app opens: -2 the items put away with "I know" in the flashcards (Settings'
         * "deleted"), -8 every item marked "need to repeat" in any scenario (the reminder).
         */
        private val THEMES = mapOf(
            -2L to Pair(Marks.I_KNOW, Scenarios.FLASHCARDS),
            -8L to Pair(Marks.NEED_TO_REPEAT, null as Scenarios?))
    }
}
