/*
 * Lets Picasso read images straight out of zip archives kept in the app's external files
 * directory. canHandleRequest claims requests whose scheme matches the configured one, and load
 * opens the archive and returns a stream over the chosen entry. init copies a bundled asset
 * archive into place beforehand so that load can find it. getPath is the shared rule that maps an
 * archive name to its file location.
 */
package ru.fenranor.lingo.common.clients.image.picasso;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.util.Log;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.commons.io.FileUtils;

/**
 * Implementation of {@link RequestHandler} that loads images from zip archives.
 * The uri host names the archive in the app's external files directory and the uri path
 * names the entry inside it.
 */
public class ZipFileHandler2 extends RequestHandler {

    public static final String SCHEME = "zip:";
    /**
     * Class.toString() prefixes "class ", so log lines are tagged with that full string.
     */
    private static final String TAG = ZipFileHandler2.class.toString();
    private Context context;
    private String scheme = SCHEME;
    private String path;
    private String name;

    public ZipFileHandler2(Context context, String scheme, String path, String name) {
        this.context = context;
        this.scheme = scheme;
        this.path = path;
        this.name = name;
    }

    @Override
    public boolean canHandleRequest(Request request) {
        return scheme.equals(request.uri.getScheme() + ":");
    }

    @Override
    public Result load(Request request, int networkPolicy) throws IOException {

        final Uri uri = request.uri;
        Log.d(TAG, uri.toString());
        final String host = uri.getHost();
        final String filename = uri.getPath().substring(1);
        Log.d(TAG, "zip: " + host + ", path: " + filename);

        ZipFile zipFile = null;
        InputStream is = null;

        try {
            zipFile = new ZipFile(getPath(context, host));
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
            throw e;
        }

        ZipEntry zipEntry = null;
        try {
            zipEntry = zipFile.getEntry(filename);
            // A missing entry is only logged, so null can reach getInputStream below; the
            // RuntimeException branch there still closes the archive before rethrowing.
            if (zipEntry == null) {
                Log.d(TAG, "zipEntry " + filename + "not found");
            }
        } catch (IllegalStateException e) {
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
            zipFile.close();
            throw e;
        }

        try {
            is = zipFile.getInputStream(zipEntry);
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
            zipFile.close();
            throw e;
        } catch (RuntimeException e) {
            zipFile.close();
            throw e;
        }
        // The ZipFile stays open while Picasso reads the stream and is closed together with it.
        final ZipFile openZip = zipFile;
        return new Result(new FilterInputStream(is) {
            @Override
            public void close() throws IOException {
                try {
                    super.close();
                } finally {
                    openZip.close();
                }
            }
        }, Picasso.LoadedFrom.DISK);
    }

    public static void init(Context context, String filename) throws IOException {
        File f = new File(getPath(context, filename));
        // Copies the same-named asset only when the target file is absent, so an existing copy is
        // never replaced by a newer asset.
        if (!f.exists()) {
            AssetManager am = context.getAssets();
            InputStream in = am.open(filename);
            FileUtils.copyInputStreamToFile(in, f);
        }
    }

    public static String getPath(Context context, String filename) {
        // Location of the file inside the app's external files directory
        return context.getExternalFilesDir("") + "/" + filename;
    }
}
