// Bare declaration until the lesson screen's issue writes LessonMainActivity under src/main/java.
package ru.fenranor.lingo.lesson_main;

import android.app.Activity;

public class LessonMainActivity extends Activity {
}
