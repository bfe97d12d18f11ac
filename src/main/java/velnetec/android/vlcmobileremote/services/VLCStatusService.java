/*
 * Runs as a started, sticky Android service that keeps a VLC remote session alive in the
 * background and mirrors its state to home and lockscreen widgets, a notification and a connected
 * Wear device. onStartCommand sets the static flags, registers a screen on/off receiver, restores
 * the last connected VLC server, subscribes to the remoteStopped and remoteTick events of
 * VLCCurrentTrackHelper, connects a Wearable GoogleApiClient and then starts the remote. Each tick
 * event drives the pause-on-call logic, the widget refresh, the notification and the watch sync.
 * onDestroy undoes this in order: it sends an ExitApp map to the watch and waits for that send to
 * finish before it disconnects the client.
 */
package velnetec.android.vlcmobileremote.services;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.events.Listener;
import velnetec.android.vlcmobileremote.handlers.CurrentTrackHandler;
import velnetec.android.vlcmobileremote.handlers.NotificationHandler;
import velnetec.android.vlcmobileremote.helper.SettingsHelper;
import velnetec.android.vlcmobileremote.helper.StorageHelper;
import velnetec.android.vlcmobileremote.helper.VLCCurrentTrackHelper;
import velnetec.android.vlcmobileremote.model.CurrentTrack;
import velnetec.android.vlcmobileremote.model.VLC;
import velnetec.android.vlcmobileremote.model.VMRAppWidgetProvider;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.RemoteViews;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;

import java.io.ByteArrayOutputStream;
import java.util.Date;

public class VLCStatusService extends Service implements GoogleApiClient.ConnectionCallbacks,
GoogleApiClient.OnConnectionFailedListener {

	private final String TAG = "vlcmobileremote";

	/**
	 * Static flags that other classes can read. isVLCControlsScreenOpened suppresses the
	 * notification, and isListeningIncomingCall records whether mCallStateListener is registered,
	 * so it is registered at most once and removed again in onDestroy.
	 */
	public static boolean isServiceRunning, isVLCControlsScreenOpened,
			isListeningIncomingCall, isAppActive;
	TelephonyManager mTelephonyMgr;
	CallStateListener mCallStateListener;
	RemoteStopped_Listener rem_stopped = new RemoteStopped_Listener();
	RemoteTick_Listener remote_tick = new RemoteTick_Listener();
	BroadcastReceiver mReceiver;
	IntentFilter filter;
	GoogleApiClient google_api_client;
	/**
	 * Volatile because it is written by whichever thread calls constructDataAndSendToWearable and
	 * read by onDestroy, which joins it before disconnecting the client.
	 */
	volatile Thread lastSendThread;

	/**
	 * Recreated on every start command; the null checks in showNotifications and
	 * dismissNotification cover calls made before the first start.
	 */
	public static NotificationHandler NH;

	/**
	 * Set when a restart with a null intent makes the service stop itself, and cleared on each
	 * normal start.
	 */
	static boolean isDestroyingService = false;
	/**
	 * Set on RINGING and cleared on IDLE. It tells an answered incoming call (OFFHOOK after
	 * ringing) apart from an outgoing one, and it keeps the tick listener from resuming or
	 * unregistering while a call is still in progress.
	 */
	boolean hasPhoneRang = false;

	public VLCStatusService() {
		// compulsory constructor
	}

	@Override
	public void onCreate() {
		Log.i(TAG, "Service onCreate");
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		Log.d(TAG, "Service onStartCommand");
		isServiceRunning = true;
		isDestroyingService = false;
		mTelephonyMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		mCallStateListener = new CallStateListener();
		filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		// onStartCommand can run several times per instance, so the receiver is registered only
		// once; onDestroy unregisters it.
		if (mReceiver == null) {
			mReceiver = new ScreenReceiver();
			registerReceiver(mReceiver, filter);
		}
		
		if (VMRApplication.SH == null)
			VMRApplication.SH = new SettingsHelper(getApplicationContext());
		
		NH = new NotificationHandler(getApplicationContext());
		
		if (VMRApplication.strgHelper == null)
			VMRApplication.strgHelper = new StorageHelper(getApplicationContext());
		
		// Restores the previously used server and index so that startRemote below polls that
		// server.
		VLC.ConnectedVLCServer.setConnectedVLC(VMRApplication.strgHelper.getPreviouslyConnectedVLCServer(),
				VMRApplication.strgHelper.getPreviouslyConnectedVLCServerIndex());
		
		VMRApplication.SH.setIsPremiumUser();
		
		// Listening for remote stopped and ticked events
		VLCCurrentTrackHelper.remoteStopped.addListener(rem_stopped);
		VLCCurrentTrackHelper.remoteTick.addListener(remote_tick);

		// The client is built and connected only once; onConnected then pushes an initial data map
		// to the watch.
		if (google_api_client == null) {
			google_api_client = new GoogleApiClient.Builder(this)
			.addApi(Wearable.API)
			.addConnectionCallbacks(this)
			.addOnConnectionFailedListener(this)
			.build();
			google_api_client.connect();
		}
		
		try {
			// Because of START_STICKY the system may restart the service with a null intent.
			// getExtras then throws, and the service stops itself without starting the remote.
			intent.getExtras(); // to catch the null pointer, if there is one.
		} catch (Exception e) {
			// if service is restarted with a null intent
			isDestroyingService = true;
			stopSelf();
			return START_STICKY;
		}

		// Starts polling VLC; from here on the remoteTick and remoteStopped events drive the
		// service.
		VLCCurrentTrackHelper.startRemote();


		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		// Everything is in one try block, so an exception skips the remaining teardown steps, but
		// super.onDestroy still runs.
		try {
			unregisterReceiver(mReceiver);
			// Sends the ExitApp map; this thread becomes lastSendThread, which the disconnect
			// thread below waits for.
			constructDataAndSendToWearable(true);
			dismissNotification();
			if (isListeningIncomingCall) {
				isListeningIncomingCall = false;
				mTelephonyMgr.listen(mCallStateListener, PhoneStateListener.LISTEN_NONE);
			}
			isListeningIncomingCall = false;
			isServiceRunning = false;
			VLCCurrentTrackHelper.remoteStopped.removeListener(rem_stopped);
			VLCCurrentTrackHelper.remoteTick.removeListener(remote_tick);
			if (VLCCurrentTrackHelper.isRemoteRunning)
				VLCCurrentTrackHelper.stopRemote();

			updateWidgets();
			if(google_api_client != null && google_api_client.isConnected()) {
				// Copies the fields into locals so the background thread uses the client and send
				// thread as they were at destroy time.
				final Thread pendingSend = lastSendThread;
				final GoogleApiClient client = google_api_client;
				new Thread() {
					public void run() {
						try {
							if (pendingSend != null)
								pendingSend.join();
						} catch (InterruptedException e) {
						}
						if (client.isConnected())
							client.disconnect();
					}
				}.start();
			}
			Log.d(TAG, "Service Destroy");
		} catch (Exception e) {
			Log.d("Service Destroy", "Exception");
		}
		super.onDestroy();
	}

	/**
	 * Stops the service when the remote stops, unless VLC was paused for a call; in that case the
	 * service must stay alive to resume playback after the call. stopService is posted to the main
	 * looper.
	 */
	public class RemoteStopped_Listener implements Listener{

		@Override
		public void update() {
			if(!VMRApplication.SH.getHasVLCPausedOnCallReceive()) {
				new Handler(getApplicationContext().getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						// Runs in UI thread

						try {
							Intent serviceIntent = new Intent(getApplicationContext(), VLCStatusService.class);
							getApplicationContext().stopService(serviceIntent);
						} catch (Exception e) {

						}
					}
				});
			}
		}
	}

	public class RemoteTick_Listener implements Listener{

		@Override
		public void update() {
			try{
				// Resumes playback once VLC was paused for a call, the connection is back, no ring
				// is pending and the helper still reports a pause.
				if(VMRApplication.SH != null && VMRApplication.SH.getHasVLCPausedOnCallReceive() && VLCCurrentTrackHelper.hasConnected && !hasPhoneRang && VLCCurrentTrackHelper.isPausing) {
					new Handler(getApplicationContext().getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							try{
								VLCCurrentTrackHelper.callDisconnected_ResumeVLC();
							}
							catch(Exception e) {
								
							}
						}
					});
				}
				    
				// Listens for calls only while premium features are on, the pause-on-call setting
				// is set, the ringer is not silent and VLC is playing. Otherwise the listener is
				// dropped, but not while a call is ringing, because it still has to see IDLE in
				// order to resume.
				if(VMRApplication.isPremiumFeaturesEnabled()){
					if(VMRApplication.SH.getPauseMediaOnCallValue() && !isDeviceInSilent() && new String(CurrentTrack.state).equals("playing")){
						if(!isListeningIncomingCall) {
							isListeningIncomingCall = true;
							mTelephonyMgr.listen(mCallStateListener, PhoneStateListener.LISTEN_CALL_STATE);
						}
					}
					else{
						if(isListeningIncomingCall && !hasPhoneRang) {
							mTelephonyMgr.listen(mCallStateListener, PhoneStateListener.LISTEN_NONE);
							isListeningIncomingCall = false;
						}

					}
				}
				// Widgets and the notification are refreshed on every tick whether or not premium
				// is on; any exception only ends this tick.
				updateWidgets();
				showNotifications();
			}
			catch(Exception e) {
				// first time since activity started, VMRApplication.SH = null, so getPauseMediaOnCallValue() raises NullPointerException 
			}
		}
	}

	/**
	 * IDLE restarts the remote if the connection was lost, or else resumes VLC if it is paused.
	 * RINGING pauses VLC only when the ringer is audible and VLC is playing. OFFHOOK forces a
	 * pause only after a ring, so an outgoing call does not pause VLC.
	 */
	class CallStateListener extends PhoneStateListener{
		@Override
		public void onCallStateChanged(int state, String incomingNumber) {
			super.onCallStateChanged(state, incomingNumber);
			switch(state){
			case TelephonyManager.CALL_STATE_IDLE:
				Log.d("Idle", "Idle");
				if(!VLCCurrentTrackHelper.hasConnected){
					VLCCurrentTrackHelper.startRemote();
					hasPhoneRang = false;
				}
			else {
				if(VLCCurrentTrackHelper.isPausing)
					VLCCurrentTrackHelper.callDisconnected_ResumeVLC();
				hasPhoneRang = false;
			}
			break;
			case TelephonyManager.CALL_STATE_RINGING:
				hasPhoneRang = true;
				if(!isDeviceInSilent() && new String(CurrentTrack.state).equals("playing")){
					VLCCurrentTrackHelper.onCall_PauseVLC();
				}
				break;
			case TelephonyManager.CALL_STATE_OFFHOOK:
				if(hasPhoneRang){
					VLCCurrentTrackHelper.forcePause();
				}
				break;

			}
		}
	}

	/**
	 * Doubles the poll interval while the screen is off and VLC is connected. When the screen
	 * comes back on, it asks for an immediate update only if the interval was doubled.
	 */
	class ScreenReceiver extends BroadcastReceiver {

		boolean isDeviceScreenLocked = false;

		@Override
		public void onReceive(Context ctx, Intent intent) {

			if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {

				if (VLCCurrentTrackHelper.hasConnected) {

					isDeviceScreenLocked = true;

					VLCCurrentTrackHelper.setRemoteUpdateIntervalToDouble();
				}

			} else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {

				if (isDeviceScreenLocked) {
					VLCCurrentTrackHelper.updateNow();
				}

				isDeviceScreenLocked = false;
			}
		}
	}

	/**
	 * The notification is built only when the service runs, VLC is connected, the controls screen
	 * is closed and notifications are enabled; otherwise it is removed.
	 */
	private void showNotifications() {
		if (isServiceRunning && VLCCurrentTrackHelper.hasConnected && !isVLCControlsScreenOpened
				&& VMRApplication.SH.getIsNotificationEnabledValue()) {

			if (NH != null) {
				NH.constructNotification();
			}
		}else{
			dismissNotification();
		}

		// While connected, track data goes to the watch only when CurrentTrackHandler has set
		// shouldUpdateWear. While disconnected, an ExitApp map is sent on every call, and the flag
		// is set so the first connected tick sends full data.
		if(isServiceRunning && VLCCurrentTrackHelper.hasConnected ){
			if(CurrentTrackHandler.shouldUpdateWear) {
				constructDataAndSendToWearable(false);
				CurrentTrackHandler.shouldUpdateWear = false;
			}
		}
		else{
			constructDataAndSendToWearable(true);
			CurrentTrackHandler.shouldUpdateWear = true;
		}
	}

	private void dismissNotification() {
		if (NH != null)
			NH.removeAllNotifications();
	}

	/**
	 * Rebuilds each placed widget from CurrentTrack and the connection state, and attaches the
	 * same six button broadcasts to each one.
	 */
	private void updateWidgets() {

		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
		ComponentName thisWidget = new ComponentName(getApplicationContext(), VMRAppWidgetProvider.class);
		int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

		for (int widgetId : appWidgetIds) {
			RemoteViews remoteViews;
			try {
				// On API 18 and above the host category picks the keyguard layout; on earlier
				// versions the home layout is always used.
				if (Build.VERSION.SDK_INT > 17) {
					Bundle options = appWidgetManager.getAppWidgetOptions(widgetId);
					// A missing category gives -1, which falls through to the home layout.
					int category = options.getInt(AppWidgetManager.OPTION_APPWIDGET_HOST_CATEGORY, -1);
					if (category == AppWidgetProviderInfo.WIDGET_CATEGORY_KEYGUARD) {
						remoteViews = new RemoteViews(getApplicationContext().getPackageName(),
								R.layout.widget_keyguard);
						if (VLCCurrentTrackHelper.hasConnected) {
							// A "now playing" title gets the tap-to-play text. Any other title is
							// shown only to premium users; everyone else sees the buy-premium
							// message.
							if (!CurrentTrack.title.equals("now playing")){
								if(VMRApplication.isPremiumFeaturesEnabled())
									remoteViews.setTextViewText(R.id.widget_title_view, CurrentTrack.title);
								else
									remoteViews.setTextViewText(R.id.widget_title_view, getApplicationContext().getResources().getString(R.string.widget_buy_premium_message));
							}
							else
								remoteViews.setTextViewText(R.id.widget_title_view,
										getApplicationContext().getResources().getString(R.string.tap_here_to_play));
						} else if(VLCCurrentTrackHelper.isConnecting){
									remoteViews.setTextViewText(R.id.widget_title_view,
											getApplicationContext().getResources().getString(R.string.connecting));
						} else {
							remoteViews.setTextViewText(R.id.widget_title_view,
							getApplicationContext().getResources().getString(R.string.vlc_not_found_title));
						}

					} else {
						remoteViews = new RemoteViews(getApplicationContext().getPackageName(),
								R.layout.widget_home);
						if (VLCCurrentTrackHelper.hasConnected) {
							if (!CurrentTrack.title.equals("now playing")){
								if(VMRApplication.isPremiumFeaturesEnabled()) 
									remoteViews.setTextViewText(R.id.widget_title_view, CurrentTrack.title);
								else
									remoteViews.setTextViewText(R.id.widget_title_view, getApplicationContext().getResources().getString(R.string.widget_buy_premium_message));
							}
							else
								remoteViews.setTextViewText(R.id.widget_title_view,
										getApplicationContext().getResources().getString(R.string.tap_here_to_play));
						} else if(VLCCurrentTrackHelper.isConnecting){
									remoteViews.setTextViewText(R.id.widget_title_view,
											getApplicationContext().getResources().getString(R.string.connecting));
						} else {
							// Unlike the keyguard layout, the home layout appends the
							// tap-to-connect hint to the not-found title.
							remoteViews.setTextViewText(R.id.widget_title_view, 
									getApplicationContext().getResources().getString(R.string.vlc_not_found_title) 
							+ getApplicationContext().getResources().getString(R.string.tap_here_to_connect));
						}

					}
				} else {
					remoteViews = new RemoteViews(getApplicationContext().getPackageName(), R.layout.widget_home);
					if (VLCCurrentTrackHelper.hasConnected) {
						if (!CurrentTrack.title.equals("now playing")){
							if(VMRApplication.isPremiumFeaturesEnabled()) 
								remoteViews.setTextViewText(R.id.widget_title_view, CurrentTrack.title);
							else
								remoteViews.setTextViewText(R.id.widget_title_view, getApplicationContext().getResources().getString(R.string.widget_buy_premium_message));
						}
						else
							remoteViews.setTextViewText(R.id.widget_title_view,
									getApplicationContext().getResources().getString(R.string.tap_here_to_play));
					} else if(VLCCurrentTrackHelper.isConnecting){
								remoteViews.setTextViewText(R.id.widget_title_view,
										getApplicationContext().getResources().getString(R.string.connecting));
					} else {
						remoteViews.setTextViewText(R.id.widget_title_view,
								getApplicationContext().getResources().getString(R.string.vlc_not_found_title) 
						+ getApplicationContext().getResources().getString(R.string.tap_here_to_connect));
					}
				}
			} catch (Exception e) {
				// Error in widget update..
				return;
			}

			// The pause icon appears only while connected and playing; in every other case the
			// play icon is shown.
			if (new String(CurrentTrack.state).equals("playing") && VLCCurrentTrackHelper.hasConnected)
				remoteViews.setImageViewResource(R.id.widget_play_pause,
						R.drawable.pause_background_selector_extra);
			else
				remoteViews.setImageViewResource(R.id.widget_play_pause,
						R.drawable.play_background_selector_extra);


			Intent titleIntent = new Intent(getApplicationContext(), VMRAppWidgetProvider.class);
			titleIntent.setAction(VMRAppWidgetProvider.title);
			// Every pending intent uses request code 0, but each has a different action, so the
			// intents are distinct and none replaces another.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0,
					titleIntent, 0);
			remoteViews.setOnClickPendingIntent(R.id.widget_title_view, pendingIntent);

			Intent playIntent = new Intent(getApplicationContext(), VMRAppWidgetProvider.class);
			playIntent.setAction(VMRAppWidgetProvider.playbtn);
			pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, playIntent, 0);
			remoteViews.setOnClickPendingIntent(R.id.widget_play_pause, pendingIntent);

			Intent nextIntent = new Intent(getApplicationContext(), VMRAppWidgetProvider.class);
			nextIntent.setAction(VMRAppWidgetProvider.nextbtn);
			pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, nextIntent, 0);
			remoteViews.setOnClickPendingIntent(R.id.widget_next, pendingIntent);

			Intent previousIntent = new Intent(getApplicationContext(), VMRAppWidgetProvider.class);
			previousIntent.setAction(VMRAppWidgetProvider.previousbtn);
			pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, previousIntent, 0);
			remoteViews.setOnClickPendingIntent(R.id.widget_previous, pendingIntent);

			Intent farwardIntent = new Intent(getApplicationContext(), VMRAppWidgetProvider.class);
			farwardIntent.setAction(VMRAppWidgetProvider.farwardbtn);
			pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, farwardIntent, 0);
			remoteViews.setOnClickPendingIntent(R.id.widget_fast_forward, pendingIntent);

			Intent rewindIntent = new Intent(getApplicationContext(), VMRAppWidgetProvider.class);
			rewindIntent.setAction(VMRAppWidgetProvider.rewindbtn);
			pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, rewindIntent, 0);
			remoteViews.setOnClickPendingIntent(R.id.widget_fast_rewind, pendingIntent);

			appWidgetManager.updateAppWidget(widgetId, remoteViews);

		}
	}

	@Override
	public void onConnected(Bundle ConnectionHint) {
		constructDataAndSendToWearable(true);	
		Log.d("Connected", "Phone to watch connected!");
	}

	@Override
	public void onConnectionSuspended(int cause) {
		Log.d("Suspended", "Phone to watch connection suspended!");
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		Log.d("Failed", "Phone to watch connection failed!");
	}

	/**
	 * Builds a DataMap and sends it on a new thread. With true it carries only ExitApp; with false
	 * it carries play state, title, volume, premium flag and album art when present.
	 */
	public void constructDataAndSendToWearable(boolean removeNotification) {
		DataMap dataMap = new DataMap();
		// The current millisecond time makes every map differ from the one before, so the data
		// item changes on each send.
		dataMap.putString("Time", Long.toString(new Date(System.currentTimeMillis()).getTime()));
		if (!removeNotification) {
			boolean isVLCPlaying = false;
			if (CurrentTrack.state.equals("playing")) 
				isVLCPlaying = true;

			// VLC volume is parsed and truncated, then scaled so that 256 is 100%. For example
			// "320" gives 125% and "128.7" gives 128, then 50%. A non-numeric value throws here,
			// and the tick listener catches it.
			int volumeTemp = (int) Double.parseDouble(CurrentTrack.volume);

			String volPercent = Integer.toString((int) Math.round((double) volumeTemp / 2.56)) + "%";

			dataMap.putBoolean("IsPlaying", isVLCPlaying);
			dataMap.putString("Title", CurrentTrack.title);
			dataMap.putString("Volume", volPercent);
			dataMap.putBoolean("IsPremiumUser", VMRApplication.isPremiumFeaturesEnabled());
			// The album art is compressed to PNG and attached as an asset, and the title-changed
			// flag is cleared.
			if(CurrentTrack.currentTrackAA != null){
				CurrentTrackHandler.hasTitleChanged = false;
				Asset asset;
				asset = createAssetFromBitmap(CurrentTrack.currentTrackAA);
				dataMap.putAsset("AlbumArt", asset);
				Log.d("AlbumArt", "Assigned");
			}
			
		}
			
		else {
			dataMap.putBoolean("ExitApp", true);
		}

		Log.d("data sent", "DataMap sent on phone : " + dataMap);
		// Each send runs on its own thread because await() blocks. The newest thread is kept so
		// that onDestroy can join it.
		Thread sendThread = new SendDataToWear("/handheld_data", dataMap);
		lastSendThread = sendThread;
		sendThread.start();
	}
	
	/**
	 * Fetches the connected nodes, then builds and puts a fresh request at the path for each node,
	 * blocking on every put. With no connected nodes nothing is put.
	 */
	class SendDataToWear extends Thread {
		String path;
		DataMap dataMap;
		SendDataToWear(String p, DataMap data) {
			path = p;
			dataMap = data; 
		}

		public void run() {
			if(google_api_client != null && google_api_client.isConnected()) {
				NodeApi.GetConnectedNodesResult nodes = Wearable.NodeApi.getConnectedNodes(google_api_client).await();
				for(Node node : nodes.getNodes()) {
					PutDataMapRequest putDMR = PutDataMapRequest.create(path);
					putDMR.getDataMap().putAll(dataMap);
					PutDataRequest request = putDMR.asPutDataRequest();
					DataApi.DataItemResult result = Wearable.DataApi.putDataItem(google_api_client, request).await();
					if (result.getStatus().isSuccess()) {
						Log.d("Success", "Data Successfully sent to watch!");

					} else {
						Log.d("Failed!", "Failed to send data to watch, goddamnit!");
					}
				}
			}
			else{
				Log.d("Failed!", "Google API Not Connected!");
			}
		}
	}
	
	/**
	 * Compresses the bitmap losslessly to PNG, so the quality value has no effect, and wraps the
	 * bytes in an Asset.
	 */
	private static Asset createAssetFromBitmap(Bitmap bitmap) { 
		final ByteArrayOutputStream byteStream = new ByteArrayOutputStream();  
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteStream);  
		return Asset.createFromBytes(byteStream.toByteArray());  
	} 
	
	/**
	 * Only RINGER_MODE_SILENT counts as silent, so vibrate mode still lets incoming calls pause
	 * VLC.
	 */
	private boolean isDeviceInSilent() {
		AudioManager am= (AudioManager)getSystemService(Context.AUDIO_SERVICE);
		boolean isSilent = false;

		switch (am.getRingerMode())
		{
		case AudioManager.RINGER_MODE_SILENT:
			isSilent = true;
			break;
		}

		return isSilent;
	}

}
