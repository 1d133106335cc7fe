// Server stand-in area "profile": the user's profile (nickname, avatar), pay password, sign-in, feedback, help, about us, collections.
package standin;

public class ProfileApi implements Api {

    @Override
    public void register(Routes r, Store s) {
    }
}
