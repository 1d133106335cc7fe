// Server stand-in area "promotion": promotion plan and hub, withdrawals and bank cards, invites, red packets.
package standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class PromotionApi implements Api {

    /*
     * Tables (seed "promotion"): friend_invites and extension_invites {user_id (who invited),
     * invited_user_id, nickname, avatar, invite_time}: people who signed up through an invite link,
     * for red packets and for the promotion plan; diamond_records {user_id, from_user_id, title,
     * diamond, type "1" in / "2" out, createtime}: red packets; extension_records {user_id,
     * from_user_id, title, money, type, createtime}: the promoter's income and withdrawals, whose
     * difference is the withdrawable balance; banks {id, bankname}; share_cards {type, image}: card
     * backgrounds (msgshare); privileges: the promoter's privileges page (the h5/synopsis page, type 5).
     */
    @Override
    public void register(Routes r, Store s) {
        // the user's own invite link, the poster and the red packet an invited friend brings
        r.add("mycenter/invitation", q -> {
            Map<String, Object> invitation = (Map<String, Object>) s.seed("promotion").get("invitation");
            return Json.ok(Json.map("invite_link", invitation.get("link") + String.valueOf(q.user().get("id")),
                    "invitation_img", invitation.get("image"), "invite_friends_diamond", invitation.get("friends_diamond")));
        });

        // the background of a shared card of the given type
        r.add("message/msgshare", q -> {
            q.user();
            Map<String, Object> card = s.find("share_cards", "type", q.str("type"));
            return card == null ? Json.fail("没有该类型的分享背景") : Json.ok(Json.map("image", card.get("image")));
        });

        // the friends I invited in the range, each with the red packets they brought me
        r.add("mycenter/myinvitation", q -> {
            Object me = q.user().get("id");
            List<Map<String, Object>> rows = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (Map<String, Object> invite : newest(inRange(s.where("friend_invites", "user_id", me), "invite_time", q), "invite_time")) {
                BigDecimal diamond = sum(from(s, "diamond_records", me, invite.get("invited_user_id")), "diamond", "1");
                total = total.add(diamond);
                rows.add(Json.map("id", invite.get("invited_user_id"), "avatar", invite.get("avatar"), "nickname", invite.get("nickname"),
                        "invite_time_date", invite.get("invite_time"), "diamond", money(diamond)));
            }
            return Json.ok(Json.map("list", Json.page(rows, q), "total_diamond", money(total)));
        });

        // the red packets one invited friend brought me, in the range
        r.add("mycenter/myinvitationdiamondrecord", q -> {
            Object me = q.user().get("id");
            Map<String, Object> invite = invitee(s, "friend_invites", me, q.str("invited_user_id"));
            if (invite == null) return Json.fail("该好友不存在");
            List<Map<String, Object>> records = newest(inRange(from(s, "diamond_records", me, invite.get("invited_user_id")), "createtime", q), "createtime");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> rec : records) {
                rows.add(Json.map("id", rec.get("id"), "title", rec.get("title"), "diamond", rec.get("diamond"), "createtime", rec.get("createtime"),
                        "avatar", invite.get("avatar"), "nickname", invite.get("nickname")));
            }
            return Json.ok(Json.map("list", Json.page(rows, q), "total_diamond", money(sum(records, "diamond", "1"))));
        });

        // the red-packet balance (the user's diamond), and the income, spending and records in the range
        r.add("mycenter/mydiamond", q -> {
            Map<String, Object> user = q.user();
            List<Map<String, Object>> records = newest(inRange(s.where("diamond_records", "user_id", user.get("id")), "createtime", q), "createtime");
            return Json.ok(Json.map("my_score", money(new BigDecimal(Store.str(user, "diamond", "0"))),
                    "income_diamond", money(sum(records, "diamond", "1")), "expenditure_diamond", money(sum(records, "diamond", "2")),
                    "diamond_record", records));
        });

        // the promoter's withdrawable balance
        r.add("mycenter/businessprojecthavejoin", q -> Json.ok(Json.map("extension_money", money(balance(s, q.user().get("id"))))));

        // the promotion profile as joining the promotion plan stores it on the user record
        r.add("mycenter/extensionpersonalprofile", q -> {
            Map<String, Object> u = q.user();
            Object images = u.get("extension_images");
            if (images instanceof String) images = Json.GSON.fromJson((String) images, List.class);
            return Json.ok(Json.map("extension_nickname", Store.str(u, "extension_nickname", ""), "extension_avatar", Store.str(u, "extension_avatar", ""),
                    "extension_info", Store.str(u, "extension_info", ""), "extension_images", images == null ? new ArrayList<>() : images,
                    "extension_status", Store.str(u, "extension_status", "0")));
        });

        // the income and withdrawals in the range, newest first, and the totals of all of them
        r.add("mycenter/extensionpaymentdetails", q -> Json.ok(Json.page(
                newest(inRange(s.where("extension_records", "user_id", q.user().get("id")), "createtime", q), "createtime"), q)));
        r.add("mycenter/extensionpaymenttotal", q -> {
            List<Map<String, Object>> records = s.where("extension_records", "user_id", q.user().get("id"));
            return Json.ok(Json.map("total_in", money(sum(records, "money", "1")), "total_out", money(sum(records, "money", "2"))));
        });

        // the withdrawal card, the banks it may belong to, and changing it
        r.add("mycenter/extensionwithdrawalbank", q -> {
            Map<String, Object> u = q.user();
            return Json.ok(Json.map("bank_name", Store.str(u, "withdraw_bank_name", ""), "bank_card_no", Store.str(u, "withdraw_bank_card_no", "")));
        });
        r.add("mycenter/banklist", q -> Json.ok(Json.map("list", s.table("banks"))));
        r.add("mycenter/extensionwithdrawalbanksubmit", q -> {
            Map<String, Object> u = q.user();
            if (s.find("banks", "bankname", q.str("bank_name")) == null) return Json.fail("请选择银行卡名称");
            if (!q.str("bank_card_no").matches("\\d{16,19}")) return Json.fail("银行卡号应为16至19位数字");
            u.put("withdraw_bank_name", q.str("bank_name"));
            u.put("withdraw_bank_card_no", q.str("bank_card_no"));
            return Json.ok("保存成功", null);
        });

        // the withdrawal password, set with an SMS code (event "notice") sent to the user's own phone
        r.add("mycenter/extensionwithdrawalpassword", q -> {
            Map<String, Object> u = q.user();
            if (!q.str("mobile").equals(u.get("mobile")) || !s.checkSms(q.str("mobile"), "notice", q.str("captcha"))) {
                return Json.fail("验证码不正确");
            }
            if (!q.str("withdraw_pwd").matches("\\d{6}")) return Json.fail("请输入6位提现密码");
            u.put("withdraw_password", q.str("withdraw_pwd"));
            return Json.ok("设置成功", null);
        });

        // a withdrawal to the card: the password and the balance are checked, the balance is lowered by logging it
        r.add("mycenter/extensionwithdrawal", q -> {
            Map<String, Object> u = q.user();
            if (Store.str(u, "withdraw_bank_card_no", "").isEmpty()) return Json.fail("请先设置提现银行");
            if (Store.str(u, "withdraw_password", "").isEmpty()) return Json.fail("请先设置提现密码");
            if (!q.str("withdraw_pwd").equals(u.get("withdraw_password"))) return Json.fail("提现密码错误");
            BigDecimal amount;
            try {
                amount = new BigDecimal(q.str("money"));
            } catch (NumberFormatException e) {
                return Json.fail("请输入正确的提现金额");
            }
            if (amount.signum() <= 0 || amount.scale() > 2) return Json.fail("请输入正确的提现金额");
            if (amount.compareTo(balance(s, u.get("id"))) > 0) return Json.fail("可提现金额不足");
            s.table("extension_records").add(Json.map("id", s.nextId(), "user_id", u.get("id"), "from_user_id", "",
                    "title", q.str("remark", "提现"), "money", money(amount), "type", "2",
                    "createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
            return Json.ok("提现申请已提交", null);
        });

        // the people I invited into the promotion plan in the range, each with what they brought me
        r.add("mycenter/extensionmyinvite", q -> {
            Object me = q.user().get("id");
            return invites(s, me, s.where("extension_invites", "user_id", me), q);
        });
        r.add("mycenter/extensionmyinviteinfo", q -> {
            Object me = q.user().get("id");
            Map<String, Object> invite = invitee(s, "extension_invites", me, q.str("invited_user_id"));
            if (invite == null) return Json.fail("该推广人不存在");
            BigDecimal direct = sum(from(s, "extension_records", me, invite.get("invited_user_id")), "money", "1");
            BigDecimal lower = BigDecimal.ZERO;
            for (Map<String, Object> low : s.where("extension_invites", "user_id", invite.get("invited_user_id"))) {
                lower = lower.add(sum(from(s, "extension_records", me, low.get("invited_user_id")), "money", "1"));
            }
            return Json.ok(Json.map("avatar", invite.get("avatar"), "nickname", invite.get("nickname"), "invite_time_date", invite.get("invite_time"),
                    "return_money", money(direct), "low_return_money", money(lower), "total_money", money(direct.add(lower))));
        });
        // the people one of my invitees invited, in the range, each with what they brought me
        r.add("mycenter/extensionmyinvitelowerrecord", q -> {
            Object me = q.user().get("id");
            Map<String, Object> invite = invitee(s, "extension_invites", me, q.str("invited_user_id"));
            if (invite == null) return Json.fail("该推广人不存在");
            return invites(s, me, s.where("extension_invites", "user_id", invite.get("invited_user_id")), q);
        });
        // what one person (an invitee or theirs) brought me, in the range
        r.add("mycenter/extensionmyinvitelowerscorere", q -> {
            List<Map<String, Object>> records = newest(inRange(from(s, "extension_records", q.user().get("id"), q.str("lower_user_id")), "createtime", q), "createtime");
            return Json.ok(Json.map("list", Json.page(records, q), "total_money", money(sum(records, "money", "1"))));
        });
    }

    /** One page of the given invites in the range, newest first, each with the money its person brought me, and the total of all. */
    static Map<String, Object> invites(Store s, Object me, List<Map<String, Object>> invites, Req q) {
        List<Map<String, Object>> rows = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> invite : newest(inRange(invites, "invite_time", q), "invite_time")) {
            BigDecimal brought = sum(from(s, "extension_records", me, invite.get("invited_user_id")), "money", "1");
            total = total.add(brought);
            rows.add(Json.map("invited_user_id", invite.get("invited_user_id"), "avatar", invite.get("avatar"), "nickname", invite.get("nickname"),
                    "invite_time_date", invite.get("invite_time"), "money", money(brought)));
        }
        return Json.ok(Json.map("list", Json.page(rows, q), "total_money", money(total)));
    }

    /** The promoter's income less the withdrawals. */
    static BigDecimal balance(Store s, Object userId) {
        List<Map<String, Object>> records = s.where("extension_records", "user_id", userId);
        return sum(records, "money", "1").subtract(sum(records, "money", "2"));
    }

    /** The records whose date (the first 10 characters of field) lies in start_time..end_time, both days included; all when either is absent. */
    static List<Map<String, Object>> inRange(List<Map<String, Object>> records, String field, Req q) {
        String start = q.str("start_time");
        String end = q.str("end_time");
        if (start.isEmpty() || end.isEmpty()) return records;
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> rec : records) {
            String day = Store.str(rec, field, "");
            day = day.length() > 10 ? day.substring(0, 10) : day;
            if (day.compareTo(start) >= 0 && day.compareTo(end) <= 0) found.add(rec);
        }
        return found;
    }

    static List<Map<String, Object>> newest(List<Map<String, Object>> records, String field) {
        List<Map<String, Object>> sorted = new ArrayList<>(records);
        sorted.sort(Comparator.comparing((Map<String, Object> rec) -> Store.str(rec, field, "")).reversed());
        return sorted;
    }

    /** The sum of field over the records of the given type ("1" income, "2" spending). */
    static BigDecimal sum(List<Map<String, Object>> records, String field, String type) {
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> rec : records) {
            if (type.equals(rec.get("type"))) total = total.add(new BigDecimal(Store.str(rec, field, "0")));
        }
        return total;
    }

    static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The records of table that the user received from the given user. */
    static List<Map<String, Object>> from(Store s, String table, Object userId, Object fromUserId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> rec : s.where(table, "user_id", userId)) {
            if (String.valueOf(fromUserId).equals(String.valueOf(rec.get("from_user_id")))) found.add(rec);
        }
        return found;
    }

    /** The invite of table by which userId invited invitedId, or null. */
    static Map<String, Object> invitee(Store s, String table, Object userId, String invitedId) {
        for (Map<String, Object> invite : s.where(table, "user_id", userId)) {
            if (invitedId.equals(invite.get("invited_user_id"))) return invite;
        }
        return null;
    }
}
