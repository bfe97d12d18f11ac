/*
 * Runs one of many small deferred actions against one stored payload: the integer kind is fixed at
 * construction, and run() switches on it and casts the payload to the type that branch expects.
 * The branches cover several areas: refreshing the playlist screen, retrying file-browse and
 * status requests, connection and password handling, handling a completed ad, running work,
 * executing pending fragment transactions, drawer peeking, menu rebuilding and sign-in callbacks.
 * Some branches read or change static state, notably the playlist model and scroll flags on
 * PlaylistFragment2 and the retry counter on VlcPlaybackController. The ad branch posts a new
 * instance of this class with kind 15, so one action can schedule another.
 */
package app.tasks3;

import dialogs.DialogBuilder;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.RemoteControlActivity;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.PlaylistState;
import velnetec.android.vlcmobileremote.model.VLCServer;
import velnetec.android.vlcmobileremote.model.VlcFileBrowser;
import velnetec.android.vlcmobileremote.model.VlcPlaybackController;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;

import apiclient.SignInClient;
import apiclient.SignInOptions;
import apiclient.SignInSession;
import apis.SignInLogger;
import app.ads.LogHelper;
import app.callbacks.AdCallback;
import app.callbacks.AdLoadCallback;
import app.compat.CompatWrapper;
import app.runnable.RunnableDispatcher;
import app.ui.ConnectionListAdapter;
import app.ui3.AdConnection;
import app.ui3.ConnectionHolder;
import app.ui3.WorkHolder;
import com.google.android.gms.internal.ads.Eg;
import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.xp;
import com.google.android.material.textfield.TextInputLayout;

import drawer.DrawerLayoutParams;
import drawer.DrawerState;

import fragments.FragmentManagerHelper;

import holders.SignInHolder;

import java.util.ArrayList;

import menus.PanelMenu;

import remote.ConnectionAction;
import remote.ConnectionManager;
import remote.HostDiscoveryAction;
import remote.ServerState;

import results.StatusEvent;

import scroll.ScrollHolder;

import toolbar.ToolbarContext;

import work.WorkResult;

/**
 * Pairs a kind code with a payload. A payload of the wrong class for its kind is not caught here
 * and only fails with ClassCastException when run() reaches that branch's cast.
 */
public final class TaskRunnable implements Runnable {
    /**
     * The class this must have depends on kind, and nothing checks it at construction.
     */
    public final Object payload;
    /**
     * Values 0 to 27 have their own cases. Any other value, including a negative one, falls
     * through to the default text-field branch.
     */
    public final int kind;

    /**
     * Neither argument is validated here, so a mismatched pairing surfaces only when run()
     * executes.
     */
    public TaskRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                // The host fragment comes from the UiThreadRunner payload, but the data is the
                // static PlaylistFragment2.playlistModel. Nothing happens if that model or its
                // items list is null.
                PlaylistFragment2 fragment = ((PlaylistFragment2) ((UiThreadRunner) payload).host);
                PlaylistState playlist = PlaylistFragment2.playlistModel;
                if (playlist != null) {
                    ArrayList list = playlist.items;
                    if (list != null) {
                        ConnectionListAdapter adapter = fragment.playlistAdapter;
                        ArrayList adapterItems = (ArrayList) adapter.items;
                        // The adapter's own list is cleared and refilled rather than replaced, so
                        // the adapter keeps its reference before notifyDataSetChanged redraws.
                        adapterItems.clear();
                        adapterItems.addAll(list);
                        adapter.notifyDataSetChanged();
                        Log.d("Playlist", Integer.toString(PlaylistFragment2.playlistModel.items.size()));
                        // Scrolling is skipped only when the position is locked and the list has
                        // already been scrolled to the current item. An unlocked list also tells
                        // the model that the fragment was updated.
                        boolean locked = PlaylistFragment2.positionLocked;
                        if (!locked || !PlaylistFragment2.scrolledToCurrent) {
                            if (!locked) {
                                Log.d("Playlist", "Updated Fragment");
                                PlaylistFragment2.playlistModel.onFragmentUpdated();
                            }
                            try {
                                // Scroll so that the current item sits near the middle of the list
                                int offset = fragment.recyclerView.getHeight() / 2 - 30;
                                fragment.layoutManager.scrollToPositionWithOffset(ConnectionListAdapter.currentItemIndex, offset);
                                PlaylistFragment2.scrolledToCurrent = true;
                            } catch (Exception e) {
                                // After a failed scroll the list jumps to the first item with zero
                                // offset, and scrolledToCurrent stays false, so a later run tries
                                // the scroll again.
                                fragment.layoutManager.scrollToPositionWithOffset(0, 0);
                            }
                        }
                        PlaylistState current = PlaylistFragment2.playlistModel;
                        View modeView;
                        // With none of random, loop or repeat set, modeView is the whole bar, and
                        // the shared GONE call below hides it.
                        if (!current.random && !current.loop && !current.repeat) {
                            modeView = fragment.playModeBar;
                        } else {
                            fragment.playModeBar.setVisibility(View.VISIBLE);
                            if (PlaylistFragment2.playlistModel.random) {
                                fragment.randomIcon.setVisibility(View.VISIBLE);
                            } else {
                                fragment.randomIcon.setVisibility(View.GONE);
                            }
                            if (PlaylistFragment2.playlistModel.loop) {
                                fragment.loopIcon.setVisibility(View.VISIBLE);
                            } else {
                                fragment.loopIcon.setVisibility(View.GONE);
                            }
                            boolean repeat = PlaylistFragment2.playlistModel.repeat;
                            modeView = fragment.repeatIcon;
                            if (repeat) {
                                modeView.setVisibility(View.VISIBLE);
                                // This break leaves the whole switch, which skips the shared GONE
                                // call below. So repeatIcon is hidden only when repeat is false.
                                break;
                            }
                        }
                        modeView.setVisibility(View.GONE);
                    }
                }
                break;
            }
            case 1: {
                DelaySeekListener handler = ((DelaySeekListener) payload);
                // Cases 1 and 2 each clear one flag on the listener's owner and do nothing else.
                handler.owner.sendSeekDelayed = false;
                break;
            }
            case 2: {
                DelaySeekListener handler = ((DelaySeekListener) payload);
                handler.owner.delaySetAndSeek = false;
                break;
            }
            case 3: {
                Eg args = (Eg) payload;
                // The browser is read from args.B and the URL from args.A.
                VlcFileBrowser browser = (VlcFileBrowser) args.B;
                String url = (String) args.A;
                // Items are cleared before the request, so a failed request or a null body leaves
                // the browser empty.
                browser.items.clear();

                try {
                    Log.d("BrowseHandler_VLCHost", url);
                    String responseBody = VlcFileBrowser.httpGet(url);
                    if (responseBody != null) {
                        VlcFileBrowser.parseBrowseResponse(browser, responseBody);
                        // Only a non-null body that parses without throwing resets the failure
                        // counter.
                        browser.browseDepth = 0;
                    }
                } catch (Exception e) {
                    // Trace: the first consecutive failure raises browseDepth from 0 to 1 and
                    // requests the URL again, and the next failure raises it to 2, which stops the
                    // retries.
                    int attempts = ++browser.browseDepth;
                    if(attempts < 2) {
                        browser.requestUrl(url);
                    }
                } finally {
                    // The finally block runs after success, failure or a retry request alike, so
                    // responseQueue is always dispatched and loading is cleared.
                    Log.d("BrowseHandler_VLCHost", "Fragment");
                    browser.responseQueue.dispatch();
                    browser.loading = false;
                }
                break;
            }
            case 4: {
                VlcPlaybackController controller = (VlcPlaybackController) ((CompatWrapper) payload).target;
                // The counter is static, so every controller shares it. Trace: a count of 1 only
                // sets running, 2 also clears statusReceived, and 3 stops running and seeking,
                // dispatches both queues, reports the lost connection and resets the count to 0.
                int retries = VlcPlaybackController.retryCount + 1;
                VlcPlaybackController.retryCount = retries;
                controller.running = true;

                if (retries >= 2) {
                    controller.statusReceived = false;
                }

                if (retries >= 3) {
                    controller.running = false;
                    controller.seeking = false;

                    // The reset happens only at exactly 3, so the next run counts from 1 again.
                    if (retries == 3) {
                        controller.pendingRates.dispatch();
                        LogHelper.onConnectionLost();
                        controller.pendingRequests.dispatch();
                        Log.d("VLCMRemote", "Stop retrying");
                        VlcPlaybackController.retryCount = 0;
                    }
                }

                Log.d("Reading", "Retrying " + VlcPlaybackController.retryCount);
                // At every count, the pending poll is removed and a RunnableDispatcher of kind 18
                // is posted to the main looper one second later.
                controller.handler.removeCallbacks(controller.pollRunnable);
                new Handler(Looper.getMainLooper()).postDelayed(new RunnableDispatcher(18, controller), 1000L);
                break;
            }
            case 5: {
                ConnectionAction action = (ConnectionAction) payload;
                // Cases 5 and 6 run the same call.
                action.retryConnect();
                break;
            }
            case 6: {
                ConnectionAction action = (ConnectionAction) payload;
                action.retryConnect();
                break;
            }
            case 7: {
                ConnectionAction action = ((ConnectionAction) payload);
                ConnectionManager manager = action.controller;
                // Error handlers always run. A new server search starts only while the manager is
                // not paused.
                manager.errorHandlers.dispatch();
                if(!manager.paused)
                    manager.serverFinder.search();
                break;
            }
            case 8: {
                ConnectionAction action = ((ConnectionAction) payload);
                action.controller.connectNextServer();
                break;
            }
            case 9: {
                ConnectionAction action = ((ConnectionAction) payload);
                action.controller.passwordDialog.dismiss();
                break;
            }
            case 10: {
                ConnectionAction action = (ConnectionAction) payload;
                // Reads the password typed into the dialog. Nothing happens if the field is not
                // found or no server is set; otherwise the server, now holding the password, is
                // posted on the event bus.
                EditText el = (EditText) action.controller.passwordDialog
                        .getDialog()
                        .findViewById(R.id.password_input_field);
                if (el != null) {
                    VLCServer server = action.controller.server;
                    if (server != null) {
                        server.setPassword(el.getText().toString());
                        ConnectionManager manager = action.controller;
                        manager.eventBus.post(manager.server);
                    }
                }
                break;
            }
            case 11: {
                HostDiscoveryAction action = (HostDiscoveryAction) payload;
                // Calling getClass() throws NullPointerException for a null owner before any
                // manager is created.
                action.owner.getClass();
                // Cases 11 and 12 are identical: a new ConnectionManager is marked paused and then
                // subscribed with the owner's context. The paused flag is what case 7 checks
                // before starting a search.
                ConnectionManager manager = new ConnectionManager();
                manager.paused = true;
                manager.subscribe((Context) action.owner.context);
                break;
            }
            case 12: {
                HostDiscoveryAction action = (HostDiscoveryAction) payload;
                action.owner.getClass();
                ConnectionManager manager = new ConnectionManager();
                manager.paused = true;
                manager.subscribe((Context) action.owner.context);
                break;
            }
            case 13: {
                ScrollHolder holder = (ScrollHolder) payload;
                holder.setState(0);
                break;
            }
            case 14: {
                pager.PagerHost vp = (pager.PagerHost) payload;
                // The pager is set to the idle scroll state before s() is called.
                vp.setScrollState(ViewPager.SCROLL_STATE_IDLE);
                vp.s();
                break;
            }
            case 15: {
                h_2 timer = (h_2) payload;
                // This is the branch the delayed post in case 17 runs. It clears z and then calls
                // d() only when c() returns false.
                timer.z = false;
                if (!timer.c()) {
                    timer.d();
                }
                break;
            }
            case 16: {
                AdLoadCallback cb = (AdLoadCallback) payload;
                h_2 timer = (h_2) cb.target;
                // Unlike case 15, d() is called with no c() check and z is left untouched.
                timer.d();
                break;
            }
            case 17: {
                AdCallback cb = (AdCallback) payload;
                AdConnection connManager;

                try {
                    // Everything up to the next-ad load is inside a catch-all. Any exception, such
                    // as reading uri from a null selectedItem, skips the remaining steps,
                    // including clearing selectedItem, but never prevents loadAd below.
                    connManager = (AdConnection) cb.target;
                    boolean rewarded = connManager.rewarded;

                    connManager = (AdConnection) cb.target;
                    if (rewarded) {
                        // Persist the rewarded ad flags
                        xp manager = VMRApplication.adPrefs;
                        // Two stores are written: the default shared preferences get the current
                        // time, and the preferences held in manager.c get the used flag. Both
                        // writes use apply(), which is asynchronous.
                        Context ctx = (Context) manager.d;
                        PreferenceManager.getDefaultSharedPreferences(ctx)
                                .edit()
                                .putLong("PlayItemAdSeenTime", System.currentTimeMillis())
                                .apply();
                        ((SharedPreferences) manager.c)
                                .edit()
                                .putBoolean("rewarded_ad_used", true)
                                .apply();

                        // Restart the ad timer
                        h_2 timer = h_2.b(connManager.context);
                        timer.z = true;
                        // Callbacks queued on any handler already stored in timer.B are all
                        // removed, so this path keeps at most one pending kind-15 task per timer.
                        Handler oldHandler = (Handler) timer.B;
                        if (oldHandler != null) {
                            oldHandler.removeCallbacksAndMessages(null);
                            timer.B = null;
                        }
                        // new Handler() binds to the calling thread's Looper, so this branch must
                        // run on a thread that has one, or the constructor throws, which the
                        // catch-all swallows.
                        Handler handler = new Handler();
                        timer.B = handler;
                        // The delay is 5 * 60 * 1000 = 300000 ms. When it expires, case 15 runs
                        // with this same timer.
                        handler.postDelayed(new TaskRunnable(15, timer), 5 * 60 * 1000); //    5 minuter

                        // Play the selected item if RemoteControlActivity
                        Context instance = connManager.context;
                        if (instance instanceof RemoteControlActivity) {
                            RemoteControlActivity activity = (RemoteControlActivity) instance;
                            String uri = activity.selectedItem.uri;

                            ServerState state = ServerState.instance;
                            // Calling getClass() throws for a missing singleton instance, which
                            // the catch-all swallows, so nothing is played.
                            state.getClass();
                            VlcFileBrowser.play(uri);
                        }
                    }

                    // Clear selectedItem if RemoteControlActivity
                    Context c = connManager.context;
                    if (c instanceof RemoteControlActivity) {
                        RemoteControlActivity act = (RemoteControlActivity) c;
                        act.selectedItem = null;
                    }
                } catch (Exception e) {
                    // ignored
                }

                // Load the next ad
                AdConnection acb2 = (AdConnection) cb.target;
                acb2.loadAd();
                break;
            }
            case 18: {
                ConnectionHolder bundle = (ConnectionHolder) payload;
                AdConnection acb = (AdConnection) bundle.payload;
                // Loads continue only while attempts is below 5: a count of 4 triggers another
                // load, while 5 or more does nothing.
                int maxRetries = acb.attempts;

                if (maxRetries < 5) {
                    acb.loadAd();
                }
                break;
            }
            case 19: {
                WorkHolder holder = (WorkHolder) payload;
                // The static prepare call runs before update on the same holder.
                WorkHolder.prepare(holder);
                holder.update();
                break;
            }
            case 20: {
                Worker worker = (Worker) payload;
                try {
                    // The work runs synchronously on the calling thread. Its result goes to
                    // worker.D.k, and any Throwable, including an Error, goes to worker.D.l, so
                    // nothing escapes run().
                    WorkResult result = worker.doWork();
                    worker.D.k(result);
                } catch (Throwable t) {
                    worker.D.l(t);
                }
                break;
            }
            case 21: {
                try {
                    // Only the two exact messages below are swallowed. Any other
                    // IllegalStateException or NullPointerException, including one with a null
                    // message, is rethrown, because TextUtils.equals returns false for a null
                    // compared with a non-null string.
                    FragmentManagerHelper.executePending((FragmentManagerHelper) payload);
                } catch (IllegalStateException e) {
                    if (!TextUtils.equals(e.getMessage(),
                            "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    if (!TextUtils.equals(e.getMessage(),
                            "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                }
                break;
            }
            case 22: {
                DrawerState state = (DrawerState) payload;

                drawer.DrawerHost drawerLayout = (drawer.DrawerHost) state.drawerLayout;
                // Computes where the panel stops while peeking. Left drawer: a panel 300 wide with
                // edgeSize 20 gives -300 + 20 = -280, leaving 20 pixels visible. Right drawer: a
                // layout 1080 wide gives 1080 - 20 = 1060.
                int edgeSize = state.dragHelper.edgeSize;
                int absGravity = state.gravity;

                int drawerLeft;
                int panelWidth;
                View panel;

                if (absGravity == Gravity.LEFT) {
                    panel = drawerLayout.e(Gravity.LEFT);
                    panelWidth = panel != null ? -panel.getWidth() : 0;
                    drawerLeft = panelWidth + edgeSize;
                } else {
                    panel = drawerLayout.e(Gravity.RIGHT);
                    // On the right side panelWidth holds the layout's width, not the panel's, and
                    // the later panel != null check covers a missing panel.
                    panelWidth = drawerLayout.getWidth();
                    drawerLeft = panelWidth - edgeSize;
                }

                // The panel slides only when it sits further off-screen than the peek position and
                // i(panel) returns 0.
                if (panel != null
                        && (((absGravity == Gravity.LEFT) && (panel.getLeft() < drawerLeft))
                        || ((absGravity != Gravity.LEFT) && (panel.getLeft() > drawerLeft)))
                        && (drawerLayout.i(panel) == 0)) {

                    DrawerLayoutParams lp = (DrawerLayoutParams) panel.getLayoutParams();
                    state.dragHelper.slideViewTo(panel, drawerLeft, panel.getTop());
                    lp.peeking = true;

                    drawerLayout.invalidate();

                    int sibGravity = (absGravity == Gravity.LEFT) ? Gravity.RIGHT : Gravity.LEFT;
                    View sibling = drawerLayout.e(sibGravity);
                    if (sibling != null) {
                        // c() is applied to the drawer on the opposite side, if one exists.
                        drawerLayout.c(sibling);
                    }

                    // The Q flag makes the cancel broadcast happen only once per true value. This
                    // branch only ever sets it to true.
                    if (!drawerLayout.Q) {
                        long now = SystemClock.uptimeMillis();
                        MotionEvent cancel = MotionEvent.obtain(now, now,
                                MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                        int count = drawerLayout.getChildCount();

                        for (int i = 0; i < count; i++) {
                            drawerLayout.getChildAt(i).dispatchTouchEvent(cancel);
                        }

                        // The event comes from MotionEvent's pool, so it is recycled only after
                        // every child has received it and must not be used afterwards.
                        cancel.recycle();
                        drawerLayout.Q = true;
                    }
                }
                break;
            }
            case 23: {
                ToolbarContext ctx = (ToolbarContext) payload;
                Window.Callback cb = ctx.windowCallback;

                Menu rawMenu = ctx.getMenu();
                PanelMenu menuBuilder = (rawMenu instanceof PanelMenu)
                        ? (PanelMenu) rawMenu
                        : null;

                if (menuBuilder != null) {
                    // Updates are suspended only when the menu is a PanelMenu. Other Menu types
                    // are cleared and refilled directly.
                    menuBuilder.suspendUpdates();
                }

                try {
                    rawMenu.clear();
                    // The && short-circuits, so onPreparePanel runs only when onCreatePanelMenu
                    // returns true. If either returns false, the menu is cleared again and left
                    // empty.
                    boolean prepared = cb.onCreatePanelMenu(0, rawMenu)
                            && cb.onPreparePanel(0, null, rawMenu);

                    if (!prepared) {
                        rawMenu.clear();
                    }
                } finally {
                    // The finally block resumes updates even when a window callback throws.
                    if (menuBuilder != null) {
                        menuBuilder.resumeUpdates();
                    }
                }
                break;
            }
            case 24: {
                SignInClient client = (SignInClient) payload;
                client.reconnect();
                break;
            }
            case 25: {
                SignInHolder adapter = (SignInHolder) payload;
                SignInClient client = (SignInClient) adapter.client;

                SignInLogger logger = client.logger;
                String className = logger.getClass().getName();
                // The message starts with the logger's runtime class name, followed by the fixed
                // sign-out text.
                String msg = className.concat(" disconnecting because it was signed out.");

                logger.disconnect(msg);
                break;
            }
            case 26: {
                SignInSession session = (SignInSession) payload;

                // The callback receives a new StatusEvent built with code 4 and two null
                // arguments.
                StatusEvent status = new StatusEvent(4, null, null);
                session.callback.onResult(status);
                break;
            }
            case 27: {
                throw null;
            }
            default: {
                // Every kind outside 0 to 27 lands here, so its payload must be a TextInputLayout.
                // The end icon is clicked in code, and jumpDrawablesToCurrentState then skips its
                // drawable state animation.
                TextInputLayout barLayout = (TextInputLayout) payload;
                View view = barLayout.findViewById(com.google.android.material.R.id.text_input_end_icon);
                view.performClick();
                view.jumpDrawablesToCurrentState();

                return;
            }
        }
    }

    /**
     * Fixes kind at 27 and stores the builder as the payload; the options argument is not kept.
     */
    public TaskRunnable(SignInOptions options, DialogBuilder builder) {
        kind = 27;
        payload = builder;
    }

}
