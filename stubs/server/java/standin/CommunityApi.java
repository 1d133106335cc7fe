// Server stand-in area "community": posts, comments, praises, shares, my posts.
package standin;

public class CommunityApi implements Api {

    @Override
    public void register(Routes r, Store s) {
    }
}
