/*
 * Runs one of many unrelated background operations, chosen by a kind value fixed at construction.
 * Each operation reads its inputs from three untyped object slots and casts them to the types it
 * expects. The operations include forwarding billing responses, dispatching queries, handling
 * measurement events and attributes, bookkeeping for queued upload batches, looking up app
 * instance ids with consent checks, finishing jobs, replying over wearable channels, collecting
 * cookie-aware ad signals, toggling constraint proxies, replaying session lifecycles and sending
 * rate-limited reports. Each constructor pairs a kind with its own slot layout, so the same slot
 * holds different objects for different kinds. A task built with a layout that does not match its
 * kind fails with a ClassCastException when it runs. Any throwable a case raises is rethrown
 * unchanged from run.
 */
package app.background;

import app.ads.AdQuery;
import app.ads.AdQueryBuilder;
import app.ads.callback.ResultHandler;
import app.ads.signals.SignalCollector;

import app.analytics.AppInstanceProvider;
import app.analytics.Backoff;
import app.analytics.ConsentStore;
import app.analytics.ConsentType;
import app.analytics.DiagnosticsLogger;
import app.analytics.Event;
import app.analytics.EventBundle;
import app.analytics.EventParams;
import app.analytics.EventProcessor;
import app.analytics.EventStore;
import app.analytics.EventUtils;
import app.analytics.LogMethod;
import app.analytics.MeasurementHolder;
import app.analytics.MeasurementService;
import app.analytics.PreferenceHolder;
import app.analytics.RequestInfo;
import app.analytics.ResultDispatcher;
import app.analytics.ServiceCallback;
import app.analytics.Strings;
import app.analytics.UploadBatch;
import app.analytics.UploadJob;
import app.analytics.UploadQueue;
import app.analytics.UserAttribute;

import app.billing.BillingRequest;
import app.checks.Checks;
import app.compat.ViewHelper;
import app.compat.ViewStyle;
import app.completion.CompletionSignal;
import app.cookies.CookieCache;
import app.cookies.CookieEntry;
import app.cookies.CookieRequest;
import app.core.ConnectionRequest;
import app.core.StartExtras;
import app.database.DatabaseCallback;
import app.database.DatabaseKey;
import app.database.DatabaseRecord;
import app.logging.LogManager;
import app.processing.JobProcessor;
import app.processing.ProcessorInput;
import app.proxy.ProxyEnabler;
import app.query.QueryHandler;
import app.query.QueryParams;
import app.query.QueryResult;
import app.rate.RateLimiter;
import app.rate.model.ReportEntry;
import app.roles.MultiRoleHolder;
import app.runnable.PendingCall;
import app.runnable.TaskRunnable;
import app.session.SessionCallbacks;
import app.store.StoreComponent;
import app.store.StoreDispatcher;
import app.store.StoreLauncher;
import app.tasks.MultiTaskRunnable;
import app.ui3.PurchaseResponseHandler;
import app.validation.Validator;
import app.wear.WearListener;
import app.wearable.WearChannel;
import app.wearable.WearNode;
import app.web.WebCookies;
import coroutines.context.CoroutineKey;
import remote.tasks.RemoteHolder;

import android.animation.ValueAnimator;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.internal.ads.Bb;
import com.google.android.gms.internal.ads.Cl;
import com.google.android.gms.internal.ads.Vn;
import com.google.android.gms.internal.ads.rg;
import com.google.android.gms.internal.ads.sd;
import com.google.android.gms.internal.ads.h_2;
import com.google.android.play.core.assetpacks.bs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable that performs one of several background operations; {@code kind} selects the operation
 * and the three object slots carry its inputs.
 */
public final class BackgroundTask implements Runnable {
    /**
     * Selects the switch branch in run and is set exactly once by a constructor. Values 0 through
     * 24 have explicit branches. Any other value, such as the 25 set by the job processor
     * constructor, falls to the default branch.
     */
    public final int kind;
    /**
     * The slots are public and mutable, and their meaning depends on kind. For kind 4, for
     * example, primary is the event bundle, secondary the request info and tertiary the
     * measurement holder.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Sets kind 15 but leaves all slots null. The caller must assign a Callable to primary, a
     * QueryResult to secondary and a Handler to tertiary before run. If primary is still null, the
     * call on it fails and the NullPointerException is swallowed; if the Handler is still null,
     * posting to it throws.
     */
    public BackgroundTask() {
        this.kind = 15;
    }

    @Override
    public final void run() {
        // The whole switch sits inside one try so that any throwable from any branch, checked or
        // not, goes through rethrow without being wrapped.
        try {
            switch (this.kind) {
                case 0:
                    // Kind 0 runs the response's execute with a holder wrapping the bundle from
                    // secondary. Only a true result posts follow-up task 8 to the player's handler
                    // and triggers the sender; a false result does nothing further.
                    PlayerState playerState = (PlayerState) this.primary;
                    ProductsResponse productsResponse2 = playerState.response;
                    // getClass is used only as a null check, so a missing response fails here
                    // before execute is reached.
                    productsResponse2.getClass();
                    if (((Boolean) productsResponse2.execute(new MultiRoleHolder(productsResponse2, 2, (Bundle) this.secondary))).booleanValue()) {
                        playerState.handler.post(new TaskRunnable(playerState, (bs) this.tertiary, 8));
                        ((WearDataSender) playerState.senderProvider.get()).send();
                        return;
                    }
                    return;
                case 1:
                    // Kind 1 follows the same gate as kind 0, but the follow-up goes to the
                    // history response's handler with task code 9.
                    BillingComponents billingComponents = (BillingComponents) this.primary;
                    ProductsResponse productsResponse3 = billingComponents.response;
                    productsResponse3.getClass();
                    if (((Boolean) productsResponse3.execute(new MultiRoleHolder(productsResponse3, 2, (Bundle) this.secondary))).booleanValue()) {
                        HistoryResponse historyResponse = billingComponents.history;
                        historyResponse.getClass();
                        historyResponse.handler.post(new TaskRunnable(historyResponse, (bs) this.tertiary, 9));
                        ((WearDataSender) billingComponents.senderProvider.get()).send();
                        return;
                    }
                    return;
                case 2:
                    // Kinds 2 and 3 delegate directly, passing the three slots as arguments in
                    // slot order.
                    QueryHandler.runQuery((QueryHandler) this.primary, (QueryParams) this.secondary, (PendingCall) this.tertiary);
                    return;
                case 3:
                    QueryHandler.runRequest((QueryHandler) this.primary, (BillingRequest) this.secondary, (PurchaseResponseHandler) this.tertiary);
                    return;
                case 4:
                    // Kind 4 readies the processor before touching it. A null property value means
                    // the bundle is removed for that request; any non-null value adds it.
                    MeasurementHolder measurementHolder = (MeasurementHolder) this.tertiary;
                    measurementHolder.processor.ensureReady();
                    EventBundle eventBundle = (EventBundle) this.primary;
                    Object value = eventBundle.property.getValue();
                    RequestInfo requestInfo = (RequestInfo) this.secondary;
                    if (value == null) {
                        measurementHolder.processor.removeEventBundle(eventBundle, requestInfo);
                        return;
                    } else {
                        measurementHolder.processor.addEventBundle(eventBundle, requestInfo);
                        return;
                    }
                case 5:
                    // Kind 5 first screens events named _cmp. When the _cis parameter equals one
                    // of the two referrer strings, a notice is logged and the event is rebuilt as
                    // _cmpx, keeping the same params, origin and timestamp.
                    MeasurementHolder measurementHolder2 = (MeasurementHolder) this.tertiary;
                    measurementHolder2.getClass();
                    Event event = (Event) this.primary;
                    if ("_cmp".equals(event.name)) {
                        EventParams eventParams = event.params;
                        if (eventParams != null) {
                            BaseBundle baseBundle = eventParams.bundle;
                            // An empty parameter bundle skips the _cis lookup, so such an event
                            // keeps its original name.
                            if (baseBundle.size() != 0) {
                                String string = baseBundle.getString("_cis");
                                if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                                    DiagnosticsLogger logger = measurementHolder2.processor.getLogger();
                                    String event2 = event.toString();
                                    LogMethod logMethod = logger.notice;
                                    logMethod.logWith("Event has been filtered ", event2);
                                    event = new Event("_cmpx", eventParams, event.origin, event.timestamp);
                                }
                            }
                        }
                    }
                    EventProcessor eventProcessor = measurementHolder2.processor;
                    // The name is read after the possible rename, so every later log line and
                    // lookup uses _cmpx for a filtered event.
                    String str = event.name;
                    EventStore eventStore = eventProcessor.eventStore;
                    EventUtils eventUtils = eventProcessor.eventUtils;
                    EventProcessor.ensureInitialized(eventStore);
                    RequestInfo requestInfo2 = (RequestInfo) this.secondary;
                    String str2 = requestInfo2.appId;
                    // The evaluator is looked up per appId in the script cache. An empty or null
                    // appId yields no evaluator, which leads to the plain processing path at the
                    // end of this case.
                    com.google.android.gms.internal.measurement.C_2 evaluator = TextUtils.isEmpty(str2) ? null : (com.google.android.gms.internal.measurement.C_2) eventStore.scriptCache.get(str2);
                    if (evaluator != null) {
                        com.google.android.gms.internal.measurement.c_2 result = null;
                        boolean applied = false;
                        try {
                            result = evaluator.c;
                            EventProcessor.ensureInitialized(eventUtils);
                            HashMap params = EventUtils.toMap(event.params.toBundle(), true);
                            // The event name is mapped through the parallel key and value arrays.
                            // When no mapping exists, the original name is passed to the evaluator
                            // instead.
                            String mappedName = Strings.lookup(str, Strings.keys, Strings.values);
                            if (mappedName == null) {
                                mappedName = str;
                            }
                            applied = evaluator.a(new com.google.android.gms.internal.measurement.b_2(mappedName, event.timestamp, params));
                        } catch (com.google.android.gms.internal.measurement.O_2 unused) {
                            DiagnosticsLogger logger2 = eventProcessor.getLogger();
                            String str3 = requestInfo2.secondaryAppId;
                            LogMethod logMethod2 = logger2.error;
                            logMethod2.logPair(str3, str, "EES error. appId, eventName");
                        }
                        // When the evaluator did not apply, the event, possibly renamed above, is
                        // processed once as it stands and the case ends.
                        if (!applied) {
                            eventProcessor.getLogger().debug.logWith("EES was not applied to event", str);
                            eventProcessor.ensureReady();
                            eventProcessor.processEvent(event, requestInfo2);
                            return;
                        }
                        // When the evaluator's output event differs from its input, the output is
                        // converted back and replaces the event before processing.
                        if (!result.b.equals(result.a)) {
                            eventProcessor.getLogger().debug.logWith("EES edited event", str);
                            EventProcessor.ensureInitialized(eventUtils);
                            event = EventUtils.toEvent(result.b);
                        }
                        eventProcessor.ensureReady();
                        eventProcessor.processEvent(event, requestInfo2);
                        // Events the evaluator created are processed one by one after the main
                        // event, all with the same request info.
                        if (!result.c.isEmpty()) {
                            for (com.google.android.gms.internal.measurement.b_2 createdEvent : (ArrayList<com.google.android.gms.internal.measurement.b_2>) result.c) {
                                eventProcessor.getLogger().debug.logWith("EES logging created event", createdEvent.a);
                                EventProcessor.ensureInitialized(eventUtils);
                                Event created = EventUtils.toEvent(createdEvent);
                                eventProcessor.ensureReady();
                                eventProcessor.processEvent(created, requestInfo2);
                            }
                        }
                        return;
                    }
                    // When no evaluator is loaded, a debug line is logged and the event is
                    // processed directly.
                    eventProcessor.getLogger().debug.logWith("EES not loaded for", requestInfo2.appId);
                    eventProcessor.ensureReady();
                    eventProcessor.processEvent(event, requestInfo2);
                    return;
                case 6:
                    // Kind 6 readies the processor and hands it the event together with the string
                    // in secondary.
                    MeasurementHolder measurementHolder3 = (MeasurementHolder) this.tertiary;
                    measurementHolder3.processor.ensureReady();
                    measurementHolder3.processor.handleEvent((Event) this.primary, (String) this.secondary);
                    return;
                case 7:
                    // Kind 7 mirrors kind 4 for user attributes. A null value removes the
                    // attribute by name; any other value sets the whole attribute.
                    MeasurementHolder measurementHolder4 = (MeasurementHolder) this.tertiary;
                    measurementHolder4.processor.ensureReady();
                    UserAttribute userAttribute = (UserAttribute) this.primary;
                    Object attributeValue = userAttribute.getValue();
                    RequestInfo requestInfo3 = (RequestInfo) this.secondary;
                    if (attributeValue == null) {
                        measurementHolder4.processor.removeAttribute(userAttribute.name, requestInfo3);
                        return;
                    } else {
                        measurementHolder4.processor.setAttribute(userAttribute, requestInfo3);
                        return;
                    }
                case 8:
                    // Kind 8 reconciles one queued upload batch after a client-side upload
                    // attempt. Status 1 clears the destination's backoff, deletes the row and may
                    // promote a linked row. Status 3 starts or extends a backoff and then
                    // increments the retry count. Any other status only increments the retry
                    // count.
                    EventProcessor eventProcessor2 = ((MeasurementHolder) this.primary).processor;
                    eventProcessor2.ensureReady();
                    String str4 = ((RequestInfo) this.secondary).appId;
                    // Preconditions: the appId must be non-null, the call must run on the
                    // scheduler's thread, and the processor must be ready.
                    Validator.checkNotNull(str4);
                    eventProcessor2.getScheduler().checkOnThread();
                    eventProcessor2.checkReady();
                    UploadQueue uploadQueue = eventProcessor2.uploadQueue;
                    EventProcessor.ensureInitialized(uploadQueue);
                    UploadJob uploadJob = (UploadJob) this.tertiary;
                    long j = uploadJob.rowId;
                    uploadQueue.assertOnWorker();
                    uploadQueue.assertActive();
                    UploadBatch uploadBatch2 = null;
                    Cursor cursor = null;
                    try {
                        // Queries at most one row by rowId. The column order fixes the cursor
                        // indices read below: 1 is the app id, 2 the batch blob, 3 the URI, 4 the
                        // headers, 5 the type, 6 the retry count and 7 to 9 the timestamps and
                        // associated row.
                        cursor = uploadQueue.getDatabase().query("upload_queue", new String[]{"rowId", "app_id", "measurement_batch", "upload_uri", "upload_headers", "upload_type", "retry_count", "creation_timestamp", "associated_row_id", "last_upload_timestamp"}, "rowId=?", new String[]{String.valueOf(j)}, null, null, null, "1");
                        if (cursor.moveToFirst()) {
                            String string2 = cursor.getString(1);
                            Validator.checkNotNull(string2);
                            uploadBatch2 = uploadQueue.createBatch(string2, j, cursor.getBlob(2), cursor.getString(3), cursor.getString(4), cursor.getInt(5), cursor.getInt(6), cursor.getLong(7), cursor.getLong(8), cursor.getLong(9));
                        }
                    } catch (SQLiteException e3) {
                        DiagnosticsLogger queueLogger = ((MeasurementService) uploadQueue.service).logger;
                        MeasurementService.requireLogger(queueLogger);
                        queueLogger.error.logPair(Long.valueOf(j), e3, "Error to querying MeasurementBatch from upload_queue. rowId");
                    } finally {
                        // The cursor is closed on every path, including after a query failure,
                        // provided the query returned a cursor.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    // When the queued row no longer exists, the method returns without changing
                    // any backoff or retry count.
                    if (uploadBatch2 == null) {
                        eventProcessor2.getLogger().warning.logPair(str4, Long.valueOf(j), "[sgtm] Queued batch doesn't exist. appId, rowId");
                        return;
                    }
                    // Backoffs are tracked per destination, so one failing destination does not
                    // delay batches bound for others.
                    HashMap hashMap = eventProcessor2.backoffs;
                    String str5 = uploadBatch2.destination;
                    int i2 = uploadJob.status;
                    // On success the destination's backoff entry is dropped, so the next failure
                    // there starts again from a fresh Backoff.
                    if (i2 == 1) {
                        if (hashMap.containsKey(str5)) {
                            hashMap.remove(str5);
                        }
                        UploadQueue uploadQueue2 = eventProcessor2.uploadQueue;
                        EventProcessor.ensureInitialized(uploadQueue2);
                        uploadQueue2.delete(Long.valueOf(j));
                        eventProcessor2.getLogger().debug.logPair(str4, Long.valueOf(j), "[sgtm] queued batch deleted after successful client upload. appId, rowId");
                        long j2 = uploadJob.signalRowId;
                        // A positive signal row id links a second pending row. The update touches
                        // that row only while its upload_type is 4, switching it to 1 and stamping
                        // the current time as its creation timestamp.
                        if (j2 > 0) {
                            UploadQueue uploadQueue3 = eventProcessor2.uploadQueue;
                            EventProcessor.ensureInitialized(uploadQueue3);
                            uploadQueue3.assertOnWorker();
                            uploadQueue3.assertActive();
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("upload_type", (Integer) 1);
                            MeasurementService measurementService = (MeasurementService) uploadQueue3.service;
                            DiagnosticsLogger diagnosticsLogger2 = measurementService.logger;
                            measurementService.timeSource.getClass();
                            contentValues.put("creation_timestamp", Long.valueOf(System.currentTimeMillis()));
                            try {
                                // An affected-row count other than 1 only logs a warning and
                                // processing continues. A database exception is logged and
                                // rethrown, which propagates out of run.
                                if (uploadQueue3.getDatabase().update("upload_queue", contentValues, "rowid=? AND app_id=? AND upload_type=?", new String[]{String.valueOf(j2), str4, String.valueOf(4)}) != 1) {
                                    MeasurementService.requireLogger(diagnosticsLogger2);
                                    diagnosticsLogger2.warning.logPair(str4, Long.valueOf(j2), "Google Signal pending batch not updated. appId, rowId");
                                }
                            } catch (SQLiteException e2) {
                                MeasurementService.requireLogger(diagnosticsLogger2);
                                diagnosticsLogger2.error.logTriple("Failed to update google Signal pending batch. appid, rowId", str4, Long.valueOf(j2), e2);
                                throw e2;
                            }
                            eventProcessor2.getLogger().debug.logPair(str4, Long.valueOf(j2), "[sgtm] queued Google Signal batch updated. appId, signalRowId");
                            // An upload is scheduled for the app only after the linked row has
                            // been updated.
                            eventProcessor2.scheduleUpload(str4);
                        }
                        return;
                    }
                    if (i2 == 3) {
                        // The first failure for a destination creates a new Backoff. Each later
                        // failure increments attempts and recomputes the next retry time from
                        // them.
                        Backoff backoff = (Backoff) hashMap.get(str5);
                        if (backoff == null) {
                            backoff = new Backoff(eventProcessor2);
                            hashMap.put(str5, backoff);
                        } else {
                            backoff.attempts++;
                            backoff.nextRetryTime = backoff.computeNextRetry();
                        }
                        eventProcessor2.getClock().getClass();
                        long currentTimeMillis = System.currentTimeMillis();
                        DiagnosticsLogger diagnosticsLogger3 = eventProcessor2.getLogger();
                        long j3 = backoff.nextRetryTime;
                        // Converts the delay to whole seconds by truncating integer division. For
                        // example, a next retry time 90500 ms after now logs 90.
                        long j4 = (j3 - currentTimeMillis) / 1000;
                        LogMethod logMethod3 = diagnosticsLogger3.debug;
                        logMethod3.logTriple("[sgtm] Putting sGTM server in backoff mode. appId, destination, nextRetryInSeconds", str4, str5, Long.valueOf(j4));
                    }
                    // Every non-success status reaches this point, including status 3 after its
                    // backoff step, and increments the batch's retry count.
                    UploadQueue uploadQueue4 = eventProcessor2.uploadQueue;
                    EventProcessor.ensureInitialized(uploadQueue4);
                    uploadQueue4.incrementRetryCount(Long.valueOf(uploadJob.rowId));
                    eventProcessor2.getLogger().debug.logPair(str4, Long.valueOf(uploadJob.rowId), "[sgtm] increased batch retry count after failed client upload. appId, rowId");
                    return;
                case 9:
                    // Kind 9 is a synchronous handoff. It holds the reference's monitor while it
                    // fills in the id, so a thread waiting on the same reference wakes only after
                    // the value is set.
                    AtomicReference atomicReference = (AtomicReference) this.primary;
                    synchronized (atomicReference) {
                        try {
                            ServiceCallback serviceCallback = (ServiceCallback) this.tertiary;
                            MeasurementService measurementService3 = (MeasurementService) serviceCallback.service;
                            ConsentStore consentStore = measurementService3.consentStore;
                            MeasurementService.requireComponent(consentStore);
                            // When analytics storage consent is not granted, the stored ids in
                            // preferences and the consent store are cleared and the reference is
                            // set to null.
                            if (consentStore.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                                AppInstanceProvider appInstanceProvider = serviceCallback.provider;
                                // When no provider is connected, only an error is logged and the
                                // reference keeps whatever value it already held.
                                if (appInstanceProvider == null) {
                                    DiagnosticsLogger diagnosticsLogger5 = measurementService3.logger;
                                    MeasurementService.requireLogger(diagnosticsLogger5);
                                    diagnosticsLogger5.error.log("Failed to get app instance id");
                                } else {
                                    RequestInfo requestInfo4 = (RequestInfo) this.secondary;
                                    Validator.checkNotNull(requestInfo4);
                                    atomicReference.set(appInstanceProvider.getAppInstanceId(requestInfo4));
                                    String str7 = (String) atomicReference.get();
                                    // Only a non-null id is persisted to preferences and the
                                    // consent store. The service callback runs in either case once
                                    // the provider has answered.
                                    if (str7 != null) {
                                        PreferenceHolder preferenceHolder = ((MeasurementService) serviceCallback.service).preferences;
                                        MeasurementService.requirePreferences(preferenceHolder);
                                        preferenceHolder.appInstanceId.set(str7);
                                        ConsentStore consentStore2 = measurementService3.consentStore;
                                        MeasurementService.requireComponent(consentStore2);
                                        consentStore2.appInstanceId.setValue(str7);
                                    }
                                    serviceCallback.onServiceCall();
                                }
                            } else {
                                DiagnosticsLogger diagnosticsLogger7 = measurementService3.logger;
                                MeasurementService.requireLogger(diagnosticsLogger7);
                                diagnosticsLogger7.info.log("Analytics storage consent denied; will not get app instance id");
                                PreferenceHolder preferenceHolder2 = ((MeasurementService) serviceCallback.service).preferences;
                                MeasurementService.requirePreferences(preferenceHolder2);
                                preferenceHolder2.appInstanceId.set(null);
                                ConsentStore consentStore4 = measurementService3.consentStore;
                                MeasurementService.requireComponent(consentStore4);
                                consentStore4.appInstanceId.setValue(null);
                                atomicReference.set(null);
                            }
                        } catch (RemoteException e4) {
                            // On a remote failure the reference is left unchanged, and the finally
                            // block still notifies the waiter.
                            DiagnosticsLogger diagnosticsLogger4 = ((MeasurementService) ((ServiceCallback) this.tertiary).service).logger;
                            MeasurementService.requireLogger(diagnosticsLogger4);
                            diagnosticsLogger4.error.logWith("Failed to get app instance id", e4);
                        } finally {
                            // wakes the thread waiting on the reference for the result
                            atomicReference.notify();
                        }
                    }
                    return;
                case 10:
                    // Kind 10 applies the same consent and provider logic as kind 9, but here
                    // primary holds the request info. The answer goes to the receiver in secondary
                    // instead of a shared reference.
                    com.google.android.gms.internal.measurement.K_2 resultReceiver = (com.google.android.gms.internal.measurement.K_2) this.secondary;
                    ServiceCallback serviceCallback3 = (ServiceCallback) this.tertiary;
                    // Stays null unless the provider returns an id, so denied consent, a missing
                    // provider and a remote failure all deliver null.
                    String appInstanceId = null;
                    try {
                        MeasurementService measurementService5 = (MeasurementService) serviceCallback3.service;
                        ConsentStore consentStore3 = measurementService5.consentStore;
                        MeasurementService.requireComponent(consentStore3);
                        boolean granted = consentStore3.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE);
                        MeasurementService measurementService6 = (MeasurementService) serviceCallback3.service;
                        ConsentStore consentStore5 = measurementService5.consentStore;
                        DiagnosticsLogger diagnosticsLogger6 = measurementService5.logger;
                        if (!granted) {
                            MeasurementService.requireLogger(diagnosticsLogger6);
                            diagnosticsLogger6.info.log("Analytics storage consent denied; will not get app instance id");
                            PreferenceHolder preferenceHolder3 = measurementService6.preferences;
                            MeasurementService.requirePreferences(preferenceHolder3);
                            preferenceHolder3.appInstanceId.set(null);
                            MeasurementService.requireComponent(consentStore5);
                            consentStore5.appInstanceId.setValue(null);
                        } else {
                            AppInstanceProvider appInstanceProvider2 = serviceCallback3.provider;
                            if (appInstanceProvider2 != null) {
                                RequestInfo requestInfo5 = (RequestInfo) this.primary;
                                Validator.checkNotNull(requestInfo5);
                                appInstanceId = appInstanceProvider2.getAppInstanceId(requestInfo5);
                                if (appInstanceId != null) {
                                    PreferenceHolder preferenceHolder4 = measurementService6.preferences;
                                    MeasurementService.requirePreferences(preferenceHolder4);
                                    preferenceHolder4.appInstanceId.set(appInstanceId);
                                    MeasurementService.requireComponent(consentStore5);
                                    consentStore5.appInstanceId.setValue(appInstanceId);
                                }
                                serviceCallback3.onServiceCall();
                            } else {
                                MeasurementService.requireLogger(diagnosticsLogger6);
                                diagnosticsLogger6.error.log("Failed to get app instance id");
                            }
                        }
                    } catch (RemoteException e5) {
                        DiagnosticsLogger diagnosticsLogger8 = ((MeasurementService) serviceCallback3.service).logger;
                        MeasurementService.requireLogger(diagnosticsLogger8);
                        diagnosticsLogger8.error.logWith("Failed to get app instance id", e5);
                    } finally {
                        // Delivery happens in finally, so the receiver always gets exactly one
                        // answer, even after a RemoteException.
                        ResultDispatcher resultDispatcher = ((MeasurementService) serviceCallback3.service).resultDispatcher;
                        MeasurementService.requireComponent(resultDispatcher);
                        resultDispatcher.deliver(appInstanceId, resultReceiver);
                    }
                    return;
                case 11:
                    // Kind 11 forwards the batch upload status to the provider. With no provider
                    // connected, an error is logged and the status is dropped without retry.
                    RequestInfo requestInfo6 = (RequestInfo) this.secondary;
                    UploadJob uploadJob2 = (UploadJob) this.tertiary;
                    ServiceCallback serviceCallback5 = (ServiceCallback) this.primary;
                    AppInstanceProvider appInstanceProvider3 = serviceCallback5.provider;
                    MeasurementService measurementService9 = (MeasurementService) serviceCallback5.service;
                    if (appInstanceProvider3 == null) {
                        DiagnosticsLogger diagnosticsLogger9 = measurementService9.logger;
                        MeasurementService.requireLogger(diagnosticsLogger9);
                        diagnosticsLogger9.error.log("[sgtm] Discarding data. Failed to update batch upload status.");
                        return;
                    }
                    try {
                        // The service callback runs only after the remote call succeeds. A
                        // RemoteException is logged with the batch row id instead.
                        appInstanceProvider3.updateUploadStatus(requestInfo6, uploadJob2);
                        serviceCallback5.onServiceCall();
                        return;
                    } catch (RemoteException e6) {
                        DiagnosticsLogger diagnosticsLogger10 = measurementService9.logger;
                        MeasurementService.requireLogger(diagnosticsLogger10);
                        diagnosticsLogger10.error.logPair(Long.valueOf(uploadJob2.rowId), e6, "[sgtm] Failed to update batch upload status, rowId, exception");
                        return;
                    }
                case 12:
                    // Kind 12 logs the completion and finishes the job identified by the
                    // parameters in tertiary.
                    UploadJobTracker uploadJobTracker = (UploadJobTracker) this.primary;
                    uploadJobTracker.getClass();
                    ((DiagnosticsLogger) this.secondary).debug.log("AppMeasurementJobService processed last upload request.");
                    ((app.analytics.JobService) uploadJobTracker.host).finishJob((JobParameters) this.tertiary);
                    return;
                case 13:
                    // Kind 13 dispatches a database callback on the component's context with the
                    // CoroutineKey element removed. Any failure goes to the component's fail
                    // method instead of escaping run.
                    StoreComponent storeComponent = (StoreComponent) this.primary;
                    try {
                        StoreDispatcher.dispatch(storeComponent.getContext().without(CoroutineKey.INSTANCE), new DatabaseCallback((DatabaseRecord) this.secondary, (StoreLauncher) storeComponent, (DatabaseKey) this.tertiary, null));
                        return;
                    } catch (Throwable th4) {
                        storeComponent.fail(th4);
                        return;
                    }
                case 14:
                    // Kind 14 sends a binder transaction with code 1 and flags 1. Flag 1 is
                    // FLAG_ONEWAY, so no reply parcel is passed and the call does not wait for the
                    // remote side.
                    WearListener wearListener = (WearListener) this.primary;
                    wearListener.getClass();
                    ((WearNode) this.secondary).getClass();
                    wearListener.service.getClass();
                    WearChannel wearChannel = (WearChannel) this.tertiary;
                    try {
                        wearChannel.getClass();
                        Parcel obtain = Parcel.obtain();
                        // The payload is the interface token, then an int 0, then a null byte
                        // array, in the order the receiving side reads them.
                        obtain.writeInterfaceToken(wearChannel.descriptor);
                        obtain.writeInt(0);
                        obtain.writeByteArray(null);
                        try {
                            wearChannel.remote.transact(1, obtain, null, 1);
                        } finally {
                            // The parcel is recycled even when transact throws.
                            obtain.recycle();
                        }
                    } catch (RemoteException e7) {
                        // A remote failure is only logged and the task ends normally.
                        Log.e("WearableLS", "Failed to send a response back", e7);
                    }
                    return;
                case 15:
                    // Kind 15 runs the Callable on the current thread. Any Exception it throws
                    // turns the result into null rather than failing the task.
                    Object callResult;
                    try {
                        callResult = ((Callable) this.primary).call();
                    } catch (Exception unused2) {
                        callResult = null;
                    }
                    ((Handler) this.tertiary).post(new MultiTaskRunnable((QueryResult) this.secondary, 22, callResult));
                    return;
                case 16:
                    // Kind 16 binds the view first and then starts the animator, so the animation
                    // begins with the binding in place.
                    ViewHelper.bind((View) this.primary, (Cl) this.secondary);
                    ((ValueAnimator) this.tertiary).start();
                    return;
                case 17:
                    h_2 adHolder = (h_2) this.primary;
                    Bb bb = (rg) adHolder.C;
                    // When the reference held by primary is null, the call is skipped silently.
                    if (bb != null) {
                        bb.a((String) this.secondary, (Map) this.tertiary);
                    }
                    return;
                case 18:
                    // Kinds 18 to 21 each delegate to a helper method that reads the same three
                    // slots.
                    sleepForBackoff();
                    return;
                case 19:
                    applyCookieConsent();
                    return;
                case 20:
                    routeCookieCallback();
                    return;
                case 21:
                    mergeEventParams();
                    return;
                case 22:
                    // Kind 22 passes null data when secondary holds no query.
                    AdQuery adQuery = (AdQuery) this.secondary;
                    new sd((Context) this.primary, adQuery != null ? adQuery.data : null).o((ResultHandler) this.tertiary);
                    return;
                case 23:
                    updateProxyStates();
                    return;
                case 24:
                    dispatchServiceCallbacks();
                    return;
                default:
                    // The default branch serves any kind without its own case, such as the 25 set
                    // by the job processor constructor, and starts work with the given input and
                    // extras.
                    JobProcessor jobProcessor = (JobProcessor) this.primary;
                    ProcessorInput processorInput = (ProcessorInput) this.secondary;
                    StartExtras startExtras = (StartExtras) this.tertiary;
                    jobProcessor.startWork(processorInput, startExtras);
                    return;
            }
        } catch (Throwable th6) {
            // The return type of rethrow lets this line be written as a throw. The original
            // throwable escapes unwrapped.
            throw rethrow(th6);
        }
    }

    private final void applyCookieConsent() {
        // Asks the platform CookieManager whether the request's WebView accepts third-party
        // cookies, treating a missing manager as false. The answer is stored in the bundle from
        // secondary under accept_3p_cookie, which changes the caller's bundle in place. The code
        // then builds a query with builder code 3 carrying that bundle as extras and collects
        // signals for the request's host, reporting to the handler in tertiary.
        CookieRequest cookieRequest = (CookieRequest) this.primary;
        cookieRequest.getClass();
        RemoteHolder.INSTANCE.webUtils.getClass();
        CookieManager cookieManager = WebCookies.getCookieManager();
        boolean z = false;
        if (cookieManager != null) {
            z = cookieManager.acceptThirdPartyCookies(cookieRequest.webView);
        }
        Bundle bundle = (Bundle) this.secondary;
        bundle.putBoolean("accept_3p_cookie", z);
        AdQueryBuilder adQueryBuilder = (AdQueryBuilder) new AdQueryBuilder(3).addExtras(bundle);
        AdQuery adQuery = new AdQuery(adQueryBuilder);
        SignalCollector.collect(cookieRequest.host, adQuery, (ResultHandler) this.tertiary);
    }

    private final void routeCookieCallback() {
        // Routes a pending callback by the third-party-cookie flag. A secondary that is not a
        // WebView, or a missing CookieManager, counts as false.
        CookieCache cookieCache = (CookieCache) this.primary;
        cookieCache.getClass();
        Object obj = this.secondary;
        boolean z = false;
        if (obj instanceof WebView) {
            RemoteHolder.INSTANCE.webUtils.getClass();
            CookieManager cookieManager = WebCookies.getCookieManager();
            if (cookieManager != null) {
                z = cookieManager.acceptThirdPartyCookies((WebView) obj);
            }
        }
        CookieEntry cookieEntry = (CookieEntry) cookieCache.entries.get(Boolean.valueOf(z));
        Pair pair = (Pair) this.tertiary;
        // A cached entry for that flag is delivered at once only while expiresAt is strictly later
        // than now. For example, an entry with expiresAt 1000 checked at time 1000 counts as
        // expired and the callback is queued.
        if (cookieEntry != null) {
            RemoteHolder.INSTANCE.clock.getClass();
            if (cookieEntry.expiresAt > System.currentTimeMillis()) {
                cookieCache.deliver(cookieEntry, pair, true);
                return;
            }
        }
        // Expired or missing entries queue the callback pair under its flag, creating the list on
        // first use. Duplicate pairs are appended again, not merged.
        HashMap hashMap = cookieCache.pending;
        Boolean valueOf = Boolean.valueOf(z);
        List list = (List) hashMap.get(valueOf);
        if (list == null) {
            list = new ArrayList();
            hashMap.put(valueOf, list);
        }
        list.add(pair);
    }

    private final void mergeEventParams() {
        // Works on a copy of the map held by primary, so the original map is not touched until the
        // merged copy is handed back.
        Vn vn = (Vn) this.primary;
        vn.getClass();
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap(vn.a);
        if (!TextUtils.isEmpty("action")) {
            // The action entry is added only when secondary is a non-empty string. A pair with the
            // key action in tertiary overwrites it later.
            String str = (String) this.secondary;
            if (!TextUtils.isEmpty(str)) {
                concurrentHashMap.put("action", str);
            }
        }
        int i = 0;
        while (true) {
            Pair[] pairs = (Pair[]) this.tertiary;
            if (i < pairs.length) {
                Pair pair = pairs[i];
                String str2 = (String) pair.first;
                String str3 = (String) pair.second;
                // Pairs with an empty or null key or value are skipped. When keys repeat, later
                // pairs win, so pairs (k, 1) then (k, 2) leave k mapped to 2.
                if (!TextUtils.isEmpty(str2) && !TextUtils.isEmpty(str3)) {
                    concurrentHashMap.put(str2, str3);
                }
                i++;
            } else {
                // Only after every pair is merged is the full map passed back, with false as the
                // flag.
                vn.a(concurrentHashMap, false);
                return;
            }
        }
    }

    private final void updateProxyStates() {
        // Reads four proxy flags from the intent, and an absent extra counts as false, which
        // disables that proxy. Each constraint proxy receiver component is then enabled or
        // disabled to match its flag.
        BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.tertiary;
        Context context = (Context) this.secondary;
        Intent intent = (Intent) this.primary;
        try {
            boolean booleanExtra = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
            boolean booleanExtra2 = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
            boolean booleanExtra3 = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
            boolean booleanExtra4 = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
            LogManager logManager = LogManager.get();
            String str = ConstraintProxyUpdateReceiver.a;
            logManager.debug(str, "Updating proxies: (BatteryNotLowProxy (" + booleanExtra + "), BatteryChargingProxy (" + booleanExtra2 + "), StorageNotLowProxy (" + booleanExtra3 + "), NetworkStateProxy (" + booleanExtra4 + "), ");
            ProxyEnabler.setComponentEnabled(context, ConstraintProxy$BatteryNotLowProxy.class, booleanExtra);
            ProxyEnabler.setComponentEnabled(context, ConstraintProxy$BatteryChargingProxy.class, booleanExtra2);
            ProxyEnabler.setComponentEnabled(context, ConstraintProxy$StorageNotLowProxy.class, booleanExtra3);
            ProxyEnabler.setComponentEnabled(context, ConstraintProxy$NetworkStateProxy.class, booleanExtra4);
        } finally {
            // The pending broadcast result is finished in finally, so the broadcast is released
            // even if toggling a component throws.
            pendingResult.finish();
        }
    }

    private final void dispatchServiceCallbacks() {
        // Replays the session lifecycle up to the request's state, in order. A state above 0
        // creates, 2 or more also starts, 3 or more also resumes and 4 or more also completes. For
        // example, state 3 calls create, start and resume, while 0 or a negative state calls
        // nothing.
        Bundle bundle;
        ConnectionRequest connectionRequest = (ConnectionRequest) this.tertiary;
        int i = connectionRequest.state;
        SessionCallbacks sessionCallbacks = (SessionCallbacks) this.primary;
        if (i > 0) {
            // Create receives the nested bundle stored under the key in secondary. It receives
            // null when there is no saved state or no bundle under that key.
            sessionCallbacks.create((connectionRequest.savedState == null || (bundle = (Bundle) connectionRequest.savedState) == null) ? null : bundle.getBundle((String) this.secondary));
        }
        if (connectionRequest.state >= 2) {
            sessionCallbacks.start();
        }
        if (connectionRequest.state >= 3) {
            sessionCallbacks.resume();
        }
        if (connectionRequest.state >= 4) {
            sessionCallbacks.complete();
        }
        if (connectionRequest.state >= 5) {
            sessionCallbacks.getClass();
        }
    }

    private final void sleepForBackoff() {
        // Sends the report first and resets the tracker count to 0. The thread then sleeps for
        // min(1 hour, base^exponent × 60000 / ratePerMinute) ms. For example, ratePerMinute 10,
        // base 2 and exponent 3 give 6000 × 8 = 48000 ms, logged as 48.00 s.
        Object[] objArr = new Object[1];
        RateLimiter rateLimiter = (RateLimiter) this.tertiary;
        ReportEntry reportEntry = (ReportEntry) this.primary;
        rateLimiter.sendReport(reportEntry, (CompletionSignal) this.secondary);
        ((AtomicInteger) rateLimiter.tracker.count).set(0);
        double d = 60000.0d / rateLimiter.ratePerMinute;
        double d2 = rateLimiter.retryExponent();
        double min = Math.min(3600000.0d, Math.pow(rateLimiter.base, d2) * d);
        StringBuilder sb = new StringBuilder("Delay for: ");
        Locale locale = Locale.US;
        objArr[0] = Double.valueOf(min / 1000.0d);
        String sb2 = sb.append(String.format(locale, "%.2f", objArr)).append(" s for report: ").append(reportEntry.reportId).toString();
        // The delay line is logged only when the tag is loggable at level 3, which is DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", sb2, null);
        }
        try {
            // Blocks the calling thread for the whole delay, so this kind needs to run on a thread
            // that may stall.
            Thread.sleep((long) min);
        } catch (InterruptedException unused) {
        }
    }

    /**
     * Builds kind 24, storing the callbacks in primary, the saved-state key in secondary and the
     * non-null request in tertiary.
     */
    public BackgroundTask(ConnectionRequest connectionRequest, SessionCallbacks sessionCallbacks, String str) {
        this.kind = 24;
        this.primary = sessionCallbacks;
        this.secondary = str;
        Objects.requireNonNull(connectionRequest);
        this.tertiary = connectionRequest;
    }

    /**
     * Builds kind 16 with the view, the bound value and the animator in slot order.
     */
    public BackgroundTask(View view, ViewStyle viewStyle, Cl cl, ValueAnimator valueAnimator) {
        this.kind = 16;
        this.primary = view;
        this.secondary = cl;
        this.tertiary = valueAnimator;
    }

    /**
     * Generic constructor: the slots take the arguments in the order given, and the caller must
     * match the layout that kind expects.
     */
    public BackgroundTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    /**
     * Builds kind 4. The holder must be non-null and goes to tertiary, after the bundle and
     * request info.
     */
    public BackgroundTask(MeasurementHolder measurementHolder, EventBundle eventBundle, RequestInfo requestInfo) {
        this.kind = 4;
        this.primary = eventBundle;
        this.secondary = requestInfo;
        Objects.requireNonNull(measurementHolder);
        this.tertiary = measurementHolder;
    }

    /**
     * Builds kind 6, with the event in primary, the string in secondary and the holder in
     * tertiary.
     */
    public BackgroundTask(MeasurementHolder measurementHolder, Event event, String str) {
        this.kind = 6;
        this.primary = event;
        this.secondary = str;
        Objects.requireNonNull(measurementHolder);
        this.tertiary = measurementHolder;
    }

    /**
     * Builds kind 25, which run handles in its default branch. The processor is checked before it
     * is stored.
     */
    public BackgroundTask(JobProcessor jobProcessor, ProcessorInput processorInput, StartExtras startExtras) {
        this.kind = 25;
        Checks.requireParameter("processor", jobProcessor);
        this.primary = jobProcessor;
        this.secondary = processorInput;
        this.tertiary = startExtras;
    }

    /**
     * The boolean only selects this overload. The first argument goes to tertiary and the other
     * two shift forward into primary and secondary.
     */
    public BackgroundTask(Object obj, Object obj2, Object obj3, int i, boolean z) {
        this.kind = i;
        this.primary = obj2;
        this.secondary = obj3;
        this.tertiary = obj;
    }

    /**
     * Builds kind 5 with the same slot layout as kind 4, but holding an event.
     */
    public BackgroundTask(MeasurementHolder measurementHolder, Event event, RequestInfo requestInfo) {
        this.kind = 5;
        this.primary = event;
        this.secondary = requestInfo;
        Objects.requireNonNull(measurementHolder);
        this.tertiary = measurementHolder;
    }

    /**
     * Builds kind 7 with the attribute in primary, the request info in secondary and the holder in
     * tertiary.
     */
    public BackgroundTask(MeasurementHolder measurementHolder, UserAttribute userAttribute, RequestInfo requestInfo) {
        this.kind = 7;
        this.primary = userAttribute;
        this.secondary = requestInfo;
        Objects.requireNonNull(measurementHolder);
        this.tertiary = measurementHolder;
    }

    /**
     * Builds kind 9. The shared reference goes in primary so that run can lock and notify on it.
     */
    public BackgroundTask(ServiceCallback serviceCallback, AtomicReference atomicReference, RequestInfo requestInfo) {
        this.kind = 9;
        this.primary = atomicReference;
        this.secondary = requestInfo;
        Objects.requireNonNull(serviceCallback);
        this.tertiary = serviceCallback;
    }

    // Rethrows any throwable without wrapping it or declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // With T inferred as RuntimeException at the call site, checked exceptions pass through
        // run undeclared. This method never returns normally.
        throw (T) thrown;
    }
}
