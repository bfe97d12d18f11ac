/*
 * Sends each mouse command line to the PC companion as one UDP datagram and does not wait for a
 * reply. The address comes from the controller, and the port is read from the preferences on every
 * send. Each send runs on its own short-lived thread.
 */
package app.core;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

import app.remote.RemoteController;

/**
 * The UDP path of the mouse: each command line is sent as one datagram to the companion's UDP
 * port (preference vmr_connect_udp_port, default 5916), without waiting for a reply.
 */
public final class ServiceState {
    public static final int DEFAULT_UDP_PORT = 5916;

    public final RemoteController controller;

    public ServiceState(RemoteController controller) {
        this.controller = controller;
    }

    /**
     * The preference is stored as a string. A null context, or a value that does not parse (such
     * as "abc"), gives 5916.
     */
    public int udpPort() {
        Context context = this.controller.context;
        if (context == null) {
            return DEFAULT_UDP_PORT;
        }
        try {
            return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context)
                    .getString("vmr_connect_udp_port", Integer.toString(DEFAULT_UDP_PORT)));
        } catch (Exception e) {
            return DEFAULT_UDP_PORT;
        }
    }

    public void sendLine(final String line) {
        // The address and port are read on the calling thread before the worker starts, so this
        // datagram keeps them even if the controller's address changes meanwhile.
        final String address = this.controller.address;
        final int port = udpPort();
        new Thread(new Runnable() {
            @Override
            public void run() {
                DatagramSocket socket = null;
                try {
                    // Each datagram gets a fresh socket, and the finally block closes it even when
                    // resolving or sending fails.
                    socket = new DatagramSocket();
                    byte[] data = line.getBytes(StandardCharsets.UTF_8);
                    socket.send(new DatagramPacket(data, data.length, InetAddress.getByName(address), port));
                } catch (Exception e) {
                    // Failures are only logged; the line is not retried.
                    Log.d("UDPClientForMouse", "send failed");
                } finally {
                    if (socket != null) {
                        socket.close();
                    }
                }
            }
        }).start();
    }
}
