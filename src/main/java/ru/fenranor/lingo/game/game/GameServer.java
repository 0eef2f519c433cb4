package ru.fenranor.lingo.game.game;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URISyntaxException;

import io.socket.client.IO;
import io.socket.client.Socket;

import ru.fenranor.lingo.common.clients.GameServerResponse;
import ru.fenranor.lingo.common.clients.ServerUrls;

import rx.subjects.PublishSubject;

/**
 * The older game server connection: one socket.io socket for the whole app, whose game events go
 * to the subject set last.
 */
public class GameServer {

    /**
     * The game events; an event's name on the wire is the constant's name (toString()).
     */
    public enum Event {
        /**
         * A constant's name is its event name on the wire, so renaming one breaks the protocol.
         */
        AUTH, USER, STATISTIC, INVITE, DECLINE_INVITE, READY, TIMER, GAME, ANSWER, FINISH, RESET
    }

    /**
     * These connection-state events reach the subject in the same way as the game events.
     */
    private static final String[] LIFECYCLE = {
            Socket.EVENT_CONNECT, Socket.EVENT_DISCONNECT, Socket.EVENT_CONNECT_ERROR,
            Socket.EVENT_RECONNECT, Socket.EVENT_RECONNECT_ATTEMPT, Socket.EVENT_RECONNECT_ERROR
    };

    /**
     * Built lazily under the class lock in getInstance.
     */
    private static GameServer instance;

    private final Gson gson = new Gson();
    private Socket socket;
    /**
     * Volatile because the socket's callback threads read it.
     */
    private volatile PublishSubject<GameServerResponse> subject;

    public static synchronized GameServer getInstance() {
        if (instance == null) instance = new GameServer();
        return instance;
    }

    public void setSubject(PublishSubject<GameServerResponse> subject) {
        this.subject = subject;
    }

    /** Connects unless already connected; a socket is built once, at the first call. */
    public synchronized void connect() throws URISyntaxException {
        // Listeners are added only when the socket is built, so calling connect again never
        // doubles the events.
        if (socket == null) {
            socket = IO.socket(ServerUrls.game());
            for (String name : LIFECYCLE) listen(name);
            for (Event event : Event.values()) listen(event.toString());
        }
        if (!socket.connected()) socket.connect();
    }

    private void listen(final String name) {
        socket.on(name, args -> {
            // Read once into s, so a concurrent setSubject cannot swap it between the check and
            // onNext. Events that arrive before any subject is set are dropped.
            PublishSubject<GameServerResponse> s = subject;
            if (s != null) s.onNext(new GameServerResponse(name, args));
        });
    }

    public synchronized void disconnect() {
        if (socket != null) socket.disconnect();
    }

    public boolean isConnected() {
        return socket != null && socket.connected();
    }

    /** Sends the content as a JSON object; before connect nothing is sent. */
    public void send(Event event, Object content) throws JSONException {
        // The content must serialize to a JSON object, not an array or a primitive, or JSONObject
        // throws JSONException.
        if (socket != null) socket.emit(event.toString(), new JSONObject(gson.toJson(content)));
    }
}
