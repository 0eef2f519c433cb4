// Bare declaration until the memorize game's issue (13) puts game_memorize/GameMemorizeActivity in the build.
package ru.fenranor.lingo.game_memorize;

import android.app.Activity;

public class GameMemorizeActivity extends Activity {
}
