package signin;

/**
 * Stand-in for the outside sign-in services (LevelUp, Google, Facebook, SM Retail), which can't be
 * had here: every sign-in asked for ends at once as if the shopper had cancelled it.
 */
public class SignInServices {

    public static final String CANCELLED = "cancelled";

    /** Gets the outcome of a sign-in. */
    public interface Callback {
        void onResult(String result);
    }

    public static void signIn(String service, Callback callback) {
        callback.onResult(CANCELLED);
    }
}
