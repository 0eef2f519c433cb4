/*
 * Screen with two radio buttons: on create it attaches to the presenter and asks for the stored
 * order; onGetOrderSuccess checks the matching button and only then starts listening, so each
 * later pick goes to setOrder, and onSetOrderSuccess closes with RESULT_OK. Back or any error
 * closes without setting a result, so callers get RESULT_CANCELED.
 */
package ru.fenranor.lingo.lesson_slides_order

import android.app.Activity
import android.os.Bundle
import android.widget.RadioGroup
import javax.inject.Inject
import ru.fenranor.lingo.R
import ru.fenranor.lingo.app.activity.BaseActivity
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.lesson_slides_order.injection.DaggerLessonSlidesOrderComponent
import ru.fenranor.lingo.lesson_slides_order.source.PreferencesSlidesOrderSource

/**
 * Picks the order lessons show their slides in; a pick is saved and closes the screen with
 * RESULT_OK.
 */
class LessonSlidesOrderActivity : BaseActivity(), LessonSlidesOrderPresenter.View {

    @Inject
    lateinit var presenter: LessonSlidesOrderPresenter

    private lateinit var group: RadioGroup

    override fun inject(component: AppComponent) {
        DaggerLessonSlidesOrderComponent.builder()
                .appComponent(component)
                .build()
                .inject(this)
    }

    override fun eventBusNeeded() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lesson_slides_order)
        group = findViewById(R.id.lesson_slides_order_group)
        findViewById<android.view.View>(R.id.toolbar_back_btn).setOnClickListener { finish() }
        // Attach before getOrder, since the presenter hands its results to the attached view.
        presenter.attach(this)
        presenter.getOrder()
    }

    override fun onDestroy() {
        presenter.detach(this)
        super.onDestroy()
    }

    override fun onGetOrderSuccess(order: Int) {
        // Only ORDER_RANDOM checks the random button; 0 or any other stored value, say 5, shows
        // playlist order.
        group.check(if (order == PreferencesSlidesOrderSource.ORDER_RANDOM) R.id.lesson_slides_order_random
                    else R.id.lesson_slides_order_playlist)
        // Listened to only now, so showing the stored order saves nothing.
        group.setOnCheckedChangeListener { _, id ->
            presenter.setOrder(if (id == R.id.lesson_slides_order_random) PreferencesSlidesOrderSource.ORDER_RANDOM
                               else PreferencesSlidesOrderSource.ORDER_PLAYLIST)
        }
    }

    override fun onSetOrderSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Called for a failure of either request, code 1 for reading and 2 for saving; both just close
     * the screen.
     */
    override fun onUnknownError(requestCode: Int) {
        finish()
    }
}
