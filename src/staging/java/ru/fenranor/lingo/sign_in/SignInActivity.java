// Bare declaration until issue 7/8 (helper A) writes sign_in/SignInActivity under src/main/java.
package ru.fenranor.lingo.sign_in;

import android.app.Activity;

public class SignInActivity extends Activity {
}
