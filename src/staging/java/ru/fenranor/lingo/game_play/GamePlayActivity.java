// Bare declaration until issue 12 writes game_play/GamePlayActivity under src/main/java.
package ru.fenranor.lingo.game_play;

import android.app.Activity;

public class GamePlayActivity extends Activity {
}
