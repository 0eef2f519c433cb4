/*
 * Feeds a ViewPager with one ImageView per banner URI, loaded by Glide. replaceItems swaps the
 * list and notifies the pager. instantiateItem creates each page view and returns it as the page
 * key; isViewFromObject compares that key by identity, and destroyItem removes the same view.
 */
package ru.fenranor.lingo.game_tournament.adapter

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide

/**
 * One page per tournament banner picture.
 */
class GameTournamentAdapter(private val context: Context) : PagerAdapter() {

    private val items = ArrayList<Uri>()

    fun replaceItems(uris: List<Uri>) {
        items.clear()
        items.addAll(uris)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    /**
     * The key returned by instantiateItem is the view itself, so an identity check is enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ImageView(context)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        // Glide loads the picture in the background and fills the view later; the request is tied
        // to the adapter's context.
        Glide.with(context).load(items[position]).into(image)
        container.addView(image)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The key is always an ImageView created above, so the cast holds.
        container.removeView(obj as View)
    }
}
