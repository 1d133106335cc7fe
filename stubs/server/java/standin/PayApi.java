// Server stand-in area "pay": gold balance and history, packages, balance / Alipay / WeChat pay orders.
package standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Gold (糖豆) is bought with money at settings.gold_rate per yuan; a package is paid in yuan, by
 * gold at the same rate or by Alipay / WeChat pay, less the red packets (diamond) when is_di is 1.
 * Alipay and WeChat pay orders stay unpaid until their payment server calls pay/notify.
 */
@SuppressWarnings("unchecked")
public class PayApi implements Api {

    @Override
    public void register(Routes r, Store s) {
        r.add("user/getmoney", q -> Json.ok(Json.map("money", money(q.user(), "gold"),
                "info", settings(s).get("gold_info"), "currency_list", s.table("gold_choices"))));

        r.add("user/moneylist", q -> {
            String begin = q.str("begin"), end = q.str("end");
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> log : s.where("gold_logs", "user_id", q.user().get("id"))) {
                String day = ((String) log.get("createtime")).substring(0, 10);
                if (begin.isEmpty() || end.isEmpty() || (day.compareTo(begin) >= 0 && day.compareTo(end) <= 0)) mine.add(log);
            }
            Collections.reverse(mine);
            return Json.ok(Json.map("list", Json.page(mine, q)));
        });

        r.add("user/packagelist", q -> {
            Map<String, Object> user = q.user();
            Map<String, Object> info = null;
            if ("1".equals(user.get("is_jiasu"))) {
                Map<String, Object> pack = s.find("pay_packages", "type", user.get("package_type"));
                info = Json.map("package_name", pack.get("name"), "endtime", user.get("package_end_time"), "image", pack.get("image"));
            }
            return Json.ok(Json.map("list", s.table("pay_packages"), "package_info", info));
        });

        r.add("user/packagepay", q -> {
            Map<String, Object> user = q.user();
            Map<String, Object> pack = s.find("pay_packages", "id", q.str("pack_id"));
            if (pack == null) return Json.fail("请选择套餐");
            String deduction = deduction(user, pack);
            return Json.ok(Json.map("pack_info", pack, "score", money(user, "diamond"), "pound_score", deduction,
                    "pound_money", deduction, "money", money(user, "gold"), "money_pound", settings(s).get("gold_rate")));
        });

        r.add("user/packageloglist", q -> {
            List<Map<String, Object>> mine = new ArrayList<>(s.where("package_logs", "user_id", q.user().get("id")));
            Collections.reverse(mine);
            return Json.ok(Json.page(mine, q));
        });

        r.add("pay/rechargemoney", q -> {
            Map<String, Object> choice = s.find("gold_choices", "id", q.str("id"));
            if (choice == null) return Json.fail("请选择充值金额");
            return order(s, q.user(), q.str("type"), "gold", choice.get("id"), (String) choice.get("money"), "0.00");
        });

        r.add("pay/pay", q -> {
            Map<String, Object> user = q.user();
            Map<String, Object> pack = s.find("pay_packages", "id", q.str("pack_id"));
            if (pack == null) return Json.fail("请选择套餐");
            String diamond = "1".equals(q.str("is_di")) ? deduction(user, pack) : "0.00";
            String amount = sub((String) pack.get("money"), diamond);
            if (!"0".equals(q.str("pay_type"))) return order(s, user, q.str("pay_type"), "package", pack.get("id"), amount, diamond);
            if (Store.str(user, "pay_password", "").isEmpty()) return Json.fail("请先设置支付密码");
            if (!user.get("pay_password").equals(q.str("pay_password"))) return Json.fail("支付密码错误");
            String gold = mul(amount, (String) settings(s).get("gold_rate"));
            if (new BigDecimal(money(user, "gold")).compareTo(new BigDecimal(gold)) < 0) return Json.code(3, "糖豆余额不足", null);
            user.put("gold", sub(money(user, "gold"), gold));
            log(s, user, "购买" + pack.get("name"), "-" + gold);
            activate(s, user, pack, amount, diamond);
            return Json.ok("支付成功", null);
        });

        r.add("mycenter/businessprojectnotjoin", q -> {
            q.user();
            return Json.ok(Json.map("business_img", settings(s).get("business_img"), "business_price", settings(s).get("business_price")));
        });

        r.add("mycenter/extensionpersonalprofilesubmit", q -> {
            Map<String, Object> user = q.user();
            if (q.str("avatar").isEmpty() || q.str("nickname").isEmpty() || q.str("extension_info").isEmpty()) return Json.fail("请完善资料");
            user.put("extension_avatar", q.str("avatar"));
            user.put("extension_nickname", q.str("nickname"));
            user.put("extension_info", q.str("extension_info"));
            user.put("extension_images", Json.GSON.fromJson(q.str("extension_images", "[]"), List.class));
            // a refused profile goes back to review; one not yet paid for stays "0" until the fee is paid
            if ("3".equals(user.get("extension_status"))) user.put("extension_status", "2");
            return Json.ok("提交成功", null);
        });

        r.add("pay/paybusiness", q -> {
            Map<String, Object> user = q.user();
            if (!"0".equals(Store.str(user, "extension_status", "0"))) return Json.fail("您已加入创业推广计划");
            if (Store.str(user, "extension_nickname", "").isEmpty()) return Json.fail("请先填写个人简介");
            return order(s, user, q.str("type"), "business", "", (String) settings(s).get("business_price"), "0.00");
        });

        // called by Alipay's / WeChat's payment server once the user has paid an order
        r.add("pay/notify", q -> {
            Map<String, Object> order = s.find("pay_orders", "out_trade_no", q.str("out_trade_no"));
            if (order == null || !"0".equals(order.get("status"))) return Json.fail("订单不存在或已支付");
            order.put("status", "1");
            Map<String, Object> user = s.user((String) order.get("user_id"));
            switch ((String) order.get("kind")) {
                case "gold":
                    Map<String, Object> choice = s.find("gold_choices", "id", order.get("ref_id"));
                    user.put("gold", add(money(user, "gold"), (String) choice.get("gold")));
                    log(s, user, "糖豆充值", "+" + money(choice, "gold"));
                    break;
                case "package":
                    activate(s, user, s.find("pay_packages", "id", order.get("ref_id")), (String) order.get("amount"), (String) order.get("diamond"));
                    break;
                default:
                    user.put("extension_status", "2");
            }
            return Json.ok("支付成功", null);
        });
    }

    /**
     * An unpaid order, and what the app hands to the payment client: Alipay's order string
     * (type "1") or WeChat pay's request fields (type "2").
     */
    private static Object order(Store s, Map<String, Object> user, String type, String kind, Object refId, String amount, String diamond) throws Exception {
        if (!"1".equals(type) && !"2".equals(type)) return Json.fail("请选择支付方式");
        if (new BigDecimal(amount).compareTo(new BigDecimal("0.01")) < 0) amount = "0.01";
        String tradeNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + s.nextId();
        s.table("pay_orders").add(Json.map("id", s.nextId(), "out_trade_no", tradeNo, "user_id", user.get("id"), "kind", kind,
                "ref_id", String.valueOf(refId), "amount", amount, "diamond", diamond, "pay_type", type, "status", "0", "createtime", now()));
        Map<String, Object> settings = settings(s);
        if ("1".equals(type)) {
            // This stub signs the Alipay order string with a plain MD5 of the trade number and
            // amount and puts out_trade_no and total_amount at the top level, unlike Alipay's app
            // pay order strings, which carry these inside biz_content together with charset,
            // sign_type, timestamp and version, and are signed with the merchant's RSA key over
            // all the sorted parameters.
            return Json.ok(Json.map("restult", "app_id=" + settings.get("alipay_appid") + "&method=alipay.trade.app.pay&out_trade_no="
                    + tradeNo + "&total_amount=" + amount + "&sign=" + md5(tradeNo + amount)));
        }
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // This stub makes the prepay id from the trade number itself, leaves out the package field
        // ("Sign=WXPay"), and hashes only the prepay id, nonce and timestamp. WeChat pay's app
        // request instead uses a prepay id returned by its unified order API, and signs all the
        // fields, package included, with the merchant key.
        return Json.ok(Json.map("appid", settings.get("wx_appid"), "partnerid", settings.get("wx_partnerid"), "prepayid", "wx" + tradeNo,
                "noncestr", nonce, "timestamp", timestamp, "sign", md5("wx" + tradeNo + nonce + timestamp).toUpperCase()));
    }

    /** The red packets used are spent; the package becomes the user's, from now or from the end of the current one; logged. */
    private static void activate(Store s, Map<String, Object> user, Map<String, Object> pack, String amount, String diamond) throws Exception {
        user.put("diamond", sub(money(user, "diamond"), diamond));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar end = Calendar.getInstance();
        String current = Store.str(user, "package_end_time", "");
        if ("1".equals(user.get("is_jiasu")) && current.compareTo(day.format(end.getTime())) > 0) end.setTime(day.parse(current));
        end.add(Calendar.MONTH, Integer.parseInt((String) pack.get("months")));
        user.put("is_jiasu", "1");
        user.put("package_type", pack.get("type"));
        user.put("package_end_time", day.format(end.getTime()));
        s.table("package_logs").add(Json.map("id", s.nextId(), "user_id", user.get("id"), "package_name", pack.get("name"),
                "money", amount, "createtime", now(), "endtime", user.get("package_end_time")));
    }

    /** The red packets a package may use: all the user holds, up to its price. */
    private static String deduction(Map<String, Object> user, Map<String, Object> pack) {
        return new BigDecimal(money(user, "diamond")).min(new BigDecimal((String) pack.get("money"))).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A line of the user's gold history (moneyList). */
    static void log(Store s, Map<String, Object> user, String title, String money) {
        s.table("gold_logs").add(Json.map("id", s.nextId(), "user_id", user.get("id"), "title", title, "money", money, "createtime", now()));
    }

    private static Map<String, Object> settings(Store s) {
        return (Map<String, Object>) s.seed("pay").get("settings");
    }

    /** An amount field as "12.30" ("0.00" when unset). */
    private static String money(Map<String, Object> rec, String field) {
        return new BigDecimal(Store.str(rec, field, "0")).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String add(String a, String b) {
        return new BigDecimal(a).add(new BigDecimal(b)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String sub(String a, String b) {
        return new BigDecimal(a).subtract(new BigDecimal(b)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String mul(String a, String b) {
        return new BigDecimal(a).multiply(new BigDecimal(b)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
