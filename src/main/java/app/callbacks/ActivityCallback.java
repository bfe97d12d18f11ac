/*
 * Relays connection events to the activity's UI thread. Connect and disconnect both post
 * UiRunnable(1), while a failure posts RunnableDispatcher(8) with this callback passed along to
 * it.
 */
package app.callbacks;

import velnetec.android.vlcmobileremote.RemoteControlActivity;

import app.runnable.RunnableDispatcher;

import remote.ConnectionCallbacks;

import app.ui.UiRunnable;

public final class ActivityCallback implements ConnectionCallbacks
{
    public final RemoteControlActivity activity;

    public ActivityCallback(RemoteControlActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onConnect()
    {
        this.activity.runOnUiThread(new UiRunnable(1));
    }

    @Override
    public void onDisconnect()
    {
        this.activity.runOnUiThread(new UiRunnable(1));
    }

    @Override
    public void onFailure()
    {
        this.activity.runOnUiThread(new RunnableDispatcher(8, this));
    }
}
