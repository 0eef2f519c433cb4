// Bare declaration until the online game's issue (12) puts game_play/GamePlayActivity in the build.
package ru.fenranor.lingo.game_play;

import android.app.Activity;

public class GamePlayActivity extends Activity {
}
