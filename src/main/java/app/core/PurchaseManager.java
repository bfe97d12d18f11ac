/*
 * Bundles several unrelated jobs, chosen by constructor, in seven generic Object slots that the
 * methods cast to the type they expect. The seven-provider form builds a DirectoryStore under the
 * app's external files directory whenever get() is called. The four-argument form opens a billing
 * connection and builds in-app and subscription product entries. That form backs
 * queryProductDetails, queryPurchasesAsync, purchase (which feeds launchBillingFlow) and
 * acknowledgePurchase, whose seventh slot holds the tokens being acknowledged. The file-store form
 * sets up two KeyValueMaps whose changes updateStoredValue schedules on the disk worker, and the
 * Context form prepares a tooltip's view and window parameters.
 */
package app.core;

import velnetec.android.vlcmobileremote.R;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.background.TaskWorkers;
import app.billing.BillingConnection;
import app.billing.ClientBuilder;
import app.billing.ExtendedBillingConnection;
import app.billing.FlowParams;
import app.billing.ProductEntry;
import app.billing.ProductEntryBuilder;
import app.billing.ProductInfo;
import app.billing.ProductParams;
import app.billing.PurchaseRecord;
import app.billing.QueryParams;
import app.billing.QueryTask;
import app.billing.ResultInfo;
import app.billing.SubscriptionOffer;
import app.checks.Checks;
import app.collect.ListCursor;
import app.collect.ProductList;
import app.files.FileStoreRoot;
import app.inject.ProviderWrapper;
import app.inject.ValueHolder;
import app.inject.ValueProvider;
import app.keys.KeyValueMap;
import app.metadata.AssignmentList;
import app.metadata.MetadataFiles;
import app.metadata.ValueSlot;
import app.options.OptionSet;
import app.purchase.BillingListener;
import app.ui3.PurchaseCallbacks;
import app.ui3.PurchaseResponseHandler;
import app.runnable.DispatchCallback;
import app.runnable.DispatchRunnable;
import app.background.ContextProvider;
import app.store.DirectoryStore;
import app.background.ListenerWrapper;
import app.background.PurchasesResponse;
import app.store.StoreConfig;
import app.store.StoreExecutor;
import app.store.StoreState;
import app.tasks.MultiTaskRunnable;
import app.util.MultiRoleHolder;
import com.google.android.gms.internal.play_billing.o_2;
import com.google.android.gms.internal.play_billing.r_2;
import com.google.android.gms.internal.play_billing.v_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Holds state for one of several roles; the meaning of each field depends on the constructor used.
 */
public final class PurchaseManager implements ValueProvider {
	/**
	 * Slot contents by constructor. Provider form: the seven providers in parameter order. Tooltip
	 * form: Context, inflated view, message TextView, window LayoutParams, a Rect and two int[2].
	 * Billing form: Context, BillingConnection, in-app entries, subscription entries, subscription
	 * ids, callbacks and the token set. File-store form: MetadataFiles, TaskWorkers, name, two
	 * KeyValueMaps, an AssignmentList and an AtomicMarkableReference.
	 */
	public final Object first;
	public final Object second;
	public Object third;
	public final Object fourth;
	public final Object fifth;
	public final Object sixth;
	public final Object seventh;
	/** The billing and store roles' slots under the names their callers read. */
	public Object context, listener, inAppCache, subsCache, pendingSubs, pendingTokens;

	/**
	 * Only stores the providers; none is asked for a value until get() runs, and each get() call
	 * asks them again and builds a new store.
	 */
	public PurchaseManager(ProviderWrapper nameProvider, ProviderWrapper configProvider, ProviderWrapper stateProvider, ContextProvider contextProvider, ProviderWrapper executorProvider, ProviderWrapper lazyProvider, ProviderWrapper responseProvider) {
		this.first = nameProvider;
		this.second = configProvider;
		this.third = stateProvider;
		this.fourth = contextProvider;
		this.fifth = executorProvider;
		this.sixth = lazyProvider;
		this.seventh = responseProvider;
	}

    /**
     * Acts only on a purchased record (state 1) whose JSON has acknowledged set to false; a
     * missing flag defaults to true, so such records are skipped. The token is read from "token",
     * falling back to "purchaseToken".
     */
    public void acknowledgePurchase (PurchaseRecord purchase, boolean notify) {
        if (purchase != null) {
            int state = purchase.state();
            JSONObject json = purchase.json;
            boolean acknowledged = json.optBoolean("acknowledged", true);
            if (state == 1){
                if (!acknowledged){
                    String token = json.optString("token", json.optString("purchaseToken"));
                    // Adding to the concurrent token set is the dedup step: if the token is
                    // already present, an acknowledgement for it is in flight and this call does
                    // nothing.
                    if (token != null && ((ConcurrentHashMap.KeySetView) this.seventh).add(token)) {
                        BillingConnection billingClient = (BillingConnection)this.second;
                        ValueHolder request = new ValueHolder(2, false);
                        request.value = token;

                        // On a RuntimeException from the request the token is taken back out of
                        // the set, so a later call for the same purchase can try again.
                        try{
                            billingClient.acknowledge(request, new PurchaseResponseHandler(this, token));
                            // The callbacks are told of the change as soon as the request is
                            // handed over, before any response arrives.
                            if (notify){
                                ((PurchaseCallbacks) this.sixth).onStateChanged();
                            }
                        }catch (RuntimeException e){
                            ((ConcurrentHashMap.KeySetView) this.seventh).remove(token);
                            Log.w("NewInAppPurchaseManager", "Purchase acknowledgement request failed.");
                        }
                    }
                }
            }
        }
    }

    /**
     * Results for productType reach the PurchaseResponseHandler built here; the same handler is
     * given to both the QueryTask and the MultiTaskRunnable passed to submit.
     */
    public void queryPurchasesAsync (String productType) {
        PurchaseResponseHandler handler = new PurchaseResponseHandler(this, productType);
        BillingConnection billingClient = (BillingConnection)this.second;
        // getClass() makes a null connection fail here with a NullPointerException before anything
        // is submitted.
        billingClient.getClass();
        // When the query cannot be scheduled, report the connection's error result right away.
        if (BillingConnection.submit(new QueryTask(billingClient, handler, productType), 30000L, new MultiTaskRunnable(billingClient, 4, handler), billingClient.getHandler(), billingClient.getExecutor()) == null){
            ResultInfo result = billingClient.currentErrorResult();
            billingClient.logFailure(25, 9, result);
            o_2 empty = r_2.A;
            handler.onPurchasesResult(result, v_2.D);
        }
    }

    /**
     * Rejects a null or empty list, then requires one product type across entries, leaving
     * "play_pass_subs" out of that count: inapp plus subs gives two types and throws, while subs
     * plus play_pass_subs gives one and passes.
     */
    public void queryProductDetails (ProductList productList) {
        QueryParams params = new QueryParams();
        if (productList != null && !productList.isEmpty()){
            HashSet types = new HashSet();
            Iterator iterator = productList.iterator();

            while (iterator.hasNext()){
                ProductEntry product = (ProductEntry)iterator.next();
                if (!"play_pass_subs".equals(product.type)){
                    types.add(product.type);
                }
            }

            if (types.size() > 1){
                throw new IllegalArgumentException("All products should be of the same product type.");
            }

            params.products = r_2.l(productList);
            if (params.products != null){
                QueryParams request = new QueryParams();
                request.products = params.products;
                // The DispatchCallback is given this manager and the original productList along
                // with the request.
                DispatchCallback callback = new DispatchCallback(this, 11, productList);
                ((BillingConnection)this.second).queryProducts(request, callback);
            }else{
                throw new IllegalArgumentException("Product list must be set to a non empty list.");
            }
        }else{
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
    }

    /**
     * Copies the list, then throws if it is empty or holds any null element, before building flow
     * parameters from it.
     */
    public void launchBillingFlow (Activity activity, ProductList productList) {
        ArrayList params = new ArrayList(productList);
        if (!params.isEmpty()){
            Iterator iterator;
            for(iterator = params.iterator(); iterator.hasNext();){
                if ((ProductParams)iterator.next() == null){
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
            }

            FlowParams flowParams = new FlowParams();
            // Extras are flagged from the first product's details only: true when that details
            // object has a non-empty extras collection.
            flowParams.hasExtras = true ^ ((ProductParams)params.get(0)).details.extras().isEmpty();
            flowParams.accountTag = null;
            flowParams.profileTag = null;
            int hasOldPurchase;
            // TextUtils.isEmpty(null) returns true, so as written hasOldPurchase is 0 and
            // hasExternalId below is false, which takes the branch that builds update parameters.
            if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)){
                hasOldPurchase = 0;
            }else{
                hasOldPurchase = 1;
            }

            boolean hasExternalId;
            if (!TextUtils.isEmpty(null)){
                hasExternalId = true;
            }else{
                hasExternalId = false;
            }

            if (hasOldPurchase == 0 || !hasExternalId){
                ParamsHolder updateParams = new ParamsHolder(2, (byte) 0);
                updateParams.oldToken = null;
                updateParams.replacementMode = 0;
                updateParams.externalTransactionId = null;
                flowParams.updateParams = updateParams;

                flowParams.extraItems = new ArrayList();
                flowParams.personalized = false;
                flowParams.productParams = r_2.l(params);
                String outcome;
                // A result code of 0 counts as success; any other code calls hideProgress on the
                // callbacks held in the sixth slot before logging.
                if (((BillingConnection)this.second).launchFlow(activity, flowParams).code == 0){
                    outcome = "Success";
                }else{
                    ((PurchaseCallbacks)this.sixth).hideProgress();
                    outcome = "Failed";
                }
                Log.d("NewInAppPurchaseManager", outcome);
            }else{
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
        }else{
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
    }

    /**
     * Product types other than "inapp" and "subs" match neither branch and launch nothing.
     */
    public void purchase (Activity activity, ProductInfo details) {
        if (details.productType.equals("inapp")){
            MultiRoleHolder holder = new MultiRoleHolder(3);
            holder.first = details;
            // A one-time offer token, when present, becomes the holder's second element before it
            // is wrapped in ProductParams.
            if (details.oneTimeOffer() != null){
                details.oneTimeOffer().getClass();
                String offerToken = details.oneTimeOffer().offerToken;
                if (offerToken != null){
                    holder.second = offerToken;
                }
            }

            if ((ProductInfo)holder.first != null){
                Object[] items = new Object[]{new ProductParams(holder)};
                ListCursor emptyCursor = ProductList.EMPTY;
                // The single-element array is checked for null entries before ProductList.ofArray
                // wraps it.
                Checks.checkElementsNotNull(items, 1);
                this.launchBillingFlow(activity, ProductList.ofArray(items, 1));
            }else{
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
        }else if (details.productType.equals("subs")){
            // The token comes from the first subscription offer, so a details object with no
            // offers throws here.
            String offerToken = ((SubscriptionOffer)details.offers.get(0)).offerToken;
            MultiRoleHolder holder = new MultiRoleHolder(3);
            holder.first = details;
            if (details.oneTimeOffer() != null){
                details.oneTimeOffer().getClass();
                String oneTimeToken = details.oneTimeOffer().offerToken;
                if (oneTimeToken != null){
                    holder.second = oneTimeToken;
                }
            }

            if (!TextUtils.isEmpty(offerToken)){
                // The subscription offer token overwrites any one-time token stored just above, so
                // only it reaches the flow.
                holder.second = offerToken;
                if ((ProductInfo)holder.first != null){
                    this.launchBillingFlow(activity, ProductList.copyOf(Collections.singletonList(new ProductParams(holder))));
                }else{
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
            }else{
                throw new IllegalArgumentException("offerToken can not be empty");
            }
        }
    }

	/**
	 * Builds a new DirectoryStore on each call. The file is the external files directory itself,
	 * or a child named by the first provider when that name is non-null. The sixth provider is not
	 * queried here; it is wrapped, through ListenerWrapper, in a ProviderWrapper handed to the
	 * store.
	 */
	@Override
	public Object get() {
		String name = (String) ((ValueProvider) this.first).get();
		Object config = ((ValueProvider) this.second).get();
		Object state = ((ValueProvider) this.third).get();
		Context context = ((ContextProvider) this.fourth).getContext();
		Object executor = ((ValueProvider) this.fifth).get();
		ValueProvider lazySource = (ValueProvider) this.sixth;
		ListenerWrapper wrapper = new ListenerWrapper(lazySource, 10);
		ProviderWrapper lazy = new ProviderWrapper(wrapper);
		Object response = ((ValueProvider) this.seventh).get();
		Object defaultStore = DirectoryStore.DEFAULT;
		StoreConfig storeConfig = (StoreConfig) config;
		StoreState storeState = (StoreState) state;
		StoreExecutor storeExecutor = (StoreExecutor) executor;
		PurchasesResponse purchasesResponse = (PurchasesResponse) response;
		File file;
		if (name != null) {
			// getExternalFilesDir(null) returns null when shared storage is unavailable, and new
			// File(null, name) then yields just the relative path name.
			File externalFilesDir = context.getExternalFilesDir(null);
			file = new File(externalFilesDir, name);
		} else {
			file = context.getExternalFilesDir(null);
		}
		return new DirectoryStore(file, storeConfig, context, storeExecutor, lazy);
	}

	/**
	 * Meant for the file-store form, where fifth is a KeyValueMap whose owner's second slot holds
	 * the TaskWorkers.
	 */
	public void updateStoredValue(String value) {
		KeyValueMap map = (KeyValueMap) this.fifth;
		synchronized (map) {
			// Nothing is scheduled when the current slot reports no update; otherwise the
			// reference is marked true under the map's lock while keeping the same slot.
			if (!((ValueSlot) ((AtomicMarkableReference) map.current).getReference()).update(value)) {
				return;
			}
			AtomicMarkableReference reference = (AtomicMarkableReference) map.current;
			reference.set((ValueSlot) reference.getReference(), true);
		}
		DispatchRunnable writeTask = new DispatchRunnable(9, map);
		AtomicReference pendingWrite = (AtomicReference) map.pendingWrite;
		// Queue the write only if no other write is already pending.
		do {
			// The loop retries only when compareAndSet fails but pendingWrite has since turned
			// null again; while another task is still pending it exits without submitting this
			// one.
			if (pendingWrite.compareAndSet(null, writeTask)) {
				((TaskWorkers) ((PurchaseManager) map.owner).second).diskWorker.submit(writeTask);
				break;
			}
		} while (pendingWrite.get() == null);
	}

	/**
	 * Prepares a tooltip without showing it. It inflates abc_tooltip, keeps its message TextView,
	 * and fills window parameters for a wrap-content, translucent application sub-panel.
	 * FLAG_NOT_FOCUSABLE and FLAG_NOT_TOUCHABLE keep that window from taking focus or touch
	 * events.
	 */
	public PurchaseManager(Context context) {
		fourth = new WindowManager.LayoutParams();
		fifth = new Rect();
		sixth = new int[2];
		seventh = new int[2];
		first = context;

		View view = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null);
		second = view;

		third = (TextView) view.findViewById(androidx.appcompat.R.id.message);
		((WindowManager.LayoutParams) fourth).setTitle(PurchaseManager.class.getSimpleName());
		((WindowManager.LayoutParams) fourth).packageName = context.getPackageName();
		((WindowManager.LayoutParams) fourth).type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
		((WindowManager.LayoutParams) fourth).width = WindowManager.LayoutParams.WRAP_CONTENT;
		((WindowManager.LayoutParams) fourth).height = WindowManager.LayoutParams.WRAP_CONTENT;
		((WindowManager.LayoutParams) fourth).format = PixelFormat.TRANSLUCENT;
		((WindowManager.LayoutParams) fourth).windowAnimations = R.style.Animation_AppCompat_Tooltip;
		((WindowManager.LayoutParams) fourth).flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
	}

	/**
	 * Creates the billing connection and starts it before the product lists are filled; a null id
	 * list leaves its product list empty.
	 */
	public PurchaseManager(Context context, List inAppIds, List subsIds, PurchaseCallbacks callbacks) {
		ArrayList inAppProducts = new ArrayList<>();
		third = inAppProducts;
		fourth = new ArrayList<>();
		fifth = new ArrayList<>();
		// Concurrent key set that acknowledgePurchase uses to mark tokens whose acknowledgement is
		// under way.
		seventh = ConcurrentHashMap.newKeySet();
		// Two separate listeners: the first is set on the builder for purchase updates, the second
		// is passed to startConnection.
		BillingListener purchaseListener = new BillingListener(this);
		BillingListener connectionListener = new BillingListener(this);
		first = context;
		sixth = callbacks;
		// The named fields alias the same objects as the slots, so changes through either are seen
		// by both.
		this.context = first; listener = sixth; inAppCache = third; subsCache = fourth; pendingSubs = fifth; pendingTokens = seventh;
		ClientBuilder builder = new ClientBuilder(context);
		builder.listener = purchaseListener;
		builder.pendingParams = new OptionSet(4);
		// The builder has already been created with this context before the null check runs.
		if (context == null) {
			throw new IllegalArgumentException("Please provide a valid Context.");
		}
		if ((BillingListener) builder.listener == null) {
			throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
		}
		if ((OptionSet) builder.pendingParams == null) {
			throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
		}
		((OptionSet) builder.pendingParams).getClass();
		BillingConnection connection;
		if ((BillingListener) builder.listener != null) {
			OptionSet pendingParams = (OptionSet) builder.pendingParams;
			BillingListener listener = (BillingListener) builder.listener;
			if (builder.isExtended()) {
				connection = new ExtendedBillingConnection(pendingParams, context, listener, builder);
			} else {
				connection = new BillingConnection(pendingParams, context, listener, builder);
			}
		} else {
			OptionSet pendingParams = (OptionSet) builder.pendingParams;
			if (builder.isExtended()) {
				connection = new ExtendedBillingConnection(pendingParams, context, builder);
			} else {
				connection = new BillingConnection(pendingParams, context, builder);
			}
		}
		second = connection;
		connection.startConnection(connectionListener);
		if (inAppIds != null) {
			if (!inAppProducts.isEmpty()) {
				inAppProducts.clear();
			}
			// Each id becomes one "inapp" entry in input order, so ids a and b give two entries.
			for (String productId : (List<String>) inAppIds) {
				ProductEntryBuilder entry = new ProductEntryBuilder();
				entry.productId = productId;
				entry.productType = "inapp";
				inAppProducts.add(entry.build());
			}
		}
		if (subsIds != null) {
			ArrayList subsProducts = (ArrayList) fourth;
			if (!subsProducts.isEmpty()) {
				subsProducts.clear();
			}
			// Subscription ids are kept twice, in the same order: as raw strings in fifth and as
			// "subs" entries in fourth.
			ArrayList subsProductIds = (ArrayList) fifth;
			subsProductIds.clear();
			for (String productId : (List<String>) subsIds) {
				subsProductIds.add(productId);
				ProductEntryBuilder entry = new ProductEntryBuilder();
				entry.productId = productId;
				entry.productType = "subs";
				subsProducts.add(entry.build());
			}
		}
	}

	/**
	 * Sets up the file-store form that updateStoredValue relies on: workers in second, and
	 * KeyValueMaps built with flags false and true in fourth and fifth.
	 */
	public PurchaseManager(String name, FileStoreRoot fileRoot, TaskWorkers workers) {
		fourth = new KeyValueMap(this, false);
		fifth = new KeyValueMap(this, true);
		sixth = new AssignmentList(0);
		seventh = new AtomicMarkableReference<>(null, false);
		third = name;
		first = new MetadataFiles(fileRoot);
		second = workers;
		subsCache = fourth; pendingSubs = fifth; listener = sixth;
	}
}
