/*
 * Dialog fragment listing videos: it builds its Dagger component, puts the injected adapter in a
 * RecyclerView and asks the presenter for the list once the view exists. The presenter answers
 * through the View methods with the progress bar, the rows or an error text, and a row tap reaches
 * showVideo.
 */
package ru.fenranor.lingo.video_dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.fenranor.lingo.R
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.view.base.BaseDialogFragment
import ru.fenranor.lingo.radio_dialog.model.RadioVideoDTO
import ru.fenranor.lingo.video_content.ExoPlayerActivity
import ru.fenranor.lingo.video_dialog.adapter.VideoAdapter
import ru.fenranor.lingo.video_dialog.injection.DaggerVideoComponent
import ru.fenranor.lingo.video_dialog.injection.VideoModule

/**
 * The videos in the dictionary language; a tap plays one full screen in ExoPlayerActivity.
 */
class VideoDialog : BaseDialogFragment(), VideoDialogPresenter.View, VideoAdapter.Listener {

    @Inject
    lateinit var adapter: VideoAdapter

    @Inject
    lateinit var presenter: VideoDialogPresenter

    private lateinit var bar: View
    private lateinit var message: TextView

    override fun getEventBusNeeded(): Boolean = false

    /**
     * requireContext throws if the fragment is not attached, so this must run while it is; the
     * adapter is created from this context.
     */
    override fun inject(component: AppComponent) {
        DaggerVideoComponent.builder()
                .appComponent(component)
                .videoModule(VideoModule(requireContext()))
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.dialog_media_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.media_list_title).setText(R.string.video_dialog_title)
        bar = view.findViewById(R.id.media_list_bar)
        message = view.findViewById(R.id.media_list_message)
        val rv = view.findViewById<RecyclerView>(R.id.media_list_rv)
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = adapter
        // The adapter's listener and the presenter's view are both set before the request, since
        // the presenter reaches the dialog only through its nullable view.
        adapter.setListener(this)
        presenter.attach(this)
        presenter.getVideoList()
    }

    override fun onDestroyView() {
        // The fragment, its adapter and its presenter outlive this view, so the listener and view
        // links are dropped before the views go.
        adapter.setListener(null)
        presenter.detach(this)
        super.onDestroyView()
    }

    override fun showVideo(link: String) {
        startActivity(Intent(requireContext(), ExoPlayerActivity::class.java)
                .putExtra(ExoPlayerActivity.VIDEO_SOURCE, link))
    }

    override fun onGetVideoListRequested() {
        bar.visibility = View.VISIBLE
    }

    /**
     * The empty text is set on every success so it replaces an earlier error text; e.g. an empty
     * list shows it, while three videos hide it and fill three rows.
     */
    override fun onGetVideoListSuccess(list: List<RadioVideoDTO>) {
        bar.visibility = View.GONE
        message.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        message.setText(R.string.media_list_empty)
        adapter.replaceItems(list)
    }

    /**
     * requestCode is not read: any failure hides the bar and shows the error text, leaving the
     * rows from an earlier success in place.
     */
    override fun onUnknownError(requestCode: Int) {
        bar.visibility = View.GONE
        message.visibility = View.VISIBLE
        message.setText(R.string.media_list_error)
    }

    companion object {
        const val TAG = "VideoDialog"

        fun newInstance(): VideoDialog {
            val fragment = VideoDialog()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
