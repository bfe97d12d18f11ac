package app.tasks3;

import app.runnable.AppFragment;
import app.runnable.ContractFactory;
import app.runnable.LauncherHolder;

import app.core.ReviewLauncher;

import app.background.WearDataSender;

import app.ads.LogHelper;

import app.ui3.StateHolder;

import remote.tasks.ViewSetupTask;

import remote2.CallStateListener;

import remote.PlaybackSettings;

import velnetec.android.vlcmobileremote.GestureControlActivity;
import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.RemoteControlActivity;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.VlcPlaybackController;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.xp;

import app.theme.ThemeSettings;

import review.ReviewPrompter;

import contracts.ResultHandler;

import callbacks.ResultCallback;


import ui.AlertDialogHost;
import ui.LoadingDialog;

import java.util.concurrent.atomic.AtomicReference;

public class RemoteControlFragment extends fragments.RemoteFragment implements android.view.View.OnClickListener, android.view.View.OnLongClickListener {
	public static remote.ui.RemoteControlFragment activityListener;
	public StateHolder vlcSettings;
	public remote.ui.RemoteControlFragment remoteListener;
	public CallStateListener networkHelper;
	public WearDataSender vlcClient;
	
	public boolean resumed = false;
	public LinearLayout normalControls;
	public LinearLayout altControls;
	public ImageButton stopButton;
	public ImageButton nextButton;
	public RelativeLayout gestureArea;
	public RelativeLayout overlayLayout;
	public TextView titleText;
	public TextView subtitleText;
	public TextView elapsedText;
	public TextView durationText;
	public TextView statusText;
	public TextView chapterText;
	public TextView audioText;
	public View normalToolbar;
	public View altToolbar;
	public ImageButton previousButton;
	public ImageButton gestureButton;
	public ImageButton switchBackButton;
	public ImageButton switchToolbarButton;
	public ImageButton fullscreenButton;
	public boolean sendSeekDelayed = false;
	public LinearLayout volumeControls;
	public TextView volumeLabel;
	public SeekBar volumeSeekBar;
	public boolean delaySetAndSeek = false;
	public boolean reviewShown = false;
	public ReviewPrompter reviewPrompter;
	public boolean notificationDisabled = false;
	public String appTitle = null;
	public final ConnectionCheck connectedListener = new ConnectionCheck(this, 2);
	public final ConnectionCheck volumeStateListener2 = new ConnectionCheck(this, 3);
	public final ConnectionCheck playerStateListener = new ConnectionCheck(this, 0);
	public final ConnectionCheck playlistListener = new ConnectionCheck(this, 1);

	public boolean altToolbarShown = false;
	public boolean normalToolbarShown = false;
	public SeekBar timeSeekBar;
	public final RepeatRunnable updateTimeTask = new RepeatRunnable(this, 0);
	public final RepeatRunnable updateTitleTask = new RepeatRunnable(this, 1);
	public final RepeatRunnable updateSubtitleTask = new RepeatRunnable(this, 2);
	public final RepeatRunnable updateVolumeTask = new RepeatRunnable(this, 3);
	public final RepeatRunnable updateProgressTask = new RepeatRunnable(this, 4);
	public final RepeatRunnable updateAudioDelayTask = new RepeatRunnable(this, 5);
	public ImageButton loopButton;
	public ImageButton randomButton;
	public ImageButton fastForwardButton;
	public ImageButton rewindButton;
	public ImageButton playPauseButton;
	public ImageButton nextPlaylistButton;
	public ImageButton prevPlaylistButton;
	public ImageButton stopPlaybackButton;
	public ImageButton skipButton;
	public SeekBar skipSeekBar;
	public ImageButton muteButton;
	public Handler handler;
	public Toast toast;
	public Toast hintToast;
	public LoadingDialog progressDialog;
	public final LauncherHolder activityLauncher;

	public RemoteControlFragment() {
		ContractFactory contractFactory = new ContractFactory(2);
		ResultHandler resultHandler = new ResultHandler(28);
		ResultCallback resultCallback = new ResultCallback(4, this);
		// registerForActivityResult: the launcher is registered before the fragment is created.
		activityLauncher = new LauncherHolder(registerForActivityResult(contractFactory, resultCallback));
	}

	public static void stopAds() {
		xp settings = VMRApplication.settings;
		if (settings != null) {
			settings.g();
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		try {
			AppFragment parent = (AppFragment) getParentFragment();
			this.remoteListener = (remote.ui.RemoteControlFragment) parent;
			activityListener = (remote.ui.RemoteControlFragment) parent;
		} catch (ClassCastException unused) {
			throw new ClassCastException("must implement Listeners");
		}
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		this.altToolbarShown = false;
		this.resumed = true;
		this.appTitle = this.requireHostActivity().getResources().getString(R.string.title_remote_control);
		this.vlcClient = new WearDataSender(requireHostActivity(), '\u0000');
		this.networkHelper = new CallStateListener(requireHostActivity());
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		requireHostActivity();
		View inflate = layoutInflater.inflate(ThemeSettings.alternateLayout ? R.layout.remote_control_fragment2 : R.layout.remote_control_fragment, viewGroup, false);
		this.gestureArea = inflate.findViewById(R.id.gestureAreaLayout);
		this.overlayLayout = inflate.findViewById(R.id.layoutOverlay);
		this.normalControls = inflate.findViewById(R.id.normalControlButtonsLayout);
		this.altControls = inflate.findViewById(R.id.alternateToolbarButtonsLayout);
		this.volumeControls = inflate.findViewById(R.id.volumeExtraButtons);
		this.titleText = inflate.findViewById(R.id.textViewTitle);
		this.subtitleText = inflate.findViewById(R.id.textViewSubtitle);
		this.elapsedText = inflate.findViewById(R.id.textViewElapsed);
		this.durationText = inflate.findViewById(R.id.textViewDuration);
		this.statusText = inflate.findViewById(R.id.textViewStatus);
		this.stopButton = inflate.findViewById(R.id.media_button_stop);
		this.nextButton = inflate.findViewById(R.id.media_button_next);
		this.fullscreenButton = inflate.findViewById(R.id.fullscreen);
		this.previousButton = inflate.findViewById(R.id.media_button_prev);
		this.gestureButton = inflate.findViewById(R.id.media_button_gesture);
		this.normalToolbar = inflate.findViewById(R.id.normal_set_of_buttons);
		this.switchBackButton = inflate.findViewById(R.id.switch_toolbars);
		this.altToolbar = inflate.findViewById(R.id.extended_set_of_buttons);
		this.switchToolbarButton = inflate.findViewById(R.id.switch_toolbars_alt);
		this.chapterText = inflate.findViewById(R.id.chapter);
		this.audioText = inflate.findViewById(R.id.audiotrack);
		this.volumeLabel = inflate.findViewById(R.id.volume_label);
		this.skipSeekBar = inflate.findViewById(R.id.skip_slider);
		this.timeSeekBar = inflate.findViewById(R.id.time_slider);
		this.volumeSeekBar = inflate.findViewById(R.id.volume_slider);
		this.loopButton = inflate.findViewById(R.id.media_button_loop);
		this.randomButton = inflate.findViewById(R.id.media_button_random);
		this.fastForwardButton = inflate.findViewById(R.id.media_button_forward);
		this.rewindButton = inflate.findViewById(R.id.media_button_backward);
		this.playPauseButton = inflate.findViewById(R.id.media_button_pause);
		this.prevPlaylistButton = inflate.findViewById(R.id.media_button_prev_pl);
		this.nextPlaylistButton = inflate.findViewById(R.id.media_button_next_pl);
		this.stopPlaybackButton = inflate.findViewById(R.id.media_button_stop_playback);
		this.skipButton = inflate.findViewById(R.id.skip);
		this.muteButton = inflate.findViewById(R.id.mute);
		this.showDefaultControls();
		new ViewSetupTask(2, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new View[]{inflate});
		this.reviewPrompter = new ReviewPrompter((RemoteControlActivity) requireHostActivity(), 9);
		return inflate;
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		AlertDialogHost alertDialogHost = this.progressDialog;
		if (alertDialogHost != null) {
			alertDialogHost.dismiss();
		}
	}

	@Override
	public final void onDetach() {
		super.onDetach();
		this.remoteListener = null;
		activityListener = null;
	}

	@Override
	public final void onPause() {
		super.onPause();
		VlcPlaybackController controller = PlaybackSettings.DEFAULT;
		controller.pendingCommands.removeListener(this.playerStateListener);
		controller.pendingSeeks.removeListener(this.playlistListener);
		controller.pendingRequests.removeListener(this.connectedListener);
		controller.pendingRates.removeListener(this.volumeStateListener2);
		Toast toast = this.toast;
		if (toast != null) {
			toast.cancel();
		}
		if (VMRApplication.settings.d()) {
			this.requireHostActivity().getWindow().clearFlags(128);
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		try {
			VlcPlaybackController controller = PlaybackSettings.DEFAULT;
			controller.pendingCommands.addListener(this.playerStateListener);
			controller.pendingSeeks.addListener(this.playlistListener);
			controller.pendingRequests.addListener(this.connectedListener);
			controller.pendingRates.addListener(this.volumeStateListener2);
			remote.ui.RemoteControlFragment fragment = ((RemoteControlActivity) requireHostActivity()).pagerFragment;
			if (fragment.getView() != null && fragment.getView().getVisibility() == View.VISIBLE) {
				if (controller.active) {
					boolean activityVisible = RemoteControlActivity.isActivityVisible;
					controller.disconnect();
				}
				fragment.updateServiceState();
			}
			if (VMRApplication.settings == null) {
				VMRApplication.settings = new xp(this.requireHostActivity(), 1);
			}
			if (VMRApplication.settings.d()) {
				this.requireHostActivity().getWindow().addFlags(128);
			}
			if (!controller.statusReceived) {
				LogHelper.requestStatus();
			}
			if (((SharedPreferences) VMRApplication.settings.c).getBoolean("show_stop_button_key", false)) {
				this.stopPlaybackButton.setVisibility(View.VISIBLE);
			} else {
				this.stopPlaybackButton.setVisibility(View.GONE);
			}
			this.syncVolumeSettings();
			this.requireHostActivity().runOnUiThread(new RepeatRunnable(this, 6));
		} catch (Exception unused) {
		}
	}

	public final boolean checkConnected() {
		VlcPlaybackController controller = PlaybackSettings.DEFAULT;
		if (controller.running) {
			this.toast = null;
			this.toast = Toast.makeText(this.requireHostActivity(), this.requireHostActivity().getResources().getString(R.string.toast_checking_connection), Toast.LENGTH_SHORT);
		} else if (!controller.statusReceived) {
			this.toast = null;
			this.toast = Toast.makeText(this.requireHostActivity(), this.requireHostActivity().getResources().getString(R.string.toast_checking_connection) + " " + this.requireHostActivity().getResources().getString(R.string.toast_check_network), Toast.LENGTH_SHORT);
		} else {
			return true;
		}
		this.toast.show();
		return false;
	}

	public final void syncVolumeSettings() {
		if (this.volumeSeekBar != null) {
			this.maxVolume = (int) Math.round(((double) ((SharedPreferences) VMRApplication.settings.c).getInt("max_vlc_volume_key", 200)) * 2.56d);
			this.volumeSeekBar.setMax(this.maxVolume);
			try {
				int parseDouble = (int) Double.parseDouble(LogHelper.volume);
				VlcPlaybackController controller = PlaybackSettings.DEFAULT;
				// Clamp the player's volume to the configured maximum
				if (controller.statusReceived && parseDouble > this.maxVolume) {
					controller.setVolume(Integer.toString(this.maxVolume));
				}
			} catch (NumberFormatException e) {
				Log.w("VLCMRemote", "Volume value is not a number", e);
			}
		}
		if (VMRApplication.settings != null) {
			this.skipSeekBar.setProgress(((SharedPreferences) VMRApplication.settings.c).getInt("velnetec.android.vlcmobileremote.forwardRewindSkipInterval", 0));
		}
	}

	public final void showDefaultControls() {
		if (this.normalControls != null && this.altControls != null && this.volumeControls != null) {
			this.normalControls.setVisibility(View.VISIBLE);
			this.volumeControls.setVisibility(View.GONE);
			this.altControls.setVisibility(View.GONE);
			this.altToolbar.setVisibility(View.GONE);
			this.normalToolbar.setVisibility(View.GONE);
			this.altToolbarShown = false;
			this.normalToolbarShown = false;
		}
	}

	@Override
	public final void onClick(View view) {
		Log.d("VLCMRemote", "OnClick");
		if (view.getId() == R.id.gestureAreaLayout || view.getId() == R.id.media_button_prev) {
			if (!RemoteControlActivity.isContextMenuOpen) {
				this.remoteListener.togglePage();
				return;
			}
			Toast.makeText(this.requireHostActivity(), this.requireHostActivity().getResources().getString(R.string.context_menu_open), Toast.LENGTH_SHORT).show();
			return;
		}
		if (!this.checkConnected()) {
			return;
		}
		if (view.getId() == -1 && view.getId() != R.id.media_button_pause) {
			view.getId();
		}

        switch (view.getId()) {
            case R.id.audio_track_delay_decrease:
                PlaybackSettings.DEFAULT.sendCommand("command=key&val=audiodelay-down");
                break;
            case R.id.audio_track_delay_increase:
                PlaybackSettings.DEFAULT.sendCommand("command=key&val=audiodelay-up");
                break;
            case R.id.change_audio_output:
                PlaybackSettings.DEFAULT.sendCommand("command=key&val=audiodevice-cycle");
                break;
            case R.id.decrease_volume_button:
                PlaybackSettings.DEFAULT.getClass();
                VlcPlaybackController.decreaseVolume(1);
                break;
            case R.id.dvd_chapter_next:
                PlaybackSettings.DEFAULT.sendCommand("command=key&val=chapter-next");
                break;
            case R.id.dvd_chapter_prev:
                PlaybackSettings.DEFAULT.sendCommand("command=key&val=chapter-prev");
                break;
            case R.id.dvd_disc_menu:
                PlaybackSettings.DEFAULT.sendCommand("command=key&val=disc-menu");
                break;
            case R.id.dvd_nav_down:
                PlaybackSettings.DEFAULT.sendCommand("command=key&val=nav-down");
                break;
            case R.id.dvd_nav_left:
                PlaybackSettings.DEFAULT.sendCommand("command=key&val=nav-left");
                break;
            case R.id.dvd_nav_ok:
                PlaybackSettings.DEFAULT.sendCommand("command=key&val=nav-activate");
                break;
            case R.id.dvd_nav_right:
                PlaybackSettings.DEFAULT.sendCommand("command=key&val=nav-right");
                break;
            case R.id.dvd_nav_up:
                PlaybackSettings.DEFAULT.sendCommand("command=key&val=nav-up");
                break;
            case R.id.switch_toolbars:
                if (!this.altToolbarShown) {
                    if (this.normalControls != null && this.altControls != null && this.volumeControls != null) {
                        this.normalControls.setVisibility(View.GONE);
                        this.volumeControls.setVisibility(View.GONE);
                        this.altControls.setVisibility(View.VISIBLE);
                        this.altToolbarShown = true;
                        this.normalToolbarShown = false;
                        this.altToolbar.setVisibility(View.VISIBLE);
                        this.normalToolbar.setVisibility(View.GONE);
                    }
                } else {
                    // Pressing the switch again returns to the default controls
                    this.showDefaultControls();
                }
                break;
            case R.id.dvd_title_next:
                PlaybackSettings.DEFAULT.sendCommand("command=key&val=title-next");
                break;
            case R.id.dvd_title_prev:
                PlaybackSettings.DEFAULT.sendCommand("command=key&val=title-prev");
                break;
            case R.id.media_button_forward:
                try {
                    PlaybackSettings.DEFAULT.seekForward(true);
                } catch (Exception e) {
                }
                break;
            case R.id.media_button_backward:
                try {
                    PlaybackSettings.DEFAULT.seekBackward(true);
                } catch (Exception e) {
                }
                break;
            case R.id.media_button_gesture:
                Intent intent = new Intent(this.requireHostActivity(), GestureControlActivity.class);
                this.requireHostActivity().startActivity(intent);
                break;
            case R.id.media_button_next:
                PlaybackSettings.DEFAULT.sendCommand("command=pl_next");
                break;
            case R.id.goto_previous:
                PlaybackSettings.DEFAULT.sendCommand("command=pl_previous");
                break;
            case R.id.increase_volume_button:
                PlaybackSettings.DEFAULT.getClass();
                VlcPlaybackController.increaseVolume(1);
                break;
            case R.id.playback_speed_fast:
                PlaybackSettings.DEFAULT.increaseRate();
                break;
            case R.id.playback_speed_faster:
                PlaybackSettings.DEFAULT.sendCommand("command=key&val=faster");
                break;
            case R.id.playback_speed_slow:
                PlaybackSettings.DEFAULT.decreaseRate();
                break;
            case R.id.playback_speed_slower:
                PlaybackSettings.DEFAULT.sendCommand("command=key&val=slower");
                break;
            case R.id.switch_toolbars_alt:
                if (!this.normalToolbarShown) {
                    if (this.normalControls != null && this.altControls != null && this.volumeControls != null) {
                        this.normalControls.setVisibility(View.GONE);
                        this.volumeControls.setVisibility(View.VISIBLE);
                        this.altControls.setVisibility(View.GONE);
                        this.normalToolbarShown = true;
                        this.altToolbarShown = false;
                        this.altToolbar.setVisibility(View.GONE);
                        this.normalToolbar.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Pressing the switch again returns to the default controls
                    this.showDefaultControls();
                }
                break;
            case R.id.media_button_stop:
                PlaybackSettings.DEFAULT.sendCommand("command=pl_stop");
                break;
            case R.id.subtitle_delay_decrease:
                PlaybackSettings.DEFAULT.sendCommand("command=key&val=subdelay-down");
                break;
            case R.id.subtitle_delay_increase:
                PlaybackSettings.DEFAULT.sendCommand("command=key&val=subdelay-up");
                break;
            case R.id.take_screenshot:
                PlaybackSettings.DEFAULT.sendCommand("command=key&val=snapshot");
                break;
            case R.id.toggle_aspect_ratio:
                PlaybackSettings.DEFAULT.sendCommand("command=key&val=aspect-ratio");
                break;
            case R.id.toggle_audio_track:
                PlaybackSettings.DEFAULT.sendCommand("command=key&val=audio-track");
                break;
            case R.id.toggle_crop:
                PlaybackSettings.DEFAULT.sendCommand("command=key&val=crop");
                break;
            case R.id.fullscreen:
                PlaybackSettings.DEFAULT.sendCommand("command=fullscreen");
                break;
            case R.id.media_button_loop:
                PlaybackSettings.DEFAULT.sendCommand("command=key&val=loop");
                break;
            case R.id.toggle_subtitle:
            case R.id.toggle_subtitle_extra:
                PlaybackSettings.DEFAULT.sendCommand("command=key&val=subtitle-track");
                break;
            case R.id.media_button_random:
                PlaybackSettings.DEFAULT.sendCommand("command=key&val=random");
                break;
            case R.id.media_button_pause:
            case R.id.toggle_play_extra:
                if (LogHelper.state.equals("playing")) {
                    if (!VMRApplication.isPremium() && h_2.b(this.requireHostActivity()).c()) {
                        h_2.b(this.requireHostActivity()).e();
                    } else if (VMRApplication.settings != null && VMRApplication.isPremium() && !this.reviewShown && VMRApplication.settings.b() % 3 == 0 && !((SharedPreferences)VMRApplication.settings.c).getBoolean("example.android.vlcmobileremote.reviewed", false)) {
                        RemoteControlActivity activity = (RemoteControlActivity) ((AppFragment) getParentFragment()).requireHostActivity();
                        ReviewPrompter prompter = this.reviewPrompter;
                        Activity promptActivity = (Activity) (Context) prompter.context;
                        ((ReviewLauncher) prompter.launcher).launch(promptActivity);
                        this.reviewShown = true;
                    }
                }
                PlaybackSettings.DEFAULT.sendCommand("command=pl_pause");
                break;
            default:
                break;
        }

        RemoteControlFragment.stopAds();

        if (!VMRApplication.isPremium() && h_2.b(this.requireHostActivity()).c() && (view.getId() != R.id.media_button_pause) && (view.getId() != R.id.toggle_play_extra) && (view.getId() != R.id.media_button_gesture)) {
            h_2.b(this.requireHostActivity()).e();
        }
	}

	@Override
	public final boolean onLongClick(View view) {
        boolean bl = true;
        String string2 = "nothing";

        switch (view.getId()) {
            case R.id.change_audio_output:
                string2 = this.requireHostActivity().getString(R.string.label_audio_device);
                break;
            case R.id.decrease_volume_button:
                string2 = this.requireHostActivity().getString(R.string.label_volume_down_mute);
                PlaybackSettings.DEFAULT.sendCommand("command=key&val=vol-mute");
                break;
            case R.id.dvd_chapter_next:
                string2 = this.requireHostActivity().getString(R.string.label_chapter_next);
                break;
            case R.id.dvd_chapter_prev:
                string2 = this.requireHostActivity().getString(R.string.label_chapter_previous);
                break;
            case R.id.dvd_disc_menu:
                string2 = this.requireHostActivity().getString(R.string.label_disc_menu);
                break;
            case R.id.dvd_nav_down:
                string2 = this.requireHostActivity().getString(R.string.label_nav_down);
                break;
            case R.id.dvd_nav_left:
                string2 = this.requireHostActivity().getString(R.string.label_nav_left);
                break;
            case R.id.dvd_nav_right:
                string2 = this.requireHostActivity().getString(R.string.label_nav_right);
                break;
            case R.id.dvd_nav_up:
                string2 = this.requireHostActivity().getString(R.string.label_nav_up);
                break;
            case R.id.switch_toolbars:
                string2 = this.requireHostActivity().getString(R.string.label_alt_toolbar);
                break;
            case R.id.dvd_title_next:
                string2 = this.requireHostActivity().getString(R.string.label_title_next);
                break;
            case R.id.dvd_title_prev:
                string2 = this.requireHostActivity().getString(R.string.label_title_previous);
                break;
            case R.id.media_button_next:
                string2 = this.requireHostActivity().getString(R.string.label_next);
                break;
            case R.id.goto_previous:
                string2 = this.requireHostActivity().getString(R.string.label_previous);
                break;
            case R.id.increase_volume_button:
                string2 = this.requireHostActivity().getString(R.string.label_volume_up);
                break;
            case R.id.playback_speed_fast:
                string2 = this.requireHostActivity().getString(R.string.label_rate_up);
                break;
            case R.id.playback_speed_faster:
                string2 = this.requireHostActivity().getString(R.string.label_faster);
                break;
            case R.id.playback_speed_slow:
                string2 = this.requireHostActivity().getString(R.string.label_rate_down);
                break;
            case R.id.playback_speed_slower:
                string2 = this.requireHostActivity().getString(R.string.label_slower);
                break;
            case R.id.switch_toolbars_alt:
                string2 = this.requireHostActivity().getString(R.string.label_extra_controls);
                break;
            case R.id.media_button_stop:
                string2 = this.requireHostActivity().getString(R.string.label_stop);
                break;
            case R.id.take_screenshot:
                string2 = this.requireHostActivity().getString(R.string.label_snapshot);
                break;
            case R.id.toggle_aspect_ratio:
                string2 = this.requireHostActivity().getString(R.string.label_aspect_ratio);
                break;
            case R.id.toggle_crop:
                string2 = this.requireHostActivity().getString(R.string.label_crop);
                break;
            case R.id.fullscreen:
                string2 = this.requireHostActivity().getString(R.string.label_fullscreen);
                break;
            case R.id.media_button_loop:
                string2 = this.requireHostActivity().getString(R.string.label_loop);
                break;
            case R.id.media_button_random:
                string2 = this.requireHostActivity().getString(R.string.label_random);
                break;
            case R.id.media_button_pause:
            case R.id.toggle_play_extra:
                string2 = this.requireHostActivity().getString(R.string.label_play_pause);
                break;
            case R.id.toggle_subtitle:
            case R.id.toggle_subtitle_extra:
                string2 = this.requireHostActivity().getString(R.string.label_subtitle);
                break;
            default: {
                bl = false;
            }
        }

		if (bl) {
			Toast toast = Toast.makeText(this.requireHostActivity(), string2, Toast.LENGTH_SHORT);
			toast.setGravity(16, 0, 0);
			toast.show();
		}

		return true;
	}
}
