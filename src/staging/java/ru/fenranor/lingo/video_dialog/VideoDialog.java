// Bare declaration until the video's issue (17) puts video_dialog/VideoDialog in the build.
package ru.fenranor.lingo.video_dialog;

import androidx.fragment.app.DialogFragment;

public class VideoDialog extends DialogFragment {
    public static final String TAG = "VideoDialog";

    public static VideoDialog newInstance() {
        return new VideoDialog();
    }
}
