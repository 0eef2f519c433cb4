package ru.fenranor.lingo.common.clients.image.picasso;

import java.io.File;

import ru.fenranor.lingo.LingoApp;

/**
 * The picture archive when it is kept whole (Consts.Secure.Type.ZIP).
 */
public class ZipFileHandler {
    private static final String NAME = "images.zip";

    /** Where the archive is kept: the app's external files folder, as ZipFileHandler2 does. */
    public static File getFile() {
        // Built on each call and never checked, so the file need not exist yet.
        return new File(LingoApp.getInstance().getExternalFilesDir(""), NAME);
    }
}
