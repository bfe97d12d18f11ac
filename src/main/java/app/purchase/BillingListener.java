package app.purchase;

import java.util.List;

import app.billing.BillingConnection;
import app.common.BillingResult;
import app.core.PurchaseManager;
import app.ui3.BillingStateHandler;

/**
 * The billing client's connection and purchase-update listener for one PurchaseManager. The work
 * is done by BillingStateHandler; this class only gives it the listener types the client takes.
 */
public final class BillingListener implements BillingConnection.SetupListener, BillingConnection.UpdatesListener {
    public final BillingStateHandler handler;

    public BillingListener(PurchaseManager manager) {
        this.handler = new BillingStateHandler(manager);
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        handler.onBillingSetupFinished(result);
    }

    @Override
    public void onBillingServiceDisconnected() {
        handler.onBillingServiceDisconnected();
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List purchases) {
        handler.onPurchasesUpdated(result, purchases);
    }
}
