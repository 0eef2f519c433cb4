/*
 * Runs PremiumRemoteSource against an HttpServer on a free local port and points the app at it
 * through the ServerUrls system property. The handler records each form body and answers
 * is_premium 1 only when the body carries a token, so the plain check reads false and the purchase
 * reads true. await subscribes, drains the main looper so work posted there runs, waits up to 10
 * seconds, and returns the first value.
 */
package ru.fenranor.lingo.common.source.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.fenranor.lingo.app.api.REST;
import ru.fenranor.lingo.common.clients.ServerUrls;
import ru.fenranor.lingo.common.model.PremiumPurchaseDTO;
import ru.fenranor.lingo.common.model.PremiumUserDTO;
import rx.Observable;
import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class PremiumSourcesTest {

    private HttpServer server;

    /**
     * Runs after each test, pass or fail, so later tests do not reach this server's closed port.
     */
    @After
    public void stop() {
        System.clearProperty(ServerUrls.PROPERTY);
        if (server != null) server.stop(0);
    }

    private static <T> T await(Observable<T> observable) {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        observable.subscribe(subscriber);
        shadowOf(Looper.getMainLooper()).idle();
        subscriber.awaitTerminalEvent(10, TimeUnit.SECONDS);
        subscriber.assertNoErrors();
        return subscriber.getOnNextEvents().get(0);
    }

    @Test
    public void remoteSourceAsksTheServerAndRecordsAPurchase() throws IOException {
        List<String> requests = new ArrayList<>();
        // Port 0 lets the system pick a free port; it is read back from getAddress when the
        // property is set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/Lingo/premium/check", exchange -> {
            String body = IOUtils.toString(exchange.getRequestBody(), StandardCharsets.UTF_8);
            requests.add(body);
            // Premium once a purchase has been recorded.
            byte[] answer = ("{\"status\":1,\"is_premium\":" + (body.contains("token=") ? 1 : 0) + "}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        System.setProperty(ServerUrls.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());

        PremiumRemoteSource remote = new PremiumRemoteSourceImpl().provide(REST.getInstance().getPremium());
        PremiumUserDTO user = new PremiumUserDTO(5L);
        assertFalse(await(remote.isPremium(user)));
        // user_id comes from PremiumUserDTO(5L), and the check request sends time=0.
        assertEquals("user_id=5&time=0", requests.get(0));

        assertTrue(await(remote.setPremium(user, new PremiumPurchaseDTO(1523836800123L, "lingo.subscription2.1month", "tok"))));
        // The purchase time 1523836800123 is in milliseconds and goes out in seconds as
        // 1523836800, with the last three digits dropped.
        assertEquals("user_id=5&platform=android&time=1523836800&product_id=lingo.subscription2.1month&token=tok",
                requests.get(1));
    }
}
