/*
 * Wraps the Google Play Billing client for one set of in-app product ids and one set of
 * subscription ids. The constructor builds the client, starts its connection and stores both id
 * lists. When setup succeeds, the client fetches details for both lists and replays the purchases
 * it already owns. Replayed purchases go through the same listener that receives new purchases
 * from purchaseInAppProduct. That listener reports each purchase to the caller's
 * NewInAppProductsManagerListener and acknowledges it if needed, so every outcome reaches the
 * caller through that one interface.
 */
package velnetec.android.vlcmobileremote.tools;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

public class NewInAppPurchaseManager {
    BillingClient billingClient;
    NewInAppProductsManagerListener newInAppProductsManagerListener;
    Context context;

    ArrayList<String> inAppProductIdList = new ArrayList<>();

    ArrayList<String> inAppSubscriptionIdList = new ArrayList<>();

    public NewInAppPurchaseManager(Context context, List<String> inAppProductSkus, List<String> inAppSubscriptionSkus, NewInAppProductsManagerListener newInAppProductsManagerListener) {
        this.context = context;
        this.newInAppProductsManagerListener = newInAppProductsManagerListener;
        // Both listener fields are assigned by field initializers, which Java runs before the
        // constructor body, so they are already non-null when passed to the builder and to
        // startConnection.
        billingClient = BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        // The connection is asynchronous. The id lists are filled after this call, and
        // billingClientStateListener reads them only when its setup callback runs.
        billingClient.startConnection(billingClientStateListener);
        if (inAppProductSkus != null) {
            addInAppProductsForDetails(inAppProductSkus);
        }
        if (inAppSubscriptionSkus != null) {
            addInAppSubscriptionsForDetails(inAppSubscriptionSkus);
        }
    }

    /**
     * Replaces the stored ids rather than appending to them. For example, calling with ["a","b"]
     * after ["c"] leaves ["a","b"]. An empty list leaves it empty. A null list would throw in the
     * for-each loop, which is why the constructor checks for null first.
     */
    void addInAppProductsForDetails(List<String> inAppProducts) {
        if (inAppProductIdList.size() > 0) {
            inAppProductIdList.clear();
        }
        for (String id : inAppProducts) {
            inAppProductIdList.add(id);
        }
    }

    void addInAppSubscriptionsForDetails(List<String> inAppSubscriptions) {
        if (inAppSubscriptionIdList.size() > 0) {
            inAppSubscriptionIdList.clear();
        }
        for (String id : inAppSubscriptions) {
            inAppSubscriptionIdList.add(id);
        }
    }

    /**
     * Only an OK setup result starts the two detail queries and the two purchase replays. Any
     * other result, or a disconnection, is only logged.
     */
    BillingClientStateListener billingClientStateListener = new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(BillingResult billingResult) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
            {
                Log.d("NewInAppPurchaseManager", "Billing Client ready");
                getInAppProductDetails();
                getInAppSubscriptionProductDetails();
                checkForPurchasedInAppProducts();
                checkForActiveInAppSubscription();
            }
            else {
                Log.d("NewInAppPurchaseManager", "BillingError"+billingResult.getResponseCode());

            }
        }

        @Override
        public void onBillingServiceDisconnected() {
            Log.d("NewInAppPurchaseManager", "BillingServiceDisconnected");
        }
    };

    /**
     * Receives new purchases from the billing flow and is also called directly by the two checkFor
     * methods. Each PURCHASED entry is reported, and then every entry is passed to
     * acknowledgePurchase, which applies its own state checks. allInAppProductsDetailsLoaded is
     * called on every invocation, whatever the result code and even when purchases is null.
     */
    PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                    && purchases != null) {
                for (Purchase purchase : purchases) {
                    Log.d("PurchaseManagerRestore", purchase.toString());
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        newInAppProductsManagerListener.purchasedInAppProductAvailable(purchase);
                    }
                    acknowledgePurchase(purchase);
                }
            }
            Log.d("Modify", "Visible 2");
            newInAppProductsManagerListener.allInAppProductsDetailsLoaded();
        }
    };

    /*
    BillingClient.SkuType.INAPP = In App Products
    BillingClient.SkuType.SUBS = Subscribed Products
     */
    public void getInAppProductDetails() {
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        // The type tells Play which catalogue to search. INAPP ids are looked up among one-time
        // products, and the SUBS query below uses the subscription list.
        params.setSkusList(inAppProductIdList).setType(BillingClient.SkuType.INAPP);
        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult,
                                                     List<SkuDetails> skuDetailsList) {
                        // Process the result.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                                && skuDetailsList != null) {
                            for (SkuDetails skuDetails : skuDetailsList) {
                                String sku = skuDetails.getSku();
                                newInAppProductsManagerListener.inAppProductDetailsAvailable(skuDetails);
                                Log.d("NewInAppPurchaseManager", skuDetails.toString());
                            }
                            Log.d("Modify", "Visible 1");
                            // This signal is sent only from the in-app product query, not from the
                            // subscription query. The caller can also receive it once per
                            // onPurchasesUpdated call. After a fully successful setup it can
                            // therefore arrive three times: from this query, the INAPP replay and
                            // the SUBS replay.
                            newInAppProductsManagerListener.allInAppProductsDetailsLoaded();

                        }
                    }
                });
    }

    public void getInAppSubscriptionProductDetails() {
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(inAppSubscriptionIdList).setType(BillingClient.SkuType.SUBS);
        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult,
                                                     List<SkuDetails> skuDetailsList) {
                        // Process the result.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                                && skuDetailsList != null) {
                            for (SkuDetails skuDetails : skuDetailsList) {
                                newInAppProductsManagerListener.inAppProductDetailsAvailable(skuDetails);
                                Log.d("NewInAppPurchaseManager", skuDetails.toString());
                            }
                        }
                    }
                });
    }


    /**
     * queryPurchases runs on a new thread, so the listener callbacks it triggers run off the
     * calling thread. The result is forwarded whatever its code, and onPurchasesUpdated checks for
     * OK itself.
     */
    public void checkForPurchasedInAppProducts(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
                purchasesUpdatedListener.onPurchasesUpdated(purchasesResult.getBillingResult(), purchasesResult.getPurchasesList());
            }
        }).start();
    }

    public void checkForActiveInAppSubscription(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
                // Unlike the INAPP path, a non-OK subscription result is not forwarded. A failed
                // subscription query therefore produces no allInAppProductsDetailsLoaded call.
                if (purchasesResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    purchasesUpdatedListener.onPurchasesUpdated(purchasesResult.getBillingResult(), purchasesResult.getPurchasesList());
                }
            }
        }).start();
    }

    /**
     * skuDetails should be an object previously delivered through inAppProductDetailsAvailable.
     */
    public void purchaseInAppProduct(Activity activity, SkuDetails skuDetails){
        // Retrieve a value for "skuDetails" by calling querySkuDetailsAsync().
        BillingFlowParams.Builder flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails);
        // This result only says whether the purchase screen could be launched. The outcome of the
        // purchase itself arrives later in purchasesUpdatedListener.
        BillingResult responseCode = billingClient.launchBillingFlow(activity, flowParams.build());
        if(responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK)
        {
            Log.d("NewInAppPurchaseManager", "Success");
        }
        else
        {
            newInAppProductsManagerListener.purchaseFailed();
            Log.d("NewInAppPurchaseManager", "Failed");
        }
    }

    /**
     * Only purchases that are PURCHASED and not yet acknowledged are acted on. PENDING purchases
     * are skipped here and are considered again on a later update or replay. purchaseSuccess is
     * called as soon as the acknowledgement request is issued, not when it completes, and the
     * response callback is empty.
     */
    private void acknowledgePurchase(Purchase purchase) {
        AcknowledgePurchaseParams acknowledgePurchaseParams;
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                    acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    }
                });
                newInAppProductsManagerListener.purchaseSuccess();
            }
        }
    }

    /**
     * Callbacks the caller implements. Those triggered by the checkFor methods arrive on a
     * background thread, while the others arrive from billing client callbacks or from
     * purchaseInAppProduct's thread.
     */
    public interface NewInAppProductsManagerListener {
        public void allInAppProductsDetailsLoaded();
        public void inAppProductDetailsAvailable(SkuDetails skuDetails);
        public void purchasedInAppProductAvailable(Purchase purchase);
        public void purchaseFailed();
        public void purchaseSuccess();

    }
}
