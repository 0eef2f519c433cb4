/*
 * Dagger module that holds the sign-up activity and its listener and builds the two social sign-in
 * behaviors from them. Both providers pass the same activity and listener. Because of ViewScope,
 * the component caches each result, so repeated injections from one component get one instance of
 * each behavior.
 */
package ru.fenranor.lingo.sign_up.injection

import androidx.fragment.app.FragmentActivity

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.sign_in.behaviors.FacebookSignInBehavior
import ru.fenranor.lingo.sign_in.behaviors.GetSocialPersonListener
import ru.fenranor.lingo.sign_in.behaviors.GoogleSignInBehavior
import ru.fenranor.lingo.sign_in.behaviors.SignInBehavior

/**
 * The Google and Facebook sign-in of the sign-up screen, both reporting to the same listener.
 */
@Module
class SignUpModule(private val activity: FragmentActivity, private val listener: GetSocialPersonListener) {

    /**
     * The Named qualifier keeps this apart from the Facebook binding, since both return
     * SignInBehavior.
     */
    @Named("google_sign_in")
    @ViewScope
    @Provides
    fun provideGoogleSignInBehavior(): SignInBehavior = GoogleSignInBehavior(activity, listener)

    @Named("facebook_sign_in")
    @ViewScope
    @Provides
    fun provideFacebookSignInBehavior(): SignInBehavior = FacebookSignInBehavior(activity, listener)
}
