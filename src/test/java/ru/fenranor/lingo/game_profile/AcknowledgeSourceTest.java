package ru.fenranor.lingo.game_profile;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

import ru.fenranor.lingo.game_profile.source.AcknowledgeSourceImpl;

/**
 * An ack answers the server with the payload its caller gives (1 for USER, the invite answer).
 */
public class AcknowledgeSourceTest {

    @Test
    public void theAckCarriesThePayload() {
        AtomicReference<Object[]> answered = new AtomicReference<>();
        // The callback stands in for the server's Ack and must get the payload as a one-element
        // args array.
        new AcknowledgeSourceImpl().provide().acknowledge(answered::set, 1).toBlocking().single();
        assertArrayEquals(new Object[]{1}, answered.get());
    }
}
