/*
 * Dagger module building the slides-order source over PreferencesClient; reads and writes share
 * one key, and reading passes ORDER_PLAYLIST as the default value.
 */
package ru.fenranor.lingo.lesson_slides_order.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.PreferencesClient
import ru.fenranor.lingo.common.injection.ViewScope
import rx.Observable

@Module
class PreferencesSlidesOrderSourceImpl {

    @Provides
    @ViewScope
    fun provide(preferencesClient: PreferencesClient): PreferencesSlidesOrderSource =
        object : PreferencesSlidesOrderSource {
            override fun getOrder(): Observable<Int> =
                preferencesClient.get(KEY, PreferencesSlidesOrderSource.ORDER_PLAYLIST)

            // Values outside 0 and 1 are stored as given; the order screen shows them as playlist
            // order.
            override fun setOrder(order: Int): Observable<Unit> = preferencesClient.put(KEY, order)
        }

    companion object {
        private const val KEY = "PREF_SLIDES_ORDER"
    }
}
