package ru.fenranor.lingo.lesson_statistics_content

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource
import rx.Observable

/**
 * The dictionary being learnt, whose id picks the set of grade pictures.
 */
@ViewScope
class LessonStatisticsContentUseCase @Inject constructor(
        private val preferencesDictionaryLanguageSource: PreferencesDictionaryLanguageSource
) {

    /**
     * Passes the source's Observable through unchanged. The presenter adds the threading.
     */
    fun getDictionaryId(): Observable<Int> = preferencesDictionaryLanguageSource.getDictionaryId()
}
