/*
 * Supplies the playlists list's view pieces from the Context given at construction: row spacing
 * from resources, a decoration built from it, a vertical LinearLayoutManager, and the adapter.
 */
package ru.fenranor.lingo.lesson_playlists.injection

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.Module
import dagger.Provides

import ru.fenranor.lingo.R
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.lesson_playlists.adapter.LessonPlaylistsAdapter

@Module
class LessonPlaylistsModule(private val context: Context) {

    /** The space around each row, in pixels. */
    @Provides
    @ViewScope
    fun provideOffset(): Int = context.resources.getDimensionPixelSize(R.dimen.playlist_item_offset)

    @Provides
    @ViewScope
    fun provideDecoration(offset: Int): RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Sets left, top and right to offset and bottom to 0. With an offset of 16, each row
            // gets 16 px at its sides and above it, so neighbouring rows sit 16 px apart.
            outRect.set(offset, offset, offset, 0)
        }
    }

    @Provides
    @ViewScope
    fun provideLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(context)

    @Provides
    @ViewScope
    fun provideAdapter() = LessonPlaylistsAdapter(context)
}
