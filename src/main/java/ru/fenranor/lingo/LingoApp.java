package ru.fenranor.lingo;

import android.app.Application;

import java.io.File;

import ru.fenranor.lingo.app.dao.DaoController;
import ru.fenranor.lingo.model.Consts;

/**
 * The application: the settings, the picture folder and the database, ready before any screen.
 */
public class LingoApp extends Application {
    public static LingoApp instance;

    private Settings settings;

    public static LingoApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        settings = new SharedPreferencesSettings(this);
        Consts.PATH_TO_IMAGES = new File(getFilesDir(), "images").getPath();
        DaoController.getInstance();
    }

    public Settings getSettings() {
        return settings;
    }
}
