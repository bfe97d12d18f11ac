/*
 * Runs one of many unrelated small jobs, chosen by an integer kind fixed at construction, with two
 * object references as its data. Each run() switches on the kind and casts the two references to
 * whatever that case expects. The cases cover several areas: measurement startup and consent
 * handling on a worker thread, and chaining and delivery of task results. They also cover item
 * change animations, commands from a wearable message that drive playback, billing timeouts, and
 * loading and reporting for an embedded web engine and media player. Typed constructors pin the
 * kind and reject a null first argument, while the two generic constructors take the kind from the
 * caller. An instance whose references do not match the casts of its case fails with
 * ClassCastException only when run() executes.
 */
package app.tasks;

import app.purchase.ArgumentChecks;

import app.events.StoreEvent;

import app.core.MultiRoleHolder;

import app.background.IntentRelay;
import app.background.WearDataSender;

import app.threads.ThreadChecks;

import app.receivers.AppReceiver;

import app.prefs.ObserverList;

import F1.E;

import app.wrappers.PackageWrapper;

import app.adholders.ListenerHolder;

import app.components.RuntimeComponent;

import app.measurement.AppIdentity;
import app.measurement.AppMetadata;
import app.measurement.ConditionalProperty;
import app.measurement.ConsentManager;
import app.measurement.ConsentState;
import app.measurement.ConsentType;
import app.measurement.ConsentValue;
import app.measurement.DelayedRunner;
import app.measurement.DmaConsent;
import app.measurement.EngineLoadedCallback;
import app.measurement.InfoComponent;
import app.measurement.InitParams;
import app.measurement.LogChannel;
import app.measurement.LongPref;
import app.measurement.MeasurementBinder;
import app.measurement.MeasurementConfig;
import app.measurement.MeasurementEngine;
import app.measurement.MeasurementFlags;
import app.measurement.MeasurementLog;
import app.measurement.MeasurementPrefs;
import app.measurement.MeasurementRuntime;
import app.measurement.MeasurementUtils;
import app.measurement.RuntimeInfo;
import app.measurement.ScheduledTask;
import app.measurement.SendConsentTask;
import app.measurement.ServiceClient;
import app.measurement.ServiceTask;
import app.measurement.SessionPrefsHelper;
import app.measurement.SessionTracker;
import app.measurement.TcfPreferenceListener;
import app.measurement.TriggerUri;
import app.measurement.UploadScheduler;
import app.measurement.WorkerContext;
import app.measurement.WorkerScheduler;

import app.executors.CallbackExecutor;

import app.compat.LifecycleCallbacks;
import app.compat.ReceiverCompat;

import app.animation.ChangeEndListener;
import app.animation.ItemChange;
import app.animation.ItemChangeAnimator;
import app.animation.ItemHolder;

import app.tasks2.ContinuationRunner;
import app.tasks2.ListenerRegistration;
import app.tasks2.PendingTask;
import app.tasks2.SuccessListener;
import app.tasks2.TaskExecutionException;

import app.wear.WearMessageTask;

import app.wearclient.WearClient;
import app.wearclient.WearMessage;

import app.jsengine.JsEngineFactory;

import app.futures.FutureChecks;

import app.adservices.AdServices;

import app.callbacks.ValueReceiver;

import app.adflags.AdFlags;

import app.adutil.AdDebugLog;
import app.adutil.AdHandlers;

import app.adlog.AdErrorLog;
import app.adlog.SdkVersionInfo;

import velnetec.android.vlcmobileremote.MainActivity;
import velnetec.android.vlcmobileremote.services.WearDataListenerService;
import velnetec.android.vlcmobileremote.model.VlcPlaybackController;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewPropertyAnimator;

import app.ads.DispatchWrapper;
import app.ads.TaggedHolder;

import app.input.TcpConnection;

import app.store.StoreListener;

import app.ui3.PurchaseResponseHandler;

import remote.PlaybackSettings;

import app.adviews.ActionCallback;

import com.google.android.gms.internal.ads.Bb;
import com.google.android.gms.internal.ads.Cl;
import com.google.android.gms.internal.ads.Eb;
import com.google.android.gms.internal.ads.Gb;
import com.google.android.gms.internal.ads.Ib;
import com.google.android.gms.internal.ads.Jb;
import com.google.android.gms.internal.ads.Kr;
import com.google.android.gms.internal.ads.Lb;
import com.google.android.gms.internal.ads.MO;
import com.google.android.gms.internal.ads.NN;
import com.google.android.gms.internal.ads.Pb;
import com.google.android.gms.internal.ads.RO;
import com.google.android.gms.internal.ads.UM;
import com.google.android.gms.internal.ads.VD;
import com.google.android.gms.internal.ads.X8;
import com.google.android.gms.internal.ads.a9;
import com.google.android.gms.internal.ads.aL;
import com.google.android.gms.internal.ads.bL;
import com.google.android.gms.internal.ads.br;
import com.google.android.gms.internal.ads.cL;
import com.google.android.gms.internal.ads.dN;
import com.google.android.gms.internal.ads.gf;
import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.nf;
import com.google.android.gms.internal.ads.of;
import com.google.android.gms.internal.ads.pK;
import com.google.android.gms.internal.ads.pL;
import com.google.android.gms.internal.ads.pQ;
import com.google.android.gms.internal.ads.rg;
import com.google.android.gms.internal.ads.se;
import com.google.android.gms.internal.ads.sr;
import com.google.android.gms.internal.ads.tf;
import com.google.android.gms.internal.ads.vd;
import com.google.android.gms.internal.measurement.K_2;
import com.google.android.gms.internal.measurement.O3_2;
import com.google.android.gms.internal.measurement.T_2;
import com.google.android.gms.internal.play_billing.F0_2;
import com.google.android.gms.internal.play_billing.o_2;
import com.google.android.gms.internal.play_billing.q_2;
import com.google.android.gms.internal.play_billing.r_2;
import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field is final, so posting the same instance more than once repeats the same case with the
 * same data. Thread requirements are not checked here; the cases that need the worker thread check
 * it through the objects they receive.
 */
public final class MultiTaskRunnable implements Runnable {
    // Selects which task run() performs
    public final int kind;
    /**
     * First payload, whose role depends on the constructor that built the instance. Kind 14 keeps
     * the Runnable here and the engine in secondRef. Kinds 6 to 11, 13, 17, 18 and 28 keep the
     * owning object here.
     */
    public final Object firstRef;
    /**
     * Second payload, cast by run() to the type its case expects. A wrong type is not detected at
     * construction, only when the case runs.
     */
    public final Object secondRef;

    /**
     * Generic constructor with the kind first, storing obj2 in firstRef and obj in secondRef in
     * the order given.
     */
    public MultiTaskRunnable(int i, Object obj2, Object obj, boolean at) {
        this.kind = i;
        this.firstRef = obj2;
        this.secondRef = obj;
    }

    /**
     * Builds kind 14. run() appends the runnable to the engine's pending list and then processes
     * that list on the engine's worker.
     */
    public MultiTaskRunnable(WearDataSender wearDataSender, MeasurementEngine engine, Runnable runnable) {
        this.kind = 14;
        this.secondRef = engine;
        this.firstRef = runnable;
        Objects.requireNonNull(wearDataSender);
    }

    /**
     * Builds kind 6. The null check happens before the runner is stored, so a null runner throws
     * here rather than when run() reads its scheduledTime off the main thread.
     */
    public MultiTaskRunnable(DelayedRunner delayedRunner, WorkerContext workerContext) {
        this.kind = 6;
        this.secondRef = workerContext;
        Objects.requireNonNull(delayedRunner);
        this.firstRef = delayedRunner;
    }

    /**
     * Builds kind 7, the startup sequence. Running a second instance against the same runtime
     * throws IllegalStateException at the first "Can't initialize twice" guard it reaches, which
     * is the utils guard.
     */
    public MultiTaskRunnable(MeasurementRuntime runtime, InitParams params) {
        this.kind = 7;
        this.secondRef = params;
        Objects.requireNonNull(runtime);
        this.firstRef = runtime;
    }

    /**
     * The two binder overloads differ only in the second parameter. A ConditionalProperty gives
     * kind 8, which sets or removes that property, and an AppMetadata gives kind 9, which resets
     * and stores app data.
     */
    public MultiTaskRunnable(MeasurementBinder binder, ConditionalProperty property) {
        this.kind = 8;
        this.secondRef = property;
        Objects.requireNonNull(binder);
        this.firstRef = binder;
    }

    public MultiTaskRunnable(MeasurementBinder binder, AppMetadata metadata) {
        this.kind = 9;
        this.secondRef = metadata;
        Objects.requireNonNull(binder);
        this.firstRef = binder;
    }

    /**
     * The ConsentManager overloads are likewise split by parameter type: a DmaConsent gives kind
     * 11 and a K_2 callback gives kind 10. The kind numbers therefore do not follow declaration
     * order.
     */
    public MultiTaskRunnable(ConsentManager consentManager, DmaConsent dmaConsent) {
        this.kind = 11;
        this.secondRef = dmaConsent;
        Objects.requireNonNull(consentManager);
        this.firstRef = consentManager;
    }

    public MultiTaskRunnable(ConsentManager consentManager, K_2 callback) {
        this.kind = 10;
        this.secondRef = callback;
        Objects.requireNonNull(consentManager);
        this.firstRef = consentManager;
    }

    /**
     * Builds kind 17, which runs the runner's continuation over a finished task and wires the
     * result back into runner.task.
     */
    public MultiTaskRunnable(ContinuationRunner runner, PendingTask task) {
        this.kind = 17;
        this.secondRef = task;
        Objects.requireNonNull(runner);
        this.firstRef = runner;
    }

    /**
     * Builds kind 18, which hands the finished task's result to the registration's success
     * listener while holding the registration's lock.
     */
    public MultiTaskRunnable(ListenerRegistration registration, PendingTask task) {
        this.kind = 18;
        this.secondRef = task;
        Objects.requireNonNull(registration);
        this.firstRef = registration;
    }

    /**
     * Builds kind 28. The MediaPlayer may be null; run() then skips the metadata report but still
     * notifies the view's P listener.
     */
    public MultiTaskRunnable(nf nfVar, MediaPlayer mediaPlayer) {
        this.kind = 28;
        this.secondRef = mediaPlayer;
        Objects.requireNonNull(nfVar);
        this.firstRef = nfVar;
    }

    /**
     * Builds kind 13, which answers the callback with the runtime's enabledOverride, treating null
     * as false.
     */
    public MultiTaskRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, K_2 callback) {
        this.kind = 13;
        this.secondRef = callback;
        Objects.requireNonNull(appMeasurementDynamiteService);
        this.firstRef = appMeasurementDynamiteService;
    }

    /**
     * Generic constructor with the kind in the middle, and the arguments are swapped: obj goes to
     * secondRef and obj2 to firstRef. For example, new MultiTaskRunnable(gb, 25, javascriptPath)
     * stores the HTML in firstRef and the engine in secondRef, which is how case 25 reads them.
     */
    public MultiTaskRunnable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.secondRef = obj;
        this.firstRef = obj2;
    }

    /**
     * Kind 26. Records a start time, builds a new engine from the factory's context and version
     * info, and installs a loaded callback plus two message handlers on it. It then loads the
     * factory's javascriptPath by one of three routes and finally posts a timeout task on the UI
     * handler. If construction fails, none of the later steps happen.
     */
    private final void loadJavascriptEngine() {
        Pb pb = (Pb) this.firstRef;
        JsEngineFactory factory = (JsEngineFactory) this.secondRef;
        factory.getClass();
        AdServices.instance.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        // The same list instance goes to both the loaded callback and the timeout task, so the two
        // share one collection for this load attempt.
        ArrayList list = new ArrayList<>();
        Gb gb;
        try {
            AdDebugLog.log("loadJavascriptEngine > Before createJavascriptEngine");
            Context context = (Context) factory.context;
            SdkVersionInfo versionInfo = (SdkVersionInfo) factory.versionInfo;
            gb = new Gb(context, versionInfo);
            AdDebugLog.log("loadJavascriptEngine > After createJavascriptEngine");
        } catch (Throwable e) {
            AdErrorLog.error("Error creating webview.", e);
            X8 createFailureFlag = a9.g8;
            AdFlags flags = AdFlags.instance;
            // With flag g8 on, the failure goes only to pb.q under a fixed label. Otherwise it is
            // reported, immediately when flag i8 is on, and pb.p() is called instead.
            if ((Boolean) flags.reader.get(createFailureFlag)) {
                pb.q("SdkJavascriptFactory.loadJavascriptEngine.createJavascriptEngine", e);
                return;
            }
            X8 reportNowFlag = a9.i8;
            if ((Boolean) flags.reader.get(reportNowFlag)) {
                AdServices.instance.errorReporter.reportNow("SdkJavascriptFactory.loadJavascriptEngine", e);
            } else {
                AdServices.instance.errorReporter.report("SdkJavascriptFactory.loadJavascriptEngine", e);
            }
            pb.p();
            return;
        }
        AdDebugLog.log("loadJavascriptEngine > Before setting new engine loaded listener");
        // The callback receives the same factory, list, start time, pb and engine as the timeout
        // task. It is installed before any of the load routes below starts.
        EngineLoadedCallback loadedCallback = new EngineLoadedCallback(factory, list, currentTimeMillis, pb, gb);
        gb.z.d0().G = new sr(5, loadedCallback);
        AdDebugLog.log("loadJavascriptEngine > Before registering GmsgHandler for /jsLoaded");
        // Both the "/jsLoaded" and "/requestReload" handlers are registered before content loading
        // begins. "/jsLoaded" gets the start time and pb as well as the factory and engine.
        gb.p("/jsLoaded", new Ib(factory, currentTimeMillis, pb, gb));
        // The holder is created empty, passed into Jb, and only then given jb as its value. This
        // lets the handler reach itself through the holder once construction is done.
        ListenerHolder holder = new ListenerHolder(3);
        Jb jb = new Jb(factory, gb, holder);
        holder.value = jb;
        AdDebugLog.log("loadJavascriptEngine > Before registering GmsgHandler for /requestReload");
        gb.p("/requestReload", jb);
        String javascriptPath = (String) factory.javascriptPath;
        AdDebugLog.log("loadJavascriptEngine > javascriptPath: ".concat(String.valueOf(javascriptPath)));
        String afterLoadMessage;
        // The ".js" suffix is checked before the "<html>" prefix. For "engine.js", the path is
        // wrapped as the src of a script tag in a minimal page. Text starting with "<html>" is
        // loaded as-is, even if it also ends in ".js" only when it does not; otherwise the ".js"
        // route wins. Anything else goes through the wrapper route.
        if (javascriptPath.endsWith(".js")) {
            AdDebugLog.log("loadJavascriptEngine > Before newEngine.loadJavascript");
            AdDebugLog.log("loadJavascript on adWebView from path: ".concat(javascriptPath));
            String html = "<!DOCTYPE html><html><head><script src=\"" + javascriptPath + "\"></script></head><body></body></html>";
            Gb.h(new Eb(gb, html, 0));
            afterLoadMessage = "loadJavascriptEngine > After newEngine.loadJavascript";
        } else if (javascriptPath.startsWith("<html>")) {
            AdDebugLog.log("loadJavascriptEngine > Before newEngine.loadHtml");
            AdDebugLog.log("loadHtml on adWebView from html");
            // Reuses this class as kind 25 through the kind-in-the-middle constructor, so the HTML
            // lands in firstRef and the engine in secondRef.
            Gb.h(new MultiTaskRunnable(gb, 25, javascriptPath));
            afterLoadMessage = "loadJavascriptEngine > After newEngine.loadHtml";
        } else {
            AdDebugLog.log("loadJavascriptEngine > Before newEngine.loadHtmlWrapper");
            AdDebugLog.log("loadHtmlWrapper on adWebView from path: ".concat(javascriptPath));
            Gb.h(new VD(gb, 21, javascriptPath));
            afterLoadMessage = "loadJavascriptEngine > After newEngine.loadHtmlWrapper";
        }
        AdDebugLog.log(afterLoadMessage);
        AdDebugLog.log("loadJavascriptEngine > Before calling ADMOB_UI_HANDLER.postDelayed");
        // Posted last, after whichever route ran. The delay is an Integer flag value used as
        // milliseconds by postDelayed, and the timeout task gets the same start time and list as
        // the loaded callback.
        Handler uiHandler = AdHandlers.uiHandler;
        Lb timeoutTask = new Lb(factory, pb, gb, list, currentTimeMillis, 0);
        X8 delayFlag = a9.d;
        uiHandler.postDelayed(timeoutTask, ((Integer) AdFlags.instance.reader.get(delayFlag)).intValue());
    }

    /**
     * Kind 27. Compresses the bitmap to PNG bytes and stores them in a new image message, with
     * mime type "image/png", on the source's builder a. The builder update is done under the
     * source's h lock.
     */
    private final void sendBitmapThumbnail() {
        se thumbnailSource = (se) this.secondRef;
        Bitmap bitmap = (Bitmap) this.firstRef;
        thumbnailSource.getClass();
        aL emptyBytes = cL.A;
        bL stream = new bL();
        // For the PNG format, Android ignores the quality argument, so the 0 does not reduce image
        // quality.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
        // Done while holding thumbnailSource.h, so this update to builder a is serialized with any
        // other code that synchronizes on the same object.
        synchronized (thumbnailSource.h) {
            pL builder = thumbnailSource.a;
            pL imageBuilder = UM.C();
            cL imageBytes = stream.a();
            imageBuilder.b();
            ((UM) imageBuilder.A).E(imageBytes);
            imageBuilder.b();
            ((UM) imageBuilder.A).D("image/png");
            imageBuilder.b();
            ((UM) imageBuilder.A).F(2);
            UM image = (UM) imageBuilder.d();
            builder.b();
            ((dN) builder.A).M(image);
            return;
        }
    }

    /**
     * Kind 28. When flag Y1 is on and both the view's B and the player are non-null, this gathers
     * per-track format details into a string map and sends it to B as "onMetadataEvent". The
     * view's P listener is then notified whether or not a report was made.
     */
    private final void reportMediaMetadata() {
        nf playerView = (nf) this.firstRef;
        playerView.getClass();
        X8 metadataFlag = a9.Y1;
        // The labeled block lets every early exit (flag off, null B, null player, null or failing
        // track info) jump straight to the listener notification after it.
        report: {
            if ((Boolean) AdFlags.instance.reader.get(metadataFlag)) {
                Bb bb = playerView.B;
                if (bb != null) {
                    MediaPlayer player = (MediaPlayer) this.secondRef;
                    if (player != null) {
                        MediaPlayer.TrackInfo[] trackInfo;
                        try {
                            trackInfo = player.getTrackInfo();
                            if (trackInfo == null) {
                                break report;
                            }
                        } catch (RuntimeException e) {
                            AdServices.instance.errorReporter.report("AdMediaPlayerView.reportMetadata", e);
                            break report;
                        }
                        HashMap map = new HashMap<>();
                        // Later tracks overwrite keys written by earlier ones. With two audio
                        // tracks, for example, only the second track's audioMime survives.
                        for (int i = 0; i < trackInfo.length; i++) {
                            MediaPlayer.TrackInfo info = trackInfo[i];
                            if (info != null) {
                                int trackType = info.getTrackType();
                                String codec;
                                String codecKey;
                                // Track type 1 is MediaPlayer's video track type and 2 its audio
                                // track type. Other types, such as subtitles, are skipped, as is
                                // any track whose format is null.
                                if (trackType != 1) {
                                    if (trackType != 2) {
                                        continue;
                                    }
                                    MediaFormat format = info.getFormat();
                                    if (format == null) {
                                        continue;
                                    }
                                    if (format.containsKey("mime")) {
                                        map.put("audioMime", format.getString("mime"));
                                    }
                                    // MediaFormat's "codecs-string" key exists only from API 30,
                                    // so below that the codec entry is never read.
                                    if (Build.VERSION.SDK_INT < 30 || !format.containsKey("codecs-string")) {
                                        continue;
                                    }
                                    codec = format.getString("codecs-string");
                                    codecKey = "audioCodec";
                                } else {
                                    MediaFormat format = info.getFormat();
                                    if (format == null) {
                                        continue;
                                    }
                                    if (format.containsKey("frame-rate")) {
                                        // Some formats store the frame rate as an integer.
                                        // getFloat then throws ClassCastException, and the value
                                        // is read again with getInteger.
                                        try {
                                            map.put("frameRate", String.valueOf(format.getFloat("frame-rate")));
                                        } catch (ClassCastException e) {
                                            map.put("frameRate", String.valueOf(format.getInteger("frame-rate")));
                                        }
                                    }
                                    if (format.containsKey("bitrate")) {
                                        // Besides adding it to the map, the bitrate is also stored
                                        // in the view's R field as a side effect of this line.
                                        map.put("bitRate",
                                                String.valueOf(playerView.R = Integer.valueOf(format.getInteger("bitrate"))));
                                    }
                                    // The resolution is only reported when both dimensions are
                                    // present. Width 1920 and height 1080 give "1920x1080"; the
                                    // StringBuilder capacity is only a size hint and does not
                                    // change the text.
                                    if (format.containsKey("width") && format.containsKey("height")) {
                                        int width = format.getInteger("width");
                                        int height = format.getInteger("height");
                                        int widthLength = F0_2.e(width, 1);
                                        int heightLength = String.valueOf(height).length();
                                        map.put("resolution",
                                                new StringBuilder(widthLength + heightLength).append(width).append("x")
                                                .append(height).toString());
                                    }
                                    if (format.containsKey("mime")) {
                                        map.put("videoMime", format.getString("mime"));
                                    }
                                    if (Build.VERSION.SDK_INT < 30 || !format.containsKey("codecs-string")) {
                                        continue;
                                    }
                                    codec = format.getString("codecs-string");
                                    codecKey = "videoCodec";
                                }
                                map.put(codecKey, codec);
                            }
                        }
                        // No event is sent when every track was skipped or lacked the keys read
                        // above.
                        if (!map.isEmpty()) {
                            bb.a("onMetadataEvent", map);
                        }
                    }
                }
            }
        }
        // Reached on every path out of the labeled block, so the P listener is notified even when
        // reporting is disabled or failed.
        of listener = playerView.P;
        if (listener != null) {
            ((tf) listener).e();
        }
    }

    @Override
    public void run(){
        // Any kind without its own case, including an unknown number, falls to default. Default
        // treats firstRef as a Map, so a mistyped kind usually fails there with
        // ClassCastException.
        switch (this.kind){
            // Kind 0 waits on the future through FutureChecks.awaitDone. A failure goes to cl.C,
            // which receives the unwrapped cause for an ExecutionException or the throwable itself
            // for an Error or RuntimeException. On success, the consent manager is marked as not
            // pending with state 1, the URI from cl.A is logged, and processTriggerUris is called
            // again.
            case 0: {
                Cl cl = (Cl)this.firstRef;
                Future future = (Future)this.secondRef;
                try {
                    FutureChecks.awaitDone((ResultFuture) future);
                } catch (ExecutionException e) {
                    cl.C(e.getCause());
                    return;
                } catch (Error | RuntimeException throwable) {
                    cl.C(throwable);
                    return;
                }
                ConsentManager consentManager = (ConsentManager) cl.B;
                // The worker-thread check comes before any of the manager's state is touched.
                consentManager.checkOnWorker();
                cl.a();
                consentManager.registrationPending = false;
                consentManager.registrationState = 1;
                MeasurementLog log = ((MeasurementRuntime)consentManager.runtime).logger;
                MeasurementRuntime.checkReady(log);
                String str = ((TriggerUri) cl.A).uri;
                log.verbose.logValue("Successfully registered trigger URI", str);
                consentManager.processTriggerUris();
                return;
            }
            case 1:
                ((StoreListener) this.secondRef).onEvent((StoreEvent) this.firstRef);
                return;
            case 2: {
                IntentRelay relay = (IntentRelay)this.secondRef;
                Intent intent = (Intent)this.firstRef;
                relay.target.deliver(intent);
                return;
            }
            // Kind 3 writes the string to the connection's writer, flushes it, and posts the
            // connection's closeSocketRunnable to run 3000 ms later. A null writer makes this a
            // no-op. Any exception is logged under "response write" with the text and not
            // rethrown, in which case the delayed runnable is not posted.
            case 3: {
                TcpConnection eConnection = (TcpConnection) this.firstRef;
                String string = (String) this.secondRef;
                if (eConnection.writer != null) {
                    try {
                        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
                        eConnection.writer.write(string);
                        eConnection.writer.flush();
                        eConnection.closeSocketHandler.postDelayed(eConnection.closeSocketRunnable, (long) 3000);
                    } catch (Exception e3) {
                        Log.d("response write", string);
                    }
                }
                return;
            }
            // Kind 4 passes the same fixed result object E.k both to billingClientRef.r and to the
            // handler's onPurchasesResult, together with v_2.D.
            case 4: {
                PurchaseResponseHandler purchaseResponseHandlerRef = (PurchaseResponseHandler) this.firstRef;
                F1.b_2 billingClientRef = (F1.b_2) this.secondRef;

                F1.f_2 billingResult = E.k;
                billingClientRef.r(24, 9, billingResult);
                o_2 billingList = r_2.A;
                v_2 v2Ref = v_2.D;
                purchaseResponseHandlerRef.onPurchasesResult(billingResult, v2Ref);
                return;
            }
            // Kind 5 is a watchdog. If the future is neither done nor cancelled, it is cancelled
            // with interruption, a warning is logged, and the optional fallback runnable runs. A
            // future that already finished is left alone, and the fallback is not run.
            case 5: {
                Runnable runnableRef = (Runnable) this.firstRef;
                Future futureRef = (Future) this.secondRef;

                boolean cancelTaskbool = !futureRef.isDone() && !futureRef.isCancelled();
                if (cancelTaskbool) {
                    futureRef.cancel(true);
                    q_2.h("BillingClient", "Async task is taking too long, cancel it!");
                    if (runnableRef != null) {
                        runnableRef.run();
                    }
                }
                return;
            }
            // Kind 6 calls prepare first. On the main thread it reposts this same instance to the
            // worker scheduler, so the body below only runs off the main thread.
            case 6: {
                WorkerContext workerContext = (WorkerContext) this.secondRef;

                workerContext.prepare();
                int onMainThread = ThreadChecks.isOnMainThread() ? 1 : 0;

                if (onMainThread != 0) {
                    workerContext.getScheduler().post(this);
                } else {
                    DelayedRunner ref0 = (DelayedRunner) this.firstRef;
                    // scheduledTime is cleared before fire() is called. If two copies of this task
                    // are queued, only the first sees a nonzero time, so the runner fires once.
                    int wasPending = ref0.scheduledTime != 0 ? 1 : 0;
                    ref0.scheduledTime = 0;
                    if (wasPending != 0) {
                        ref0.fire();
                    }
                }
                return;
            }
            // Kind 7 is the startup sequence and must run on the scheduler's worker thread. It
            // creates runtime info, identity, info component and service client, then initializes
            // utils, prefs, identity and the upload scheduler in that order. Each of those four
            // has a guard that throws on a second initialization and increments
            // initializedComponents. The sequence then logs status, registers receivers, applies
            // consent defaults, and checks upload readiness.
            case 7: {
                MeasurementRuntime runtime = (MeasurementRuntime) this.firstRef;
                WorkerScheduler scheduler = runtime.scheduler;
                MeasurementRuntime.checkReady(scheduler);
                scheduler.checkOnWorker();
                MeasurementConfig config = runtime.config;
                ((MeasurementRuntime) config.runtime).getClass();
                RuntimeInfo runtimeInfo = new RuntimeInfo(runtime);
                runtimeInfo.initializeSelf();
                runtime.runtimeInfo = runtimeInfo;
                InitParams params = (InitParams) this.secondRef;
                T_2 initData = params.initData;
                // Without init data, the identity is created with 0 as its value.
                long initValue = initData == null ? 0L : initData.z;
                AppIdentity identity = new AppIdentity(runtime, params.origin, initValue);
                identity.initialize();
                AppIdentity appIdentity = runtime.appIdentity = identity;
                InfoComponent infoComponent = new InfoComponent(runtime);
                infoComponent.initialize();
                runtime.infoComponent = infoComponent;
                ServiceClient serviceClient = new ServiceClient(runtime);
                serviceClient.initialize();
                runtime.serviceClient = serviceClient;
                MeasurementUtils utils = runtime.utils;
                if (utils.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.prepareUtils();
                MeasurementRuntime utilsRuntime = (MeasurementRuntime) utils.runtime;
                utilsRuntime.initializedComponents.incrementAndGet();
                utils.initialized = true;
                MeasurementPrefs prefs = runtime.prefs;
                if (prefs.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                prefs.onInit();
                ((MeasurementRuntime) prefs.runtime).initializedComponents.incrementAndGet();
                prefs.initialized = true;
                AppIdentity identityComponent = runtime.appIdentity;
                if (identityComponent.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                identityComponent.onInit();
                ((MeasurementRuntime) identityComponent.runtime).initializedComponents.incrementAndGet();
                identityComponent.initialized = true;
                UploadScheduler uploadScheduler = new UploadScheduler(runtime);
                uploadScheduler.initialize();
                runtime.uploadScheduler = uploadScheduler;
                if (uploadScheduler.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                uploadScheduler.onInit();
                ((MeasurementRuntime) uploadScheduler.runtime).initializedComponents.incrementAndGet();
                uploadScheduler.initialized = true;
                MeasurementLog log = runtime.logger;
                MeasurementRuntime.checkReady(log);
                config.onInitialized();
                Long version = 133005L;
                LogChannel info = log.info;
                info.logValue("App measurement initialized, version", version);
                MeasurementRuntime.checkReady(log);
                info.logMessage("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String packageName = appIdentity.packageName();
                boolean fasterDebug = utils.isDebugPackage(packageName, config.debugPackage);
                MeasurementRuntime.checkReady(log);
                info.logMessage(fasterDebug ? "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none."
                        : "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                        .concat(String.valueOf(packageName)));
                MeasurementRuntime.checkReady(log);
                LogChannel verbose = log.verbose;
                verbose.logMessage("Debug-level message logging enabled");
                // A mismatch between expected and initialized component counts is only logged as
                // an error. Startup continues and setupDone is still set.
                int expected = runtime.expectedComponents;
                AtomicInteger initializedCount = runtime.initializedComponents;
                int initializedNow = initializedCount.get();
                LogChannel error = log.error;
                if (expected != initializedNow) {
                    MeasurementRuntime.checkReady(log);
                    error.logPair(runtime.expectedComponents, initializedCount.get(), "Not all components initialized");
                }
                runtime.setupDone = true;
                WorkerScheduler workerScheduler = runtime.scheduler;
                MeasurementRuntime.checkReady(workerScheduler);
                workerScheduler.checkOnWorker();
                MeasurementRuntime.checkPresent(runtime.uploadScheduler);
                int schedulerState = runtime.uploadScheduler.schedulerState();
                O3_2.a();
                boolean triggerFetch = config.isEnabled(null, MeasurementFlags.TRIGGER_FETCH);
                int registerTriggers;
                // registerTriggers starts as 1 only when the upload scheduler state is 2. The
                // receiver is registered when the TRIGGER_FETCH flag is on with trigger API level
                // 1, or when the state is 2, but the delayed upload is scheduled only in the
                // state-2 case. For example, with the flag on, level 1 and state 0, the receiver
                // is registered and no upload is scheduled.
                if (schedulerState == 2) {
                    registerTriggers = 1;
                } else {
                    registerTriggers = 0;
                }
                receiver: {
                    register: {
                        if (triggerFetch) {
                            utils.checkOnWorker();
                            if (utils.triggerApiLevel() == 1L) {
                                break register;
                            }
                        }
                        if (registerTriggers == 0) {
                            break receiver;
                        }
                        registerTriggers = 1;
                    }
                    utils.checkOnWorker();
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                    filter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
                    AppReceiver appReceiver = new AppReceiver(1, utilsRuntime, false);
                    ReceiverCompat.register(utilsRuntime.context, appReceiver, filter, null);
                    MeasurementLog receiverLog = utilsRuntime.logger;
                    MeasurementRuntime.checkReady(receiverLog);
                    receiverLog.verbose.logMessage("Registered app receiver");
                    if (registerTriggers != 0) {
                        MeasurementRuntime.checkPresent(runtime.uploadScheduler);
                        runtime.uploadScheduler.scheduleIn((Long) MeasurementFlags.TRIGGER_UPLOAD_DELAY.get(null));
                    }
                }
                // consent starts as the stored state and is replaced by the manifest defaults when
                // those win below. setInitialConsent then receives whichever state was chosen.
                ConsentState consent = prefs.consentState();
                ConsentValue adStorage = config.readConsentDefault("google_analytics_default_allow_ad_storage", false);
                ConsentValue analyticsStorage = config.readConsentDefault("google_analytics_default_allow_analytics_storage", false);
                ConsentValue uninitialized = ConsentValue.UNINITIALIZED;
                ConsentType analyticsType = ConsentType.ANALYTICS_STORAGE;
                ConsentManager consentManager = runtime.consentManager;
                ConsentState manifestConsent;
                // Manifest defaults apply at source -10 only if at least one of the two storage
                // values is set and source -10 takes precedence over the stored consent_source. A
                // missing consent_source is read as 100.
                if ((adStorage != uninitialized || analyticsStorage != uninitialized)
                        && ConsentState.isPrecedenceAllowed(-10, prefs.preferences().getInt("consent_source", 100))) {
                    EnumMap map = new EnumMap<>(ConsentType.class);
                    map.put(ConsentType.AD_STORAGE, adStorage);
                    map.put(analyticsType, analyticsStorage);
                    manifestConsent = new ConsentState(map, -10);
                } else {
                    // When no manifest default applies but an app id exists and the stored source
                    // is 0, 10, 30 or 40, an empty consent state at source -10 is applied with
                    // false as its second argument.
                    if (!TextUtils.isEmpty(runtime.identity().gmpAppId())) {
                        int source = consent.source;
                        if (source == 0 || source == 30 || source == 10 || source == 40) {
                            MeasurementRuntime.checkStarted(consentManager);
                            consentManager.applyConsent(new ConsentState(-10), false);
                        }
                    }
                    manifestConsent = null;
                }
                if (manifestConsent != null) {
                    MeasurementRuntime.checkStarted(consentManager);
                    consentManager.applyConsent(manifestConsent, true);
                    consent = manifestConsent;
                }
                MeasurementRuntime.checkStarted(consentManager);
                consentManager.setInitialConsent(consent);
                prefs.checkOnWorker();
                // The DMA source is parsed from the stored "dma_consent_settings" string, with
                // null passed when the key is absent.
                int dmaSource = DmaConsent.parse(prefs.preferences().getString("dma_consent_settings", null)).source;
                ConsentValue adPersonalization = config.readConsentDefault("google_analytics_default_allow_ad_personalization_signals", true);
                LogChannel debug = log.debug;
                if (adPersonalization != uninitialized) {
                    MeasurementRuntime.checkReady(log);
                    debug.logValue("Default ad personalization consent from Manifest", adPersonalization);
                }
                ConsentValue adUserData = config.readConsentDefault("google_analytics_default_allow_ad_user_data", true);
                // There are three exclusive outcomes. A manifest ad-user-data default wins when
                // set and allowed. Otherwise, with an app id present and stored DMA source 0 or
                // 30, an empty DMA consent at source -10 is applied. Otherwise, only when there is
                // no app id, values from the init data bundle at source 30 are applied if that
                // precedence is allowed.
                dma: {
                    if (adUserData != uninitialized && ConsentState.isPrecedenceAllowed(-10, dmaSource)) {
                        MeasurementRuntime.checkStarted(consentManager);
                        EnumMap map = new EnumMap<>(ConsentType.class);
                        map.put(ConsentType.AD_USER_DATA, adUserData);
                        consentManager.applyDmaConsent(new DmaConsent(map, -10, null, null), true);
                    } else {
                        DmaConsent dmaConsent;
                        if (TextUtils.isEmpty(runtime.identity().gmpAppId()) || dmaSource != 0 && dmaSource != 30) {
                            if (TextUtils.isEmpty(runtime.identity().gmpAppId())) {
                                T_2 startData = params.initData;
                                if (startData != null) {
                                    Bundle bundle = startData.C;
                                    if (bundle != null && ConsentState.isPrecedenceAllowed(30, dmaSource)) {
                                        dmaConsent = DmaConsent.fromBundle(30, bundle);
                                        // The loop stops at the first value other than
                                        // UNINITIALIZED. If every value is UNINITIALIZED, or the
                                        // map is empty, it leaves the dma block and applies
                                        // nothing.
                                        Iterator iterator = dmaConsent.values.values().iterator();
                                        // Apply only when at least one value is set
                                        do {
                                            if (!iterator.hasNext()) {
                                                break dma;
                                            }
                                        } while ((ConsentValue) iterator.next() == uninitialized);
                                        MeasurementRuntime.checkStarted(consentManager);
                                        consentManager.applyDmaConsent(dmaConsent, true);
                                    }
                                }
                            }
                        } else {
                            MeasurementRuntime.checkStarted(consentManager);
                            dmaConsent = new DmaConsent((Boolean) null, -10, (Boolean) null, (String) null);
                            consentManager.applyDmaConsent(dmaConsent, true);
                        }
                    }
                }
                // A missing tcf flag counts as enabled, so only an explicit false skips the
                // listener setup.
                Boolean tcfEnabled = config.readBooleanFlag("google_analytics_tcf_data_enabled");
                MeasurementRuntime managerRuntime = (MeasurementRuntime) consentManager.runtime;
                if (tcfEnabled == null || tcfEnabled) {
                    MeasurementRuntime.checkReady(log);
                    verbose.logMessage("TCF client enabled.");
                    MeasurementRuntime.checkStarted(consentManager);
                    consentManager.checkOnWorker();
                    MeasurementLog managerLog = managerRuntime.logger;
                    MeasurementRuntime.checkReady(managerLog);
                    managerLog.verbose.logMessage("Register tcfPrefChangeListener.");
                    // The task and listener are created only once per manager. Later runs
                    // re-register the same listener object on the default preferences and refresh
                    // the TCF data.
                    if (consentManager.tcfListener == null) {
                        consentManager.tcfTask = new ScheduledTask(consentManager, managerRuntime, 2);
                        consentManager.tcfListener = new TcfPreferenceListener(consentManager);
                    }
                    MeasurementPrefs managerPrefs = managerRuntime.prefs;
                    MeasurementRuntime.checkCreated(managerPrefs);
                    managerPrefs.defaultPreferences().registerOnSharedPreferenceChangeListener(consentManager.tcfListener);
                    MeasurementRuntime.checkStarted(consentManager);
                    consentManager.refreshTcfData();
                }
                LongPref firstOpen = prefs.firstOpenTime;
                long firstOpenTime = firstOpen.get();
                long startTime = runtime.startTime;
                // The first-open time is written only when none is stored, so it keeps the
                // earliest start time across launches.
                if (firstOpenTime == 0L) {
                    MeasurementRuntime.checkReady(log);
                    debug.logValue("Persisting first open", startTime);
                    firstOpen.set(startTime);
                }
                MeasurementRuntime.checkStarted(consentManager);
                SessionPrefsHelper sessionHelper = consentManager.sessionHelper;
                if (sessionHelper.isEnabled() && sessionHelper.shouldReset()) {
                    MeasurementPrefs helperPrefs = sessionHelper.runtime.prefs;
                    MeasurementRuntime.checkCreated(helperPrefs);
                    helperPrefs.pendingSignal.set(null);
                }
                // When uploading is impossible but measurement is enabled, each missing permission
                // or component is logged before the final error. When measurement is disabled,
                // nothing is logged.
                if (!runtime.canUpload()) {
                    if (runtime.isEnabled()) {
                        if (!utils.hasPermission("android.permission.INTERNET")) {
                            MeasurementRuntime.checkReady(log);
                            error.logMessage("App is missing INTERNET permission");
                        }
                        if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            MeasurementRuntime.checkReady(log);
                            error.logMessage("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        Context context = runtime.context;
                        if (!PackageWrapper.of(context).isRestricted() && !config.skipsManifestChecks()) {
                            if (!MeasurementUtils.isReceiverEnabled(context)) {
                                MeasurementRuntime.checkReady(log);
                                error.logMessage("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!MeasurementUtils.isServiceEnabled(context)) {
                                MeasurementRuntime.checkReady(log);
                                error.logMessage("AppMeasurementService not registered/enabled");
                            }
                        }
                        MeasurementRuntime.checkReady(log);
                        error.logMessage("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    boolean empty = TextUtils.isEmpty(runtime.identity().gmpAppId());
                    ObserverList appInstanceIdPref = prefs.appInstanceIdPref;
                    if (!empty) {
                        String gmpAppId = runtime.identity().gmpAppId();
                        prefs.checkOnWorker();
                        String storedAppId = prefs.preferences().getString("gmp_app_id", null);
                        boolean empty1 = TextUtils.isEmpty(gmpAppId);
                        boolean empty2 = TextUtils.isEmpty(storedAppId);
                        // A reset happens only when both the current and the stored app id are
                        // non-empty and they differ. For example, stored "A" and current "B"
                        // trigger it. On first run, with nothing stored, the id is simply saved.
                        if (!empty1 && !empty2) {
                            ArgumentChecks.checkNotNull(gmpAppId);
                            if (!gmpAppId.equals(storedAppId)) {
                                MeasurementRuntime.checkReady(log);
                                info.logMessage("Rechecking which service to use due to a GMP App Id change");
                                prefs.checkOnWorker();
                                prefs.checkOnWorker();
                                Boolean measurementEnabled;
                                if (prefs.preferences().contains("measurement_enabled")) {
                                    measurementEnabled = prefs.preferences().getBoolean("measurement_enabled", true);
                                } else {
                                    measurementEnabled = null;
                                }
                                // All preferences in this file are cleared except
                                // measurement_enabled, which is read beforehand and written back
                                // when it existed. The event store, service connection, first-open
                                // time and app instance id are then reset.
                                SharedPreferences.Editor editor = prefs.preferences().edit();
                                editor.clear();
                                editor.apply();
                                if (measurementEnabled != null) {
                                    prefs.checkOnWorker();
                                    SharedPreferences.Editor editor2 = prefs.preferences().edit();
                                    editor2.putBoolean("measurement_enabled", measurementEnabled);
                                    editor2.apply();
                                }
                                runtime.eventStore().reset();
                                runtime.serviceClient.disconnect();
                                runtime.serviceClient.reconnect();
                                firstOpen.set(startTime);
                                appInstanceIdPref.set(null);
                            }
                        }
                        String currentAppId = runtime.identity().gmpAppId();
                        prefs.checkOnWorker();
                        SharedPreferences.Editor editor = prefs.preferences().edit();
                        editor.putString("gmp_app_id", currentAppId);
                        editor.apply();
                    }
                    // Without analytics storage consent, the stored app instance id is cleared
                    // before it is copied into the consent manager.
                    if (!prefs.consentState().isGranted(analyticsType)) {
                        appInstanceIdPref.set(null);
                    }
                    MeasurementRuntime.checkStarted(consentManager);
                    String appInstanceId = appInstanceIdPref.get();
                    consentManager.appInstanceIdRef.set(appInstanceId);
                    // The class lookup only probes whether that class can be loaded. When it
                    // cannot, any stored rollouts value is cleared with a warning.
                    try {
                        utilsRuntime.context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                    } catch (ClassNotFoundException e) {
                        ObserverList rolloutsPref = prefs.rolloutsPref;
                        if (!TextUtils.isEmpty(rolloutsPref.get())) {
                            MeasurementRuntime.checkReady(log);
                            log.warning.logMessage("Remote config removed with active feature rollouts");
                            rolloutsPref.set(null);
                        }
                    }
                    if (!TextUtils.isEmpty(runtime.identity().gmpAppId())) {
                        boolean enabled = runtime.isEnabled();
                        SharedPreferences preferences = prefs.configPreferences;
                        // A null configPreferences counts as "not stored". The deferred flag is
                        // then written as the opposite of enabled unless the config fixes it.
                        if ((preferences == null ? true : !preferences.contains("deferred_analytics_collection"))
                                && !config.isDeferredCollectionFixed()) {
                            prefs.setDeferredCollection(!enabled);
                        }
                        if (enabled) {
                            MeasurementRuntime.checkStarted(consentManager);
                            consentManager.startCollection();
                        }
                        SessionTracker sessionTracker = runtime.sessionTracker;
                        MeasurementRuntime.checkStarted(sessionTracker);
                        sessionTracker.sessionTimer.restart();
                        runtime.getServiceClient().requestAppInstanceId(new AtomicReference<>());
                        runtime.getServiceClient().sendConsent(prefs.consentDiagnostics.read());
                    }
                }
                O3_2.a();
                if (config.isEnabled(null, MeasurementFlags.TRIGGER_FETCH)) {
                    utils.checkOnWorker();
                    if (utils.triggerApiLevel() == 1L) {
                        // Wait until some time after boot, with random jitter
                        long bootWait = ((Integer) MeasurementFlags.BOOT_WAIT_SECONDS.get(null)).intValue() * 1000L + new Random().nextInt(5000);
                        runtime.clock.getClass();
                        long max = Math.max(500L, bootWait - SystemClock.elapsedRealtime());
                        if (max > 500L) {
                            MeasurementRuntime.checkReady(log);
                            debug.logValue("Waiting to fetch trigger URIs until some time after boot. Delay in millis", max);
                        }
                        MeasurementRuntime.checkStarted(consentManager);
                        consentManager.checkOnWorker();
                        if (consentManager.triggerFetchTask == null) {
                            consentManager.triggerFetchTask = new ScheduledTask(consentManager, managerRuntime, 0);
                        }
                        consentManager.triggerFetchTask.schedule(max);
                    }
                }
                // Set only after every earlier step finished without throwing, so an exception
                // anywhere above leaves the flag unset.
                prefs.initializedFlag.set(true);
                return;
            }
            // Kind 8 sets the conditional property when it holds a value and removes it when the
            // value is null. Either way this happens only when metadata for the property's
            // non-null appId can be loaded.
            case 8: {
                MeasurementBinder binder = (MeasurementBinder) this.firstRef;
                ConditionalProperty property = (ConditionalProperty) this.secondRef;

                binder.engine.checkReady();

                boolean bv = property.propertyValue.get() != null;
                MeasurementEngine engine = binder.engine;
                if (bv) {
                    String str = property.appId;
                    ArgumentChecks.checkNotNull(str);
                    AppMetadata metadata = engine.loadAppMetadata(str);
                    if (metadata != null) {
                        engine.setConditional(property, metadata);
                    }
                } else {
                    String str = property.appId;
                    ArgumentChecks.checkNotNull(str);
                    AppMetadata metadata = engine.loadAppMetadata(str);
                    if (metadata != null) {
                        engine.removeConditional(property, metadata);
                    }
                }
                return;
            }
            // Kind 9 runs on the engine's worker. It requires a non-empty appId, resets that app's
            // data, and then stores the given metadata, in that order.
            case 9: {
                MeasurementBinder binder = (MeasurementBinder) this.firstRef;

                binder.engine.checkReady();
                MeasurementEngine engine = binder.engine;
                engine.getScheduler().checkOnWorker();
                engine.prepareStorage();
                AppMetadata metadata = (AppMetadata) this.secondRef;
                String str = metadata.appId;
                ArgumentChecks.checkNotEmpty(str);
                engine.resetAppData(metadata);
                engine.storeAppMetadata(metadata);

                return;
            }
            // Kind 10 looks up a session id, which is null when analytics storage is denied, when
            // the session has expired at the current time, or when the stored id is 0. A non-null
            // id goes through utils.deliverLong; otherwise s1(null) is called on the callback, and
            // a RemoteException from it is logged.
            case 10: {

                RuntimeComponent component = (ConsentManager) this.firstRef;

                SessionTracker sessionTracker = ((MeasurementRuntime) component.runtime).sessionTracker;
                MeasurementRuntime.checkStarted(sessionTracker);
                MeasurementRuntime pVar = (MeasurementRuntime) sessionTracker.runtime;
                MeasurementPrefs prefs = pVar.prefs;
                MeasurementRuntime.checkCreated(prefs);

                Long l = null;
                if (!prefs.consentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    MeasurementLog log = pVar.logger;
                    MeasurementRuntime.checkReady(log);
                    log.notice.logMessage("Analytics storage consent denied; will not get session id");
                } else {
                    pVar.clock.getClass();
                    if (!prefs.isSessionExpired(System.currentTimeMillis())) {
                        LongPref sessionIdPref = prefs.sessionIdPref;
                        if (sessionIdPref.get() != 0) {
                            l = sessionIdPref.get();
                        }
                    }
                }

                MeasurementRuntime pVar2 = (MeasurementRuntime) component.runtime;
                K_2 callback = (K_2) this.secondRef;

                if (l != null) {
                    MeasurementUtils utils = pVar2.utils;
                    MeasurementRuntime.checkCreated(utils);
                    utils.deliverLong(callback, l);
                } else {
                    try {
                        callback.s1(null);
                    } catch (RemoteException e) {
                        MeasurementLog log = pVar2.logger;
                        MeasurementRuntime.checkReady(log);
                        log.error.logValue("getSessionId failed with exception", e);
                    }
                }
                return;
            }
            // Kind 11 compares the proposed DMA consent's source with the stored one. If it is
            // allowed, the serialized form is saved and the service is notified. Otherwise it is
            // only logged as ignored.
            case 11: {

                RuntimeComponent component = (ConsentManager) this.firstRef;
                MeasurementRuntime runtime = (MeasurementRuntime) component.runtime;

                MeasurementPrefs prefs = runtime.prefs;
                MeasurementRuntime.checkCreated(prefs);
                prefs.checkOnWorker();
                prefs.checkOnWorker();

                DmaConsent validated = DmaConsent.parse(
                        prefs.preferences().getString("dma_consent_settings", null)
                );

                DmaConsent dmaConsent = (DmaConsent) this.secondRef;

                boolean allowed = ConsentState.isPrecedenceAllowed(dmaConsent.source, validated.source);

                MeasurementLog log = runtime.logger;

                if (allowed) {
                    SharedPreferences.Editor editor = prefs.preferences().edit();
                    editor.putString("dma_consent_settings", dmaConsent.serialized);
                    editor.apply();

                    MeasurementRuntime.checkReady(log);
                    log.debug.logValue("Setting DMA consent(FE)", dmaConsent);

                    MeasurementRuntime pVar = (MeasurementRuntime) component.runtime;
                    boolean isDmaMode = pVar.getServiceClient().usesNewConsentPath();
                    ServiceClient client = pVar.getServiceClient();

                    // There are two notification paths. The new consent path enqueues a
                    // ServiceTask. The other builds app metadata and enqueues a SendConsentTask,
                    // but only when the client can send; otherwise nothing is sent.
                    if (isDmaMode) {
                        client.checkOnWorker();
                        client.checkSetUp();
                        client.enqueue(new ServiceTask(client, 1));
                    } else {
                        client.checkOnWorker();
                        client.checkSetUp();
                        if (client.canSend()) {
                            AppMetadata metadata = client.buildAppMetadata(false);
                            client.enqueue(new SendConsentTask(client, metadata, 1));
                        }
                    }
                } else {
                    MeasurementRuntime.checkReady(log);
                    Integer sourceA = dmaConsent.source;
                    log.info.logValue("Lower precedence consent source ignored, proposed source", sourceA);
                }

                return;
            }
            case 12: {

                ConsentManager consentManager = (ConsentManager) this.secondRef;

                consentManager.checkOnWorker();

                // Kind 12 does nothing but the worker check below API 30, not even processing
                // already pending triggers.
                if (Build.VERSION.SDK_INT >= 30) {
                    MeasurementPrefs prefs = ((MeasurementRuntime) consentManager.runtime).prefs;
                    MeasurementRuntime.checkCreated(prefs);

                    SparseArray sparseArray = prefs.triggerTimestamps();

                    // A trigger is queued only if no timestamp is stored for its sourceId or its
                    // timestamp is strictly newer. With 1000 stored for source 3, a trigger at
                    // 1000 is skipped and one at 1001 is queued.
                    for (TriggerUri trigger : (List<TriggerUri>) this.firstRef) {

                        int key = trigger.sourceId;

                        // Skip triggers that are not newer than the stored timestamp
                        if (sparseArray.contains(key) && (Long) sparseArray.get(key) >= trigger.timestamp) {
                            continue;
                        }

                        consentManager.pendingTriggers().add(trigger);
                    }

                    consentManager.processTriggerUris();
                }

                return;
            }
            case 13: {

                AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService) this.firstRef;

                MeasurementUtils utils = appMeasurementDynamiteService.z.utils;
                MeasurementRuntime.checkCreated(utils);

                MeasurementRuntime pVar = appMeasurementDynamiteService.z;

                // A null enabledOverride is delivered as false.
                boolean enabled =
                        pVar.enabledOverride != null && pVar.enabledOverride;

                utils.deliverBoolean((K_2) this.secondRef, enabled);

                return;
            }
            case 14: {

                MeasurementEngine engine = (MeasurementEngine) this.secondRef;

                engine.checkReady();
                engine.getScheduler().checkOnWorker();

                // The pending list is created on first use; each run then adds one runnable and
                // processes the list.
                if (engine.pendingTasks == null) {
                    engine.pendingTasks = new ArrayList<>();
                }

                engine.pendingTasks.add((Runnable) this.firstRef);

                engine.processPending();

                return;
            }
            // Kind 15 unregisters the lifecycle callbacks from the application.
            case 15: {

                Application application = (Application) this.secondRef;
                LifecycleCallbacks callbacks = (LifecycleCallbacks) this.firstRef;

                application.unregisterActivityLifecycleCallbacks(callbacks);

                return;
            }
            // Kind 16 starts all change animations in the list. The old view moves by the change's
            // offset and fades out, while the new view moves to zero translation and fades in.
            // Each holder is added to changeAnimations before its animation starts. The batch list
            // is then emptied and removed from pendingChangeLists.
            case 16: {

                ItemChangeAnimator itemAnimator = (ItemChangeAnimator) this.firstRef;
                ArrayList<ItemChange> animations = (ArrayList<ItemChange>) this.secondRef;

                for (ItemChange animChange : animations) {

                    itemAnimator.getClass();

                    ItemHolder holderOld = animChange.oldHolder;
                    View viewOld = holderOld == null ? null : holderOld.view;

                    ItemHolder holderNew = animChange.newHolder;
                    View viewNew = holderNew == null ? null : holderNew.view;

                    ArrayList anims = itemAnimator.changeAnimations;
                    long duration = itemAnimator.changeDuration;

                    // The old view's translation is the change delta. For fromX 10 and toX 40, it
                    // moves by 30.
                    if (viewOld != null) {

                        ViewPropertyAnimator animOld = viewOld.animate().setDuration(duration);

                        anims.add(animChange.oldHolder);

                        animOld.translationX((float) (animChange.toX - animChange.fromX));
                        animOld.translationY((float) (animChange.toY - animChange.fromY));

                        animOld.alpha(0.0f)
                                .setListener(new ChangeEndListener(itemAnimator, animChange, animOld, viewOld, 0))
                                .start();
                    }

                    // The new view is animated back to zero translation and full alpha from
                    // whatever offset and alpha it currently has. The two listeners differ only in
                    // their last argument, 0 for the old view and 1 for the new.
                    if (viewNew != null) {

                        ViewPropertyAnimator animNew = viewNew.animate();

                        anims.add(animChange.newHolder);

                        animNew
                                .translationX(0.0f)
                                .translationY(0.0f)
                                .setDuration(duration)
                                .alpha(1.0f)
                                .setListener(new ChangeEndListener(itemAnimator, animChange, animNew, viewNew, 1))
                                .start();
                    }
                }

                animations.clear();
                ((ItemChangeAnimator) this.firstRef).pendingChangeLists.remove(animations);

                return;
            }
            // Kind 17 applies the runner's continuation to the finished task. Exceptions are
            // caught and set on runner.task, but Errors are not caught. A null result also sets a
            // NullPointerException. A non-null result gets the runner registered for success,
            // failure and cancellation on executor T2.j_2.b.
            case 17: {

                ContinuationRunner runner = (ContinuationRunner) this.firstRef;
                PendingTask task = (PendingTask) this.secondRef;

                PendingTask continuationResult;

                try {
                    continuationResult = (PendingTask)
                            runner.continuation.continueWith((app.tasks2.Task) task);

                } catch (TaskExecutionException e) {

                    // A TaskExecutionException is unwrapped to its cause when the cause is an
                    // Exception, so runner.task sees the original failure.
                    Exception ex = e;

                    if (ex.getCause() instanceof Exception) {
                        ex = ((Exception) ex.getCause());
                    }

                    runner.task.setException(ex);
                    return;

                } catch (Exception e2) {

                    runner.task.setException(e2);
                    return;
                }

                if (continuationResult == null) {

                    runner.task.setException(
                            new NullPointerException("Continuation returned null")
                    );

                } else {

                    CallbackExecutor executor = T2.j_2.b;

                    continuationResult.addSuccessCallback(executor, runner);
                    continuationResult.addFailureCallback(executor, runner);
                    continuationResult.addCancelCallback(executor, runner);
                }

                return;
            }
            case 18: {

                ListenerRegistration registration = (ListenerRegistration) this.firstRef;

                // The target is read and called while holding the registration's lock, so listener
                // code runs under that lock. A null target skips delivery.
                synchronized (registration.lock) {

                    SuccessListener listener = (SuccessListener) registration.target;

                    if (listener != null) {

                        listener.onSuccess(
                                ((PendingTask) this.secondRef).getResult()
                        );
                    }
                }

                return;
            }
            // Kind 19 adds both the service and its dataListener to the wear client.
            case 19: {

                WearMessageTask messageTask = (WearMessageTask) this.firstRef;
                WearDataListenerService service = messageTask.service;
                WearClient client = (WearClient) this.secondRef;

                client.addListener(service);
                client.addListener(messageTask.service.dataListener);

                return;
            }
            // Kind 20 handles only messages on "/wearable_data". Invalid JSON prints a stack trace
            // and stops. Each key is read in its own try block, so a missing key, or a value that
            // is neither boolean nor the string true or false, skips only that action. For
            // example, {"Next":true} sends only pl_next. Several true keys run in the order shown.
            case 20: {

                WearMessageTask data = (WearMessageTask) this.firstRef;
                WearMessage message = (WearMessage) this.secondRef;

                Context context = data.service;
                context.getClass();

                // The bytes are decoded with the platform default charset, which is UTF-8 on
                // Android.
                Log.d("handheld_data", new String(message.data));

                if (message.path.equals("/wearable_data")) {

                    JSONObject json;

                    try {
                        json = new JSONObject(new String(message.data));

                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }

                    try {
                        if (json.getBoolean("LaunchApp")) {

                            Log.d("LaunchApp", " on phone ");

                            // The activity is started from the service context, which is why the
                            // new-task flag is added.
                            Intent launchIntent = new Intent(context, MainActivity.class);
                            // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a
                            // non-activity context such as this service.
                            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            context.startActivity(launchIntent);
                        }
                    } catch (JSONException ignored) {
                    }

                    try {
                        if (json.getBoolean("IsPaused")) {
                            PlaybackSettings.DEFAULT.sendCommand("command=pl_pause");
                        }
                    } catch (JSONException ignored) {
                    }

                    try {
                        if (json.getBoolean("VolumeIncrease")) {
                            PlaybackSettings.DEFAULT
                                    .getClass();
                            VlcPlaybackController
                                    .increaseVolume(1);
                        }
                    } catch (JSONException ignored) {
                    }

                    try {
                        if (json.getBoolean("VolumeDecrease")) {
                            PlaybackSettings.DEFAULT
                                    .getClass();
                            VlcPlaybackController
                                    .decreaseVolume(1);
                        }
                    } catch (JSONException ignored) {
                    }

                    try {
                        if (json.getBoolean("Next")) {
                            PlaybackSettings.DEFAULT.sendCommand("command=pl_next");
                        }
                    } catch (JSONException ignored) {
                    }

                    try {
                        if (json.getBoolean("Previous")) {
                            PlaybackSettings.DEFAULT.sendCommand("command=pl_previous");
                        }
                    } catch (JSONException ignored) {
                    }

                    try {
                        if (json.getBoolean("Forward")) {
                            PlaybackSettings.DEFAULT.seekForward(false);
                        }
                    } catch (JSONException ignored) {
                    }

                    try {
                        if (json.getBoolean("Rewind")) {
                            PlaybackSettings.DEFAULT.seekBackward(false);
                        }
                    } catch (JSONException ignored) {
                    }
                }

                return;
            }
            // Kind 21 passes the callback's payload to adView.z.b. An IllegalStateException is
            // reported through vd under "BaseAdView.loadAd" and not rethrown.
            case 21: {

                ActionCallback actionCallback = (ActionCallback) this.firstRef;
                W1.i_2 adView = (W1.i_2) this.secondRef;

                try {
                    adView.z.b(actionCallback.payload);
                } catch (IllegalStateException e) {
                    vd.a(adView.getContext()).b("BaseAdView.loadAd", e);
                }

                return;
            }
            // Kind 22 hands firstRef to the receiver unchanged.
            case 22:

                ((ValueReceiver) this.secondRef)
                        .accept(this.firstRef);

                return;
            // Kind 23 builds a value with r.x from r.C.D and passes it, with 1020 and a br
            // wrapping the event, to r.s.
            case 23: {

                DispatchWrapper dispatchWrapper = (DispatchWrapper) this.secondRef;
                pK pKEvent = (pK) this.firstRef;

                dispatchWrapper.getClass();
                synchronized (pKEvent) {}

                String tag = Kr.a;
                RO r = ((NN) dispatchWrapper.secondary).z.r;
                MO mo = r.x((pQ) r.C.D);
                r.s(mo, 1020, new br(mo, 17, pKEvent));

                return;
            }
            // Kind 24 propagates cancellation. If firstRef is cancelled, the second future is
            // cancelled with interruption; otherwise nothing happens.
            case 24:

                if (((gf) this.firstRef).isCancelled()) {
                    ((Future) this.secondRef).cancel(true);
                }

                return;
            // Kind 25 calls loadData on the engine's z field with the HTML from firstRef, mime
            // type "text/html" and encoding "UTF-8".
            case 25:

                ((Gb) this.secondRef)
                        .z
                        .loadData(
                                (String) this.firstRef,
                                "text/html",
                                "UTF-8"
                        );

                return;
            case 26:

                loadJavascriptEngine();
                return;
            case 27:

                sendBitmapThumbnail();
                return;
            case 28:

                reportMediaMetadata();
                return;
            // Any kind not matched above ends here. firstRef must be a Map, which is passed to the
            // listener as "onGcacheInfoEvent".
            default: {

                AtomicInteger atomicInteger = gg.T;

                Map result = (Map) this.firstRef;
                rg loadAdListener = (rg) this.secondRef;

                loadAdListener.a("onGcacheInfoEvent", result);
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind){
            case 0:
                // For kind 0 only, a TaggedHolder is appended after the holder's current tertiary
                // entry and becomes the new tertiary, carrying the Cl reference. The holder's
                // text, built on the class's simple name, is returned. Other kinds use
                // Object.toString.
                MultiRoleHolder holder = new MultiRoleHolder(6, MultiTaskRunnable.class.getSimpleName());
                TaggedHolder tagged = new TaggedHolder(4, false);
                ((TaggedHolder) holder.tertiary).second = tagged;
                holder.tertiary = tagged;
                tagged.first = (Cl)this.firstRef;
                return holder.toString();
            default:
                return super.toString();
        }
    }
}
