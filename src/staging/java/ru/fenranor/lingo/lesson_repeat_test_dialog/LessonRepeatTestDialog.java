// Bare declaration until the lesson statistics issue (helper B) writes lesson_repeat_test_dialog/LessonRepeatTestDialog under src/main/java.
package ru.fenranor.lingo.lesson_repeat_test_dialog;

import androidx.fragment.app.DialogFragment;

public class LessonRepeatTestDialog extends DialogFragment {
    public static final String TAG = "LessonRepeatTestDialog";

    public static LessonRepeatTestDialog newInstance(long ms) {
        return new LessonRepeatTestDialog();
    }
}
