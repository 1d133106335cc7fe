// Server stand-in area "messages": message summary, conversations, system / comment / chat notices, private messages.
package standin;

public class MessageApi implements Api {

    @Override
    public void register(Routes r, Store s) {
    }
}
