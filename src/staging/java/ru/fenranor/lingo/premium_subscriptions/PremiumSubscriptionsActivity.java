// Bare declaration until the premium issue (helper H) puts premium_subscriptions/PremiumSubscriptionsActivity.kt in the build.
package ru.fenranor.lingo.premium_subscriptions;

import android.app.Activity;

public class PremiumSubscriptionsActivity extends Activity {
}
