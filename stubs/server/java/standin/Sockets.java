// Server stand-in: the websocket for pushes: greets with {"type":"login"}, binds the room id the app answers with, pushes to a user.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

class Sockets extends WebSocketServer {

    /** Socket -> the user id (room) it bound to. */
    private final Map<WebSocket, String> rooms = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    Sockets(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
    }

    /** Starts and waits until bound; returns the port. */
    int open() throws InterruptedException {
        start();
        if (!started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("websocket did not start");
        return getPort();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        conn.send("{\"type\":\"login\"}");
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        try {
            JsonObject o = JsonParser.parseString(message).getAsJsonObject();
            if (o.has("type") && "bild".equals(o.get("type").getAsString()) && o.has("room_id") && !o.get("room_id").isJsonNull()) {
                rooms.put(conn, o.get("room_id").getAsString());
            }
        } catch (RuntimeException e) {
            System.out.println("[stand-in websocket] ignored: " + message);
        }
    }

    void push(String userId, String json) {
        rooms.forEach((conn, room) -> {
            if (room.equals(userId) && conn.isOpen()) conn.send(json);
        });
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        rooms.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.out.println("[stand-in websocket] " + ex);
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
