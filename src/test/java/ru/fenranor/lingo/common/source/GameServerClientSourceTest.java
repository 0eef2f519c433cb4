/*
 * Checks two steps of ServerClientSource that need no connection; it is built on a
 * GameServerClientLegacy over a new PublishSubject and on Gson. transformContent parses JSON into
 * the requested class, or ends with Gson's JsonSyntaxException. normalizeGame moves the player
 * whose game_token matches the local user's to the front, and leaves the list as it is when there
 * is no local user.
 */
package ru.fenranor.lingo.common.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.junit.Test;

import ru.fenranor.lingo.common.clients.GameServerClientLegacy;
import ru.fenranor.lingo.game.game.model.Game;
import ru.fenranor.lingo.game.game.model.User;
import rx.observers.TestSubscriber;
import rx.subjects.PublishSubject;

public class GameServerClientSourceTest {

    private final ServerClientSource source =
            new ServerClientSourceImpl().provide(new GameServerClientLegacy(PublishSubject.create()), new Gson());

    @Test
    public void transformContentReadsAnEventArgumentAndReportsBadJson() {
        Game.CallbackSmall timer = source.transformContent("{\"game\":{\"timer\":3}}", Game.CallbackSmall.class)
                .toBlocking().single();
        assertEquals(3, timer.game.timer);

        TestSubscriber<Game.Callback> subscriber = new TestSubscriber<>();
        // Truncated JSON: the failure arrives through onError rather than being thrown to the
        // caller.
        source.transformContent("{\"game\":", Game.Callback.class).subscribe(subscriber);
        subscriber.assertError(JsonSyntaxException.class);
    }

    @Test
    public void normalizeGamePutsTheLocalUserFirst() {
        User other = user("other");
        User me = user("me");
        Game game = new Game();
        game.users.add(other);
        game.users.add(me);

        // With a null local user the same Game object comes back in its original order.
        assertSame(game, source.normalizeGame(game, null).toBlocking().single());
        assertSame(other, game.users.get(0));

        // A new User object carrying the token "me" is enough, so the match is made on game_token,
        // not on identity.
        Game normalized = source.normalizeGame(game, user("me")).toBlocking().single();
        assertSame(me, normalized.users.get(0));
        assertSame(other, normalized.users.get(1));
    }

    private static User user(String token) {
        User user = new User();
        user.game_token = token;
        return user;
    }
}
