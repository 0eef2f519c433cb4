package ru.fenranor.lingo.game;

import ru.fenranor.lingo.game.game.model.Game;
import ru.fenranor.lingo.game.game.model.Statistic;
import ru.fenranor.lingo.game.game.model.User;
import ru.fenranor.lingo.game.game.response.TournamentResponse;
import ru.fenranor.lingo.game.model.Config;

/**
 * The game state of the running app: the player, the server's settings, the tournament and the
 * last game's result. The sources read and write it on the main thread.
 */
public class GameController {
    /**
     * Built when the class loads, so getInstance never returns null.
     */
    private static final GameController instance = new GameController();

    /**
     * Null until setUser; check it before use.
     */
    private User user;
    /**
     * Starts empty rather than null, so Config.getInt returns its defaults until the server's
     * settings are set.
     */
    private Config config = new Config();
    private TournamentResponse tournamentResponse = new TournamentResponse();
    /**
     * Null until the first game's result is set.
     */
    private Game gameResult;
    private Statistic statistic;

    public static GameController getInstance() {
        return instance;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    /** Until the server tells, no tournament games are allowed. */
    public TournamentResponse getTournamentResponse() {
        return tournamentResponse;
    }

    public void setTournamentResponse(TournamentResponse tournamentResponse) {
        this.tournamentResponse = tournamentResponse;
    }

    public Game getGameResult() {
        return gameResult;
    }

    public void setGameResult(Game gameResult) {
        this.gameResult = gameResult;
    }

    public void setStatistic(Statistic statistic) {
        this.statistic = statistic;
    }
}
