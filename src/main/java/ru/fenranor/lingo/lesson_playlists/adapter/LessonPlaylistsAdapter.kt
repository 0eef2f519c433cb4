/*
 * Shows a category's playlist rows. Each row is bound by LessonPlaylistsHolder with its GroupInfo,
 * the language id, the shared subscriptions and the listener, which is null outside the span from
 * onCreate to onDestroy.
 */
package ru.fenranor.lingo.lesson_playlists.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.fenranor.lingo.R
import ru.fenranor.lingo.app.adapters.GroupInfo

import rx.subscriptions.CompositeSubscription

/**
 * The playlist rows of a category. The rows' click subscriptions live from onCreate to onDestroy.
 */
class LessonPlaylistsAdapter(private val context: Context) : RecyclerView.Adapter<LessonPlaylistsHolder>() {

    interface Listener {
        fun showSubscriptions()
        fun showLessonTypes(id: Int)
    }

    private val items = ArrayList<GroupInfo>()
    private var langId = 0
    private var listener: Listener? = null
    private val subs = CompositeSubscription()

    fun onCreate(listener: Listener) {
        this.listener = listener
    }

    fun onDestroy() {
        // clear unsubscribes every row subscription but leaves the CompositeSubscription usable,
        // so rows bound after a later onCreate can add to it again.
        subs.clear()
        listener = null
    }

    fun replaceItems(items: List<GroupInfo>) {
        // The rows are copied into the adapter's own list, so later changes to the caller's list
        // do not show until the next replaceItems.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /** The interface language that picks the grade icons. */
    fun setLangId(langId: Int) {
        this.langId = langId
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            LessonPlaylistsHolder(LayoutInflater.from(context).inflate(R.layout.item_lesson_playlist, parent, false))

    override fun onBindViewHolder(holder: LessonPlaylistsHolder, position: Int) {
        holder.bind(items[position], langId, subs, listener)
    }

    override fun getItemCount() = items.size
}
