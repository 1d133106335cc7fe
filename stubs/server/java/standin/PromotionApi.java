// Server stand-in area "promotion": promotion plan and hub, withdrawals and bank cards, invites, red packets.
package standin;

import java.util.Map;

@SuppressWarnings("unchecked")
public class PromotionApi implements Api {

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
    }
}
