/*
 * Grid adapter that turns each GroupInfo into a tile. It shows the picture loaded with Picasso,
 * the name, the percent progress, a grade icon chosen by the interface language, a lock from the
 * premium check, and an update mark. Every call to getView sets each of these, plus the click
 * listener, afresh, so a reused view carries nothing over from the tile it showed before. Taps go
 * to the attached listener and are dropped while none is attached.
 */
package ru.fenranor.lingo.lesson_categories.adaper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.squareup.picasso.Picasso

import ru.fenranor.lingo.LingoApp
import ru.fenranor.lingo.R
import ru.fenranor.lingo.app.adapters.GroupInfo
import ru.fenranor.lingo.app.money.MoneyEngine
import ru.fenranor.lingo.model.GradesEnum

/**
 * The category tiles of the lessons grid: picture, name, progress, test grade, and a lock or an
 * "update" mark. A tap on a category that needs an update offers the update, on a locked one the
 * premium offer, and otherwise opens its playlists.
 */
class LessonCategoriesAdapter(private val context: Context) : BaseAdapter() {

    interface Listener {
        fun showPlaylists(categoryId: Int)
        fun showNeedsUpdateDialog()
        fun tryShowGift()
    }

    /**
     * Null until attach and again after detach, so taps in that time do nothing.
     */
    private var listener: Listener? = null
    private val items = ArrayList<GroupInfo>()

    fun attach(listener: Listener) {
        this.listener = listener
    }

    fun detach() {
        listener = null
    }

    /**
     * Copies the given elements into this adapter's own list, so later changes to the caller's
     * list are not seen until this is called again.
     */
    fun replaceItems(items: List<GroupInfo>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    /**
     * Uses the category id, so the same category keeps its id after replaceItems reorders the
     * list.
     */
    override fun getItemId(position: Int) = items[position].id.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses convertView when the grid passes one and inflates a new tile only otherwise.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_lesson_category, parent, false)
        val item = items[position]

        // Picasso ties the request to this ImageView. On a reused tile the newer load takes its
        // place, and the placeholder shows until the picture arrives.
        Picasso.with(context)
                .load(item.path)
                .placeholder(R.drawable.placeholder)
                .into(view.findViewById<ImageView>(R.id.item_category_image))
        view.findViewById<TextView>(R.id.item_category_name).text = item.name
        // A progress of 42 is shown as "42%". The doubled percent sign writes one literal percent
        // sign.
        view.findViewById<TextView>(R.id.item_category_progress).text = String.format("%d%%", item.progress)
        view.findViewById<ProgressBar>(R.id.item_category_progress_bar).progress = item.progress

        val grade = view.findViewById<ImageView>(R.id.item_category_grade)
        // NO hides the icon entirely rather than leaving an empty space.
        if (item.grade === GradesEnum.NO) {
            grade.visibility = View.GONE
        } else {
            grade.visibility = View.VISIBLE
            // The grade scale follows the interface language, as in the playlists list.
            grade.setImageResource(when (LingoApp.getInstance().settings.uiLanguageId) {
                // uiLanguageId 1 and 4 each pick their own icon field. Any other id, such as 0 or
                // 2, falls back to icon_american.
                1 -> item.grade.icon_russian
                4 -> item.grade.icon_german
                else -> item.grade.icon_american
            })
        }

        // Computed once per bind, so the lock mark and the click branch always agree for this
        // tile.
        val locked = MoneyEngine.getInstance().premiumCheck(item)
        view.findViewById<View>(R.id.item_category_lock).visibility = if (locked) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.item_category_update).visibility = if (item.needsUpdate) View.VISIBLE else View.GONE

        view.setOnClickListener {
            // needsUpdate is checked first. A category that is both locked and out of date offers
            // the update, and only a current, unlocked category opens its playlists.
            when {
                item.needsUpdate -> listener?.showNeedsUpdateDialog()
                locked -> listener?.tryShowGift()
                else -> listener?.showPlaylists(item.id)
            }
        }
        return view
    }
}
