// Bare declaration until the check-language dialog's issue puts check_language_dialog/CheckLanguageDialog.kt in the build.
package ru.fenranor.lingo.check_language_dialog;

import androidx.fragment.app.DialogFragment;

public class CheckLanguageDialog extends DialogFragment {
    public static final String TAG = "CheckLanguageDialog";

    public interface Listener {
        void finishActivity();
    }

    public static CheckLanguageDialog newInstance() {
        return new CheckLanguageDialog();
    }
}
