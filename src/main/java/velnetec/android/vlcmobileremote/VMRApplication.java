package velnetec.android.vlcmobileremote;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.internal.ads.xp;

import app.ads.MultiRoleHolder;

/**
 * The application: holds the app-wide state that screens, services and receivers share: the
 * preferences helper, the saved-server store, the purchase state and the prices shown on the buy
 * screens.
 *
 * Several names stand for one holder, because callers use different ones; onCreate makes them
 * hold the same object:
 * settings = adManager = preferenceStore = preferences = appHelper = appSettings = appState =
 * shared = sharedState = tracker = analytics (the preferences helper, xp kind 1);
 * adPrefs = adState = rewardedUnlock (the ad store, xp kind 2);
 * serverStore = serverHolder = adsHolder = serverManager (the saved servers, kind 28).
 *
 * The entitlements read only the purchase state below, which stays false until the billing code
 * records an acknowledged purchase (recordPurchase); no preference or default sets it.
 */
public class VMRApplication extends Application {
    public static Context appContext;

    // ---- preferences helper (kind 1) under the names callers use ----
    public static xp settings;
    public static xp adManager;
    public static xp preferenceStore;
    public static xp preferences;
    public static xp appHelper;
    public static xp appSettings;
    public static xp appState;
    public static xp shared;
    public static xp sharedState;
    public static xp tracker;
    public static xp analytics;

    // ---- ad store (kind 2): rewarded-ad use and the temporary unlock ----
    public static xp adPrefs;
    public static xp adState;
    public static xp rewardedUnlock;

    // ---- saved servers (MultiRoleHolder kind 28) ----
    public static MultiRoleHolder serverStore;
    public static MultiRoleHolder serverHolder;
    public static MultiRoleHolder adsHolder;
    public static MultiRoleHolder serverManager;

    /** The setup tutorial is offered on the first start while this is set. */
    public static boolean showTutorial = true;

    // ---- purchase state: set only by recordPurchase and the billing code ----
    public static boolean premiumUnlocked;
    public static boolean adsRemoved;
    public static boolean hasVlcPremiumFeatures;
    public static boolean gestureControlsUnlocked;
    public static boolean mouseKeyboardUnlocked;
    public static boolean netflixUnlocked;
    public static boolean primeControlsUnlocked;
    public static boolean hboControlsUnlocked;
    public static boolean huluControlsUnlocked;
    public static boolean hotstarControlsUnlocked;
    public static boolean browserControlsUnlocked;
    public static boolean powerControlsUnlocked;
    public static boolean allControlsUnlocked;
    public static boolean allFeaturesUnlocked;
    public static boolean lifetimeUnlocked;
    public static boolean fullVersionUnlocked;
    public static boolean fullFeatures;
    public static boolean subscriptionActive;
    public static boolean isSubscribed;
    public static boolean subscribed;
    /** The two add-ons whose owners get the reduced lifetime price. */
    public static boolean hasFirstAddon;
    public static boolean hasSecondAddon;

    // ---- billing and offers ----
    public static boolean billingAvailable;
    public static boolean lifetimeOfferAvailable;
    public static boolean subscriptionHidden;
    /** Whether the purchase/review prompt after connecting was shown in this run. */
    public static boolean promptShown;
    public static String lifetimePrice = "";
    public static String reducedLifetimePrice = "";
    public static String yearlyPrice = "";
    public static String fullFeaturesPrice = "";
    public static String unlockPrice = "";

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        initHolders(appContext);
        settings.incrementLaunchCount();
    }

    /** Creates the shared holders and points every name at them. */
    public static void initHolders(Context context) {
        xp prefs = new xp(context, xp.KIND_SETTINGS);
        settings = prefs;
        adManager = prefs;
        preferenceStore = prefs;
        preferences = prefs;
        appHelper = prefs;
        appSettings = prefs;
        appState = prefs;
        shared = prefs;
        sharedState = prefs;
        tracker = prefs;
        analytics = prefs;
        xp ads = new xp(context, xp.KIND_ADS);
        adPrefs = ads;
        adState = ads;
        rewardedUnlock = ads;
        MultiRoleHolder store = new MultiRoleHolder(context, 28);
        serverStore = store;
        serverHolder = store;
        adsHolder = store;
        serverManager = store;
    }

    /** Records an acknowledged purchase of one product. */
    public static void recordPurchase(String productId) {
        if (productId == null) {
            return;
        }
        switch (productId) {
            case "vlcmobileremoteremoveads":
                premiumUnlocked = true;
                break;
            case "removeads":
                adsRemoved = true;
                break;
            case "premiumfeatures":
                hasVlcPremiumFeatures = true;
                break;
            case "gesturecontrols":
                gestureControlsUnlocked = true;
                break;
            case "mousekeyboardcontrols":
                mouseKeyboardUnlocked = true;
                hasFirstAddon = true;
                break;
            case "netflixcontrols":
                netflixUnlocked = true;
                break;
            case "amazonprimecontrols":
                primeControlsUnlocked = true;
                break;
            case "hbocontrols":
                hboControlsUnlocked = true;
                break;
            case "hulucontrols":
                huluControlsUnlocked = true;
                break;
            case "controls_hot_star":
                hotstarControlsUnlocked = true;
                break;
            case "internetbrowsercontrols":
                browserControlsUnlocked = true;
                break;
            case "systempowercontrols":
                powerControlsUnlocked = true;
                hasSecondAddon = true;
                break;
            // Either lifetime bundle of the buy screen: the controls check lifetimeUnlocked.
            case "allfeatures_without_vlc_premiumfeatures":
                allControlsUnlocked = true;
                lifetimeUnlocked = true;
                break;
            case "allfeaturescontrols_unlocker":
                allControlsUnlocked = true;
                allFeaturesUnlocked = true;
                lifetimeUnlocked = true;
                break;
            case "full_features":
                lifetimeUnlocked = true;
                fullVersionUnlocked = true;
                break;
            case "full_features_1y":
            case "subscription_fullfeatures":
                subscriptionActive = true;
                subscribed = true;
                break;
            default:
                break;
        }
    }

    // ---- entitlements ----

    /** Any purchase that includes the VLC premium features. */
    public static boolean isPremium() {
        return premiumUnlocked || hasVlcPremiumFeatures || allFeaturesUnlocked || lifetimeUnlocked
                || fullVersionUnlocked || fullFeatures || subscriptionActive || isSubscribed || subscribed;
    }

    public static boolean isPremium(Context context) {
        return isPremium();
    }

    public static boolean isPremiumUser() {
        return isPremium();
    }

    /** The interstitial's alternate ad unit (AdLoader): off unless something sets the flag. */
    public static boolean alternateAdUnit;

    public static boolean useAlternateAdUnit(Context context) {
        return alternateAdUnit;
    }

    /** Ads are off for the ad-removing purchases and the full versions. */
    public static boolean isAdFree() {
        return adsRemoved || premiumUnlocked || allFeaturesUnlocked || lifetimeUnlocked
                || fullVersionUnlocked || fullFeatures || subscriptionActive || isSubscribed || subscribed;
    }

    public static boolean adsDisabled() {
        return isAdFree();
    }

    public static boolean hasRemovedAds() {
        return isAdFree();
    }

    public static boolean isInterstitialDisabled() {
        return isAdFree();
    }

    public static boolean isFullVersion() {
        return lifetimeUnlocked || fullVersionUnlocked || fullFeatures;
    }

    /** Every product is owned, so there is nothing left to buy. */
    public static boolean isPurchaseHidden(Context context) {
        return allFeaturesUnlocked || isFullVersion() || subscriptionActive || isSubscribed || subscribed;
    }

    public static boolean isGestureControlUnlocked() {
        return gestureControlsUnlocked || allControlsUnlocked || isPremium();
    }

    public static boolean hasGestureAccess() {
        return isGestureControlUnlocked();
    }

    public static boolean isMouseKeyboardUnlocked() {
        return mouseKeyboardUnlocked || allControlsUnlocked || allFeaturesUnlocked || isFullVersion()
                || subscriptionActive || isSubscribed || subscribed;
    }

    /** Mouse and keyboard: free in the PC/Mac edition, otherwise bought. */
    public static boolean hasAccess(Context context) {
        return isPcMacEdition(context) || isMouseKeyboardUnlocked();
    }

    /** The rewarded-ad temporary unlock. */
    public static boolean hasTemporaryAccess() {
        return adState != null && adState.a();
    }

    /** The PC companion ("connect") features. */
    public static boolean isDualPane() {
        return allControlsUnlocked || allFeaturesUnlocked || isFullVersion() || subscriptionActive
                || isSubscribed || subscribed;
    }

    /** With the connect features unlocked for a while by a rewarded ad, no retry is posted. */
    public static boolean isRetrySuppressed() {
        return hasTemporaryAccess();
    }

    /** Pausing VLC on a call is a premium feature. */
    public static boolean isCallHandlingEnabled() {
        return isPremium();
    }

    /** The media title in the notification and the widgets is a premium feature. */
    public static boolean canShowMediaTitle() {
        return isPremium();
    }

    public static boolean showsTrackTitle() {
        return isPremium();
    }

    /** Buyers get the purchases list instead of the buy screen. */
    public static boolean shouldShowPurchases(Context context) {
        return isPremium();
    }

    public static boolean isPromptDisabled() {
        return isPremium();
    }

    public static boolean isPromptShown() {
        return promptShown;
    }

    /**
     * Whether this build is the PC/Mac remote edition, in which the computer controls come with
     * the app. This build is the VLC remote edition.
     */
    public static boolean isPcMacEdition(Context context) {
        return false;
    }

    public static boolean isPro(Context context) {
        return isPcMacEdition(context);
    }

    public static boolean hasPurchase(Context context) {
        return isPcMacEdition(context);
    }

    /** The PC/Mac edition offers only the all-features unlock. */
    public static boolean isPurchased(Context context) {
        return isPcMacEdition(context);
    }

    /** The PC/Mac edition shows the all-features dialog even with no rewarded ad ready. */
    public static boolean checkContext(Context context) {
        return isPcMacEdition(context);
    }

    /** The PC/Mac edition hides the VLC set-up line of the server list. */
    public static boolean shouldHideSubtitle(Context context) {
        return isPcMacEdition(context);
    }

    /** The subscription on sale is full_features_1y (not the older subscription_fullfeatures). */
    public static boolean isFullFeatures(Context context) {
        return true;
    }

    /** full_features_1y is sold through its "yearly-full-features" base plan. */
    public static boolean useYearlyFullFeaturesPlan(Context context) {
        return true;
    }
}
