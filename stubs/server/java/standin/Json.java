// Server stand-in: the answer envelope {"code","msg","data"} and paging, serialised with Gson (nulls left out).
package standin;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Json {

    public static final Gson GSON = new Gson();

    public static Map<String, Object> code(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    public static Map<String, Object> ok(Object data) {
        return code(1, "操作成功", data);
    }

    public static Map<String, Object> ok(String msg, Object data) {
        return code(1, msg, data);
    }

    public static Map<String, Object> fail(String msg) {
        return code(0, msg, null);
    }

    /** The page'th slice (field "page", from 1) of all, 10 a page; all of it when no page is sent. */
    public static <T> List<T> page(List<T> all, Req r) {
        return page(all, r, 10);
    }

    public static <T> List<T> page(List<T> all, Req r, int size) {
        if (r.str("page").isEmpty()) {
            return new ArrayList<>(all);
        }
        int from = (Math.max(1, r.num("page")) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** A small record: map("id", "3", "name", "x"). */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }
}
