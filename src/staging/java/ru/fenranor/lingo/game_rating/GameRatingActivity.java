// Bare declaration until issue 11 writes game_rating/GameRatingActivity under src/main/java.
package ru.fenranor.lingo.game_rating;

import android.app.Activity;

public class GameRatingActivity extends Activity {
}
