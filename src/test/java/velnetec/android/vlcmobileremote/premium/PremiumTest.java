/*
 * Drives the app's premium flow under Robolectric: it seeds BillingConnection's test products and
 * purchases, opens screens with Robolectric controllers, and checks what the purchase gate, the
 * buy and purchases screens, the ads and the review prompt start or show. The power button on the
 * remote screen's system power page is the gated feature, and tapPower tells whether it opened a
 * purchase dialog. Tests that need VLC go through remoteScreen, which creates the VlcPeer, saves
 * it as the active server and waits for its first status before switching page. tearDown closes
 * that peer when a test made one.
 */
package velnetec.android.vlcmobileremote.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.xp;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.billing.BillingConnection;
import app.billing.FlowParams;
import app.billing.ProductInfo;
import app.billing.ProductParams;
import app.common.Purchase;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import remote.PlaybackSettings;
import velnetec.android.vlcmobileremote.BuyPremiumActivity;
import velnetec.android.vlcmobileremote.MainActivity;
import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.RemoteControlActivity;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.ActiveServer;
import velnetec.android.vlcmobileremote.model.VLCServer;
import velnetec.android.vlcmobileremote.remoteappfiles.PurchasesActivity;
import velnetec.android.vlcmobileremote.testing.VlcPeer;
import velnetec.android.vlcmobileremote.testing.AppState;

/** Premium screens, the purchase gate, rewarded ads and the review prompt. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    @Rule public final AppState appState = new AppState();
    /**
     * Set only by remoteScreen; it stays null in tests that never open the remote screen, hence
     * the null check in tearDown.
     */
    VlcPeer peer;

    // AppState drops the billing helper, the ads and what the store stand-ins were given
    @After
    public void tearDown() throws Exception {
        if (peer != null) {
            peer.close();
        }
    }

    /**
     * Advances the paused main looper by the given virtual time and runs every task due within it,
     * so delayed UI work such as dialogs and started activities happens without real waiting.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper until the store's answer (from its worker thread) has arrived (bounded). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Passes 50 to AppState.waitFor as the bound on how long the condition is polled.
        AppState.waitFor(condition, 50);
    }

    /** The remote screen, opened for the saved computer whose VLC is the peer, on the given page. */
    RemoteControlActivity remoteScreen(int page) throws Exception {
        // The peer's password matches the one given to the saved server below.
        peer = new VlcPeer("secret");
        // A playing status at 100 s of a 600 s item with volume 256; the screen's first poll reads
        // this body, which is what sets statusReceived.
        peer.bodies.put("/requests/status.json", "{\"state\":\"playing\",\"volume\":256,\"time\":100,\"length\":600,\"version\":\"3.0.18\"}");
        // Points the app at the peer on loopback, on the port the peer actually bound, passed as a
        // string.
        ActiveServer.setServer(new VLCServer("pc", "127.0.0.1", "secret", Integer.toString(peer.port()), false, true, ""), 0);
        RemoteControlActivity remote = Robolectric.buildActivity(RemoteControlActivity.class).setup().get();
        // Gives the screen a second of virtual time to post its startup work before the real-time
        // wait on the connection below.
        idle(1000);
        // the screen's VLC connection is made
        await(() -> PlaybackSettings.DEFAULT.statusReceived);
        // page is a menu item id; clicking it switches the remote screen to that page, and the 500
        // ms idle lets the page's views exist before tests look them up.
        remote.findViewById(page).performClick();
        idle(500);
        return remote;
    }

    /**
     * Defaults to the system power page, where tapPower finds the gated power button.
     */
    RemoteControlActivity remoteScreen() throws Exception {
        return remoteScreen(R.id.menu_system_power);
    }

    /** Taps the power button of the system power page; returns the purchase dialog it opened, or null. */
    static AlertDialog tapPower(Activity remote) {
        // Counting dialogs before the click tells a newly shown dialog apart from one already
        // shown; getLatestDialog alone could return an old one.
        int before = ShadowDialog.getShownDialogs().size();
        remote.findViewById(R.id.system_power_power_button).performClick();
        idle(100);
        // null means no new dialog appeared, that is, the power feature ran unlocked.
        return ShadowDialog.getShownDialogs().size() > before ? (AlertDialog) ShadowDialog.getLatestDialog() : null;
    }

    /**
     * The id must name a TextView inside the dialog; otherwise the lookup or the cast fails and
     * ends the test.
     */
    static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Makes the store report one acknowledged, purchased (purchaseState 0) in-app item; for
     * example "premiumfeatures" gets the token "token-premiumfeatures". The list is stored under
     * the "inapp" key, so a second call replaces the first.
     */
    public static void ownedByTheStore(String productId) throws Exception {
        JSONObject json = new JSONObject().put("productId", productId).put("purchaseState", 0)
                .put("purchaseToken", "token-" + productId).put("acknowledged", true);
        BillingConnection.testPurchases.put("inapp", Arrays.asList(new Purchase(json)));
    }

    @Test
    public void drawerOpensTheBuyScreenWithTheProducts() {
        // With nothing bought, the drawer's buy button starts BuyPremiumActivity; the next test
        // shows an owner getting PurchasesActivity instead.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.buy_button).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BuyPremiumActivity.class.getName(), next.getComponent().getClassName());
        BuyPremiumActivity buy = Robolectric.buildActivity(BuyPremiumActivity.class, next).setup().get();
        idle(100);
        RecyclerView list = buy.findViewById(R.id.paid_features_list);
        assertEquals(10, list.getAdapter().getItemCount());
        // A RecyclerView creates its row views only after measure and layout; the exact 1000 by
        // 3000 size gives it room for the two rows read below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        // numbered from 1, one number a row
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.numberText)).getText().toString().startsWith("1. "));
        assertTrue(((TextView) list.getChildAt(1).findViewById(R.id.numberText)).getText().toString().startsWith("2. "));
    }

    @Test
    public void ownerStartingTheLauncherGetsThePurchasesScreenFromTheDrawer() throws Exception {
        ownedByTheStore("premiumfeatures");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Premium status comes from the store's purchase query, answered on a worker thread;
        // clicking before it arrives would still open the buy screen.
        await(VMRApplication::isPremium);
        main.findViewById(R.id.buy_button).performClick();
        assertEquals(PurchasesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gatedFeatureAsksToBuyAndBuyReachesTheStoreWhichTakesNoPayment() throws Exception {
        // The single product the store will list: the bundle with a one-time offer, whose price
        // and offer token are checked again on the buy screen and in the launched flow.
        ProductInfo bundle = new F1.k_2();
        bundle.productId = "allfeaturescontrols_unlocker";
        bundle.productType = "inapp";
        bundle.oneTimeOfferDetails = new ProductInfo.OneTimeOffer();
        bundle.oneTimeOfferDetails.formattedPrice = "$9.99";
        bundle.oneTimeOfferDetails.offerToken = "offer";
        BillingConnection.testProducts.add(bundle);
        RemoteControlActivity remote = remoteScreen();

        // With no purchase recorded, tapping power opens the purchase dialog titled after the
        // feature.
        AlertDialog dialog = tapPower(remote);
        assertEquals("System power controls", text(dialog, androidx.appcompat.R.id.alertTitle));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        Intent next = shadowOf(remote).getNextStartedActivity();
        // the remote screen asks for the notification permission first
        if (next.getComponent() == null) {
            next = shadowOf(remote).getNextStartedActivity();
        }
        assertEquals(BuyPremiumActivity.class.getName(), next.getComponent().getClassName());

        BuyPremiumActivity buy = Robolectric.buildActivity(BuyPremiumActivity.class, next).setup().get();
        idle(100);
        // The buy button's label is the offer's formattedPrice, which ties the screen to the
        // product seeded above.
        assertEquals("$9.99", ((TextView) buy.findViewById(R.id.buy_full_features_button)).getText().toString());
        buy.findViewById(R.id.buy_full_features_button).performClick();
        idle(100);
        // Exactly one billing flow was launched; its first product entry carries the details and
        // offer token the buy screen passed on.
        assertEquals(1, BillingConnection.launchedFlows.size());
        FlowParams flow = (FlowParams) BillingConnection.launchedFlows.get(0);
        ProductParams product = (ProductParams) ((com.google.android.gms.internal.play_billing.r_2) flow.productParams).get(0);
        assertEquals("allfeaturescontrols_unlocker", product.details.productId);
        assertEquals("offer", product.offerToken);
        // the store answered unpaid: still locked
        assertFalse(VMRApplication.isPremium());
        assertNotNull(tapPower(remote));
    }

    @Test
    public void purchaseReportedByTheStoreUnlocksTheFeatureAndLeadsToThePurchasesScreen() throws Exception {
        ownedByTheStore("allfeaturescontrols_unlocker");
        RemoteControlActivity remote = remoteScreen();
        // lifetimeUnlocked turns true only after the queried bundle purchase is processed; tapping
        // earlier would still show the dialog.
        await(() -> VMRApplication.lifetimeUnlocked);
        assertNull(tapPower(remote));

        // With the bundle owned, the buyTheApp menu item leads to PurchasesActivity instead of the
        // buy screen.
        shadowOf(remote).clickMenuItem(R.id.buyTheApp);
        Intent next = shadowOf(remote).getNextStartedActivity();
        assertEquals(PurchasesActivity.class.getName(), next.getComponent().getClassName());
        PurchasesActivity purchases = Robolectric.buildActivity(PurchasesActivity.class, next).setup().get();
        idle(100);
        RecyclerView products = purchases.findViewById(R.id.features_list);
        // The owner's list holds 11 rows, against 10 on the buy screen.
        assertEquals(11, products.getAdapter().getItemCount());
    }

    @Test
    public void interstitialLetInByTheTestShowsOnceThenRests() throws Exception {
        // The prepared ad is handed to the app before the screen starts, so the first play/pause
        // press can show it; its callback being set afterwards shows it was shown.
        i2.a_2 ad = new i2.a_2();
        i2.a_2.testAd = ad;
        RemoteControlActivity remote = remoteScreen(R.id.menu_remote);
        // Checked before any command, so the false read after the press comes from that press.
        assertTrue(h_2.b(remote).c());
        remote.findViewById(R.id.play_pause_button).performClick();
        idle(100);
        assertNotNull(ad.callback);
        // shown: the ad is used up and no other shows during the rest time
        assertFalse(h_2.b(remote).c());
    }

    /** Moves the time the rewarded ad was watched back by the given span, as if that long had passed. */
    static void agoBy(Activity activity, long ms) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Shifts the stored watch time back instead of moving the clock, so the app measures a
        // longer elapsed time; a missing value starts from 0, e.g. agoBy(a, 120000) on an absent
        // key stores -120000.
        prefs.edit().putLong("PlayItemAdSeenTime", prefs.getLong("PlayItemAdSeenTime", 0L) - ms).commit();
    }

    @Test
    public void rewardedAdUnlocksForItsTimeOnly() throws Exception {
        RewardedAd.testAd = new RewardedAd();
        RemoteControlActivity remote = remoteScreen();

        AlertDialog dialog = tapPower(remote);
        Button showAd = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        // The neutral button offers the rewarded ad as an alternative to buying.
        assertEquals("Show Ad", showAd.getText().toString());
        showAd.performClick();
        idle(100);
        assertNull(tapPower(remote));
        // The first shift leaves the watch one minute short of REWARD_UNLOCK_MS, so the feature
        // stays unlocked; the second adds 120 s, putting it one minute past the limit, so the
        // dialog returns. Together they check both sides of the limit.
        agoBy(remote, xp.REWARD_UNLOCK_MS - 60_000L);
        assertNull(tapPower(remote));
        agoBy(remote, 120_000L);
        assertNotNull(tapPower(remote));
    }

    @Test
    public void reviewPromptsGoThroughTheStoreStandIn() throws Exception {
        H3.f_2.testReviewInfo = new H3.b_2(null, false);
        ownedByTheStore("premiumfeatures");
        // Presets the stored launch count so that this start of the launcher lands on a prompting
        // start.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt(xp.LAUNCH_COUNT_KEY, 15).commit();
        // every fifth start the launcher asks the store for a review and shows it on the server
        // list's next refresh (here: back to the launcher) once the store has answered
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        idle(100);
        launcher.pause().resume();
        // The review dialog appears as a started PlayCoreDialogWrapperActivity, which is what both
        // halves of this test look for.
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), shadowOf(launcher.get()).getNextStartedActivity().getComponent().getClassName());

        // a premium user pausing VLC on every third start gets the store's review dialog
        RemoteControlActivity remote = remoteScreen(R.id.menu_remote);
        await(VMRApplication::isPremium);
        assertTrue(VMRApplication.isPremium());
        // Drains every intent started so far, so the one read after the pause click can only be
        // the review.
        while (shadowOf(remote).getNextStartedActivity() != null) {
            // the notification permission request
        }
        remote.findViewById(R.id.media_button_pause).performClick();
        Intent review = shadowOf(remote).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), review.getComponent().getClassName());
    }
}
