package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.util.Base64;
import android.util.Log;

import org.json.JSONObject;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.core.MultiRoleHolder;
import app.observers.ObserverList;
import app.remote.DiscoveryServer;
import app.remote.ServerConnectionInfo;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.VLCServer;

/**
 * Background jobs picked by kind.
 * <ul>
 * <li>{@link #KIND_DISCOVER}: one round of PC companion discovery: a UDP broadcast on the
 * discovery port (and the same request to each saved server's address), then every reply until a short silence. New or changed servers go into the
 * DiscoveryServer's list on its handler thread, and the server list is rebuilt.</li>
 * <li>17: tries a saved server's VLC web interface with its password, then tells the holder's
 * handlers: primary when VLC answered, secondary when it asked for a password (401), tertiary
 * when it could not be reached.</li>
 * <li>Any other kind belongs to library task plumbing with nothing to do in this app.</li>
 * </ul>
 */
public final class VD implements Runnable {
    public static final int KIND_DISCOVER = 30;
    public static final int KIND_TASK_COMPLETE = 31;
    public static final int KIND_TASK_CONTINUE = 32;

    /** The discovery request every companion server answers. */
    static final String DISCOVERY_REQUEST = "[{\"app_authentication_key\":\"APP_AUTHENTICATION_KEY\"}]";

    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public VD(DiscoveryServer discovery) {
        this.kind = KIND_DISCOVER;
        this.first = discovery;
        this.second = null;
        this.flag = false;
    }

    public VD(int kind, Object holder, Object server, boolean flag) {
        this.kind = kind;
        this.first = holder;
        this.second = server;
        this.flag = flag;
    }

    public VD(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = false;
    }

    public VD(Object registration, Object task) {
        this.kind = KIND_TASK_COMPLETE;
        this.first = registration;
        this.second = task;
        this.flag = false;
    }

    public VD(Object registration, Object task, byte unused) {
        this.kind = KIND_TASK_CONTINUE;
        this.first = registration;
        this.second = task;
        this.flag = false;
    }

    @Override
    public void run() {
        switch (kind) {
            case KIND_DISCOVER:
                discover((DiscoveryServer) first);
                return;
            case 17:
                connect((MultiRoleHolder) first, (VLCServer) second);
                return;
            default:
                return;
        }
    }

    /** Asks VLC for its status with the server's password and tells the matching handlers. */
    static void connect(MultiRoleHolder holder, VLCServer server) {
        int code;
        try {
            URL url = new URL("http://" + server.getHost() + ":" + server.getPort() + "/requests/status.json");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            String password = server.getPassword() == null ? "" : server.getPassword();
            connection.setRequestProperty("Authorization",
                    "Basic " + Base64.encodeToString((":" + password).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
            code = connection.getResponseCode();
            connection.disconnect();
        } catch (Exception e) {
            Log.d("Connect", "VLC not reachable: " + e);
            code = -1;
        }
        Object handlers = code == 200 ? holder.primary : code == 401 ? holder.secondary : holder.tertiary;
        ((ObserverList) handlers).notifyObservers();
    }

    /** One discovery round; the merge and the list rebuild run on the discovery handler. */
    static void discover(final DiscoveryServer discovery) {
        if (!discovery.running) {
            return;
        }
        final List<ServerConnectionInfo> found = new ArrayList<>();
        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket();
            socket.setBroadcast(true);
            byte[] request = DISCOVERY_REQUEST.getBytes(StandardCharsets.UTF_8);
            for (InetAddress address : broadcastAddresses()) {
                try {
                    socket.send(new DatagramPacket(request, request.length, address, discovery.port));
                } catch (Exception ignored) {
                }
            }
            socket.setSoTimeout(800);
            while (discovery.running) {
                DatagramPacket packet = new DatagramPacket(new byte[2048], 2048);
                socket.receive(packet);
                ServerConnectionInfo info = parseReply(packet);
                if (info != null) {
                    found.add(info);
                }
            }
        } catch (SocketTimeoutException endOfRound) {
            // no more replies in this round
        } catch (Exception e) {
            Log.d("Discover Servers", "Discovery round failed: " + e);
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
        discovery.handler.post(new Runnable() {
            @Override
            public void run() {
                discovery.retryCount++;
                if (merge((List) discovery.servers, found) && discovery.serverHolder != null) {
                    discovery.serverHolder.refreshServers();
                }
            }
        });
    }

    /** Adds new servers and replaces changed ones (matched by MAC address); true if anything changed. */
    static boolean merge(List<ServerConnectionInfo> servers, List<ServerConnectionInfo> found) {
        boolean changed = false;
        for (ServerConnectionInfo info : found) {
            int at = -1;
            for (int i = 0; i < servers.size(); i++) {
                if (String.valueOf(servers.get(i).macAddress).equals(info.macAddress)) {
                    at = i;
                    break;
                }
            }
            if (at < 0) {
                servers.add(info);
                changed = true;
            } else if (!same(servers.get(at), info)) {
                servers.set(at, info);
                changed = true;
            }
        }
        return changed;
    }

    static boolean same(ServerConnectionInfo a, ServerConnectionInfo b) {
        return String.valueOf(a.ipAddress).equals(b.ipAddress) && String.valueOf(a.name).equals(b.name)
                && String.valueOf(a.vlcPort).equals(b.vlcPort) && String.valueOf(a.vlcPassword).equals(b.vlcPassword)
                && String.valueOf(a.vmrWebServerPort).equals(b.vmrWebServerPort)
                && String.valueOf(a.vmrTCPServerPort).equals(b.vmrTCPServerPort)
                && String.valueOf(a.isAuthenticationEnabled).equals(b.isAuthenticationEnabled);
    }

    /** Reads one companion reply; null when it is not one. */
    static ServerConnectionInfo parseReply(DatagramPacket packet) {
        try {
            String text = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8).trim();
            JSONObject reply = new JSONObject(text);
            ServerConnectionInfo info = new ServerConnectionInfo();
            info.name = reply.optString("device_name");
            info.dnsName = reply.optString("dns_host_name");
            info.isAuthenticationEnabled = reply.optString("is_authentication_enabled");
            info.vmrWebServerPort = reply.optString("web_server_port");
            info.vmrTCPServerPort = reply.optString("tcp_server_port");
            info.macAddress = reply.optString("mac_address");
            info.vlcPort = reply.optString("vlc_port");
            info.vlcPassword = reply.optString("vlc_password");
            info.vmrVersion = reply.optString("vmr_version");
            info.vmrRunningOS = reply.optString("vmr_running_os");
            info.ipAddress = packet.getAddress().getHostAddress();
            return info;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The address of each saved server (reached even where broadcasts are not) and the broadcast
     * address of the Wi-Fi network, while Wi-Fi has an address.
     */
    static List<InetAddress> broadcastAddresses() {
        List<InetAddress> addresses = new ArrayList<>();
        try {
            if (VMRApplication.serverStore != null) {
                List<Object> savedServers;
                synchronized (VMRApplication.serverStore) {
                    savedServers = new ArrayList<Object>((List) VMRApplication.serverStore.first);
                }
                for (Object saved : savedServers) {
                    String ip = ((VLCServer) saved).getIpAddress();
                    try {
                        if (ip != null && !ip.isEmpty()) addresses.add(InetAddress.getByName(ip));
                    } catch (Exception ignored) {
                    }
                }
            }
            WifiManager wifi = (WifiManager) VMRApplication.appContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            DhcpInfo dhcp = wifi == null ? null : wifi.getDhcpInfo();
            if (dhcp != null && dhcp.ipAddress != 0) {
                int broadcast = (dhcp.ipAddress & dhcp.netmask) | ~dhcp.netmask;
                byte[] quads = new byte[4];
                for (int k = 0; k < 4; k++) quads[k] = (byte) (broadcast >> (k * 8));
                addresses.add(InetAddress.getByAddress(quads));
            }
        } catch (Exception ignored) {
        }
        return addresses;
    }
}
