// Bare declaration until issue 16 writes LessonStatisticActivity under src/main/java.
package ru.fenranor.lingo.lesson_statistics;

import android.app.Activity;

public class LessonStatisticActivity extends Activity {
}
