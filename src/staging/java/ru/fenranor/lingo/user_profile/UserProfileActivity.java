// Bare declaration until the user profile's issue (9) puts user_profile/UserProfileActivity in the build.
package ru.fenranor.lingo.user_profile;

import android.app.Activity;

public class UserProfileActivity extends Activity {
}
