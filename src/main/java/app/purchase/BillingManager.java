/*
 * Keeps one shared purchase catalog for the app: getInstance builds a single BillingManager
 * holding a localized list of one-time products and one yearly subscription, then passes itself to
 * a PurchaseManager as its callback target. Prices and ownership come back through
 * onProductDetails and onPurchaseAcknowledged, which update matching PurchaseItem entries and
 * static fields on VMRApplication. The three UI callbacks post PurchaseUiUpdate runnables onto the
 * PurchasesActivity held in listener. The same untyped fields are also read by get, which
 * assembles a BillingComponents, and by a_5, which casts them to ad-related types, so each field's
 * real type depends on which constructor or caller filled it.
 */
package app.purchase;

import velnetec.android.vlcmobileremote.R;

import app.core.PurchaseManager;

import app.background.BillingComponents;
import app.background.HistoryResponse;
import app.background.ListenerWrapper;
import app.background.ProductDetailsResponse;
import app.background.ProductsResponse;
import app.background.PurchasesResponse;
import app.background.SubscriptionsResponse;

import app.adconfig.AdDimensions;
import app.adparams.AdRequestInfo;
import app.ads.AdController;
import app.adservices.AdServices;
import app.auth.AuthOptions;
import app.billing.OfferDetails;
import app.billing.PricingPhase;
import app.billing.PricingPhases;
import app.common.ProductDetails;
import app.common.Purchase;
import app.compat.CompatWrapper;
import app.provider.Provider;
import app.provider.ProviderWrapper;
import app.tasks.FutureResult;
import app.ui.PurchaseUiUpdate;
import app.ui3.PurchaseCallbacks;

import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.PurchaseItem;
import velnetec.android.vlcmobileremote.remoteappfiles.PurchasesActivity;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.internal.ads.Fb;
import com.google.android.gms.internal.ads.ID;
import com.google.android.gms.internal.ads.N7;
import com.google.android.gms.internal.ads.S7;
import com.google.android.gms.internal.ads.Sn;
import com.google.android.gms.internal.ads.Wp;
import com.google.android.gms.internal.ads.Yu;
import com.google.android.gms.internal.ads.e6_2;
import com.google.android.gms.internal.ads.rg;
import com.google.android.gms.internal.ads.wg;
import com.google.android.gms.internal.ads.xg;
import com.google.android.gms.internal.play_billing.F0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BillingManager implements Provider, ID, PurchaseCallbacks {
    /**
     * Set only by getInstance; null until its first call.
     */
    public static BillingManager instance;
    // These fields are shared by every role of this class; their names follow the billing role.
    public Object listener;
    /**
     * A Context in the billing role and an Account after the account constructor; get and a_5 cast
     * it to other types.
     */
    public Object context;
    /**
     * In the billing role, the list of one-time product IDs handed to PurchaseManager.
     */
    public Object productIds;
    /**
     * In the billing role, an ArrayList of PurchaseItem rows for the purchases screen; if it is
     * found empty, getInstance rebuilds the catalog and the PurchaseManager.
     */
    public Object products;
    /**
     * After populateProducts this holds the localized pro-version description text, not a price;
     * a_5 passes it to loadUrl.
     */
    public Object proVersionPrice;
    /**
     * In the billing role, an ArrayList of PurchaseItem holding the single yearly subscription
     * row.
     */
    public Object subscriptions;
    /**
     * The PurchaseManager in the billing role; the account constructor puts AuthOptions.DEFAULT
     * here instead.
     */
    public Object billingClient;
    public Object subscriptionIds;

    /**
     * Fills the fields for the account role: a null items set becomes an empty set, products stays
     * null, and the two names go into proVersionPrice and subscriptions.
     */
    public BillingManager(Account account, Set items, String primaryName, String secondaryName) {
        AuthOptions defaults = AuthOptions.DEFAULT;
        this.context = account;
        Set itemSet;
        if (items == null) {
            itemSet = Collections.emptySet();
        } else {
            // unmodifiableSet is a read-only view, not a copy, so later changes the caller makes
            // to items still show through productIds.
            itemSet = Collections.unmodifiableSet(items);
        }
        productIds = itemSet;
        Map map = Collections.emptyMap();
        products = null;
        proVersionPrice = primaryName;
        subscriptions = secondaryName;
        billingClient = defaults;
        // subscriptionIds is built from a separate HashSet, so unlike productIds it does not
        // follow later changes to items.
        HashSet allItems = new HashSet<>(itemSet);
        Iterator iterator = map.values().iterator();
        if (iterator.hasNext()) {
            F0_2.u(iterator.next());
            throw null;
        }
        subscriptionIds = Collections.unmodifiableSet(allItems);
    }

    /**
     * Returns the shared manager, creating it with the given Context on the first call. Later
     * calls ignore their Context argument and keep the stored one, except that they rebuild the
     * catalog and the PurchaseManager if the product list has been emptied.
     */
    public static BillingManager getInstance(Context context) {
        if (instance == null) {
            BillingManager manager = new BillingManager();
            List productIds = Collections.singletonList("full_features");
            manager.productIds = productIds;
            List subscriptionIds = Collections.singletonList("full_features_1y");
            manager.subscriptionIds = subscriptionIds;
            manager.products = new ArrayList<>();
            manager.subscriptions = new ArrayList<>();
            manager.proVersionPrice = "";
            manager.context = context;
            // Needs context and both lists set first, since it reads context and clears and fills
            // both lists; running it before PurchaseManager is built means the items already exist
            // when onProductDetails looks them up.
            manager.populateProducts();
            manager.billingClient = new PurchaseManager(context, productIds, subscriptionIds, manager);
            instance = manager;
        } else if (((ArrayList) instance.products).size() == 0){
            instance.populateProducts();
            instance.billingClient = new PurchaseManager((Context) instance.context, (List) instance.productIds,
                    (List) instance.subscriptionIds, instance);
        }

        return instance;
    }

    /**
     * Rebuilds both catalogs from string resources, clearing them first so repeated calls never
     * duplicate rows. The subscription list gets one yearly item. The product list gets a
     * pro-version header, nine feature rows priced "0", and a highlighted full_features item last.
     * The hard-coded dollar prices are what the screen shows until onProductDetails overwrites
     * them with the store's formatted price.
     */
    public void populateProducts() {
        ArrayList subscriptionList = (ArrayList) subscriptions;
        subscriptionList.clear();
        Context ctx = (Context) context;
        subscriptionList.add(new PurchaseItem(ctx.getString(R.string.full_features_1y_title),
                ctx.getString(R.string.full_features_desc), "$5.99", "full_features_1y"));

        ArrayList productList = (ArrayList) products;
        productList.clear();
        proVersionPrice = ctx.getString(R.string.pro_version_desc);
        // A null SKU makes a row display-only: the SKU-matching loops in the callbacks skip it, so
        // it never receives a price or a purchased flag.
        productList.add(new PurchaseItem(ctx.getString(R.string.pro_version_title), (String) proVersionPrice, "0", null));
        productList.add(new PurchaseItem(ctx.getString(R.string.gesture_control_feature_title), ctx.getString(R.string.gesture_control_feature_desc), "0", null));
        productList.add(new PurchaseItem(ctx.getString(R.string.mouse_keyboard_feature_title), ctx.getString(R.string.mouse_keyboard_feature_desc), "0", null));
        productList.add(new PurchaseItem(ctx.getString(R.string.remote_extras_feature_title), ctx.getString(R.string.remote_extras_feature_desc), "0", null));
        productList.add(new PurchaseItem(ctx.getString(R.string.netflix_feature_title), ctx.getString(R.string.netflix_feature_desc), "0", null));
        productList.add(new PurchaseItem(ctx.getString(R.string.amazon_prime_feature_title), ctx.getString(R.string.amazon_prime_feature_desc), "0", null));
        productList.add(new PurchaseItem(ctx.getString(R.string.internet_browser_feature_title), ctx.getString(R.string.internet_browser_feature_desc), "0", null));
        productList.add(new PurchaseItem(ctx.getString(R.string.hbo_feature_title), ctx.getString(R.string.hbo_feature_desc), "0", null));
        productList.add(new PurchaseItem(ctx.getString(R.string.hulu_feature_title), ctx.getString(R.string.hulu_feature_desc), "0", null));
        productList.add(new PurchaseItem(ctx.getString(R.string.hotstar_feature_title), ctx.getString(R.string.hotstar_feature_desc), "0", null));
        PurchaseItem product = new PurchaseItem(ctx.getString(R.string.full_features_title),
                ctx.getString(R.string.full_features_desc), "$9.99", "full_features");
        product.highlighted = true;
        productList.add(product);
    }

    /**
     * Expects every field to be a Provider. Four are resolved here with get, while
     * proVersionPrice, subscriptions and listener are each wrapped in a ListenerWrapper, with the
     * constant 10, inside a ProviderWrapper, and are not called here.
     */
    @Override
    public Object get() {
        Object getProductsTask = ((Provider) context).get();
        Object getSubscriptionsTask = ((Provider) productIds).get();
        Object getPurchasesTask = ((Provider) subscriptionIds).get();
        Object getProductDetailsTask = ((Provider) products).get();
        ListenerWrapper launchPurchase = new ListenerWrapper((Provider) proVersionPrice, 10);
        ProviderWrapper launchPurchaseWrapper = new ProviderWrapper(launchPurchase);
        ListenerWrapper getPurchaseHistory = new ListenerWrapper((Provider) subscriptions, 10);
        ProviderWrapper getPurchaseHistoryDirectWrapper = new ProviderWrapper(getPurchaseHistory);
        Object getHistoryTask = ((Provider) billingClient).get();
        ListenerWrapper listenerTask = new ListenerWrapper((Provider) listener, 10);
        ProviderWrapper listenerTaskWrapper = new ProviderWrapper(listenerTask);

        return new BillingComponents((ProductsResponse) getProductsTask, (SubscriptionsResponse) getSubscriptionsTask,
                (PurchasesResponse) getPurchasesTask, (ProductDetailsResponse) getProductDetailsTask,
                launchPurchaseWrapper, getPurchaseHistoryDirectWrapper, (HistoryResponse) getHistoryTask,
                listenerTaskWrapper);
    }

    /**
     * runOnUiThread runs the update at once when already on the activity's UI thread and queues it
     * otherwise; this callback sends code 2.
     */
    @Override
    public void onStateChanged() {
        CompatWrapper wrapper = (CompatWrapper) listener;
        if (wrapper != null)
            ((PurchasesActivity) wrapper.target).runOnUiThread(new PurchaseUiUpdate(wrapper, 2));
    }

    /**
     * Same as onStateChanged, but sends code 1.
     */
    @Override
    public void refresh() {
        CompatWrapper wrapper = (CompatWrapper) listener;
        if (wrapper != null)
            ((PurchasesActivity) wrapper.target).runOnUiThread(new PurchaseUiUpdate(wrapper, 1));
    }

    /**
     * Same as onStateChanged, but sends code 0.
     */
    @Override
    public void hideProgress() {
        CompatWrapper wrapper = (CompatWrapper) listener;
        if (wrapper != null)
            ((PurchasesActivity) wrapper.target).runOnUiThread(new PurchaseUiUpdate(wrapper, 0));
    }

    /**
     * Acts only on a non-null purchase whose state is 1, and looks only at its first product ID.
     * It logs the purchase, then full_features needs nothing more here, full_features_1y sets the
     * global subscribed flag, and any other ID marks the first product row with that SKU as
     * purchased. Any exception, including an empty ID list, is swallowed silently.
     */
    @Override
    public void onPurchaseAcknowledged(Purchase purchase) {
        if (purchase != null && purchase.getPurchaseState() == 1) {
            try {
                VMRApplication.analytics.logPurchase((String) purchase.getProductIds().get(0));
                switch ((String) purchase.getProductIds().get(0)) {
                    case "full_features":
                        break;
                    case "full_features_1y":
                        // Mark subscription as active
                        VMRApplication.isSubscribed = true;

                        purchase.originalJson.optBoolean("autoRenewing");
                        break;
                    default:
                        String productId = (String) purchase.getProductIds().get(0);
                        // Searches products only, not subscriptions, and stops at the first SKU
                        // match; rows with a null SKU never match.
                        for (PurchaseItem product : (ArrayList<PurchaseItem>) products) {
                            try {
                                String sku = product.sku;

                                if (sku != null && sku.equals(productId)) {
                                    product.purchased = true;
                                    break;
                                }
                            } catch (Exception ignored) {

                            }
                        }
                }
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Copies a store price into the matching catalog row and into a static price field on
     * VMRApplication. Subscriptions use only their first offer, and the price comes from the first
     * phase with billing mode 1 and a positive amount. One-time products use the one-time offer,
     * and only full_features is handled. Other product types or SKUs change nothing, and
     * productType must be non-null.
     */
    @Override
    public void onProductDetails(ProductDetails productDetails) {
        if (productDetails.productType.equals("subs")) {
            ArrayList<PurchaseItem> list = (ArrayList<PurchaseItem>) subscriptions;
            List subscriptionOfferDetails = productDetails.offerDetails;

            if (subscriptionOfferDetails == null || subscriptionOfferDetails.isEmpty())
                return;

            OfferDetails offerDetails = (OfferDetails) subscriptionOfferDetails.get(0);

            String sku = productDetails.productId;
            PricingPhases pricingPhases = offerDetails.pricingPhases;
            String basePlanId = offerDetails.basePlanId;
            String priceString;
            // The accepted base plan follows this app setting, so an offer for the other plan is
            // skipped and the row keeps its $5.99 text.
            String requiredBasePlanId = VMRApplication.useYearlyFullFeaturesPlan((Context) context)
                    ? "yearly-full-features" : "p1y";

            // For example, with useYearlyFullFeaturesPlan false, an offer whose basePlanId is
            // "yearly-full-features" returns here, as does an offer with a null or empty phase
            // list.
            if (!requiredBasePlanId.equals(basePlanId) || pricingPhases == null
                    || pricingPhases.phases == null || pricingPhases.phases.isEmpty())
                return;

            for (PricingPhase priceDetails : (ArrayList<PricingPhase>) pricingPhases.phases) {
                // Ensures pricing is available
                if (priceDetails.billingMode != 1 || priceDetails.priceAmount <= 0L)
                    continue;

                priceString = priceDetails.formattedPrice;

                // Any other subscription SKU still reaches the break below, so its price is read
                // and dropped.
                if (sku.equals("full_features_1y")) {
                    VMRApplication.yearlyPrice = priceString;

                    for (PurchaseItem product : list) {
                        try {
                            String productSku = product.sku;

                            if (productSku != null && productSku.equals("full_features_1y")) {
                                product.price = priceString;
                                product.productDetails = productDetails;
                                break;
                            }
                        } catch (Exception ignored) {

                        }
                    }
                }

                // Only the first qualifying phase is used, so later phases never replace its
                // price.
                break;
            }
        }
        else if (productDetails.productType.equals("inapp")) {
            // Without a one-time offer there is no price to show, and the row keeps its hard-coded
            // text.
            if (productDetails.getOneTimeOffer() == null)
                return;

            String sku = productDetails.productId;
            String priceString = productDetails.getOneTimeOffer().formattedPrice;

            switch (sku) {
                case "full_features":
                    VMRApplication.fullFeaturesPrice = priceString;

                    for (PurchaseItem product : (ArrayList<PurchaseItem>) products) {
                        try {
                            String productSku = product.sku;

                            if (productSku != null && productSku.equals("full_features")) {
                                product.price = priceString;
                                product.productDetails = productDetails;
                                break;
                            }
                        } catch (Exception ignored) {

                        }
                    }
                    break;
            }
        }
    }

    /**
     * Used by getInstance, which then sets every field itself.
     */
    public BillingManager() {
    }

    /**
     * Casts the shared fields to the types Fb.g takes and passes them with dimensions (0, 0, 0),
     * an empty string and two false flags. The result is wrapped in an N7, which is returned as
     * the future.
     */
    @Override
    public FutureResult a_5() throws xg {
        Fb webViewFactory = AdServices.current.webViewFactory;
        rg adWebView = Fb
                .g(new AdDimensions(0, 0, 0), (Context) this.context, (e6_2) this.productIds,
                        null, new S7(), null,
                        (Sn) this.listener, (Wp) this.subscriptions, null,
                        null,
                        (Yu) this.billingClient, (AdRequestInfo) this.subscriptionIds,
                        "", (AdController) this.products, false, false);
        N7 future = new N7(adWebView);
        // The future is linked through d0().F before loadUrl is called, so the link exists before
        // that call starts.
        adWebView.d0().F = new wg(future, 0);
        // In this role proVersionPrice holds the string passed to loadUrl.
        adWebView.loadUrl((String) this.proVersionPrice);
        return future;
    }
}
