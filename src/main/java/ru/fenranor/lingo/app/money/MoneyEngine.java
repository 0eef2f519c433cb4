package ru.fenranor.lingo.app.money;

import java.util.ArrayList;
import java.util.List;

import ru.fenranor.lingo.app.Controller;
import ru.fenranor.lingo.app.adapters.GroupInfo;
import ru.fenranor.lingo.game.game.model.MoneyConfig;
import ru.fenranor.lingo.model.LearnContent;

/**
 * Says what is locked behind premium. A premium user has everything. Otherwise a playlist or
 * category is locked when the content config marks it "paid", and a game or the tournament when
 * the game server's money config marks it premium; until that config arrives, nothing is.
 */
public class MoneyEngine {

    private static MoneyEngine instance;

    private List<MoneyConfig> configs = new ArrayList<>();

    /**
     * Created on first use; synchronized so two threads never build two engines.
     */
    public static synchronized MoneyEngine getInstance() {
        if (instance == null) instance = new MoneyEngine();
        return instance;
    }

    public synchronized void set(List<MoneyConfig> configs) {
        // Copied so that later changes to the caller's list don't alter lookups made under this
        // lock.
        this.configs = new ArrayList<>(configs);
    }

    /** The games' entry of the money config (an empty one before the config arrives). */
    public synchronized MoneyConfig gameMoney() {
        MoneyConfig config = find(MoneyConfig.GAME);
        // Never null: callers get a default MoneyConfig until set supplies a GAME entry.
        return config != null ? config : new MoneyConfig();
    }

    public boolean premiumCheck(GroupInfo item) {
        return !isPurchased() && "paid".equals(item.content);
    }

    public boolean gamePremiumCheck(LearnContent content) {
        // A content named X is looked up as GAME + "_x".
        return !isPurchased() && isPremium(MoneyConfig.GAME + "_" + content.name().toLowerCase());
    }

    public boolean tournamentPremiumCheck() {
        return !isPurchased() && isPremium(MoneyConfig.TOURNAMENT);
    }

    private boolean isPurchased() {
        return Controller.getInstance().isPurchased();
    }

    private synchronized boolean isPremium(String name) {
        MoneyConfig config = find(name);
        // Only premium == 1 locks; a missing entry or any other value leaves it open.
        return config != null && config.premium == 1;
    }

    /**
     * The first entry with the name wins. Callers hold the lock.
     */
    private MoneyConfig find(String name) {
        for (MoneyConfig config : configs) {
            if (name.equals(config.name)) return config;
        }
        return null;
    }
}
