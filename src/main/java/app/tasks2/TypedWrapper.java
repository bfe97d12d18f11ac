/*
 * Serves many unrelated roles in one class. Each constructor fixes kind and puts a role-specific
 * object in value: a task completion source, an HTTP client or memory cache, a ContentInfo or its
 * builder, a thread pool, a gesture detector, a crash controller and others. Every interface
 * method casts value to the type it needs without checking kind, so callers may invoke only the
 * methods that match how the wrapper was built. Task cancellation runs through nested wrappers: a
 * kind-1 wrapper holds a kind-3 wrapper, which holds a TaskCompletionSource.
 */
package app.tasks2;

import app.runnable.ArgListener;
import app.runnable.RunnableDispatcher;

import app.callbacks.PurchaseTask;

import app.compat.ContentInfoBuilder;
import app.compat.ContentInfoSource;
import app.compat.ContentInjector;
import app.compat.ContentPayload;
import app.compat.InsetsCallback;
import app.compat.WindowInsetsCompat;

import app.ads.ControllerHolder;
import app.ads.LogHelper;

import sheet.EdgeToEdgeCallback;
import sheet.ServiceBinder;

import remote.ConnectionCallbacks;
import remote.PlaybackSettings;
import remote.tasks.RequestReporter;

import settings.SettingsProvider;

import http.ClientBuilder;
import http.DiskCache;
import http.HttpClient;

import imaging.ImageUtils;
import imaging.MemoryCache;

import crashlytics.BreadcrumbHandler;
import crashlytics.BreadcrumbTask;
import crashlytics.CrashController;
import crashlytics.CrashHandlingTask;
import crashlytics.CrashlyticsCore;
import crashlytics.Mixer;
import crashlytics.TaskAwait;

import accessibility.ViewCommand;
import analytics.EventLogger;
import appsettings.AppSettings;
import breadcrumbs.BreadcrumbSource;
import breadcrumbs.EventReceiver;
import connector.AnalyticsConnector;
import connector.AnalyticsConnectorImpl;
import swipe.DismissListener;
import taskutil.Results;
import taskutil.ThreadChecks;
import threads.WorkerThreadFactory;
import workers.SerialWorker;

import velnetec.android.vlcmobileremote.BuyPremiumActivity;
import velnetec.android.vlcmobileremote.GestureControlActivity;
import velnetec.android.vlcmobileremote.model.VlcPlaybackController;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.StatFs;
import android.util.Log;
import android.view.ContentInfo;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.VO;
import com.google.android.gms.internal.ads.yx;
import swipe.SwipeDismissBehavior;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/** Multi-purpose adapter; {@code kind} selects which wrapped object and behavior apply. */
public class TypedWrapper implements SuccessListener, Continuation, EventReceiver, EventLogger, BreadcrumbSource, ViewCommand, SettingsContinuation, ConnectionCallbacks, yx, InsetsCallback, ContentInfoBuilder, ContentInfoSource {
    /**
     * In the code here only toString branches on kind; every other method assumes value already
     * matches it.
     */
    public final int kind;
    /**
     * Not final, because registerHandler replaces it after construction.
     */
    public Object value;
    /** The same object as value, under the name the gesture screen's listener reads. */
    public Object target;

    public TypedWrapper(RequestReporter requestReporter) {
        this.kind = 22;
        // A null reporter fails here instead of later inside i or s.
        Objects.requireNonNull(requestReporter);
        this.value = requestReporter;
    }

    /**
     * Example: a bundle holding count=2 with name "tap" gives
     * {"name":"tap","parameters":{"count":2}}. A key whose value is null drops out, since
     * JSONObject.put removes a key given null, and a non-finite double throws JSONException.
     */
    public static String buildEventJson(Bundle bundle, String name) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String key : bundle.keySet()) {
            jSONObject2.put(key, bundle.get(key));
        }
        jSONObject.put("name", name);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    @Override
    public void registerHandler(BreadcrumbHandler handler) {
        this.value = handler;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    public TypedWrapper(Context context, GestureDetector.OnGestureListener onGestureListener) {
        this.kind = 28;
        this.value = new GestureDetector(context, onGestureListener, null);
    }

    public TypedWrapper(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 14 sizes a disk cache at one fiftieth of the volume's total bytes, clamped to 5
            // to 50 MiB, and falls back to 5 MiB when StatFs throws. Example: 16 GiB gives about
            // 327 MiB, cut to 50 MiB; 100 MiB gives 2 MiB, raised to 5 MiB.
            case 14:
                StringBuilder logBuilder = ImageUtils.builder;
                File file = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
                if (!file.exists()) {
                    file.mkdirs();
                }
                long size = 5242880L;
                try {
                    StatFs statFs = new StatFs(file.getAbsolutePath());
                    size = (statFs.getBlockCountLong() * statFs.getBlockSizeLong()) / 50;
                } catch (IllegalArgumentException e) {
                }
                long max = Math.max(Math.min(size, 52428800L), 5242880L);
                ClientBuilder clientBuilder = new ClientBuilder();
                clientBuilder.cache = new DiskCache(file, max);
                HttpClient httpClient = new HttpClient(clientBuilder);
                this.value = httpClient;
                return;
            // Every other kind builds a memory cache sized at one seventh of the app's memory
            // class in bytes, using the large class when FLAG_LARGE_HEAP (1048576) is set.
            // Example: class 256 gives 268435456 / 7 = 38347922 bytes. The long factor keeps the
            // product from overflowing int before the division.
            default:
                StringBuilder logBuilder2 = ImageUtils.builder;
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                int cacheSize = (int) (((context.getApplicationInfo().flags & 1048576) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass()) * 1048576L / 7L);
                this.value = new MemoryCache(cacheSize);
                return;
        }
    }

    public TypedWrapper(TypedWrapper typedWrapper, TypedWrapper typedWrapper2) {
        // Only the second wrapper is kept; the first is merely null-checked. onSuccess expects
        // value to be a kind-3 wrapper.
        this.kind = 1;
        this.value = typedWrapper2;
        Objects.requireNonNull(typedWrapper);
    }

    public TypedWrapper(ClipData clipData, int flags) {
        this.kind = 26;
        // Kind 26 holds a ContentInfo.Builder; build() wraps the built ContentInfo in a kind-27
        // wrapper.
        ContentInfo.Builder builder = VO.m(clipData, flags);
        this.value = builder;
    }

    public TypedWrapper(ContentInfo contentInfo) {
        this.kind = 27;
        // A null argument throws here before storing. Kind 27 backs getClip, getFlags, getSource,
        // getWrapped and toString.
        contentInfo.getClass();
        this.value = (ContentInfo) contentInfo;
    }

    public TypedWrapper(TaskCompletionSource taskCompletionSource) {
        this.kind = 3;
        Objects.requireNonNull(taskCompletionSource);
        this.value = taskCompletionSource;
    }

    public TypedWrapper(int kind, boolean flag) {
        // value and target both stay null, and the flag is not stored.
        this.kind = kind;
    }

    public TypedWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 2 gives a fresh Task, the form that the token constructor of
            // TaskCompletionSource reads, and kind 8's set feeds continueWith. Any other kind
            // nests a kind-2 wrapper, so new TypedWrapper(5).value.value is a fresh Task.
            case 2:
                this.value = new Task();
                return;
            case 8:
                this.value = new LinkedHashSet();
                return;
            case 24:
                this.value = null;
                return;
            default:
                TypedWrapper inner = new TypedWrapper(2);
                this.value = inner;
                return;
        }
    }

    public TypedWrapper(WorkerThreadFactory threadFactory) {
        this.kind = 6;
        // With a core size of 0 and a SynchronousQueue, each task goes straight to an idle thread
        // or starts a new one. Idle threads exit after 60 seconds, so an idle pool holds no
        // threads.
        this.value = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    public TypedWrapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
        // target aliases value here only; every other constructor leaves target null.
        this.target = value;
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public ContentPayload build() {
        return new ContentPayload((TypedWrapper) new TypedWrapper(((ContentInfo.Builder) this.value).build()));
    }

    @Override
    public boolean perform(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.value;
        if (!swipeDismissBehavior.v(view)) {
            return false;
        }
        boolean rtl = true;
        if (view.getLayoutDirection() != 1) {
            rtl = false;
        }
        int direction = swipeDismissBehavior.e;
        // The view slides left when e is 0 in a right-to-left layout (getLayoutDirection 1) or e
        // is 1 in a left-to-right one; every other combination slides right. Example: a 300-pixel
        // view with e 1 in a left-to-right layout is offset by -300.
        boolean swipeLeft = true;
        if (direction != 0 || !rtl) {
            if (direction != 1) {
                swipeLeft = false;
            } else {
                swipeLeft = !rtl;
            }
        }
        int width = swipeLeft ? -view.getWidth() : view.getWidth();
        WeakHashMap weakHashMap = ContentInjector.registry;
        view.offsetLeftAndRight(width);
        view.setAlpha(0.0f);
        DismissListener dismissListener = swipeDismissBehavior.b;
        // Once the view has been moved the method returns true either way; the listener is
        // optional.
        if (dismissListener != null) {
            dismissListener.onDismiss(view);
            return true;
        }
        return true;
    }

    @Override
    public void setExtras(Bundle bundle) {
        VO.w((ContentInfo.Builder) this.value, bundle);
    }

    @Override
    public void i(int responseSize, long timeMillis, String error) {
        // timeMillis must be a System.currentTimeMillis start stamp: a start of 1000 with now at
        // 1250 reports 250 ms.
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        ((RequestReporter) this.value).listener.onRequestFailed(responseSize, currentTimeMillis, null, null, error);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Replaces the stored edge-to-edge callback instead of adding another, so repeated insets
        // passes do not pile up callbacks holding stale insets. The insets themselves are returned
        // unchanged.
        ServiceBinder binder = (ServiceBinder) this.value;
        EdgeToEdgeCallback oldCallback = binder.edgeToEdgeCallback;
        if (oldCallback != null) {
            binder.behavior.Y.remove(oldCallback);
        }
        EdgeToEdgeCallback newCallback = new EdgeToEdgeCallback(binder.container, windowInsetsCompat);
        binder.edgeToEdgeCallback = newCallback;
        newCallback.setWindow(binder.getWindow());
        EdgeToEdgeCallback currentCallback = binder.edgeToEdgeCallback;
        ArrayList arrayList = binder.behavior.Y;
        if (!arrayList.contains(currentCallback)) {
            arrayList.add(currentCallback);
            return windowInsetsCompat;
        }
        return windowInsetsCompat;
    }

    @Override
    public void onEvent(Bundle bundle, String str) {
        BreadcrumbHandler handler = (BreadcrumbHandler) this.value;
        if (handler != null) {
            try {
                String str2 = "$A$:" + buildEventJson(bundle, str);
                CrashlyticsCore core = handler.core;
                core.getClass();
                long currentTimeMillis = System.currentTimeMillis() - core.startTime;
                core.workers.common.submit(new BreadcrumbTask(core, currentTimeMillis, str2, 0));
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    public void handleUncaughtException(SettingsProvider settingsProvider, Thread thread, Throwable th) {
        // Holding the controller's monitor serializes concurrent uncaught exceptions. Because the
        // wait below happens inside it, a second crashing thread blocks until the first one
        // finishes or times out.
        CrashController controller = (CrashController) this.value;
        synchronized (controller) {
            String str = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", str, null);
            }
            ThreadChecks.checkBackgroundThread();
            long currentTimeMillis = System.currentTimeMillis();
            SerialWorker worker = controller.workers.common;
            CrashHandlingTask handlingTask = new CrashHandlingTask(controller, currentTimeMillis, th, thread, settingsProvider);
            Task result;
            synchronized (worker.lock) {
                // Appending to worker.tail under worker.lock orders this task after any work
                // already queued and makes the next submission follow it.
                result = worker.tail = worker.tail.continueWithTask(worker.executor, new ArgListener(16, handlingTask));
            }
            try {
                // Blocks the crashing thread until handling completes; a timeout is logged
                // separately from other failures, and neither is rethrown.
                TaskAwait.await(result);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    public void requestFocusSafely() {
        // A null view does nothing. Text editors and views in edit mode take focus themselves;
        // otherwise the window's current focus is used, or else its content root. The action is
        // posted only when that view has window focus, so it runs later on the UI thread.
        View view = (View) this.value;
        if (view == null) {
            return;
        }
        View focused;
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
            focused = view;
        } else {
            focused = view.getRootView().findFocus();
        }
        if (focused == null) {
            focused = view.getRootView().findViewById(android.R.id.content);
        }
        if (focused != null && focused.hasWindowFocus()) {
            focused.post(new RunnableDispatcher(10, focused));
        }
    }

    @Override
    public void setFlags(int flags) {
        VO.u((ContentInfo.Builder) this.value, flags);
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) this.value;
    }

    @Override
    public void setLinkUri(Uri uri) {
        VO.v((ContentInfo.Builder) this.value, uri);
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public void logEvent(Bundle bundle) {
        ((AnalyticsConnectorImpl) ((AnalyticsConnector) this.value)).logEvent("clx", bundle, "_ae");
    }

    @Override
    public void s(int statusCode, long timeMillis) {
        // Uses the same elapsed-time rule as i: a start of 1000 with now at 1400 reports 400 ms.
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        ((RequestReporter) this.value).listener.onRequestSucceeded(statusCode, currentTimeMillis);
    }

    @Override
    public Task handleSettings(Object obj) {
        // A null settings object only logs a warning, and both branches return
        // Results.forResult(null). Otherwise the settings are marked ready before reports are
        // sent, and unsentReportsHandled is set last.
        AppSettings appSettings = (AppSettings) obj;
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
        } else {
            ControllerHolder holder = (ControllerHolder) this.value;
            CrashController.markSettingsReady((CrashController) holder.controller);
            CrashController controller = (CrashController) holder.controller;
            controller.reportSender.sendReports(null, controller.workers.common);
            controller.unsentReportsHandled.trySetResult(null);
        }
        return Results.forResult(null);
    }

    @Override
    public String toString() {
        // Kind 27 prints the wrapped ContentInfo inside ContentInfoCompat{...}; other kinds use
        // Object's default.
        switch (this.kind) {
            case 27:
                return "ContentInfoCompat{" + ((ContentInfo) this.value) + "}";
            default:
                return super.toString();
        }
    }
    
    public void handleRemoteKey(int keyCode, int times) {
        // Key codes 11 and 13 change the volume by times, 12 seeks forward and 14 seeks back;
        // other codes do nothing. Each action runs only while volumeKeyHeld is false and then sets
        // it, so repeats are ignored until the flag is reset.
        GestureControlActivity gestureControlActivity = (GestureControlActivity) value;
        switch (keyCode) {
            case 11:
                if (!gestureControlActivity.volumeKeyHeld) {
                    gestureControlActivity.volumeKeyHeld = true;
                    gestureControlActivity.scheduleDelayedRefresh();
                    PlaybackSettings.DEFAULT.increaseVolume(times);
                }
                break;
            case 12:
                if (!gestureControlActivity.volumeKeyHeld) {
                    gestureControlActivity.volumeKeyHeld = true;
                    gestureControlActivity.scheduleDelayedRefresh();
                    VlcPlaybackController vlcPlaybackController = PlaybackSettings.DEFAULT;
                    vlcPlaybackController.getClass();
                    // Position and duration are integer strings, and non-numeric text throws
                    // NumberFormatException. A forward seek needs 0 <= position < duration. The
                    // step is times / 10 when skipInterval <= 2 and times > 10, otherwise times,
                    // and the result is capped at duration. Example: position 100, duration 300,
                    // interval 2 and times 50 give 105; interval 5 gives 150.
                    int currentPosition = Integer.parseInt(LogHelper.position);
                    int totalDuration = Integer.parseInt(LogHelper.duration);
                    if (currentPosition >= 0 && currentPosition < totalDuration) {
                        int skipInterval = vlcPlaybackController.skipInterval;
                        int target = currentPosition + ((skipInterval <= 2 && times > 10) ? times / 10 : times);
                        if (target >= totalDuration) {
                            target = totalDuration;
                        }
                        int seekTo = target;
                        String command = Mixer.concat(seekTo, "command=seek&val=");
                        // Updated before sending, so the next press starts from the new position.
                        LogHelper.position = Integer.toString(seekTo);
                        vlcPlaybackController.sendCommand(command);
                        vlcPlaybackController.sendCommand(command);
                    }
                }
                break;
            case 13:
                if (!gestureControlActivity.volumeKeyHeld) {
                    gestureControlActivity.volumeKeyHeld = true;
                    gestureControlActivity.scheduleDelayedRefresh();
                    PlaybackSettings.DEFAULT.decreaseVolume(times);
                }
                break;
            case 14:
                if (!gestureControlActivity.volumeKeyHeld) {
                    gestureControlActivity.volumeKeyHeld = true;
                    gestureControlActivity.scheduleDelayedRefresh();
                    VlcPlaybackController vlcPlaybackController = PlaybackSettings.DEFAULT;
                    vlcPlaybackController.getClass();
                    int currentPosition = Integer.parseInt(LogHelper.position);
                    int totalDuration = Integer.parseInt(LogHelper.duration);
                    // A backward seek needs 0 < position <= duration and stops at 0: position 3
                    // with times 5 seeks to 0.
                    if (currentPosition > 0 && currentPosition <= totalDuration) {
                        int skipInterval = vlcPlaybackController.skipInterval;
                        int target = currentPosition - ((skipInterval <= 2 && times > 10) ? times / 10 : times);
                        if (target <= 0) {
                            target = 0;
                        }
                        String command = Mixer.concat(target, "command=seek&val=");
                        LogHelper.position = Integer.toString(target);
                        vlcPlaybackController.sendCommand(command);
                    }
                }
                break;
            default:
                break;
        }
    }

    public void forwardTouchEvent(MotionEvent event) {
        ((GestureDetector) value).onTouchEvent(event);
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    // Cancels the task of the completion source held by the inner wrapper.
    @Override
    public void onSuccess(Object obj) {
        // Requires a kind-1 wrapper over a kind-3 wrapper; the success value obj is ignored.
        TypedWrapper inner = (TypedWrapper) this.value;
        ((TaskCompletionSource) inner.value).task.trySetCanceled();
    }

    @Override
    public void onFailure() {
        // Each connection callback hops to the UI thread through runOnUiThread, with PurchaseTask
        // codes 0 for failure, 1 for disconnect and 2 for connect. value must be the
        // BuyPremiumActivity.
        PurchaseTask task = new PurchaseTask(this, 0);
        ((BuyPremiumActivity) this.value).runOnUiThread(task);
    }

    @Override
    public void onConnect() {
        PurchaseTask task = new PurchaseTask(this, 2);
        ((BuyPremiumActivity) this.value).runOnUiThread(task);
    }

    @Override
    public Object continueWith(Task task) {
        // Copies value into a new list, so later changes to the source collection leave the result
        // alone. With kind 8's LinkedHashSet the list keeps insertion order, and the task argument
        // is ignored.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll((Collection) value);
        return Results.forResult(arrayList);
    }

    @Override
    public void onDisconnect() {
        PurchaseTask task = new PurchaseTask(this, 1);
        ((BuyPremiumActivity) this.value).runOnUiThread(task);
    }
}
