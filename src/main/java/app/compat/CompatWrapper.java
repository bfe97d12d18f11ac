/*
 * Gathers many unrelated callback implementations in one class. Each instance holds a single
 * target chosen by its constructor, and most methods cast that target to the one type they expect,
 * so a method called on an instance built for a different target fails at the cast or at first
 * use. The type field records a tag from the constructor, and among these methods only
 * onQueryTextChange branches on it. Some pairings share state: the FileStore constructor fixes the
 * settings file that loadCachedSettings reads, the OpenHelper constructor feeds openDatabase, and
 * an instance whose target is a CompiledQuery serves both bindArgs and getToken.
 */
package app.compat;

import app.ui.BrowseAdapter;
import app.ui.ConnectionListAdapter;
import app.adrequest.AdResponse;
import app.ads.AdManager;
import app.adsconfig.AdsConfig;
import app.analytics.Analytics;
import app.analytics.JsonWritable;
import app.analytics.NetworkEvents;
import app.proxy.TypefaceCreator;
import app.callbacks.PeerFactory;
import app.common.CommonUtils;
import app.core.ResultCallback;
import app.coroutines.QueryFunction;
import app.crashfiles.FileStore;
import app.db.BoundQuery;
import app.db.OpenHelper;
import app.db.StatementProgram;
import app.dbdriver.CompiledQuery;
import app.dbdriver.HelperConnection;
import app.edge.EdgeEffectApi21;
import app.edge.EdgeEffectApi31;
import app.events.StatusListener;
import app.format.Texts;
import remote.ui.RemoteControlFragment;
import app.core.HttpResponse;
import app.ads.LogHelper;
import app.compat.ContentPayload;
import app.query.QueryContext;
import app.query.QueryRunner;
import app.search.QueryTextListener;
import settings.SettingsData;
import settings.SettingsParser;
import app.settingsparse.SettingsV3Transform;
import app.sqlite.DatabaseConnection;
import app.sqlite.DatabaseDriver;
import common.TimeProvider;
import remote.ServerState;
import app.tasks3.PlaylistFragment;
import app.tasks3.PlaylistFragment2;
import app.tasks3.TaskRunnable;
import app.tasks3.YoutubeFragment;
import app.text.Strings;
import app.ui3.AdConnection;
import app.ui3.UiCallback;
import app.webkit.FeatureCheck;
import app.webkit.ReplyProxy;
import app.webmessage.FeatureToggle;
import app.tasks2.TypedWrapper;

import velnetec.android.vlcmobileremote.RemoteControlActivity;
import velnetec.android.vlcmobileremote.model.BrowseItem;
import velnetec.android.vlcmobileremote.model.ConnectionListener;
import velnetec.android.vlcmobileremote.model.PlaylistManager;
import velnetec.android.vlcmobileremote.model.ServerConfig;
import velnetec.android.vlcmobileremote.model.VlcPlaybackController;
import velnetec.android.vlcmobileremote.tools.CustomVerticalViewPager;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputContentInfo;
import android.webkit.WebView;
import android.widget.EdgeEffect;

import androidx.lifecycle.P_2;

import com.google.android.gms.internal.ads.Eg;
import com.google.android.gms.internal.ads.Ew;
import com.google.android.gms.internal.ads.Jw;
import com.google.android.gms.internal.ads.Lg;
import com.google.android.gms.internal.ads.Li;
import com.google.android.gms.internal.ads.NE;
import com.google.android.gms.internal.ads.UD;
import com.google.android.gms.internal.ads.VA;
import com.google.android.gms.internal.ads.a9;
import com.google.android.gms.internal.ads.f4_2;
import com.google.android.gms.internal.ads.g4_2;
import com.google.android.gms.internal.ads.gf;
import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.kl;
import com.google.android.gms.internal.ads.rg;
import com.google.android.gms.internal.ads.sr;
import com.google.android.gms.internal.play_billing.F0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class CompatWrapper implements DatabaseDriver, BoundQuery, StatusListener, Lg, f4_2, UiCallback,
        JsonWritable, ResultCallback, ConnectionListener, QueryTextListener, UD, QueryRunner, FeatureToggle,
        WebMessageListenerBoundaryInterface {
    /**
     * Set by every constructor; onQueryTextChange takes 14 as the YoutubeFragment branch and any
     * other value as the playlist branch.
     */
    public final int type;
    /**
     * Not final because onPostMessage fills it in after building a port wrapper with tag 28.
     */
    public Object target;

    /**
     * Keeps an InputContentInfo for requestInputPermission; any other non-null argument throws
     * ClassCastException here.
     */
    public CompatWrapper(Object obj) {
        this.type = 6;
        this.target = (android.view.inputmethod.InputContentInfo) obj;
    }

    public final void requestInputPermission() {
        ((android.view.inputmethod.InputContentInfo) this.target).requestPermission();
    }

    /**
     * Tag 28 leaves target null for the caller to set; every other tag starts with a new
     * AtomicInteger holding 0.
     */
    public CompatWrapper(int i) {
        this.type = i;
        switch (i) {
            case 28:
                break;
            default:
                this.target = new AtomicInteger(0);
                break;
        }
    }

    /**
     * Opens a connection only when the requested name fits the helper's configuration. A null
     * configured name means an in-memory helper, which accepts only ":memory:". With "app.db"
     * configured, "/data/files/app.db" passes on its last segment, while "other.db" throws
     * IllegalArgumentException. The connection wraps the helper's writable database.
     */
    @Override
    public DatabaseConnection openDatabase(String str) {
        OpenHelper helper = (OpenHelper) this.target;
        String databaseName = helper.getDatabaseName();
        if (databaseName == null) {
            if (!str.equals(":memory:")) {
                throw new IllegalArgumentException(Texts.concat(
                        "This driver is configured to open an in-memory database but a file-based named '", str,
                        "' was requested."));
            }
        } else if (!databaseName.equals(str)
                // a path is accepted when its last segment is the configured name
                && !Strings.substringAfterLast(databaseName, '/', databaseName)
                        .equals(Strings.substringAfterLast(str, '/', str))) {
            throw new IllegalArgumentException("This driver is configured to open a database named '"
                    + helper.getDatabaseName() + "' but '" + str + "' was requested.");
        }
        return new HelperConnection(helper.getWritableDatabase());
    }

    public CompatWrapper(OpenHelper openHelper) {
        this.type = 1;
        this.target = openHelper;
    }

    public CompatWrapper(Context context) {
        this.type = 10;
        this.target = new EdgeEffect(context);
    }

    /**
     * On API 30 and above the target is a ControllerWrapper that also keeps the view; below that
     * it is a TypedWrapper over the same view.
     */
    public CompatWrapper(View view) {
        this.type = 0;
        if (Build.VERSION.SDK_INT >= 30) {
            ControllerWrapper wrapper = new ControllerWrapper(29, view);
            wrapper.view = view;
            this.target = wrapper;
        } else {
            this.target = new TypedWrapper(29, view);
        }
    }

    /**
     * Builds a ControllerWrapper with no view and then stores the given controller in it.
     */
    public CompatWrapper(WindowInsetsController windowInsetsController) {
        this.type = 0;
        this.target = new ControllerWrapper(29, null);
        ((ControllerWrapper) this.target).controller = windowInsetsController;
    }

    /**
     * A null handler throws NullPointerException here, at construction, rather than later in
     * onOverlayEvent.
     */
    public CompatWrapper(h_2 overlayHandler) {
        this.type = 5;
        this.target = Objects.requireNonNull(overlayHandler);
    }

    public CompatWrapper(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Points target at the settings JSON file inside the store's files directory;
     * loadCachedSettings reads that same file.
     */
    public CompatWrapper(FileStore fileStore) {
        this.type = 16;
        this.target = new File((File) fileStore.filesDir, "com.crashlytics.settings.json");
    }

    /**
     * A non-empty string from the event is first stored in the handler's A field, unless the
     * config flag looked up in AdsConfig is true; the event code then picks the callback.
     */
    public final void onOverlayEvent(VA cloudErrorHandler) {
        h_2 overlayHandler = (h_2) this.target;
        int i = cloudErrorHandler.a;
        String str = cloudErrorHandler.b;
        if (!TextUtils.isEmpty(str)) {
            if (!((Boolean) AdsConfig.instance.flags.get(a9.mc)).booleanValue()) {
                overlayHandler.A = str;
            }
        }
        HashMap hashMap = new HashMap();
        // 8152, 8153 and 8155 send onLMDOverlayOpened, onLMDOverlayClicked and onLMDOverlayClose
        // with an empty map; 8157 clears A, B and z without a callback; 8160 to 8162 send
        // onLMDOverlayFailedToOpen with the code as text, so 8161 gives error=8161; any other code
        // is ignored.
        switch (i) {
            case 8152:
                overlayHandler.j("onLMDOverlayOpened", hashMap);
                return;
            case 8153:
                overlayHandler.j("onLMDOverlayClicked", hashMap);
                return;
            case 8154:
            case 8156:
            case 8158:
            case 8159:
            default:
                return;
            case 8155:
                overlayHandler.j("onLMDOverlayClose", hashMap);
                return;
            case 8157:
                overlayHandler.A = null;
                overlayHandler.B = null;
                overlayHandler.z = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                hashMap.put("error", String.valueOf(i));
                overlayHandler.j("onLMDOverlayFailedToOpen", hashMap);
                return;
        }
    }

    /**
     * Copies each stored argument into the program by its recorded binding type: 1 long, 2 double,
     * 3 string, 4 blob, 5 null. Positions start at 1 to match one-based statement parameters, so
     * slot 0 of each array is never bound, and a type outside 1 to 5 leaves its position unbound.
     * With bindingTypes of length 3, positions 1 and 2 are bound.
     */
    @Override
    public final void bindArgs(StatementProgram program) {
        CompiledQuery query = (CompiledQuery) this.target;
        int length = query.bindingTypes.length;
        for (int i = 1; i < length; i++) {
            int bindingType = query.bindingTypes[i];
            if (bindingType == 1) {
                program.bindLong(i, query.longBindings[i]);
            } else if (bindingType == 2) {
                program.bindDouble(i, query.doubleBindings[i]);
            } else if (bindingType == 3) {
                program.bindString(i, query.stringBindings[i]);
            } else if (bindingType == 4) {
                program.bindBlob(i, query.blobBindings[i]);
            } else if (bindingType == 5) {
                program.bindNull(i);
            }
        }
    }

    /**
     * On API 31 and above the platform reports how much of the pull it consumed; below that onPull
     * is applied and the whole delta f is returned as consumed.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float f, float f2) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPullDistance(edgeEffect, f, f2);
        }
        EdgeEffectApi21.onPull(edgeEffect, f, f2);
        return f;
    }

    /**
     * Only API 31 and above can report the current stretch distance; older versions always report
     * 0.
     */
    public static float getDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getDistance(edgeEffect);
        }
        return 0.0f;
    }

    @Override
    public final void m(g4_2 event) {
        ((gf) this.target).d(event);
    }

    /**
     * Mode 1 allows paging, hides the tab strip (8 is View.GONE), shows the home button with the
     * current path as title and disables the drawer swipe. Playback is toggled off only while
     * connecting with a playlist model present.
     */
    public final void setControlsVisible(int i) {
        RemoteControlFragment remoteControlFragment = ((RemoteControlFragment) this.target);
        RemoteControlActivity remoteControlActivity = (RemoteControlActivity) remoteControlFragment.getHostActivity();
        if (i == 1) {
            CustomVerticalViewPager.canScroll = true;
            PlaylistFragment2.isActive = false;
            remoteControlActivity.tabStrip.setVisibility(View.GONE);
            remoteControlActivity.getSupportBar().setHomeEnabled(true);
            remoteControlActivity.getSupportBar().setBarTitle(remoteControlActivity.currentPath);
            remoteControlActivity.drawerFragment.swipeEnabled = false;
            if (PlaylistManager.connecting && PlaylistFragment2.playlistModel != null) {
                PlaylistFragment2.togglePlayback(false);
            }
        } else {
            remoteControlActivity.getSupportBar().setHomeEnabled(false);
            // Playback resumes only when the playlist page index is 1.
            remoteControlActivity.tabStrip.setVisibility(View.VISIBLE);
            remoteControlActivity.drawerFragment.swipeEnabled = true;
            if (PlaylistFragment.currentPage == 1) {
                PlaylistFragment2.togglePlayback(true);
                PlaylistFragment2.isActive = true;
            }
        }
    }

    /**
     * Marks the reward as selected on the AdConnection reached through the target's B field, then
     * logs a select_content analytics event with item_name rewarded, using that connection's
     * activity.
     */
    @Override
    public void b() {
        Eg eg = (Eg) this.target;
        ((AdConnection) eg.B).rewardSelected = true;
        Bundle bundle = new Bundle();
        bundle.putString("item_name", "rewarded");
        FirebaseAnalytics.getInstance((Activity) ((AdConnection) eg.B).activity).a(bundle, "select_content");
    }

    /**
     * Advertises the listener and array-buffer message features to the WebView boundary.
     */
    @Override
    public final String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * Handles a message posted from page script. The message, each of its ports, its payload and
     * the reply arrive as raw InvocationHandlers and are turned into typed proxies before use.
     */
    @Override
    public final void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean z, InvocationHandler invocationHandler2) {
        ContentPayload contentPayload;
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) TypefaceCreator.newProxy(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        CompatWrapper[] messagePorts = new CompatWrapper[ports.length];
        for (int i = 0; i < ports.length; i++) {
            CompatWrapper messagePort = new CompatWrapper(28);
            messagePort.target = (WebMessagePortBoundaryInterface) TypefaceCreator.newProxy(WebMessagePortBoundaryInterface.class, ports[i]);
            messagePorts[i] = messagePort;
        }
        // With payload support the payload's own type decides: 0 is read as a string, 1 as an
        // array buffer, and any other type yields null so the message is dropped. Without support
        // the legacy getData string is used.
        if (FeatureCheck.messagePayload.isSupported()) {
            WebMessagePayloadBoundaryInterface payload = (WebMessagePayloadBoundaryInterface) TypefaceCreator.newProxy(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = payload.getType();
            if (type == 0) {
                contentPayload = new ContentPayload(payload.getAsString());
            } else if (type != 1) {
                contentPayload = null;
            } else {
                contentPayload = new ContentPayload(payload.getAsArrayBuffer());
            }
        } else {
            contentPayload = new ContentPayload(webMessageBoundaryInterface.getData());
        }
        if (contentPayload != null) {
            String adSessionId = null;
            IsomorphicObjectBoundaryInterface replyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) TypefaceCreator.newProxy(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            ReplyProxy replyProxy = (ReplyProxy) replyProxyBoundaryInterface.getOrCreatePeer(new PeerFactory(4, replyProxyBoundaryInterface));
            sr state = (sr) this.target;

            // Only a payload whose type field is 0 goes on to JSON parsing; any other type throws
            // IllegalStateException.
            int payloadType = contentPayload.type;
            if (payloadType != 0) {
                throw new IllegalStateException(F0_2.m(new StringBuilder("Wrong data accessor type detected. "),
                        payloadType != 0 ? payloadType != 1 ? "Unknown" : "ArrayBuffer" : "String", " expected, but got ", "String"));
            }
            boolean valid = false;
            // Expects JSON with a method string and data.adSessionId. startSession passes the id
            // to a on the object in state.A; finishSession looks the id up in that object's d map,
            // calls c on a hit and removes the entry; other methods do nothing. Bad JSON or
            // missing keys throw JSONException, which is logged and the message dropped, so a
            // message without data.adSessionId is ignored whatever its method.
            try {
                JSONObject json = new JSONObject(contentPayload.data);
                String method = json.getString("method");
                adSessionId = json.getJSONObject("data").getString("adSessionId");
                if (method.equals("startSession")) {
                    valid = true;
                }
                Jw jw = (Jw) state.A;
                if (valid) {
                    jw.a(adSessionId);
                } else if (method.equals("finishSession")) {
                    Ew adSession = (Ew) jw.d.get(adSessionId);
                    if (adSession != null) {
                        adSession.c();
                        jw.d.remove(adSessionId);
                    }
                }
            } catch (JSONException e4) {
                Li.j("Error parsing JS message in JavaScriptSessionService.", e4);
            }
        }
    }

    /**
     * Hands the result, wrapped with tag 15, to the target's j0 while holding the target's
     * monitor; p does the same for failures.
     */
    @Override
    public final void e(Object obj) {
        kl adapter = (kl) this.target;
        AdResponse q = (AdResponse) obj;
        synchronized (adapter) {
            adapter.j0(new sr(15, q));
        }
    }

    /**
     * Ignores all four arguments and only calls z0 on the AdManager's listener, when one is set.
     */
    @Override
    public final void s(String str, int i, String str2, boolean z) {
        rg listener = ((AdManager) this.target).adListener;
        if (listener != null) {
            listener.z0();
        }
    }

    /**
     * Writes a params object for the request body. Bodies under 10000 bytes go in body as Base64;
     * larger ones are replaced by an MD5 digest of that Base64 text under bodydigest, which is
     * omitted if the digest is null. bodylength is always the raw byte count, so a 12000-byte body
     * yields bodydigest plus bodylength 12000.
     */
    @Override
    public final void writeBody(JsonWriter jsonWriter) throws IOException {
        Object current = NetworkEvents.current;
        jsonWriter.name("params").beginObject();
        byte[] bArr = (byte[]) this.target;
        int length = bArr.length;
        String encodeToString = Base64.encodeToString(bArr, 0);
        if (length < 10000) {
            jsonWriter.name("body").value(encodeToString);
        } else {
            String d = Analytics.digest(encodeToString, "MD5");
            if (d != null) {
                jsonWriter.name("bodydigest").value(d);
            }
        }
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    /**
     * Posting to the main looper makes the follow-up run on the UI thread whatever thread reported
     * the disconnect.
     */
    @Override
    public final void onDisconnected() {
        Log.d("VLCMRemote", "Disconnected");
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(4, this));
    }

    /**
     * While the controller is active, a 200 reply's body is parsed and pendingRequests is
     * released. The finally block runs even when parsing throws: it releases pendingVolume for an
     * active controller, and any non-200 reply, active or not, releases pendingRates and
     * pendingRequests, resets LogHelper and disconnects.
     */
    @Override
    public final void onMessage(HttpResponse message) {
        VlcPlaybackController playbackController = (VlcPlaybackController) this.target;
        try {
            if (playbackController.active) {
                if (message.statusCode == 200) {
                    VlcPlaybackController.parseStatus(playbackController, message.body);
                }
                playbackController.pendingRequests.release();
            }
        } catch (Exception e) {
            // a failed update is handled by the status check below
        } finally {
            Log.d("Tick", Integer.toString(VlcPlaybackController.retryCount));
            if (playbackController.active) {
                playbackController.pendingVolume.release();
            }
            if (message.statusCode != 200) {
                playbackController.pendingRates.release();
                LogHelper.reset();
                playbackController.pendingRequests.release();
                Log.d("VLCMRemote", "Message Received");
                playbackController.disconnect();
            }
        }
    }

    @Override
    public final void onConnected() {
        Log.d("Reading", "Connected");
    }

    /**
     * Failure counterpart of e: the throwable's message, which may be null, is wrapped with tag 6.
     */
    @Override
    public final void p(Throwable th) {
        kl adapter = (kl) this.target;
        final String message = th.getMessage();
        synchronized (adapter) {
            adapter.j0(new NE(6, message));
        }
    }

    /**
     * Picks the transform by settings_version: 3 uses SettingsV3Transform, and any other value,
     * such as 2, logs an error and falls back to P_2. A missing settings_version throws
     * JSONException to the caller. The target must be a TimeProvider, which the transform receives
     * with the JSON.
     */
    public final SettingsData parseSettings(JSONObject json) throws JSONException {
        int i = json.getInt("settings_version");
        SettingsParser transform;
        if (i != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + i
                    + ". Using default settings values.", null);
            transform = new P_2();
        } else {
            transform = new SettingsV3Transform();
        }
        TimeProvider timeProvider = (TimeProvider) this.target;
        return transform.d(timeProvider, json);
    }

    @Override
    public final Object runQuery(QueryContext context) {
        return ((QueryFunction) this.target).invoke(context);
    }

    /**
     * The token is the compiled query's SQL text.
     */
    @Override
    public final String getToken() {
        return ((CompiledQuery) this.target).sql;
    }

    /**
     * Filters a list by case-insensitive substring match on item names and refills an adapter in
     * place, returning false in both branches. An empty query matches every item, since every
     * string contains the empty string.
     */
    @Override
    public final boolean onQueryTextChange(String str) {
        switch (this.type) {
            // Iterates over a copy of ServerState's shared items, so the filter runs on a
            // snapshot; a query of "mus" keeps both "Music" and "My Music".
            case 14:
                ArrayList list = ServerState.instance.items;
                YoutubeFragment youtubeFragment = (YoutubeFragment) this.target;
                String lowerCase = str.toLowerCase();
                ArrayList<BrowseItem> objects = new ArrayList<>();
                for (BrowseItem browseItem : new ArrayList<BrowseItem>(list)) {
                    if (browseItem.name.toLowerCase().contains(lowerCase)) {
                        objects.add(browseItem);
                    }
                }
                BrowseAdapter browseAdapter = youtubeFragment.adapter;
                browseAdapter.items.clear();
                browseAdapter.items.addAll(objects);
                browseAdapter.notifyDataSetChanged();
                return false;
            // Filters the playlist model's displayed ServerConfig entries into the
            // PlaylistFragment2 adapter. refreshFrozen is true while the query is non-empty and
            // false once it is cleared. PlaylistFragment2.playlistModel must be set first, or this
            // branch throws NullPointerException.
            default:
                Log.d("Query", Integer.toString(str.length()));
                PlaylistFragment2.playlistModel.refreshFrozen = str.length() > 0;
                Iterator iterator = PlaylistFragment2.playlistModel.displayedItems.iterator();
                PlaylistFragment2 playlistFragment2 = (PlaylistFragment2) this.target;
                String lowerCase2 = str.toLowerCase();
                ArrayList<ServerConfig> arrayList = new ArrayList<>();
                while (iterator.hasNext()) {
                    ServerConfig serverConfig = (ServerConfig) iterator.next();
                    if (serverConfig.name.toLowerCase().contains(lowerCase2)) {
                        arrayList.add(serverConfig);
                    }
                }
                ConnectionListAdapter connectionListAdapter = playlistFragment2.playlistAdapter;
                ArrayList arrayList2 = (ArrayList) connectionListAdapter.items;
                arrayList2.clear();
                arrayList2.addAll(arrayList);
                connectionListAdapter.notifyDataSetChanged();
                return false;
        }
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    /**
     * Returns the cached settings JSON, or null when the file is absent or cannot be read or
     * parsed; failures are logged, not thrown. Debug and verbose messages appear only when levels
     * 3 and 2 are loggable for the tag. The finally block closes the stream, which is still null
     * when the file did not exist.
     */
    public final JSONObject loadCachedSettings() {
        JSONObject settings = null;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream fileInputStream = null;
        try {
            try {
                File file = (File) this.target;
                if (!file.exists()) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                    }
                } else {
                    fileInputStream = new FileInputStream(file);
                    String contents = CommonUtils.streamToString(fileInputStream);
                    settings = new JSONObject(contents);
                }
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
                settings = null;
            }
            return settings;
        } finally {
            CommonUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.");
        }
    }
}
