/* Stand-in for Play Billing's BillingClient(Impl) under the name the app's code uses. */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import F1.b_2;
import app.common.BillingResult;
import app.inject.ValueHolder;

/**
 * A billing client with no Play Store behind it. It connects, knows no product except the ones a
 * test lists in {@link #testProducts}, cannot take a payment (a billing flow answers
 * BILLING_UNAVAILABLE and is only noted in {@link #launchedFlows}) and knows no purchase except
 * the ones a test puts in {@link #testPurchases}. Results are delivered on the main thread, as
 * the real client does.
 */
public class BillingConnection extends b_2 {
    /** BillingClientStateListener. */
    public interface SetupListener {
        void onBillingSetupFinished(BillingResult result);

        void onBillingServiceDisconnected();
    }

    /** PurchasesUpdatedListener. */
    public interface UpdatesListener {
        void onPurchasesUpdated(BillingResult result, List purchases);
    }

    /** AcknowledgePurchaseResponseListener. */
    public interface AcknowledgeListener {
        void onAcknowledgeResponse(BillingResult result);
    }

    /** PurchasesResponseListener. */
    public interface PurchasesListener {
        void onPurchasesResult(BillingResult result, List purchases);
    }

    /** ProductDetailsResponseListener. */
    public interface ProductDetailsListener {
        void onProductDetailsResponse(BillingResult result, List productDetails);
    }

    /** Owned purchases by product type ("inapp", "subs"); set only by a test. */
    public static final Map<String, List> testPurchases = new ConcurrentHashMap<>();
    /** Product details the store lists (ProductInfo); set only by a test. */
    public static final List testProducts = new java.util.concurrent.CopyOnWriteArrayList();
    /** Every billing flow asked for (FlowParams), none of which takes a payment. */
    public static final List launchedFlows = new java.util.concurrent.CopyOnWriteArrayList();

    public final Context context;
    public final UpdatesListener updatesListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "PlayBillingLibrary");
        thread.setDaemon(true);
        return thread;
    });
    private volatile boolean ready;

    public BillingConnection(Object pendingParams, Context context, UpdatesListener listener, ClientBuilder builder) {
        this.context = context;
        this.updatesListener = listener;
    }

    public BillingConnection(Object pendingParams, Context context, ClientBuilder builder) {
        this(pendingParams, context, null, builder);
    }

    public void startConnection(final SetupListener listener) {
        ready = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBillingSetupFinished(new ResultInfo(0, ""));
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Runs the task on the executor; when it has not finished after the timeout, it is cancelled
     * and onTimeout runs on the handler. Returns null when the task cannot be scheduled.
     */
    public static Future submit(Callable task, long timeoutMillis, final Runnable onTimeout, Handler handler, ExecutorService executor) {
        final Future future;
        try {
            future = executor.submit(task);
        } catch (RejectedExecutionException e) {
            Log.w("BillingClient", "Async task throws exception!", e);
            return null;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    Log.w("BillingClient", "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }
        }, (long) (timeoutMillis * 0.95d));
        return future;
    }

    public Handler getHandler() {
        return handler;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    /** The result reported when a call cannot run: the service is not connected. */
    public ResultInfo currentErrorResult() {
        return ready ? new ResultInfo(6, "Internal error.") : new ResultInfo(-1, "Service disconnected.");
    }

    public void logFailure(int reason, int operation, ResultInfo result) {
        r(reason, operation, result);
    }

    /** Owned purchases of the type, as the store lists them. */
    public List queryPurchases(String productType) {
        List owned = testPurchases.get(productType);
        return owned == null ? new ArrayList() : new ArrayList(owned);
    }

    public void acknowledge(ValueHolder params, final AcknowledgeListener listener) {
        final ResultInfo result = ready ? new ResultInfo(0, "") : new ResultInfo(-1, "Service disconnected.");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAcknowledgeResponse(result);
            }
        });
    }

    /** The details of the asked-for products among the ones a test listed; none otherwise. */
    public void queryProducts(QueryParams params, final ProductDetailsListener listener) {
        final ResultInfo result = ready ? new ResultInfo(0, "") : new ResultInfo(-1, "Service disconnected.");
        final List found = new ArrayList();
        com.google.android.gms.internal.play_billing.r_2 asked = (com.google.android.gms.internal.play_billing.r_2) params.products;
        for (int i = 0; asked != null && i < asked.size(); i++) {
            ProductEntry entry = (ProductEntry) asked.get(i);
            for (Object listed : testProducts) {
                ProductInfo info = (ProductInfo) listed;
                if (entry.productId.equals(info.productId) && entry.type.equals(info.productType)) {
                    found.add(info);
                }
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onProductDetailsResponse(result, found);
            }
        });
    }

    /** No payment can be taken here: BILLING_UNAVAILABLE, and no purchase is created. */
    public ResultInfo launchFlow(Activity activity, FlowParams params) {
        launchedFlows.add(params);
        return new ResultInfo(3, "Billing service unavailable on device.");
    }
}
