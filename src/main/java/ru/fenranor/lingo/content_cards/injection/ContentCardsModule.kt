/*
 * Supplies the fragment's context and a new ContentCardsAdapter. With ViewScope, each component
 * built with this module hands out one of each.
 */
package ru.fenranor.lingo.content_cards.injection

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.content_cards.adapter.ContentCardsAdapter

@Module
class ContentCardsModule(private val context: Context) {
    @Provides
    @ViewScope
    fun provideContext() = context

    @Provides
    @ViewScope
    fun provideAdapter() = ContentCardsAdapter()
}
