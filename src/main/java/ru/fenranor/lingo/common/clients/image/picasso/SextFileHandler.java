package ru.fenranor.lingo.common.clients.image.picasso;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import ru.fenranor.lingo.Utils;
import ru.fenranor.lingo.model.Consts;

/**
 * Implementation of {@link RequestHandler} that loads the pictures the database names bare
 * ("cc1.png") as Utils.unzip keeps them (Consts.Secure.Type.SEXT): under Consts.PATH_TO_IMAGES,
 * renamed by Utils.getSecureName, behind the 17-byte header that readers skip.
 */
public class SextFileHandler extends RequestHandler {
    private static final int HEADER_SIZE = 17;

    @Override
    public boolean canHandleRequest(Request request) {
        // Only uris with no scheme are handled here, which are the bare names the database stores;
        // any uri with a scheme goes to the other handlers.
        return request.uri.getScheme() == null;
    }

    @Override
    public Result load(Request request, int networkPolicy) throws IOException {
        // A missing file throws FileNotFoundException out of load.
        InputStream is = new FileInputStream(new File(Consts.PATH_TO_IMAGES, Utils.getSecureName(request.uri.getPath())));
        is.skip(HEADER_SIZE);
        // The stream is handed over already past the header, so the decoder sees only the picture
        // bytes.
        return new Result(is, Picasso.LoadedFrom.DISK);
    }
}
