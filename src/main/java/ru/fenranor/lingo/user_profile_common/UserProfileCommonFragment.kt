/*
 * Shows one user's profile (avatar, name, country, level, progress and rating) in one of two
 * layouts, picked by the TYPE_KEY argument. onCreate attaches the presenter and onDestroy detaches
 * it. In between, onViewCreated binds the views and then asks the presenter for the user, and the
 * presenter answers through onGetUserSuccess, onGetUserFail or onNoUser. Avatar changes go through
 * a child UploadFragment tagged "PhotoUploadTag". A processed file is posted as
 * UserAvatarUpdateEvent on the default EventBus, and the @Subscribe handler here loads it into the
 * avatar. A UserUpdateEvent makes the fragment fetch the user again.
 */
package ru.fenranor.lingo.user_profile_common

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.io.File
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import ru.fenranor.lingo.LingoApp
import ru.fenranor.lingo.R
import ru.fenranor.lingo.common.clients.image.ImageHandler
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.view.CountryView
import ru.fenranor.lingo.common.view.NPProgressBar
import ru.fenranor.lingo.common.view.base.BaseFragment
import ru.fenranor.lingo.game.game.model.User
import ru.fenranor.lingo.game_profile.UserUpdateEvent
import ru.fenranor.lingo.game_rating.GameRatingActivity
import ru.fenranor.lingo.sign_in.SignInActivity
import ru.fenranor.lingo.upload_avatar.view.UploadFragment
import ru.fenranor.lingo.user_profile_common.injection.DaggerUserProfileCommonComponent
import ru.fenranor.lingo.user_profile_common.injection.UserProfileCommonModule

class UserProfileCommonFragment : BaseFragment<BaseFragment.Listener>(),
        UserProfileCommonPresenter.View, UploadFragment.Listener {

    @Inject lateinit var presenter: UserProfileCommonPresenter
    @Inject lateinit var imageHandler: ImageHandler

    /**
     * Read from the arguments in onViewCreated and kept, so a refetch after UserUpdateEvent uses
     * the same no-auth rule as the first request.
     */
    private var allowNoAuth: Boolean = false

    private lateinit var progressBar: NPProgressBar
    private lateinit var avatar: ImageView
    private lateinit var name: TextView
    private lateinit var country: CountryView
    private lateinit var ratingBtn: View
    private lateinit var rating: TextView
    private lateinit var onLoadSuccessContainer: View
    private lateinit var onLoadFailContainer: View
    private lateinit var compoundLevel: TextView
    /**
     * These three are nullable, so if a layout lacks one of their ids, findViewById gives null and
     * the ?.run blocks in onGetUserSuccess skip that view.
     */
    private var knowledgeLevel: TextView? = null
    private var maxLevel: TextView? = null
    private var minLevel: TextView? = null

    /**
     * Only TYPE_LEVELS picks the levels layout. Any other value, or missing arguments (null is not
     * TYPE_LEVELS), gives the normal layout.
     */
    override fun getContentResId(): Int {
        val type = arguments?.getInt(TYPE_KEY)
        return if (type == TYPE_LEVELS) {
            R.layout.fragment_user_profile_common_levels
        } else R.layout.fragment_user_profile_common
    }

    override fun getEventBusNeeded(): Boolean {
        return true
    }

    /**
     * The component argument is not used: the graph comes from the application context cast to
     * LingoApp, and context!! throws if the fragment is not attached.
     */
    override fun inject(component: AppComponent) {
        DaggerUserProfileCommonComponent.builder()
                .appComponent((context!!.applicationContext as LingoApp).graph)
                .userProfileCommonModule(UserProfileCommonModule(context!!))
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached here and detached in onDestroy, so the presenter stays bound for the fragment's
        // whole life rather than for each view.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setOnTouchListener(null)
        // A missing argument falls back to false, so a login is then required.
        allowNoAuth = arguments?.getBoolean(ALLOW_NO_AUTH_KEY) ?: false

        onLoadSuccessContainer = view.findViewById(R.id.user_profile_common_load_success)
        onLoadFailContainer = view.findViewById(R.id.user_profile_common_load_fail)
        view.findViewById<View>(R.id.textViewLock).setOnClickListener {
            startActivity(Intent(context, SignInActivity::class.java))
        }
        avatar = view.findViewById(R.id.user_profile_common_avatar)
        // The avatar is clickable only when CHANGE_AVATAR_KEY is true. The click adds an
        // UploadFragment with no container under the tag that removeUploadFragment later looks up.
        if (arguments?.getBoolean(CHANGE_AVATAR_KEY) == true) {
            avatar.setOnClickListener {
                childFragmentManager
                        .beginTransaction()
                        .add(UploadFragment.newInstance(), "PhotoUploadTag")
                        .commit()
            }
        }
        // The default avatar stays until onGetUserSuccess or an avatar event replaces it.
        imageHandler.setDefaultUserAvatar(avatar)
        name = view.findViewById(R.id.user_profile_common_name)
        country = view.findViewById(R.id.user_profile_common_country)
        rating = view.findViewById(R.id.user_profile_common_rating)
        ratingBtn = view.findViewById(R.id.user_profile_common_rating_btn)
        ratingBtn.setOnClickListener {
            // When the host is already GameRatingActivity, nothing is started, so another copy is
            // not pushed on top of it.
            if (context !is GameRatingActivity) {
                startActivity(Intent(context, GameRatingActivity::class.java))
            }
        }
        compoundLevel = view.findViewById(R.id.user_profile_common_level)
        minLevel = view.findViewById(R.id.user_profile_common_min_level)
        maxLevel = view.findViewById(R.id.user_profile_common_max_level)
        progressBar = view.findViewById(R.id.user_profile_common_progress)

        // This is requested last because every result callback writes into the views bound above.
        presenter.getUser(allowNoAuth)
    }

    override fun onDestroy() {
        presenter.detach(this)
        super.onDestroy()
    }

    override fun onProcessImageSuccess(file: File) {
        removeUploadFragment()
        // The file is delivered through the bus rather than loaded directly, so
        // onEvent(UserAvatarUpdateEvent) here and any other subscribers receive the same update.
        EventBus.getDefault().post(UserAvatarUpdateEvent(file))
    }

    override fun onProcessImageError() {
        removeUploadFragment()
    }

    override fun onProcessImageRequested() {
    }

    override fun onProcessImageCancel() {
        removeUploadFragment()
    }

    override fun onUnknownError(requestCode: Int) {
    }

    override fun onNoUser() {

    }

    /**
     * This swaps to the success container and then fills the views. A null geo or a null rating
     * leaves the previous country or rating text as it was.
     */
    override fun onGetUserSuccess(user: User) {
        onLoadSuccessContainer.visibility = View.VISIBLE
        onLoadFailContainer.visibility = View.INVISIBLE

        user.geo?.let {
            country.setFlag(it.country_code)
            country.text = it.country_name
        }
        if (user.user_name == null) {
            name.setText(R.string.profile_no_name)
        } else {
            name.text = user.user_name
        }
        // A local avatar file wins only if it exists on disk; otherwise the avatar is loaded from
        // user_pick and user_id.
        if (user.avatarFile != null && user.avatarFile!!.exists()) {
            imageHandler.loadUserAvatar(user.avatarFile!!, avatar)
        } else {
            imageHandler.loadUserAvatar(user.user_pick, user.user_id, avatar)
        }

        val levels = resources.getStringArray(R.array.game_level)
        val levelF = resources.getString(R.string.level_n)
        val level = String.format(levelF, user.getLevel())
        // The level text and the knowledge name are joined with " | ". getKnowledgeLevel() indexes
        // the game_level array, so it must stay within that array's size.
        val compound = String.format("%s | %s", level, levels[user.getKnowledgeLevel()])
        compoundLevel.text = compound
        knowledgeLevel?.run {
            text = levels[user.getKnowledgeLevel()]
        }
        minLevel?.run {
            // minLevel shows the current level and maxLevel the next one (level 3 shows 3 and 4),
            // with the progress bar spanning between them.
            text = getString(R.string.level_n, user.getLevel())
        }
        maxLevel?.run {
            text = getString(R.string.level_n, user.getLevel() + 1)
        }
        // The levels layout's bar counts to 1000 and the normal layout's to 100.
        val max = if (arguments?.getInt(TYPE_KEY) == TYPE_LEVELS) 1000 else 100
        progressBar.max = max
        // The progress (a percent) is scaled to the bar's max, so the same user fills both bars
        // as far: 25% gives 250 of 1000 and 25 of 100.
        progressBar.progress = Math.round(user.getProgress().toFloat() / 100 * max)

        user.user_rating?.let {
            rating.text = it.toString()
        }
    }

    /**
     * Only visibility changes here; views filled by an earlier success keep their values inside
     * the hidden container.
     */
    override fun onGetUserFail() {
        onLoadSuccessContainer.visibility = View.INVISIBLE
        onLoadFailContainer.visibility = View.VISIBLE
    }

    /**
     * commitAllowingStateLoss lets the removal go through even when the upload callbacks arrive
     * after the fragment's state was saved, where a plain commit would throw. If no fragment has
     * the tag, nothing happens.
     */
    private fun removeUploadFragment() {
        val fragment = childFragmentManager.findFragmentByTag("PhotoUploadTag")
        if (fragment != null) {
            childFragmentManager
                    .beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss()
        }
    }

    @Subscribe
    fun onEvent(event: UserAvatarUpdateEvent) {
        imageHandler.loadUserAvatar(event.file, avatar)
    }

    @Subscribe
    fun onEvent(event: UserUpdateEvent) {
        // The user is fetched again with the stored allowNoAuth. The presenter ignores this while
        // an earlier fetch is still running.
        presenter.getUser(allowNoAuth)
    }

    companion object {

        const val TAG = "UserProfileCommonFragment"
        const val TYPE_KEY = "TYPE_KEY"
        const val ALLOW_NO_AUTH_KEY = "ALLOW_NO_AUTH_KEY"
        const val CHANGE_AVATAR_KEY = "CHANGE_AVATAR_KEY"
        const val TYPE_NORMAL = 0
        const val TYPE_LEVELS = 1

        /**
         * The three values are read back in getContentResId, onViewCreated and onGetUserSuccess.
         */
        fun newInstance(
                type: Int,
                allowNoAuth: Boolean,
                changeAvatar: Boolean
        ): UserProfileCommonFragment {
            return UserProfileCommonFragment().also {
                it.arguments = Bundle().also {
                    it.putInt(TYPE_KEY, type)
                    it.putBoolean(ALLOW_NO_AUTH_KEY, allowNoAuth)
                    it.putBoolean(CHANGE_AVATAR_KEY, changeAvatar)
                }
            }
        }
    }
}
