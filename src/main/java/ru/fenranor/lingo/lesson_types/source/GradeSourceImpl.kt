/*
 * Module that supplies GradeSource as an object that passes each grade request, with its arguments
 * unchanged, to the DBIO instance; the view scope keeps one such object per component.
 */
package ru.fenranor.lingo.lesson_types.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.app.dao.Users
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.model.GradesEnum
import ru.fenranor.lingo.model.LearnContent
import ru.fenranor.lingo.model.Scenarios
import rx.Observable

@Module
class GradeSourceImpl {

    @Provides
    @ViewScope
    fun provide(): GradeSource = object : GradeSource {
        // DBIO.getInstance is called on each request rather than held.
        override fun getGrade(content: LearnContent, scenario: Scenarios, module: Int, user: Users, playlistId: Long): Observable<GradesEnum> =
            DBIO.getInstance().getGrade(content, scenario, module, user, playlistId)
    }
}
