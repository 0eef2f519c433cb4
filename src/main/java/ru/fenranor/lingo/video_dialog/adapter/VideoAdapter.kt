/*
 * RecyclerView adapter holding its own list of RadioVideoDTO items and an optional listener;
 * replaceItems swaps the whole list and redraws, and each bind hands the row its item and the
 * current listener.
 */
package ru.fenranor.lingo.video_dialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.fenranor.lingo.R
import ru.fenranor.lingo.radio_dialog.model.RadioVideoDTO

/**
 * The video rows; a tap asks the listener to show that video.
 */
class VideoAdapter(context: Context) : RecyclerView.Adapter<VideoHolder>() {

    interface Listener {
        fun showVideo(link: String)
    }

    private val inflater = LayoutInflater.from(context)
    private val items = ArrayList<RadioVideoDTO>()
    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * The items are copied into this adapter's list, so later changes to the caller's list don't
     * show; an empty list leaves no rows.
     */
    fun replaceItems(items: List<RadioVideoDTO>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHolder =
        VideoHolder(inflater.inflate(R.layout.item_video, parent, false))

    override fun onBindViewHolder(holder: VideoHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun getItemCount(): Int = items.size
}
