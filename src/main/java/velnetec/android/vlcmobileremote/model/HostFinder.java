/*
 * Scans the device's Wi-Fi /24 subnet for a VLC web interface and records the first server that
 * answers. startDiscovery reads the subnet prefix and runs scan on its own thread; without Wi-Fi
 * it shows the connect-to-Wi-Fi dialog instead. scan sends each of the 254 host addresses to a
 * 32-thread pool, where probe tries the ports in order, and then repeats the whole pass once if
 * nothing answered. The static stopRequested flag, shared with every BackgroundWorker, and the
 * static retryCount link the calls. The outcome goes into ServerHolder.foundServer before the
 * matching watcher is notified.
 */
package velnetec.android.vlcmobileremote.model;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.observers.ObserverList;
import velnetec.android.vlcmobileremote.VMRApplication;

/**
 * Finds VLC on the Wi-Fi network: every address of the device's /24 subnet is tried on VLC's web
 * ports (those of the saved servers, else 8080). The first VLC that answers becomes
 * ServerHolder.foundServer and the watchers are told:
 * wifiWatcher when a scan starts, subscriptionWatcher when VLC answered (200),
 * serverErrorWatcher when it asks for a password (401), networkWatcher when nothing was found.
 */
public class HostFinder extends BackgroundWorker {
    public static final String DEFAULT_PORT = "8080";
    public static final int CONNECT_TIMEOUT_MS = 300;
    /**
     * With a value of 1, an empty subnet is scanned at most twice before networkWatcher fires.
     */
    public static final int MAX_RETRIES = 1;

    public static final ObserverList subscriptionWatcher = new ObserverList(8);
    public static final ObserverList serverErrorWatcher = new ObserverList(8);
    /**
     * Static, so it is shared by all finders; startDiscovery resets it to 0 for each new
     * discovery.
     */
    public static int retryCount = 0;

    public final ObserverList wifiWatcher = new ObserverList(8);
    public final ObserverList networkWatcher = new ObserverList(8);
    public Context context;
    public String subnetPrefix;

    /** The subnet prefix ("192.168.1.") while on Wi-Fi, else null. */
    public String findHost(Context context) {
        this.context = context;
        this.subnetPrefix = new WifiInfoHelper().readSubnetPrefix(context);
        return this.subnetPrefix;
    }

    /** Starts a scan of the subnet on a background thread. */
    public void startDiscovery(Context context) {
        // A null prefix means there is no Wi-Fi connection, so no thread is started.
        if (findHost(context) == null) {
            scanHosts();
            return;
        }
        // Cleared before the thread starts; otherwise a stop left over from an earlier stopSearch
        // would end this scan at once.
        stopRequested = false;
        retryCount = 0;
        final String prefix = this.subnetPrefix;
        this.thread = new Thread(new Runnable() {
            @Override
            public void run() {
                scan(prefix);
            }
        }, "HostFinder");
        this.thread.start();
    }

    /** Without Wi-Fi there is nothing to scan: the user is asked to connect to Wi-Fi. */
    public void scanHosts() {
        if (this.context == null) {
            return;
        }
        WifiInfoHelper helper = new WifiInfoHelper();
        helper.context = this.context;
        helper.showDialogOnUiThread();
    }

    /** Scans again with the last context. */
    public void search() {
        if (this.context != null) {
            startDiscovery(this.context);
        }
    }

    public void stopSearch() {
        stopRequested = true;
        Thread t = this.thread;
        if (t != null && t.isAlive()) {
            t.interrupt();
        }
    }

    private List<String> ports() {
        // A LinkedHashSet keeps saved ports in order and drops duplicates, with 8080 last unless
        // already saved. For example, saved ports 9090 and 8080 give [9090, 8080].
        Set<String> ports = new LinkedHashSet<>();
        try {
            if (VMRApplication.serverStore != null) {
                for (Object o : new ArrayList<Object>((List) VMRApplication.serverStore.first)) {
                    String port = ((VLCServer) o).getPort();
                    if (port != null && !port.isEmpty()) {
                        ports.add(port);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        ports.add(DEFAULT_PORT);
        return new ArrayList<>(ports);
    }

    private void scan(String prefix) {
        wifiWatcher.notifyObservers();
        final List<String> ports = ports();
        final AtomicReference<VLCServer> found = new AtomicReference<>();
        final AtomicReference<Integer> foundCode = new AtomicReference<>();
        ExecutorService pool = Executors.newFixedThreadPool(32);
        // Addresses .1 through .254 are probed; .0 and .255 are skipped.
        for (int i = 1; i < 255; i++) {
            final String address = prefix + i;
            pool.submit(new Runnable() {
                @Override
                public void run() {
                    for (String port : ports) {
                        // Checked before each port, so tasks still queued end quickly once a
                        // server is found or a stop is requested. A probe already running still
                        // finishes.
                        if (stopRequested || found.get() != null) {
                            return;
                        }
                        int code = probe(address, port);
                        // compareAndSet lets only the first responder win, so a late 200 or 401
                        // from another host is discarded.
                        if ((code == 200 || code == 401) && found.compareAndSet(null, new VLCServer(address))) {
                            found.get().setVlcPort(port);
                            foundCode.set(code);
                            return;
                        }
                    }
                }
            });
        }
        pool.shutdown();
        try {
            // The result is read after 60 seconds even if some probes are still running.
            pool.awaitTermination(60, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            pool.shutdownNow();
        }
        if (stopRequested) {
            return;
        }
        VLCServer server = found.get();
        if (server == null) {
            if (retryCount < MAX_RETRIES) {
                retryCount++;
                // The retry is a full second pass, so wifiWatcher is notified again.
                scan(prefix);
                return;
            }
            Log.d("HostFinder", "VLC not found on " + prefix + "*");
            // An empty VLCServer marks that nothing was found.
            ServerHolder.foundServer = new VLCServer();
            networkWatcher.notifyObservers();
        } else if (foundCode.get() == 401) {
            // A 401 means the server needs a password, so the stored password starts empty for the
            // user to fill in.
            server.setPassword("");
            ServerHolder.foundServer = server;
            serverErrorWatcher.notifyObservers();
        } else {
            ServerHolder.foundServer = server;
            subscriptionWatcher.notifyObservers();
        }
    }

    /** The HTTP code of VLC's status page at address:port, or -1 when nothing answers there. */
    private static int probe(String address, String port) {
        Socket socket = new Socket();
        try {
            // A 300 ms TCP connect filters out silent addresses before the slower HTTP request
            // with its 2-second timeouts is made. The socket is closed whether or not the connect
            // succeeds.
            socket.connect(new InetSocketAddress(address, Integer.parseInt(port)), CONNECT_TIMEOUT_MS);
        } catch (Exception e) {
            return -1;
        } finally {
            try {
                socket.close();
            } catch (Exception ignored) {
            }
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://" + address + ":" + port + "/requests/status.json").openConnection();
            connection.setConnectTimeout(2000);
            connection.setReadTimeout(2000);
            // Sends Basic credentials for an empty user and empty password, so a server that is
            // protected answers 401 rather than 200.
            connection.setRequestProperty("Authorization",
                    "Basic " + Base64.encodeToString(":".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
            int code = connection.getResponseCode();
            connection.disconnect();
            return code;
        } catch (Exception e) {
            // Any failure, including a reply that is not HTTP, counts as no answer.
            return -1;
        }
    }
}
