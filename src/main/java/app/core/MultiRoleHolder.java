/*
 * Holds up to three untyped values whose meaning is fixed by the role number chosen at
 * construction. Each public method casts primary, secondary and tertiary to the types its role
 * stores, so a method called on a holder built for another role fails with a ClassCastException.
 * The roles cover several jobs: building "name{...}" strings from linked entries, copying values
 * between a Bundle and a prefixed key-value store, managing the stored and discovered server
 * lists, handling upload responses, and reading styled attributes. Other roles cover building work
 * requests, measuring layout children and a throttled API-call report.
 */
package app.core;

import velnetec.android.vlcmobileremote.R;

import Q2.R1_2;
import Q2.S1_2;
import Q2.Z1_2;

import B.E1_2;
import B.W_2;
import B.w;

import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.ActiveServer;
import velnetec.android.vlcmobileremote.model.VLCServer;
import velnetec.android.vlcmobileremote.services.FindHostJobService;

import app.remote.DiscoveryServer;
import app.remote.ServerConnectionInfo;
import app.reporting.CrashReportingHub;
import remote.StatusListener;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.Cl;
import com.google.android.gms.internal.ads.VD;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.HttpsURLConnection;

/**
 * Both interface callbacks are routed through this holder: b handles batch upload responses for
 * roles 14 and 15, and a records the outcome of a single row upload.
 */
public class MultiRoleHolder implements Q2.Y0_2, Q2.Y_2 {
    /**
     * Public static slot that is not read or written anywhere in this class.
     */
    public static MultiRoleHolder instance;
    /**
     * Selects the branch taken in toString, b and the transfer methods, and tells which
     * constructor filled the three slots; it never changes after construction.
     */
    public final int role;
    /**
     * Untyped slot whose content depends on role, such as a prefix, a server list, a Context, a
     * work id or a provider.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Role 22 gets three parallel lists for insertSorted, where primary holds names, secondary
     * holds secondary keys and tertiary holds primary keys. Role 26 gets two immutable empty lists
     * and leaves tertiary null. Every other value gets three F.j_2 objects built with 8.
     */
    public MultiRoleHolder(int role) {
        this.role = role;
        switch (role) {
            case 22:
                this.primary = new ArrayList<>();
                this.secondary = new ArrayList<>();
                this.tertiary = new ArrayList<>();
                return;
            case 26:
                this.primary = Collections.emptyList();
                this.secondary = Collections.emptyList();
                return;
            default:
                this.primary = new F.j_2(8);
                this.secondary = new F.j_2(8);
                this.tertiary = new F.j_2(8);
                return;
        }
    }

    /**
     * Role 2 reads from data's map under prefix plus key and writes the values into the fresh
     * Bundle in tertiary; the default branches of the transfer methods use this layout.
     */
    public MultiRoleHolder(String prefix, p1.f_2 data) {
        this.role = 2;
        this.tertiary = new Bundle();
        this.primary = prefix;
        this.secondary = data;
    }

    @Override
    public String toString() {
        // Roles 6, 10 and 19 render "name{v1, v2}" by walking a singly linked chain that starts
        // after the head node kept in secondary. Any other role falls back to Object.toString.
        switch (this.role) {
            case 6: {
                StringBuilder builder = new StringBuilder(32);
                builder.append((String) this.primary);
                builder.append('{');
                // The head node only anchors the chain and carries no value, so the walk begins at
                // its B link and reads each node's value from A.
                y1.s_2 holder = (y1.s_2) ((y1.s_2) this.secondary).B;
                String separator = "";
                while (holder != null) {
                    Object value = holder.A;
                    builder.append(separator);
                    // Arrays are printed by element. For an int[] holding 1 and 2, deepToString on
                    // the wrapper gives "[[1, 2]]", and cutting the first and last character
                    // leaves "[1, 2]".
                    if (value == null || !value.getClass().isArray()) {
                        builder.append(value);
                    } else {
                        String text = Arrays.deepToString(new Object[]{value});
                        builder.append(text, 1, text.length() - 1);
                    }
                    holder = (y1.s_2) holder.B;
                    // The separator is empty before the first value and ", " after it, so no comma
                    // leads or trails.
                    separator = ", ";
                }
                builder.append('}');
                return builder.toString();
            }
            case 10: {
                StringBuilder builder = new StringBuilder(32);
                builder.append((String) this.primary);
                builder.append('{');
                // For role 10 the chain is made of role-9 holders added by addField, each with the
                // name in primary, the value in secondary and the next entry in tertiary.
                MultiRoleHolder entry = (MultiRoleHolder) ((MultiRoleHolder) this.secondary).tertiary;
                String separator = "";
                while (entry != null) {
                    Object value = entry.secondary;
                    builder.append(separator);
                    String name = (String) entry.primary;
                    // An entry added with a null name prints only its value, with no "name=" in
                    // front.
                    if (name != null) {
                        builder.append(name);
                        builder.append('=');
                    }
                    if (value == null || !value.getClass().isArray()) {
                        builder.append(value);
                    } else {
                        String text = Arrays.deepToString(new Object[]{value});
                        builder.append(text, 1, text.length() - 1);
                    }
                    entry = (MultiRoleHolder) entry.tertiary;
                    separator = ", ";
                }
                builder.append('}');
                return builder.toString();
            }
            case 19: {
                StringBuilder builder = new StringBuilder(32);
                builder.append((String) this.primary);
                builder.append('{');
                // Role 19 links J2.e_2 nodes through their A field and reads each value from z.
                J2.e_2 node = (J2.e_2) ((J2.e_2) this.secondary).A;
                String separator = "";
                while (node != null) {
                    Object value = node.z;
                    builder.append(separator);
                    if (value == null || !value.getClass().isArray()) {
                        builder.append(value);
                    } else {
                        String text = Arrays.deepToString(new Object[]{value});
                        builder.append(text, 1, text.length() - 1);
                    }
                    node = (J2.e_2) node.A;
                    separator = ", ";
                }
                builder.append('}');
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Role 20 keeps the runnable in primary, a CopyOnWriteArrayList in secondary and an empty
     * HashMap in tertiary.
     */
    public MultiRoleHolder(Runnable runnable) {
        this.role = 20;
        this.secondary = new CopyOnWriteArrayList();
        this.tertiary = new HashMap();
        this.primary = runnable;
    }

    /**
     * Role 18 keeps an androidx.lifecycle.t built from the provider, plus a Handler. new Handler()
     * binds to the calling thread's Looper and throws if that thread has none, so this must be
     * built on a Looper thread.
     */
    public MultiRoleHolder(androidx.lifecycle.r_2 provider) {
        this.role = 18;
        this.primary = new androidx.lifecycle.t(provider);
        this.secondary = new Handler();
    }

    @Override
    public void b(String name, int status, IOException exception, byte[] response, Map headers) {
        switch (this.role) {
            case 14:
                ((R1_2) this.tertiary).v(true, status, exception, response, (String) this.primary, (List) this.secondary);
                return;
            default: {
                R1_2 service = (R1_2) this.tertiary;
                service.b().q();
                service.g0();
                try {
                    // A null body becomes an empty array so that the failure branch can always
                    // decode it into a preview string.
                    if (response == null) {
                        response = new byte[0];
                    }
                    S1_2 batch = (S1_2) this.secondary;
                    String appId = (String) this.primary;
                    // Only 200 or 204 with no exception counts as success; any other code, or any
                    // exception, takes the retry branch, which passes the batch's a to store C
                    // instead of x.
                    if ((status == 200 || status == 204) && exception == null) {
                        Q2.n_2 store = service.B;
                        R1_2.Q(store);
                        store.x(batch.a);
                        service.a().M.h(appId, Integer.valueOf(status), "Successfully uploaded batch from upload queue. appId, status");
                        Q2.a0_2 network = service.A;
                        R1_2.Q(network);
                        // When network K() holds and the store's w reports more for this appId,
                        // r(appId) is called and the method returns before service.K(). The
                        // finally block still resets T and calls L.
                        if (network.K()) {
                            Q2.n_2 pendingStore = service.B;
                            R1_2.Q(pendingStore);
                            if (pendingStore.w(appId)) {
                                service.r(appId);
                                return;
                            }
                        }
                    } else {
                        String text = new String(response, StandardCharsets.UTF_8);
                        // The logged preview is capped at 32 characters. A 100-character error
                        // body logs its first 32; a 10-character body logs all of it.
                        String preview = text.substring(0, Math.min(32, text.length()));
                        // The exception is logged when there is one; otherwise the body preview is
                        // logged in its place.
                        service.a().J.i("Network upload failed. Will retry later. appId, status, error", appId, Integer.valueOf(status), exception == null ? preview : exception);
                        Q2.n_2 store = service.B;
                        R1_2.Q(store);
                        store.C(batch.a);
                    }
                    service.K();
                } finally {
                    // Runs on success, on failure, on the early return and when anything above
                    // throws, so T is never left set by this method.
                    service.T = false;
                    service.L();
                }
                return;
            }
        }
    }

    @Override
    public void a(int responseCode, IOException exception, byte[] body) {
        Q2.W0_2 client = (Q2.W0_2) this.primary;
        client.q();
        Q2.I1_2 row = (Q2.I1_2) this.tertiary;
        Q2.c1_2 uploadStatus;
        if ((responseCode == 200 || responseCode == 204 || responseCode == 304) && exception == null) {
            Q2.X_2 logger = ((Q2.q0_2) client.z).E;
            Q2.q0_2.l(logger);
            logger.M.g("[sgtm] Upload succeeded for row_id", Long.valueOf(row.z));
            uploadStatus = Q2.c1_2.SUCCESS;
        } else {
            Q2.X_2 logger = ((Q2.q0_2) client.z).E;
            Q2.q0_2.l(logger);
            logger.H.i("[sgtm] Upload failed for row_id. response, exception", Long.valueOf(row.z), Integer.valueOf(responseCode), exception);
            // The code is matched as exact text after splitting on commas with no trimming. If the
            // list read were "429,503", a 503 would give BACKOFF, but a list entry written as "
            // 503" would not match.
            if (Arrays.asList(((String) Q2.F_2.u.a(null)).split(",")).contains(String.valueOf(responseCode))) {
                uploadStatus = Q2.c1_2.BACKOFF;
            } else {
                uploadStatus = Q2.c1_2.FAILURE;
            }
        }
        AtomicReference result = (AtomicReference) this.secondary;
        Q2.t1_2 store = ((Q2.q0_2) client.z).o();
        long rowId = row.z;
        int statusValue = uploadStatus.z;
        long timestamp = row.E;
        // The update record combines the status value, the row id z and the row's E timestamp.
        Q2.d_2 update = new Q2.d_2(statusValue, rowId, timestamp);
        store.q();
        store.r();
        Z1_2 parcel = store.G(true);
        store.E(new D3.n_2(store, parcel, update, 11));
        Q2.X_2 statusLogger = ((Q2.q0_2) client.z).E;
        Q2.q0_2.l(statusLogger);
        statusLogger.M.h(rowId, uploadStatus, "[sgtm] Updated status for row_id");
        // Wake up the thread waiting for this upload's outcome.
        synchronized (result) {
            // The value is set before notifyAll, so any waiter woken here already sees the result;
            // waiters must lock the same AtomicReference.
            result.set(uploadStatus);
            result.notifyAll();
        }
    }

    /**
     * Role 25 starts a work request under a random UUID, with a spec holding only that id and the
     * worker class name and defaults elsewhere. The tag set is seeded with the class name and is
     * later read back as a LinkedHashSet by buildWorkRequest.
     */
    public MultiRoleHolder(Class workerClass) {
        this.role = 25;
        UUID randomUUID = UUID.randomUUID();
        this.primary = randomUUID;
        String id = ((UUID) this.primary).toString();
        String name = workerClass.getName();
        this.secondary = new y1.p_2(id, 0, name, null, null, null, 0L, 0L, 0L, null, 0, 0, 0L, 0L, 0L, 0L, false, 0, 0, 0L, 0, 0, 8388602);
        String[] tags = {workerClass.getName()};
        int capacity = d5.v_2.u(1);
        Collection collection = new LinkedHashSet<>(capacity);
        collection.add(tags[0]);
        this.tertiary = collection;
    }

    public MultiRoleHolder(D3.x0_2 component) {
        // Role 3 wires a graph of providers, each wrapped by E3.g_2.a, and keeps three of them:
        // primary, secondary and tertiary.
        this.role = 3;
        D3.y0_2 module = new D3.y0_2(component);
        E3.g_2 b4Provider = E3.g_2.a(new D3.B_2(module, 4));
        E3.g_2 t0Provider = E3.g_2.a(new D3.t(module, b4Provider, 0));
        E3.g_2 staticDProvider = E3.g_2.a(D3.L_2.d);
        E3.g_2 l2Provider = E3.g_2.a(new y1.l_2(t0Provider, 2, b4Provider));
        E3.g_2 l0Provider = E3.g_2.a(new D3.l_2(module, staticDProvider, l2Provider, 0));
        E3.g_2 b6Provider = E3.g_2.a(new D3.B_2(module, 6));
        // The delegate is created empty so that providers built before l4Provider exists can
        // already take it as a dependency; it is bound to l4Provider further down, which closes
        // the cycle.
        D3.B_2 delegate = new D3.B_2();
        E3.g_2 staticEProvider = E3.g_2.a(D3.L_2.e);
        E3.g_2 lDelegateProvider = E3.g_2.a(new D3.l_2(t0Provider, delegate, staticDProvider, staticEProvider));
        E3.g_2 staticBProvider = E3.g_2.a(D3.L_2.b);
        E3.g_2 z1Provider = E3.g_2.a(new D3.z_2(t0Provider, delegate, staticBProvider, staticDProvider, l2Provider, 1));
        E3.g_2 b5Provider = E3.g_2.a(new D3.B_2(t0Provider, 5));
        E3.g_2 b2Provider = E3.g_2.a(new D3.B_2(t0Provider, 2));
        E3.g_2 hubProvider = E3.g_2.a(new CrashReportingHub(t0Provider, delegate, lDelegateProvider, staticEProvider, staticDProvider, l2Provider));
        E3.g_2 s2Provider = E3.g_2.a(new y1.s_2(t0Provider, 2, delegate));
        E3.g_2 z2Provider = E3.g_2.a(new D3.z_2(t0Provider, delegate, lDelegateProvider, staticEProvider, staticDProvider, 2));
        E3.g_2 b0Provider = E3.g_2.a(new D3.B_2(delegate, 0));
        E3.g_2 l3Provider = E3.g_2.a(new D3.l_2(lDelegateProvider, t0Provider, b0Provider, 3));
        E3.g_2 p1Provider = E3.g_2.a(new D3.p_2(lDelegateProvider, delegate, z1Provider, b5Provider, b2Provider, hubProvider, s2Provider, z2Provider, l3Provider, 1));
        E3.g_2 staticCProvider = E3.g_2.a(D3.L_2.c);
        E3.g_2 staticFProvider = E3.g_2.a(D3.L_2.f);
        E3.g_2 p0Provider = E3.g_2.a(new D3.p_2(module, lDelegateProvider, p1Provider, delegate, staticDProvider, staticCProvider, staticEProvider, staticFProvider, l2Provider, 0));
        E3.g_2 e1Provider = E3.g_2.a(new E1_2(b6Provider, p0Provider, staticDProvider, module, b4Provider, staticEProvider, l2Provider));
        E3.g_2 l4Provider = E3.g_2.a(new D3.l_2(module, l0Provider, e1Provider, 4));
        // The delegate may be bound only once.
        if (delegate.A != null) {
            throw new IllegalStateException();
        }
        // The earlier dependents, such as lDelegateProvider, z1Provider and the hub provider,
        // reach l4Provider through this binding.
        delegate.A = l4Provider;
        E3.g_2 b8Provider = E3.g_2.a(new D3.B_2(module, 8));
        D3.v0_2 v0Factory = new D3.v0_2();
        v0Factory.z = t0Provider;
        v0Factory.A = delegate;
        v0Factory.B = p0Provider;
        v0Factory.C = staticBProvider;
        v0Factory.D = b8Provider;
        v0Factory.E = lDelegateProvider;
        v0Factory.F = staticDProvider;
        v0Factory.G = staticCProvider;
        v0Factory.H = staticEProvider;
        v0Factory.I = l2Provider;
        E3.g_2 v0Provider = E3.g_2.a(v0Factory);
        // The provider made here is not kept in any field.
        E3.g_2.a(new D3.t(v0Provider, module, 1));
        E3.g_2 b1Provider = E3.g_2.a(new D3.B_2(module, 1));
        E3.g_2 b3Provider = E3.g_2.a(new D3.B_2(module, 3));
        this.primary = E3.g_2.a(new D3.z_2(module, t0Provider, v0Provider, b1Provider, b3Provider, 0));
        this.secondary = E3.g_2.a(new D3.l_2(lDelegateProvider, p1Provider, b3Provider, 1));
        E3.g_2 b7Provider = E3.g_2.a(new D3.B_2(module, 7));
        A2.f_2 f2Factory = new A2.f_2();
        f2Factory.z = lDelegateProvider;
        f2Factory.A = staticDProvider;
        f2Factory.B = l2Provider;
        f2Factory.C = staticCProvider;
        f2Factory.D = b7Provider;
        f2Factory.E = delegate;
        f2Factory.F = staticBProvider;
        f2Factory.G = staticFProvider;
        this.tertiary = E3.g_2.a(f2Factory);
    }

    /**
     * Role 0 wraps a Context and a TypedArray for the resolve methods. tertiary starts null and is
     * later filled with a reused TypedValue by resolveFont, and the array must be released with
     * recycleAttributes when done.
     */
    public MultiRoleHolder(Context context, TypedArray array) {
        this.role = 0;
        this.primary = context;
        this.secondary = array;
    }

    /**
     * Reads the given attributes with no default style attribute or resource.
     */
    public static MultiRoleHolder fromAttributes(Context context, AttributeSet attributeSet, int[] attrs) {
        return new MultiRoleHolder(context, context.obtainStyledAttributes(attributeSet, attrs));
    }

    /**
     * Builds "k1=v1&k2=v2" in the map's iteration order. Values are URL-encoded as UTF-8 and null
     * values become empty, while keys are appended as they are. The first it.next() runs
     * unconditionally, so an empty map throws NoSuchElementException.
     */
    public static String appendQuery(String url, Map params) throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder();
        Iterator it = params.entrySet().iterator();
        Map.Entry entry = (Map.Entry) it.next();
        builder.append((String) entry.getKey());
        builder.append("=");
        String value = "";
        if (entry.getValue() != null) {
            value = URLEncoder.encode((String) entry.getValue(), "UTF-8");
        }
        builder.append(value);
        while (it.hasNext()) {
            Map.Entry nextEntry = (Map.Entry) it.next();
            builder.append("&");
            builder.append((String) nextEntry.getKey());
            builder.append("=");
            value = "";
            if (nextEntry.getValue() != null) {
                value = URLEncoder.encode((String) nextEntry.getValue(), "UTF-8");
            }
            builder.append(value);
        }
        String query = builder.toString();
        if (query.isEmpty()) {
            return url;
        }
        // A URL with no '?' gets "?" plus the query. A URL already ending in '&' gets the query
        // joined directly. Any other URL gets "&" before the query: "/p?a=1" with b mapped to "x
        // y" yields "/p?a=1&b=x+y", since URLEncoder turns spaces into '+'.
        if (!url.contains("?")) {
            return url + "?" + query;
        } else if (url.endsWith("&")) {
            return A0.u_2.g(url, query);
        } else {
            return A0.u_2.g(url, "&".concat(query));
        }
    }

    /**
     * Like fromAttributes, but it also applies the default style attribute and default style
     * resource when resolving values.
     */
    public static MultiRoleHolder fromStyledAttributes(int defStyleAttr, int defStyleRes, Context context, AttributeSet attributeSet, int[] attrs) {
        return new MultiRoleHolder(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes));
    }

    /**
     * A null name is rejected at once with an NPE instead of being caught later by build().
     */
    public void setBackendName(String backendName) {
        if (backendName != null) {
            this.primary = backendName;
            return;
        }
        throw new NullPointerException("Null backendName");
    }

    /**
     * Role 24 keeps only the Context. secondary later receives the review manager from
     * requestInAppReview, and tertiary must hold review info before launchReviewFlow does
     * anything.
     */
    public MultiRoleHolder(Context context) {
        this.role = 24;
        this.primary = context;
    }

    /**
     * Role 18 only. Any dispatch still held from an earlier call is run inline first, so its event
     * is handled before the new one is queued at the front of the Handler's queue; the new
     * dispatch then becomes the one held in tertiary.
     */
    public void scheduleLifecycleCallback(androidx.lifecycle.l_2 event) {
        a3.d_2 pending = (a3.d_2) this.tertiary;
        if (pending != null) {
            pending.run();
        }
        a3.d_2 dispatch = new a3.d_2((androidx.lifecycle.t) this.primary, event);
        this.tertiary = dispatch;
        ((Handler) this.secondary).postAtFrontOfQueue(dispatch);
    }

    /**
     * Does nothing when the Context is null. Otherwise it prefers the application Context, keeps a
     * new review manager in secondary and gets a task either by posting a request over the service
     * connection or by failing at once. The same completion listener is attached to the task in
     * both cases.
     */
    public void requestInAppReview() {
        Context context = (Context) this.primary;
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            Context appContext = applicationContext != null ? applicationContext : context;
            Object[] args = new Object[1];
            H3.f_2 reviewService = new H3.f_2(appContext);
            Cl reviewManager = new Cl(reviewService);
            this.secondary = reviewManager;
            H3.f_2 service = (H3.f_2) reviewManager.A;
            args[0] = service.b;
            E3.q_2 logger = H3.f_2.c;
            logger.n("requestInAppReview (%s)", args);
            I3.h_2 connection = service.a;
            T2.p_2 task;
            // With no connection, the task fails with a Status of code -1. Its message takes the
            // text mapped to -1 and a reference anchor from the error tables, or is left empty
            // when the first table has no entry for -1.
            if (connection == null) {
                Object[] noArgs = new Object[0];
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore",
                            E3.q_2.p(logger.A, "Play Store app is either not installed or not the official version", noArgs));
                }
                Locale locale = Locale.getDefault();
                Integer errorCode = -1;
                HashMap messages = J3.a_2.a;
                Integer key = -1;
                String message = String.format(locale, "Review Error(%d): %s", errorCode,
                        !messages.containsKey(key) ? ""
                        : (String) messages.get(key)
                        + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                        + (String) J3.a_2.b.get(key) + ")");
                Status status = new Status(-1, message, null, null);
                task = a6.d_2.u(new D3.a_2(status));
            } else {
                // The request is posted to the connection's handler thread, and the task completes
                // through the source passed to both the request and the callback.
                T2.i_2 source = new T2.i_2();
                H3.d_2 callback = new H3.d_2(service, source, source);
                I3.f_2 request = new I3.f_2(connection, source, source, callback);
                connection.a().post(request);
                task = source.a;
            }
            task.b(new A0.h0_2(22, this));
        }
    }

    public void launchReviewFlow(Activity activity) {
        // Needs review info in tertiary and the manager that requestInAppReview stored in
        // secondary. If info.A is set, the task completes at once with null and no screen opens.
        // Otherwise a wrapper activity is started with the confirmation intent, the current system
        // UI visibility flags and a result receiver on the manager's handler.
        H3.a_2 reviewInfo = (H3.a_2) this.tertiary;
        if (reviewInfo != null) {
            Cl reviewManager = (Cl) this.secondary;
            H3.b_2 info = (H3.b_2) reviewInfo;
            T2.p_2 task;
            if (info.A) {
                task = a6.d_2.v(null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", info.z);
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                T2.i_2 source = new T2.i_2();
                Handler handler = (Handler) reviewManager.B;
                intent.putExtra("result_receiver", new H3.c_2(handler, source));
                activity.startActivity(intent);
                task = source.a;
            }
            task.b(new A0.h0_2(21, activity));
        }
    }

    public void openPlayStoreListing() {
        // Tries the store app's market scheme first. If no activity handles it,
        // ActivityNotFoundException triggers a second attempt with the web details page for the
        // same package. The thank-you toast is shown after either attempt, but an exception from
        // the fallback start skips it.
        Context context = (Context) this.primary;
        Uri parse = Uri.parse("market://details?id=" + context.getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
        Toast.makeText(context, R.string.rate_thanks, Toast.LENGTH_SHORT).show();
    }

    public void recycleAttributes() {
        ((TypedArray) this.secondary).recycle();
    }

    /**
     * Leaves all three slots null. Role 9 instances built this way serve as the linked entries of
     * role 10.
     */
    public MultiRoleHolder(int role, boolean empty) {
        this.role = role;
    }

    /**
     * secondary and tertiary start as the same empty node: secondary stays the fixed head that
     * toString walks from, and tertiary is the tail where new entries are appended. Role 10 uses a
     * role-9 holder, role 19 uses J2.e_2, and every other role uses y1.s_2.
     */
    public MultiRoleHolder(int role, String className) {
        this.role = role;
        switch (role) {
            case 10:
                this.tertiary = this.secondary = new MultiRoleHolder(9, false);
                this.primary = className;
                return;
            case 19:
                this.tertiary = this.secondary = new J2.e_2();
                this.primary = className;
                return;
            default:
                this.tertiary = this.secondary = new y1.s_2(4, false);
                this.primary = className;
                return;
        }
    }

    public static void ensureHostJobScheduled(Context context) {
        // Does nothing if a job with id 1 is already pending. Otherwise it schedules
        // FindHostJobService under id 1, needing an unmetered network
        // (JobInfo.NETWORK_TYPE_UNMETERED is 2). Any exception, including a missing scheduler
        // service, is swallowed, so a failed schedule is silent.
        try {
            for (JobInfo jobInfo : ((JobScheduler) context.getSystemService("jobscheduler")).getAllPendingJobs()) {
                if (jobInfo.getId() == 1) {
                    return;
                }
            }
            ComponentName componentName = new ComponentName(context, FindHostJobService.class);
            JobInfo.Builder builder = new JobInfo.Builder(1, componentName);
            builder.setRequiredNetworkType(2);
            ((JobScheduler) context.getSystemService("jobscheduler")).schedule(builder.build());
        } catch (Exception e) {
        }
    }

    /**
     * Role 21 keeps the base URL, the query parameters for appendQuery and an empty header map
     * that fetchUrl sends with the request.
     */
    public MultiRoleHolder(String url, HashMap queryParams) {
        this.role = 21;
        this.primary = url;
        this.secondary = queryParams;
        this.tertiary = new HashMap();
    }

    public p1.s_2 buildWorkRequest() {
        // Builds the request from the current id, spec and tags, then checks the expedited rules.
        // An expedited spec with any constraint throws, and one with no constraint but an initial
        // delay above zero also throws. After that, a fresh id and a rebuilt spec are stored, so a
        // second call yields a request with a different id.
        UUID workId = (UUID) this.primary;
        y1.p_2 currentSpec = (y1.p_2) this.secondary;
        LinkedHashSet tags = (LinkedHashSet) this.tertiary;
        p1.s_2 request = new p1.s_2(workId, currentSpec, tags);
        p1.c_2 constraints = ((y1.p_2) this.secondary).j;
        // A constraint counts as present when the set in h is non-empty or any of the flags d, b
        // or c is set.
        boolean hasConstraints = !constraints.h.isEmpty() || constraints.d || constraints.b || constraints.c;
        y1.p_2 workSpec = (y1.p_2) this.secondary;
        if (workSpec.q) {
            if (!hasConstraints) {
                if (workSpec.g > 0) {
                    throw new IllegalArgumentException("Expedited jobs cannot be delayed".toString());
                }
            } else {
                throw new IllegalArgumentException("Expedited jobs only support network and storage constraints".toString());
            }
        }
        // The new id replaces the one already handed to the returned request, so later changes to
        // this builder do not reuse that request's id.
        UUID randomUUID = UUID.randomUUID();
        this.primary = randomUUID;
        String id = randomUUID.toString();
        y1.p_2 other = (y1.p_2) this.secondary;
        int state = other.b;
        String workerClassName = other.c;
        String inputMergerClassName = other.d;
        // Input, output and constraints are wrapped in new objects instead of sharing the old
        // spec's references.
        p1.f_2 input = new p1.f_2(other.e);
        p1.f_2 output = new p1.f_2(other.f);
        long initialDelay = other.g;
        long intervalDuration = other.h;
        long flexDuration = other.i;
        p1.c_2 copiedConstraints = new p1.c_2(other.j);
        int runAttemptCount = other.k;
        int backoffPolicy = other.l;
        long backoffDelayDuration = other.m;
        long lastEnqueueTime = other.n;
        long minimumRetentionDuration = other.o;
        long scheduleRequestedAt = other.p;
        boolean expedited = other.q;
        int outOfQuotaPolicy = other.r;
        int periodCount = other.s;
        long nextScheduleTimeOverride = other.u;
        int nextScheduleTimeOverrideGeneration = other.v;
        int stopReason = other.w;
        this.secondary = new y1.p_2(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, copiedConstraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, expedited, outOfQuotaPolicy, periodCount, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, 524288);
        return request;
    }

    /**
     * The values in b0 and c0 are set to zero while O(width) and L(height) run and then restored,
     * with any negative value clamped to zero. For example, a saved -5 comes back as 0 and a saved
     * 40 stays 40. The container in tertiary then takes the level as t0 and U() is called.
     */
    public void applyMeasuredSize(L.e_2 widget, int optimizationLevel, int width, int height) {
        int minWidth = widget.b0;
        int minHeight = widget.c0;
        widget.b0 = 0;
        widget.c0 = 0;
        widget.O(width);
        widget.L(height);
        if (minWidth < 0) {
            widget.b0 = 0;
        } else {
            widget.b0 = minWidth;
        }
        if (minHeight < 0) {
            widget.c0 = 0;
        } else {
            widget.c0 = minHeight;
        }
        L.e_2 container = (L.e_2) this.tertiary;
        container.t0 = optimizationLevel;
        container.U();
    }

    /**
     * Lists every missing required property in one message: with both slots empty, it throws
     * "Missing required properties: backendName priority". The bytes in secondary may be null.
     */
    public L1.i_2 build() {
        String missing = "";
        if (this.primary == null) {
            missing = missing + " backendName";
        }
        if (this.tertiary == null) {
            missing = missing + " priority";
        }
        if (missing.isEmpty()) {
            return new L1.i_2((String) this.primary, (byte[]) this.secondary, (I1.c_2) this.tertiary);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * Role 8 keeps a list filled by collectMatchingItems, one measure record reused by every
     * measureChild call, and the container widget.
     */
    public MultiRoleHolder(L.e_2 container) {
        this.role = 8;
        this.primary = new ArrayList();
        this.secondary = new M.b_2();
        this.tertiary = container;
    }

    /**
     * Returns null when the attribute has no resource id or the Context is restricted. The
     * TypedValue is created on the first call and then reused for every later lookup through this
     * holder.
     */
    public Typeface resolveFont(int index, int style, W_2 callback) {
        int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
        Typeface typeface = null;
        if (resourceId == 0) {
            return null;
        }
        if (((TypedValue) this.tertiary) == null) {
            this.tertiary = new TypedValue();
        }
        TypedValue typedValue = (TypedValue) this.tertiary;
        ThreadLocal threadLocal = V.l_2.a;
        Context context = (Context) this.primary;
        if (!context.isRestricted()) {
            typeface = V.l_2.a(context, resourceId, typedValue, style, callback, true, false);
        }
        return typeface;
    }

    /**
     * Unlike resolveDrawable, this returns null when the attribute is missing or not a resource
     * reference. The load goes through the shared instance returned by w.a() while holding its
     * lock, so lookups from several threads do not overlap.
     */
    public Drawable resolveCachedDrawable(int index) {
        if (((TypedArray) this.secondary).hasValue(index)) {
            int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
            if (resourceId != 0) {
                w drawableManager = w.a();
                Context context = (Context) this.primary;
                Drawable drawable;
                synchronized (drawableManager) {
                    drawable = drawableManager.a.f(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    public Drawable resolveDrawable(int index) {
        TypedArray array = (TypedArray) this.secondary;
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                // A resource reference is loaded through a6.d_2.x. Any other stored value, or an
                // absent one, falls through to the TypedArray's own getDrawable.
                return a6.d_2.x((Context) this.primary, resourceId);
            }
        }
        return array.getDrawable(index);
    }

    public ColorStateList resolveColorStateList(int index) {
        TypedArray array = (TypedArray) this.secondary;
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                // If the resource lookup gives null, the method still falls back to the
                // TypedArray's own reading of the same index.
                ColorStateList colorStateList = S.f_2.b((Context) this.primary, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return array.getColorStateList(index);
    }

    public void activateServerAt(int position) {
        // Takes the server at this position in the list and removes it from the stored list,
        // remembering where it was. If the server is not stored, indexOf gives -1, remove(-1)
        // throws and the index becomes 0. Any other failure, such as a bad position, is swallowed,
        // and the b0.a_2 step then runs on the calling thread.
        try {
            VLCServer server = (VLCServer) ((ArrayList) this.primary).get(position);
            int index;
            try {
                index = ((List) VMRApplication.serverStore.first).indexOf(server);
                ((List) VMRApplication.serverStore.first).remove(index);
            } catch (Exception e) {
                index = 0;
            }
            ActiveServer.setServer(server, index);
            new b0.a_2(index, 10, server).run();
        } catch (Exception e) {
        }
    }

    public void insertSorted(String name, double primaryKey, double secondaryKey) {
        // Keeps the three lists of role 22 sorted by primary key, then by secondary key. The new
        // entry goes before the first entry that is strictly greater, so it lands after any equal
        // entries.
        int index = 0;
        ArrayList names;
        ArrayList secondaryKeys;
        ArrayList primaryKeys;
        while (true) {
            names = (ArrayList) this.primary;
            int size = names.size();
            secondaryKeys = (ArrayList) this.secondary;
            primaryKeys = (ArrayList) this.tertiary;
            if (index >= size) {
                break;
            }
            double currentPrimary = (Double) primaryKeys.get(index);
            double currentSecondary = (Double) secondaryKeys.get(index);
            // For stored keys (1,5), (2,1) and (2,3), inserting (2,2) passes index 0 because 2 >
            // 1, passes index 1 because 2 > 1 on the second key, and stops at index 2 because 2 <
            // 3. A NaN key never compares lower, so it goes to the end.
            if (primaryKey < currentPrimary || currentPrimary == primaryKey && secondaryKey < currentSecondary) {
                break;
            }
            index++;
        }
        // All three lists are inserted at the same index so that their entries stay aligned by
        // position.
        names.add(index, name);
        primaryKeys.add(index, Double.valueOf(primaryKey));
        secondaryKeys.add(index, Double.valueOf(secondaryKey));
    }

    /**
     * Role 12 only. The method is synchronized, and tertiary starts at -1, which means no report
     * has been sent yet. A report carries one call record with the given status, latency and start
     * and end times, and the completion listener receives this attempt's elapsed-realtime
     * timestamp.
     */
    public synchronized void reportApiCall(int statusCode, int latencyMillis, long startMillis, long endMillis) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        AtomicLong lastReport = (AtomicLong) this.tertiary;
        // Report at most once every 30 minutes.
        if (lastReport.get() == -1L || elapsedRealtime - lastReport.get() > 1800000L) {
            C2.c_2 client = (C2.c_2) this.secondary;
            List calls = Arrays.asList(new A2.k_2[]{new A2.k_2(36301, statusCode, 0, startMillis, endMillis, null, null, 0, latencyMillis)});
            T2.p_2 task = client.c(new A2.o_2(0, calls));
            Q2.T_2 listener = new Q2.T_2(this, elapsedRealtime, 0);
            task.c(T2.j_2.a, listener);
        }
    }

    public void addField(String name, Object value) {
        // Role 10 only. The new entry is linked after the current tail and becomes the new tail,
        // so toString prints fields in the order they were added; a null name prints only the
        // value.
        MultiRoleHolder entry = new MultiRoleHolder(9, false);
        ((MultiRoleHolder) this.tertiary).tertiary = entry;
        this.tertiary = entry;
        entry.secondary = value;
        entry.primary = name;
    }

    public void updateServer(ServerConnectionInfo info) {
        // Updates the first server in the list whose MAC address matches info; nothing happens if
        // none matches. The matched server becomes the active server, is stored again at its old
        // position, is saved to file, and the list is rebuilt. Any listeners then get onStopped
        // followed by onFound.
        int index;
        VLCServer server;
        Iterator it = ((ArrayList) this.primary).iterator();
        while (true) {
            if (!it.hasNext()) {
                server = null;
                break;
            }
            server = (VLCServer) it.next();
            String macAddress = server.macAddress;
            // A server with a null MAC address never matches, and the loop ends with server set to
            // null.
            if (macAddress != null && macAddress.equals(info.macAddress)) {
                server.setIpAddress(info.ipAddress);
                server.setName(info.name);
                server.dnsName = info.dnsName;
                server.setVlcPassword(info.vlcPassword);
                server.setVlcPort(info.vlcPort);
                server.macAddress = info.macAddress;
                server.vmrWebServerPort = info.vmrWebServerPort;
                server.vmrTCPServerPort = info.vmrTCPServerPort;
                server.isAuthenticationEnabled = info.isAuthenticationEnabled;
                break;
            }
        }
        if (server != null) {
            try {
                // indexOf gives -1 for a server that is not stored; remove(-1) then throws and the
                // index falls back to 0.
                index = ((List) VMRApplication.serverStore.first).indexOf(server);
                ((List) VMRApplication.serverStore.first).remove(index);
            } catch (Exception e) {
                index = 0;
            }
            server.VMRServerPassword = info.password;
            ActiveServer.setServer(server, index);
            // Flagged servers are removed after the matched server has been taken out and before
            // it is inserted again.
            VMRApplication.serverStore.removeFlaggedServers();
            server.setAuthenticated(true);
            server.isStorableServer = true;
            List list = (List) VMRApplication.serverStore.first;
            // A negative index would put the server at the front of the list.
            if (index >= 0) {
                list.add(index, server);
            } else {
                list.add(0, server);
            }
            VMRApplication.serverStore.saveServersToFile();
            refreshServers();
            CrashReportingHub hub = (CrashReportingHub) this.tertiary;
            if (hub != null) {
                Log.d("server manager", "Authentication success");
                Iterator listeners = ((ArrayList) hub.currentServer).iterator();
                while (listeners.hasNext()) {
                    StatusListener listener = (StatusListener) listeners.next();
                    listener.onStopped();
                    listener.onFound();
                }
            }
        }
    }

    public void collectMatchingItems(L.e_2 container) {
        // Rebuilds the role-8 list with every direct child whose p0 value for either dimension is
        // 3, then sets a_3 on the container's s0.
        ArrayList matches = (ArrayList) this.primary;
        matches.clear();
        int size = container.q0.size();
        for (int index = 0; index < size; index++) {
            L.d_2 child = (L.d_2) container.q0.get(index);
            int[] dimensionBehaviours = child.p0;
            if (dimensionBehaviours[0] == 3 || dimensionBehaviours[1] == 3) {
                matches.add(child);
            }
        }
        container.s0.a_3 = true;
    }

    public void connectToServer(VLCServer server) {
        // Each call starts a new thread, so calling it twice runs two independent connection
        // attempts.
        new Thread(new VD(17, this, server, false)).start();
    }

    public void notifyListeners() {
        // Calls onResumed on every listener kept in the hub's currentServer list; nothing happens
        // while tertiary is null.
        CrashReportingHub hub = (CrashReportingHub) this.tertiary;
        if (hub != null) {
            Iterator it = ((ArrayList) hub.currentServer).iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ((StatusListener) it.next()).onResumed();
            }
        }
    }

    public ArrayList transferStringList(String key) {
        // Role 1 copies from the Bundle into the V2.P_2 map under prefix plus key. Nulls are
        // stored as "" because the value is stored as a String array. Any other role copies back
        // into the Bundle and turns "" into null, so a list of "a" and null round-trips unchanged,
        // but a real "" comes back as null.
        switch (this.role) {
            case 1: {
                ArrayList<String> stringArrayList = ((Bundle) this.secondary).getStringArrayList(key);
                // When the Bundle has no list, a new empty list is returned and nothing is stored.
                if (stringArrayList == null) {
                    stringArrayList = new ArrayList<>();
                } else {
                    String[] values = new String[stringArrayList.size()];
                    for (int index = 0; index < stringArrayList.size(); index++) {
                        String value = stringArrayList.get(index);
                        if (value == null) {
                            value = "";
                        }
                        values[index] = value;
                    }
                    ((V2.P_2) this.tertiary).a.put(((String) this.primary).concat(key), values);
                }
                return stringArrayList;
            }
            default: {
                Object stored = ((p1.f_2) this.secondary).a.get(((String) this.primary).concat(key));
                String[] values;
                if (stored instanceof String[]) {
                    values = (String[]) stored;
                } else {
                    values = null;
                }
                ArrayList<String> list;
                // A missing key, or a stored value that is not a String array, returns an empty
                // list and leaves the Bundle unchanged.
                if (values == null) {
                    list = new ArrayList<>();
                } else {
                    list = new ArrayList<>(values.length);
                    for (String value : values) {
                        list.add(value.isEmpty() ? null : value);
                    }
                    ((Bundle) this.tertiary).putStringArrayList(key, list);
                }
                return list;
            }
        }
    }

    /**
     * Rebuilds the displayed list: first every stored server, refreshed from any discovered server
     * with the same MAC address, and then the discovered servers that are not yet known, placed at
     * the front. Stored servers are saved to file in between, and each listener gets onFound at
     * the end. tertiary must be set, since the listener loop reads it without a null check.
     */
    public void refreshServers() {
        ArrayList servers = (ArrayList) this.primary;
        servers.clear();
        DiscoveryServer discovery = (DiscoveryServer) this.secondary;
        for (int index = 0; index < ((List) VMRApplication.serverStore.first).size(); index++) {
            VLCServer server = (VLCServer) ((List) VMRApplication.serverStore.first).get(index);
            // Every stored server starts as unavailable and is marked available only when a
            // discovered entry with its MAC address is found.
            server.isAvailableOnNetwork = false;
            for (ServerConnectionInfo info : (ArrayList<ServerConnectionInfo>) discovery.servers) {
                // Any exception while comparing or copying, such as a stored server with a null
                // MAC address, is swallowed and that pair is skipped.
                try {
                    if (server.macAddress.equals(info.macAddress)) {
                        if (!server.getIpAddress().equals(info.ipAddress)) {
                            server.setIpAddress(info.ipAddress);
                        }
                        // Empty discovered ports and passwords never overwrite stored ones, while
                        // the authentication flag is copied whenever it differs, even when it is
                        // null.
                        if (!info.vlcPort.isEmpty() && !server.getVlcPort().equals(info.vlcPort)) {
                            server.setVlcPort(info.vlcPort);
                        }
                        if (!info.vlcPassword.isEmpty() && !server.getVlcPassword().equals(info.vlcPassword)) {
                            server.setVlcPassword(info.vlcPassword);
                        }
                        if (!info.vmrWebServerPort.isEmpty()) {
                            String webServerPort = server.vmrWebServerPort;
                            if (webServerPort == null || !webServerPort.equals(info.vmrWebServerPort)) {
                                server.vmrWebServerPort = info.vmrWebServerPort;
                            }
                        }
                        if (!info.vmrTCPServerPort.isEmpty()) {
                            String tcpServerPort = server.vmrTCPServerPort;
                            if (tcpServerPort == null || !tcpServerPort.equals(info.vmrTCPServerPort)) {
                                server.vmrTCPServerPort = info.vmrTCPServerPort;
                            }
                        }
                        String authenticationEnabled = server.isAuthenticationEnabled;
                        if (authenticationEnabled == null || !authenticationEnabled.equals(info.isAuthenticationEnabled)) {
                            server.isAuthenticationEnabled = info.isAuthenticationEnabled;
                        }
                        String version = info.vmrVersion;
                        if (version != null) {
                            String currentVersion = server.vmrVersion;
                            if (currentVersion == null || !currentVersion.equals(version)) {
                                server.vmrVersion = info.vmrVersion;
                            }
                        }
                        String runningOS = info.vmrRunningOS;
                        if (runningOS != null) {
                            String currentOS = server.vmrRunningOS;
                            if (currentOS == null || !currentOS.equals(runningOS)) {
                                server.vmrRunningOS = info.vmrRunningOS;
                            }
                        }
                        server.isAvailableOnNetwork = true;
                        ((List) VMRApplication.serverStore.first).set(index, server);
                    }
                } catch (Exception e) {
                }
            }
            servers.add(server);
        }
        VMRApplication.serverStore.saveServersToFile();
        // Servers found on the network but not stored yet are listed first.
        nextDiscovered:
        for (ServerConnectionInfo info : (ArrayList<ServerConnectionInfo>) discovery.servers) {
            // The check includes servers already prepended in this loop, so a MAC address
            // discovered twice is added only once.
            for (VLCServer known : (ArrayList<VLCServer>) servers) {
                try {
                    if (known.macAddress.equals(info.macAddress)) {
                        continue nextDiscovered;
                    }
                } catch (Exception e) {
                }
            }
            VLCServer server = new VLCServer();
            server.setName(info.name);
            server.setIpAddress(info.ipAddress);
            server.macAddress = info.macAddress;
            server.vmrTCPServerPort = info.vmrTCPServerPort;
            server.vmrWebServerPort = info.vmrWebServerPort;
            server.dnsName = info.dnsName;
            // Newly discovered servers are shown but marked not storable until updateServer marks
            // one storable after authentication.
            server.isStorableServer = false;
            server.setVlcPort(info.vlcPort);
            server.setVlcPassword(info.vlcPassword);
            server.isAvailableOnNetwork = true;
            server.isAuthenticationEnabled = info.isAuthenticationEnabled;
            String version = info.vmrVersion;
            // Version and OS are copied only when both are present; if either is missing, the new
            // server gets neither.
            if (version != null) {
                String runningOS = info.vmrRunningOS;
                if (runningOS != null) {
                    server.vmrVersion = version;
                    server.vmrRunningOS = runningOS;
                }
            }
            servers.add(0, server);
        }
        CrashReportingHub hub = (CrashReportingHub) this.tertiary;
        for (StatusListener listener : (ArrayList<StatusListener>) hub.currentServer) {
            listener.onFound();
        }
    }

    public void transferString(String key) {
        // Role 1 stores the Bundle's string under prefix plus key only when it is non-null. Any
        // other role puts whatever p1.f_2.b returns for that key into the Bundle, which may be
        // null.
        switch (this.role) {
            case 1: {
                String string = ((Bundle) this.secondary).getString(key);
                if (string != null) {
                    ((V2.P_2) this.tertiary).a.put(((String) this.primary).concat(key), string);
                    return;
                }
                return;
            }
            default:
                ((Bundle) this.tertiary).putString(key, ((p1.f_2) this.secondary).b(((String) this.primary).concat(key)));
                return;
        }
    }

    public void encodeTo(O1.a_2 event, ByteArrayOutputStream stream) throws IOException {
        // The writer gets the encoder map, the map in secondary and the fallback in tertiary, but
        // the top-level encoder must be registered for O1.a_2 itself; otherwise n4.b_2 is thrown
        // before anything is written.
        Map encoders = (Map) this.primary;
        q4.e_2 writer = new q4.e_2(stream, encoders, (Map) this.secondary, (n4.d_2) this.tertiary);
        n4.a_2 encoder = (n4.d_2) encoders.get(O1.a_2.class);
        if (encoder == null) {
            throw new n4.b_2("No encoder for " + String.valueOf(O1.a_2.class));
        }
        encoder.a(event, writer);
    }

    public void transferInt(String key) {
        // Bundle.getInt returns 0 for an absent key, so role 1 always stores a value, even when
        // the key is missing. Any other role writes 0 to the Bundle when the stored value is
        // missing or is not an Integer.
        switch (this.role) {
            case 1: {
                String storageKey = ((String) this.primary).concat(key);
                int value = ((Bundle) this.secondary).getInt(key);
                ((V2.P_2) this.tertiary).a.put(storageKey, value);
                return;
            }
            default: {
                Object stored = ((p1.f_2) this.secondary).a.get(((String) this.primary).concat(key));
                int value = 0;
                if (stored instanceof Integer) {
                    value = ((Integer) stored).intValue();
                }
                ((Bundle) this.tertiary).putInt(key, value);
                return;
            }
        }
    }

    /**
     * Only each Intent's data URI is kept, under prefix plus key plus ":intent_data". A null
     * Intent or one with no data is stored as "" and read back as a null element. Rebuilt Intents
     * carry nothing but their data, so actions and extras do not survive the round trip.
     */
    public void transferIntentData(String key) {
        switch (this.role) {
            case 1: {
                ArrayList parcelableArrayList = ((Bundle) this.secondary).getParcelableArrayList(key);
                if (parcelableArrayList != null) {
                    String[] uris = new String[parcelableArrayList.size()];
                    for (int index = 0; index < parcelableArrayList.size(); index++) {
                        Intent intent = (Intent) parcelableArrayList.get(index);
                        uris[index] = (intent == null || intent.getData() == null) ? "" : intent.getData().toString();
                    }
                    String storageKey = com.google.android.gms.internal.play_billing.F0_2.m(new StringBuilder(), (String) this.primary,
                            key, ":intent_data");
                    ((V2.P_2) this.tertiary).a.put(storageKey, uris);
                    return;
                }
                return;
            }
            default: {
                String storageKey = com.google.android.gms.internal.play_billing.F0_2.m(new StringBuilder(), (String) this.primary, key,
                        ":intent_data");
                Object stored = ((p1.f_2) this.secondary).a.get(storageKey);
                String[] uris;
                if (stored instanceof String[]) {
                    uris = (String[]) stored;
                } else {
                    uris = null;
                }
                // If nothing was stored under the key, the Bundle is left untouched rather than
                // given an empty list.
                if (uris != null) {
                    ArrayList intents = new ArrayList<>(uris.length);
                    for (String uri : uris) {
                        intents.add(uri.isEmpty() ? null : new Intent().setData(Uri.parse(uri)));
                    }
                    ((Bundle) this.tertiary).putParcelableArrayList(key, intents);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Both branches use a default of 0, so the result is the same for every role.
     */
    public void transferLongDefault(String key) {
        switch (this.role) {
            case 1:
                transferLong(key, 0L);
                return;
            default:
                transferLong(key, 0L);
                return;
        }
    }

    public void transferLong(String key, long defaultValue) {
        // Role 1 reads the Bundle with the given default, so a missing key still stores the
        // default. Any other role writes the default to the Bundle when the stored value is
        // missing or is not a Long.
        switch (this.role) {
            case 1: {
                String storageKey = ((String) this.primary).concat(key);
                long value = ((Bundle) this.secondary).getLong(key, defaultValue);
                ((V2.P_2) this.tertiary).a.put(storageKey, value);
                return;
            }
            default: {
                Object stored = ((p1.f_2) this.secondary).a.get(((String) this.primary).concat(key));
                long value = stored instanceof Long ? ((Long) stored).longValue() : defaultValue;
                ((Bundle) this.tertiary).putLong(key, value);
                return;
            }
        }
    }

    /**
     * Sends a GET to the role-21 URL with the query from appendQuery, so the parameter map must
     * not be empty. It uses 10-second connect and read timeouts, adds every header in tertiary,
     * reads the whole body as UTF-8 in 8192-char chunks and returns it with the response code.
     */
    public f4.a_2 fetchUrl() throws IOException {
        String body = null;
        b4.d_2.b();
        HttpsURLConnection httpsURLConnection = null;
        InputStream inputStream = null;
        try {
            String requestUrl = appendQuery((String) this.primary, (Map) this.secondary);
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "GET Request URL: " + requestUrl, (Throwable) null);
            }
            // The cast throws ClassCastException for a URL whose connection is not HTTPS.
            httpsURLConnection = HttpsURLConnection.class.cast(new URL(requestUrl).openConnection());
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setRequestMethod("GET");
            for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.tertiary).entrySet()) {
                httpsURLConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            httpsURLConnection.connect();
            int responseCode = httpsURLConnection.getResponseCode();
            // HttpURLConnection.getInputStream throws an IOException for error status codes, so
            // those responses reach the catch block and are rethrown instead of being returned.
            inputStream = httpsURLConnection.getInputStream();
            if (inputStream != null) {
                Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder builder = new StringBuilder();
                while (true) {
                    int read = reader.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    builder.append(buffer, 0, read);
                }
                body = builder.toString();
            }
            if (inputStream != null) {
                inputStream.close();
            }
            httpsURLConnection.disconnect();
            return new f4.a_2(responseCode, body);
        } catch (Throwable th) {
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
            throw th;
        }
    }

    /**
     * Copies one flag under a fixed key. Role 1 reads it from the Bundle, where a missing flag
     * reads as false. Any other role writes false to the Bundle unless a Boolean is stored.
     */
    public void transferReconstructFlag() {
        switch (this.role) {
            case 1: {
                String storageKey = ((String) this.primary).concat("notification_intent_reconstruct_from_data");
                boolean reconstruct = ((Bundle) this.secondary).getBoolean("notification_intent_reconstruct_from_data");
                ((V2.P_2) this.tertiary).a.put(storageKey, reconstruct);
                return;
            }
            default: {
                Object stored = ((p1.f_2) this.secondary).a.get(((String) this.primary).concat("notification_intent_reconstruct_from_data"));
                boolean reconstruct = false;
                if (stored instanceof Boolean) {
                    reconstruct = ((Boolean) stored).booleanValue();
                }
                ((Bundle) this.tertiary).putBoolean("notification_intent_reconstruct_from_data", reconstruct);
                return;
            }
        }
    }

    /**
     * Returns text that starts with five blank lines, followed by the manufacturer with its first
     * letter capitalized ("acme" becomes "Acme"), the model, the release and the display build. An
     * empty or null manufacturer is shown as blank, and any exception returns "Not found".
     */
    public String getDeviceDetails() {
        try {
            StringBuilder builder = new StringBuilder("\n\n\n\n\nDevice Details: \nOEM - ");
            String manufacturer = Build.MANUFACTURER;
            if (manufacturer != null && manufacturer.length() != 0) {
                char first = manufacturer.charAt(0);
                if (!Character.isUpperCase(first)) {
                    manufacturer = Character.toUpperCase(first) + manufacturer.substring(1);
                }
            } else {
                manufacturer = "";
            }
            String oem = builder.append(manufacturer).toString();
            String model = "\nModel - " + Build.MODEL;
            String androidVersion = "\nAndroid Version - " + Build.VERSION.RELEASE;
            String display = "\nDisplay - " + Build.DISPLAY;
            ((Context) this.primary).getString(R.string.app_drawer_toggle);
            return oem + model + androidVersion + display;
        } catch (Exception e) {
            e.printStackTrace();
            return "Not found";
        }
    }

    public boolean measureChild(int measureStrategy, L.d_2 widget, O.f_2 measurer) {
        int horizontalBehaviour = widget.p0[0];
        M.b_2 measure = (M.b_2) this.secondary;
        measure.a = horizontalBehaviour;
        measure.b = widget.p0[1];
        measure.c = widget.q();
        measure.d = widget.k();
        measure.i = false;
        measure.j = measureStrategy;
        boolean horizontalMatch = measure.a == 3;
        boolean verticalMatch = measure.b == 3;
        // A dimension with behaviour 3 and a positive W whose t entry is 4 is sent to the measurer
        // as 1 instead; the widget's own p0 is not changed.
        boolean horizontalRatio = horizontalMatch && widget.W > 0.0f;
        boolean verticalRatio = verticalMatch && widget.W > 0.0f;
        int[] matchConstraints = widget.t;
        if (horizontalRatio && matchConstraints[0] == 4) {
            measure.a = 1;
        }
        if (verticalRatio && matchConstraints[1] == 4) {
            measure.b = 1;
        }
        measurer.b(widget, measure);
        widget.O(measure.e);
        widget.L(measure.f);
        widget.E = measure.h;
        widget.I(measure.g);
        measure.j = 0;
        return measure.i;
    }

    /**
     * Role 15 form, used by the default branch of b to handle a batch upload result.
     */
    public MultiRoleHolder(R1_2 service, String appId, S1_2 batch) {
        this.role = 15;
        this.primary = appId;
        this.secondary = batch;
        this.tertiary = service;
    }

    /**
     * Role 14 form, whose b forwards the response together with the appId and this list.
     */
    public MultiRoleHolder(R1_2 service, String appId, ArrayList list) {
        this.role = 14;
        this.primary = appId;
        this.secondary = list;
        this.tertiary = service;
    }

    /**
     * Role 27 picks primary by platform level: p3.e_2 on API 34 and above, p3.c_2 on API 33, and
     * null below that.
     */
    public MultiRoleHolder(p3.b_2 callback, View view) {
        this.role = 27;
        int sdkInt = Build.VERSION.SDK_INT;
        this.primary = sdkInt >= 34 ? new p3.e_2() : sdkInt >= 33 ? new p3.c_2() : null;
        this.secondary = callback;
        this.tertiary = view;
    }

    /**
     * Role 12 form for reportApiCall. The AtomicLong starts at -1 so that the first call always
     * sends a report, and the client in secondary is built for the "measurement:api" options.
     */
    public MultiRoleHolder(Context context, Q2.q0_2 measurement) {
        this.role = 12;
        this.tertiary = new AtomicLong(-1L);
        A2.p_2 options = new A2.p_2("measurement:api");
        this.secondary = new C2.c_2(context, C2.c_2.J, options, x2.e_2.c);
        this.primary = measurement;
    }

    /**
     * Fills the three slots as given with no checks, for roles whose values are set up by the
     * caller; builder roles start with slots that build() checks for null.
     */
    public MultiRoleHolder(Object first, Object second, Object third, int role) {
        this.role = role;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

}
