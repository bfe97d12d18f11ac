/*
 * Runs one of 28 numbered actions, or a default, on whatever thread posts it. The action is picked
 * by the integer kind, and the stored target is cast to the type that action needs, so a kind
 * paired with the wrong target type throws ClassCastException when run. Kinds 14 to 17 drive the
 * remote-control screen: they read the static status strings in LogHelper and the shared
 * ConnectionHolder.connection, and they coordinate through the fragment's statusToast, updateToast
 * and firstUpdate fields and the connection's connectedHandled flag. Kind 1 builds a kind-2
 * instance and attaches it to a worker's future, and kind 23 re-posts its animation handler's own
 * instance each frame while animations remain.
 */
package app.runnable;

import velnetec.android.vlcmobileremote.R;

import A0.A_2;
import A0.E;
import A0.h0_2;

import B.E1_2;

import velnetec.android.vlcmobileremote.MainActivity;
import velnetec.android.vlcmobileremote.RemoteControlActivity;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.MediaOpener;
import velnetec.android.vlcmobileremote.model.VlcPlaybackController;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.play_billing.F0_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import app.callbacks.RemoteControlTask;
import app.callbacks.AdCallback;
import app.ads.LogHelper;
import app.remote.RemoteController;
import core.ConnectionHolder;
import core.ServerHolder;
import fragments.BrowserPanel;
import fragments.PlaylistPanel;
import fragments.RemoteFragment;
import fragments.StatusUpdater;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

// Posted task that runs one of several actions, chosen by kind.
public final class RunnableDispatcher implements Runnable {
    /**
     * The object the selected action works on; its runtime type must match the cast in the case
     * for kind.
     */
    public final Object target;
    /**
     * Selects the case in run; it is final, so a posted instance performs the same action every
     * time it runs.
     */
    public final int kind;

    public RunnableDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any kind not listed, negative or above 27, falls to the default branch, which expects a
        // TextInputLayout target.
        switch (kind) {
            case 18:
            {
                VlcPlaybackController connectionHelper = (VlcPlaybackController) target;
                Log.d("TCPConnectionHelper", "reconnecting");
                // Kind 18 reconnects the playback controller; kind 3 does the same for a
                // RemoteController.
                connectionHelper.connect();
                break;
            }
            case 17:
            {
                // Kind 17 handles a pass where status could not be refreshed, and shows
                // disconnected feedback on the remote screen.
                StatusUpdater updater = (StatusUpdater) target;
                Log.d("VLCMRemote", "Updating");
                RemoteFragment fragment = updater.fragment;
                // Cleared first so that statusToast holds a toast only when the check below finds
                // the remote screen in view.
                fragment.statusToast = null;
                RemoteControlActivity ctx = (RemoteControlActivity) fragment.U.w();
                // Both containers must be GONE and fragment.U.I() must be true; kinds 14, 15 and
                // 16 repeat this same test before touching shared controls.
                if (ctx.progressContainer.getVisibility() == View.GONE && ctx.remoteContainer.getVisibility() == View.GONE && fragment.U.I()) {
                    if (!ConnectionHolder.connection.connectedHandled) {
                        Log.d("VLCMRemote", "updated 1");
                    }
                    fragment.statusToast = Toast.makeText(fragment.w(), fragment.w().getResources().getString(R.string.not_connected_status), Toast.LENGTH_SHORT);
                }
                // updateToast acts as a once-per-disconnect latch: it is set below and only reset
                // to null by kind 16 after a reconnect, so the reconnect dialog appears once per
                // outage rather than on every failed pass.
                if (fragment.updateToast == null) {
                    if (ctx.progressContainer.getVisibility() == View.GONE && ctx.remoteContainer.getVisibility() == View.GONE && fragment.U.I()
                            && fragment.updateToast == null) {
                        fragment.reconnectDialog.show();
                        fragment.updateToast = Toast.makeText(fragment.w(),
                                fragment.w().getResources().getString(R.string.not_connected_status)
                                + fragment.w().getResources().getString(R.string.connect_first_hint), Toast.LENGTH_LONG);
                        // Kinds 14 and 17 pass true to o0, while kinds 15 and 16 pass false.
                        RemoteFragment.sharedControls.o0(true);
                    }
                    // These refreshes run whenever the latch is still open, even if the screen
                    // test above failed.
                    PlaylistPanel.refresh();
                    BrowserPanel.refresh(false);
                    fragment.refreshLayout.setRefreshing(true);
                    Log.d("VLCMRemote", "updated");
                }
                break;
            }
            case 16:
            {
                StatusUpdater updater = (StatusUpdater) target;
                int seek;
                int duration;
                // Starts at 10 so that an unparsable volume string leaves a defined value.
                int cur_vol = 10;
                // Length and time fall back to 10 and 0 together; a volume that fails to parse
                // stays at 10.
                try {
                    // Parsed as doubles and truncated toward zero, so "123.7" gives 123; seek
                    // receives the length and duration the current time, and they are used that
                    // way below.
                    seek = (int)Double.parseDouble(LogHelper.length);
                    duration = (int)Double.parseDouble(LogHelper.time);
                } catch(NumberFormatException e){
                    seek = 10;
                    duration = 0;
                }
                try {
                    cur_vol = (int)Double.parseDouble(LogHelper.volume);
                } catch(NumberFormatException e){
                }
                RemoteFragment fragment = updater.fragment;
                // Volume above the fragment's maximum is pushed back down on the connection only
                // while the preference is on, with true as its default. The bar and label in this
                // same pass still show the unreduced cur_vol.
                if (cur_vol > fragment.maxVolume && ((SharedPreferences) VMRApplication.settings.preferences).getBoolean("reduce_vlc_volume_to_max_key", true)) {

                    ConnectionHolder.connection.setVolume(Integer.toString(fragment.maxVolume));
                }

                fragment.titleText.setText(LogHelper.title);
                fragment.miniTitleText.setText(LogHelper.title);
                // Album and artist rows are shown only for premium users and are hidden otherwise.
                if(LogHelper.album != "Unknown Album" && VMRApplication.isPremium()) {
                    fragment.albumText.setText(LogHelper.album);
                    fragment.albumText.setVisibility(View.VISIBLE);
                }else {
                    fragment.albumText.setVisibility(View.GONE);
                }
                if(LogHelper.artist != "Unknown Artist" && VMRApplication.isPremium()) {

                    fragment.artistText.setText(LogHelper.artist);
                    fragment.artistText.setVisibility(View.VISIBLE);

                }else {
                    fragment.artistText.setVisibility(View.GONE);
                }

                // Raw volume is shown as a percentage of 256, so cur_vol 128 with maxVolume 320
                // reads "Vol - 50% (125%)". When showSpeed is set, the playback rate is shown
                // instead.
                if (!fragment.showSpeed)
                    fragment.volumeText.setText("Vol - " + (int) Math.round((cur_vol) / 2.56) + "% (" + (int) Math.round((fragment.maxVolume) / 2.56) + "%)");
                else
                    fragment.volumeText.setText(fragment.w().getResources().getString(R.string.playback_speed) + " " + LogHelper.rate + "x");

                fragment.timeText.setText(android.support.v4.media.session.a_2.g(duration));
                fragment.lengthText.setText(android.support.v4.media.session.a_2.g(seek));
                // Progress is left alone while seekTracking is true, but the max is updated on
                // every pass; the volume bar follows the same rule with volumeTracking.
                if (!fragment.seekTracking)
                    fragment.seekBar.setProgress(duration);
                fragment.seekBar.setMax(seek);
                if (!fragment.volumeTracking)
                    fragment.volumeBar.setProgress(cur_vol);

                // These status flags are strings and count as on only when they equal "true"
                // exactly.
                fragment.randomButton.setActivated(LogHelper.random.equals("true"));
                fragment.fullscreenButton.setActivated(LogHelper.fullscreen.equals("true"));

                // The loop button has three states: repeat marks it activated, loop marks it
                // selected, and neither clears both. Repeat wins when both flags are "true".
                if (LogHelper.repeat.equals("true")) {
                    fragment.loopButton.setSelected(false);
                    fragment.loopButton.setActivated(true);
                } else if (LogHelper.loop.equals("true")) {
                    fragment.loopButton.setActivated(false);
                    fragment.loopButton.setSelected(true);
                }else {
                    fragment.loopButton.setActivated(false);
                    fragment.loopButton.setSelected(false);
                }

                if (LogHelper.state.equals("playing")) {
                    fragment.playButton.setSelected(true);
                    fragment.miniPlayButton.setSelected(true);
                }else {
                    fragment.playButton.setSelected(false);
                    fragment.miniPlayButton.setSelected(false);
                    // On "stopped", the shared LogHelper.title is overwritten with the default,
                    // which makes the equality check in the first-update block below match.
                    if(LogHelper.state.equals("stopped")){
                        LogHelper.title = fragment.defaultTitle;
                        fragment.titleText.setText(LogHelper.title);
                    }
                }

                VlcPlaybackController connection = ConnectionHolder.connection;
                // Runs once per connection, because connectedHandled is set true at the end of
                // this block. Kind 17 reads that same flag.
                if (connection.connected && !connection.connectedHandled) {

                    if (fragment.reconnectDialog != null && fragment.reconnectDialog.isShowing()) {
                        fragment.reconnectDialog.dismiss();
                    }

                    RemoteControlActivity ctx = (RemoteControlActivity) fragment.U.w();
                    // One-time startup work on the first successful status. A pending media path
                    // is opened if a server is present; otherwise the queue is reloaded when
                    // nothing is playing, meaning the title equals the default.
                    if (fragment.firstUpdate) {
                        fragment.firstUpdate = false;
                        if (MainActivity.pendingMediaPath != null && ServerHolder.server != null) {
                            MediaOpener.open(MainActivity.pendingMediaPath);
                            // Cleared after opening so that the path is not opened again.
                            MainActivity.pendingMediaPath = null;
                        } else if (LogHelper.title.equals(fragment.defaultTitle)) {

                            fragment.queueView.reload();
                        }

                        PlaylistPanel.refresh();

                        BrowserPanel.refresh(true);
                        if (!VMRApplication.isPromptDisabled() && !VMRApplication.isPromptShown()) {

                            // The no-argument Handler uses the calling thread's Looper, so the
                            // prompt task runs 2000 ms later on this same thread. It is posted
                            // only if the prompt is neither disabled nor already shown.
                            Handler h = new Handler();
                            h.postDelayed(new RemoteControlTask(ctx, 1), 2000);
                        }

                    }
                    connection.connectedHandled = true;
                    // When the remote screen is in view, shows the "reconnected" toast and resets
                    // updateToast, which re-arms the disconnect latch in kind 17.
                    if (ctx.progressContainer.getVisibility() == View.GONE && ctx.remoteContainer.getVisibility() == View.GONE && fragment.U.I()) {
                        if (RemoteFragment.sharedControls != null)
                            RemoteFragment.sharedControls.o0(false);
                        fragment.statusToast = null;
                        fragment.statusToast = Toast.makeText(fragment.w(), fragment.w().getResources().getString(R.string.reconnected), Toast.LENGTH_SHORT);
                        fragment.statusToast.show();
                        fragment.updateToast = null;
                    }
                }
                break;
            }
            case 15:
            {
                // Kind 15 passes false to o0 under the screen test and always starts the refresh
                // spinner.
                RemoteFragment fragment = ((StatusUpdater) target).fragment;
                RemoteControlActivity ctx = (RemoteControlActivity) fragment.U.w();
                if (ctx.progressContainer.getVisibility() == View.GONE && ctx.remoteContainer.getVisibility() == View.GONE && fragment.U.I())
                    RemoteFragment.sharedControls.o0(false);
                fragment.refreshLayout.setRefreshing(true);
                break;
            }
            case 14:
            {
                // Kind 14 only passes true to o0, and only under the same screen test.
                A_2 fragment = ((StatusUpdater) target).fragment;
                RemoteControlActivity ctx = (RemoteControlActivity) fragment.U.w();
                if (ctx.progressContainer.getVisibility() == View.GONE && ctx.remoteContainer.getVisibility() == View.GONE && fragment.U.I()) {
                    RemoteFragment.sharedControls.o0(true);
                }

                break;
            }
            case 13:
            {
                RemoteFragment fragment = (RemoteFragment) target;
                // Kind 13 checks notification permission, which exists as a runtime permission
                // only on API 33 (TIRAMISU) and above. notificationPermissionRequested is set
                // whenever it is not granted, but the launcher runs only when no rationale is due.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (S.f_2.a(fragment.w(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        fragment.notificationPermissionRequested = true;
                        E host = fragment.S;
                        // A null host counts as "no rationale", so the permission request is
                        // launched.
                        boolean shouldShowRequestPermissionRationale = host != null && S.f_2.j(host.G, Manifest.permission.POST_NOTIFICATIONS);
                        if (!shouldShowRequestPermissionRationale) {
                            fragment.notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS, null);
                        }
                    }
                }
                break;
            }
            case 12:
                ((CarouselLayoutManager) target).m0();
                break;
            case 11:
            ((MaterialButton) target).requestLayout();
            break;
            case 10:
            {
                View view = (View) target;
                // Kind 10 asks the input method manager to show the soft keyboard for the target
                // view, with no flags.
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, 0);
                break;
            }
            case 9:
            {
                // Kind 9 clears reference B first. It then, under the keysMap lock, copies the map
                // from A only if A is marked, and clears the mark. Changes made after the copy
                // re-mark the reference and are picked up by a later run.
                F.j_2 keysMap = (F.j_2) target;
                ((AtomicReference) keysMap.B).set(null);

                Map clientCustomAttributesCopy = null;

                synchronized (keysMap) {
                    AtomicMarkableReference markedReference = (AtomicMarkableReference) keysMap.A;
                    if (markedReference.isMarked()) {
                        c4.d_2 clientCustomAttributes = (c4.d_2) markedReference.getReference();

                        synchronized (clientCustomAttributes) {

                            // The copy is made while holding the map owner's lock and wrapped as
                            // unmodifiable, so the send below works on a fixed snapshot.
                            clientCustomAttributesCopy = new HashMap<>(clientCustomAttributes.a);
                            clientCustomAttributesCopy = Collections.unmodifiableMap(clientCustomAttributesCopy);
                        }
                        // Keeps the same map object and only clears the mark.
                        markedReference.set(markedReference.getReference(), false);
                    }
                }

                // A null copy means nothing was marked, so no call is made. The call itself runs
                // outside both locks.
                if (clientCustomAttributesCopy != null) {

                    E1_2 userMetadata = (E1_2) keysMap.C;
                    c4.g_2 backendService = (c4.g_2) userMetadata.z;
                    String clientInstallId = (String) userMetadata.B;
                    backendService.h(clientInstallId, clientCustomAttributesCopy, keysMap.z);

                }

                break;
            }
            case 8:
                ((app.callbacks.ActivityCallback) target).activity.updateViewVisibility();

                break;
            case 7:
            {
                MainActivity mainActivity = (MainActivity) target;
                // Kind 7 applies only to non-premium users with a loaded ad. It registers an
                // AdCallback on the ad before calling c with the activity.
                if (!VMRApplication.isPremium()) {
                    i2.a_2 interstitialAd = mainActivity.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.b(new AdCallback(0, mainActivity));
                        mainActivity.interstitialAd.c(mainActivity);
                    }
                }
                break;
            }
            case 6:
            {
                androidx.lifecycle.C_2 owner = (androidx.lifecycle.C_2)target;
                // Kind 6 works from two counters in a set order. When A is zero it sets B and
                // dispatches ON_PAUSE; when z is zero and B is set it dispatches ON_STOP and sets
                // C. Both events can fire in one run, with pause first.
                if (owner.A == 0) {
                    owner.B = true;
                    owner.E.d(androidx.lifecycle.l_2.ON_PAUSE);
                }
                if (owner.z == 0 && owner.B) {
                    owner.E.d(androidx.lifecycle.l_2.ON_STOP);
                    owner.C = true;
                }
                break;
            }
            case 5:
            {
                Activity activity = (Activity) target;
                // Kind 5 recreates the activity but skips any that is already finishing.
                if (activity.isFinishing()) {
                    break;
                }

                // API 28 and above simply call recreate().
                if(Build.VERSION.SDK_INT >= 28) {
                    activity.recreate();
                }else {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // API 26 and 27 need the reflective method f to be present, and every version
                    // below 28 needs e or d to be present; otherwise control falls to the plain
                    // recreate at the end.
                    boolean isOreo = sdkInt == 26 || sdkInt == 27;
                    if ((!isOreo || S.e_2.f != null) && (S.e_2.e != null || S.e_2.d != null)) {
                        try {
                            Object obj = S.e_2.c.get(activity);
                            Object obj2 = obj == null ? null : S.e_2.b.get(activity);
                            if (obj != null && obj2 != null) {
                                final Application application = activity.getApplication();
                                final S.d_2 callbacks = new S.d_2(activity);
                                // Temporary lifecycle callbacks are registered before recreating.
                                // Their removal is posted in the finally block, so it is queued
                                // even if the reflective invoke throws.
                                application.registerActivityLifecycleCallbacks(callbacks);
                                Handler handler = S.e_2.g;
                                handler.post(new com.google.android.gms.internal.play_billing.S_2(callbacks, 12, obj));
                                try {
                                    if (isOreo) {
                                        S.e_2.f.invoke(obj2, obj, null, null, 0, false, null, null, false, false);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    // Unregister the temporary lifecycle callbacks again
                                    handler.post(new M3.a_2(application, 15, callbacks));
                                }
                                // Returning skips the fallback recreate below. Reaching that
                                // recreate means the reflective fields were missing or null, or a
                                // step threw.
                                return;
                            }
                        } catch (Throwable th) {
                            // Fall back to a plain recreate below
                        }

                    }
                    activity.recreate();
                }

                break;
            }
            case 4:
            {
                R1.k_2 task = (R1.k_2)target;
                // Kind 4 wraps the task in an h0_2 of kind 5 and hands it to the task's executor.
                h0_2 runnable = new h0_2(5, task);
                S1.j_2 executor = (S1.j_2) task.d;
                executor.w(runnable);
                break;
            }
            case 3:
            {
                RemoteController remoteController = (RemoteController) target;
                Log.d("TCPConnectionHelper","reconnecting");
                remoteController.start();
                break;
            }
            case 2:
            {
                app.store.X_2 job = (app.store.X_2) target;
                // Kind 2 runs e(null) on the job. Kind 1 creates it as a listener on the worker's
                // future, so it runs once that future completes, whatever the outcome.
                job.e(null);
                break;
            }
            case 1:
            {
                // Kind 1 delegates to another worker named in the input data. It completes future
                // G with p1.l_2 when the name is empty, the factory returns null or no work spec
                // exists, and with p1.m_2 (logged as a retry) when constraints are unmet.
                // Otherwise it starts the delegate and forwards its result.
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
                A1.k_2 future;
                r5.h_2.e("this$0", worker);
                    // If G's state is already an A1.a_2 instance, nothing is started. Kind 19 uses
                    // the same test.
                    boolean isStopped = worker.G.z instanceof A1.a_2;
                    if (isStopped) {
                        break;
                    } else {
                        String workerClassName = worker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                        p1.q_2 logger = p1.q_2.d();
                        r5.h_2.d("get()", logger);
                        if (workerClassName == null || workerClassName.length() == 0) {
                            logger.b(C1.a_2.a, "No worker to delegate to.");
                            A1.k_2 future2 = worker.G;
                            r5.h_2.d("future", future2);
                            future2.k(new p1.l_2());
                        } else {
                            worker.H = worker.getWorkerFactory().a(worker.getApplicationContext(), workerClassName, worker.D);
                            if (worker.H == null) {
                                logger.a(C1.a_2.a, "No worker to delegate to.");
                                future = worker.G;
                                r5.h_2.d("future", future);
                                future.k(new p1.l_2());
                            } else {
                                q1.p_2 workManager = q1.p_2.b(worker.getApplicationContext());
                                y1.q_2 workSpecDao = workManager.c.x();
                                String stringId = worker.getId().toString();
                                r5.h_2.d("id.toString()", stringId);
                                y1.p_2 workSpec = workSpecDao.j(stringId);
                                if (workSpec == null) {
                                    future = worker.G;
                                    r5.h_2.d("future", future);
                                    future.k(new p1.l_2());
                                } else {
                                    y1.n_2 trackers = workManager.j;
                                    r5.h_2.d("workManagerImpl.trackers", trackers);
                                    o1.n_2 workConstraintsTracker = new o1.n_2(trackers);
                                    z5.r_2 dispatcher = (z5.r_2) ((y1.i_2) workManager.d).b;
                                    r5.h_2.d("workManagerImpl.workTask\u2026r.taskCoroutineDispatcher", dispatcher);
                                    app.store.Z job = u1.i_2.a(workConstraintsTracker, workSpec, dispatcher, worker);
                                    // The constraint job from u1.i_2.a is wrapped as kind 2 and
                                    // listened on G, so its e(null) runs when G completes on any
                                    // path below.
                                    RunnableDispatcher runnableWrapper = new RunnableDispatcher(2, job);
                                    worker.G.a((runnableWrapper), new R3.d_2(3));
                                    if (!workConstraintsTracker.h(workSpec)) {
                                        logger.a(C1.a_2.a, "Constraints not met for delegate " + workerClassName + ". Requesting retry.");
                                        A1.k_2 future3 = worker.G;
                                        r5.h_2.d("future", future3);
                                        future3.k(new p1.m_2());
                                        break;
                                    } else {
                                        logger.a(C1.a_2.a, "Constraints met for delegate ".concat(workerClassName));

                                        try {
                                            p1.p_2 delegate = worker.H;
                                            r5.h_2.b(delegate);
                                            M3.b_2 innerFuture = delegate.startWork();
                                            r5.h_2.d("delegate!!.startWork()", innerFuture);
                                            // B4.w links the delegate's future back to this worker
                                            // and is run on the background executor when the
                                            // delegate finishes.
                                            B4.w reference = new B4.w(worker, 1, innerFuture);
                                            innerFuture.a((reference), worker.getBackgroundExecutor());
                                            break;
                                        } catch (Throwable th2) {
                                            String tag = C1.a_2.a;
                                            // Log.DEBUG is 3, so the exception is logged only when
                                            // the logger threshold is at most debug.
                                            if (logger.a <= 3) {
                                                Log.d(tag, "Delegated worker " + workerClassName + " threw exception in startWork.", th2);
                                            }
                                            // F is read under lock E. When it is set, a failed
                                            // start becomes a retry (p1.m_2); otherwise G gets
                                            // p1.l_2.
                                            synchronized (worker.E) {
                                                if (worker.F) {
                                                    logger.a(tag, "Constraints were unmet, Retrying.");
                                                    A1.k_2 future4 = worker.G;
                                                    r5.h_2.d("future", future4);
                                                    future4.k(new p1.m_2());
                                                } else {
                                                    A1.k_2 future5 = worker.G;
                                                    r5.h_2.d("future", future5);
                                                    future5.k(new p1.l_2());
                                                }
                                            }
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                break;
            }
            case 0:
            {
                // Kind 0 passes the saved Bundle C to o0.D and then nulls C, so a second run
                // passes null.
                A_2 fragment = (A_2) target;
                Bundle savedState = fragment.C;
                fragment.o0.D.v(savedState);
                fragment.C = null;
                break;
            }
            case 22:
                q.j_2.b((q.j_2) target);
                break;
            case 21:
            {
                q.h_2 pendingHolder = (q.h_2) target;
                // Kind 21 runs the pending action at most once; nulling A afterwards keeps
                // repeated posts from running it again.
                if (pendingHolder.A != null) {
                    pendingHolder.A.run();
                    pendingHolder.A = null;
                    break;
                } else {
                    break;
                }
            }
            case 20:
            {
                q.i_2 menuHost = (q.i_2) target;
                // Kind 20 makes the menu host rebuild its options menu.
                menuHost.invalidateOptionsMenu();
                break;
            }
            case 19:
            {
                CoroutineWorker worker = (CoroutineWorker) target;
                r5.h_2.e("this$0", worker);
                    // Kind 19 calls e(null) on D only when the worker's future E passes the same
                    // A1.a_2 test as kind 1.
                    boolean isStopped2 = worker.E.z instanceof A1.a_2;
                    if (isStopped2) {
                        worker.D.e(null);
                        break;
                    } else {
                        break;
                    }
            }
            case 27:
            {
                z3.k_2 dropdown = (z3.k_2)target;
                // Kind 27 passes the dropdown's current popup-showing state to t and then stores
                // it in m.
                boolean dropDownListShowing = dropdown.h.isPopupShowing();
                dropdown.t(dropDownListShowing);
                dropdown.m = dropDownListShowing;
                break;
            }
            case 26:
                ((z3.d_2) target).t(true);
                break;
            case 25:
            {
                d3.d_2 settleRunnable = (d3.d_2) target;
                // Kind 25 clears flag c, then either continues settling toward target b or, when
                // the behavior's state h equals 2, calls w with b.
                settleRunnable.c = false;
                SideSheetBehavior behavior = (SideSheetBehavior) settleRunnable.e;
                l0.d_2 viewDragHelper = behavior.i;
                if (viewDragHelper != null && viewDragHelper.g()) {
                    // The drag helper is still settling, so keep going.
                    settleRunnable.a(settleRunnable.b);
                } else if (behavior.h == 2) {
                    behavior.w(settleRunnable.b);
                }
                break;
            }
            case 24:
            // Kind 24 loads the emoji font metadata; see loadEmojiCompat.
            loadEmojiCompat();
            break;
            case 23:
            {
                // Advance every running spring animation by one frame.
                o1.n_2 frameCallback = ((u0.c_2) target).c;
                // frameTime drives the spring math, while currentTime is used only to test delayed
                // starts. Both come from the uptime clock.
                long frameTime = SystemClock.uptimeMillis();
                u0.c_2 animationHandler = (u0.c_2) frameCallback.z;
                long currentTime = SystemClock.uptimeMillis();
                ArrayList callbacks = animationHandler.b;
                // Entries are never removed inside this loop; finished ones are set to null, which
                // keeps the indices stable, and are compacted afterwards.
                for (int i = 0; i < callbacks.size(); i++) {
                    u0.e_2 animation = (u0.e_2) callbacks.get(i);
                    if (animation == null) {
                        continue;
                    }
                    G.m_2 delayedStartTimes = animationHandler.a;
                    Long startTime = (Long) delayedStartTimes.get(animation);
                    // A start time that has not yet passed skips the animation this frame; once it
                    // passes, the entry is dropped and stepping begins.
                    if (startTime != null) {
                        if (startTime >= currentTime) {
                            continue;
                        }
                        delayedStartTimes.remove(animation);
                    }
                    long lastFrameTime = animation.f;
                    // Zero f means this is the animation's first frame. It records the time and
                    // emits the current value without stepping, because no delta exists yet.
                    if (lastFrameTime == 0L) {
                        animation.f = frameTime;
                        animation.c(animation.b);
                        continue;
                    }
                    animation.f = frameTime;
                    float durationScale = u0.e_2.b().g;
                    // Elapsed time is divided by the duration scale, so 16 ms at scale 0.5 becomes
                    // 32 ms. A scale of 0 uses Integer.MAX_VALUE ms, a huge step.
                    long deltaT = durationScale == 0.0F ? 2147483647L : (long) ((frameTime - lastFrameTime) / durationScale);
                    boolean finished;
                    // Flag l ends the animation at once. A pending target k is applied first, then
                    // the value snaps to target j.i with zero velocity.
                    if (animation.l) {
                        float pendingPosition = animation.k;
                        if (pendingPosition != Float.MAX_VALUE) {
                            animation.j.i = pendingPosition;
                            animation.k = Float.MAX_VALUE;
                        }
                        animation.b = (float) animation.j.i;
                        animation.a = 0.0F;
                        animation.l = false;
                        finished = true;
                    } else {
                        f3.e_2 massState;
                        // A pending new target splits the step in two halves. The first half
                        // integrates toward the old target, then the target is switched and the
                        // second half runs. A deltaT of 17 gives two halves of 8 ms.
                        if (animation.k != Float.MAX_VALUE) {
                            u0.f_2 spring = animation.j;
                            long halfDeltaT = deltaT / 2L;
                            f3.e_2 halfState = spring.a(animation.b, animation.a, halfDeltaT);
                            u0.f_2 newSpring = animation.j;
                            newSpring.i = animation.k;
                            animation.k = Float.MAX_VALUE;
                            massState = newSpring.a(halfState.a, halfState.b, halfDeltaT);
                        } else {
                            massState = animation.j.a(animation.b, animation.a, deltaT);
                        }
                        animation.b = massState.a;
                        animation.a = massState.b;
                        // Keeps the value within plus or minus Float.MAX_VALUE.
                        animation.b = Math.max(animation.b, -3.4028235E38F);
                        animation.b = Math.min(animation.b, Float.MAX_VALUE);
                        float value = animation.b;
                        float velocity = animation.a;
                        u0.f_2 spring = animation.j;
                        // The spring is finished when speed is below threshold e and distance to
                        // target i is below d. The value then snaps exactly to the target.
                        if (Math.abs(velocity) < spring.e && Math.abs(value - (float) spring.i) < spring.d) {
                            animation.b = (float) animation.j.i;
                            animation.a = 0.0F;
                            finished = true;
                        } else {
                            finished = false;
                        }
                    }
                    animation.b = Math.min(animation.b, Float.MAX_VALUE);
                    animation.b = Math.max(animation.b, -3.4028235E38F);
                    animation.c(animation.b);
                    // On finish, the shared handler forgets the delay entry and nulls the callback
                    // slot rather than removing it, setting flag f for later compaction. f on the
                    // animation returns to 0 so that a restart takes the first-frame path.
                    if (finished) {
                        animation.e = false;
                        u0.c_2 sharedHandler = u0.e_2.b();
                        sharedHandler.a.remove(animation);
                        ArrayList animationCallbacks = sharedHandler.b;
                        int index = animationCallbacks.indexOf(animation);
                        if (index >= 0) {
                            animationCallbacks.set(index, null);
                            sharedHandler.f = true;
                        }
                        animation.f = 0L;
                        ArrayList endListeners = animation.h;
                        for (int j = 0; j < endListeners.size(); j++) {
                            if (endListeners.get(j) != null) {
                                F0_2.u(endListeners.get(j));
                                throw null;
                            }
                        }
                        // Null listeners are removed from the end backward, so each removal does
                        // not shift entries not yet checked.
                        for (int j = endListeners.size() - 1; j >= 0; j--) {
                            if (endListeners.get(j) == null) {
                                endListeners.remove(j);
                            }
                        }
                    }
                }
                // Compaction runs only after some animation finished this frame. When the list
                // ends up empty on API 33 and above, the duration-scale listener is unregistered
                // and its holder cleared.
                if (animationHandler.f) {
                    for (int i = callbacks.size() - 1; i >= 0; i--) {
                        if (callbacks.get(i) == null) {
                            callbacks.remove(i);
                        }
                    }
                    if (callbacks.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        y1.l_2 scaleListenerHolder = animationHandler.h;
                        ValueAnimator.unregisterDurationScaleChangeListener((u0.a_2) scaleListenerHolder.A);
                        scaleListenerHolder.A = null;
                    }
                    animationHandler.f = false;
                }
                // The handler's own dispatcher is posted for the next Choreographer frame while
                // any callback remains. Once the list is empty, frames stop until something posts
                // again.
                if (callbacks.size() > 0) {
                    app.ui3.C_2 frameProvider = animationHandler.e;
                    RunnableDispatcher frameRunnable = animationHandler.d;
                    u0.b_2 choreographerCallback = new u0.b_2(frameRunnable);
                    ((Choreographer) frameProvider.a).postFrameCallback(choreographerCallback);
                }
                break;
            }
            default:
                ((TextInputLayout) target).getEditText().requestLayout();
                break;
        }

    }
    /**
     * Fetches the emoji font, builds a Typeface and metadata from it, and reports the outcome to
     * the callback h. Success goes to q and any Throwable goes to n, and b() runs on both paths.
     */
    private void loadEmojiCompat() {
        v0.p_2 metadataLoader = (v0.p_2) target;
        F2.a_2 loaderCallback;
        // With no callback h registered there is no one to report to, so the method returns before
        // any loading. The check is made under lock d.
        synchronized (metadataLoader.d) {
            loaderCallback = metadataLoader.h;
            if (loaderCallback == null) {
                return;
            }
        }
        try {
            b0.h_2 fontRequestResult = metadataLoader.d();
            int resultCode = fontRequestResult.e;
            if (resultCode == 2) {
                synchronized (metadataLoader.d) {
                }
            }
            // Any nonzero fetch result throws; the catch below turns it into a call to n.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }

            y1.i_2 metadataRepoLoader;
            try {
                // The trace sections opened here and at 727 are closed by the finally blocks at
                // 733 and 730.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                c3.c_2 typefaceBuilder = metadataLoader.c;
                Context context = metadataLoader.a;
                typefaceBuilder.getClass();
                b0.h_2[] fonts = new b0.h_2[]{fontRequestResult};
                d2_2.b("TypefaceCompat.createFromFontInfo");
                Typeface typeface;
                try {
                    typeface = W.f_2.a.g(context, fonts, 0);
                } finally {
                    Trace.endSection();
                }
                // A null mapped buffer or typeface throws, which is reported through n.
                MappedByteBuffer buffer = LogHelper.q(metadataLoader.a, fontRequestResult.a);
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }

                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepoLoader = new y1.i_2(typeface, N3.b_2.t(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // h is read again under the lock because the lock was released during loading, and the
            // callback may have been cleared meanwhile.
            synchronized (metadataLoader.d) {
                F2.a_2 loader = metadataLoader.h;
                if (loader != null) {
                    loader.q(metadataRepoLoader);
                }
            }
            metadataLoader.b();
        } catch (Throwable t) {
            synchronized (metadataLoader.d) {
                F2.a_2 loader = metadataLoader.h;
                if (loader != null) {
                    loader.n(t);
                }
            }
            metadataLoader.b();
        }
    }
}
