// Server stand-in area "address": the region tree (getCity) and each user's delivery addresses.
package standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class AddressApi implements Api {

    @Override
    public void register(Routes r, Store s) {
        // the tree as AddressBean2 reads it: data.list[province{id, name, info[city{id, name, info[area{id, name}]}]}]
        r.add("user/getcity", q -> Json.ok(Json.map("list", s.table("provinces"))));

        r.add("user/addresslist", q -> {
            List<Map<String, Object>> mine = new ArrayList<>(s.where("addresses", "user_id", q.user().get("id")));
            // the default first, then the newest
            mine.sort(Comparator.comparing((Map<String, Object> a) -> !"1".equals(a.get("address_is_default")))
                    .thenComparing(a -> -Long.parseLong((String) a.get("id"))));
            return Json.ok(Json.map("address_list", Json.page(mine, q)));
        });

        r.add("user/editaddress", q -> {
            Map<String, Object> address = mine(s, q);
            return address == null ? Json.fail("地址不存在") : Json.ok(Json.map("info", address));
        });

        r.add("user/deladdress", q -> {
            Map<String, Object> address = mine(s, q);
            if (address == null) return Json.fail("地址不存在");
            s.table("addresses").remove(address);
            return Json.ok("删除成功", null);
        });

        r.add("user/addaddress", q -> {
            Map<String, Object> address = Json.map("id", s.nextId(), "user_id", q.user().get("id"));
            fill(s, address, q);
            s.table("addresses").add(address);
            return Json.ok("添加成功", null);
        });

        r.add("user/updateaddress", q -> {
            Map<String, Object> address = mine(s, q);
            if (address == null) return Json.fail("地址不存在");
            fill(s, address, q);
            return Json.ok("修改成功", null);
        });
    }

    /** The address "id" of the request's user, or null. */
    private static Map<String, Object> mine(Store s, Req q) {
        Map<String, Object> address = s.find("addresses", "id", q.str("id"));
        return address != null && address.get("user_id").equals(q.user().get("id")) ? address : null;
    }

    /** The fields AddOrEditAddressActivity sends, under the names its beans read; one default per user. */
    private static void fill(Store s, Map<String, Object> address, Req q) {
        address.put("address_realname", q.str("name"));
        address.put("address_mob_phone", q.str("mobile"));
        address.put("area_id", q.str("area_id"));
        address.put("mergename", mergename(s, q.str("area_id")));
        address.put("address_detail", q.str("address_detail"));
        address.put("address_is_default", "1".equals(q.str("is_default")) ? "1" : "0");
        if ("1".equals(address.get("address_is_default"))) {
            for (Map<String, Object> other : s.where("addresses", "user_id", address.get("user_id"))) {
                if (other != address) other.put("address_is_default", "0");
            }
        }
    }

    /** Province, city and area names joined as the picker shows them ("广东省深圳市南山区"), "" for an unknown area id. */
    public static String mergename(Store s, String areaId) {
        for (Map<String, Object> province : s.table("provinces")) {
            for (Map<String, Object> city : (List<Map<String, Object>>) province.get("info")) {
                for (Map<String, Object> area : (List<Map<String, Object>>) city.get("info")) {
                    if (area.get("id").equals(areaId)) return "" + province.get("name") + city.get("name") + area.get("name");
                }
            }
        }
        return "";
    }
}
