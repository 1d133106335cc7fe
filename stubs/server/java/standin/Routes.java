// Server stand-in: the endpoint table, keyed by the normalised path ("//userapi/User/addressList" -> "user/addresslist").
package standin;

import java.util.HashMap;
import java.util.Map;

public class Routes {

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    private final Map<String, Handler> handlers = new HashMap<>();

    public void add(String path, Handler handler) {
        if (handlers.put(normalise(path), handler) != null) {
            throw new IllegalStateException("route added twice: " + normalise(path));
        }
    }

    Handler get(String path) {
        return handlers.get(normalise(path));
    }

    /** Collapses repeated slashes, lower-cases, drops the leading "/", "userapi/" and a trailing "/". */
    static String normalise(String path) {
        String p = path.replaceAll("/+", "/").toLowerCase();
        if (p.startsWith("/")) p = p.substring(1);
        if (p.startsWith("userapi/")) p = p.substring("userapi/".length());
        if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }
}
