/*
 * Keeps a live link to VLC's status.json through HttpClientForVLC, parses each reply into the
 * static CurrentTrack fields and reconnects when the link drops. startRemote resets the flags and
 * calls Connect, which builds a client, connects on a background thread and posts an immediate
 * poll; updateRemote then reposts itself every remoteUpdateInterval ms while isRemoteRunning is
 * true. Replies reach connListen: status 200 is parsed, and any other status stops the remote. A
 * disconnect schedules retryConnection on the main looper, which counts attempts and reconnects a
 * second later. The Initiator fields let other code react to start, stop, ticks, fresh data and a
 * missing server.
 */
package velnetec.android.vlcmobileremote.handlers;

import velnetec.android.vlcmobileremote.events.Initiator;
import velnetec.android.vlcmobileremote.helper.VLCCurrentTrackHelper;
import velnetec.android.vlcmobileremote.model.CHttpResponse;
import velnetec.android.vlcmobileremote.model.CurrentTrack;
import velnetec.android.vlcmobileremote.model.HttpClientForVLC;
import velnetec.android.vlcmobileremote.model.VLC;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.json.JSONObject;

public abstract class CurrentTrackHandlerA  {
    /**
     * Static, so the count of reconnection attempts in a row is shared by every instance.
     */
    static int counter = 0;
    static int maxTimeToTryToConnect= 3;
    /**
     * Milliseconds between status polls.
     */
    static int remoteUpdateInterval =1000;
    private HttpClientForVLC httpClientForVLC;
    public Initiator remoteStarted = new Initiator();
    public Initiator remoteStopped = new Initiator();
    public Initiator remoteTick = new Initiator();
    public Initiator vlcNotFoundError = new Initiator();

    public boolean isConnecting = false;
    public boolean isConnectionSuccessful = false;
    public boolean hasConnected = false;
    public boolean isRemoteRunning = false;
    public boolean isBusy = false;

    public boolean isWearDeviceAvailable=false;
    public boolean shouldUpdateWear=true;
    public boolean hasTitleChanged=false;

    //album art
    public boolean isDownloadingAA=false;
    public boolean hasAADownloaded=false;
    String currentPlayingFileName ="";
    String currentVLCState ="";
    String currentVLCVolume ="";

    /**
     * A wear device gets a poll every 2000 ms; without one, polling is pushed so far out that it
     * is in effect paused.
     */
    public void setUpdateIntervalToWatch(){
        if(isWearDeviceAvailable)
            remoteUpdateInterval =2000;
        else
            setUpdateIntervalToInfinity();

    }
    public void setUpdateIntervalToInfinity(){
        remoteUpdateInterval =3600*10000; //10 hours
    }
    public void setRemoteUpdateIntervalToDefault(){
        remoteUpdateInterval =1000;
    }
    public Initiator dataDownloaded = new Initiator();

    /**
     * The pending poll is removed before posting, so only one self-reposting updateRemote chain
     * exists; without it each call would add another chain and multiply the polling.
     */
    public void updateNow(){
        if(timeHandler !=null) {
            setRemoteUpdateIntervalToDefault();
            timeHandler.removeCallbacks(updateRemote);
            timeHandler.post(updateRemote);
        }
    }

    public void startRemote(){
        counter = 0;
        isConnecting = true;
        hasConnected = false;
        isConnectionSuccessful = false;
        isRemoteRunning = true;
        isDownloadingAA =false;
        currentPlayingFileName = "";
        currentVLCState ="";
        currentVLCVolume = "";

        isBusy=false;
        Connect();
        remoteStarted.update();
    }

    /**
     * Handler() binds to the Looper of the thread that builds this object, so updateRemote and its
     * reposts run on that thread.
     */
    private final Handler timeHandler = new Handler();
    private final Runnable updateRemote = new Runnable() {
        @Override
        public void run() {

            // Once isRemoteRunning is false the runnable stops reposting, which ends the chain.
            if (isRemoteRunning) {

                if(httpClientForVLC != null)
                    httpClientForVLC.sendMessage("requests/status.json?",false);

                timeHandler.postDelayed(this, remoteUpdateInterval);

            }
        }
    };

    /**
     * The port string is parsed here, so a non-numeric port throws and is only logged; the connect
     * itself runs on a new thread to keep network work off this one.
     */
    private void Connect(){
        Log.d("VLCMRemote", "Connect");
        try {
            httpClientForVLC = new HttpClientForVLC(
                    VLC.ConnectedVLCServer.vlcServer.getIPAddress(),
                    Integer.parseInt(VLC.ConnectedVLCServer.vlcServer.getVLCPort()),
                    "",
                    VLC.ConnectedVLCServer.vlcServer.getVLCPassword(),
                    connListen);

            Runnable connectRunnable = new Runnable() {
                @Override
                public void run() {
                    if (httpClientForVLC != null) {
                        httpClientForVLC.Connect();
                    }
                }
            };
            new Thread(connectRunnable).start();
            updateNow();
        } catch (Exception e) {
            Log.d("VLCMRemote",e.getMessage());
        }
    }
    /**
     * isRemoteRunning is cleared first, so replies still in flight are ignored by
     * messageReceivedServer and readAndParseJSON; nulling the client turns updateVLC into a no-op.
     */
    public void stopRemote(){
        Log.d("VLCMRemote", "Stopped 111");
        isRemoteRunning = false;
        remoteStopped.update();
        isConnecting = false;
        hasConnected = false;
        isConnectionSuccessful = false;
        CurrentTrack.setToDefault();
        timeHandler.removeCallbacks(updateRemote);
        if(httpClientForVLC != null) {
            httpClientForVLC.disconnect("Stop Remote");
            httpClientForVLC = null;
        }

    }

    private void readAndParseJSON(String in) {

        // US symbols make the format use '.', which Double.valueOf can read back; a rate of 1.333
        // becomes "1.3" and then 1.3.
        DecimalFormat df = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));

        if(!isRemoteRunning)
            return;
        try {
            isConnecting = false;
            hasConnected = true;
            counter = 0;

            JSONObject reader = new JSONObject(in);
            // Only the first three characters count: "3.0.18" gives 3.0, which is at least 2.2, so
            // the flag is set. This code only ever sets it to true.
            double version = Double.parseDouble(reader.optString("version").substring(0,3));
            if(version >= 2.2)
                CurrentTrack.islatestVersionVLC = true;

            CurrentTrack.time = reader.optString("time");
            CurrentTrack.length = reader.optString("length");
            // Lengths above 360 get a skip interval of 6, others 2; an empty or non-numeric length
            // throws, so the fields after it keep their values from the last poll.
            if(Integer.parseInt(CurrentTrack.length) > 6*60){
                VLCCurrentTrackHelper.GetInstance().skipInterval = 6;
            }else{
                VLCCurrentTrackHelper.GetInstance().skipInterval = 2;
            }
            CurrentTrack.volume = reader.optString("volume");
            CurrentTrack.state = reader.optString("state");
            CurrentTrack.random = reader.optString("random");
            CurrentTrack.loop = reader.optString("loop");
            CurrentTrack.repeat= reader.optString("repeat");
            CurrentTrack.fullscreen = reader.optString("fullscreen");
            CurrentTrack.audiodelay= reader.optString("audiodelay");
            CurrentTrack.subtitledelay = reader.optString("subtitledelay");

            CurrentTrack.playbackrate = Double.parseDouble(reader.optString("rate"));
            CurrentTrack.playbackrate = Double.valueOf(df.format(CurrentTrack.playbackrate));


            JSONObject information = reader.optJSONObject("information");

            if(information != null) {
                JSONObject category = information.optJSONObject("category");
                // The title falls back from now_playing to title to filename, and then to
                // "unknown".
                JSONObject meta = category.optJSONObject("meta");

                CurrentTrack.title = meta.optString("now_playing");
                if(CurrentTrack.title.isEmpty()) {
                    CurrentTrack.title = meta.optString("title");
                    if (CurrentTrack.title.isEmpty()) {
                        CurrentTrack.title = meta.optString("filename");
                        if (CurrentTrack.title.isEmpty())
                            CurrentTrack.title = "unknown";
                    }
                }

                CurrentTrack.album = meta.optString("album");
                CurrentTrack.artist = meta.optString("artist");
            } else {
                CurrentTrack.title = "Song/Movie Title";
                CurrentTrack.album = "Album";
                CurrentTrack.artist = "Artist";
            }

            if(CurrentTrack.album.isEmpty())
                CurrentTrack.album = "Unknown Album";

            if(CurrentTrack.artist.isEmpty())
                CurrentTrack.artist = "Unknown Artist";

            // A new title flags both a title change and a wear update, and starts an album art
            // download only when an album art URL is known.
            if(!currentPlayingFileName.equals(CurrentTrack.title))
            {
                currentPlayingFileName= CurrentTrack.title;
                hasTitleChanged= true;
                shouldUpdateWear= true;

                if(VLC.ConnectedVLCServer.albumArtUrl!=null)
                    new VLCDownloadAlbumArtHandler().execute();
            }
            // A change in state or volume alone also asks for a wear update.
            if(!currentVLCState.equals(CurrentTrack.state) || !currentVLCVolume.equals(CurrentTrack.volume)){
                currentPlayingFileName= CurrentTrack.title;
                currentVLCState = CurrentTrack.state;
                currentVLCVolume = CurrentTrack.volume;
                shouldUpdateWear= true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    /**
     * The command is added to the status query, so "command=pl_pause" sends
     * "requests/status.json?command=pl_pause".
     */
    public void updateVLC(String remoteCommand){
        if (httpClientForVLC != null)
            httpClientForVLC.sendMessage("requests/status.json?" + remoteCommand, true);
    }

    /**
     * With maxTimeToTryToConnect at 3: attempt 1 only marks connecting, attempt 2 also clears
     * hasConnected, and attempt 3 reports vlcNotFoundError and resets the counter to 0. Connect is
     * still scheduled after that, so attempts go on in cycles of three.
     */
    private void retryConnection() {
        counter++;
        isConnecting = true;
        if(counter >= 2){
            hasConnected = false;
        }if(counter >= maxTimeToTryToConnect){
            isConnecting = false;
            isConnectionSuccessful = false;
            if(counter == maxTimeToTryToConnect){
                vlcNotFoundError.update();
                CurrentTrack.setToDefault();
                dataDownloaded.update();
                Log.d("VLCMRemote", "Stop retrying");
                counter = 0;
            }
        }
        Log.d("Reading", "Retrying " + counter);
        // The pending poll is dropped while waiting; Connect's updateNow starts polling again.
        timeHandler.removeCallbacks(updateRemote);

        Handler h = new Handler(Looper.getMainLooper());
        h.postDelayed(()->{
            Log.d("TCPConnectionHelper", "reconnecting");
            Connect();
        },1000);
    }


    HttpClientForVLC.ConnectionListener connListen = new HttpClientForVLC.ConnectionListener() {
        @Override
        public void connectedToServer() {
            Log.d("Reading", "Connected");
        }

        @Override
        public void disconnectedFromServer() {
            Log.d("VLCMRemote", "Disconnected");
            // Callbacks may arrive on the client's thread, so the retry is moved onto the main
            // looper.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    retryConnection();
                }
            });
        }

        @Override
        public void messageReceivedServer(CHttpResponse data) {
            // The finally block runs even if parsing throws, so ticks, the busy flag and the
            // non-200 shutdown always happen.
            try {
                if (isRemoteRunning) {
                    if (data.StatusCode == 200) {
                        readAndParseJSON(data.Message);
                    }
                    dataDownloaded.update();
                    isBusy = false;
                }
            }catch (Exception ex){
                // handled in finally
            }finally {
                Log.d("Tick", Integer.toString(counter));
                if(isRemoteRunning)
                    remoteTick.update();
                // Any non-200 reply is treated as "VLC not found": defaults are restored,
                // listeners are told and the remote is stopped.
                if(data.StatusCode != 200) {
                    vlcNotFoundError.update();
                    CurrentTrack.setToDefault();
                    dataDownloaded.update();
                    Log.d("VLCMRemote", "Message Received");
                    stopRemote();
                }
                isBusy = false;
            }
        }
    };
}
