/*
 * Runs one of many small deferred jobs, chosen by the integer kind and applied to the single
 * target object, which each branch casts to the type it expects. A kind and a target that don't
 * match end in a ClassCastException. Some branches post this same instance again: the one-second
 * command loop, the frame-by-frame auto-scroll and the task-drain retry. So an instance keeps its
 * kind and target for its whole life. Kinds 6 and 7 send one UDP datagram, then read replies with
 * a two-second timeout and hand each packet to handleResponse, which switches on kind again to
 * parse or only log it. Any kind without its own branch falls to the default, which starts a
 * button repeat.
 */
package app.runnable;

import A0.A_2;
import A0.V_2;
import A0.f_2;
import A0.q_2;

import B.y0_2;

import D3.u0_2;
import D3.x0_2;
import D3.z0_2;

import velnetec.android.vlcmobileremote.model.ButtonRepeater;

import app.core.CommandSender;
import app.core.ConnectionRequest;
import app.core.MultiRoleHolder;
import app.input.TcpConnection;
import app.remote.RemoteController;
import app.remote.ServerConnectionInfo;
import app.reporting.CrashReportingHub;
import remote.StatusListener;

import Q2.A1_2;
import Q2.B1_2;
import Q2.G1_2;
import Q2.I0_2;
import Q2.R1_2;
import Q2.W0_2;
import Q2.X1_2;
import Q2.Z1_2;
import Q2.l0_2;
import Q2.o1_2;
import Q2.p0_2;
import Q2.q0_2;
import Q2.r1_2;
import Q2.s1_2;
import Q2.t1_2;
import Q2.v1_2;
import Q2.y1_2;
import Q2.z1_2;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.play_billing.F0_2;
import com.google.android.play.core.assetpacks.bs;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.io.File;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

import org.json.JSONObject;

/**
 * Immutable once built: both fields are final, so reposting an instance always repeats the same
 * branch on the same object.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Picks the branch in both run and handleResponse. Values 0 to 28 have their own branches, and
     * any other value reaches the default branch, which needs a ButtonRepeater target.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch. Most branches read its fields without a null check.
     */
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The flag is ignored and the kind is always 16, which calls K on the trigger's d field.
     */
    public TaskRunnable(F1.K_2 trigger, boolean flag) {
        this.kind = 16;
        this.target = trigger;
    }

    /**
     * Always kind 17.
     */
    public TaskRunnable(s1_2 serviceConnection) {
        this.kind = 17;
        this.target = serviceConnection;
    }

    /**
     * The tag is ignored and the kind is always 20, the full initialization of the controller.
     */
    public TaskRunnable(R1_2 uploadController, x0_2 tag) {
        this.kind = 20;
        this.target = uploadController;
    }

    /**
     * Always kind 26, which invokes the completion's listener under its lock.
     */
    public TaskRunnable(T2.m_2 completion) {
        this.kind = 26;
        this.target = completion;
    }

    /**
     * The source argument is ignored; only target and kind are kept.
     */
    public TaskRunnable(Object target, bs source, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {

            case 0: {
                q_2 wrapAdapter = (q_2) target;
                // Passes the adapter's G0 field to the onDismiss callback stored in its y0 field.
                wrapAdapter.y0.onDismiss(wrapAdapter.G0);
                break;
            }
            case 1: {
                A_2 fragment = (A_2) target;
                if (fragment.i0 != null) {
                    // The getClass call does nothing but force a NullPointerException if v()
                    // returns null, and it only runs when i0 is set.
                    fragment.v().getClass();
                }
                break;
            }

            case 2: {
                ((V_2) target).y(true);
                break;
            }

            case 3: {
                y0_2 snackbar = (y0_2) target;
                // K is cleared before the refresh so drawableStateChanged sees the cleared value.
                snackbar.K = null;
                snackbar.drawableStateChanged();
                break;
            }

            case 4: {
                Toolbar toolbar = (Toolbar) target;
                toolbar.showOverflowMenu();
                break;
            }

            case 5: {
                // Sends a command request once per second while connected.
                RemoteController remoteController = (RemoteController) target;
                // The loop lives only while connecting is true. Once it turns false, this tick
                // neither sends nor reposts, and the chain ends.
                if (remoteController.connecting) {
                    // A null connection skips the send but still reposts below, so the loop waits
                    // for a connection instead of stopping.
                    if (remoteController.connection != null) {
                        // Milliseconds since the epoch, written as a quoted JSON string value.
                        String sentTime = "\"sentTime\":\"" + System.currentTimeMillis() + "\"";
                        StringBuilder stringBuilder = new StringBuilder("{\"appAuthenticationKey\":\"APP_AUTHENTICATION_KEY\", \"password\":\"");
                        // The password goes through jsonStringContent so that quotes or
                        // backslashes in it cannot break the JSON text. The message ends in a
                        // newline.
                        remoteController.send(F0_2.n(stringBuilder, jsonStringContent(remoteController.password), "\",", sentTime, ",\"request\":\"/requests/vmrservers/command/\"}\n"));
                    }
                    Handler handler = remoteController.handler;
                    // Reposts this very instance, so one object drives every tick. With connecting
                    // true and a connection present, requests go out at about 0 s, 1 s, 2 s and so
                    // on.
                    handler.postDelayed(this, 1000);
                }
                break;
            }

            case 6: {
                ConnectionRequest connectionRequest = (ConnectionRequest) target;
                DatagramSocket datagramSocket = null;
                try {
                    // Before any network work, each StatusListener in the hub's currentServer list
                    // gets onRefresh. A null holder or hub skips this silently.
                    final MultiRoleHolder holder = (MultiRoleHolder) connectionRequest.listener;
                    if (holder != null) {
                        final CrashReportingHub crashReportingHub = (CrashReportingHub) holder.tertiary;
                        if (crashReportingHub != null) {
                            for (final StatusListener statusListener : (java.util.ArrayList<StatusListener>) crashReportingHub.currentServer) {
                                statusListener.onRefresh();
                            }
                        }
                    }

                    // A fresh socket on each run, bound to a free local port. It is closed by the
                    // inner catch or by the finally block.
                    datagramSocket = new DatagramSocket();
                    // A failed host lookup throws here and lands in the outer catch, which reports
                    // onDestroyed.
                    final InetAddress byName = InetAddress.getByName(((ServerConnectionInfo) connectionRequest.serverInfo).ipAddress);
                    try {
                        // The password is escaped for JSON. getBytes uses the platform default
                        // charset. Send failures are swallowed, so the receive loop still runs and
                        // then times out into the not-available path.
                        final byte[] request = ("[{\"app_authentication_key\":\"APP_AUTHENTICATION_KEY\",\"vmr_server_password\":\"" + jsonStringContent(((ServerConnectionInfo) connectionRequest.serverInfo).password) + "\"}]").getBytes();
                        datagramSocket.send(new DatagramPacket(request, request.length, byName, connectionRequest.port));
                    } catch (Exception ignored) {
                    }
                    // The loop below only leaves by an exception, so this flag tells a normal end
                    // after at least one reply apart from a server that never answered.
                    boolean received = false;
                    try {
                        // Reads replies until no packet arrives within the timeout.
                        while (true) {
                            Log.d("UDPClientAuthentication", "Initiating Receive");
                            // Each reply gets a new zeroed 1024-byte buffer. A longer datagram is
                            // cut to 1024 bytes by the socket.
                            final DatagramPacket datagramPacket = new DatagramPacket(new byte[1024], 1024);
                            // The timeout is set again before every receive. Each reply allows
                            // another 2000 ms, and the first silent 2000 ms throws
                            // SocketTimeoutException, which ends the loop.
                            datagramSocket.setSoTimeout(2000);
                            datagramSocket.receive(datagramPacket);
                            Log.d("UDPClientAuthentication", "Response from " + datagramPacket.getAddress().getHostAddress());
                            // handleResponse switches on this.kind, so for kind 6 it parses the
                            // reply into the request's server info.
                            this.handleResponse(datagramPacket);
                            received = true;
                        }
                    } catch (Exception receiveEnded) {
                        // Only a run with no reply at all reports onDestroyed. A timeout after one
                        // or more replies is treated as the normal end.
                        if (!received) {
                            final MultiRoleHolder holder2 = (MultiRoleHolder) connectionRequest.listener;
                            if (holder2 != null) {
                                final CrashReportingHub crashReportingHub2 = (CrashReportingHub) holder2.tertiary;
                                if (crashReportingHub2 != null) {
                                    for (final StatusListener statusListener2 : (java.util.ArrayList<StatusListener>) crashReportingHub2.currentServer) {
                                        statusListener2.onDestroyed();
                                    }
                                }
                            }
                            Log.d("UDPClientAuthentication", "Server Not available");
                        }
                        // The isClosed guard here and in finally keeps the two close paths from
                        // overlapping.
                        if (!datagramSocket.isClosed()) {
                            datagramSocket.close();
                        }
                    }
                } catch (Exception ignored) {
                    // Covers failures before the receive loop, such as socket creation or host
                    // lookup. They are reported the same way as a server that never answers.
                    final MultiRoleHolder holder4 = (MultiRoleHolder) connectionRequest.listener;
                    if (holder4 != null) {
                        final CrashReportingHub crashReportingHub4 = (CrashReportingHub) holder4.tertiary;
                        if (crashReportingHub4 != null) {
                            for (final StatusListener statusListener4 : (java.util.ArrayList<StatusListener>) crashReportingHub4.currentServer) {
                                statusListener4.onDestroyed();
                            }
                        }
                    }
                    Log.d("UDPClientAuthentication", "Server Not available");
                } finally {
                    if (datagramSocket != null && !datagramSocket.isClosed()) {
                        datagramSocket.close();
                    }
                    // Runs on every path. The holder is notified once, then the listener is
                    // cleared. A later run of the same request therefore skips every holder
                    // callback.
                    final MultiRoleHolder holder3 = (MultiRoleHolder) connectionRequest.listener;
                    if (holder3 != null) {
                        holder3.notifyListeners();
                        connectionRequest.listener = null;
                    }
                }
                break;
            }

            case 7: {
                CommandSender commandSender = (CommandSender) target;
                try {
                    // The socket and the resolved address are stored on the CommandSender instead
                    // of in locals. The finally block closes the socket through that field.
                    commandSender.socket = new DatagramSocket();
                    commandSender.address = InetAddress.getByName((String) commandSender.host);
                    try {
                        // host and message are cast to String. A wrong type throws, is caught by
                        // the silent outer catch, and the finally block still runs.
                        byte[] message = ((String) commandSender.message).getBytes();
                        DatagramPacket packet = new DatagramPacket(message, message.length, (InetAddress) commandSender.address, commandSender.port);
                        ((DatagramSocket) commandSender.socket).send(packet);
                    } catch (Exception ignored) {
                    }
                    // Same receive pattern as kind 6: the loop ends only by exception, and the
                    // flag decides whether to log that the server is unavailable.
                    boolean received = false;
                    try {
                        // Reads replies until no packet arrives within the timeout.
                        while (true) {
                            Log.d("UDPClientForMouse", "Initiating Receive");
                            DatagramPacket packet = new DatagramPacket(new byte[1024], 1024);
                            ((DatagramSocket) commandSender.socket).setSoTimeout(2000);
                            ((DatagramSocket) commandSender.socket).receive(packet);
                            Log.d("UDPClientForMouse", "Response from " + packet.getAddress().getHostAddress());
                            this.handleResponse(packet);
                            received = true;
                        }
                    } catch (Exception receiveEnded) {
                        if (!received) {
                            Log.d("UDPClientForMouse", "Server Not available");
                        }
                        if (!((DatagramSocket) commandSender.socket).isClosed()) {
                            ((DatagramSocket) commandSender.socket).close();
                        }
                    }
                } catch (Exception ignored) {
                } finally {
                    // The socket may still be null here if its creation threw, hence the null
                    // check before closing.
                    DatagramSocket ds = (DatagramSocket) commandSender.socket;
                    if (ds != null && !ds.isClosed()) {
                        ((DatagramSocket) commandSender.socket).close();
                    }
                    // The listener is dropped after every run, whether it succeeded or failed.
                    if (commandSender.listener != null) {
                        commandSender.listener = null;
                    }
                    Log.d("UDPClientForMouse", "Client Stopped");
                }

                break;
            }

            case 8: {
                D3.o_2 dynamicUtil = (D3.o_2) target;
                synchronized (dynamicUtil) {
                    Iterator iterator = new HashSet<>(dynamicUtil.d).iterator();
                    if (iterator.hasNext()) {
                        F0_2.u(iterator.next());
                        throw null;
                    }
                }
                break;
            }

            case 9: {
                D3.r_2 historyResponse = (D3.r_2) target;
                synchronized (historyResponse) {
                    Iterator iterator = new HashSet<>(historyResponse.a).iterator();
                    if (iterator.hasNext()) {
                        F0_2.u(iterator.next());
                        throw null;
                    }
                }
                break;
            }

            case 10: {
                u0_2 actionHandler = (u0_2) target;
                // The listener is fetched through the handler's c field before the scan. The
                // resulting map is handed to it below.
                z0_2 extractionListener = (z0_2) actionHandler.c.f();
                D3.s_2 versionFileProvider = actionHandler.a;
                versionFileProvider.getClass();
                // Will map each installed pack name to the value read from its version
                // subdirectory.
                HashMap packVersions = new HashMap();
                E3.q_2 logger = D3.s_2.c;
                HashMap<String, D3.w> packLocations = new HashMap<>();
                try {
                    // A file name is kept only if k yields a non-null path that has an assets
                    // subdirectory. A path without one is logged and skipped, not treated as an
                    // error.
                    for (File file : versionFileProvider.e()) {
                        String packPath = versionFileProvider.k(file.getName());
                        D3.w assetPackLocation = null;
                        if (packPath != null) {
                            File assetsDir = new File(packPath, "assets");
                            if (assetsDir.isDirectory()) {
                                // The canonical path resolves links and relative parts. It can
                                // throw IOException, which ends the whole scan.
                                assetPackLocation = new D3.w(packPath, assetsDir.getCanonicalPath());
                            } else {
                                logger.g("Failed to find assets directory: %s", assetsDir);
                            }
                        }
                        if (assetPackLocation != null) {
                            packLocations.put(file.getName(), assetPackLocation);
                        }
                    }
                } catch (IOException ioException) {
                    // An IOException stops the scan but keeps the entries already collected,
                    // because the map is filled inside the loop.
                    logger.g("Could not process directory while scanning installed packs: %s", ioException);
                }
                for (String packName : packLocations.keySet()) {
                    // Reads b on the pack directory, truncates it to int, and uses it as the name
                    // of a subdirectory whose own b value is stored. If b gives 3 for pack "x",
                    // the stored value is b of d()/x/3.
                    int version = (int) D3.s_2.b(new File(versionFileProvider.d(), packName));
                    packVersions.put(packName, D3.s_2.b(new File(new File(versionFileProvider.d(), packName), String.valueOf(version))));
                }
                T2.p_2 task = extractionListener.e(packVersions);
                // The success and failure callbacks are both registered on the executor from the
                // handler's d field, so neither runs on this thread.
                task.d(((Executor) actionHandler.d.f()), new M4.c_2(11, versionFileProvider));
                task.c(((Executor) actionHandler.d.f()), new s4.d_2(3));
                break;
            }

            case 11: {
                Log.e("response", "Read Time Out Manual");
                TcpConnection tcpConnection = (TcpConnection) target;
                tcpConnection.onReadTimeout();
                break;
            }

            case 12: {
                if (((AppStartTrace) target).I == null) {
                    ((AppStartTrace) target).J = new K4.i_2();
                }
                break;
            }

            case 13: {
                F1.v_2 billingTask = (F1.v_2) target;
                F1.b_2 client = billingTask.D;
                client.z(0);
                F1.f_2 result = F1.E.k;
                // The same result object is passed to the client and then delivered to the task.
                client.y(24, billingTask.C, result);
                billingTask.d(result);
                break;
            }

            case 14: {
                J2.e_2 appSetIdStore = (J2.e_2) target;
                // -1 is the default when no last-used time is stored. It means the ID has never
                // been recorded as used.
                long lastUsedTime = J2.e_2.B((Context) appSetIdStore.z).getLong("app_set_id_last_used_time", -1L);
                // The ID expires 390 days after it was last used.
                long expiryTime = lastUsedTime == -1 ? -1 : lastUsedTime + 33696000000L;
                // With no stored time nothing expires, so nothing is removed.
                boolean neverUsed = expiryTime == -1;
                // Strictly after the expiry time: with a last use at T, clearing starts only once
                // the clock passes T + 33,696,000,000 ms.
                if (!neverUsed && System.currentTimeMillis() > expiryTime) {
                    Context context = (Context) appSetIdStore.z;
                    // commit writes synchronously and returns false on failure. The two removals
                    // are checked apart, so one can succeed while the other only logs.
                    if (!J2.e_2.B(context).edit().remove("app_set_id").commit()) {
                        Log.e("AppSet", ("Failed to clear app set ID generated for App " + context.getPackageName()));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        Log.e("AppSet", ("Failed to clear app set ID last used time for App " + context.getPackageName()));
                    }
                }
                break;
            }

            case 15: {
                O4.o_2 configClient = (O4.o_2) target;
                boolean isOutdated;
                // Checking a() and setting b happen under one monitor, so another thread holding
                // that lock never sees an outdated result without b set. The nested block
                // re-enters the same lock.
                synchronized (configClient) {
                    isOutdated = configClient.a();
                    if (isOutdated) {
                        synchronized (configClient) {
                            configClient.b = true;
                        }
                    }
                }
                if (isOutdated) {
                    O4.p_2 backoffMetadata = configClient.q.c();
                    configClient.p.getClass();
                    final long currentTimeMillis = System.currentTimeMillis();
                    // While the current time is still before the backoff date, h runs in place of
                    // a new fetch.
                    if (new Date(currentTimeMillis).before(backoffMetadata.b)) {
                        configClient.h();
                    } else {
                        // The ID and token requests both start before the fetch is chained. The
                        // N4.c_2 continuation receives both tasks so it can use their results.
                        final u4.d_2 installations = (u4.d_2) configClient.k;
                        final T2.p_2 idTask = installations.e();
                        final T2.p_2 tokenTask = installations.c();
                        final T2.p_2 fetchTask = a6.d_2.S(new T2.p_2[]{idTask, tokenTask}).f(configClient.h, new N4.c_2(configClient, idTask, tokenTask, 1));
                        // The follow-up with f_2 gets the fetch task and runs on the same executor
                        // h.
                        a6.d_2.S(new T2.p_2[]{fetchTask}).e(configClient.h, new f_2(configClient, 5, fetchTask));
                    }
                }
                break;
            }

            case 16: {
                F1.K_2 trigger = (F1.K_2) target;
                ((R1_2) trigger.d).K();
                break;
            }

            case 17: {
                s1_2 serviceConnection = (s1_2) target;
                t1_2 service = serviceConnection.B;
                service.B(new ComponentName(((q0_2) service.z).z, "com.google.android.gms.measurement.AppMeasurementService"));
                break;
            }

            case 18: {
                com.google.android.gms.internal.play_billing.S_2 wrapper = (com.google.android.gms.internal.play_billing.S_2) target;
                t1_2 service = ((s1_2) wrapper.B).B;
                q0_2 scion = (q0_2) service.z;
                p0_2 scheduler = scion.F;
                q0_2.l(scheduler);
                scheduler.z(new r1_2(service, 0));
                break;
            }

            case 19: {
                y1_2 backgroundTask = (y1_2) target;
                B1_2 lifecycle = (B1_2) backgroundTask.B.B;
                lifecycle.q();
                q0_2 scion = (q0_2) lifecycle.z;
                Q2.X_2 log = scion.E;
                q0_2.l(log);
                // Marks the app as backgrounded in the log and stores true in prefs.R before the
                // session handling below.
                log.L.f("Application going to the background");
                Q2.f0_2 prefs = scion.D;
                q0_2.j(prefs);
                prefs.R.b(true);
                lifecycle.q();
                lifecycle.C = true;
                Q2.g_2 config = scion.C;
                // The session tracker is told about the background move only when config.D() is
                // false.
                if (!config.D()) {
                    A1_2 sessionTracker = lifecycle.E;
                    sessionTracker.b(backgroundTask.A, false, false);
                    ((z1_2) sessionTracker.B).c();
                }
                Q2.X_2 backgroundLog = scion.E;
                q0_2.l(backgroundLog);
                backgroundLog.K.g("Application backgrounded at: timestamp_millis", backgroundTask.z);
                W0_2 measurement = scion.L;
                q0_2.k(measurement);
                measurement.q();
                measurement.r();
                q0_2 serviceScion = (q0_2) measurement.z;
                t1_2 service = serviceScion.o();
                service.q();
                service.r();
                boolean notifyService = true;
                if (service.x()) {
                    X1_2 serviceUtils = ((q0_2) service.z).H;
                    q0_2.j(serviceUtils);
                    // The service is notified unless x() is true and V() is below 242600. With x()
                    // true, V() = 242599 skips the call and 242600 makes it.
                    if (serviceUtils.V() < 242600) {
                        notifyService = false;
                    }
                }
                if (notifyService) {
                    t1_2 currentService = serviceScion.o();
                    currentService.q();
                    currentService.r();
                    Z1_2 appInfo = currentService.G(true);
                    // The app info from G(true) is wrapped in an o1_2 job and handed to E on the
                    // service.
                    currentService.E(new o1_2(currentService, appInfo, 0));
                }
                if (config.z(null, Q2.F_2.N0)) {
                    X1_2 utils = scion.H;
                    q0_2.j(utils);
                    Context context = scion.z;
                    final long latency;
                    // When P is true for this package, the batch upload latency is fixed at 1000
                    // ms. Otherwise the configured value for the package is used.
                    if (utils.P(context.getPackageName(), config.B)) {
                        latency = 1000L;
                    } else {
                        latency = config.w(context.getPackageName(), Q2.F_2.E);
                    }
                    q0_2.l(backgroundLog);
                    backgroundLog.M.g("[sgtm] Scheduling batch upload with minimum latency in millis", latency);
                    q0_2.i(scion.T);
                    // Schedules the batch upload with that minimum latency through the T
                    // component.
                    scion.T.v(latency);
                }
                break;
            }

            case 20: {
                R1_2 ueloadController = (R1_2) target;
                // Each component below is built, has s() called, and is only then stored on the
                // controller.
                ueloadController.b().q();
                ueloadController.J = new Q2.h0_2(ueloadController);
                final Q2.n_2 storage;
                (storage = new Q2.n_2(ueloadController)).s();
                ueloadController.B = storage;
                final Q2.g_2 config = ueloadController.a0();
                final l0_2 configSource = ueloadController.z;
                A2.C_2.h(configSource);
                config.C = configSource;
                final v1_2 uploadState;
                (uploadState = new v1_2(ueloadController)).s();
                ueloadController.H = uploadState;
                final Q2.c_2 component;
                (component = new Q2.c_2(ueloadController)).s();
                ueloadController.E_2 = component;
                final Q2.a0_2 typedComponent;
                (typedComponent = new Q2.a0_2(ueloadController, 1)).s();
                ueloadController.G = typedComponent;
                final G1_2 lastComponent;
                (lastComponent = new G1_2(ueloadController)).s();
                ueloadController.D = lastComponent;
                ueloadController.C = new F1.K_2(ueloadController);
                // Q and R are compared only to log a mismatch. Initialization goes on, and the
                // controller is still marked initialized.
                if (ueloadController.Q != ueloadController.R) {
                    ueloadController.a().E.h(ueloadController.Q, ueloadController.R, "Not all upload components initialized");
                }
                // L turns true only after every component field has been assigned.
                ueloadController.L.set(true);
                ueloadController.a().M.f("UploadController is now fully initialized");
                ueloadController.b().q();
                final Q2.n_2 initialStorage = ueloadController.B;
                R1_2.Q(initialStorage);
                initialStorage.A();
                final Q2.n_2 cleanupStorage = ueloadController.B;
                R1_2.Q(cleanupStorage);
                cleanupStorage.q();
                cleanupStorage.r();
                // Cleanup needs X() to be true and the configured maximum age to be non-zero. A
                // maximum age of 0 turns the deletion off.
                if (cleanupStorage.X()) {
                    final Q2.E triggerUriMaxAge = Q2.F_2.v0;
                    if (((Long) triggerUriMaxAge.a(null)).longValue() != 0L) {
                        // Removes trigger URIs older than the configured age.
                        final SQLiteDatabase database = cleanupStorage.f0();
                        final q0_2 scion = (q0_2) cleanupStorage.z;
                        scion.J.getClass();
                        final String string = String.valueOf(System.currentTimeMillis());
                        final String s = String.valueOf(triggerUriMaxAge.a(null));
                        // abs() removes rows too old or too far in the future. With now = 10,000
                        // and a maximum age of 3,000, rows stamped 6,000 or 14,000 are deleted and
                        // 8,000 is kept.
                        final int delete = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[] { string, s });
                        if (delete > 0) {
                            final Q2.X_2 log = scion.E;
                            q0_2.l(log);
                            log.M.g("Deleted stale trigger uris. rowsDeleted", delete);
                        }
                    }
                }
                // The first-open time is written only while it is still 0, so it is set once and
                // never moved later.
                if (ueloadController.H.G.a() == 0L) {
                    final Q2.d0_2 firstOpenTime = ueloadController.H.G;
                    ueloadController.e().getClass();
                    firstOpenTime.b(System.currentTimeMillis());
                }
                // K runs only after every component exists and the stale cleanup is done.
                ueloadController.K();
                break;
            }

            case 21: {
                E3.p_2 holder = (E3.p_2) target;
                q0_2 scion = (q0_2) holder.b;
                q0_2.i(scion.T);
                // Schedules the upload with the value read from the Q2.F_2.D setting as its
                // latency.
                scion.T.v((Long) Q2.F_2.D.a(null));
                break;
            }

            case 22: {
                q0_2 scion = (q0_2) target;
                X1_2 utils = scion.H;
                q0_2.j(utils);
                utils.q();
                // The trigger work runs only when K() returns exactly 1. Any other value logs that
                // the app is not eligible.
                if (utils.K() == 1L) {
                    W0_2 measurement = scion.L;
                    q0_2.k(measurement);
                    measurement.q();
                    Q2.o_2 pendingTrigger = measurement.K;
                    if (pendingTrigger != null) {
                        // Any pending trigger is handled with c() first, then the I0_2 work starts
                        // on a new thread, not on this one.
                        pendingTrigger.c();
                    }
                    q0_2.k(measurement);
                    new Thread(new I0_2(measurement, 3)).start();
                    break;
                }
                Q2.X_2 log = scion.E;
                q0_2.l(log);
                log.H.f("registerTrigger called but app not eligible");
                break;
            }

            case 23: {
                S0.j_2 scrollbar = (S0.j_2) target;
                int state = scrollbar.Z;
                // State 1 cancels the running animation first, and state 2 goes straight to
                // hiding. Any other state returns from run with nothing changed.
                if (state == 1) {
                    scrollbar.Y.cancel();
                } else if (state != 2) {
                    return;
                }
                scrollbar.Z = 3;
                ValueAnimator valueAnimator = scrollbar.Y;
                // The fade starts from the current animated value, so an interrupted animation
                // continues from where it is and ends at 0 over 500 ms.
                valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0f);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                break;
            }

            case 24: {
                autoScrollStep();
                break;
            }

            case 25: {
                ((StaggeredGridLayoutManager) target).invalidateSpanAssignments();
                break;
            }

            case 26: {
                T2.m_2 completion = (T2.m_2) target;
                // The listener is read and invoked while holding completion.B. A null C skips the
                // call.
                synchronized (completion.B) {
                    T2.c_2 listener = (T2.c_2) completion.C;
                    if (listener != null) {
                        listener.a();
                    }
                }
                break;
            }

            case 27: {
                // Drains tasks until c() returns null, then returns from run. A single run can
                // execute many tasks.
                while (true) {
                    U5.c_2 taskRunner = (U5.c_2) target;
                    U5.a_2 task;
                    synchronized (taskRunner) {
                        task = taskRunner.c();
                    }
                    if (task == null) {
                        return;
                    }
                    U5.b_2 queue = task.c;
                    // Timing is measured only when FINE logging is on. Otherwise startNs stays -1
                    // and is never read.
                    boolean loggable = U5.c_2.j.isLoggable(Level.FINE);
                    long startNs;
                    if (loggable) {
                        startNs = System.nanoTime();
                        d2_2.a(task, queue, "starting");
                    } else {
                        startNs = -1;
                    }
                    try {
                        U5.c_2.a(taskRunner, task);
                    } catch (Throwable failure) {
                        try {
                            ((ThreadPoolExecutor) taskRunner.a.A).execute(this);
                            throw failure;
                        } finally {
                            if (loggable) {
                                d2_2.a(task, queue, "failed a run in " + d2_2.g(System.nanoTime() - startNs));
                            }
                        }
                    }
                    if (loggable) {
                        d2_2.a(task, queue, "finished run in " + d2_2.g(System.nanoTime() - startNs));
                    }
                }
            }

            case 28: {
                // Rethrows the stored exception wrapped as unchecked on whichever thread runs
                // this. The target must be an Exception or the cast throws instead.
                throw new RuntimeException((Exception) target);
            }

            default: {
                ButtonRepeater buttonRepeater = (ButtonRepeater) target;
                // repeating is set before the repeat runnable is posted 50 ms later, so that
                // runnable already sees the flag.
                buttonRepeater.repeating = true;
                buttonRepeater.handler.postDelayed(buttonRepeater.repeatRunnable, 50);
                break;
            }
        }
    }

    /**
     * Returns the JSON-escaped text without its surrounding quotes, ready to embed between quotes.
     * For a"b, quote gives "a\"b" and the result is a\"b. A null value becomes the text null.
     */
    public static String jsonStringContent(Object value) {
        String quoted = JSONObject.quote(String.valueOf(value));
        return quoted.substring(1, quoted.length() - 1);
    }

    /**
     * Runs only while an item is selected. If scrolling moves, it reposts itself on the next
     * animation frame; it stops once no scroll is needed.
     */
    private void autoScrollStep() {
        S0.s_2 touchHelper = (S0.s_2) target;
        if (touchHelper.B != null) {
            long currentTimeMillis = System.currentTimeMillis();
            long scrollStart = touchHelper.a0;
            long elapsed;
            // Long.MIN_VALUE means no auto-scroll is in progress, so the first step counts as 0 ms
            // elapsed.
            if (scrollStart == Long.MIN_VALUE) {
                elapsed = 0L;
            } else {
                elapsed = currentTimeMillis - scrollStart;
            }
            RecyclerView.LayoutManager layoutManager = touchHelper.Q.getLayoutManager();
            if (touchHelper.Z == null) {
                // The Rect is created lazily once and reused on later frames to hold the item's
                // decoration insets.
                touchHelper.Z = new Rect();
            }
            View itemView = touchHelper.B.z;
            Rect bounds = touchHelper.Z;
            RecyclerView recyclerView = touchHelper.Q;
            if (recyclerView == null) {
                bounds.set(0, 0, 0, 0);
            } else {
                // Fills bounds with the decoration insets of the selected item's view.
                layoutManager.calculateItemDecorationsForChild(itemView, bounds);
            }
            int scrollX;
            if (layoutManager.canScrollHorizontally()) {
                int left = (int) (touchHelper.I + touchHelper.G);
                scrollX = left - touchHelper.Z.left - touchHelper.Q.getPaddingLeft();
                float dx = touchHelper.G;
                // A negative amount is kept only when dragging left and the item has passed the
                // left padding. With I = 5, G = -10 and no insets or padding, left is -5 and
                // scrollX stays -5.
                if (!(dx < 0.0F) || scrollX >= 0) {
                    if (dx > 0.0F) {
                        // When dragging right, the amount is how far the item's right side,
                        // decorations included, passes the visible right edge. Zero or less means
                        // no scroll.
                        scrollX = touchHelper.B.z.getWidth() + left + touchHelper.Z.right - (touchHelper.Q.getWidth() - touchHelper.Q.getPaddingRight());
                        if (scrollX <= 0) {
                            scrollX = 0;
                        }
                    } else {
                        scrollX = 0;
                    }
                }
            } else {
                scrollX = 0;
            }
            int scrollY;
            if (layoutManager.canScrollVertically()) {
                int top = (int) (touchHelper.J + touchHelper.H);
                // Same rule as the horizontal case, using the top edge, H as the drag offset and
                // the top padding.
                scrollY = top - touchHelper.Z.top - touchHelper.Q.getPaddingTop();
                float dy = touchHelper.H;
                if (!(dy < 0.0F) || scrollY >= 0) {
                    if (!(dy > 0.0F)) {
                        scrollY = 0;
                    } else {
                        // Positive only when the dragged item's bottom, decorations included,
                        // passes the visible bottom edge.
                        scrollY = touchHelper.B.z.getHeight() + top + touchHelper.Z.bottom - (touchHelper.Q.getHeight() - touchHelper.Q.getPaddingBottom());
                        if (scrollY <= 0) {
                            scrollY = 0;
                        }
                    }
                }
            } else {
                scrollY = 0;
            }
            if (scrollX != 0) {
                RecyclerView view = touchHelper.Q;
                int width = touchHelper.B.z.getWidth();
                touchHelper.Q.getWidth();
                // A non-zero amount is replaced by the result of L.d, which is given the view, the
                // item width, the raw amount and the elapsed time.
                scrollX = touchHelper.L.d(view, width, scrollX, elapsed);
            }
            if (scrollY != 0) {
                RecyclerView view = touchHelper.Q;
                int height = touchHelper.B.z.getHeight();
                touchHelper.Q.getHeight();
                scrollY = touchHelper.L.d(view, height, scrollY, elapsed);
            }
            // With nothing to scroll, the start time goes back to the sentinel so the next drag
            // near an edge starts timing from zero.
            if (scrollX == 0 && scrollY == 0) {
                touchHelper.a0 = Long.MIN_VALUE;
            } else {
                if (touchHelper.a0 == Long.MIN_VALUE) {
                    // The start time is set only on the first moving step, so elapsed grows across
                    // consecutive frames.
                    touchHelper.a0 = currentTimeMillis;
                }
                touchHelper.Q.scrollBy(scrollX, scrollY);
                S0.g0 selected = touchHelper.B;
                if (selected != null) {
                    // After scrolling, p is called with the selected holder.
                    touchHelper.p(selected);
                }
                // R is removed before this runnable is posted again, so only the next-frame step
                // stays queued.
                touchHelper.Q.removeCallbacks(touchHelper.R);
                View view = touchHelper.Q;
                WeakHashMap viewAnimators = app.compat.I_2.a;
                view.postOnAnimation(this);
            }
        }
    }

    public void handleResponse(DatagramPacket packet)
    {

        // Kind 6 parses a discovery reply into the request's server info. Every other kind only
        // logs the text and checks that it parses as JSON.
        switch (kind) {
            case 6:
                ConnectionRequest x = (ConnectionRequest) target;
                try {
                    // The whole 1024-byte buffer is decoded, not just the received length. trim
                    // drops the trailing zero bytes, because it strips every character at or below
                    // a space.
                    String recData = new String(packet.getData()).trim();

                    // optString returns an empty string for a missing key, so none of these fields
                    // becomes null.
                    JSONObject obj = new JSONObject(recData);
                    ((ServerConnectionInfo) x.serverInfo).name = obj.optString("device_name");
                    ((ServerConnectionInfo) x.serverInfo).dnsName = obj.optString("dns_host_name");
                    ((ServerConnectionInfo) x.serverInfo).isAuthenticationEnabled = obj.optString("is_authentication_enabled");
                    ((ServerConnectionInfo) x.serverInfo).vmrWebServerPort = obj.optString("web_server_port");
                    ((ServerConnectionInfo) x.serverInfo).vmrTCPServerPort = obj.optString("tcp_server_port");
                    ((ServerConnectionInfo) x.serverInfo).macAddress = obj.optString("mac_address");
                    ((ServerConnectionInfo) x.serverInfo).vlcPort = obj.optString("vlc_port");
                    ((ServerConnectionInfo) x.serverInfo).vlcPassword = obj.optString("vlc_password");
                    ((ServerConnectionInfo) x.serverInfo).vmrVersion = obj.optString("vmr_version");
                    ((ServerConnectionInfo) x.serverInfo).vmrRunningOS = obj.optString("vmr_running_os");
                    ((ServerConnectionInfo) x.serverInfo).ipAddress = packet.getAddress().getHostAddress();
                    Log.d("UDPClientAuthentication", ((ServerConnectionInfo) x.serverInfo).name);
                    if (((MultiRoleHolder) x.listener) != null) {
                        // A reply counts as a valid server only if both the web and TCP port
                        // strings are non-empty. Otherwise every listener gets onPaused.
                        if (((ServerConnectionInfo) x.serverInfo).vmrWebServerPort.length() > 0 && ((ServerConnectionInfo) x.serverInfo).vmrTCPServerPort.length() > 0) {
                            ((MultiRoleHolder) x.listener).updateServer((ServerConnectionInfo) x.serverInfo);
                            Log.d("UDPClientAuthentication", "Authentication success");
                        } else {
                            CrashReportingHub crashReportingHub3 = (CrashReportingHub) ((MultiRoleHolder) x.listener).tertiary;
                            if (crashReportingHub3 != null) {
                                for (StatusListener statusListener3 : (java.util.ArrayList<StatusListener>) crashReportingHub3.currentServer) {
                                    statusListener3.onPaused();
                                }
                            }
                        }
                    }

                } catch (Exception e) {
                    Log.d("UDPClientAuthentication", e.getMessage());
                    // A reply that does not parse as JSON also sends onPaused to every listener,
                    // the same as an incomplete one.
                    MultiRoleHolder holder = (MultiRoleHolder) x.listener;
                    if (holder != null) {
                        CrashReportingHub crashReportingHub3 = (CrashReportingHub) holder.tertiary;
                        if (crashReportingHub3 != null) {
                            for (StatusListener statusListener3 : (java.util.ArrayList<StatusListener>) crashReportingHub3.currentServer) {
                                statusListener3.onPaused();
                            }
                        }
                    }
                }
                break;

            default:
                try {
                    String recData = new String(packet.getData()).trim();

                    Log.d("UDPClientForMouse", recData);
                    // The parsed object is thrown away. Parsing only checks the reply, and a
                    // failure is just logged.
                    new JSONObject(recData);
                } catch (Exception ex2) {

                    Log.d("UDPClientForMouse", ex2.getMessage());
                }
                break;
        }
    }
}
