package ru.fenranor.lingo.app.dao;

import android.content.Context;

import ru.fenranor.lingo.LingoApp;

/**
 * Holds the app's one greenDAO session over the SQLite database "lingo.db". It is made on first
 * use from the application context, so LingoApp must be created before it.
 */
public class DaoController {
    public static final String DB_NAME = "lingo.db";

    private static DaoController instance;

    private final DaoSession daoSession;

    /**
     * Synchronized, so two threads arriving first share one session rather than opening two
     * helpers.
     */
    public static synchronized DaoController getInstance() {
        if (instance == null) {
            // Before LingoApp.onCreate this passes null as the context.
            instance = new DaoController(LingoApp.getInstance());
        }
        return instance;
    }

    private DaoController(Context context) {
        // Schema version 1 has no upgrades yet, so the plain helper only creates the tables.
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(context, DB_NAME) {
        };
        // On the first run this creates the file and tables, here in the first getInstance call.
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
