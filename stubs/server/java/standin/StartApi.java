// Server stand-in area "start": the splash banner, the home advert, agreement and privacy texts, the update check.
package standin;

public class StartApi implements Api {

    @Override
    public void register(Routes r, Store s) {
    }
}
