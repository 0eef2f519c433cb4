// Bare declaration until the radio's issue (17) puts radio_dialog/RadioDialog in the build.
package ru.fenranor.lingo.radio_dialog;

import androidx.fragment.app.DialogFragment;

public class RadioDialog extends DialogFragment {
    public static final String TAG = "RadioDialog";

    public static RadioDialog newInstance() {
        return new RadioDialog();
    }
}
