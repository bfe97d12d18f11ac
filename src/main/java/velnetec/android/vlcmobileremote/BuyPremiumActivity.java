/*
 * Shows the premium purchase screen: a lifetime unlock button, a yearly subscription button and a
 * RecyclerView whose adapter is built over billingClient.D. updatePremiumViews sets prices,
 * section visibility and purchased states from VMRApplication flags. It runs on every resume,
 * before purchaseListener is put back into billingClient.H and product details are queried again.
 * buy picks a product from the tapped button and passes it to the PurchaseManager held in
 * billingClient.G. onDestroy clears the H slot that onResume filled.
 */
package velnetec.android.vlcmobileremote;

import F1.k_2;

import app.ui.PlaylistAdapter;

import velnetec.android.vlcmobileremote.model.ProductItem;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.PurchaseManager;
import app.core.MultiRoleHolder;

import app.callbacks.PurchaseItemClick;

import com.google.android.gms.internal.ads.oq;
import com.google.android.gms.internal.ads.xp;

import java.util.ArrayList;

import app.tasks2.TypedWrapper;

import ui.ItemDivider;
import app.ui3.ThemedActivity;

import app.collect.ProductList;

public class BuyPremiumActivity extends ThemedActivity {
	public static final int NONE = 0;
	public static int defaultFlag2;
	public TextView linkText;
	public TextView infoText;
    public MultiRoleHolder billingHelper;
	/**
	 * When true, backing out as a premium or ad-free user opens the review flow instead of
	 * leaving; onBackPressed resets it after every press.
	 */
	public boolean awaitingExit = false;
    public RecyclerView productList;
	public PlaylistAdapter productAdapter;
	public oq billingClient;
	public final TypedWrapper purchaseListener = new TypedWrapper(19, this);

	/**
	 * The bundle is cleared after super has written to it, so no saved state, view state included,
	 * comes back when the activity is recreated.
	 */
	@Override
	public final void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		bundle.clear();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
        if (billingClient.H != null) {billingClient.H = null;}
    }

    @Override
	public final void onResume() {
		super.onResume();
		if (VMRApplication.settings==null){VMRApplication.settings=new xp(this, 1);}
		updatePremiumViews();
		if (billingClient!=null){
	        // Clearing and then setting H leaves purchaseListener as the value there, replacing
	        // any earlier one.
	        if (billingClient.H !=null) {billingClient.H =null;}
			billingClient.H =purchaseListener;
	    	// Details are queried for both cached lists, in-app items first and subscriptions
	    	// second, and only when G is present.
	    	if (billingClient.G !=null) {
	    		((PurchaseManager) billingClient.G ).queryProductDetails(ProductList.from((ArrayList<ProductItem>) ((PurchaseManager) billingClient.G ).inAppCache));
			   	((PurchaseManager) billingClient.G ).queryProductDetails(ProductList.from((ArrayList<ProductItem>) ((PurchaseManager) billingClient.G ).subsCache));
		   	}
      	}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_buy_premium_2);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        E(toolbar);
        w().z(true);
        w().A(true);
        w().D();
        w().F(R.string.premium_title);
		linkText = (TextView)findViewById(R.id.features_price_view);
		infoText = (TextView)findViewById(R.id.subscription_trial_message_textview);
		linkText.setMovementMethod(LinkMovementMethod.getInstance());
		billingClient = oq.i(getApplicationContext());
        productList = (RecyclerView) findViewById(R.id.paid_features_list);
        productList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        productList.setLayoutManager(layoutManager);
        productList.addItemDecoration(new ItemDivider());
		productAdapter = new PlaylistAdapter(this, (ArrayList) billingClient.D ,new PurchaseItemClick(this, 0));
		productList.setAdapter(productAdapter);
        // The review request is made once per creation; onBackPressed may later launch the flow
        // through this same helper.
        billingHelper = new MultiRoleHolder((Context) this);
        billingHelper.requestInAppReview();
        awaitingExit = false;
	}

	/**
	 * The lifetime button buys "allfeatures_without_vlc_premiumfeatures" when the user has VLC
	 * premium features or both add-ons, the same test that makes updatePremiumViews show
	 * reducedLifetimePrice. Otherwise it buys "allfeaturescontrols_unlocker". The subscription
	 * button searches billingClient.E for "subscription_fullfeatures". Any other view, or a lookup
	 * that finds nothing, returns without starting a purchase.
	 */
	public void buy(View view)
	{
		k_2 productDetail = null;
		switch (view.getId()) {
            case R.id.buy_full_features_button:
                if (VMRApplication.hasVlcPremiumFeatures || (VMRApplication.hasSecondAddon && VMRApplication.hasFirstAddon)) {
                    productDetail = billingClient.f("allfeatures_without_vlc_premiumfeatures");
                } else {
                    productDetail = billingClient.f("allfeaturescontrols_unlocker");
                }
                break;
            case R.id.premium_buy_subscription_button:
                for (ProductItem skuDetailsItem : (ArrayList<ProductItem>) billingClient.E) {
                    if (skuDetailsItem.productId.equals("subscription_fullfeatures")) {
                        productDetail = skuDetailsItem.details;
                        break;
                    }
                }
                break;
        }
		if (productDetail==null){return;}
		((PurchaseManager) billingClient.G ).purchase(this, productDetail);
	}

	/**
	 * Example: hasFirstAddon alone switches the description to the upgrade text but keeps the full
	 * lifetimePrice, while both add-ons together switch the button to reducedLifetimePrice.
	 * or_layout ends up visible only when lifetimeOfferAvailable is true, subscriptionHidden is
	 * false and neither purchased branch at the end applies.
	 */
	public final void updatePremiumViews() {
		String lifetimeText = VMRApplication.lifetimePrice;
		((TextView) findViewById(R.id.premium_features_description_view)).setText(R.string.premium_features_description);
		if (VMRApplication.hasVlcPremiumFeatures || VMRApplication.hasSecondAddon || VMRApplication.hasFirstAddon) {
			((TextView) findViewById(R.id.premium_features_description_view)).setText(R.string.premium_features_description_upgrade);
			if (VMRApplication.hasVlcPremiumFeatures || (VMRApplication.hasSecondAddon && VMRApplication.hasFirstAddon)) {
				lifetimeText = VMRApplication.reducedLifetimePrice;
			}
		}
		String subscriptionText = VMRApplication.yearlyPrice+"/year";
		// subscribeButton is the lifetime purchase button and subscribeLifetimeButton the yearly
		// one; buy switches on these same two ids.
		Button subscribeButton = (Button) findViewById(R.id.buy_full_features_button);
		Button subscribeLifetimeButton = (Button) findViewById(R.id.premium_buy_subscription_button);
        subscribeButton.setText(lifetimeText);
        subscribeLifetimeButton.setText(subscriptionText);
        // lifetimeOfferAvailable controls the subscription section and the "or" divider between
        // the sections.
        if(!VMRApplication.lifetimeOfferAvailable){
            findViewById(R.id.purchase_subscription_layout).setVisibility(View.GONE);
            findViewById(R.id.or_layout).setVisibility(View.GONE);
        }else{
        	findViewById(R.id.purchase_subscription_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.or_layout).setVisibility(View.VISIBLE);
        }
        // subscriptionHidden controls the lifetime section. In the else branch, or_layout is shown
        // again only if the subscription section is also shown.
        if(VMRApplication.subscriptionHidden){
            findViewById(R.id.purchase_fullfeatures_layout).setVisibility(View.GONE);
            findViewById(R.id.or_layout).setVisibility(View.GONE);
        }else{findViewById(R.id.purchase_fullfeatures_layout).setVisibility(View.VISIBLE);
            if (VMRApplication.lifetimeOfferAvailable) {
				findViewById(R.id.or_layout).setVisibility(View.VISIBLE);
			}
        }
        infoText.setText(R.string.premium_info);
		// subscribed is tested first, so it wins when several purchase flags are set. It hides the
		// lifetime section and marks the subscription button purchased, while a lifetime or
		// all-features unlock hides the subscription section and marks the lifetime button
		// instead.
		if (VMRApplication.subscribed){
			findViewById(R.id.purchase_fullfeatures_layout).setVisibility(View.GONE);
            findViewById(R.id.or_layout).setVisibility(View.GONE);
			subscribeLifetimeButton.setText(R.string.purchased);
			subscribeLifetimeButton.setEnabled(false);
		}else if (VMRApplication.lifetimeUnlocked || VMRApplication.allFeaturesUnlocked) {
			findViewById(R.id.purchase_subscription_layout).setVisibility(View.GONE);
            findViewById(R.id.or_layout).setVisibility(View.GONE);
			subscribeButton.setText(R.string.purchased);
			subscribeButton.setEnabled(false);
		}
	}

	/**
	 * Routing the home arrow through onBackPressed makes it follow the same review-flow rule as
	 * the back key.
	 */
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {

		// Handle action bar item clicks here.
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == android.R.id.home) {
            onBackPressed();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Both branches end by clearing awaitingExit, so one setting of the flag affects at most one
	 * back press.
	 */
	@Override
	public final void onBackPressed() {
		if (awaitingExit) {
			if (VMRApplication.isPremiumUser() || VMRApplication.isAdFree() ){
                billingHelper.launchReviewFlow(this);
            }else{
                super.onBackPressed();
            }
		}else{
			super.onBackPressed();
		}
		awaitingExit = false;
	}
}
