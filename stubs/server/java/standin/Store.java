// Server stand-in: the in-memory state (users, sessions, SMS outbox, uploads, tables of records), loaded from seed.json.
package standin;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;

@SuppressWarnings("unchecked")
public class Store {

    /** The running base URL, e.g. "http://127.0.0.1:4321/"; "{base}" in the seed becomes this. */
    public final String base;
    /** Token -> user id. */
    public final Map<String, String> sessions = new HashMap<>();
    /** Every SMS sent: records {mobile, event, code, used}. */
    public final List<Map<String, Object>> outbox = new ArrayList<>();
    /** Stored name -> bytes, served at /uploads/<name>. */
    public final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private Map<String, Object> seed;
    private int lastId;
    private final Random random = new Random();
    Sockets sockets;

    Store(String base) {
        this.base = base;
        reset();
    }

    /** Fresh state: the seed read again, every table, session, SMS and upload dropped. */
    public synchronized void reset() {
        String text;
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream("standin/seed.json")) {
            text = new String(Objects.requireNonNull(in, "standin/seed.json not on the class path").readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        seed = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
                .fromJson(text.replace("{base}", base), new TypeToken<Map<String, Object>>() { }.getType());
        tables.clear();
        sessions.clear();
        outbox.clear();
        uploads.clear();
        lastId = 1000;
        // every list of records in an area's seed object becomes the table of that name
        for (Object area : seed.values()) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) area).entrySet()) {
                if (e.getValue() instanceof List) tables.put(e.getKey(), (List<Map<String, Object>>) e.getValue());
            }
        }
    }

    /** The time records are stamped with, e.g. "2024-05-06 09:30". */
    public static String now() {
        return java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    /** An area's seed object, e.g. seed("account") (its lists are also tables, see table). */
    public Map<String, Object> seed(String area) {
        return (Map<String, Object>) seed.get(area);
    }

    /** The records of a table (mutable, made on first use); seed lists such as account.users are preloaded. */
    public List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first record of the table whose field equals value (compared as text), or null. */
    public Map<String, Object> find(String table, String field, Object value) {
        List<Map<String, Object>> found = where(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Every record of the table whose field equals value (compared as text), in table order. */
    public List<Map<String, Object>> where(String table, String field, Object value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> rec : table(table)) {
            if (String.valueOf(rec.get(field)).equals(String.valueOf(value))) found.add(rec);
        }
        return found;
    }

    /** A new record id, unique across tables ("1001", "1002", ...). */
    public String nextId() {
        return String.valueOf(++lastId);
    }

    /** A record's field as text, def when absent or empty. */
    public static String str(Map<String, Object> rec, String field, String def) {
        Object v = rec.get(field);
        return v == null || v.toString().isEmpty() ? def : v.toString();
    }

    public List<Map<String, Object>> users() {
        return table("users");
    }

    public Map<String, Object> user(String id) {
        return find("users", "id", id);
    }

    /** Opens a session for the user; returns its token. */
    public String login(Map<String, Object> user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, String.valueOf(user.get("id")));
        return token;
    }

    public Map<String, Object> userByToken(String token) {
        String id = token == null ? null : sessions.get(token);
        return id == null ? null : user(id);
    }

    /** Sends a random 4-digit code for (mobile, event): kept in the outbox and printed. */
    public String sendSms(String mobile, String event) {
        String code = String.format("%04d", random.nextInt(10000));
        outbox.add(Json.map("mobile", mobile, "event", event, "code", code, "used", false));
        System.out.println("[stand-in SMS] " + mobile + " (" + event + "): " + code);
        return code;
    }

    /** True once for the last unused code sent to (mobile, event) when code matches it. */
    public boolean checkSms(String mobile, String event, String code) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            Map<String, Object> sms = outbox.get(i);
            if (sms.get("mobile").equals(mobile) && sms.get("event").equals(event)) {
                if (Boolean.TRUE.equals(sms.get("used")) || !sms.get("code").equals(code)) return false;
                sms.put("used", true);
                return true;
            }
        }
        return false;
    }

    /** The last code sent to that number, or null. */
    public String lastSms(String mobile) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i).get("mobile").equals(mobile)) return (String) outbox.get(i).get("code");
        }
        return null;
    }

    /** Keeps an uploaded file; returns the name it is served under (/uploads/<name>). */
    public String saveUpload(String filename, byte[] bytes) {
        int dot = filename == null ? -1 : filename.lastIndexOf('.');
        String ext = dot < 0 ? "" : filename.substring(dot).toLowerCase().replaceAll("[^.a-z0-9]", "");
        String name = nextId() + ext;
        uploads.put(name, bytes);
        return name;
    }

    /** Sends message (as JSON) to every websocket the user's app bound to its room. */
    public void push(String userId, Object message) {
        if (sockets != null) sockets.push(userId, Json.GSON.toJson(message));
    }
}
