/*
 * Supplies the screen's own objects from the Context it is built with: the context itself, a new
 * OnBoardingDictionaryStorage, the list adapter, and a divider drawn with select_language_divider.
 * Each is ViewScope, so one component shares a single instance of each.
 */
package ru.fenranor.lingo.on_boarding_dictionary.injection

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.R
import ru.fenranor.lingo.common.clients.storage.OnBoardingDictionaryStorage
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.on_boarding_dictionary.adapter.OnBoardingDictionaryAdapter
import ru.fenranor.lingo.select_language.adapter.DividerDecoration

@Module
class OnBoardingDictionaryModule(private val context: Context) {

    @ViewScope
    @Provides
    fun provideContext() = context

    @ViewScope
    @Provides
    fun provideOnboardingStorage() = OnBoardingDictionaryStorage()

    @ViewScope
    @Provides
    fun provideAdapter() = OnBoardingDictionaryAdapter()

    /**
     * Declared as ItemDecoration so it binds to the fragment's decoration field.
     */
    @ViewScope
    @Provides
    fun provideDecoration(): RecyclerView.ItemDecoration = DividerDecoration(context, R.drawable.select_language_divider)
}
