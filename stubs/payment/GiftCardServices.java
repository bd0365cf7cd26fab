package payment;

/**
 * Stand-in for the outside gift card and EBT card services (Payeezy gift cards, Acculynk), which
 * can't be had here: every balance asked for and every payment applied is declined at once.
 */
public class GiftCardServices {

    public static final String DECLINED = "declined";

    /** Gets the outcome of a request. */
    public interface Callback {
        void onResult(String result);
    }

    public static void balance(String service, String cardNumber, Callback callback) {
        callback.onResult(DECLINED);
    }

    public static void applyPayment(String service, String cardNumber, String amount, Callback callback) {
        callback.onResult(DECLINED);
    }
}
