// Server stand-in area "home": banners, news, schools and teachers lists, search, matching, activities, details.
package standin;

public class HomeApi implements Api {

    @Override
    public void register(Routes r, Store s) {
    }
}
