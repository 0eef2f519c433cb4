/*
 * Shows one onboarding page, choosing an image and a welcome string by the position that
 * newInstance stores in its arguments. Positions 0, 1 and 2 each map to their own image and
 * string. Any other position leaves the image and text as the layout inflates them.
 */
package ru.fenranor.lingo.on_boarding_pager_item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import ru.fenranor.lingo.R

class OnBoardingPagerItemFragment : Fragment() {
    companion object {
        const val TAG = "OnBoardingPagerItemFragment"
        const val POSITION_KEY = "POSITION_KEY"
        fun newInstance(position: Int) = OnBoardingPagerItemFragment().apply {
            arguments = Bundle().apply {
                putInt(POSITION_KEY, position)
            }
        }
    }

    private lateinit var description: TextView
    private lateinit var image: ImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_on_boarding_pager_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null arguments give position 0. A Bundle without the key also makes getInt return 0, so
        // both cases show the first page.
        val position = arguments?.getInt(POSITION_KEY) ?: 0
        image = view.findViewById(R.id.on_boarding_pager_item_image)
        description = view.findViewById(R.id.on_boarding_pager_item_description)
        when(position){
            0 -> {
                image.setImageResource(R.drawable.image_0)
                description.text = getString(R.string.welcome1)
            }
            1 -> {
                image.setImageResource(R.drawable.image_1)
                description.text = getString(R.string.welcome2)
            }
            2 -> {
                image.setImageResource(R.drawable.image_2)
                description.text = getString(R.string.welcome3)
            }
        }
    }
}
