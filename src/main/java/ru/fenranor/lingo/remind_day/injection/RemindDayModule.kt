/*
 * Supplies the reminder-day screen's adapter, its divider decoration and the Context both are
 * built from, each scoped to ViewScope.
 */
package ru.fenranor.lingo.remind_day.injection

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import dagger.Module
import dagger.Provides

import ru.fenranor.lingo.R
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.remind_day.adapter.RemindDayAdapter
import ru.fenranor.lingo.select_language.adapter.DividerDecoration

@Module
class RemindDayModule(
    @get:Provides
    @get:ViewScope
    internal val context: Context
) {
    @Provides
    @ViewScope
    fun provideAdapter():RemindDayAdapter = RemindDayAdapter(context)

    @Provides
    @ViewScope
    fun provideDecoration():RecyclerView.ItemDecoration = DividerDecoration(context, R.drawable.select_language_divider)
}
