package ru.fenranor.lingo.app.dialogs;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

/**
 * A yes/no dialog built from a bundle: dialog_message, dialog_positive, dialog_negative and
 * dialog_type, which says what the positive button does.
 */
public final class DialogBuilder {

    /** Resets the app: every setting, the database and the downloaded files are wiped. */
    private static final int TYPE_RESET_APP = 4;

    private final AlertDialog.Builder builder;

    private DialogBuilder(final Activity activity, Bundle args) {
        // 0 when the bundle has no dialog_type, so the positive button then only dismisses.
        final int type = args.getInt("dialog_type");
        builder = new AlertDialog.Builder(activity)
                .setMessage(args.getString("dialog_message"))
                .setNegativeButton(args.getString("dialog_negative"), (dialog, which) -> dialog.dismiss())
                .setPositiveButton(args.getString("dialog_positive"), (dialog, which) -> {
                    dialog.dismiss();
                    // clearApplicationUserData wipes this app's data and ends its process, so
                    // nothing after this call can be relied on to run.
                    if (type == TYPE_RESET_APP) {
                        ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE))
                                .clearApplicationUserData();
                    }
                });
    }

    public static DialogBuilder getInstance(Activity activity, Bundle args) {
        return new DialogBuilder(activity, args);
    }

    public AlertDialog show() {
        return builder.show();
    }
}
