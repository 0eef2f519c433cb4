// Bare declaration until issue 15 writes lesson_content/LessonContentFragment under src/main/java.
package ru.fenranor.lingo.lesson_content;

import androidx.fragment.app.Fragment;

import ru.fenranor.lingo.app.api.DBIO;

public class LessonContentFragment extends Fragment {
    public static final String TAG = "LessonContentFragment";

    public static LessonContentFragment newInstance(DBIO.SlideData slide) {
        return new LessonContentFragment();
    }

    /** The game screens: one call per slide, with the wrong tries before the right answer. */
    public interface GameListener {
        void onSlideAnswered(int wrongs);
    }
}
