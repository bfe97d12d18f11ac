/*
 * Holds six untyped slots whose contents depend on how the instance was built, plus static helpers
 * for crash-report events, tinting and drawables. getInstance fills the slots for server
 * discovery: a holder of known servers in context, a list of StatusListener in currentServer and
 * three ListenerDispatcher objects, which resetDiscovery attaches to a new ConnectionManager that
 * connectToAvailableServer then uses. create fills them for report sending, which sendReports
 * reads as EventStore, ReportSender and IdProvider. The dependency-container methods treat five
 * slots as sets of allowed TypeKeys and currentServer as the delegate, getButtonTint treats three
 * slots as int arrays, and provide treats all six as providers. Calling a method on an instance
 * filled for another role fails with a ClassCastException.
 */
package app.reporting;

import velnetec.android.vlcmobileremote.R;

import app.background.BackgroundTask;
import app.background.BillingContext;
import app.background.BillingSession;
import app.background.ListenerWrapper;
import app.background.ProductsResponse;
import app.background.PurchasesResponse;
import app.background.SubscriptionsResponse;
import app.core.DrawableResolver;
import app.core.MultiRoleHolder;
import app.core.PurchaseManager;
import app.core.TintHelper;
import app.core.ThemeColors;
import app.remote.DiscoveryServer;
import app.runnable.DependencyException;
import app.runnable.TaggedContinuation;
import app.tasks2.PendingTask;
import app.tasks2.TaskSource;
import app.ads.DispatchWrapper;
// The saved-server store (SavedServers) is app.ads.MultiRoleHolder kind 28, named in full below.
import app.ads.TaggedHolder;

import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.VLCServer;
import velnetec.android.vlcmobileremote.model.WifiInfoHelper;

import remote.ConnectionManager;
import remote.HostDiscoveryAction;
import remote.ListenerDispatcher;
import remote.StatusListener;

import rollout.CustomKeys;
import rollout.LogFileHolder;
import rollout.LogStore;
import rollout.RolloutAssignment;
import rollout.RolloutEntry;
import rollout.RolloutQueue;

import reportmodel.AppState;
import reportmodel.BaseEvent;
import reportmodel.CustomAttribute;
import reportmodel.Details;
import reportmodel.Event;
import reportmodel.EventBuilder;
import reportmodel.EventLog;
import reportmodel.Execution;
import reportmodel.ExecutionData;
import reportmodel.Report;
import reportmodel.ReportBuilder;
import reportmodel.RolloutBuilder;
import reportmodel.RolloutVariant;
import reportmodel.RolloutsState;

import reports.IdProvider;
import reports.InstallIds;
import reports.KeyComparator;
import reports.ReportDataBuilder;
import reports.ReportEntry;
import reports.StackTrimmer;
import reports.Strings;

import crash.session.EventStore;
import crash.session.FileStore;

import binding.Provider;
import binding.ProviderWrapper;

import components.DeferredValue;
import components.DependencyContainer;
import components.RestrictedPublisher;
import components.TypeKey;

import publishing.Publisher;

import providers.ValueProvider;

import ids.IdSource;

import stacks.TraceProvider;

import config.SettingsProvider;

import archive.ArchiveWriter;

import serialization.ReportJson;

import transport.ReportQueue;
import transport.ReportSender;

import runtime.DeliveryChannel;
import runtime.DeliveryRuntime;

import destinations.RemoteDestination;

import encoding.PayloadEncoding;

import androidx.core.graphics.ColorUtils;

import androidx.core.content.ContextCompat;

import analytics.Analytics;

import taskutil.TaskUtils;

import logging.Logger;

import app.observers.ObserverList;

import com.google.android.gms.internal.ads.xp;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * Multi-purpose holder whose six untyped slots carry different objects depending on how the
 * instance was built: the server-discovery singleton, the auto-connect constructor, the crash
 * report factory, the tint lookup or the dependency-restricting container.
 */
public final class CrashReportingHub implements Provider, DependencyContainer {
    /**
     * Assigned only inside getInstance, so it holds the discovery-role hub once any caller has
     * asked for it.
     */
    public static CrashReportingHub instance;

    /**
     * Discovery role: the ConnectionManager, null until resetDiscovery. Report role: the
     * EventStore. Container role: the TypeKeys allowed through getProvider. Tint role: drawable
     * ids mapped to one theme color list.
     */
    public Object serverListener;

    /**
     * Discovery role: the dispatcher added to statusHandlers. Report role: the ReportSender.
     * Container role: the TypeKeys allowed through getDeferred.
     */
    public Object changeListener;

    /**
     * Discovery role: the dispatcher added to errorHandlers. Report role: the LogFileHolder.
     * Container role: the TypeKeys allowed through setOf.
     */
    public Object reportListener;

    /**
     * Discovery role: the dispatcher added to connectedHandlers. Auto-connect constructor: the
     * observer holder. Container role: the TypeKeys allowed through setOfProvider. Tint role: ids
     * that get the default tint.
     */
    public Object serverList;

    /**
     * Discovery role: the holder whose primary list is the known servers. Report role: the
     * ReportDataBuilder. Container role: the TypeKeys allowed through get and getByKey.
     */
    public Object context;

    /**
     * Discovery role: the StatusListener list. Auto-connect constructor: the online server found,
     * possibly null. Report role: the IdProvider. Container role: the delegate that answers
     * permitted requests. Tint role: ids that get the checkable-button tint.
     */
    public Object currentServer;

    /** Registers the discovery callbacks and, if enabled, auto-connects to a saved server. */
    public CrashReportingHub(Context context) {
        // The three callbacks are bound to this hub with kinds 0, 1 and 2. They are always stored,
        // but they are registered with the observer lists below only when auto-connect applies.
        HostDiscoveryAction onStatus = new HostDiscoveryAction(this, 0);
        this.serverListener = onStatus;
        HostDiscoveryAction onReportMode = new HostDiscoveryAction(this, 1);
        this.changeListener = onReportMode;
        HostDiscoveryAction onReportListener = new HostDiscoveryAction(this, 2);
        this.reportListener = onReportListener;

        // The holder is stored in serverList. Its primary, secondary and tertiary members are cast
        // to ObserverList below, so they must already be observer lists when the holder is
        // constructed.
        MultiRoleHolder holder = new bus.EventHub(17);
        this.serverList = holder;

        this.context = context;
        // VMRApplication.adManager is created on first use, so the two preference reads below
        // always have an object to read from.
        if (VMRApplication.adManager == null) {
            VMRApplication.adManager = new xp(context, 1);
        }

        // Auto-connect needs both flags: the connected-user flag, which defaults to false, and the
        // auto-connect option, which defaults to true. A user who has never connected therefore
        // gets no registrations and no connection attempt.
        boolean isLoggedIn = ((SharedPreferences) VMRApplication.adManager.c).getBoolean("velnetec.android.vlcmobileremote.connecteduser", false);
        if (isLoggedIn && ((SharedPreferences) VMRApplication.adManager.c).getBoolean("auto_connect_to_vlc_even_app_closed", true)) {
            // The saved-server store is created before findOnlineServer and its server list are
            // read.
            if (VMRApplication.adsHolder == null) {
                VMRApplication.adsHolder = new app.ads.MultiRoleHolder(context, 28);
            }

            // The status callback (kind 0) goes to primary, the report-listener callback (kind 2)
            // to secondary and the report-mode callback (kind 1) to tertiary. They are registered
            // before connectToServer, so they can observe the connection that follows.
            ObserverList obsStatus = (ObserverList) holder.primary;
            obsStatus.add(onStatus);
            obsStatus = (ObserverList) holder.secondary;
            obsStatus.add(onReportListener);
            obsStatus = (ObserverList) holder.tertiary;
            obsStatus.add(onReportMode);

            // The new VLCServer is replaced at once by the lookup result. currentServer is null
            // when no saved server is online.
            this.currentServer = new VLCServer();
            VLCServer server = VMRApplication.adsHolder.findOnlineServer();
            this.currentServer = server;
            // An online saved server is connected directly. Otherwise, if any servers are saved, a
            // paused ConnectionManager is subscribed with the context to look for them. With no
            // saved servers nothing further happens.
            if (server != null) {
                holder.connectToServer(server);
            } else if (((List) VMRApplication.adsHolder.first).size() > 0) {
                ConnectionManager manager = new ConnectionManager();
                manager.paused = true;
                ConnectionManager finder = manager;
                finder.subscribe((Context) this.context);
                Log.d("Auto Connection", "Auto Connection");
            }
        }
    }

    /** Returns the shared instance, creating it on first call. */
    public static CrashReportingHub getInstance() {
        // The instance is built once. Dispatcher kinds 1, 0 and 2 go to changeListener,
        // reportListener and serverList, and resetDiscovery later attaches them to the status,
        // error and connected handlers. serverListener stays null until resetDiscovery runs, so
        // connectToAvailableServer can then only report a refresh when no server is available.
        if (instance == null) {
            CrashReportingHub hub = new CrashReportingHub();
            hub.changeListener = new ListenerDispatcher(hub, 1);
            hub.reportListener = new ListenerDispatcher(hub, 0);
            hub.serverList = new ListenerDispatcher(hub, 2);
            hub.currentServer = new ArrayList();
            // The holder's primary member is the known-server list that connectToAvailableServer
            // searches. Its tertiary member points back to the hub.
            MultiRoleHolder holder = new MultiRoleHolder(23, false);
            holder.tertiary = hub;
            holder.primary = new ArrayList();
            DiscoveryServer discoveryServer = new DiscoveryServer();
            holder.secondary = discoveryServer;
            // The discovery server is linked back to the holder, so it can reach the server list
            // and, through tertiary, the hub.
            discoveryServer.serverHolder = holder;
            hub.context = holder;
            instance = hub;
        }
        return instance;
    }

    /**
     * Attaches the log data, the custom keys (merged with the per-event values, at most 64 keys)
     * and the internal keys of {@code metadata} to the given event.
     */
    public static Event addEventKeys(Event event,
                                     LogFileHolder logRef,
                                     PurchaseManager metadata,
                                     Map eventValues) {
        // The event is copied into a builder, and only its log and app state may be replaced.
        EventBuilder builder = event.toBuilder();

        // When the store returns no log text the event keeps its existing log. The note is written
        // only when verbose logging (level 2) is enabled for the tag.
        String logRemoteLogData = ((LogStore) logRef.store).getLogAsString();
        if (logRemoteLogData != null) {
            builder.log = new EventLog(logRemoteLogData);
        } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", "No log data to include with this event.", null);
        }

        // Each snapshot is copied while holding the CustomKeys object's lock, so the copy never
        // reflects a half-finished concurrent update. It is then made unmodifiable.
        boolean empty = eventValues.isEmpty();
        ObserverList cache = (ObserverList) metadata.subsCache;
        Map combinedMap;
        if (empty) {
            CustomKeys customKeys = (CustomKeys) ((AtomicMarkableReference) cache.reference).getReference();
            synchronized (customKeys) {
                HashMap snapshot = customKeys.keys;
                combinedMap = Collections.unmodifiableMap(new HashMap<>(snapshot));
            }
        } else {
            CustomKeys customKeys2 = (CustomKeys) ((AtomicMarkableReference) cache.reference).getReference();
            Map snapshot;
            synchronized (customKeys2) {
                HashMap rawSnapshot = customKeys2.keys;
                snapshot = Collections.unmodifiableMap(new HashMap<>(rawSnapshot));
            }

            // Event values override stored keys. Each key and value passes through
            // CustomKeys.sanitize with 1024. A key that is not already present is dropped once the
            // map holds 64 entries, while existing keys can still be overwritten. For example, 62
            // stored keys plus four new event keys gives two added and droppedCount 2; which two
            // are dropped depends on the map's iteration order.
            HashMap merged = new HashMap<>(snapshot);
            int droppedCount = 0;
            for (Map.Entry entry : (Set<Map.Entry>) eventValues.entrySet()) {
                String normKey = CustomKeys.sanitize(1024, (String) entry.getKey());
                if (merged.size() >= 64 && !merged.containsKey(normKey)) {
                    droppedCount++;
                    continue;
                }
                merged.put(normKey, CustomKeys.sanitize(1024, (String) entry.getValue()));
            }

            if (droppedCount > 0) {
                Log.w("FirebaseCrashlytics", "Ignored " + droppedCount + " keys when adding event specific keys. Maximum allowable: 1024", null);
            }
            combinedMap = Collections.unmodifiableMap(merged);
        }

        // This list carries the user keys, including merged event values. The second list below
        // comes from pendingSubs and receives no event values.
        List sortedKeys = sortedKeyValueList(combinedMap);

        CustomKeys customKeys3 = (CustomKeys) ((AtomicMarkableReference) ((ObserverList) metadata.pendingSubs).reference).getReference();
        Map current;
        synchronized (customKeys3) {
            HashMap verifyRawSnapshot = customKeys3.keys;
            current = Collections.unmodifiableMap(new HashMap<>(verifyRawSnapshot));
        }

        List snapshotKeyList = sortedKeyValueList(current);
        // The app state is rebuilt only when at least one list is non-empty, so an event with no
        // keys keeps its original app state. Rebuilding requires a non-null execution, otherwise
        // an IllegalStateException naming it is thrown. The flag, details, extras and code are
        // copied unchanged.
        if (!sortedKeys.isEmpty() || !snapshotKeyList.isEmpty()) {
            AppState appState = (AppState) event.app;
            Execution execution = appState.execution;
            if (execution == null) {
                StringBuilder missing = new StringBuilder();
                if (execution == null) {
                    missing.append(" execution");
                }
                String message = Strings.concat("Missing required properties:", missing);
                throw new IllegalStateException(message);
            }
            builder.app = new AppState((ExecutionData) execution, sortedKeys, snapshotKeyList,
                    appState.flag, appState.details, appState.extras, appState.code);
        }

        return builder.build();
    }

    /** Adds the current rollout assignments to the event, or returns it unchanged if there are none. */
    public static BaseEvent buildRolloutAssignments(Event event,
                                                    PurchaseManager metadata) {
        // Every entry must be a RolloutAssignment with non-null variant id, rollout id, parameter
        // key and parameter value. One null aborts the whole conversion with a
        // NullPointerException naming the field. The variant is built as rollout id first, then
        // variant id.
        List rolloutEntries = ((RolloutQueue) metadata.listener).getEntries();
        ArrayList evt = new ArrayList();
        int i = 0;
        int total = rolloutEntries.size();
        while (i < total) {
            RolloutEntry e = (RolloutEntry) rolloutEntries.get(i);
            RolloutBuilder builder = new RolloutBuilder();
            RolloutAssignment assignment = (RolloutAssignment) e;
            String rolloutsId = assignment.variantId;
            if (rolloutsId == null) {
                throw new NullPointerException("Null variantId");
            }
            String rollout = assignment.rolloutId;
            if (rollout == null) {
                throw new NullPointerException("Null rolloutId");
            }
            builder.variant = new RolloutVariant(rollout, rolloutsId);

            String rolloutsParam = assignment.parameterKey;
            if (rolloutsParam == null) {
                throw new NullPointerException("Null parameterKey");
            }
            builder.parameterKey = rolloutsParam;

            String rolloutsDefault = assignment.parameterValue;
            if (rolloutsDefault == null) {
                throw new NullPointerException("Null parameterValue");
            }
            builder.parameterValue = rolloutsDefault;

            builder.version = assignment.version;
            builder.setFlags |= 1;
            evt.add(builder.build());
            ++i;
            // The size is re-read after each entry, so the loop bound follows the list's current
            // length.
            total = rolloutEntries.size();
        }
        // With no assignments the same event object is returned, with no empty rollouts state
        // attached.
        if (evt.isEmpty()) {
            return event;
        }
        EventBuilder modifiedBuilder = event.toBuilder();
        modifiedBuilder.rollouts = new RolloutsState(evt);
        return modifiedBuilder.build();
    }

    /**
     * Linear scan that returns false for an empty array. getButtonTint uses it to test drawable
     * ids against the int-array slots.
     */
    public static boolean containsInt(int[] arr, int value) {
        for (int candidate : arr) {
            if (candidate == value) {
                return true;
            }
        }
        return false;
    }

    /** Reads the whole stream as UTF-8 text. */
    public static String readStream(InputStream inputStream) throws IOException {
        // Reads in 8192-byte chunks until read returns -1 and decodes only once at the end. A
        // multi-byte UTF-8 character split across chunks therefore still decodes correctly.
        // Closing the buffered stream also closes the caller's stream, and an IOException
        // propagates.
        String result;
        try (BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
             ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            while (true) {
                int readBytes = bufferedInputStream.read(buffer);
                if (readBytes == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, readBytes);
            }
            result = byteArrayOutputStream.toString(StandardCharsets.UTF_8.name());
        }
        return result;
    }

    /** Builds the report pipeline: data builder, on-device store and transport sender. */
    public static CrashReportingHub create(Context context,
                                           IdProvider settings,
                                           FileStore fileStore,
                                           IdSource rolloutsWiring,
                                           LogFileHolder logCrashProvider,
                                           PurchaseManager purchaseManager,
                                           TraceProvider remoteLogFile,
                                           SettingsProvider executor,
                                           DispatchWrapper holder,
                                           StackTrimmer stackListPreloader,
                                           ArchiveWriter archiveWriter) {
        // Slot mapping: the data builder goes to context, the EventStore over fileStore to
        // serverListener, the ReportSender to changeListener, the log holder to reportListener,
        // the PurchaseManager to serverList and the IdProvider to currentServer. sendReports
        // relies on the EventStore, ReportSender and IdProvider slots.
        ReportDataBuilder seedUp = new ReportDataBuilder(context, settings, rolloutsWiring, remoteLogFile, executor);
        EventStore logCrashReport = new EventStore(fileStore, executor, stackListPreloader);
        ReportJson json = ReportSender.JSON;
        // The delivery runtime must be initialized with the context before getInstance is called.
        // The channel is created for the named report type with JSON encoding and the sender's
        // transform.
        DeliveryRuntime.initialize(context);
        DeliveryChannel channel = DeliveryRuntime.getInstance()
                .newFactory(new RemoteDestination(ReportSender.DESTINATION_URL, ReportSender.DESTINATION_KEY))
                .createTransport("FIREBASE_CRASHLYTICS_REPORT", new PayloadEncoding("json"), ReportSender.REPORT_TRANSFORM);
        // The queue takes its settings from the SettingsProvider at creation time. The sender
        // wraps this queue, and sendReports reaches it through sender.queue.
        ReportQueue wiring = new ReportQueue(channel, executor.getSettings(), holder);
        ReportSender transportRef = new ReportSender(wiring);
        CrashReportingHub hub = new CrashReportingHub();
        hub.context = seedUp;
        hub.serverListener = logCrashReport;
        hub.changeListener = transportRef;
        hub.reportListener = logCrashProvider;
        hub.serverList = purchaseManager;
        hub.currentServer = settings;
        return hub;
    }

    /** Builds a tint list for disabled, pressed, focused and default states. */
    public static ColorStateList createTintList(Context context, int disabledColor) {
        // The states are ordered disabled, pressed, focused, then EMPTY. ColorStateList picks the
        // first matching spec, so EMPTY, which matches anything, must be last. Pressed and focused
        // composite a theme color over the given color, and that given color is also the default.
        // For example, passing 0 gives a transparent default whose pressed color is the theme
        // color alone.
        int colors = ThemeColors.getColor(context, 2130968854);
        int focusedColor = ThemeColors.getDisabledColor(context, 2130968849);
        int[][] states = new int[][]{ThemeColors.DISABLED, ThemeColors.PRESSED, ThemeColors.FOCUSED, ThemeColors.EMPTY};
        int[] stateSpec = new int[]{focusedColor, ColorUtils.compositeColors(colors, disabledColor), ColorUtils.compositeColors(colors, disabledColor), disabledColor};
        return new ColorStateList(states, stateSpec);
    }

    /** Builds a three-layer progress drawable from the two track bitmaps, the top layer tiled horizontally. */
    public static LayerDrawable createProgressDrawable(DrawableResolver resolver,
                                                       Context context,
                                                       int drawableId) {
        // Each source drawable is reused only when it is already a BitmapDrawable of exactly size
        // by size pixels. Otherwise it is drawn into a new ARGB_8888 bitmap of that size.
        int size = context.getResources().getDimensionPixelSize(drawableId);
        Drawable progressBackground = resolver.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable progress = resolver.getDrawable(context, R.drawable.abc_star_half_black_48dp);

        BitmapDrawable background;
        BitmapDrawable tiled;

        if (progressBackground instanceof BitmapDrawable && progressBackground.getIntrinsicWidth() == size && progressBackground.getIntrinsicHeight() == size) {
            background = (BitmapDrawable) progressBackground;
            // The tiled layer wraps the same bitmap as the background but as a separate drawable,
            // so its horizontal repeat does not affect the background layer.
            tiled = new BitmapDrawable(background.getBitmap());
        } else {
            Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            progressBackground.setBounds(0, 0, size, size);
            progressBackground.draw(canvas);
            background = new BitmapDrawable(output);
            tiled = new BitmapDrawable(output);
        }

        // Repeating along X makes the progress layer show the icon repeatedly across the bar's
        // width instead of stretching a single copy.
        tiled.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable secondaryProgress;
        if (progress instanceof BitmapDrawable && progress.getIntrinsicWidth() == size && progress.getIntrinsicHeight() == size) {
            secondaryProgress = (BitmapDrawable) progress;
        } else {
            Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            progress.setBounds(0, 0, size, size);
            progress.draw(canvas);
            secondaryProgress = new BitmapDrawable(output);
        }

        // The layer order and the platform ids tell a progress bar which layer is the track
        // (background), which is secondaryProgress (the half-star bitmap) and which is progress
        // (the tiled full bitmap).
        LayerDrawable progressDrawableBuilt = new LayerDrawable(new Drawable[]{background, secondaryProgress, tiled});
        progressDrawableBuilt.setId(0, android.R.id.background);
        progressDrawableBuilt.setId(1, android.R.id.secondaryProgress);
        progressDrawableBuilt.setId(2, android.R.id.progress);
        return progressDrawableBuilt;
    }

    /** Turns the map into an unmodifiable list of key-value attributes sorted by key. */
    public static List sortedKeyValueList(Map m) {
        // A null key or value throws a NullPointerException with "Null key" or "Null value". An
        // empty map yields an empty unmodifiable list.
        ArrayList list = new ArrayList<>();
        list.ensureCapacity(m.size());
        for (Map.Entry entry : (Set<Map.Entry>) m.entrySet()) {
            String key = (String) entry.getKey();
            Objects.requireNonNull(key, "Null key");
            String value = (String) entry.getValue();
            Objects.requireNonNull(value, "Null value");
            list.add(new CustomAttribute(key, value));
        }
        Collections.sort(list, new KeyComparator(1));
        return Collections.unmodifiableList(list);
    }

    /**
     * The drawable is mutated before the filter is set, so other drawables sharing the same
     * resource state are not tinted as well.
     */
    public static void tintDrawable(Drawable drawable, int color) {
        drawable.mutate().setColorFilter(TintHelper.createFilter(color, TintHelper.DEFAULT_MODE));
    }

    /** Sends a "no_ads_fallback" analytics event for the given flow. */
    public static void logNoAdsFallback(Context context, String flow) {
        // The client version and the analytics object come from AdsServices.INSTANCE. The bundle
        // always carries the fixed action plus the caller's flow string.
        Bundle bundle = new Bundle();
        bundle.putString("action", "no_ads_fallback");
        bundle.putString("flow", flow);
        AdsServices services = AdsServices.INSTANCE;
        Analytics analytics = services.analytics;
        String version = services.clientInfo.version;
        Analytics.send(context, version, bundle, new TaggedHolder(analytics, 29, context));
    }

    @Override
    public Object get(Class aClass) {
        // Each container method checks a different allow-set slot: get and getByKey use context,
        // getProvider uses serverListener, getDeferred uses changeListener, setOf uses
        // reportListener and setOfProvider uses serverList. A type outside its set throws a
        // DependencyException; permitted requests go to the delegate in currentServer.
        TypeKey type = TypeKey.of(aClass);
        if (!((Set) this.context).contains(type)) {
            String str = "Attempting to request an undeclared dependency " + aClass + ".";
            throw new DependencyException(str, 0);
        } else {
            Object instance = ((DependencyContainer) this.currentServer).get(aClass);
            // Requests for Publisher get a RestrictedPublisher that wraps the delegate's object.
            if (!aClass.equals(Publisher.class)) {
                return instance;
            }
            Publisher event = (Publisher) instance;
            return new RestrictedPublisher(event);
        }
    }

    @Override
    public ValueProvider setOfProvider(TypeKey type) {
        if (!((Set) this.serverList).contains(type)) {
            throw new DependencyException("Attempting to request an undeclared dependency Provider<Set<" + type + ">>.", 0);
        } else {
            return ((DependencyContainer) this.currentServer).setOfProvider(type);
        }
    }

    @Override
    public Set setOf(TypeKey type) {
        if (!((Set) this.reportListener).contains(type)) {
            throw new DependencyException("Attempting to request an undeclared dependency Set<" + type + ">.", 0);
        } else {
            return ((DependencyContainer) this.currentServer).setOf(type);
        }
    }

    @Override
    public Object getByKey(TypeKey type) {
        if (!((Set) this.context).contains(type)) {
            throw new DependencyException("Attempting to request an undeclared dependency " + type + ".", 0);
        } else {
            return ((DependencyContainer) this.currentServer).getByKey(type);
        }
    }

    @Override
    public ValueProvider getProvider(TypeKey type) {
        if (!((Set) this.serverListener).contains(type)) {
            throw new DependencyException("Attempting to request an undeclared dependency Provider<" + type + ">.", 0);
        } else {
            return ((DependencyContainer) this.currentServer).getProvider(type);
        }
    }

    @Override
    public Object provide() {
        // The six slot providers are used in declaration order of the session's arguments. The
        // serverListener and reportListener providers are not called here. Instead each is passed
        // on inside a ListenerWrapper of kind 10 within a ProviderWrapper.
        Object billingContext = ((Provider) this.context).provide();
        ListenerWrapper serverListenerWrapper = new ListenerWrapper((Provider) this.serverListener, 10);
        ProviderWrapper serverListenerProvider = new ProviderWrapper(serverListenerWrapper);
        Object products = ((Provider) this.changeListener).provide();
        ListenerWrapper reportListenerWrapper = new ListenerWrapper((Provider) this.reportListener, 10);
        ProviderWrapper reportListenerProvider = new ProviderWrapper(reportListenerWrapper);
        Object subscriptions = ((Provider) this.serverList).provide();
        Object purchases = ((Provider) this.currentServer).provide();
        return new BillingSession(
                (BillingContext) billingContext, serverListenerProvider, (ProductsResponse) products, reportListenerProvider, (SubscriptionsResponse) subscriptions, (PurchasesResponse) purchases);
    }

    @Override
    public DeferredValue getDeferred(TypeKey type) {
        if (!((Set) this.changeListener).contains(type)) {
            throw new DependencyException("Attempting to request an undeclared dependency Deferred<" + type + ">.", 0);
        } else {
            return ((DependencyContainer) this.currentServer).getDeferred(type);
        }
    }

    @Override
    public ValueProvider getProviderByClass(Class aClass) {
        // Converts the class to a TypeKey and goes through getProvider, so the same serverListener
        // allow-set check applies.
        return this.getProvider(TypeKey.of(aClass));
    }

    /** Replaces the connection manager with a new one wired to the three dispatchers. */
    public void resetDiscovery() {
        // A new manager replaces any previous one on every call. It is wired to the changeListener
        // dispatcher for status, the reportListener dispatcher for errors and the serverList
        // dispatcher for connections. This requires the ListenerDispatcher slots set by
        // getInstance.
        if ((ConnectionManager) this.serverListener != null) {
            this.serverListener = null;
        }
        ConnectionManager manager = new ConnectionManager();
        this.serverListener = manager;
        manager.statusHandlers.add((ListenerDispatcher) this.changeListener);
        ((ConnectionManager) this.serverListener).errorHandlers.add((ListenerDispatcher) this.reportListener);
        ((ConnectionManager) this.serverListener).connectedHandlers.add((ListenerDispatcher) this.serverList);
    }

    /**
     * Selects the first known server that is available on the network; otherwise starts a scan
     * when a network is present, and notifies the listeners in every case.
     */
    public void connectToAvailableServer(Context context) {
        // Every listener gets onStarted before the search, so each search is bracketed by a start
        // and a later onFound or onRefresh.
        ArrayList list = (ArrayList) this.currentServer;
        for (StatusListener listener : (ArrayList<StatusListener>) list) {
            listener.onStarted();
        }
        MultiRoleHolder holder = (MultiRoleHolder) this.context;
        // Finds the first server flagged as available on the network. For example, with [A
        // unavailable, B available], index is 1 and B becomes the active server.
        Iterator iterator = ((ArrayList) holder.primary).iterator();
        int index;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            VLCServer server = (VLCServer) iterator.next();
            if (server.isAvailableOnNetwork) {
                index = ((ArrayList) holder.primary).indexOf(server);
                break;
            }
        }
        // When a server is found it becomes the static active server, and each listener gets
        // onFound followed by onRefresh.
        if (index >= 0) {
            velnetec.android.vlcmobileremote.model.ActiveServer.currentServer = (VLCServer) ((ArrayList) holder.primary).get(index);
            for (StatusListener listener : (ArrayList<StatusListener>) list) {
                listener.onFound();
                listener.onRefresh();
            }
        } else if ((ConnectionManager) this.serverListener != null) {
            WifiInfoHelper wifiInfo = new WifiInfoHelper();
            if (wifiInfo.readIpAddress(context) != null) {
                ((ConnectionManager) this.serverListener).subscribe(context);
            } else {
                wifiInfo.showWifiDialog();
                for (StatusListener listener : (ArrayList<StatusListener>) list) {
                    listener.onRefresh();
                }
            }
        } else {
            for (StatusListener listener : (ArrayList<StatusListener>) list) {
                listener.onRefresh();
            }
        }
    }

    /**
     * Goes through getDeferred, so the changeListener allow-set check applies.
     */
    public DeferredValue getDeferredByClass(Class aClass) {
        return getDeferred(TypeKey.of(aClass));
    }

    /** Returns the tint list for the given drawable resource, or {@code null} if it has none. */
    public ColorStateList getButtonTint(Context context, int buttonId) {
        // The fixed drawable ids are tested in order, and the first match returns. Switch thumbs,
        // buttons and spinners get dedicated lists. Other ids are looked up in the serverListener,
        // serverList and currentServer arrays in that order, so an id in two arrays gets the
        // earlier list. The seekbar thumb is checked last, and any unmatched id returns null.
        if (buttonId == R.drawable.abc_edit_text_material) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_edittext);
        }

        if (buttonId == R.drawable.abc_switch_track_mtrl_alpha) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_switch_track);
        }

        if (buttonId == R.drawable.abc_switch_thumb_material) {
            // The states are disabled, checked, then EMPTY as the catch-all. When the theme list
            // is stateful, its disabled color and default color are reused. Otherwise the disabled
            // color and the default both come from the same attribute, read through
            // getDisabledColor and getColor.
            int[][] states = new int[][]{ThemeColors.DISABLED, ThemeColors.CHECKED, ThemeColors.EMPTY};

            ColorStateList generic = ThemeColors.getColorStateList(context, 2130968906);
            if (generic != null && generic.isStateful()) {
                int focusedColor = generic.getColorForState(ThemeColors.DISABLED, 0);
                int normal = ThemeColors.getColor(context, 2130968853);
                int pressedColor = generic.getDefaultColor();
                return new ColorStateList(states, new int[]{focusedColor, normal, pressedColor});
            }

            int fallback = ThemeColors.getDisabledColor(context, 2130968906);
            int normal = ThemeColors.getColor(context, 2130968853);
            int disabled = ThemeColors.getColor(context, 2130968906);
            return new ColorStateList(states, new int[]{fallback, normal, disabled});
        }

        // The three button kinds differ only in the base color passed to createTintList: one theme
        // attribute, 0 for borderless, or another theme attribute.
        if (buttonId == R.drawable.abc_btn_default_mtrl_shape) {
            int accent = ThemeColors.getColor(context, 2130968849);
            return createTintList(context, accent);
        }

        if (buttonId == R.drawable.abc_btn_borderless_material) {
            return createTintList(context, 0);
        }

        if (buttonId == R.drawable.abc_btn_colored_material) {
            int accentSecondary = ThemeColors.getColor(context, 2130968847);
            return createTintList(context, accentSecondary);
        }

        if (buttonId != R.drawable.abc_spinner_mtrl_am_alpha && buttonId != R.drawable.abc_spinner_textfield_background_material) {
            if (containsInt((int[]) this.serverListener, buttonId)) {
                return ThemeColors.getColorStateList(context, 2130968855);
            }
            if (containsInt((int[]) this.serverList, buttonId)) {
                return ContextCompat.getColorStateList(context, R.color.abc_tint_default);
            }
            if (containsInt((int[]) this.currentServer, buttonId)) {
                return ContextCompat.getColorStateList(context, R.color.abc_tint_btn_checkable);
            }
            return buttonId == R.drawable.abc_seekbar_thumb_material ? ContextCompat.getColorStateList(context, R.color.abc_tint_seek_thumb) : null;
        }

        return ContextCompat.getColorStateList(context, R.color.abc_tint_spinner);
    }

    /**
     * Loads the stored report files (deleting unreadable ones), fills in missing installation
     * ids and sends the reports, optionally only those of the given session.
     *
     * @param mediaLabel  session id to send; {@code null} sends all reports
     * @param taskTracker executor for the continuations of the send tasks
     */
    public PendingTask sendReports(String mediaLabel, Executor taskTracker) {
        // Files that fail with an IOException while reading or parsing are logged and deleted, so
        // they are not retried on later calls. Each entry's session id is the report file's name.
        ArrayList taskHandles = ((EventStore) this.serverListener).listPendingFiles();

        ArrayList entries = new ArrayList<>();
        for (File reportFile : (ArrayList<File>) taskHandles) {
            try {
                String reportContent = EventStore.readFile(reportFile);
                Report parsed = ReportJson.parseReport(reportContent);
                String name = reportFile.getName();
                entries.add(new ReportEntry(parsed, name, reportFile));
            } catch (IOException e) {
                Log.w("FirebaseCrashlytics", "Could not load report file " + reportFile + "; deleting", e);
                reportFile.delete();
            }
        }

        ArrayList taskList = new ArrayList<>();
        for (ReportEntry server : (ArrayList<ReportEntry>) entries) {
            // A null session argument sends every entry. Otherwise only the entry whose file name
            // equals the argument is sent.
            if (mediaLabel != null && !mediaLabel.equals(server.sessionId)) {
                continue;
            }
            ReportSender sendingTask = (ReportSender) this.changeListener;
            Report savedServer = (Report) server.report;
            String saved = savedServer.primaryId;
            // If either installation id is missing, both are replaced with freshly fetched ids.
            // The report is rebuilt once per id, and the file and session id are kept.
            if (saved == null || savedServer.secondaryId == null) {
                InstallIds appDetails = ((IdProvider) this.currentServer).fetchIds(true);
                ReportBuilder report = savedServer.toBuilder();
                report.primaryId = appDetails.primaryId;
                ReportBuilder rebuilt = report.build().toBuilder();
                rebuilt.secondaryId = appDetails.secondaryId;
                Report updated = rebuilt.build();
                String forwardName = server.sessionId;
                File forwardFile = server.file;
                server = new ReportEntry(updated, forwardName, forwardFile);
            }

            // With a session argument the report goes through the bounded queue. It is counted as
            // recorded, then either submitted to the executor or dropped and counted as dropped.
            // Both branches complete the task with the entry at once, without waiting for
            // delivery. Without a session argument, the source is handed to reportQueue.send.
            boolean isCrashEvent = mediaLabel != null;
            ReportQueue reportQueue = sendingTask.queue;
            ArrayBlockingQueue lockField = reportQueue.queue;
            TaskSource taskCompletionSource;
            // Holding the queue's lock keeps the size check and the submission together with
            // respect to other code synchronizing on the same queue.
            synchronized (lockField) {
                taskCompletionSource = new TaskSource();
                if (isCrashEvent) {
                    ((AtomicInteger) reportQueue.counters.recorded).getAndIncrement();
                    if (reportQueue.queue.size() < reportQueue.capacity) {
                        Logger logger = Logger.INSTANCE;
                        logger.log("Enqueueing report: " + server.sessionId);
                        logger.log("Queue size: " + reportQueue.queue.size());
                        ThreadPoolExecutor executor = reportQueue.executor;
                        executor.execute(new BackgroundTask(reportQueue, server, taskCompletionSource, 18, false));
                        logger.log("Closing task for report: " + server.sessionId);
                        taskCompletionSource.setResult(server);
                    } else {
                        reportQueue.onQueueFull();
                        String qualityTag = "Dropping report due to queue being full: " + server.sessionId;
                        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                            Log.d("FirebaseCrashlytics", qualityTag, null);
                        }
                        ((AtomicInteger) reportQueue.counters.dropped).getAndIncrement();
                        taskCompletionSource.setResult(server);
                    }
                } else {
                    reportQueue.send(server, taskCompletionSource);
                }
            }

            // Each task's continuation runs on the caller's executor with a TaggedContinuation of
            // kind 13 bound to this hub. The returned task combines all of them.
            taskList.add(taskCompletionSource.task.continueWith(taskTracker, new TaggedContinuation(13, this)));
        }

        return TaskUtils.whenAll(taskList);
    }

    /**
     * The argument order is context first, then the other five slots in field order. This differs
     * from the declaration order, where context is fifth.
     */
    public CrashReportingHub(Object context, Object serverListener, Object changeListener, Object reportListener, Object serverList, Object currentServer) {
        this.context = context;
        this.serverListener = serverListener;
        this.changeListener = changeListener;
        this.reportListener = reportListener;
        this.serverList = serverList;
        this.currentServer = currentServer;
    }

    /**
     * Leaves every slot null. getInstance and create fill the slots their role needs right after
     * construction.
     */
    public CrashReportingHub() {
    }
}
