package ru.fenranor.lingo.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.socket.client.Ack;
import io.socket.client.IO;
import ru.fenranor.lingo.Utils;
import ru.fenranor.lingo.app.api.REST;
import ru.fenranor.lingo.common.clients.GameServerClientImpl;
import ru.fenranor.lingo.common.clients.GameServerResponse;
import ru.fenranor.lingo.common.clients.REST.LoginService;
import ru.fenranor.lingo.common.clients.REST.UserResponse;
import ru.fenranor.lingo.game.game.AuthUser;
import ru.fenranor.lingo.game.game.GAME_REST;
import ru.fenranor.lingo.game.game.GameServer;
import ru.fenranor.lingo.game.game.model.User;
import rx.Subscription;
import rx.subjects.PublishSubject;

/** The app's own services get their answers from the stand-ins (stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class StandInsTest {

    @Before
    public void start() throws Exception {
        StandIns.startForTests();
    }

    @Test
    public void aUserSignedUpIsFoundByTheNextCalls() {
        LoginService login = REST.getInstance().getLogin();
        String rnd = "7", key = Utils.md5(rnd + "KEY_SALT_PLACEHOLDER");
        // the stand-ins serve the whole test JVM: an e-mail of this test's own
        String email = "anna." + System.nanoTime() + "@example.com";
        UserResponse created = login.createEMailUser(email, "Anna", "secret1", rnd, key, "en")
                .toBlocking().single();
        assertEquals(1, created.getResponse().getStatus());
        int id = created.getResponse().getUser_id();

        assertEquals("Anna", login.getUser(id, rnd, key, "en").toBlocking().single().getResponse().getUser().getNick());
        assertEquals(id, login.loginEMailUser(email, "secret1", rnd, key, "en")
                .toBlocking().single().getResponse().getUser().getUser_id());
        UserResponse refused = login.loginEMailUser(email, "wrong1", rnd, key, "en").toBlocking().single();
        assertEquals(0, refused.getResponse().getStatus());
        assertNotNull(refused.getResponse().getError());
    }

    @Test
    public void theGameClientIsAuthorisedAndItsPlayerEarnsPoints() throws Exception {
        BlockingQueue<GameServerResponse> events = new LinkedBlockingQueue<>();
        GameServerClientImpl client = new GameServerClientImpl(new Gson(), new IO.Options(), PublishSubject.create());
        Subscription subscription = client.connect().subscribe(events::add);
        try {
            assertEquals("AUTH", next(events, "AUTH").getEvent());
            client.send(GameServer.Event.USER, new AuthUser(2, 24, 1)).toBlocking().single();
            GameServerResponse user = next(events, "USER");
            ((Ack) user.getArgs()[1]).call(1);
            next(events, "STATISTIC");

            String token = new Gson().fromJson(user.getArgs()[0].toString(), User.Callback.class).user.game_token;
            GAME_REST.Response<User> saved = GAME_REST.getInstance()
                    .save_lessons(0, 24, token, "[{\"score\":30,\"content\":1,\"playlist\":1}]").toBlocking().single();
            assertEquals(token, saved.getData().game_token);
            assertEquals(30f, saved.getData().total_score, 0f);
        } finally {
            subscription.unsubscribe();
            client.disconnect().toBlocking().single();
        }
    }

    /** The next event of this name, the lifecycle events skipped. */
    private static GameServerResponse next(BlockingQueue<GameServerResponse> events, String name) throws InterruptedException {
        for (GameServerResponse r; (r = events.poll(10, TimeUnit.SECONDS)) != null; ) {
            if (r.getEvent().equals(name)) return r;
            assertTrue(r.getEvent() + " before " + name, !r.getEvent().matches("[A-Z_]+"));
        }
        throw new AssertionError("no " + name);
    }
}
