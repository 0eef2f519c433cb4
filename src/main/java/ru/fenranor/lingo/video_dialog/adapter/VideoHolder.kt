/*
 * Row holder that shows a video's name and format and, on tap, sends its link to the listener
 * given at bind time.
 */
package ru.fenranor.lingo.video_dialog.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.fenranor.lingo.R
import ru.fenranor.lingo.radio_dialog.model.RadioVideoDTO

class VideoHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val title: TextView = view.findViewById(R.id.item_video_title)
    private val description: TextView = view.findViewById(R.id.item_video_description)

    fun bind(item: RadioVideoDTO, listener: VideoAdapter.Listener?) {
        title.text = item.name
        description.text = item.format
        // Set again on every bind, so a recycled row plays the item it shows now.
        itemView.setOnClickListener { listener?.showVideo(item.link) }
    }
}
