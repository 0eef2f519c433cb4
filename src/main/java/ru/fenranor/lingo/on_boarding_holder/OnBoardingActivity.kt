/*
 * Hosts the on-boarding flow in one container: it starts with the pager fragment and, as the
 * listener of each on-boarding fragment, stacks the next screen (social auth, email sign-in or
 * sign-up, level choice) on top. Dagger injects the Facebook and Google sign-in behaviors, which
 * get onCreate and activity results from here and report back through onSuccess or onError. A
 * success goes to the social auth fragment only if that fragment is the one shown.
 */
package ru.fenranor.lingo.on_boarding_holder

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.fragment.app.Fragment

import javax.inject.Inject
import javax.inject.Named

import ru.fenranor.lingo.R
import ru.fenranor.lingo.app.activity.BaseActivity
import ru.fenranor.lingo.app.helpers.UIHelper
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.game_profile.model.SocialPerson
import ru.fenranor.lingo.on_boarding_dictionary.OnBoardingDictionaryFragment
import ru.fenranor.lingo.on_boarding_holder.injection.DaggerOnBoardingComponent
import ru.fenranor.lingo.on_boarding_holder.injection.OnBoardingModule
import ru.fenranor.lingo.on_boarding_level.OnBoardingLevelFragment
import ru.fenranor.lingo.on_boarding_pager.OnBoardingPagerFragment
import ru.fenranor.lingo.on_boarding_social_auth.OnBoardingSocialAuthFragment
import ru.fenranor.lingo.onboarding_email_sign_in.OnBoardingEmailSignInFragment
import ru.fenranor.lingo.onboarding_email_sign_up.OnBoardingEmailSignUpFragment
import ru.fenranor.lingo.sign_in.behaviors.GetSocialPersonListener
import ru.fenranor.lingo.sign_in.behaviors.SignInBehavior

class OnBoardingActivity :
        BaseActivity(),
        OnBoardingPagerFragment.Listener,
        OnBoardingEmailSignUpFragment.Listener,
        OnBoardingEmailSignInFragment.Listener,
        OnBoardingSocialAuthFragment.Listener,
        OnBoardingDictionaryFragment.Listener,
        OnBoardingLevelFragment.Listener,
        GetSocialPersonListener {

    override fun eventBusNeeded(): Boolean = false

    /**
     * These are lateinit, so inject must set them before onCreate calls them, or the access
     * throws.
     */
    @Inject @field:Named("facebook_sign_in") lateinit var facebookBehavior: SignInBehavior
    @Inject @field:Named("google_sign_in") lateinit var googleBehavior: SignInBehavior

    /**
     * OnBoardingModule gets this activity for both of its constructor arguments.
     */
    override fun inject(component: AppComponent) {
        DaggerOnBoardingComponent
                .builder()
                .appComponent(component)
                .onBoardingModule(OnBoardingModule(this, this))
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_on_boarding)
        UIHelper.setToolBarColor(this, R.color.app_blue)

        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the existing fragments and adding another would stack a second pager.
        if (savedInstanceState == null){
            supportFragmentManager.beginTransaction()
                    .add(R.id.on_boarding_content, OnBoardingPagerFragment.newInstance())
                    .commit()
        }

        facebookBehavior.onCreate()
        googleBehavior.onCreate()
    }

    /**
     * Every result goes to both behaviors, whatever the requestCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        facebookBehavior.onActivityResult(requestCode, resultCode, data)
        googleBehavior.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Sign-in and sign-up open the same fragment and differ only in the argument passed to
     * newInstance.
     */
    override fun showSignIn() {
        addFragment(OnBoardingSocialAuthFragment.newInstance(1))
    }

    override fun showSignUp() {
        addFragment(OnBoardingSocialAuthFragment.newInstance(2))
    }

    override fun popBackStack() {
        supportFragmentManager.popBackStack()
    }

    override fun showEmailSignUp() {
        val fragment = OnBoardingEmailSignUpFragment.newInstance()
        addFragment(fragment)
    }

    override fun showEmailSignIn(){
        val fragment = OnBoardingEmailSignInFragment.newInstance()
        addFragment(fragment)
    }

    /**
     * Hides the keyboard left open by the auth forms, then pushes the level screen onto the back
     * stack.
     */
    override fun onAuthDone() {
        hideKeyboard()
        addFragment(OnBoardingLevelFragment.newInstance())
    }

    override fun onGoogleAuth() {
        googleBehavior.onClick()
    }

    override fun onFacebookAuth() {
        facebookBehavior.onClick()
    }

    override fun showLevel() {
        addFragment(OnBoardingLevelFragment.newInstance())
    }

    /**
     * findFragmentById returns the fragment added most recently to the container, so if another
     * screen is on top, the social result is dropped without notice.
     */
    override fun onSuccess(socialPerson: SocialPerson, socialNetworkId: Int, socialNetworkName: String) {
        val fragment = supportFragmentManager.findFragmentById(R.id.on_boarding_content)
        if (fragment is OnBoardingSocialAuthFragment){
            fragment.auth(socialPerson, socialNetworkId, socialNetworkName)
        }
    }

    override fun onError(message: String) {
        val toast = Toast.makeText(this, "error - $message", Toast.LENGTH_SHORT)
        toast.show()
    }

    /**
     * The new fragment is added, not swapped in, so earlier screens stay in the container beneath
     * it; with backStack true, popBackStack removes only the top one.
     */
    private fun addFragment(fragment: Fragment, backStack: Boolean = true){

        val transaction = supportFragmentManager
                .beginTransaction()
                .add(R.id.on_boarding_content, fragment)
        if (backStack) transaction.addToBackStack(null)
        // This commits even after state is saved, so a late callback throws no exception, but the
        // change can be lost if the activity is recreated.
        transaction.commitAllowingStateLoss()

    }

}
