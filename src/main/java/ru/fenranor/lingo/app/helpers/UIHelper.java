package ru.fenranor.lingo.app.helpers;

import android.app.Activity;
import android.view.Window;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Small changes to a screen's window.
 */
public final class UIHelper {

    private UIHelper() {
    }

    /** Colours the status bar; a null activity (a detached fragment's) is left alone. */
    public static void setToolBarColor(Activity activity, @ColorRes int color) {
        if (activity == null) return;
        Window window = activity.getWindow();
        // ContextCompat turns the colour resource id into a colour value; the raw id would paint
        // some arbitrary colour.
        window.setStatusBarColor(ContextCompat.getColor(activity, color));
    }
}
