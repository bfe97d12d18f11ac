/*
 * Keeps the app's catalogue of in-app products in step with the Play Store billing service, bound
 * through the IInAppBillingService interface at API version 3. One shared instance fills a display
 * list with placeholder entries, then binds the service. When the connection arrives, a background
 * check of owned items starts, along with a separate fetch of SKU prices. Both write their results
 * into VMRApplication's static flags and prices and into the matching InAppProduct entries, then
 * reshape the list for ad-related buyers and notify the listener. The buy methods return the
 * PendingIntent the caller must launch to start a purchase.
 */
package velnetec.android.vlcmobileremote.tools;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.helper.SettingsHelper;
import velnetec.android.vlcmobileremote.model.InAppProduct;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppPurchaseManager2 {
    Context ctx;
    /**
     * Null until onServiceConnected runs and again after a disconnect. Every billing call
     * dereferences it inside a try block, so a call made while it is null throws, is caught, and
     * yields the method's failure result.
     */
    IInAppBillingService mService;
    /**
     * Store SKU ids. Each one is sent in the detail query and matched in the purchase and price
     * switches, so renaming one here changes which store product it refers to.
     */
    static final String INAPP_PRODUCT_PREMIUM_KEY="vlcmobileremoteremoveads";
    static final String INAPP_PRODUCT_REMOVE_ADS_KEY="removeads";
    static final String INAPP_PRODUCT_GET_PREMIUM_WITH_ADS_KEY="premiumfeatures";
    static final String INAPP_PRODUCT_GESTURE_CONTROLS_KEY="gesturecontrols";
    static final String INAPP_PRODUCT_FULL_FEATURES_KEY="allfeaturescontrols_unlocker";
    static final String INAPP_PRODUCT_FULL_FEATURES_WITHOUT_VLC_FEATURES_KEY="allfeatures_without_vlc_premiumfeatures";
    static final String INAPP_PRODUCT_NETFLIX_CONTROLS_KEY="netflixcontrols";
    static final String INAPP_PRODUCT_AMAZON_PRIME_CONTROLS_KEY="amazonprimecontrols";
    static final String INAPP_PRODUCT_INTERNET_BROWSER_CONTROLS_KEY="internetbrowsercontrols";
    static final String INAPP_PRODUCT_MOUSE_KEYBOARD_CONTROLS_KEY="mousekeyboardcontrols";
    static final String INAPP_PRODUCT_SYSTEM_POWER_CONTROLS_KEY="systempowercontrols";

    /**
     * The only public SKU id. It is included in the detail query, but no switch case handles it,
     * so an owned item with this id falls to the default branch.
     */
    public static final String INAPP_PRODUCT_SUBSCRIPTION_ALL_FEATURES_KEY="subscription_fullfeatures";


    /**
     * The twelve SKU ids added in the constructor; they are queried in one getSkuDetails call
     * through querySkus.
     */
    ArrayList <String> skuList=new ArrayList<String>();
    /**
     * Wraps skuList under the key "ITEM_ID_LIST", which is the form getSkuDetails expects for its
     * query bundle.
     */
    Bundle querySkus=new Bundle();
    /**
     * Lazily created by getInstance; the Context from the first call is the one kept for the life
     * of the instance.
     */
    public static InAppPurchaseManager2 instance=null;
    /**
     * Display list shared with callers: it is filled by loadInAppProducts, updated in place by the
     * price and purchase setters, and reordered by modifyInAppProductsVisibility.
     */
    public ArrayList<InAppProduct> inAppProducts=new ArrayList<InAppProduct>();
    /**
     * Description text picked in loadInAppProducts by SDK level and reused for the with-ads entry
     * that modifyInAppProductsVisibility may insert.
     */
    String vlcFeaturesList="";
    /**
     * Callback for when purchases or prices have been applied to inAppProducts. It is invoked from
     * a worker thread, not the UI thread.
     */
    public interface InAppProductsListener{
        public void inAppProductsLoaded();
    }
    /**
     * Optional; each notification is skipped while it is null. One connection can notify it twice,
     * once from the purchase check and once from the price fetch.
     */
    public InAppProductsListener inAppProductsListener;

    /**
     * Private so that getInstance is the only way in. Any exception in setup is swallowed, so a
     * half-built instance can still be returned.
     */
    private InAppPurchaseManager2(Context ctx)
    {
        try {
            this.ctx = ctx;
            // Runs first so the list already holds its placeholder entries before any billing
            // callback can update them.
            loadInAppProducts();
            // Creates the shared settings helper if no other part of the app has done so yet.
            if(VMRApplication.SH==null)
                VMRApplication.SH=new SettingsHelper(this.ctx);
            // Explicit bind intent for the Play Store billing service. setPackage pins it to that
            // one package, because implicit service intents are not allowed from Android 5.0 on.
            Intent serviceIntent =
                    new Intent("com.android.vending.billing.InAppBillingService.BIND");
            serviceIntent.setPackage("com.android.vending");
            // The bind is asynchronous: mService is assigned later in
            // mServiceConn.onServiceConnected, which also starts the first purchase check.
            ctx.bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);
            // The order here has no effect on matching. Results are matched by productId, not by
            // position.
            skuList.add(INAPP_PRODUCT_PREMIUM_KEY);
            skuList.add(INAPP_PRODUCT_REMOVE_ADS_KEY);
            skuList.add(INAPP_PRODUCT_GET_PREMIUM_WITH_ADS_KEY);
            skuList.add(INAPP_PRODUCT_GESTURE_CONTROLS_KEY);
            skuList.add(INAPP_PRODUCT_FULL_FEATURES_KEY);
            skuList.add(INAPP_PRODUCT_FULL_FEATURES_WITHOUT_VLC_FEATURES_KEY);
            skuList.add(INAPP_PRODUCT_NETFLIX_CONTROLS_KEY);
            skuList.add(INAPP_PRODUCT_AMAZON_PRIME_CONTROLS_KEY);
            skuList.add(INAPP_PRODUCT_INTERNET_BROWSER_CONTROLS_KEY);
            skuList.add(INAPP_PRODUCT_MOUSE_KEYBOARD_CONTROLS_KEY);
            skuList.add(INAPP_PRODUCT_SYSTEM_POWER_CONTROLS_KEY);
            skuList.add(INAPP_PRODUCT_SUBSCRIPTION_ALL_FEATURES_KEY);
            // Stored once; getInAppProductDetails reuses this same bundle on every call.
            querySkus.putStringArrayList("ITEM_ID_LIST",skuList);
        }
        catch(Exception e)
        {}
    }

    /**
     * Returns the shared instance, creating it on the first call. ctx on later calls is ignored.
     */
    public static InAppPurchaseManager2 getInstance(Context ctx)
    {
        if(instance==null)
        {
            instance=new InAppPurchaseManager2(ctx);
        }
        return instance;
    }
    /**
     * Asks the billing service for a buy intent for any SKU id, with type "inapp" and an empty
     * developer payload. A response code of 0 means success, and the PendingIntent is read from
     * "BUY_INTENT". For any other code, or on an exception, null is returned, so callers must
     * check for null before launching it.
     */
    public PendingIntent buyInAppProduct(String productName)
    {
        PendingIntent pendingIntent=null;
        try {
            Bundle buyIntentBundle = mService.getBuyIntent(3, ctx.getPackageName(),
                    productName, "inapp", "");
            if (buyIntentBundle.getInt("RESPONSE_CODE") == 0) {
                pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return pendingIntent;
    }
    /**
     * Chooses which bundle SKU to buy. A user already flagged premium gets
     * INAPP_PRODUCT_FULL_FEATURES_WITHOUT_VLC_FEATURES_KEY; everyone else gets
     * INAPP_PRODUCT_FULL_FEATURES_KEY. Example: with getIsPremiumUser() true, the buy intent is
     * requested for "allfeatures_without_vlc_premiumfeatures". The success and null rules are the
     * same as in buyInAppProduct.
     */
    public PendingIntent buyPremiumProduct()
    {
        PendingIntent pendingIntent=null;
        try {
            String productToPurchase=INAPP_PRODUCT_FULL_FEATURES_KEY;
            if(VMRApplication.getIsPremiumUser())
                productToPurchase=INAPP_PRODUCT_FULL_FEATURES_WITHOUT_VLC_FEATURES_KEY;
            Bundle buyIntentBundle = mService.getBuyIntent(3, ctx.getPackageName(),
                    productToPurchase, "inapp", "");
            if (buyIntentBundle.getInt("RESPONSE_CODE") == 0) {
                pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return pendingIntent;
    }
    /**
     * Fixed-SKU form of buyInAppProduct for the remove-ads product; returns null if the response
     * code is non-zero or the call fails.
     */
    public PendingIntent buyRemoveAdsProduct()
    {
        PendingIntent pendingIntent=null;
        try {
            Bundle buyIntentBundle = mService.getBuyIntent(3, ctx.getPackageName(),
                    INAPP_PRODUCT_REMOVE_ADS_KEY, "inapp", "");
            if (buyIntentBundle.getInt("RESPONSE_CODE") == 0) {
                pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return pendingIntent;
    }
    /**
     * Fixed-SKU form of buyInAppProduct for the premium-with-ads product.
     */
    public PendingIntent buyWithAdsPremiumProduct()
    {
        PendingIntent pendingIntent=null;
        try {
            Bundle buyIntentBundle = mService.getBuyIntent(3, ctx.getPackageName(),
                    INAPP_PRODUCT_GET_PREMIUM_WITH_ADS_KEY, "inapp", "");
            if (buyIntentBundle.getInt("RESPONSE_CODE") == 0) {
                pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return pendingIntent;
    }
    /**
     * Fixed-SKU form of buyInAppProduct for the gesture-controls product.
     */
    public PendingIntent buyGestureControlsProduct()
    {
        PendingIntent pendingIntent=null;
        try {
            Bundle buyIntentBundle = mService.getBuyIntent(3, ctx.getPackageName(),
                    INAPP_PRODUCT_GESTURE_CONTROLS_KEY, "inapp", "");
            if (buyIntentBundle.getInt("RESPONSE_CODE") == 0) {
                pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return pendingIntent;
    }

    /**
     * Restores purchase state from the store on a new thread, so the binder calls stay off the
     * caller's thread. It starts the price fetch first, then reads owned "inapp" items and turns
     * each recognised SKU into a VMRApplication flag and a purchased mark on its list entry.
     */
    public void checkPurchasedItems()
    {

        Thread t=new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Starts its own thread and returns at once; the price fetch and the purchase
                    // loop below run side by side.
                    getInAppProductDetails();
                    // A null continuation token asks for the first page of owned items; this
                    // method reads only that page.
                    Bundle ownedItems = mService.getPurchases(3, ctx.getPackageName(), "inapp", null);
                    Log.d("Response code", Integer.toString(ownedItems.getInt("RESPONSE_CODE")));
                    if (ownedItems.getInt("RESPONSE_CODE") == 0) {
                        // INAPP_PURCHASE_ITEM_LIST and INAPP_PURCHASE_DATA_LIST are parallel, so
                        // index i refers to the same purchase in both. That is why the SKU is read
                        // by the index of the data list.
                        ArrayList<String> ownedSkus =
                                ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                        ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                        // Flags are only ever set to true here. A purchase missing from the
                        // response does not clear a flag set earlier in the session.
                        if (purchaseDataList.size() > 0) {
                            for (int i = 0; i < purchaseDataList.size(); ++i) {
                                Log.d("purchasedata", purchaseDataList.get(i));
                                String purchaseProductID = ownedSkus.get(i);
                                switch (purchaseProductID) {
                                    case INAPP_PRODUCT_PREMIUM_KEY:
                                        VMRApplication.setIsPremiumUser(true);
                                        setInAppProductPurchaseStatus(INAPP_PRODUCT_PREMIUM_KEY,true);
                                        break;
                                    case INAPP_PRODUCT_REMOVE_ADS_KEY:
                                        VMRApplication.setIsAdsRemovedUser(true);
                                        setInAppProductPurchaseStatus(INAPP_PRODUCT_REMOVE_ADS_KEY,true);
                                        break;
                                    case INAPP_PRODUCT_GET_PREMIUM_WITH_ADS_KEY:
                                        VMRApplication.setIsWithAdsPremiumUser(true);
                                        setInAppProductPurchaseStatus(INAPP_PRODUCT_GET_PREMIUM_WITH_ADS_KEY,true);
                                        break;
                                    case INAPP_PRODUCT_GESTURE_CONTROLS_KEY:
                                        setInAppProductPurchaseStatus(INAPP_PRODUCT_GESTURE_CONTROLS_KEY,true);
                                        break;
                                    // The two full-feature bundles set only an application flag.
                                    // loadInAppProducts creates no list entry for either, so there
                                    // is nothing to mark.
                                    case INAPP_PRODUCT_FULL_FEATURES_WITHOUT_VLC_FEATURES_KEY:
                                        VMRApplication.setIsFullFeaturesWithoutVLCFeaturesEnabled(true);
                                        break;
                                    case INAPP_PRODUCT_FULL_FEATURES_KEY:
                                        VMRApplication.setIsFullFeaturesEnabled(true);
                                        break;
                                    case INAPP_PRODUCT_MOUSE_KEYBOARD_CONTROLS_KEY:
                                        VMRApplication.setIsMouseAndKeyboardControlsEnabled(true);
                                        setInAppProductPurchaseStatus(INAPP_PRODUCT_MOUSE_KEYBOARD_CONTROLS_KEY,true);
                                        break;
                                    case INAPP_PRODUCT_NETFLIX_CONTROLS_KEY:
                                        VMRApplication.setIsNetflixControlsEnabled(true);
                                        setInAppProductPurchaseStatus(INAPP_PRODUCT_NETFLIX_CONTROLS_KEY,true);
                                        break;
                                    case INAPP_PRODUCT_AMAZON_PRIME_CONTROLS_KEY:
                                        VMRApplication.setIsAmazonControlsEnabled(true);
                                        setInAppProductPurchaseStatus(INAPP_PRODUCT_AMAZON_PRIME_CONTROLS_KEY,true);
                                        break;
                                    case INAPP_PRODUCT_INTERNET_BROWSER_CONTROLS_KEY:
                                        VMRApplication.setIsInternetBrowserControlsEnabled(true);
                                        setInAppProductPurchaseStatus(INAPP_PRODUCT_INTERNET_BROWSER_CONTROLS_KEY,true);
                                        break;
                                    case INAPP_PRODUCT_SYSTEM_POWER_CONTROLS_KEY:
                                        VMRApplication.setIsSystemPowerControlsEnabled(true);
                                        setInAppProductPurchaseStatus(INAPP_PRODUCT_SYSTEM_POWER_CONTROLS_KEY,true);
                                        break;
                                    // Unknown SKUs, including the subscription id, are ignored.
                                    default:
                                        break;
                                }
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs outside the try, so the list is reshaped and the listener notified even
                // when the billing call failed or mService was null.
                modifyInAppProductsVisibility();
                if(inAppProductsListener!=null)
                {
                    inAppProductsListener.inAppProductsLoaded();
                }
            }
        });
        t.start();




    }
    /**
     * Binding callbacks. A connect stores the service stub and starts a purchase check; a
     * disconnect clears mService, so later billing calls fail into their catch blocks until the
     * service reconnects.
     */
    ServiceConnection mServiceConn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
            Log.d("InAppBilling", "Disconnected");
        }

        @Override
        public void onServiceConnected(ComponentName name,
                                       IBinder service) {
            // Converts the raw binder into the AIDL proxy; every billing call in this class goes
            // through this reference.
            mService = IInAppBillingService.Stub.asInterface(service);
            Log.d("InAppBilling", "Connected");
            // Each connect, including a reconnect after onServiceDisconnected, triggers a fresh
            // purchase and price refresh.
            checkPurchasedItems();
        }
    };
    /**
     * Fetches localized prices for all twelve SKUs on a new thread. It copies each price into
     * VMRApplication's static field and into the matching list entry, then reshapes the list and
     * notifies the listener. It does nothing when ctx is null.
     */
    public void getInAppProductDetails()
    {

        if(ctx!=null) {
            Thread t = new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        // One query covers every SKU in querySkus. The response's "DETAILS_LIST"
                        // holds one JSON string for each product the store knows.
                        Bundle skuDetails = mService.getSkuDetails(3, ctx.getPackageName(), "inapp", querySkus);
                        if (skuDetails.getInt("RESPONSE_CODE") == 0) {

                            ArrayList<String> responseList = skuDetails.getStringArrayList("DETAILS_LIST");
                            // Each entry is parsed separately, so a malformed entry skips only
                            // that product; the catch below keeps the loop going.
                            for (String thisResponse : responseList) {
                                Log.d("Inapp details", thisResponse);
                                try {
                                    // Only "productId" and "price" are read. price is the store's
                                    // formatted display string, kept as text.
                                    JSONObject productObject = new JSONObject(thisResponse);
                                    Log.d("productObject", productObject.toString());
                                    String productCode = productObject.getString("productId");
                                    String productPrice = productObject.getString("price");
                                    // Price routing follows the same mapping as
                                    // setAllProductsPrice. For ids with no list entry, such as the
                                    // full-feature bundles or the ad products before they are
                                    // inserted, setInAppProductPrice finds no match and changes
                                    // nothing.
                                    switch (productCode) {
                                        case INAPP_PRODUCT_PREMIUM_KEY:
                                            VMRApplication.premiumProductPrice = productPrice;
                                            setInAppProductPrice(INAPP_PRODUCT_PREMIUM_KEY, productPrice);
                                            break;
                                        case INAPP_PRODUCT_REMOVE_ADS_KEY:
                                            VMRApplication.removeAdsProductPrice = productPrice;
                                            setInAppProductPrice(INAPP_PRODUCT_REMOVE_ADS_KEY, productPrice);
                                            break;
                                        case INAPP_PRODUCT_GET_PREMIUM_WITH_ADS_KEY:
                                            VMRApplication.withAdsPremiumProductPrice = productPrice;
                                            setInAppProductPrice(INAPP_PRODUCT_GET_PREMIUM_WITH_ADS_KEY, productPrice);
                                            break;
                                        case INAPP_PRODUCT_GESTURE_CONTROLS_KEY:
                                            VMRApplication.gestureControlProductPrice = productPrice;
                                            setInAppProductPrice(INAPP_PRODUCT_GESTURE_CONTROLS_KEY, productPrice);

                                            break;
                                        // The full-feature bundles keep their price only on
                                        // VMRApplication; no list entry exists for them.
                                        case INAPP_PRODUCT_FULL_FEATURES_KEY:
                                            VMRApplication.fullFeaturesProductPrice = productPrice;
                                            break;
                                        case INAPP_PRODUCT_FULL_FEATURES_WITHOUT_VLC_FEATURES_KEY:
                                            VMRApplication.fullFeaturesWithoutVLCFeaturesProductPrice = productPrice;
                                            break;
                                        case INAPP_PRODUCT_MOUSE_KEYBOARD_CONTROLS_KEY:
                                            VMRApplication.mouseKeyboardControlsProductPrice = productPrice;
                                            setInAppProductPrice(INAPP_PRODUCT_MOUSE_KEYBOARD_CONTROLS_KEY, productPrice);
                                            break;
                                        case INAPP_PRODUCT_NETFLIX_CONTROLS_KEY:
                                            VMRApplication.netflixControlsProductPrice = productPrice;
                                            setInAppProductPrice(INAPP_PRODUCT_NETFLIX_CONTROLS_KEY, productPrice);
                                            break;
                                        case INAPP_PRODUCT_AMAZON_PRIME_CONTROLS_KEY:
                                            VMRApplication.amazonPrimeControlsProductPrice = productPrice;
                                            setInAppProductPrice(INAPP_PRODUCT_AMAZON_PRIME_CONTROLS_KEY, productPrice);
                                            break;
                                        case INAPP_PRODUCT_INTERNET_BROWSER_CONTROLS_KEY:
                                            VMRApplication.internetBrowserControlsFeature = productPrice;
                                            setInAppProductPrice(INAPP_PRODUCT_INTERNET_BROWSER_CONTROLS_KEY, productPrice);
                                            break;
                                        case INAPP_PRODUCT_SYSTEM_POWER_CONTROLS_KEY:
                                            VMRApplication.systemPowerControlsPrice = productPrice;
                                            setInAppProductPrice(INAPP_PRODUCT_SYSTEM_POWER_CONTROLS_KEY, productPrice);

                                            break;

                                    }
                                } catch (JSONException jsonException) {
                                    jsonException.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs after the fetch whether it succeeded or not. Entries it inserts take
                    // their price from the VMRApplication fields just set.
                    modifyInAppProductsVisibility();
                    if(inAppProductsListener!=null)
                    {
                        inAppProductsListener.inAppProductsLoaded();
                    }
                }
            });
            t.start();

        }
    }
    /**
     * Releases the billing binding, normally when the owning component is destroyed. Errors such
     * as unbinding a connection that isn't bound are logged, not thrown.
     */
    public void unBindInAppServices()
    {
        if(ctx!=null) {
            try {
                // Passes the same ServiceConnection object used in bindService, because Android
                // matches the binding by that object.
                ctx.unbindService(mServiceConn);
                Log.d("unbinding", "In-AppManager");
            } catch (Exception e) {
                Log.d("UnbindingError", e.toString());
            }
        }else
        {
            Log.d("context","null");
        }
    }

    /**
     * Rebuilds the display list from scratch. Every entry starts unpurchased and carries a
     * hard-coded placeholder price, so calling it again wipes purchase marks and store prices
     * until the next check or price fetch runs.
     */
    public void loadInAppProducts()
    {
        // Clearing first stops duplicate entries when this is called again on the same instance.
        inAppProducts.clear();
        vlcFeaturesList=ctx.getString(R.string.premium_features_message);
        // SDK levels below 19 (Android 4.4) get a different description string.
        if(Build.VERSION.SDK_INT<19)
        {
            vlcFeaturesList=ctx.getString(R.string.premium_features_message_for_older_version_android);
        }
        // Seven entries are added. The remove-ads and with-ads products are never added here;
        // modifyInAppProductsVisibility inserts them.
        inAppProducts.add(new InAppProduct(ctx.getString(R.string.vlc_features_title),vlcFeaturesList,"$2.99",INAPP_PRODUCT_PREMIUM_KEY,false));
        inAppProducts.add(new InAppProduct(ctx.getString(R.string.gesture_controls_title),ctx.getString(R.string.gesture_controls_description),"$1.99",INAPP_PRODUCT_GESTURE_CONTROLS_KEY,false));
        inAppProducts.add(new InAppProduct(ctx.getString(R.string.mouse_controls_title),ctx.getString(R.string.mouse_controls_description),"$2 .99",INAPP_PRODUCT_MOUSE_KEYBOARD_CONTROLS_KEY,false));
        inAppProducts.add(new InAppProduct(ctx.getString(R.string.system_power_controls_title),ctx.getString(R.string.system_power_controls_description),"$0 .99",INAPP_PRODUCT_SYSTEM_POWER_CONTROLS_KEY,false));
        inAppProducts.add(new InAppProduct(ctx.getString(R.string.netflix_controls_title),ctx.getString(R.string.netflix_controls_description),"$0.99",INAPP_PRODUCT_NETFLIX_CONTROLS_KEY,false));
        inAppProducts.add(new InAppProduct(ctx.getString(R.string.amazon_prime_controls_title),ctx.getString(R.string.amazon_prime_controls_description),"$0.99",INAPP_PRODUCT_AMAZON_PRIME_CONTROLS_KEY,false));
        inAppProducts.add(new InAppProduct(ctx.getString(R.string.internet_browser_controls_title),ctx.getString(R.string.internet_browser_controls_description),"$0.99",INAPP_PRODUCT_INTERNET_BROWSER_CONTROLS_KEY,false));
    }
    /**
     * Linear search by productID; returns the first match, or null when no entry has that id.
     */
    public InAppProduct getInAppProduct(String inAppProductID)
    {
        InAppProduct thisInAppProduct=null;
        for(InAppProduct inAppProduct:inAppProducts)
        {
            if(inAppProduct.productID.equals(inAppProductID))
            {
                thisInAppProduct=inAppProduct;
                break;
            }
        }
        return thisInAppProduct;
    }
    /**
     * Updates the price of the first entry whose productID matches; with no match, the list is
     * left unchanged.
     */
    public void setInAppProductPrice(String inAppProductID,String inAppProductPrice)
    {
        for(InAppProduct inAppProduct:inAppProducts)
        {
            if(inAppProduct.productID.equals(inAppProductID))
            {
                inAppProduct.price=inAppProductPrice;
                break;
            }
        }
    }
    /**
     * Marks the first matching entry as purchased or not; with no match, nothing changes.
     * checkPurchasedItems only ever passes true.
     */
    public void setInAppProductPurchaseStatus(String inAppProductID,boolean isPurchased)
    {
        for(InAppProduct inAppProduct:inAppProducts)
        {
            if(inAppProduct.productID.equals(inAppProductID))
            {
                inAppProduct.isPurchased=isPurchased;
                break;
            }
        }
    }

    /**
     * Applies one price to both stores, VMRApplication's static field and the list entry, using
     * the same id mapping as the price fetch. An id with no case, such as the subscription id,
     * changes nothing.
     */
    public void setAllProductsPrice(String inAppProductID,String inAppProductPrice)
    {

                            switch (inAppProductID) {
                                            case INAPP_PRODUCT_PREMIUM_KEY:
                                                VMRApplication.premiumProductPrice = inAppProductPrice;
                                                setInAppProductPrice(INAPP_PRODUCT_PREMIUM_KEY, inAppProductPrice);
                                                break;
                                            case INAPP_PRODUCT_REMOVE_ADS_KEY:
                                                VMRApplication.removeAdsProductPrice = inAppProductPrice;
                                                setInAppProductPrice(INAPP_PRODUCT_REMOVE_ADS_KEY, inAppProductPrice);
                                                break;
                                            case INAPP_PRODUCT_GET_PREMIUM_WITH_ADS_KEY:
                                                VMRApplication.withAdsPremiumProductPrice = inAppProductPrice;
                                                setInAppProductPrice(INAPP_PRODUCT_GET_PREMIUM_WITH_ADS_KEY, inAppProductPrice);
                                                break;
                                            case INAPP_PRODUCT_GESTURE_CONTROLS_KEY:
                                                VMRApplication.gestureControlProductPrice = inAppProductPrice;
                                                setInAppProductPrice(INAPP_PRODUCT_GESTURE_CONTROLS_KEY, inAppProductPrice);

                                                break;
                                            case INAPP_PRODUCT_FULL_FEATURES_KEY:
                                                VMRApplication.fullFeaturesProductPrice = inAppProductPrice;
                                                break;
                                            case INAPP_PRODUCT_FULL_FEATURES_WITHOUT_VLC_FEATURES_KEY:
                                                VMRApplication.fullFeaturesWithoutVLCFeaturesProductPrice = inAppProductPrice;
                                                break;
                                            case INAPP_PRODUCT_MOUSE_KEYBOARD_CONTROLS_KEY:
                                                VMRApplication.mouseKeyboardControlsProductPrice = inAppProductPrice;
                                                setInAppProductPrice(INAPP_PRODUCT_MOUSE_KEYBOARD_CONTROLS_KEY, inAppProductPrice);
                                                break;
                                            case INAPP_PRODUCT_NETFLIX_CONTROLS_KEY:
                                                VMRApplication.netflixControlsProductPrice = inAppProductPrice;
                                                setInAppProductPrice(INAPP_PRODUCT_NETFLIX_CONTROLS_KEY, inAppProductPrice);
                                                break;
                                            case INAPP_PRODUCT_AMAZON_PRIME_CONTROLS_KEY:
                                                VMRApplication.amazonPrimeControlsProductPrice = inAppProductPrice;
                                                setInAppProductPrice(INAPP_PRODUCT_AMAZON_PRIME_CONTROLS_KEY, inAppProductPrice);
                                                break;
                                            case INAPP_PRODUCT_INTERNET_BROWSER_CONTROLS_KEY:
                                                VMRApplication.internetBrowserControlsFeature = inAppProductPrice;
                                                setInAppProductPrice(INAPP_PRODUCT_INTERNET_BROWSER_CONTROLS_KEY, inAppProductPrice);
                                                break;
                                            case INAPP_PRODUCT_SYSTEM_POWER_CONTROLS_KEY:
                                                VMRApplication.systemPowerControlsPrice = inAppProductPrice;
                                                setInAppProductPrice(INAPP_PRODUCT_SYSTEM_POWER_CONTROLS_KEY, inAppProductPrice);

                                                break;

                                        }

    }
    /**
     * Adjusts the list for users who own either ad-related product. It drops the premium entry and
     * makes sure one with-ads entry and one remove-ads entry are present, without duplicates. It
     * is safe to run more than once because each insertion first checks whether the entry is
     * already there.
     */
    public void modifyInAppProductsVisibility()
    {
        // Users who bought either ads-related product no longer see the full premium product
        if(VMRApplication.isAdsRemovedUser || VMRApplication.isWithAdsPremiumUser)
        {
            for(int i=0;i<inAppProducts.size();i++)
            {
                if(inAppProducts.get(i).productID.equals(INAPP_PRODUCT_PREMIUM_KEY))
                {
                    inAppProducts.remove(i);
                    break;
                }
            }
        }
        if(VMRApplication.isAdsRemovedUser || VMRApplication.isWithAdsPremiumUser)
        {
            // Scans the current list, since an earlier run may already have inserted these
            // entries.
            boolean isWithAdsPremiumProductAdded=false;
            boolean isRemoveAdsProductAdded=false;
            for(int i=0;i<inAppProducts.size();i++)
            {
                if(inAppProducts.get(i).productID.equals(INAPP_PRODUCT_GET_PREMIUM_WITH_ADS_KEY))
                {
                    isWithAdsPremiumProductAdded=true;
                }
                else if(inAppProducts.get(i).productID.equals(INAPP_PRODUCT_REMOVE_ADS_KEY))
                {
                    isRemoveAdsProductAdded=true;
                }
            }
            if(!isWithAdsPremiumProductAdded)
            {
                // Inserted at the front. Its purchased mark comes from the current application
                // flag, and its price from withAdsPremiumProductPrice, which stays at its existing
                // value if no store price has arrived yet.
                inAppProducts.add(0,new InAppProduct(ctx.getString(R.string.vlc_features_with_ads_title),vlcFeaturesList,VMRApplication.withAdsPremiumProductPrice,INAPP_PRODUCT_GET_PREMIUM_WITH_ADS_KEY,VMRApplication.isWithAdsPremiumUser));
            }
            if(!isRemoveAdsProductAdded)
            {
                // Goes at index 1, just after the with-ads entry. Example: from the six entries
                // left after premium is removed, the with-ads entry takes index 0 and remove-ads
                // index 1, making eight. add(1, …) never sees an empty list, because a with-ads
                // entry is now present in every case.
                inAppProducts.add(1,new InAppProduct(ctx.getString(R.string.remove_ads_title),ctx.getString(R.string.remove_ads_description),VMRApplication.removeAdsProductPrice,INAPP_PRODUCT_REMOVE_ADS_KEY,VMRApplication.isAdsRemovedUser));
            }
        }
    }

}
