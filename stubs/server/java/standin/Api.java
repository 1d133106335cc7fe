// Server stand-in: one area of the backend's endpoints; each area class adds its routes here.
package standin;

public interface Api {
    void register(Routes r, Store s);
}
