/*
 * Lists the premium subscription offers, lets the user pick one, and passes a finished purchase to
 * background acknowledgement. The activity injects its presenter through a Dagger component,
 * attaches it in onCreate, and then asks it to load the subscriptions and to subscribe. The
 * presenter answers through the View callbacks, which show or hide the progress bar, fill the
 * list, ask the user to sign in, or close the screen. Activity results go to the presenter first.
 * onDestroy ends the presenter's connection before detaching it.
 */
package ru.fenranor.lingo.premium_subscriptions

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.workDataOf

import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import ru.fenranor.lingo.R
import ru.fenranor.lingo.app.activity.BaseActivity
import ru.fenranor.lingo.app.helpers.UIHelper
import ru.fenranor.lingo.auth_dialog.AuthDialog
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.model.PremiumProductDTO
import ru.fenranor.lingo.common.model.PremiumPurchaseRevenueDTO
import ru.fenranor.lingo.common.view.base.MvpView
import ru.fenranor.lingo.premium_acknowledge_job.PremiumAcknowledgeWorker
import ru.fenranor.lingo.premium_subscriptions.injection.DaggerPremiumSubscriptionsComponent
import ru.fenranor.lingo.premium_subscriptions.injection.PremiumSubscriptionsModule
import ru.fenranor.lingo.sign_in.SignInActivity

class PremiumSubscriptionsActivity : BaseActivity(), PremiumSubscriptionsPresenter.View, AuthDialog.Listener {

    /**
     * The three lateinit fields are filled by inject; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: PremiumSubscriptionsPresenter
    @Inject
    lateinit var fbAnalytics: FirebaseAnalytics
    @Inject
    lateinit var afAnalytics: AppsFlyerLib

    /**
     * Holds the inflated subscription rows; the row click handler walks its children to clear the
     * previous selection.
     */
    lateinit var container: ViewGroup
    /**
     * Overlay shown while the subscriptions load and hidden on success, purchase or unknown error.
     */
    lateinit var bar: View

    override fun eventBusNeeded() = false

    override fun inject(component: AppComponent) {
        DaggerPremiumSubscriptionsComponent
            .builder()
            .appComponent(component)
            .premiumSubscriptionsModule(PremiumSubscriptionsModule(this, this))
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_premium_subscriptions)

        // Attaching before the presenter calls at the end of onCreate gives its callbacks a view
        // to reach.
        presenter.attach(this)

        UIHelper.setToolBarColor(this, R.color.app_blue)

        findViewById<View>(R.id.premium_subscriptions_btn_close).setOnClickListener {
            finish()
        }

        container = findViewById(R.id.premium_subscriptions_container)
        bar = findViewById(R.id.premium_subscriptions_bar)

        // Setting any listener makes the bar clickable, so while it is visible it consumes taps
        // that would otherwise reach the rows beneath it.
        bar.setOnClickListener {
            // prevent click
        }

        // Sizes the top container once, from the root's measured height. For example, a root of
        // 1800 px and an inset of 200 px give a height of 1600 px.
        findViewById<ConstraintLayout>(R.id.premium_subscriptions_root)
            .viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {

                    val height = findViewById<ConstraintLayout>(R.id.premium_subscriptions_root).height

                    // Layout passes that run before the root is measured report 0, so the listener
                    // stays registered until a real height arrives.
                    if (height == 0) {
                        return
                    }

                    // Removing the listener first keeps the layoutParams change below from
                    // starting this resize again on the next layout pass.
                    findViewById<ConstraintLayout>(R.id.premium_subscriptions_root)
                        .viewTreeObserver
                        .removeOnGlobalLayoutListener(this)

                    val layoutParams = findViewById<ConstraintLayout>(R.id.premium_subscriptions_container_top)
                        .layoutParams

                    layoutParams.height = height - resources.getDimensionPixelOffset(R.dimen.premium_subscriptions_terms_inset)

                    findViewById<ConstraintLayout>(R.id.premium_subscriptions_container_top)
                        .layoutParams = layoutParams
                }
            })

        // Opens the first terms link only when some activity can handle the VIEW intent, so
        // startActivity never meets an unresolvable intent; otherwise the tap does nothing.
        findViewById<TextView>(R.id.premium_subscriptions_terms_link_0).setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(getString(R.string.link_1))

            val activities = packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_ALL
            );

            if (activities.isNotEmpty()) {
                startActivity(intent)
            }
        }

        // Same check as the first link, applied to the second link.
        findViewById<TextView>(R.id.premium_subscriptions_terms_link_1).setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(getString(R.string.link_2))

            val activities = packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_ALL
            );

            if (activities.isNotEmpty()) {
                startActivity(intent)
            }
        }

        presenter.getSubscriptions()
        presenter.subscribe()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // The presenter returns true when it consumed the result; only unhandled results reach the
        // default handling.
        if (!presenter.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        presenter.endConnection()
        presenter.detach(this)

        super.onDestroy()
    }

    override fun onAuthDialogOk() {
        startActivity(Intent(this, SignInActivity::class.java))
    }

    /**
     * Only the bar is hidden; no message is shown for the request code.
     */
    override fun onUnknownError(requestCode: Int) {
        bar.visibility = View.GONE
    }

    override fun onGetSubscriptionsRequested() {
        bar.visibility = View.VISIBLE
    }

    /**
     * Adds one row per DTO, in list order, appending to whatever the container already holds.
     */
    override fun onGetSubscriptionsSuccess(dtos: List<PremiumProductDTO>) {

        bar.visibility = View.GONE

        dtos.forEachIndexed { index, dto ->
            val subscriptionView = layoutInflater.inflate(
                R.layout.item_premium_subscription,
                container,
                false
            )

            // Zeroes the bottom margin of the last row. The cast requires the container to produce
            // LinearLayout params; any other parent type throws ClassCastException.
            if (index == dtos.size - 1) {
                val layoutParams = subscriptionView.layoutParams
                (layoutParams as LinearLayout.LayoutParams).bottomMargin = 0
                subscriptionView.layoutParams = layoutParams
            }

            // Picks the duration label from the SKU. Any unlisted SKU falls through to the
            // 12-month label.
            val durationRes = when (dto.skuDetails.sku) {
                "lingo.subscription3",
                "lingo.subscription2.1month" -> R.string.subs_1month
                "lingo.subscription2.3months",
                "lingo.subscription" -> R.string.subs_3months
                "lingo.subscription2.6months" -> R.string.subs_6months
                else -> R.string.subs_12months
            }

            // Billing prices come in micros: 4_990_000 becomes 4.99.
            val price = dto.skuDetails.priceAmountMicros / 1_000_000f

            // This mapping must agree with durationRes above; unknown SKUs count as 12 months,
            // which matches the label.
            val months = when (dto.skuDetails.sku) {
                "lingo.subscription2.6months" -> 6f
                "lingo.subscription2.3months" -> 3f
                "lingo.subscription" -> 3f
                "lingo.subscription2.1month" -> 1f
                "lingo.subscription3" -> 1f
                else -> 12f
            }

            // Uses a flat 30-day month. A 1-month price of 4.99 gives about 0.166 per day, and
            // 29.99 over 12 months gives about 0.083 per day.
            val priceDaily = price / months / 30

            val priceText = getString(
                R.string.item_premium_subscriptions_price,
                price,
                dto.skuDetails.priceCurrencyCode
            )

            val priceDailyText = getString(
                R.string.item_premium_subscriptions_daily_price,
                priceDaily,
                dto.skuDetails.priceCurrencyCode
            )

            subscriptionView.findViewById<TextView>(R.id.item_premium_subscription_duration).setText(
                durationRes
            )

            subscriptionView.findViewById<TextView>(R.id.item_premium_subscription_price).text =
                priceText

            subscriptionView.findViewById<TextView>(R.id.item_premium_subscription_price_daily).text =
                priceDailyText

            // Gives radio-style selection: every Checkable child is cleared, then the tapped row
            // is checked. Children that are not Checkable are skipped, and the purchase attempt
            // starts either way, including on a repeated tap of the same row.
            subscriptionView.setOnClickListener {

                val childCount = container.childCount

                if (childCount > 0) {
                    for (i in 0 until childCount) {

                        val childView = container.getChildAt(i)

                        val checkableChildView = if (childView is Checkable) childView else null

                        checkableChildView?.let {
                            it.isChecked = false
                        }
                    }
                }

                val checkableView = if (subscriptionView is Checkable) subscriptionView else null

                checkableView?.let {
                    it.isChecked = true
                }

                presenter.tryBuySubscription(dto)
            }
            container.addView(subscriptionView)
        }
    }

    override fun onPurchaseSuccess(dto: PremiumPurchaseRevenueDTO) {

        bar.visibility = View.GONE

        // Work input is a flat key-value map, so these key strings are what the worker has to read
        // the purchase back by.
        val inputData = workDataOf(
            "PURCHASE_TIME_KEY" to dto.purchaseDTO.time,
            "PURCHASE_PRODUCT_ID_KEY" to dto.purchaseDTO.productId,
            "PURCHASE_TOKEN_KEY" to dto.purchaseDTO.purchaseToken,
            "PURCHASE_REVENUE_KEY" to dto.revenue,
            "PURCHASE_CURRENCY_KEY" to dto.currency
        )

        // With exponential backoff from 30 s, retries wait about 30 s, then 60 s, then 120 s, and
        // so on.
        val acknowledgePurchaseWorkRequest: WorkRequest =
            OneTimeWorkRequest.Builder(PremiumAcknowledgeWorker::class.java)
                .setInputData(inputData)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    30000L,
                    TimeUnit.MILLISECONDS
                )
                .build()

        // The unique name with APPEND_OR_REPLACE queues a new acknowledgement after any unfinished
        // one under that name, so they run in sequence. A chain that already failed or was
        // cancelled is replaced instead. The cast holds because the request comes from
        // OneTimeWorkRequest.Builder.
        WorkManager
            .getInstance(this)
            .enqueueUniqueWork(
                "premium-acknowledge-work",
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                acknowledgePurchaseWorkRequest as OneTimeWorkRequest
            )

        // The activity closes right after enqueueing; the queued work is run by WorkManager, not
        // by this screen.
        finish()
    }

    /**
     * Confirming the dialog calls onAuthDialogOk, which starts SignInActivity while this screen
     * stays on the back stack.
     */
    override fun showAuthDialog() {
        val message = getString(R.string.not_signed_in_dialog_message)

        AuthDialog
            .newInstance(message)
            .show(supportFragmentManager, "AuthDialog")
    }

    /**
     * The message is a fixed English string rather than a resource, and the screen closes right
     * after it is shown.
     */
    override fun onIsPremium() {
        Toast
            .makeText(this, "Your account is already a premium one", Toast.LENGTH_LONG)
            .show()

        finish()
    }
}
