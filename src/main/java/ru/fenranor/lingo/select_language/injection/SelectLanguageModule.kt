/*
 * Dagger module built with the activity's Context. It exposes that Context as a binding and
 * provides one adapter and one DividerDecoration, drawn with select_language_divider, per
 * ViewScope component.
 */
package ru.fenranor.lingo.select_language.injection

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.R
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.select_language.adapter.DividerDecoration
import ru.fenranor.lingo.select_language.adapter.SelectLanguageAdapter

@Module
class SelectLanguageModule(private val context: Context) {

    @ViewScope
    @Provides
    fun provideContext() = context

    @ViewScope
    @Provides
    fun provideAdapter() = SelectLanguageAdapter()

    @ViewScope
    @Provides
    fun provideDecoration(): RecyclerView.ItemDecoration = DividerDecoration(context, R.drawable.select_language_divider)
}
