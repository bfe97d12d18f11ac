package velnetec.android.vlcmobileremote.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.remote.RemoteController;
import remote.MediaState;
import remote.PlaybackSettings;
import remote.ServerState;
import velnetec.android.vlcmobileremote.VMRApplication;

/**
 * The app's process-wide state as a fresh start leaves it, for every test: the tests share one JVM
 * and one Robolectric class loader, so the app's statics outlive a test (Robolectric renews only the
 * application, its files and preferences and the main looper). Each test class uses it as
 * {@code @Rule public final AppState appState = new AppState();}.
 *
 * Before a test, the static fields of the classes below and the fields of the shared controllers
 * get back the values they had when the first test started (final lists and maps their contents),
 * then the holders the application makes on start are made again. After a test, the screens it left
 * open are paused, stopped and destroyed and the shared connections dropped, so that no listener or
 * thread of one test acts in the next.
 */
public final class AppState extends ExternalResource {
    private static final Class<?>[] STATICS = {
            VMRApplication.class, app.ads.LogHelper.class, velnetec.android.vlcmobileremote.model.ActiveServer.class,
            velnetec.android.vlcmobileremote.model.VlcPlaybackController.class, velnetec.android.vlcmobileremote.model.PlaylistManager.class,
            velnetec.android.vlcmobileremote.model.HostFinder.class, velnetec.android.vlcmobileremote.model.ServerHolder.class,
            velnetec.android.vlcmobileremote.model.BackgroundWorker.class, core.ServerHolder.class, core.ConnectionHolder.class,
            ServerState.class, app.reporting.CrashReportingHub.class, app.core.MultiRoleHolder.class, app.connection.ConnectionTracker.class,
            velnetec.android.vlcmobileremote.services.GetStatusService.class, app.remote2.NotificationBuilder.class,
            remote2.CallStateListener.class, velnetec.android.vlcmobileremote.MainActivity.class,
            velnetec.android.vlcmobileremote.RemoteControlActivity.class, velnetec.android.vlcmobileremote.BuyPremiumActivity.class,
            velnetec.android.vlcmobileremote.remoteappfiles.PurchasesActivity.class, app.theme.ThemeSettings.class,
            app.ui.ConnectionListAdapter.class, app.ui.BrowseAdapter.class, app.ui.widget.VmrUiHelper.class, app.common.SelectionState.class,
            app.tasks3.PlaylistFragment.class, app.tasks3.PlaylistFragment2.class, app.tasks3.YoutubeFragment.class,
            app.tasks3.RemoteControlFragment.class, fragments.RemoteFragment.class, fragments.BrowserPanel.class, fragments.PlaylistPanel.class,
            velnetec.android.vlcmobileremote.tools.CustomVerticalViewPager.class, velnetec.android.vlcmobileremote.tools.LockableSwipeViewPager.class,
            velnetec.android.vlcmobileremote.adapters.BrowseAdapter2.class, velnetec.android.vlcmobileremote.adapters.PlaylistAdapter2.class,
            velnetec.android.vlcmobileremote.adapters.VLCServerAdapter.class, app.input.LayoutWatcher.class,
            // the billing, ad, review and watch stand-ins, with what the tests give them
            app.purchase.BillingManager.class, com.google.android.gms.internal.ads.oq.class, app.ui3.AdConnection.class,
            com.google.android.gms.internal.ads.h_2.class, app.billing.BillingConnection.class,
            com.google.android.gms.ads.rewarded.RewardedAd.class, com.google.android.gms.ads.AdView.class, i2.a_2.class, H3.f_2.class,
            wear.WearClient.class, app.wearclient.WearClient.class,
    };
    private static final Object[] SHARED = {PlaybackSettings.DEFAULT, MediaState.INSTANCE, ServerState.instance, RemoteController.INSTANCE};

    /** Per class or shared object: its fields and their first values (contents for final collections). */
    private static Map<Object, Map<Field, Object>> first;

    /** The screens of this test and the last lifecycle step each took. */
    private final Map<Activity, String> screens = new LinkedHashMap<>();

    @Override
    protected void before() throws Exception {
        if (first == null) {
            first = new LinkedHashMap<>();
            for (Class<?> type : STATICS) first.put(type, fields(type, null));
            for (Object shared : SHARED) first.put(shared, fields(shared.getClass(), shared));
        }
        for (Map.Entry<Object, Map<Field, Object>> entry : first.entrySet()) {
            Object owner = entry.getKey() instanceof Class ? null : entry.getKey();
            for (Map.Entry<Field, Object> field : entry.getValue().entrySet()) restore(field.getKey(), owner, field.getValue());
        }
        Application app = RuntimeEnvironment.getApplication();
        VMRApplication.appContext = app;
        VMRApplication.initHolders(app);
        app.registerActivityLifecycleCallbacks(new Screens());
    }

    @Override
    protected void after() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        List<Activity> open = new ArrayList<>(screens.keySet());
        for (int i = open.size() - 1; i >= 0; i--) {
            Activity screen = open.get(i);
            String step = screens.get(screen);
            if (step.equals("resumed")) instrumentation.callActivityOnPause(screen);
            if (step.equals("resumed") || step.equals("paused") || step.equals("started")) instrumentation.callActivityOnStop(screen);
            if (!step.equals("destroyed")) instrumentation.callActivityOnDestroy(screen);
        }
        PlaybackSettings.DEFAULT.disconnect();
        MediaState.INSTANCE.disconnect();
        if (RemoteController.INSTANCE.connection != null) RemoteController.INSTANCE.connection.close();
    }

    /**
     * Waits for what a background thread does: until the condition holds, runs the main looper's
     * clock on by stepMs and sleeps 50 ms, for at most 30 s (slow or loaded machines); returns
     * whether the condition holds.
     */
    public static boolean waitFor(BooleanSupplier condition, long stepMs) throws InterruptedException {
        long end = System.nanoTime() + 30_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) return false;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs));
            Thread.sleep(50);
        }
        return true;
    }

    /** The static fields of a class (owner null), or the instance fields of a shared object. */
    private static Map<Field, Object> fields(Class<?> type, Object owner) throws IllegalAccessException {
        Map<Field, Object> values = new LinkedHashMap<>();
        for (Class<?> c = type; c != null && c != Object.class; c = owner == null ? null : c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) != (owner == null) || field.isSynthetic()) continue;
                field.setAccessible(true);
                Object value = field.get(owner);
                boolean fixed = Modifier.isFinal(field.getModifiers());
                if (!fixed) values.put(field, value);
                else if (value instanceof Collection) values.put(field, new ArrayList<>((Collection<?>) value));
                else if (value instanceof Map) values.put(field, new HashMap<>((Map<?, ?>) value));
            }
        }
        return values;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void restore(Field field, Object owner, Object value) throws IllegalAccessException {
        if (!Modifier.isFinal(field.getModifiers())) {
            field.set(owner, value);
        } else if (value instanceof Collection) {
            Collection now = (Collection) field.get(owner);
            if (!new ArrayList<>(now).equals(value)) {
                now.clear();
                now.addAll((Collection) value);
            }
        } else {
            Map now = (Map) field.get(owner);
            if (!new HashMap<>(now).equals(value)) {
                now.clear();
                now.putAll((Map) value);
            }
        }
    }

    /** Keeps each screen's last lifecycle step. */
    private final class Screens implements Application.ActivityLifecycleCallbacks {
        @Override public void onActivityCreated(Activity a, Bundle state) { screens.put(a, "created"); }
        @Override public void onActivityStarted(Activity a) { screens.put(a, "started"); }
        @Override public void onActivityResumed(Activity a) { screens.put(a, "resumed"); }
        @Override public void onActivityPaused(Activity a) { screens.put(a, "paused"); }
        @Override public void onActivityStopped(Activity a) { screens.put(a, "stopped"); }
        @Override public void onActivitySaveInstanceState(Activity a, Bundle state) { }
        @Override public void onActivityDestroyed(Activity a) { screens.put(a, "destroyed"); }
    }
}
