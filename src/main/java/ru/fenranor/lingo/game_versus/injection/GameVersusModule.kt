/*
 * Supplies the versus screen's view-scoped objects: a GlideHandler built from the module's
 * Context, four slide animators, two listeners told apart by @Named, a pulse animator and an
 * interpolator. Every provider carries @ViewScope, so Dagger keeps one instance of each per
 * component.
 */
package ru.fenranor.lingo.game_versus.injection

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator

import com.nineoldandroids.animation.Animator
import com.nineoldandroids.animation.AnimatorListenerAdapter
import com.nineoldandroids.animation.ObjectAnimator

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.fenranor.lingo.common.clients.image.ImageHandler
import ru.fenranor.lingo.common.clients.image.glide.GlideHandler
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game_versus.anim.PulseAnimator
import ru.fenranor.lingo.game_versus.anim.SlideBottomDownAnimator
import ru.fenranor.lingo.game_versus.anim.SlideBottomUpAnimator
import ru.fenranor.lingo.game_versus.anim.SlideTopDownAnimator
import ru.fenranor.lingo.game_versus.anim.SlideTopUpAnimator

@Module
class GameVersusModule(private val context: Context) {

    @Provides
    @ViewScope
    fun provideImageHandler(): ImageHandler = GlideHandler(context)

    @Provides
    @ViewScope
    fun provideTopUpAnimator() = SlideTopUpAnimator()

    @Provides
    @ViewScope
    fun provideTopDownAnimator() = SlideTopDownAnimator()

    @Provides
    @ViewScope
    fun provideBottomUpAnimator() = SlideBottomUpAnimator()

    @Provides
    @ViewScope
    fun provideBottomDownAnimator() = SlideBottomDownAnimator()

    /** Hides the animated view when its slide ends. */
    @Provides
    @ViewScope
    @Named("hide")
    fun provideHideAnimatorListener(): Animator.AnimatorListener = object : AnimatorListenerAdapter() {
        // The casts hold only for an ObjectAnimator whose target is a View, which is what
        // SlideAnimator.start builds; on any other animator they throw ClassCastException.
        // INVISIBLE keeps the view's layout space, unlike GONE.
        override fun onAnimationEnd(animation: Animator) {
            ((animation as ObjectAnimator).target as View).visibility = View.INVISIBLE
        }
    }

    /** Shows the animated view when its slide starts. */
    @Provides
    @ViewScope
    @Named("show")
    fun provideShowAnimatorListener(): Animator.AnimatorListener = object : AnimatorListenerAdapter() {
        // This runs at the start, so a sliding-in view appears before its first frame moves. The
        // same cast rule as the hide listener applies.
        override fun onAnimationStart(animation: Animator) {
            ((animation as ObjectAnimator).target as View).visibility = View.VISIBLE
        }
    }

    @Provides
    @ViewScope
    fun providePulseAnimator() = PulseAnimator()

    @Provides
    @ViewScope
    fun provideInterpolator() = AccelerateInterpolator()
}
