package ru.fenranor.lingo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.squareup.picasso.Picasso;

import java.io.File;

import ru.fenranor.lingo.app.dao.DaoController;
import ru.fenranor.lingo.common.clients.image.picasso.SextFileHandler;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.common.injection.AppModule;
import ru.fenranor.lingo.common.injection.DaggerAppComponent;
import ru.fenranor.lingo.model.Consts;

/**
 * The application: the settings, the picture folder and the database, ready before any screen.
 */
public class LingoApp extends Application implements Configuration.Provider {
    public static LingoApp instance;

    private Settings settings;
    private AppComponent graph;

    public static LingoApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first: DaoController.getInstance() below builds its database from this instance, and
        // would get null before this line.
        instance = this;
        settings = new SharedPreferencesSettings(this);
        // Set before the database opens, so every picture path resolves under the app's private
        // files folder, as <filesDir>/images.
        Consts.PATH_TO_IMAGES = new File(getFilesDir(), "images").getPath();
        // Picasso.with gives this instance, which also loads the pictures the database names.
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(this).addRequestHandler(new SextFileHandler()).build());
        } catch (IllegalStateException alreadySet) {
            // Set by an earlier start in this process (Robolectric starts the app for every test).
        }
        // Opens the database here, on the main thread, before any screen can query it.
        DaoController.getInstance();
        // Every screen injects from this in BaseActivity.onCreate, so it must be built before any
        // activity is created.
        graph = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public Settings getSettings() {
        return settings;
    }

    /** The app component that every screen and job is injected from. */
    public AppComponent getGraph() {
        return graph;
    }

    /**
     * WorkManager starts on first use with this configuration. The app runs in one process, named
     * after the package: WorkManager runs work only there.
     */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setDefaultProcessName(getPackageName()).build();
    }
}
