/*
 * Reacts to playback state changes for a RemoteControlFragment, with the work chosen by the mode
 * fixed at construction. Modes 0, 1 and any other value only post a RunnableDispatcher with its
 * own code (14, 15, 17) to the host activity's UI thread. Mode 2 runs on the calling thread: it
 * marks a first connection in shared preferences, logs a sign_up analytics event, may post the
 * notification prompt, then syncs wear and listening state before posting code 16. Exceptions are
 * swallowed, so the update is dropped when the fragment has no host activity.
 */
package app.tasks3;

import velnetec.android.vlcmobileremote.VMRApplication;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.runnable.RunnableDispatcher;

import com.google.firebase.analytics.FirebaseAnalytics;

import events.StateListener;

public final class ConnectionCheck extends fragments.StatusUpdater implements StateListener {
  /**
   * Selects the branch in onStateChanged: 0, 1 and 2 have their own cases, and every other value
   * takes the default case.
   */
  public final int mode;
  public final RemoteControlFragment fragment;

  public ConnectionCheck(RemoteControlFragment fragment, int mode) {
    super(fragment);
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onStateChanged() {
    switch (this.mode) {
      default:
        try {
          this.fragment.requireHostActivity().runOnUiThread(new RunnableDispatcher(17, this));
          return;
        } catch (Exception unused) {
          return;
        }
      case 0:
        try {
          this.fragment.requireHostActivity().runOnUiThread(new RunnableDispatcher(14, this));
          return;
        } catch (Exception unused2) {
          return;
        }
      case 1:
        try {
          this.fragment.requireHostActivity().runOnUiThread(new RunnableDispatcher(15, this));
          return;
        } catch (Exception unused3) {
          return;
        }
      case 2:
        boolean wasConnected;
        try {
          SharedPreferences sharedPreferences = (SharedPreferences) VMRApplication.settings.c;
          // A missing key reads as false, so a fresh install counts as not yet connected; if
          // preferences can't be read, the whole mode-2 update is abandoned.
          wasConnected = sharedPreferences.getBoolean("velnetec.android.vlcmobileremote.connecteduser", false);
        } catch (Exception e) {
          return;
        }
        RemoteControlFragment owner = this.fragment;
        try {
          // The flag is written true before the event is sent, so later connections skip both
          // steps.
          if (!wasConnected) {
            SharedPreferences.Editor edit = ((SharedPreferences) VMRApplication.settings.c).edit();
            edit.putBoolean("velnetec.android.vlcmobileremote.connecteduser", true);
            edit.apply();
            Bundle bundle = new Bundle();
            bundle.putString("item_name", "connection_success_vlc");
            FirebaseAnalytics.getInstance(owner.requireHostActivity()).a(bundle, "sign_up");
          }
          if (!((SharedPreferences) VMRApplication.settings.c).getBoolean("velnetec.android.vlcmobileremote.notificationrequest", false)) {
            SharedPreferences.Editor edit2 = ((SharedPreferences) VMRApplication.settings.c).edit();
            edit2.putBoolean("velnetec.android.vlcmobileremote.notificationrequest", false);
            edit2.apply();
            if (!owner.notificationDisabled) {
              owner.requireHostActivity().runOnUiThread(new RunnableDispatcher(13, owner));
            }
          }
          // These steps run in order inside one try block, so an exception in any of them also
          // skips the UI post that follows.
          owner.vlcClient.syncWearState();
          owner.networkHelper.updateListening();
          owner.requireHostActivity().runOnUiThread(new RunnableDispatcher(16, this));
        } catch (Exception e) {
        }
        return;
    }
  }
}
