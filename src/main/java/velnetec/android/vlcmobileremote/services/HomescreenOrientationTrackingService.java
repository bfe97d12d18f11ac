/*
 * Runs as a sticky, unbound service whose only work is listening for configuration-change
 * broadcasts. The receiver is registered in onCreate and unregistered in onDestroy. It forwards
 * each rotation or other configuration change to updateWidgetOrientation.
 */
package velnetec.android.vlcmobileremote.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.util.Log;

public class HomescreenOrientationTrackingService extends Service
{
	public HomescreenOrientationTrackingService()
	{
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}

	public BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			String action = intent.getAction();

			// The action is compared as a literal string, so no other action registered later
			// would reach the update.
			if (action.equals("android.intent.action.CONFIGURATION_CHANGED"))
			{
				//just got rotated
				updateWidgetOrientation();
			}
		}
	};

	@Override
	public void onCreate()
	{
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.intent.action.CONFIGURATION_CHANGED");

		// Registered in code because the system delivers CONFIGURATION_CHANGED only to receivers
		// registered at runtime.
		registerReceiver(mBroadcastReceiver, filter);
	}

	@Override
	public int onStartCommand(final Intent intent, int flags, int startId)
	{
		Log.d("VLC Mobile Remote Android", "Service onStartCommand");

		// Asks the system to recreate the service after it is killed, keeping the receiver
		// registered.
		return START_STICKY;
	}

	@Override
	public void onDestroy()
	{
		unregisterReceiver(mBroadcastReceiver);
	}

	private void updateWidgetOrientation()
	{
	}

}
