// Bare declaration until issue 19 puts update_dialog/UpdateDialogFragment.kt in the build.
package ru.fenranor.lingo.update_dialog;

import androidx.fragment.app.DialogFragment;

public class UpdateDialogFragment extends DialogFragment {
    public static UpdateDialogFragment newInstance() {
        return new UpdateDialogFragment();
    }
}
