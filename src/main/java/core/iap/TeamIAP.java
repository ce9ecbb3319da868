/*
 * Wraps one Play Billing client per instance for in-app products, connects it at once, and records
 * in canPay whether setup succeeded. The one-argument constructor only checks past purchases of
 * the remove-ads product and sets its cached flag. The three-argument one passes purchase results
 * to the caller's OnCallPurchase. Queries and the billing flow go through the same client, so they
 * belong after a successful connection callback.
 */
package core.iap;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import core.analytics.AnalyticManager;
import core.utils.MyCache;

import java.util.List;

/**
 * Google Play purchases of the older version. The remove-ads product is the manifest meta-data
 * com.module.REMOVE_AD; once it is bought, the flag stored under that name is true and no ad is
 * loaded (AdManager).
 */
public class TeamIAP {
    private final BillingClient billingClient;
    private boolean canPay;

    /** At the app's start: once connected, keeps the remove-ads flag true if the store says it was bought. */
    public TeamIAP(Context context) {
        // No purchase listener is given here, so the results of any billing flow launched on this
        // instance go nowhere.
        billingClient = newClient(context, null);
        // The meta-data value serves both as the product id searched for in purchases and as the
        // key of the cached flag.
        String sku = MyCache.getStringMetadata(context, AnalyticManager.META_REMOVE_AD);
        connect(new CallbackConnectToBilling() {
            @Override
            public void onSussceConnectToBilling() {
                getSkuPayHistory(sku, new OnPurchaseHistory() {
                    @Override
                    public void onPurchased() {
                        // The flag is only ever set to true here. A product the store no longer
                        // lists as owned leaves an earlier true in place.
                        MyCache.putBooleanValueByName(context, sku, true);
                    }

                    @Override
                    public void onNotPerchased() {
                    }
                });
            }

            @Override
            public void onFailConnectToBilling() {
            }
        });
    }

    public TeamIAP(Context context, CallbackConnectToBilling callbackConnectToBilling, OnCallPurchase onCallPurchase) {
        billingClient = newClient(context, onCallPurchase);
        connect(callbackConnectToBilling);
    }

    private static BillingClient newClient(Context context, OnCallPurchase onCallPurchase) {
        return BillingClient.newBuilder(context).enablePendingPurchases().setListener((billingResult, purchases) -> {
            if (onCallPurchase == null) return;
            // Only the first purchase of a successful update is passed on. A cancel, an error or
            // an empty list all go to onFailCallPurchase.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null && !purchases.isEmpty()) {
                onCallPurchase.onSussceCallPurchase(purchases.get(0));
            } else {
                onCallPurchase.onFailCallPurchase();
            }
        }).build();
    }

    private void connect(CallbackConnectToBilling callbackConnectToBilling) {
        billingClient.startConnection(billingResult -> {
            // canPay reflects this setup result: it is true only when the response code is OK.
            canPay = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
            if (canPay) {
                callbackConnectToBilling.onSussceConnectToBilling();
            } else {
                callbackConnectToBilling.onFailConnectToBilling();
            }
        });
    }

    /** Whether the store is connected, so a purchase can be asked for. */
    public boolean isCanPay() {
        return canPay;
    }

    public void getSkuPayHistory(String sku, OnPurchaseHistory onPurchaseHistory) {
        // A purchase whose products include sku ends the loop with onPurchased. If none matches,
        // or the list is empty, onNotPerchased runs, so exactly one callback fires.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (billingResult, purchases) -> {
            for (Purchase purchase : purchases) {
                if (purchase.getProducts().contains(sku)) {
                    onPurchaseHistory.onPurchased();
                    return;
                }
            }
            onPurchaseHistory.onNotPerchased();
        });
    }

    public void getSkuDetails(List<String> skuList, OnResponseSkuDetails onResponseSkuDetails) {
        // Details are requested only for one-time in-app products, not subscriptions.
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.INAPP).build();
        billingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
            // An OK result with a null or empty list counts as failure, so the success callback
            // always receives at least one item.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null && !skuDetailsList.isEmpty()) {
                onResponseSkuDetails.onSussceResponseSkuDetails(skuDetailsList);
            } else {
                onResponseSkuDetails.onFailResponseSkuDetails();
            }
        });
    }

    public void callPurchase(Activity activity, SkuDetails skuDetails) {
        // The outcome of the flow arrives later at the listener set in newClient, not here.
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
    }

    /**
     * Told the outcome of the single connection attempt that each constructor makes.
     */
    public interface CallbackConnectToBilling {
        void onSussceConnectToBilling();

        void onFailConnectToBilling();
    }

    public interface OnCallPurchase {
        void onSussceCallPurchase(Purchase purchase);

        void onFailCallPurchase();
    }

    public interface OnPurchaseHistory {
        void onPurchased();

        void onNotPerchased();
    }

    public interface OnResponseSkuDetails {
        void onSussceResponseSkuDetails(List<SkuDetails> skuDetailsList);

        void onFailResponseSkuDetails();
    }
}
