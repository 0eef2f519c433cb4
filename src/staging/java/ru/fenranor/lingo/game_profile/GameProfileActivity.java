// Bare declaration until issue 11 writes game_profile/GameProfileActivity under src/main/java.
package ru.fenranor.lingo.game_profile;

import android.app.Activity;

public class GameProfileActivity extends Activity {
}
