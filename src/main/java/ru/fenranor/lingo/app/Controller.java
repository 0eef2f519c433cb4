package ru.fenranor.lingo.app;

import ru.fenranor.lingo.LingoApp;
import ru.fenranor.lingo.Settings;
import ru.fenranor.lingo.app.dao.Users;

/**
 * The signed-in state of the running app: the current database user (set at splash) and the
 * settings.
 */
public class Controller {
    /**
     * Built eagerly, but it reads settings through LingoApp on every call, so it works only after
     * LingoApp.onCreate.
     */
    private static final Controller instance = new Controller();

    /**
     * Null until splash sets it; Auth reads this field live, so a new user shows at once.
     */
    public Users user;
    public final Auth auth = new Auth();

    public static Controller getInstance() {
        return instance;
    }

    public Settings getSettings() {
        return LingoApp.getInstance().getSettings();
    }

    public boolean isPurchased() {
        return getSettings().isPurchased();
    }

    public void setPurchased(boolean purchased) {
        getSettings().setPurchased(purchased);
    }

    /** Who is signed in: the current user, -1 for the guest or before splash has set one. */
    public class Auth {
        public Users getUser() {
            return user;
        }

        public long getUserId() {
            return user == null ? -1 : user.getId();
        }
    }
}
