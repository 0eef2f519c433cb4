package ru.fenranor.lingo.game.game.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

import ru.fenranor.lingo.model.LearnContent;

/**
 * One game: its players, the items of one content and one playlist, and card_modes, a digit per
 * item giving its scenario (Scenarios.values()[digit]). looser is the losing player's game_token.
 */
public class Game {
    @Expose
    public List<User> users = new ArrayList<>();
    @Expose
    public boolean online = true;
    @Expose
    public List<Slide> slides;
    @Expose
    public List<Word> words;
    @Expose
    public List<Phrase> phrases;
    @Expose
    public long playlist;
    @Expose
    public int start_at;
    @Expose
    public int finish_at;
    /** Percent of right answers of the first and second player. */
    @Expose
    public int w;
    @Expose
    public int l;
    @Expose
    public String card_modes;
    @Expose
    public String looser;

    /** The content whose items the game holds. */
    public LearnContent getContent() {
        // Words take precedence over phrases. With neither, the game counts as cards even if
        // slides is null.
        if (words != null && !words.isEmpty()) {
            return LearnContent.WORDS;
        }
        if (phrases != null && !phrases.isEmpty()) {
            return LearnContent.PHRASES;
        }
        return LearnContent.CARDS;
    }

    /** Whether the first player, this app's user after normalizeUsers, won. */
    public boolean isWinner() {
        // False whenever looser is null or there are no players.
        return users != null && !users.isEmpty() && looser != null
                && !looser.equals(users.get(0).game_token);
    }

    /** Puts this app's user (matched by game token) first among the players. */
    public Game normalizeUsers(User me) {
        // A null me, or a me with a null game_token, leaves the order as it is.
        if (me == null || users == null) {
            return this;
        }
        // Starts at 1 because a match at index 0 is already first. Only the first match is moved.
        for (int i = 1; i < users.size(); i++) {
            String token = users.get(i).game_token;
            if (token != null && token.equals(me.game_token)) {
                // The other players keep their order: [a, b, me] becomes [me, a, b].
                users.add(0, users.remove(i));
                break;
            }
        }
        return this;
    }

    /** The READY, GAME and FINISH events. */
    public static class Callback {
        @Expose
        public Game game;
    }

    /** The TIMER event. */
    public static class CallbackSmall {
        @Expose
        public Small game;
    }

    /** Seconds left before the game starts. */
    public static class Small {
        @Expose
        public int timer;
    }
}
