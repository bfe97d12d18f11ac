/*
 * Bundles an integer kind with a target object so that one Runnable class can carry many small UI
 * and callback actions. run() switches on kind and casts target to the type that case expects,
 * without checking it first. Handlers and views receive these instances: TcpClient uses kind 0 as
 * its timeout task, kind 23 reposts itself every 500 ms while a long press lasts, and kind 26
 * reposts itself on each animation frame while auto-scrolling runs. Several cases read or write
 * shared static state: VMRApplication.serverManager, ActiveServer, ServerHolder,
 * PlaybackSettings.DEFAULT and LogHelper.
 */
package velnetec.android.vlcmobileremote.model;

import velnetec.android.vlcmobileremote.R;

import velnetec.android.vlcmobileremote.GestureControlActivity;
import velnetec.android.vlcmobileremote.MainActivity;
import velnetec.android.vlcmobileremote.RemoteControlActivity;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.fragments.NavigationDrawerFragment;
import velnetec.android.vlcmobileremote.services.FindHostService;
import velnetec.android.vlcmobileremote.services.GetStatusService;
import velnetec.android.vlcmobileremote.tools.LockableSwipeViewPager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.P_2;
import androidx.lifecycle.x_2;

import com.google.android.gms.internal.ads.je;
import com.google.android.gms.internal.ads.o7;
import com.google.android.gms.internal.ads.oq;
import com.google.android.gms.internal.ads.tb;
import com.google.android.gms.internal.ads.v9;
import sheet.BottomSheetBehavior;

import ads.AdListenerProxy;
import ads.FailedAdLoader;
import ads.FailedAdRequest;
import ads.FailedInitializer;
import adcontent.ContentFetcher;
import adlog.AdLog;
import app.remote.RemoteController;
import app.core.MultiRoleHolder;
import compat.AppDialog;
import compat.DialogParams;
import app.ui.BrowseAdapter;
import app.ui.ConnectionPanel;
import app.ui.RunOnUiCallback;
import app.compat.ContentInjector;
import app.callbacks.GestureCallback;
import helpers.DialogBuilder;
import app.remote2.NotificationBuilder;
import overlay.OverlayController;
import overlay.OverlayRunner;
import app.remote.fragments.QuickActionsFragment;
import remote.PlaybackSettings;
import scroll.AutoScroller;
import scroll.ScrollRamp;
import sheet.SheetSettler;
import tasks.MessageHandler;
import app.ui2.SettingsFragment;
import ui.SettingsTask;
import app.ui2.UiThreadCallback;
import app.ads.LogHelper;
import widget.ScrollHolder;
import app.tasks3.UiThreadRunner;
import app.tasks3.YoutubeFragment;

import java.util.Collections;
import java.util.Objects;
import java.util.WeakHashMap;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch of run(). Kinds 0 through 28 each have their own case; every other value,
     * negative ones included, falls to the default branch, which expects a UiThreadRunner target.
     */
    public final int kind;
    /**
     * Each case casts this to a different type, so a kind paired with the wrong target fails with
     * ClassCastException only when run() executes, not at construction.
     */
    public final Object target;
    /**
     * Accepts any kind and target pairing without validation; the typed constructors at the end
     * fix the kind and reject a null target.
     */
    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void run() {
        switch (this.kind){

            // TcpClient posts this as its timeout task, so running it disconnects the client,
            // which reports onDisconnected at most once and then clears its state.
            case 0:
                ((TcpClient)this.target).disconnect();
                break;

            case 1:
                // Builds a dialog on the helper's context; the enable-Wi-Fi button's handler
                // receives this runnable itself as its argument.
                DialogBuilder dialogBuilder = new DialogBuilder(((WifiInfoHelper)this.target).context);
                dialogBuilder.setTitle(R.string.wifi_off_title);
                String wifiError =  ((WifiInfoHelper)this.target).context.getResources().getString(R.string.wifi_off_message);
                DialogParams p = (DialogParams) dialogBuilder.params;
                p.message = wifiError;
                dialogBuilder.setNegativeButton(android.R.string.cancel, new NoOpClickListener(2));
                dialogBuilder.setPositiveButton(R.string.enable_wifi, new DialogClickHandler(0, this));
                p.iconId = R.drawable.ic_info_dialog;
                dialogBuilder.show();
                break;

            case 2:
                Object pendingValue;
                // Takes f and resets it to k in one step while holding the lock, then passes the
                // taken value to d after the lock is released.
                synchronized (((x_2) this.target).a) {
                    pendingValue = ((x_2) this.target).f;
                    ((x_2) this.target).f = x_2.k;
                }
                ((x_2) this.target).d(pendingValue);
                break;

            case 3:
                int maxVolume;
                int currVolume = 0;
                int maxVol;

                try {
                    // Both values are parsed as doubles and truncated, so "12.7" becomes 12. If
                    // length fails to parse, time is never parsed and stays 0. If length parses
                    // but time fails, the catch still resets the first value to 10.
                    maxVolume = (int) Double.parseDouble(LogHelper.length);
                    currVolume = (int) Double.parseDouble(LogHelper.time);
                } catch (NumberFormatException unused) {
                    maxVolume = 10;
                }
                try {
                    // The volume has its own fallback of 10, independent of the time parsing
                    // above.
                    maxVol = (int) Double.parseDouble(LogHelper.volume);
                } catch (NumberFormatException unused) {
                    maxVol = 10;
                }

                // The same "time / length" text fills both description views, and both title views
                // get the same title.
                String textTime = android.support.v4.media.session.a_2.g(currVolume) + " / "
                        + android.support.v4.media.session.a_2.g(maxVolume);

                GestureCallback gestureCallback = (GestureCallback) this.target;
                gestureCallback.activity.firstTitleText.setText(LogHelper.title);
                gestureCallback.activity.firstDescriptionText.setText(textTime);
                gestureCallback.activity.secondTitleText.setText(LogHelper.title);
                gestureCallback.activity.secondDescriptionText.setText(textTime);
                // Divides the raw volume by 2.56 and rounds. For example, 256 shows 100%, 320
                // shows 125%, and the fallback of 10 shows 4%.
                gestureCallback.activity.footerText.setText((int) Math.round(maxVol / 2.56) + "%");

                // Setting seeking to true makes this branch run only once. The loading views are
                // hidden the first time a status has arrived, and later refreshes skip it.
                if (PlaybackSettings.DEFAULT.statusReceived && !PlaybackSettings.DEFAULT.seeking) {
                    PlaybackSettings.DEFAULT.seeking = true;
                    gestureCallback.activity.loadingLayout.setVisibility(View.GONE);
                    gestureCallback.activity.loadingProgressBar.setVisibility(View.GONE);
                }
                break;

            case 4:
                GestureCallback gestureCallback2 = (GestureCallback) this.target;
                // Reports that no connection exists, hides the loading views and opens the help
                // dialog.
                Toast.makeText(gestureCallback2.activity, gestureCallback2.activity.getResources().getString(R.string.not_connected_status), Toast.LENGTH_SHORT).show();
                GestureControlActivity gestureControlActivity = gestureCallback2.activity;
                gestureControlActivity.loadingLayout.setVisibility(View.GONE);
                gestureControlActivity.loadingProgressBar.setVisibility(View.GONE);
                gestureControlActivity.helpDialog.show();
                break;

            case 5:
                Log.d("un", "authorized_found");
                // An authorized server was found: the panel's progress UI is hidden and swiping is
                // re-enabled before the server is stored.
                ConnectionPanel connectPanel = ((RunOnUiCallback) this.target).owner;
                connectPanel.autoConnectLayout.setVisibility(View.GONE);
                connectPanel.autoConnectProgress.setVisibility(View.GONE);
                LockableSwipeViewPager.setIsSwipeEnabled(true);
                connectPanel.server.setLastConnected(true);
                // The found server is added after removeReachableServers runs and before
                // saveServers, so the save includes it.
                VMRApplication.serverManager.removeReachableServers();
                VMRApplication.serverManager.addServer(connectPanel.server);
                VMRApplication.serverManager.saveServers();
                // Makes it the active server, which rebuilds ActiveServer's request URLs from its
                // host and port; 0 is stored as currentPort.
                ActiveServer.setServer(connectPanel.server, 0);
                // Opens the remote control screen and finishes the hosting activity, so back
                // navigation does not return to the connection panel.
                Intent uhhhwhat = new Intent((Activity) connectPanel.context, RemoteControlActivity.class);
                connectPanel.context.startActivity(uhhhwhat);
                ((Activity) connectPanel.context).finish();
                break;

            case 6:
                ConnectionPanel connectPanel2 = ((RunOnUiCallback) this.target).owner;
                connectPanel2.autoConnectLayout.setVisibility(View.GONE);
                connectPanel2.autoConnectProgress.setVisibility(View.GONE);
                LockableSwipeViewPager.setIsSwipeEnabled(true);
                WifiInfoHelper wifiHelper = connectPanel2.wifiInfoHelper;
                // Any failure while building or showing the dialog is swallowed, so this case
                // never throws out of run().
                try {
                    String wifiMessage = wifiHelper.context.getResources().getString(R.string.wifi_alert_message_1)
                            + wifiHelper.context.getResources().getString(R.string.wifi_alert_message_2)
                            + wifiHelper.context.getResources().getString(R.string.wifi_alert_message_3);
                    SpannableString linkedMessage = new SpannableString(wifiMessage);
                    // Web addresses in the combined message become link spans, and the movement
                    // method set after show() lets taps on them open.
                    Linkify.addLinks(linkedMessage, Linkify.WEB_URLS);
                    DialogBuilder wifiDialogBuilder = new DialogBuilder(wifiHelper.context);
                    DialogParams wifiParams = (DialogParams) wifiDialogBuilder.params;
                    wifiDialogBuilder.setTitle(R.string.wifi_alert_title);
                    wifiParams.message = linkedMessage;
                    wifiDialogBuilder.setNegativeButton(android.R.string.ok, new NoOpClickListener(1));
                    wifiDialogBuilder.setPositiveButton(R.string.wifi_settings, new HelperClickListener(wifiHelper, 1));
                    wifiParams.iconId = R.drawable.ic_info_dialog;
                    AppDialog wifiDialog = wifiDialogBuilder.create();
                    wifiDialog.show();
                    // make the links in the message clickable
                    ((TextView) wifiDialog.findViewById(android.R.id.message))
                            .setMovementMethod(LinkMovementMethod.getInstance());
                } catch (Exception ignored) {
                }
                break;

            case 7:
                ConnectionPanel connectPanel3 = ((RunOnUiCallback) this.target).owner;
                connectPanel3.autoConnectLayout.setVisibility(View.GONE);
                connectPanel3.autoConnectProgress.setVisibility(View.GONE);
                LockableSwipeViewPager.setIsSwipeEnabled(true);
                // A wrong password only restores the panel's idle UI and shows a toast; no retry
                // is started.
                Toast.makeText(connectPanel3.context, R.string.wrong_vlc_password_message, Toast.LENGTH_SHORT).show();
                break;

            case 8:
                // The password field is looked up in the dialog and may be null, in which case no
                // connection attempt is made.
                EditText passwordEditText = ((EditText) ((RunOnUiCallback) this.target).owner.passwordDialog.getDialog().findViewById(R.id.password_input_field));
                ConnectionPanel connectPanel4 = ((RunOnUiCallback) this.target).owner;
                if (passwordEditText != null) {
                    // The typed password is stored on the shared ServerHolder.unknownServer before
                    // discovery is reset, so the following connection attempt uses it.
                    ServerHolder.unknownServer.setPassword(passwordEditText.getText().toString());
                    connectPanel4.reportingHub.resetDiscovery();
                    connectPanel4.reportingHub.connectToAvailableServer(connectPanel4.context);
                    Log.d("Auto connect sw", "2");
                }
                // The dialog is dismissed whether or not a connection was started.
                connectPanel4.passwordDialog.dismiss();
                break;


            case 9:
                // Cases 9 and 10 report a failed ad load with code 1 to whichever listener is set.
                // A null listener is skipped, and a RemoteException is logged rather than
                // rethrown.
                AdListenerProxy listener = ((FailedAdLoader) this.target).owner.listener;
                if (listener != null) {
                    try {
                        listener.onAdFailedToLoad(1);
                    } catch (RemoteException e) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                break;
            case 10:
                AdListenerProxy listener2 = ((FailedAdRequest) this.target).listener;
                if (listener2 != null) {
                    try {
                        listener2.onAdFailedToLoad(1);
                    } catch (RemoteException e2) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", e2);
                    }
                }
                break;
            case 11:
                tb initListener = ((FailedInitializer) this.target).listener;
                if (initListener != null) {
                    try {
                        // Completion is reported with an empty list. As in the ad cases, a
                        // RemoteException is only logged.
                        initListener.Z1(Collections.emptyList());
                    } catch (RemoteException e5) {
                        AdLog.warn("Could not notify onComplete event.", e5);
                    }
                }
                break;

            case 12:
                je callback12 = (je) this.target;
                if (callback12 != null) {
                    try {
                        // A null target is skipped, and a RemoteException from the call is logged
                        // as an error.
                        callback12.t(1);
                    } catch (RemoteException e) {
                        AdLog.error("#007 Could not call remote method.", e);
                    }
                }
                break;

            case 13:
                SheetSettler bottomSheetWrapper = (SheetSettler) this.target;
                // Marks the posted settle step as consumed. If the helper is still settling, the
                // sheet keeps settling toward targetState; otherwise targetState goes to the
                // behavior only when N equals 2.
                bottomSheetWrapper.pending = false;
                BottomSheetBehavior bottomsheetBehavior = (BottomSheetBehavior) bottomSheetWrapper.behavior;
                ScrollHolder helper = bottomsheetBehavior.O;
                if (helper != null && helper.isSettling()) {
                    bottomSheetWrapper.settleTo(bottomSheetWrapper.targetState);
                } else if (bottomsheetBehavior.N == 2) {
                    bottomsheetBehavior.I(bottomSheetWrapper.targetState);
                }
                break;

            case 14:
                ((MainActivity) this.target).controller.refresh();
                break;

            case 15:
                // Marks the online server as last connected, makes it the active server with port
                // 0 and then opens the remote control screen.
                UiThreadCallback callback = (UiThreadCallback) this.target;
                ((MultiRoleHolder) callback.fragment.connectionManager.context).getClass();

                VLCServer lastServerX = null;
                try {
                    lastServerX = VMRApplication.serverManager.findOnlineServer();
                } catch (Exception exception) {
                }

                VMRApplication.serverManager.removeReachableServers();
                lastServerX.setLastConnected(true);

                UiThreadCallback callback2 = (UiThreadCallback) this.target;
                ((MultiRoleHolder) callback2.fragment.connectionManager.context).getClass();

                VLCServer lastServer = null;
                try {
                    lastServer = VMRApplication.serverManager.findOnlineServer();
                } catch (Exception exception) {
                }
                ActiveServer.setServer(lastServer, 0);

                callback2.fragment.openRemoteControl();
                break;

            case 16:
                ((UiThreadCallback) this.target).fragment.passwordDialog.dismiss();
                break;

            case 17:
                UiThreadCallback callback3 = (UiThreadCallback) this.target;
                EditText passwordEditText2 = ((EditText) callback3.fragment.passwordDialog.getDialog().findViewById(R.id.password_input_field));
                // The typed password is applied to pendingServer and a connection is started;
                // nothing happens when no server is pending.
                if (callback3.fragment.pendingServer != null) {
                    callback3.fragment.pendingServer.password = passwordEditText2.getText().toString();
                    callback3.fragment.connectToServer(callback3.fragment.pendingServer);
                }
                break;

            case 18:
                ((NavigationDrawerFragment) this.target).drawerToggle.syncState();
                break;

            case 19:
                Context actx = ((SettingsFragment) ((SettingsTask) this.target).owner.fragment).getActivity();
                // Stops the discovery service through the activity hosting the settings fragment.
                actx.stopService(new Intent(actx, FindHostService.class));
                Log.d("Settings", "Stopped");
                break;

            case 20:
                // A new notification builder is created only after a status response has been
                // received.
                if (PlaybackSettings.DEFAULT.statusReceived) {
                    GetStatusService.notificationBuilder = new NotificationBuilder(((SettingsFragment) this.target).getActivity());
                }
                break;

            case 21:
                OverlayController dialogHost = (OverlayController) this.target;
                // The activity is finished only when finishPending is set; otherwise this run does
                // nothing.
                if (dialogHost.finishPending) {
                    dialogHost.activity.finish();
                }
                break;


            case 22:
                ((OverlayRunner) this.target).close();
                break;

            case 23:
                QuickActionsFragment quickActionsFragment = (QuickActionsFragment) this.target;
                // Each run sends one tab key command and posts itself again 500 ms later. Clearing
                // longPressActive ends the chain at the next run.
                if (quickActionsFragment.longPressActive) {
                    // The password is passed through jsonStringContent before being spliced into
                    // the JSON request, and sentTime carries the current time in milliseconds.
                    RemoteController.INSTANCE.send("{\"appAuthenticationKey\":\"YOUR_APP_AUTH_KEY\", \"password\":\"" + app.runnable.TaskRunnable.jsonStringContent(RemoteController.INSTANCE.password) + "\"," + "\"sentTime\":\"" + System.currentTimeMillis() + "\"" + ",\"request\":\"/requests/keyboard/command?key=tab" + "\"}\n");
                    // repeat while the button stays pressed
                    quickActionsFragment.handler.postDelayed(this, 500L);
                }
                break;

            case 24:
                Thread.currentThread();
                MessageHandler gmsgMhandler = (MessageHandler) this.target;
                gmsgMhandler.handle();
                break;

            case 25:
                ContentFetcher fetcher = (ContentFetcher) this.target;
                // Fetching starts only when enabled, when the hash or signal is not yet ready, and
                // when the flag returned by r() is true.
                if (fetcher.enabled) {
                    if (!fetcher.isHashReady() || !fetcher.isSignalReady()) {
                        if (((Boolean) v9.b.r()).booleanValue()) {
                            synchronized (fetcher.lock) {
                                if (Looper.getMainLooper() != null) {
                                    // The thread object is created lazily under fetcher.lock, so
                                    // concurrent runs share a single instance.
                                    if (fetcher.hashThread == null) {
                                        fetcher.hashThread = new o7();
                                    }
                                    o7 hashThread = fetcher.hashThread;
                                    Object threadLock = hashThread.B;
                                    // Whether to start is decided under the thread's own lock
                                    // using z, and start() runs outside it. Only the first run to
                                    // see z false starts the thread; later runs just log.
                                    boolean shouldStart = false;
                                    synchronized (threadLock) {
                                        if (hashThread.z) {
                                            AdLog.debug("Content hash thread already started, quitting...");
                                        } else {
                                            hashThread.z = true;
                                            shouldStart = true;
                                        }
                                    }
                                    if (shouldStart) {
                                        hashThread.start();
                                    }
                                    AdLog.info("start fetching content...");
                                }
                            }
                            break;
                        }
                    }
                }
                break;

            case 26:
                AutoScroller item2 = (AutoScroller) this.target;
                // One auto-scroll frame. It reposts itself while scrolling continues and clears
                // running when it stops.
                if (item2.running) {
                    boolean needsReset = item2.needsReset;
                    ScrollRamp scroller = item2.scroller;
                    View view = item2.view;
                    // A reset restarts the ramp at the current time. stopTime -1 means no stop has
                    // been requested, and deltaTime equals startTime, so the first frame scrolls
                    // by about 0.
                    if (needsReset) {
                        item2.needsReset = false;
                        scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.stopTime = -1L;
                        scroller.deltaTime = scroller.startTime;
                        scroller.stopValue = 0.5f;
                    }
                    // Frames continue until rampDownDuration has passed after a stop. For example,
                    // with stopTime 1000 and rampDownDuration 500, frames run until time 1500.
                    if (scroller.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scroller.stopTime + ((long) scroller.rampDownDuration)) {
                        if (!item2.canScroll()) {
                            item2.running = false;
                        } else {
                            // A one-time ACTION_CANCEL (action 3) at position 0,0 is sent to the
                            // view so its own touch handling ends once auto-scrolling takes over.
                            if (item2.needsCancel) {
                                item2.needsCancel = false;
                                long uptime = SystemClock.uptimeMillis();
                                MotionEvent obtain = MotionEvent.obtain(uptime, uptime, 3, 0.0f, 0.0f, 0);
                                view.onTouchEvent(obtain);
                                obtain.recycle();
                            }
                            if (scroller.deltaTime == 0) {
                                throw new RuntimeException("Cannot compute scroll delta before calling start()");
                            }
                            long currentTime = AnimationUtils.currentAnimationTimeMillis();
                            float a = scroller.getValueAt(currentTime);
                            long j = currentTime - scroller.deltaTime;
                            scroller.deltaTime = currentTime;
                            // The ramp value a is shaped by 4a - 4a², which peaks at 1 when a is
                            // 0.5. It is then multiplied by the elapsed milliseconds and the
                            // velocity. For example, a 0.25 gives 0.75; with 16 ms and velocity
                            // 0.5, that scrolls 6 pixels.
                            int interpolation = (int) (((a * 4.0f) + ((-4.0f * a) * a)) * ((float) j) * scroller.velocity);
                            item2.listView.scrollListBy(interpolation);
                            WeakHashMap animatorMap = ContentInjector.viewMap;
                            // Reposting on the next animation frame keeps the scroll running
                            // without a timer.
                            view.postOnAnimation(this);
                        }
                    } else {
                        item2.running = false;
                    }
                }
                break;

            case 27:
                new P_2(((YoutubeFragment) this.target).getHostContext(), oq.i(((YoutubeFragment) this.target).getHostContext()).a("premiumfeatures"));
                break;

            case 28:
                BrowseAdapter browseAdapter = ((YoutubeFragment) ((UiThreadRunner) this.target).host).adapter;

                // Clears the list and shows the progress views while new content is loaded.
                if (browseAdapter.items.size() > 0) {
                    browseAdapter.items.clear();
                    browseAdapter.notifyDataSetChanged();
                }

                ((YoutubeFragment) ((UiThreadRunner) this.target).host).adapter.notifyDataSetChanged();

                ((YoutubeFragment) ((UiThreadRunner) this.target).host).recyclerView.setVisibility(View.GONE);
                ((YoutubeFragment) ((UiThreadRunner) this.target).host).progressLayout.setVisibility(View.VISIBLE);
                ((YoutubeFragment) ((UiThreadRunner) this.target).host).progressBar.setVisibility(View.VISIBLE);
                break;

            // Refreshes the list and swaps the progress views back out for the list.
            default:
                ((YoutubeFragment) ((UiThreadRunner) this.target).host).updateList();
                ((YoutubeFragment) ((UiThreadRunner) this.target).host).recyclerView.setVisibility(View.VISIBLE);
                ((YoutubeFragment) ((UiThreadRunner) this.target).host).progressLayout.setVisibility(View.GONE);
                ((YoutubeFragment) ((UiThreadRunner) this.target).host).progressBar.setVisibility(View.GONE);
                break;
        }
    }
    /**
     * Fixes kind 24 and rejects a null handler.
     */
    public ActionRunnable(MessageHandler handler) {
        this.kind = 24;
        Objects.requireNonNull(handler);
        this.target = handler;
    }

    /**
     * Fixes kind 9 and rejects a null holder.
     */
    public ActionRunnable(FailedAdLoader holder) {
        this.kind = 9;
        Objects.requireNonNull(holder);
        this.target = holder;
    }

    /**
     * Fixes kind 10 and rejects a null target.
     */
    public ActionRunnable(FailedAdRequest runnable) {
        this.kind = 10;
        Objects.requireNonNull(runnable);
        this.target = runnable;
    }
}
