/*
 * Stands in for Google Play's billing service under Robolectric, where there is no Play Store: a
 * shadow of Play Billing 4.0.0's BillingClient.Builder (named in src/test/resources/
 * robolectric.properties) whose build() gives a client that answers here instead of binding to
 * the Play Store app. It connects, lists every product it is asked for with a price, owns nothing
 * and acknowledges only purchases it made. A purchase flow the app launches stays open: only a
 * test's own call, completePurchase(), finishes it as the user paying. Robolectric resets it after
 * each test.
 */
package ru.fenranor.lingo.standin;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@Implements(value = BillingClient.Builder.class, isInAndroidSdk = false)
public class PlayBilling {

    /** What the account bought (Purchase JSON, with the product type as "type"). */
    private static final List<JSONObject> owned = new ArrayList<>();
    private static Client flowClient;
    private static SkuDetails flowProduct;

    @RealObject
    private BillingClient.Builder builder;
    private PurchasesUpdatedListener listener;

    @Implementation
    protected BillingClient.Builder setListener(PurchasesUpdatedListener listener) {
        this.listener = listener;
        return builder;
    }

    @Implementation
    protected BillingClient build() {
        return new Client(listener);
    }

    /** Whether the app has launched a purchase flow that is still open. */
    public static boolean isPurchaseFlowOpen() {
        synchronized (owned) {
            return flowClient != null;
        }
    }

    /**
     * A test's own call: the user pays in the purchase flow the app launched last. The product is
     * then owned, unacknowledged, and the app's purchases listener hears of it.
     */
    public static void completePurchase() throws JSONException {
        JSONObject purchase;
        Client client;
        synchronized (owned) {
            if (flowClient == null) throw new IllegalStateException("no purchase flow is open");
            long now = System.currentTimeMillis();
            purchase = new JSONObject()
                    .put("orderId", "GPA.stand-in." + now)
                    .put("packageName", "ru.fenranor.lingo")
                    .put("productId", flowProduct.getSku())
                    .put("type", flowProduct.getType())
                    .put("purchaseTime", now)
                    .put("purchaseState", 0)
                    .put("purchaseToken", "token." + flowProduct.getSku() + "." + now)
                    .put("acknowledged", false)
                    .put("autoRenewing", true);
            owned.add(purchase);
            client = flowClient;
            flowClient = null;
        }
        client.listener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK),
                Collections.singletonList(new Purchase(purchase.toString(), "stand-in")));
    }

    @Resetter
    public static void reset() {
        synchronized (owned) {
            owned.clear();
            flowClient = null;
            flowProduct = null;
        }
    }

    /** In millionths of a dollar, by the length the product id names. */
    private static long price(String sku) {
        if (sku.endsWith("1month")) return 4_990_000L;
        if (sku.endsWith("3months")) return 11_990_000L;
        if (sku.endsWith("6months")) return 19_990_000L;
        return 39_990_000L;
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    /** The client the app gets; it answers at once, on the caller's thread. */
    static final class Client extends BillingClient {
        private final PurchasesUpdatedListener listener;
        private boolean ready;

        Client(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        @Override
        public void startConnection(BillingClientStateListener stateListener) {
            ready = true;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public int getConnectionState() {
            return ready ? ConnectionState.CONNECTED : ConnectionState.CLOSED;
        }

        @Override
        public void endConnection() {
            ready = false;
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
            List<SkuDetails> details = new ArrayList<>();
            try {
                for (String sku : params.getSkusList()) {
                    // Every product id gets a price here, while the real client leaves out ids
                    // that are not set up for the app in the Play Console.
                    long micros = price(sku);
                    details.add(new SkuDetails(new JSONObject()
                            .put("productId", sku)
                            .put("type", params.getSkuType())
                            .put("title", sku)
                            .put("description", "Lingo Premium")
                            .put("price", String.format(Locale.US, "$%.2f", micros / 1e6))
                            .put("price_amount_micros", micros)
                            .put("price_currency_code", "USD")
                            .toString()));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK), details);
        }

        @Override
        public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
            List<Purchase> purchases = new ArrayList<>();
            synchronized (owned) {
                for (JSONObject p : owned) {
                    try {
                        if (p.getString("type").equals(skuType)) purchases.add(new Purchase(p.toString(), "stand-in"));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases);
        }

        /** Opens the purchase flow; the store shows it until the user pays (completePurchase). */
        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            synchronized (owned) {
                flowClient = this;
                // zzj() is 4.0.0's getter of the flow's products.
                flowProduct = params.zzj().get(0);
            }
            return result(BillingResponseCode.OK);
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                        AcknowledgePurchaseResponseListener responseListener) {
            int code = BillingResponseCode.ITEM_NOT_OWNED;
            synchronized (owned) {
                for (JSONObject p : owned) {
                    if (p.optString("purchaseToken").equals(params.getPurchaseToken())) {
                        try {
                            p.put("acknowledged", true);
                        } catch (JSONException e) {
                            throw new IllegalStateException(e);
                        }
                        code = BillingResponseCode.OK;
                    }
                }
            }
            responseListener.onAcknowledgePurchaseResponse(result(code));
        }

        @Override
        public BillingResult isFeatureSupported(String feature) {
            // Every feature is reported unsupported here, while the real client reports OK for
            // features the installed Play Store supports.
            return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
        }

        // Not used by the app.

        @Override
        public Purchase.PurchasesResult queryPurchases(String skuType) {
            // This throws here, while the real 4.0.0 client answers from the Play Store's cached
            // purchases.
            throw new UnsupportedOperationException();
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params,
                                                      PriceChangeConfirmationListener responseListener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener responseListener) {
            throw new UnsupportedOperationException();
        }
    }
}
