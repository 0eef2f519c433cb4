package ru.fenranor.lingo.common.injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.fenranor.lingo.LingoApp;
import ru.fenranor.lingo.common.clients.GameServerClientImpl;

@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {

    @Test
    public void graphHandsOutWorkingObjectsOnTheSettingsFile() {
        AppComponent graph = ((LingoApp) RuntimeEnvironment.getApplication()).getGraph();
        assertSame(graph, LingoApp.getInstance().getGraph());

        // Written by the preferences client, read by the settings, and the other way round.
        graph.getPreferencesClient().put("PREF_DICTIONARY_ID", 7).toBlocking().single();
        assertEquals(7, graph.getSettings().getDictionaryId());
        graph.getSettings().setUserId(42);
        assertEquals(42, (int) graph.getPreferencesClient().get("PREF_USER_ID", -1).toBlocking().single());

        assertTrue(graph.getGameServerClient() instanceof GameServerClientImpl);
        assertSame(graph.getGameServerClient(), graph.getGameServerClient());
        assertNotNull(graph.getDBClient().getSession().getLanguagesDao());
        assertNotNull(graph.getFBAnalytics());
        assertNotNull(graph.getAppsFlyer());
        assertNotNull(graph.getSubscriptionsService());
    }
}
