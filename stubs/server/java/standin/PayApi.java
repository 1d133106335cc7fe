// Server stand-in area "pay": gold balance and history, packages, balance / Alipay / WeChat pay orders.
package standin;

public class PayApi implements Api {

    @Override
    public void register(Routes r, Store s) {
    }
}
