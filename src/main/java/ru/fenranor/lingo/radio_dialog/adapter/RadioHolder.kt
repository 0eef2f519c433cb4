/*
 * Binds one RadioVideoDTO to a list row: name and format fill two text views, a tap on the play
 * container sends the item's link to the listener, and the play button follows the item's state.
 */
package ru.fenranor.lingo.radio_dialog.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.fenranor.lingo.R
import ru.fenranor.lingo.radio_dialog.model.RadioVideoDTO

class RadioHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val title: TextView = itemView.findViewById(R.id.item_radio_title)
    private val description: TextView = itemView.findViewById(R.id.item_radio_description)
    private val playBtnContainer: View = itemView.findViewById(R.id.play_button_container)
    private val playBtn = itemView.findViewById<ImageView>(R.id.play_button)
    private val playProgress: View = itemView.findViewById<View>(R.id.play_progress)


    /**
     * With a null listener taps do nothing; each bind sets a new click handler, so a recycled
     * holder reports the link of the item it now shows.
     */
    fun bind(item: RadioVideoDTO, listener: RadioAdapter.Listener?) {
        title.text = item.name
        description.text = item.format
        playBtnContainer.setOnClickListener { listener?.play(item.link) }
        updatePlayBtn(item.state)
    }

    /**
     * State 0 shows radio_play_button and 1 shows radio_play_button_plays, both hiding the
     * progress view; any other value makes the button INVISIBLE, keeping its space, and shows the
     * progress view. It can be called alone to refresh a row without rebinding.
     */
    fun updatePlayBtn(state: Int) {
        val ctx = itemView.context
        when(state) {
            0 -> {
                playBtn.visibility = View.VISIBLE
                playBtn.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.radio_play_button))
                playProgress.visibility = View.GONE
            }
            1 -> {
                playBtn.visibility = View.VISIBLE
                playBtn.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.radio_play_button_plays))
                playProgress.visibility = View.GONE
            }
            else -> {
                playBtn.visibility = View.INVISIBLE
                playProgress.visibility = View.VISIBLE
            }
        }
    }
}
