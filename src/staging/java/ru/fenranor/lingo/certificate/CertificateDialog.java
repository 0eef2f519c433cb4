// Bare declaration until the certificate's issue (16) puts certificate/CertificateDialog in the build.
package ru.fenranor.lingo.certificate;

import androidx.fragment.app.DialogFragment;

public class CertificateDialog extends DialogFragment {
    public static final String TAG = "CertificateDialog";

    public static CertificateDialog newInstance() {
        return new CertificateDialog();
    }
}
