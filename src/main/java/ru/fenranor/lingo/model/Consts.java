package ru.fenranor.lingo.model;

import java.util.Arrays;
import java.util.List;

public class Consts {

    /**
     * Where the slide pictures are unpacked; LingoApp sets it to a folder of its files dir.
     */
    public static String PATH_TO_IMAGES;

    public static final List<String> FACEBOOK_PERMISIONS = Arrays.asList("public_profile", "email");

    /**
     * The language the app teaches until the user picks another (BuildConfig.DEF_DICTIONARY_ID).
     */
    public static class DefaultDictionary {
        public static final String NAME = "Suomi";
        public static final String CODE = "fi";
    }

    /**
     * How the picture archive is kept: SEXT extracts it to PATH_TO_IMAGES with every picture
     * renamed to .sext behind a header; ZIP keeps the archive whole at ZipFileHandler.getFile().
     */
    public static class Secure {
        public enum Type {
            SEXT,
            ZIP
        }

        /**
         * TYPE is final, so the storage mode is fixed for the whole build.
         */
        public static final Type TYPE = Type.SEXT;
    }
}
