// Bare declaration until the premium subscriptions' issue (18) puts premium_subscriptions/PremiumSubscriptionsActivity in the build.
package ru.fenranor.lingo.premium_subscriptions;

import android.app.Activity;

public class PremiumSubscriptionsActivity extends Activity {
}
