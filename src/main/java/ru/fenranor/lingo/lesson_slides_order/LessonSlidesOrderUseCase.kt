/*
 * Passes the slides-order read and write straight to PreferencesSlidesOrderSource, adding no
 * threading, checks or caching.
 */
package ru.fenranor.lingo.lesson_slides_order

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.lesson_slides_order.source.PreferencesSlidesOrderSource
import rx.Observable

@ViewScope
class LessonSlidesOrderUseCase @Inject constructor(
        private val preferencesSlidesOrderSource: PreferencesSlidesOrderSource) {

    /**
     * Kotlin reads the Java getOrder as the property order.
     */
    fun getOrder(): Observable<Int> = preferencesSlidesOrderSource.order

    fun setOrder(order: Int): Observable<Unit> = preferencesSlidesOrderSource.setOrder(order)
}
