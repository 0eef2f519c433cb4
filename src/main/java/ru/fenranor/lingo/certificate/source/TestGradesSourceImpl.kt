/*
 * Dagger module providing the view-scoped TestGradesSource, whose getGrades returns DBIO's
 * gradesForCert2 observable.
 */
package ru.fenranor.lingo.certificate.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class TestGradesSourceImpl {

    @Provides
    @ViewScope
    fun provide(): TestGradesSource = object : TestGradesSource {
        override fun getGrades() = DBIO.getInstance().gradesForCert2
    }
}
