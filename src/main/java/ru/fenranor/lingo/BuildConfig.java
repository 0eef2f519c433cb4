package ru.fenranor.lingo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lingo.play.finnish";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "lang_finnish";
  public static final int VERSION_CODE = 238;
  public static final String VERSION_NAME = "5.5.3";
  public static final int IMAGES_ZIP_VERSION = 3;
  public static final String URL_BASE = "https://api.wordserver.example/Lingo/";
  public static final String URL_REST = "https://api.wordserver.example/game/";
  public static final String URL_GAME = "https://api.wordserver.example:4430/";
  public static final boolean FREE = false;
  public static final int DEF_DICTIONARY_ID = 24;
  public static final boolean DICTIONARY_STATIC = true;
}
