/*
 * Fills one playlist row of a RecyclerView with a cover image, the name, progress as text and bar,
 * a grade icon chosen by language, and a lock icon. Each bind sets every view state in both
 * branches, so a recycled holder keeps nothing from its previous row. Row clicks are throttled and
 * sent to the listener, and their subscriptions go into the caller's CompositeSubscription, which
 * owns them.
 */
package ru.fenranor.lingo.lesson_playlists.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding.view.RxView
import com.squareup.picasso.Picasso

import java.util.concurrent.TimeUnit

import ru.fenranor.lingo.R
import ru.fenranor.lingo.app.adapters.GroupInfo
import ru.fenranor.lingo.app.money.MoneyEngine
import ru.fenranor.lingo.common.clients.image.picasso.RoundedCornersTransform
import ru.fenranor.lingo.model.GradesEnum

import rx.subscriptions.CompositeSubscription

class LessonPlaylistsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val photo: ImageView = itemView.findViewById(R.id.imageView)
    private val category: TextView = itemView.findViewById(R.id.category)
    private val progress: TextView = itemView.findViewById(R.id.progress)
    private val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
    private val imageViewLock: ImageView = itemView.findViewById(R.id.imageViewLock)
    private val imagePlay: ImageView = itemView.findViewById(R.id.imagePlay)
    private val imageViewGrade: ImageView = itemView.findViewById(R.id.imageViewGrade)

    /**
     * Every call adds one more click subscription to subs, so the caller decides when the
     * subscriptions from earlier binds are released.
     */
    fun bind(item: GroupInfo, langId: Int, subs: CompositeSubscription, listener: LessonPlaylistsAdapter.Listener?) {

        itemView.context.let {
            Picasso.with(it)
                    .load(item.path)
                    .placeholder(R.drawable.placeholder)
                    .resizeDimen(R.dimen.playlist_image_size, R.dimen.playlist_image_size)
                    .centerCrop()
                    .transform(RoundedCornersTransform(it, R.dimen.app_playlist_radius))
                    .into(photo)
        }
        category.text = item.name
        // With progress 42 the label reads "42%", because the doubled percent sign prints a
        // literal %.
        progress.text = String.format("%d%%", item.progress)
        progressBar.progress = item.progress
        if (item.grade === GradesEnum.NO) {
            imageViewGrade.visibility = View.GONE
        } else {
            imageViewGrade.visibility = View.VISIBLE
            // language id 1 uses the Russian grade icon, 4 the German one, anything else the American one
            when (langId) {
                1 -> imageViewGrade.setImageResource(item.grade.icon_russian)
                4 -> imageViewGrade.setImageResource(item.grade.icon_german)
                else -> {
                    imageViewGrade.setImageResource(item.grade.icon_american)
                }
            }

        }
        // This background is reset on every bind so a reused view never keeps another row's
        // background.
        imagePlay.setBackgroundResource(R.drawable.btn_playlist_play_unmarked)

        // When premiumCheck is true, the row is shown locked and a click opens subscriptions
        // instead of the lesson types.
        if (MoneyEngine.getInstance().premiumCheck(item)) {
            imageViewLock.visibility = View.VISIBLE
            // throttleFirst lets the first click through and drops others within 500 ms, so clicks
            // at 0, 200 and 600 ms reach the listener at 0 and 600.
            subs.add(RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe { listener?.showSubscriptions() })
        } else {
            imageViewLock.visibility = View.GONE
            subs.add(RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe { listener?.showLessonTypes(item.id) })

        }
    }

}
