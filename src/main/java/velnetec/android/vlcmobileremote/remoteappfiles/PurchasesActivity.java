package velnetec.android.vlcmobileremote.remoteappfiles;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.callbacks.PurchaseItemClick;
import app.compat.CompatWrapper;
import app.purchase.BillingManager;
import app.ui.PlaylistAdapter;
import app.ui3.ThemedActivity;

import velnetec.android.vlcmobileremote.R;

/**
 * The purchases screen for users who already own something: the in-app products with their
 * prices (BillingManager), each bought by a tap on its row, and the full-features button. The
 * billing manager tells this screen of price and purchase changes while it is in front.
 */
public class PurchasesActivity extends ThemedActivity {
    /** The request code of the purchase flow started from this screen. */
    public static int requestCode = 1001;

    public BillingManager billingManager;
    public RecyclerView productList;
    public PlaylistAdapter productAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchases);
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        billingManager = BillingManager.getInstance(this);
        productList = findViewById(R.id.features_list);
        productList.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new PlaylistAdapter(this, (ArrayList) billingManager.products, new PurchaseItemClick(this, 1));
        productList.setAdapter(productAdapter);
        // The full-features product is the last row of the list.
        findViewById(R.id.buy_full_features_button).setOnClickListener(
                (View v) -> new PurchaseItemClick(this, 1).onItemClick(((ArrayList) billingManager.products).size() - 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        billingManager.listener = new CompatWrapper(0, this);
        updatePremiumViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        billingManager.listener = null;
    }

    /** Shows the products' current prices and purchase state. */
    public final void updatePremiumViews() {
        if (productAdapter != null) {
            productAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
