// Stand-in for the app store's billing service (billing is not rebuilt here): it answers unpaid.
// A subscription is never bought through it and no product is owned, unless a test's own call to
// setOwnedForTest says otherwise.
package billing;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class Billing {

    public interface PurchaseListener {
        void onPurchaseResult(String productId, boolean purchased);
    }

    private static final Set<String> owned = new HashSet<>();

    public static boolean isOwned(String productId) {
        return owned.contains(productId);
    }

    /** Asks to subscribe to the product; the answer is whether it is owned afterwards. */
    public static void subscribe(Activity activity, String productId, PurchaseListener listener) {
        listener.onPurchaseResult(productId, isOwned(productId));
    }

    /** For tests only: makes the service answer that the product is owned (or not). */
    public static void setOwnedForTest(String productId, boolean isOwned) {
        if (isOwned) {
            owned.add(productId);
        } else {
            owned.remove(productId);
        }
    }
}
