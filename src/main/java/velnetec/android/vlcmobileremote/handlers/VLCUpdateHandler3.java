/*
 * Sends VLC status commands to the currently connected server over an HttpClientForVLC. The
 * constructor builds a client and starts connecting it on a background thread. updateVLC puts the
 * command as the query string of requests/status.json. If disconnect() has cleared the client,
 * updateVLC keeps the command, builds a new client, and sends the command from connectedToServer.
 * The disconnect and response callbacks only write log lines.
 */
package velnetec.android.vlcmobileremote.handlers;

import velnetec.android.vlcmobileremote.model.CHttpResponse;
import velnetec.android.vlcmobileremote.model.HttpClientForVLC;
import velnetec.android.vlcmobileremote.model.VLC;

import android.util.Log;

/**
 * Keeps a connection to the connected VLC server. A command is sent on the client; when no client
 * exists it is stored and handed back once the server connects.
 */
public class VLCUpdateHandler3 implements HttpClientForVLC.ConnectionListener {

    HttpClientForVLC httpClientForVLC;
    String pendingCommand;
    public VLCUpdateHandler3(){
        ConstructHttpClient();
    }
    public void ConstructHttpClient(){
        // The server port is stored as a string and parsed here, so a port that is not numeric
        // throws NumberFormatException before any client exists.
        httpClientForVLC = new HttpClientForVLC(VLC.ConnectedVLCServer.vlcServer.getIPAddress(),
                Integer.parseInt(VLC.ConnectedVLCServer.vlcServer.getVLCPort()),
                "",
                VLC.ConnectedVLCServer.vlcServer.getVLCPassword(),
                this);
        // The client is copied into a final local so the thread connects this exact instance, even
        // if disconnect() later clears the field.
        final HttpClientForVLC client = httpClientForVLC;
        Runnable r = new Runnable(){

            @Override
            public void run() {
                client.Connect();
            }
        };
        // Connect runs off the calling thread, so this method returns before the connection
        // exists; connectedToServer reports when it does.
        new Thread(r).start();
    }
    public void updateVLC(String command){
        // The field is null only after disconnect(); updateVLC then stores the command and
        // rebuilds the client rather than sending.
        if(httpClientForVLC == null){
            pendingCommand = command;
            ConstructHttpClient();
        } else {
            // For example, the command "command=pl_pause" is sent as
            // "requests/status.json?command=pl_pause".
            httpClientForVLC.sendMessage("requests/status.json?" + command, true);
        }
    }
    public void disconnect(){
        if(httpClientForVLC!=null){
            httpClientForVLC.disconnect("Update Handler 3");
        }
        // The field is cleared so that the next updateVLC rebuilds a client.
        httpClientForVLC = null;
    }

    @Override
    public void connectedToServer() {
        if(pendingCommand != null){
            // By now the field holds a client, so updateVLC sends the command rather than storing
            // it again.
            updateVLC(pendingCommand);
        }
    }

    @Override
    public void disconnectedFromServer() {
        Log.d("Whatever3","Disconnected");
    }

    @Override
    public void messageReceivedServer(CHttpResponse http) {
        Log.d("Whatever3","Success");
    }
}
