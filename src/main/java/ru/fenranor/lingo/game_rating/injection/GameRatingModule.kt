/*
 * Supplies the rating list's adapter and a vertical divider decoration, both built with the
 * module's Context and kept once per @ViewScope component.
 */
package ru.fenranor.lingo.game_rating.injection

import android.content.Context

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import dagger.Module
import dagger.Provides

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game_rating.adapter.GameRatingAdapter

@Module
class GameRatingModule(private val context: Context) {

    @ViewScope
    @Provides
    fun provideAdapter() = GameRatingAdapter(context)

    @ViewScope
    @Provides
    fun provideDecoration(): RecyclerView.ItemDecoration = DividerItemDecoration(context, RecyclerView.VERTICAL)
}
