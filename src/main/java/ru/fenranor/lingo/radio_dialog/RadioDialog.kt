/*
 * Shows a dialog listing radio streams and plays at most one of them through a MediaPlayer. On
 * view creation it wires the list to the injected adapter, attaches itself to the presenter and
 * asks for the list, and the presenter reports back through onGetRadioListRequested,
 * onGetRadioListSuccess and onUnknownError. Taps reach play through RadioAdapter.Listener. player
 * and playing together describe the current stream, and stop clears both and resets that row.
 * onDestroyView stops playback and unhooks the adapter and presenter, so playback ends with the
 * view.
 */
package ru.fenranor.lingo.radio_dialog

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.io.IOException

import javax.inject.Inject

import ru.fenranor.lingo.R
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.view.base.BaseDialogFragment
import ru.fenranor.lingo.radio_dialog.adapter.RadioAdapter
import ru.fenranor.lingo.radio_dialog.injection.DaggerRadioComponent
import ru.fenranor.lingo.radio_dialog.injection.RadioModule
import ru.fenranor.lingo.radio_dialog.model.RadioVideoDTO

/**
 * The radio streams in the dictionary language. A tap on a row plays its stream (the row shows
 * loading, then playing); a tap on the stream playing stops it. One stream plays at a time, for as
 * long as the dialog is shown.
 */
class RadioDialog : BaseDialogFragment(), RadioDialogPresenter.View, RadioAdapter.Listener {

    @Inject
    lateinit var adapter: RadioAdapter

    @Inject
    lateinit var presenter: RadioDialogPresenter

    private lateinit var bar: View
    private lateinit var message: TextView

    /**
     * Non-null while a stream is loading or playing; stop releases and clears it.
     */
    private var player: MediaPlayer? = null
    /**
     * Link of the stream in player; stop uses it to reset the row, and play uses it to tell a
     * second tap on the same row from a tap on another.
     */
    private var playing: String? = null

    override fun getEventBusNeeded(): Boolean = false

    override fun inject(component: AppComponent) {
        DaggerRadioComponent.builder()
                .appComponent(component)
                .radioModule(RadioModule(requireContext()))
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_TITLE removes the dialog's own title bar, since the layout carries its own
        // title view, filled in onViewCreated.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.dialog_media_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.media_list_title).setText(R.string.radio_dialog_title)
        bar = view.findViewById(R.id.media_list_bar)
        message = view.findViewById(R.id.media_list_message)
        val rv = view.findViewById<RecyclerView>(R.id.media_list_rv)
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = adapter
        // The listener and the presenter are hooked up before getRadioList, because that call
        // reports to the attached view at once through onGetRadioListRequested.
        adapter.setListener(this)
        presenter.attach(this)
        presenter.getRadioList()
    }

    override fun onDestroyView() {
        // stop runs first, while the adapter still has this dialog as listener and the player
        // exists, so the player is released and the row reset before anything is unhooked.
        stop()
        adapter.setListener(null)
        presenter.detach(this)
        super.onDestroyView()
    }

    override fun play(link: String) {
        // playing is saved before stop clears it. With "a" playing, play("a") stops "a" and
        // returns, while play("b") stops "a" and then starts "b".
        val last = playing
        stop()
        if (last == link) return

        playing = link
        // The row shows loading until the prepared listener runs.
        adapter.setState(link, STATE_LOADING)
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        mediaPlayer.setOnPreparedListener {
            it.start()
            adapter.setState(link, STATE_PLAYING)
        }
        // Returning true tells MediaPlayer the error is handled, so it does not also call a
        // completion listener.
        mediaPlayer.setOnErrorListener { _, _, _ ->
            onPlayError()
            true
        }
        // setDataSource can throw IOException for a link it cannot open at once; errors found
        // later, while preparing or playing, arrive through the error listener.
        try {
            mediaPlayer.setDataSource(link)
            mediaPlayer.prepareAsync()
        } catch (e: IOException) {
            onPlayError()
        }
    }

    private fun onPlayError() {
        stop()
        // stop runs before the message, so the row no longer shows loading when the error appears.
        showMessage(TAG, getString(R.string.radio_play_error))
    }

    /**
     * With no player and no playing link every step does nothing, so it can be called at any time;
     * playing is cleared last because the row reset needs it.
     */
    private fun stop() {
        player?.release()
        player = null
        playing?.let { adapter.setState(it, STATE_STOPPED) }
        playing = null
    }

    override fun onGetRadioListRequested() {
        // The bar stays visible until the list or an error arrives.
        bar.visibility = View.VISIBLE
    }

    override fun onGetRadioListSuccess(list: List<RadioVideoDTO>) {
        bar.visibility = View.GONE
        // The empty text is set on every success, but it is shown only when the list has no rows.
        message.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        message.setText(R.string.media_list_empty)
        adapter.replaceItems(list)
    }

    override fun onUnknownError(requestCode: Int) {
        // Any error hides the bar and shows the error text; requestCode is not read, and the
        // presenter shown has only one request code.
        bar.visibility = View.GONE
        message.visibility = View.VISIBLE
        message.setText(R.string.media_list_error)
    }

    companion object {
        /**
         * Also passed to showMessage with the play error.
         */
        const val TAG = "RadioDialog"

        /** The play states of RadioHolder. */
        private const val STATE_STOPPED = 0
        private const val STATE_PLAYING = 1
        private const val STATE_LOADING = 2

        /**
         * The new fragment gets an empty arguments Bundle.
         */
        fun newInstance(): RadioDialog {
            val fragment = RadioDialog()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
