// Bare declaration until the sign-in issue (8) puts sign_in/SignInActivity in the build.
package ru.fenranor.lingo.sign_in;

import android.app.Activity;

public class SignInActivity extends Activity {
}
