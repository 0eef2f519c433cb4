/*
 * One Robolectric test plays a round on the local game server that StandIns.startForTests brings
 * up, then opens GameRatingActivity and waits for that player's rows on both tabs.
 * playTournamentGame does the socket work: it logs in, stores lesson points over REST with the
 * token the server returned, plays a game answering every card, and returns 10 points per card.
 * The name carries System.nanoTime so rows from earlier runs cannot match.
 */
package ru.fenranor.lingo.game_rating;

import static org.junit.Assert.assertEquals;
import static ru.fenranor.lingo.sign_in.Screens.waitFor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.socket.client.Ack;
import io.socket.client.IO;
import ru.fenranor.lingo.R;
import ru.fenranor.lingo.common.clients.GameServerClientImpl;
import ru.fenranor.lingo.common.clients.GameServerResponse;
import ru.fenranor.lingo.game.game.AuthUser;
import ru.fenranor.lingo.game.game.GAME_REST;
import ru.fenranor.lingo.game.game.GameServer;
import ru.fenranor.lingo.game.game.model.Answer;
import ru.fenranor.lingo.game.game.model.Game;
import ru.fenranor.lingo.game.game.model.Ready;
import ru.fenranor.lingo.game.game.model.User;
import ru.fenranor.lingo.model.LearnContent;
import ru.fenranor.lingo.standin.StandIns;
import rx.Subscription;
import rx.subjects.PublishSubject;

/**
 * The leaderboards list what the stand-in stored: a player's lesson points and a tournament game.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRatingActivityTest {

    @Test
    public void listsTheStoredScoresOfBothTabs() throws Exception {
        StandIns.startForTests();
        String name = "Rater" + System.nanoTime();
        int tournamentPoints = playTournamentGame(name, 500);

        GameRatingActivity rating = Robolectric.buildActivity(GameRatingActivity.class).setup().get();
        RecyclerView list = rating.findViewById(R.id.game_rating_list);
        // The first tab is expected to add lesson and game points: with 8 cards that is 500 + 80 =
        // 580.
        waitForRow(list, name, String.valueOf(500 + tournamentPoints));

        rating.findViewById(R.id.game_rating_tournament).performClick();
        // The tournament tab holds only the game's points, 80 in the same example.
        waitForRow(list, name, String.valueOf(tournamentPoints));
        assertEquals("This week", ((TextView) rating.findViewById(R.id.game_rating_period_0)).getText().toString());
        // This week's table shows no levels, from its header on.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.item_game_rating_level).getVisibility());
    }

    private static void waitForRow(RecyclerView list, String name, String score) throws Exception {
        // Polls until some laid-out row shows both the name and the score; only the list's current
        // children are checked, so a row scrolled out of view is never seen.
        waitFor("a row of " + name + " with " + score, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (name.equals(((TextView) row.findViewById(R.id.item_game_rating_name)).getText().toString())
                        && score.equals(((TextView) row.findViewById(R.id.item_game_rating_score)).getText().toString())) return true;
            }
            return false;
        });
    }

    /**
     * A player of the stand-in's game server who saves lesson points and plays a tournament game
     * against its bot, every card right; returns the game's points.
     */
    private static int playTournamentGame(String name, int lessonPoints) throws Exception {
        BlockingQueue<GameServerResponse> events = new LinkedBlockingQueue<>();
        Gson gson = new Gson();
        GameServerClientImpl client = new GameServerClientImpl(gson, new IO.Options(), PublishSubject.create());
        // Events are queued from the moment of connecting, so next() finds AUTH even if it arrived
        // before that call.
        Subscription subscription = client.connect().subscribe(events::add);
        try {
            next(events, "AUTH");
            // The id is 1_000_000 plus the clock's remainder modulo 1_000_000, so each run logs in
            // under a fresh id in practice.
            client.send(GameServer.Event.USER, new AuthUser((int) (System.nanoTime() % 1_000_000) + 1_000_000, 2, 24, name, "", 1))
                    .toBlocking().single();
            // The USER event carries the user JSON first and an acknowledgement callback second;
            // calling that callback with 1 answers the server.
            GameServerResponse user = next(events, "USER");
            ((Ack) user.getArgs()[1]).call(1);
            String token = gson.fromJson(user.getArgs()[0].toString(), User.Callback.class).user.game_token;
            // The lessons body is a JSON array of one entry whose score is lessonPoints, e.g.
            // [{"score":500}].
            GAME_REST.getInstance().save_lessons(0, 24, token, "[{\"score\":" + lessonPoints + "}]").toBlocking().single();

            client.send(GameServer.Event.READY, new Ready(LearnContent.CARDS, 0, 1)).toBlocking().single();
            Game game = gson.fromJson(next(events, "GAME").getArgs()[0].toString(), Game.Callback.class).game;
            // One answer is sent per card mode, and the return value of 10 per card relies on each
            // default Answer counting as right.
            int cards = game.card_modes.length();
            for (int i = 0; i < cards; i++) {
                client.send(GameServer.Event.ANSWER, new Answer()).toBlocking().single();
            }
            // Waits for FINISH so the game is scored before the connection closes.
            next(events, "FINISH");
            return 10 * cards;
        } finally {
            // Unsubscribes, then blocks until the disconnect completes, also when an awaited event
            // never came.
            subscription.unsubscribe();
            client.disconnect().toBlocking().single();
        }
    }

    private static GameServerResponse next(BlockingQueue<GameServerResponse> events, String name) throws InterruptedException {
        // Each poll waits up to 20 seconds and events of other names are dropped, so the wait
        // restarts with every unrelated event; only 20 seconds of silence ends the loop with an
        // AssertionError.
        for (GameServerResponse r; (r = events.poll(20, TimeUnit.SECONDS)) != null; ) {
            if (r.getEvent().equals(name)) return r;
        }
        throw new AssertionError("no " + name);
    }
}
