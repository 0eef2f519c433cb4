// Bare declaration until issue 18 puts premium_subscriptions/PremiumSubscriptionsActivity.kt in the build.
package ru.fenranor.lingo.premium_subscriptions;

import android.app.Activity;

public class PremiumSubscriptionsActivity extends Activity {
}
