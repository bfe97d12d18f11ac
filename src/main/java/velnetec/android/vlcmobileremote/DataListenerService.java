/*
 * Receives JSON status messages from the handheld over the Wearable message API and copies their
 * fields into static state on Application, MainActivity and CurrentTrack. It then cancels or posts
 * a single watch notification with id 0 and tells any registered status listener.
 * onMessageReceived drives this: an exit flag leads to disMissNotification, otherwise
 * buildNotification runs only while Application.isNotificationRunning is false, so one
 * notification stays up until it is dismissed. loadBitmapFromAsset is a separate blocking helper
 * that connects a GoogleApiClient to turn a Wearable Asset into a Bitmap.
 */
package velnetec.android.vlcmobileremote;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class DataListenerService  extends WearableListenerService {

    /**
     * Only messages on this path are parsed; messages on any other path go to the superclass.
     */
    static final String HANDHELD_DATA_PATH = "/handheld_data";

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        if(messageEvent.getPath().equals(HANDHELD_DATA_PATH)){
            try {
                // The payload bytes are decoded with the platform default charset and must form a
                // JSON object; a malformed payload goes to the outer catch and leaves all static
                // state unchanged.
                JSONObject jsonObject = new JSONObject(new String(messageEvent.getData()));
                Log.d("Data Changed Event", jsonObject.toString());
                try {
                    Application.isExit=jsonObject.getBoolean("ExitApp");
                }catch (JSONException js){
                    // A missing exit flag means the app keeps running
                    Application.isExit=false;
                    js.printStackTrace();
                }
                // MainActivity keeps its own copy of the exit flag, so it is set on both the exit
                // and non-exit paths.
                MainActivity.exitApp=Application.isExit;
                if(!Application.isExit) {
                    // A missing key here throws JSONException, which skips the notification update
                    // and listener call below; fields assigned before the failing key keep their
                    // new values.
                    CurrentTrack.state = jsonObject.getBoolean("IsPlaying");
                    CurrentTrack.title = jsonObject.getString("Title");
                    CurrentTrack.volume = jsonObject.getString("Volume");
                    Application.isPremiumUser=jsonObject.getBoolean("IsPremiumUser");
                    Log.d("data received", "DataMap Received on watch : " + jsonObject.toString());
                }

                // Example: {"ExitApp":true} cancels the notification, while {"ExitApp":false,...}
                // with a notification already running only updates state and calls the listener.
                if(Application.isExit){
                    disMissNotification();
                }else if(!Application.isNotificationRunning){
                    buildNotification();
                }
                // The listener runs after the fields are updated, so it sees the new CurrentTrack
                // values.
                if(Application.vlcStatusChanged!=null)
                    Application.vlcStatusChanged.onVLCStatusChanged();

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else super.onMessageReceived(messageEvent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

        /**
         * Tapping the action broadcasts "openApp" and removing the notification broadcasts
         * "notificationDeleted", both to WearNotificationBroadcastReceiver; the two PendingIntents
         * use request codes 0 and 1.
         */
        void buildNotification(){

            Intent intent = new Intent(this, WearNotificationBroadcastReceiver.class);
            intent.setAction("openApp");
            PendingIntent resultPendingIntent = PendingIntent.getBroadcast(this,0,intent,PendingIntent.FLAG_UPDATE_CURRENT);

            //If the notification is removed
            Intent deleteIntent = new Intent(this, WearNotificationBroadcastReceiver.class);
            deleteIntent.setAction("notificationDeleted");
            PendingIntent deletePendingIntent = PendingIntent.getBroadcast(this,1,deleteIntent,PendingIntent.FLAG_UPDATE_CURRENT);

            android.app.Notification notification;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                notification = new NotificationCompat.Builder(this, "vmr_01")
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setContentTitle(getString(R.string.app_name))
                        .setDeleteIntent(deletePendingIntent)
                        .setPriority(Notification.PRIORITY_HIGH)
                        .addAction(new NotificationCompat.Action.Builder(R.drawable.ic_launcher, null, resultPendingIntent).build())
                        .build();
            }else {
                // From Android N onward the notification also gets a content intent that starts an
                // activity for the action "008".
                PendingIntent me = PendingIntent.getActivity(this, 0, new Intent("008"), PendingIntent.FLAG_UPDATE_CURRENT);
                notification = new NotificationCompat.Builder(this, "vmr_01")
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setContentTitle(getString(R.string.app_name))
                        .setDeleteIntent(deletePendingIntent)
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setContentIntent(me)
                        .addAction(new NotificationCompat.Action.Builder(R.drawable.ic_launcher, null, resultPendingIntent).build())
                        .build();
            }

            // Setting the flag here stops later messages from rebuilding the notification until
            // disMissNotification clears it.
            Application.isNotificationRunning=true;

            // Get an instance of the NotificationManager service
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android O onward a notification must belong to a channel, so channel
                // "vmr_01" is created before posting; creating it again on later calls does not
                // add a second channel.
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel notificationChannel = new NotificationChannel("vmr_01","VLC M Remote Channel",importance);
                notificationChannel.setDescription("VLC M Remote");
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);

                notificationChannel.setShowBadge(false);
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.createNotificationChannel(notificationChannel);

                // Issue the notification with the notification manager.
                notificationManager.notify(0, notification);
            }else{
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // The id 0 matches the id that disMissNotification cancels.
                notificationManager.notify(0, notification);
            }
    }

    /**
     * Both flags are reset, so the next message without an exit flag posts a new notification.
     */
    void disMissNotification(){
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(0);
        Application.isNotificationRunning = false;
        Application.isExit=false;
    }

    /**
     * Blocks the calling thread for up to 5 seconds while connecting, and then again while waiting
     * for the asset's file descriptor.
     */
    public Bitmap loadBitmapFromAsset(Asset asset) {
        if (asset == null) {
            return null;
        }
        GoogleApiClient mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApiIfAvailable(Wearable.API)
                .build();
        // A failed or timed-out connection returns null without reading the asset.
        ConnectionResult result =
                mGoogleApiClient.blockingConnect(5000, TimeUnit.MILLISECONDS);
        if (!result.isSuccess()) {
            return null;
        }
        // convert asset into a file descriptor and block until it's ready
        InputStream assetInputStream = Wearable.DataApi.getFdForAsset(
                mGoogleApiClient, asset).await().getInputStream();

        // The client is disconnected once the stream is obtained; the stream is then read after
        // the disconnect.
        mGoogleApiClient.disconnect();

        if (assetInputStream == null) {
            return null;
        }
        // decode the stream into a bitmap
        try {
            // decodeStream returns null if the data is not a decodable image; the finally block
            // closes the stream in both cases.
            return BitmapFactory.decodeStream(assetInputStream);
        } finally {
            try {
                assetInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
