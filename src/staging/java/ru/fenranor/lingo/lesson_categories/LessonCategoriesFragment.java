// Bare declaration until the lesson categories' issue (14) puts lesson_categories/LessonCategoriesFragment.kt in the build.
package ru.fenranor.lingo.lesson_categories;

import androidx.fragment.app.Fragment;

import ru.fenranor.lingo.common.view.base.BaseFragment;

public class LessonCategoriesFragment extends Fragment {
    public static final String TAG = "LessonCategoriesFragment";

    public static LessonCategoriesFragment newInstance() {
        return new LessonCategoriesFragment();
    }

    public interface Listener extends BaseFragment.Listener {
        void refreshLessonCategoriesStats();
    }
}
