// Server stand-in area "promotion": promotion plan and hub, withdrawals and bank cards, invites, red packets.
package standin;

public class PromotionApi implements Api {

    @Override
    public void register(Routes r, Store s) {
    }
}
