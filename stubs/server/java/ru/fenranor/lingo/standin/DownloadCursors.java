/*
 * Robolectric's DownloadManager shadow with one difference mended: Android's download cursor gives
 * any number column through getInt (the app reads the sizes that way), Robolectric's only the
 * status. Robolectric still downloads nothing: a test plays the system's part (fetches the
 * request's address into its destination, sets the status, sends DOWNLOAD_COMPLETE).
 * Named in src/test/resources/robolectric.properties.
 */
package ru.fenranor.lingo.standin;

import android.app.DownloadManager;
import android.database.Cursor;
import android.database.CursorWrapper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowDownloadManager;

@Implements(DownloadManager.class)
public class DownloadCursors extends ShadowDownloadManager {

    @Implementation
    @Override
    protected Cursor query(DownloadManager.Query query) {
        return new CursorWrapper(super.query(query)) {
            @Override
            public int getInt(int column) {
                // Like Android's cursor: other number columns read as long, cut to int.
                return column == getColumnIndex(DownloadManager.COLUMN_STATUS)
                        ? super.getInt(column) : (int) getLong(column);
            }
        };
    }

    @Resetter
    public static void reset() {
        ShadowDownloadManager.reset();
    }
}
