/*
 * Keeps a TCP connection to a VLC server, polls its status, and sends control commands. reset()
 * marks the controller active and calls connect(), which opens a TcpClient with statusCallback,
 * starts a StatusPoller thread and posts pollRunnable on the handler. parseStatus only acts while
 * active and copies the status JSON into static LogHelper fields, flagging needsUpdate on changes.
 * Volume helpers are static and send through PlaybackSettings.current, while seek and rate methods
 * use this instance's sendCommand, which does nothing without a connection. disconnect() clears
 * active, removes the poll, and closes and drops the connection.
 */
package velnetec.android.vlcmobileremote.model;

import velnetec.android.vlcmobileremote.VMRApplication;

import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import app.compat.CompatWrapper;
import listeners.RemoteListener;
import network.RequestTask;
import app.ads.LogHelper;
import remote.PlaybackSettings;
import app.remote2.CoverArtTask;
import app.remote2.StatusPoller;
import app.observers.ObserverList;
import maps.LabelMap;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.json.JSONObject;

public abstract class VlcPlaybackController {
    /**
     * Static, so shared by every controller; zeroed on each parsed status and on reset.
     */
    public static int retryCount = 0;
    /**
     * Static delay in milliseconds; scheduleStatusPoll resets it to 1000.
     */
    public static int pollDelay = 1000;
    /**
     * Not assigned in this class; getSkipInterval falls back to it, and seeks that are not
     * user-initiated use it when the widget preference is on.
     */
    public int skipInterval;
    public TcpClient connection;
    public final ObserverList pendingCommands = new ObserverList(8);
    public final ObserverList pendingSeeks = new ObserverList(8);
    public final ObserverList pendingVolume = new ObserverList(8);
    public final ObserverList pendingRates = new ObserverList(8);
    public boolean running = false;
    public boolean seeking = false;
    public boolean statusReceived = false;
    /**
     * Gate for parseStatus: set by reset, cleared by disconnect, so replies that arrive after
     * disconnect are ignored.
     */
    public boolean active = false;
    /**
     * Set by parseStatus whenever title, state or volume differ from the last values seen.
     */
    public boolean needsUpdate = true;
    public boolean fetching = false;
    /**
     * These start empty and reset() empties them again, so the first status with non-empty values
     * counts as a change.
     */
    public String lastTitle = "";
    public String lastState = "";
    public String lastVolume = "";
    public RemoteListener callback;
    public final ObserverList pendingRequests = new ObserverList(8);
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that builds the
     * controller.
     */
    public final Handler handler = new Handler();
    /**
     * The kind-1 poller that scheduleStatusPoll posts and disconnect removes; statusCallback is
     * the callback handed to each new TcpClient.
     */
    public final StatusPoller pollRunnable = new StatusPoller(this, 1);
    public final CompatWrapper statusCallback = new CompatWrapper(18, this);
    public boolean connected = false;
    /** Set once the remote screen has handled the current connection (RunnableDispatcher kind 16). */
    public boolean connectedHandled = false;
    public boolean fetchFailed = false;
    public LabelMap intervalLabels;
    public LabelMap skipIntervalLabels;
    /** Set when the remote screen stops (it no longer shows the status). */
    public boolean stopped = false;
    /** Read by the widgets ("connected, nothing playing" while not connected); no writer was found. */
    public boolean vlcRunning = false;
    public final GestureCallbackHolder pendingCommandsCallbackHolder = new GestureCallbackHolder(pendingCommands);
    public final GestureCallbackHolder pendingSeekCallbackHolder = new GestureCallbackHolder(pendingSeeks);
    public final GestureCallbackHolder pendingRequestCallbackHolder = new GestureCallbackHolder(pendingRequests);
    public final GestureCallbackHolder pendingRateCallbackHolder = new GestureCallbackHolder(pendingRates);

    /**
     * Does nothing unless active. Any exception ends parsing in the catch, leaving later LogHelper
     * fields at their previous values; e.g. a non-numeric length stops it before volume and state
     * are read.
     */
    public static void parseStatus(VlcPlaybackController controller, String response) {
        DecimalFormat decimalFormat = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));
        if (controller.active) {
            try {
                VlcPlaybackController.retryCount = 0;
                controller.running = false;
                controller.statusReceived = controller.connected = true;
                JSONObject status = new JSONObject(response);
                // Only the first three characters of the version are parsed, e.g. "3.0.16" gives
                // 3.0, which is at least 2.2 and turns on newApi.
                if (Double.parseDouble(status.optString("version").substring(0, 3)) >= 2.2) {
                    LogHelper.newApi = true;
                }

                LogHelper.time = status.optString("time");
                LogHelper.length = status.optString("length");
                // Media longer than 360 sets the skip interval code on PlaybackSettings.current to
                // 6, otherwise to 2.
                if (Integer.parseInt(LogHelper.length) > 360)
                    PlaybackSettings.current.skipInterval = 6;
                else
                    PlaybackSettings.current.skipInterval = 2;

                LogHelper.volume = status.optString("volume");
                LogHelper.state = status.optString("state");
                LogHelper.random = status.optString("random");
                LogHelper.loop = status.optString("loop");
                LogHelper.repeat = status.optString("repeat");
                LogHelper.fullscreen = status.optString("fullscreen");
                status.optString("audiodelay");
                status.optString("subtitledelay");

                // Rounded to one decimal with US symbols so the text always uses '.' and parses
                // back, e.g. 1.0999999 formats as "1.1".
                LogHelper.rate = Double.parseDouble(status.optString("rate"));
                LogHelper.rate = Double.valueOf(decimalFormat.format(LogHelper.rate));

                JSONObject information = status.optJSONObject("information");
                if (information != null) {
                    // category and meta are read without null checks; if either is missing the
                    // exception ends parsing.
                    JSONObject meta = information.optJSONObject("category").optJSONObject("meta");
                    LogHelper.title = meta.optString("now_playing");


                    // Title falls back from now_playing to title to filename, and to "unknown" if
                    // all are empty.
                    if (LogHelper.title.isEmpty())
                        LogHelper.title = meta.optString("title");

                    if (LogHelper.title.isEmpty())
                        LogHelper.title = meta.optString("filename");

                    if (LogHelper.title.isEmpty())
                        LogHelper.title = "unknown";

                    LogHelper.album = meta.optString("album");
                    LogHelper.artist = meta.optString("artist");
                } else {
                    LogHelper.title = "Song/Movie Title";
                    LogHelper.album = "Album";
                    LogHelper.artist = "Artist";
                }

                if (LogHelper.album.isEmpty())
                    LogHelper.album = "Unknown Album";

                if (LogHelper.artist.isEmpty())
                    LogHelper.artist = "Unknown Artist";

                // Cover art is fetched only when the title changes and an art URL is known, not on
                // every poll.
                if (!controller.lastTitle.equals(LogHelper.title)) {
                    controller.lastTitle = LogHelper.title;
                    controller.needsUpdate = true;
                    if (ActiveServer.artUrl != null) {
                        new CoverArtTask().execute(new Void[0]);
                    }
                }
                // Publishes on every accepted status, whether or not anything changed.
                LogHelper.publish();
                if (!controller.lastState.equals(LogHelper.state) || !controller.lastVolume.equals(LogHelper.volume)) {
                    controller.lastTitle = LogHelper.title;
                    controller.lastState = LogHelper.state;
                    controller.lastVolume = LogHelper.volume;
                    controller.needsUpdate = true;
                }



            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lowers by 10 per step, then snaps down to a multiple of 12.8 by truncation: volume 256, one
     * step, gives 246 / 12.8 = 19, then 19 * 12.8 = 243.2, sent as 243. LogHelper.volume is
     * updated before the next status arrives.
     */
    public static void decreaseVolume(int i) {
        try {
            Integer current = Integer.parseInt(LogHelper.volume);
            Integer steps = (int) (((double) (current - (i * 10))) / 12.8d);
            Integer newVolume = (int) (12.8d * ((double) steps));
            if (newVolume > current) {
                return;
            }
            // e.g. volume 0 and two steps: -20 / 12.8 truncates to -1, giving -12, which is
            // clamped to 0.
            if (newVolume < 0) {
                newVolume = 0;
            }
            LogHelper.volume = Integer.toString(newVolume);
            String command = "command=volume&val=" + newVolume;
            PlaybackSettings.current.sendCommand(command);
        } catch (Exception ignored) {
        }
    }

    /**
     * Raises by 15 per step, snapped down to a multiple of 12.8: volume 0 and one step give 15 /
     * 12.8 = 1, sent as 12. The cap is the max_vlc_volume_key preference times 2.56, so the
     * default of 200 allows up to 512.
     */
    public static void increaseVolume(int i) {
        try {
            int volume = Integer.parseInt(LogHelper.volume);
            int maxVolume = (int) Math.round(((double) ((SharedPreferences) VMRApplication.preferences.c).getInt("max_vlc_volume_key", 200) * 2.56d));
            int vol = volume + (i * 15);
            int vol12 = (int) (vol / 12.8d);
            vol = (int) (12.8d * ((double) vol12));
            if (vol < volume) return;

            if (vol > maxVolume) vol = maxVolume;
            LogHelper.volume = Integer.toString(vol);
            String command = "command=volume&val=" + vol;
            PlaybackSettings.current.sendCommand(command);
        } catch (Exception ignored) {
        }
    }


    /**
     * The static and instance volume methods all pass the step count straight to the same helpers.
     */
    public static void volumeUp(int steps) {
        increaseVolume(steps);
    }

    public static void volumeDown(int steps) {
        decreaseVolume(steps);
    }

    public final void setVolumeUp(int steps) {
        increaseVolume(steps);
    }

    public final void setVolumeDown(int steps) {
        decreaseVolume(steps);
    }

    /**
     * userInitiated only picks which skip interval seekForward and seekBackward use.
     */
    public final void fastForward(boolean userInitiated) {
        seekForward(userInitiated);
    }

    public final void rewind(boolean userInitiated) {
        seekBackward(userInitiated);
    }

    public final void setVolume(String volume) {
        sendCommand("command=volume&val=" + volume);
    }

    /**
     * A non-numeric port or any other failure while connecting is caught and only logged, so no
     * poller is started.
     */
    public final void connect() {
        Log.d("VLCMRemote", "Connect");
        try {
            connection = new TcpClient(ActiveServer.currentServer.getIpAddress(), Integer.parseInt(ActiveServer.currentServer.getPort()), ActiveServer.currentServer.getPassword(), statusCallback);
            new Thread(new StatusPoller(this, 0)).start();
            scheduleStatusPoll();
        } catch (Exception e) {
            Log.d("VLCMRemote", e.getMessage());
        }
    }

    /**
     * Maps the stored preference code to seconds added to or taken from the play time: 1, 2, 3, 4,
     * 5 and 6 give 1, 5, 10, 30, 60 and 300. Code 0, any other value, or missing preferences
     * return the skipInterval field.
     */
    public final Integer getSkipInterval() {
        if (VMRApplication.preferences == null) {
            return skipInterval;
        }

        int skipInterval = this.skipInterval;
        switch (((SharedPreferences) VMRApplication.preferences.c).getInt("velnetec.android.vlcmobileremote.forwardRewindSkipInterval", 0)) {
            case 1:
                skipInterval = 1;
                break;
            case 2:
                skipInterval = 5;
                break;
            case 3:
                skipInterval = 10;
                break;
            case 4:
                skipInterval = 30;
                break;
            case 5:
                skipInterval = 60;
                break;
            case 6:
                skipInterval = 300;
                break;
        }
        return skipInterval;
    }



    /**
     * Adds 0.1 to the last reported rate, e.g. 1.0 is sent as 1.1; the positive check only blocks
     * values at or below zero.
     */
    public final void increaseRate() {
        try {
            double rate = LogHelper.rate + 0.1d;
            if (rate > 0d) {
                sendCommand("command=rate&val=" + rate);
            }
        } catch (Exception ignored) {
        }
    }

    public final void decreaseRate() {
        try {
            double rate = LogHelper.rate - 0.1d;
            // Not sent when the result is not positive, e.g. 0.1 drops to 0.0 and nothing is sent.
            if (rate > 0d) {
                sendCommand("command=rate&val=" + rate);
                Log.d("rate", Double.toString(rate));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Clamps to the range 0 to length, e.g. progress 500 with length 300 seeks to 300; an
     * unparsable length is swallowed and nothing is sent.
     */
    public final void seekTo(int progress) {
        if (progress < 0)
            progress = 0;
        try {
            int newTime = progress;

            if (newTime > Integer.parseInt(LogHelper.length))
                newTime = Integer.parseInt(LogHelper.length);

            String command = "command=seek&val=" + newTime;

            sendCommand(command);
        } catch (Exception ignored) {
        }

    }

    /**
     * Skipped when the reported time lies outside 0 to length. With the widget preference on,
     * calls not started by the user add the skipInterval field; otherwise getSkipInterval. e.g.
     * time 100, length 110, skip 30 gives 130, clamped to 110.
     */
    public final void seekForward(boolean userInitiated) {
        int current = Integer.parseInt(LogHelper.time);
        int total = Integer.parseInt(LogHelper.length);
        if (current < 0 || current > total) {
            return;
        }

        int newPos;
        if (!userInitiated && ((SharedPreferences) VMRApplication.preferences.c).getBoolean("use_default_skip_interval_on_widget", true))
            newPos = current + skipInterval;
        else
            newPos = current + getSkipInterval();
        if (newPos > total) {
            newPos = total;
        }

        String val = Integer.toString(newPos);
        sendCommand("command=seek&val=" + val);
        // Storing the new time locally lets repeated presses build on each other before the next
        // status reply.
        LogHelper.time = val;
    }

    public final void seekBackward(boolean userInitiated) {
        int current = Integer.parseInt(LogHelper.time);
        int total = Integer.parseInt(LogHelper.length);
        if (current < 0 || current > total) {
            return;
        }
        // Uses the same interval choice as seekForward; the result is clamped at 0, e.g. time 20
        // minus 30 seeks to 0.
        int newPos = current - (!userInitiated && ((SharedPreferences) VMRApplication.preferences.c).getBoolean("use_default_skip_interval_on_widget", true) ? skipInterval : getSkipInterval());
        if (newPos < 0) {
            newPos = 0;
        }

        String val = Integer.toString(newPos);
        sendCommand("command=seek&val=" + val);
        LogHelper.time = val;
    }

    /**
     * active is set before connect() so the first status replies are accepted by parseStatus.
     */
    public final void reset() {
        retryCount = 0;
        running = true;
        this.statusReceived = false;
        this.seeking = false;
        this.active = true;
        this.lastTitle = "";
        this.lastState = "";
        this.lastVolume = "";
        connect();
        // Commands queued before this reset are dropped after the new connection is started.
        this.pendingCommands.clear();
    }

    public final void disconnect() {
        Log.d("VLCMRemote", "Stopped 111");
        // active is cleared first so any reply still in flight is ignored by parseStatus.
        this.active = false;
        this.pendingSeeks.clear();
        this.running = false;
        this.statusReceived = this.connected = false;
        this.seeking = false;
        LogHelper.reset();
        this.handler.removeCallbacks(this.pollRunnable);
        if (this.connection != null) {
            this.connection.close("Stop Remote");
            // With the connection null, sendCommand becomes a no-op until the next connect.
            this.connection = null;
        }
    }

    public final void stop() {
        disconnect();
    }

    /**
     * Removing before posting keeps at most one copy of pollRunnable queued, even when called
     * repeatedly.
     */
    public final void scheduleStatusPoll() {
        if (this.handler != null) {
            pollDelay = 1000;
            this.handler.removeCallbacks(this.pollRunnable);
            this.handler.post(this.pollRunnable);
        }
    }

    /**
     * Builds a status.json query from the command and runs it in a RequestTask on a new thread
     * over the current connection; without a connection the command is dropped.
     */
    public final void sendCommand(String command) {
        if (this.connection != null) {
            String urlString = "requests/status.json?" + command;
            new Thread(new RequestTask(1, this.connection, urlString, true)).start();
        }
    }
}
