package payment;

/**
 * Stand-in for the outside payment card scanner (camera reading of a card), which can't be had
 * here: every scan asked for ends at once as if the shopper had cancelled it.
 */
public class CardScanner {

    public static final String CANCELLED = "cancelled";

    /** Gets the outcome of a scan. */
    public interface Callback {
        void onResult(String result);
    }

    public static void scan(Callback callback) {
        callback.onResult(CANCELLED);
    }
}
