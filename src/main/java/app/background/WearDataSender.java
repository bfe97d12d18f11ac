/*
 * Helper built around one shared Context field, which every method except the static metadata
 * lookup reads. It wires an event-transport component graph, reads a testing directory from
 * manifest metadata, and starts a one-thread executor for an initialization task. It also looks up
 * package info, checks whether the caller is an instant app, and sends the player state to a watch
 * as JSON. The constructor kind decides whether the application context or the given context is
 * stored. syncWearState decides when a watch message is sent and clears the needsUpdate flag once
 * state has been sent.
 */
package app.background;

import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.VlcPlaybackController;
import app.ads.LogHelper;
import app.codec.Codecs;
import app.component.ContextHolder;
import app.component.Providers;
import app.emoji.Initializer;
import app.emoji.NamedThreadFactory;
import app.factory.ServiceBuilder;
import app.factory.SystemFactory;
import app.format.Decoder;
import app.format.Encoder;
import app.platform.VersionHelper;
import app.provision.InstanceSupplier;
import app.purchase.Checks;
import app.runnable.InitTask;
import app.scheduling.Clock;
import app.scheduling.EventStore;
import app.theme.ThemeSettings;
import app.transport.Config;
import app.transport.Dispatcher;
import app.transport.EventComponent;
import app.uploader.Builder;
import remote.WatchDataSender;
import remote.PlaybackSettings;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Binder;
import android.util.Log;

import java.util.Date;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class WearDataSender implements Initializer {
    public Context context;

    /**
     * Builds the graph in dependency order. The config and executor providers must be set on the
     * component before they are read back to create the dispatcher and upload store.
     */
    public EventComponent buildGraph() {
        Context context2 = this.context;
        // Fails with the message "android.content.Context must be set" when no context was
        // supplied.
        if (context2 == null) {
            String msg = Context.class.getCanonicalName() + " must be set";
            throw new IllegalStateException(msg);
        }
        EventComponent eventComponent = new EventComponent();
        eventComponent.configProvider = Providers.memoize(Config.instance);
        ContextHolder factory = new ContextHolder(0, context2);
        eventComponent.contextHolder = factory;

        SystemFactory systemFactory = new SystemFactory(factory, 0);
        eventComponent.executorProvider = Providers.memoize(new ServiceBuilder(factory, systemFactory, 0));

        ContextHolder contextHolder = eventComponent.contextHolder;
        eventComponent.clockFactory = new SystemFactory(contextHolder, 1);

        InstanceSupplier clockSupplier = Providers.memoize(new Clock(contextHolder, 1));
        SystemFactory clockFactory = eventComponent.clockFactory;
        // This one scheduler supplier later fills every scheduler, store and sync slot in the
        // graph.
        InstanceSupplier schedulerSupplier = Providers.memoize(new Dispatcher(clockFactory, clockSupplier));
        eventComponent.schedulerProvider = schedulerSupplier;

        Clock clock = new Clock();
        ContextHolder storeContext = eventComponent.contextHolder;
        EventStore eventStore = new EventStore(storeContext, schedulerSupplier, clock);

        InstanceSupplier configSupplier = eventComponent.configProvider;
        InstanceSupplier executorSupplier = eventComponent.executorProvider;
        Dispatcher dispatcher = new Dispatcher(configSupplier, executorSupplier, eventStore, schedulerSupplier, schedulerSupplier, 1);
        Encoder encoder = Codecs.encoder;
        Decoder decoder = Codecs.decoder;
        // The upload builder shares the same context holder, executor, event store and config as
        // the dispatcher, plus the codec pair.
        Builder builder2 = new Builder(0);
        builder2.contextHolder = storeContext;
        builder2.executorProvider = executorSupplier;
        builder2.schedulerProvider = schedulerSupplier;
        builder2.eventStore = eventStore;
        builder2.configProvider = configSupplier;
        builder2.storeProvider = schedulerSupplier;
        builder2.encoder = encoder;
        builder2.decoder = decoder;
        builder2.syncProvider = schedulerSupplier;
        EventStore uploadStore = new EventStore(configSupplier, schedulerSupplier, eventStore, schedulerSupplier, 1);
        // The returned component exposes only the memoized top-level dispatcher, which combines
        // the first dispatcher, the uploader builder and the upload store.
        eventComponent.dispatcherProvider = Providers.memoize(new Dispatcher(dispatcher, builder2, uploadStore));
        return eventComponent;
    }

    /**
     * Flag 128 is GET_META_DATA, so the manifest metadata bundle is filled in. The method returns
     * null if the package is not found, if there is no metadata, or if the key is absent.
     */
    public static String getLocalTestingDir(Context context) {
        BaseBundle args;
        try {
            String str = context.getPackageName();
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(str, 128);
            args = applicationInfo.metaData;
            if (args == null) {
                return null;
            }
        } catch (PackageManager.NameNotFoundException expected) {
            return null;
        }
        return args.getString("local_testing_dir");
    }

    @Override
    public void load(ThemeSettings themeSettings) {
        String threadName = "EmojiCompatInitializer";
        final NamedThreadFactory factory = new NamedThreadFactory(threadName);
        long keepAliveSeconds = 15L;
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, keepAliveSeconds, TimeUnit.SECONDS, new LinkedBlockingDeque(), factory);
        executor.allowCoreThreadTimeOut(true);
        InitTask runnable = new InitTask(this, themeSettings, executor, 8);
        executor.execute(runnable);
    }

    public WearDataSender() {
    }

    // Asset-pack role (BackgroundTask kinds 0-1): wakes the extractor; no app path reaches it.
    public void send() {
    }

    /**
     * The arguments come in flags-then-name order, the reverse of PackageManager. This needs the
     * context to be set and rethrows NameNotFoundException for an unknown package.
     */
    public ApplicationInfo getApplicationInfo2(int flags, String name) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = this.context.getPackageManager();
        ApplicationInfo ai = packageManager.getApplicationInfo(name, flags);
        return ai;
    }

    public PackageInfo getPackageInfo2(int flags, String name) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = this.context.getPackageManager();
        PackageInfo ai = packageManager.getPackageInfo(name, flags);
        return ai;
    }

    /**
     * Returns true only when the caller is an instant app. For calls from this app's own uid, it
     * asks whether this package is instant. For other uids, it resolves the caller's package name
     * and checks that. When isAtLeastOreo is false, both paths return false.
     */
    public boolean isCallerTrusted() {
        int uid = Binder.getCallingUid();
        int myUid = android.os.Process.myUid();
        Context context = this.context;
        if (uid == myUid) {
            return VersionHelper.isAtLeastOreo() && context.getPackageManager().isInstantApp();
        }
        if (VersionHelper.isAtLeastOreo()) {
            String str = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (str != null) {
                return context.getPackageManager().isInstantApp(str);
            }
        }
        return false;
    }

    /**
     * Every message carries Time in epoch milliseconds as a string. If only JSONException is
     * raised, it is swallowed and nothing is sent, but a non-numeric volumeText throws
     * NumberFormatException out of this method.
     */
    public void sendWearData(boolean exitApp) {
        try {
            JSONObject obj = new JSONObject();
            Date date = new Date(System.currentTimeMillis());
            long timeMillis = date.getTime();
            obj.put("Time", Long.toString(timeMillis));
            if (!exitApp) {
                boolean playing = LogHelper.playbackState.equals("playing");
                // The decimal volume text is truncated to an int, so "200.9" becomes 200.
                int volume = (int) Double.parseDouble(LogHelper.volumeText);
                // Volume is reported so that 256 means 100%
                String volumePercent = (int) Math.round(volume / 2.56d) + "%";
                obj.put("IsPlaying", playing);
                obj.put("Title", LogHelper.title);
                obj.put("Volume", volumePercent);
                boolean isPremiumUser = VMRApplication.isPremiumUser();
                obj.put("IsPremiumUser", isPremiumUser);
            } else {
                obj.put("ExitApp", true);
                Log.d("Exit", "Watch App");
            }
            // The serialized JSON is handed to a new WatchDataSender bound to this object, which
            // is then started.
            WatchDataSender sender = new WatchDataSender(this, obj.toString());
            sender.start();
        } catch (JSONException e) {
        }
    }

    /**
     * Kind 4 stores the application context, checking both the argument and the result. Kind 6
     * stores the application context without checks. Any other kind stores the given context after
     * a null check.
     */
    public WearDataSender(Context context, int kind) {
        switch (kind) {
            case 4:
                Checks.checkNotNull(context);
                Context applicationContext = context.getApplicationContext();
                Checks.checkNotNull(applicationContext);
                this.context = applicationContext;
                return;
            case 6:
                this.context = context.getApplicationContext();
                return;
            default:
                Checks.checkNotNull(context);
                this.context = context;
                return;
        }
    }

    /**
     * The char only selects this overload; the context is stored unchecked and may be null.
     */
    public WearDataSender(Context context, char ch) {
        this.context = context;
    }

    /**
     * No status received: an exit message is sent and needsUpdate stays true. Status received with
     * needsUpdate set: the state is sent and the flag is cleared. Status received without
     * needsUpdate: nothing is sent.
     */
    public void syncWearState() {
        VlcPlaybackController controller = PlaybackSettings.DEFAULT;
        Log.d("should update Wear", Boolean.toString(controller.needsUpdate));
        boolean exit;
        if (controller.statusReceived) {
            if (!controller.needsUpdate) {
                return;
            }
            exit = false;
        } else {
            // Without a player status the watch app is told to exit
            exit = true;
        }
        sendWearData(exit);
        // After an exit message the flag stays true, so the first call after a status arrives
        // sends the full state.
        controller.needsUpdate = exit;
    }
}
