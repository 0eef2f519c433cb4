// Bare declaration until issue 7/8 (helper A) puts auth_dialog/AuthDialog.kt in the build.
package ru.fenranor.lingo.auth_dialog;

import androidx.fragment.app.DialogFragment;

public class AuthDialog extends DialogFragment {

    public interface Listener {
        void onAuthDialogOk();
    }

    public static AuthDialog newInstance(String message) {
        return new AuthDialog();
    }
}
