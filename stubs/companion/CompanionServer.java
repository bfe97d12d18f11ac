/*
 * Stand-in for the PC companion server, which can't be had: written from the app's side of the
 * exchanges (app.remote.DiscoveryServer, app.runnable.TaskRunnable kinds 5 to 7,
 * app.remote.RemoteController, app.remote.TcpClientTask). It answers discovery and authentication
 * on the UDP port, accepts the one-line JSON commands on the TCP port, prints each one and answers
 * it.
 *
 * Start: java stubs/companion/CompanionServer.java [--udp-port 5916] [--tcp-port 5917]
 *        [--web-port 5918] [--password PW] [--name NAME] [--vlc-port 8080] [--vlc-password PW]
 *        [--host 0.0.0.0] (the address both ports listen on; 127.0.0.1 keeps it off the network)
 */
package companion;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CompanionServer {
    static final Pattern FIELD = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"((?:\\\\.|[^\"\\\\])*)\"");

    public final Map<String, String> options = new HashMap<>();
    public DatagramSocket udp;
    public ServerSocket tcp;
    /** Receives every command line accepted over TCP (main prints them). */
    public Consumer<String> onCommand = System.out::println;

    public CompanionServer(String... args) {
        options.put("udp-port", "5916");
        options.put("tcp-port", "5917");
        options.put("web-port", "5918");
        options.put("password", "");
        options.put("name", "companion");
        options.put("vlc-port", "8080");
        options.put("vlc-password", "");
        options.put("host", "0.0.0.0");
        for (int i = 0; i + 1 < args.length; i += 2) {
            options.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        }
    }

    public static void main(String[] args) throws Exception {
        CompanionServer server = new CompanionServer(args);
        server.start();
        System.out.println("companion: udp " + server.udp.getLocalPort() + ", tcp " + server.tcp.getLocalPort());
        Thread.currentThread().join();
    }

    /** Opens both ports (0 picks a free one) and serves them on daemon threads. */
    public void start() throws Exception {
        InetAddress host = InetAddress.getByName(options.get("host"));
        udp = new DatagramSocket(Integer.parseInt(options.get("udp-port")), host);
        tcp = new ServerSocket(Integer.parseInt(options.get("tcp-port")), 50, host);
        thread(this::serveUdp);
        thread(this::serveTcp);
    }

    public void stop() throws Exception {
        udp.close();
        tcp.close();
    }

    static void thread(Runnable r) {
        Thread t = new Thread(r);
        t.setDaemon(true);
        t.start();
    }

    static Map<String, String> fields(String json) {
        Map<String, String> map = new HashMap<>();
        Matcher m = FIELD.matcher(json);
        while (m.find()) map.put(m.group(1), m.group(2).replaceAll("\\\\(.)", "$1"));
        return map;
    }

    boolean authenticationEnabled() {
        return !options.get("password").isEmpty();
    }

    /**
     * A discovery packet ([{"app_authentication_key":…}]) is answered with what the server is; an
     * authentication packet (with "vmr_server_password") also gets the ports, but only when the
     * password is right: the app reads empty ports as a failed authentication.
     */
    String reply(Map<String, String> request) {
        String password = request.get("vmr_server_password");
        boolean granted = !authenticationEnabled() || options.get("password").equals(password);
        boolean ports = granted && (password != null || !authenticationEnabled());
        String host = "", mac = "";
        try {
            host = InetAddress.getLocalHost().getHostName();
            for (NetworkInterface ni : java.util.Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] hw = ni.getHardwareAddress();
                if (hw == null || hw.length == 0) continue;
                StringBuilder sb = new StringBuilder();
                for (byte b : hw) sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02x", b));
                mac = sb.toString();
                break;
            }
        } catch (Exception ignored) {
        }
        return "{\"device_name\":\"" + options.get("name") + "\",\"dns_host_name\":\"" + host
                + "\",\"is_authentication_enabled\":\"" + authenticationEnabled()
                + "\",\"web_server_port\":\"" + (ports ? options.get("web-port") : "")
                + "\",\"tcp_server_port\":\"" + (ports ? String.valueOf(tcp.getLocalPort()) : "")
                + "\",\"mac_address\":\"" + mac
                + "\",\"vlc_port\":\"" + (ports ? options.get("vlc-port") : "")
                + "\",\"vlc_password\":\"" + (ports ? options.get("vlc-password") : "")
                + "\",\"vmr_version\":\"1.0\",\"vmr_running_os\":\"" + System.getProperty("os.name") + "\"}";
    }

    void serveUdp() {
        byte[] buffer = new byte[4096];
        while (!udp.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                udp.receive(packet);
                String text = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                Map<String, String> request = fields(text);
                if (!request.containsKey("app_authentication_key")) continue;
                byte[] answer = reply(request).getBytes(StandardCharsets.UTF_8);
                udp.send(new DatagramPacket(answer, answer.length, packet.getAddress(), packet.getPort()));
            } catch (Exception e) {
                if (!udp.isClosed()) e.printStackTrace();
            }
        }
    }

    void serveTcp() {
        while (!tcp.isClosed()) {
            try {
                Socket socket = tcp.accept();
                thread(() -> serveClient(socket));
            } catch (Exception e) {
                if (!tcp.isClosed()) e.printStackTrace();
            }
        }
    }

    /** Each line is one command; it is printed and answered with its status. */
    void serveClient(Socket socket) {
        try (Socket s = socket;
             BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
             PrintWriter out = new PrintWriter(s.getOutputStream(), true)) {
            for (String line; (line = in.readLine()) != null; ) {
                Map<String, String> command = fields(line);
                boolean granted = !authenticationEnabled() || options.get("password").equals(command.get("password"));
                if (granted) onCommand.accept(line);
                // answered after a moment, as over a network: the app arms its 3 s read timeout
                // just after writing, and a reply faster than that would leave it armed
                Thread.sleep(20);
                out.println("{\"request\":\"" + command.getOrDefault("request", "") + "\",\"status\":\""
                        + (granted ? "ok" : "unauthorized") + "\"}");
            }
        } catch (Exception ignored) {
        }
    }
}
