// Bare declaration until issue 7 puts on_boarding_holder/OnBoardingActivity.kt in the build.
package ru.fenranor.lingo.on_boarding_holder;

import android.app.Activity;

public class OnBoardingActivity extends Activity {
}
