/*
 * Runs one of three setup jobs on AsyncTask, chosen by the mode fixed at construction.
 * doInBackground does the small off-thread part: it builds a search URL for mode 0, creates a
 * scroll-settings object for mode 1, and otherwise just passes the root view along. Its result
 * reaches onPostExecute on the UI thread, which does the view work: it loads the URL into a
 * WebView, or wires listeners, adapters, icons and saved preferences into the remote input or
 * remote control fragment. The mode and target fields are the only state the two phases share, and
 * each branch casts target to the fragment type it expects. For modes other than 0, execute must
 * receive the fragment's root View as the first element.
 */
package remote.tasks;

import velnetec.android.vlcmobileremote.R;

import app.runnable.AppFragment;
import app.runnable.ArgListener;

import app.core.TextWatcherAdapter;

import dialog.DialogBuilder;

import velnetec.android.vlcmobileremote.VMRApplication;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnetec.vmrremote.Tools.EditTextWithBackSpace;
import com.google.android.gms.internal.ads.r9;
import com.google.android.gms.internal.play_billing.F0_2;

import app.tasks3.ForwardSkipSeekListener;
import app.tasks3.DelaySeekListener;
import app.tasks3.RepeatTouchListener;
import app.tasks3.ButtonRepeatTouchListener;
import app.tasks3.VerticalPagerTouchListener;
import app.tasks3.RemoteControlFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import app.ui3.ConnectionCheck;
import app.ui3.StateHolder;

import app.remote.fragments.RemoteInputFragment;
import app.remote.fragments.AdDisplayHelper;
import app.remote.fragments.KeypadModeListener;

import app.input.ScrollSettings;
import app.input.MouseController;
import app.input.TouchGestureRecognizer;
import app.input.LayoutWatcher;

import app.ui.MultiTypeAdapter;

import velnetec.android.vlcmobileremote.model.MenuItem2;
import velnetec.android.vlcmobileremote.model.NoOpClickListener;

import app.theme.ThemeSettings;

import app.support.ActivityContext;
import activity.AlertParams;

import app.ads.LogHelper;

import query.SearchRequest;

/**
 * Background task whose work depends on the mode: 0 builds the ad search URL,
 * 1 sets up the remote input screen, any other value sets up the remote control screen.
 */
public final class ViewSetupTask extends AsyncTask
{
    /**
     * Chooses the branch in every callback. 0 is the ad search URL, 1 is the remote input screen,
     * and any other value, 2 included, is the remote control screen. In onPreExecute, modes 1 and
     * 2 also skip the superclass call.
     */
    public final int mode;
    /**
     * The fragment this task configures. It must be an AdSearchFragment for mode 0, a
     * RemoteInputFragment for mode 1 and a RemoteControlFragment otherwise. A mismatch surfaces as
     * a ClassCastException at the cast inside whichever callback runs first.
     */
    public final Object target;
    
    /**
     * Mode 0 has its own constructor, so the mode and the target type always agree here.
     * requireNonNull throws NullPointerException at construction, which keeps a null fragment from
     * reaching the background or UI-thread steps.
     */
    public ViewSetupTask(final AdSearchFragment target) {
        super();
        this.mode = 0;
        this.target = Objects.requireNonNull((Object)target);
    }
    
    /**
     * Accepts any int and performs no null check, so the caller must pair the mode with the
     * matching fragment subtype. A null target only fails later, when a callback dereferences it.
     */
    public ViewSetupTask(final int mode, final AppFragment target) {
        super();
        this.mode = mode;
        this.target = target;
    }
    
    /**
     * Runs on a worker thread and returns the value that AsyncTask hands to onPostExecute. For
     * modes other than 0, the params array is cast to View[], so the array given to execute must
     * really be a View[] whose first slot holds the root view. Mode 0 ignores the params and
     * returns a String URL instead of a View.
     */
    @Override
    public final Object doInBackground(final Object[] array) {
        switch (this.mode) {
            default: {
                // The remote control screen needs no background preparation, so the root view
                // passes through unchanged. The UI-thread branch then does all of the wiring.
                return ((View[])array)[0];
            }
            case 1: {
                final View[] array2 = (View[])array;
                // The ScrollSettings object starts with sensitivity 2 and a non-reversed
                // direction, and it is stored on the fragment before onPostExecute runs. The mode
                // 1 branch there hands this same object to a TouchGestureRecognizer and overwrites
                // its sensitivity and direction from preferences, so it relies on this field
                // having been set first.
                final ScrollSettings touchListener = new ScrollSettings();
                touchListener.sensitivity = 2;
                touchListener.reverseDirection = false;
                ((RemoteInputFragment)this.target).touchListener = touchListener;
                return array2[0];
            }
            case 0: {
                final AdSearchFragment adSearchFragment = (AdSearchFragment)this.target;
                final Uri.Builder builder = new Uri.Builder();
                // appendEncodedPath adds its argument without percent-encoding it, so that string
                // must already be in encoded form.
                builder.scheme("https://").appendEncodedPath((String)r9.d.r());
                // The three request fields go in a fixed order: query, pubId, then mappver.
                // appendQueryParameter percent-encodes both keys and values. For example, a query
                // of "a b" becomes query=a%20b.
                final SearchRequest request = adSearchFragment.request;
                builder.appendQueryParameter("query", (String)request.query);
                builder.appendQueryParameter("pubId", (String)request.pubId);
                builder.appendQueryParameter("mappver", (String)request.appVersion);
                // Because TreeMap iterates its keys in ascending order, the extra parameters
                // always follow the three fixed ones in sorted key order. The same request
                // therefore always yields the same query string.
                final TreeMap extraParams = (TreeMap)request.extraParams;
                for (final String key : (Set<String>)extraParams.keySet()) {
                    builder.appendQueryParameter(key, (String)extraParams.get(key));
                }
                // The result uses only the built Uri's encoded query, which is the part after '?',
                // such as query=a%20b&pubId=p&mappver=3. That query is prefixed by the fragment's
                // base URL.
                final Uri uri = builder.build();
                final String baseUrl = adSearchFragment.getBaseUrl();
                final String encodedQuery = uri.getEncodedQuery();
                // The builder capacity is the base length plus one for '#' plus the query length.
                // For example, a 20-char base and a 30-char query give 51.
                final int length = baseUrl.length();
                // String.valueOf turns a null query into the four-char text "null", so measuring
                // its length never throws.
                final int queryLength = String.valueOf(encodedQuery).length();
                // base URL and query are joined with '#'
                return F0_2.m(new StringBuilder(length + 1 + queryLength), baseUrl, "#", encodedQuery);
            }
        }
    }
    
    /**
     * Runs on the UI thread with doInBackground's result: a root View for modes other than 0, or a
     * URL String for mode 0. Every view change in this task happens here, because views may only
     * be touched on that thread.
     */
    @Override
    public final void onPostExecute(final Object o) {
        switch (this.mode) {
            default: {
                // Most controls get the fragment itself as their click and long-click listener, so
                // one handler in the fragment must dispatch by view. Some buttons come from
                // fragment fields and others are found by id in the root view. A missing id makes
                // findViewById return null, and the following set call then throws
                // NullPointerException.
                final View view = (View)o;
                final RemoteControlFragment remoteControlFragment = (RemoteControlFragment)this.target;
                remoteControlFragment.gestureButton.setOnClickListener((View.OnClickListener)remoteControlFragment);
                // The gesture area gets two listeners: a VerticalPagerTouchListener for touches
                // here, and the fragment as click listener further down.
                remoteControlFragment.gestureArea.setOnTouchListener((View.OnTouchListener)new VerticalPagerTouchListener());
                view.findViewById(R.id.decrease_volume_button).setOnClickListener((View.OnClickListener)remoteControlFragment);
                view.findViewById(R.id.decrease_volume_button).setOnLongClickListener((View.OnLongClickListener)remoteControlFragment);
                remoteControlFragment.switchBackButton.setOnClickListener((View.OnClickListener)remoteControlFragment);
                remoteControlFragment.switchBackButton.setOnLongClickListener((View.OnLongClickListener)remoteControlFragment);
                remoteControlFragment.playPauseButton.setOnClickListener((View.OnClickListener)remoteControlFragment);
                remoteControlFragment.playPauseButton.setOnLongClickListener((View.OnLongClickListener)remoteControlFragment);
                remoteControlFragment.gestureArea.setOnClickListener((View.OnClickListener)remoteControlFragment);
                remoteControlFragment.previousButton.setOnClickListener((View.OnClickListener)remoteControlFragment);
                view.findViewById(R.id.goto_previous).setOnClickListener((View.OnClickListener)remoteControlFragment);
                view.findViewById(R.id.goto_previous).setOnLongClickListener((View.OnLongClickListener)remoteControlFragment);
                remoteControlFragment.nextButton.setOnClickListener((View.OnClickListener)remoteControlFragment);
                remoteControlFragment.nextButton.setOnLongClickListener((View.OnLongClickListener)remoteControlFragment);
                Log.d("VLCMRemote", "clicking play controls");
                // The skip bar uses its own listener class. The time and volume bars share
                // DelaySeekListener, and each instance is told apart by the int passed, 0 for time
                // and 1 for volume.
                remoteControlFragment.skipSeekBar.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener)new ForwardSkipSeekListener(remoteControlFragment));
                final SeekBar appContentView = remoteControlFragment.timeSeekBar;
                final DelaySeekListener onSeekBarChangeListener = new DelaySeekListener(remoteControlFragment, 0);
                appContentView.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener)onSeekBarChangeListener);
                final SeekBar appActionBar = remoteControlFragment.volumeSeekBar;
                final DelaySeekListener onSeekBarChangeListener2 = new DelaySeekListener(remoteControlFragment, 1);
                appActionBar.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener)onSeekBarChangeListener2);
                remoteControlFragment.stopButton.setOnClickListener((View.OnClickListener)remoteControlFragment);
                remoteControlFragment.stopButton.setOnLongClickListener((View.OnLongClickListener)remoteControlFragment);
                remoteControlFragment.fullscreenButton.setOnClickListener((View.OnClickListener)remoteControlFragment);
                remoteControlFragment.fullscreenButton.setOnLongClickListener((View.OnLongClickListener)remoteControlFragment);
                final View more = remoteControlFragment.fastForwardButton;
                // Fast-forward and rewind get RepeatTouchListener touch listeners instead of click
                // handlers. The int 0 or 1 tells the two instances apart.
                final RepeatTouchListener onTouchListener = new RepeatTouchListener(remoteControlFragment, 0);
                more.setOnTouchListener((View.OnTouchListener)onTouchListener);
                final View get_help = remoteControlFragment.rewindButton;
                final RepeatTouchListener onTouchListener2 = new RepeatTouchListener(remoteControlFragment, 1);
                get_help.setOnTouchListener((View.OnTouchListener)onTouchListener2);
                view.findViewById(R.id.toggle_play_extra).setOnClickListener((View.OnClickListener)remoteControlFragment);
                view.findViewById(R.id.toggle_play_extra).setOnLongClickListener((View.OnLongClickListener)remoteControlFragment);
                remoteControlFragment.loopButton.setOnClickListener((View.OnClickListener)remoteControlFragment);
                remoteControlFragment.loopButton.setOnLongClickListener((View.OnLongClickListener)remoteControlFragment);
                remoteControlFragment.randomButton.setOnClickListener((View.OnClickListener)remoteControlFragment);
                remoteControlFragment.randomButton.setOnLongClickListener((View.OnLongClickListener)remoteControlFragment);
                view.findViewById(R.id.toggle_subtitle).setOnClickListener((View.OnClickListener)remoteControlFragment);
                view.findViewById(R.id.toggle_subtitle).setOnLongClickListener((View.OnLongClickListener)remoteControlFragment);
                remoteControlFragment.switchToolbarButton.setOnClickListener((View.OnClickListener)remoteControlFragment);
                remoteControlFragment.switchToolbarButton.setOnLongClickListener((View.OnLongClickListener)remoteControlFragment);
                view.findViewById(R.id.increase_volume_button).setOnClickListener((View.OnClickListener)remoteControlFragment);
                view.findViewById(R.id.increase_volume_button).setOnLongClickListener((View.OnLongClickListener)remoteControlFragment);
                final ImageButton minimum = (ImageButton)view.findViewById(R.id.toggle_crop);
                minimum.setOnClickListener((View.OnClickListener)remoteControlFragment);
                minimum.setOnLongClickListener((View.OnLongClickListener)remoteControlFragment);
                final ImageButton maximum = (ImageButton)view.findViewById(R.id.toggle_aspect_ratio);
                maximum.setOnClickListener((View.OnClickListener)remoteControlFragment);
                maximum.setOnLongClickListener((View.OnLongClickListener)remoteControlFragment);
                final ImageButton length = (ImageButton)view.findViewById(R.id.take_screenshot);
                length.setOnClickListener((View.OnClickListener)remoteControlFragment);
                length.setOnLongClickListener((View.OnLongClickListener)remoteControlFragment);
                final ImageButton app2GoMarket = (ImageButton)view.findViewById(R.id.change_audio_output);
                app2GoMarket.setOnClickListener((View.OnClickListener)remoteControlFragment);
                app2GoMarket.setOnLongClickListener((View.OnLongClickListener)remoteControlFragment);
                final Button mod = (Button)view.findViewById(R.id.subtitle_delay_decrease);
                // The subtitle and audio delay buttons get ButtonRepeatTouchListener touch
                // listeners with the indices 0 to 3, and each one also receives its own button.
                // The two toggles between them only get click listeners.
                mod.setOnTouchListener((View.OnTouchListener)new ButtonRepeatTouchListener(remoteControlFragment, mod, 0));
                ((Button)view.findViewById(R.id.toggle_subtitle_extra)).setOnClickListener((View.OnClickListener)remoteControlFragment);
                final Button page = (Button)view.findViewById(R.id.subtitle_delay_increase);
                page.setOnTouchListener((View.OnTouchListener)new ButtonRepeatTouchListener(remoteControlFragment, page, 1));
                final Button prefix = (Button)view.findViewById(R.id.audio_track_delay_decrease);
                prefix.setOnTouchListener((View.OnTouchListener)new ButtonRepeatTouchListener(remoteControlFragment, prefix, 2));
                ((Button)view.findViewById(R.id.toggle_audio_track)).setOnClickListener((View.OnClickListener)remoteControlFragment);
                final Button suffix = (Button)view.findViewById(R.id.audio_track_delay_increase);
                suffix.setOnTouchListener((View.OnTouchListener)new ButtonRepeatTouchListener(remoteControlFragment, suffix, 3));
                final ImageButton order = (ImageButton)view.findViewById(R.id.playback_speed_slower);
                order.setOnClickListener((View.OnClickListener)remoteControlFragment);
                order.setOnLongClickListener((View.OnLongClickListener)remoteControlFragment);
                final ImageButton output_order = (ImageButton)view.findViewById(R.id.playback_speed_slow);
                output_order.setOnClickListener((View.OnClickListener)remoteControlFragment);
                output_order.setOnLongClickListener((View.OnLongClickListener)remoteControlFragment);
                final ImageButton output_mixed = (ImageButton)view.findViewById(R.id.playback_speed_fast);
                output_mixed.setOnClickListener((View.OnClickListener)remoteControlFragment);
                output_mixed.setOnLongClickListener((View.OnLongClickListener)remoteControlFragment);
                final ImageButton output_filtered = (ImageButton)view.findViewById(R.id.playback_speed_faster);
                output_filtered.setOnClickListener((View.OnClickListener)remoteControlFragment);
                output_filtered.setOnLongClickListener((View.OnLongClickListener)remoteControlFragment);
                final Button output_raw = (Button)view.findViewById(R.id.dvd_disc_menu);
                output_raw.setOnClickListener((View.OnClickListener)remoteControlFragment);
                output_raw.setOnLongClickListener((View.OnLongClickListener)remoteControlFragment);
                // The DVD OK button gets only a click listener, while the four arrow buttons
                // around it also get long-click listeners.
                final Button oid_md5 = (Button)view.findViewById(R.id.dvd_nav_ok);
                oid_md5.setOnClickListener((View.OnClickListener)remoteControlFragment);
                final ImageButton output_relative_endianness = (ImageButton)view.findViewById(R.id.dvd_nav_up);
                output_relative_endianness.setOnClickListener((View.OnClickListener)remoteControlFragment);
                output_relative_endianness.setOnLongClickListener((View.OnLongClickListener)remoteControlFragment);
                final ImageButton output_raw_mixed = (ImageButton)view.findViewById(R.id.dvd_nav_down);
                output_raw_mixed.setOnClickListener((View.OnClickListener)remoteControlFragment);
                output_raw_mixed.setOnLongClickListener((View.OnLongClickListener)remoteControlFragment);
                final ImageButton output_raw_filtered = (ImageButton)view.findViewById(R.id.dvd_nav_left);
                output_raw_filtered.setOnClickListener((View.OnClickListener)remoteControlFragment);
                output_raw_filtered.setOnLongClickListener((View.OnLongClickListener)remoteControlFragment);
                final ImageButton output_raw_endianness = (ImageButton)view.findViewById(R.id.dvd_nav_right);
                output_raw_endianness.setOnClickListener((View.OnClickListener)remoteControlFragment);
                output_raw_endianness.setOnLongClickListener((View.OnLongClickListener)remoteControlFragment);
                final ImageButton oid_value = (ImageButton)view.findViewById(R.id.dvd_chapter_prev);
                oid_value.setOnClickListener((View.OnClickListener)remoteControlFragment);
                oid_value.setOnLongClickListener((View.OnLongClickListener)remoteControlFragment);
                final ImageButton oid_type = (ImageButton)view.findViewById(R.id.dvd_chapter_next);
                oid_type.setOnClickListener((View.OnClickListener)remoteControlFragment);
                oid_type.setOnLongClickListener((View.OnLongClickListener)remoteControlFragment);
                final ImageButton oid_translator = (ImageButton)view.findViewById(R.id.dvd_title_prev);
                oid_translator.setOnClickListener((View.OnClickListener)remoteControlFragment);
                oid_translator.setOnLongClickListener((View.OnLongClickListener)remoteControlFragment);
                final ImageButton oid_translation_strategy = (ImageButton)view.findViewById(R.id.dvd_title_next);
                oid_translation_strategy.setOnClickListener((View.OnClickListener)remoteControlFragment);
                oid_translation_strategy.setOnLongClickListener((View.OnLongClickListener)remoteControlFragment);
                // Builds the dialog that tells the user to connect first, with an info icon and an
                // OK button whose listener does nothing. requireContext throws
                // IllegalStateException if the fragment is not attached when this runs.
                final DialogBuilder dialogBuilder = new DialogBuilder(remoteControlFragment.requireContext());
                dialogBuilder.setTitle(R.string.not_connected_status);
                final AlertParams params = (AlertParams)dialogBuilder.params;
                params.message = params.context.getText(R.string.connect_first_hint);
                dialogBuilder.setPositiveButton(android.R.string.ok, new NoOpClickListener(5));
                params.iconId = R.drawable.ic_info_dialog;
                // The same dialog instance is stored in both reconnectDialog and progressDialog,
                // so showing or dismissing one affects the other.
                remoteControlFragment.reconnectDialog = remoteControlFragment.progressDialog = dialogBuilder.create();
                // Each run replaces the fragment's StateHolder with a new one, which drops any
                // state the previous holder kept.
                remoteControlFragment.vlcSettings = new StateHolder();
                // The title comes from the static LogHelper.appTitle, read at the moment this
                // branch runs.
                remoteControlFragment.titleText.setText(LogHelper.appTitle);
                break;
            }
            case 1: {
                final View view2 = (View)o;
                // Sets up the keyboard keys, the arrow keys, the gesture help list, text input
                // forwarding, the mouse controller and the keypad layout watcher. The last step
                // shows or hides two buttons.
                final RemoteInputFragment remoteInputFragment = (RemoteInputFragment)this.target;
                remoteInputFragment.mouseSettingsButton.setOnClickListener((View.OnClickListener)remoteInputFragment);
                // The 21 slots hold esc, shift, tab, copy, paste, ctrl, win, alt and the F-keys.
                // The loop below gives each of them the fragment as click listener. Its bound of
                // 21 must match the array size, and a null slot throws NullPointerException.
                final Button[] array = new Button[21];
                array[0] = (Button)view2.findViewById(R.id.esc_button);
                array[1] = (Button)view2.findViewById(R.id.shift_button);
                array[2] = (Button)view2.findViewById(R.id.tab_button);
                array[3] = (Button)view2.findViewById(R.id.copy_button);
                // The four arrow keys are ImageButtons, so they are wired one by one outside the
                // Button array. The theme-dependent icons below need these local references. The
                // local keyboardToggleButton here is the up arrow, not the fragment field of the
                // same name used later.
                final ImageButton keyboardToggleButton = (ImageButton)view2.findViewById(R.id.up_arrow_button);
                keyboardToggleButton.setOnClickListener((View.OnClickListener)remoteInputFragment);
                array[4] = (Button)view2.findViewById(R.id.paste_button);
                array[5] = (Button)view2.findViewById(R.id.ctrl_button);
                array[6] = (Button)view2.findViewById(R.id.win_button);
                array[7] = (Button)view2.findViewById(R.id.alt_button);
                final ImageButton keyboardSettingsButton = (ImageButton)view2.findViewById(R.id.left_arrow_button);
                keyboardSettingsButton.setOnClickListener((View.OnClickListener)remoteInputFragment);
                final ImageButton mouseSettingsMouseEntry = (ImageButton)view2.findViewById(R.id.down_arrow_button);
                final ImageButton mouseSettingsButton = (ImageButton)view2.findViewById(R.id.right_arrow_button);
                mouseSettingsMouseEntry.setOnClickListener((View.OnClickListener)remoteInputFragment);
                mouseSettingsButton.setOnClickListener((View.OnClickListener)remoteInputFragment);
                array[8] = (Button)view2.findViewById(R.id.f1_button);
                array[9] = (Button)view2.findViewById(R.id.f2_button);
                array[10] = (Button)view2.findViewById(R.id.f3_button);
                array[11] = (array[12] = (Button)view2.findViewById(R.id.f4_button));
                array[13] = (Button)view2.findViewById(R.id.f5_button);
                array[14] = (Button)view2.findViewById(R.id.f6_button);
                array[15] = (Button)view2.findViewById(R.id.f7_button);
                array[16] = (Button)view2.findViewById(R.id.f8_button);
                array[17] = (Button)view2.findViewById(R.id.f9_button);
                array[18] = (Button)view2.findViewById(R.id.f10_button);
                array[19] = (Button)view2.findViewById(R.id.f11_button);
                array[20] = (Button)view2.findViewById(R.id.f12_button);
                for (int i = 0; i < 21; ++i) {
                    array[i].setOnClickListener((View.OnClickListener)remoteInputFragment);
                }
                // Light theme gets black arrow icons and dark theme gets white ones. Any
                // exception, such as a missing drawable, is swallowed, so the arrows keep their
                // layout images and the rest of the setup still runs.
                try {
                    if (!ThemeSettings.darkTheme) {
                        keyboardToggleButton.setImageDrawable(view2.getContext().getDrawable(R.drawable.ic_arrow_up_black));
                        keyboardSettingsButton.setImageDrawable(view2.getContext().getDrawable(R.drawable.ic_arrow_left_black));
                        mouseSettingsMouseEntry.setImageDrawable(view2.getContext().getDrawable(R.drawable.ic_arrow_down_black));
                        mouseSettingsButton.setImageDrawable(view2.getContext().getDrawable(R.drawable.ic_arrow_right_black));
                    }
                    else {
                        keyboardToggleButton.setImageDrawable(view2.getContext().getDrawable(R.drawable.ic_arrow_up_white));
                        keyboardSettingsButton.setImageDrawable(view2.getContext().getDrawable(R.drawable.ic_arrow_left_white));
                        mouseSettingsMouseEntry.setImageDrawable(view2.getContext().getDrawable(R.drawable.ic_arrow_down_white));
                        mouseSettingsButton.setImageDrawable(view2.getContext().getDrawable(R.drawable.ic_arrow_right_white));
                    }
                }
                catch (Exception ex3) {}
                // The gesture help list uses a one-column grid, which shows one row per gesture.
                remoteInputFragment.list = (RecyclerView)view2.findViewById(R.id.info_recycler_view);
                remoteInputFragment.getActivityContext();
                final GridLayoutManager adapter = new GridLayoutManager(view2.getContext(), 1);
                remoteInputFragment.list.setLayoutManager((RecyclerView.LayoutManager)adapter);
                final Context fact = view2.getContext();
                // Each MenuItem2 gets a drawable id in spanCount, a title string in listener and a
                // description string in err. Those field names stand as declared.
                final MultiTypeAdapter listAdapter = new MultiTypeAdapter(1);
                final MenuItem2 item = new MenuItem2();
                item.spanCount = R.drawable.gesture_one_tap;
                item.listener = fact.getString(R.string.mouse_one_tap_title);
                item.err = fact.getString(R.string.mouse_one_tap_desc);
                final MenuItem2 item2 = new MenuItem2();
                item2.spanCount = R.drawable.gesture_swipe_horizontal;
                item2.listener = fact.getString(R.string.gesture_swipe_horizontal_title);
                item2.err = fact.getString(R.string.mouse_swipe_horizontal_desc);
                final MenuItem2 item3 = new MenuItem2();
                item3.spanCount = R.drawable.gesture_hold;
                item3.listener = fact.getString(R.string.mouse_hold_title);
                item3.err = fact.getString(R.string.mouse_hold_desc);
                final MenuItem2 item4 = new MenuItem2();
                item4.spanCount = R.drawable.gesture_swipe_vertical;
                item4.listener = fact.getString(R.string.gesture_swipe_vertical_title);
                item4.err = fact.getString(R.string.mouse_swipe_vertical_desc);
                final MenuItem2 item5 = new MenuItem2();
                item5.spanCount = R.drawable.gesture_double_tap;
                item5.listener = fact.getString(R.string.gesture_double_tap_title);
                item5.err = fact.getString(R.string.mouse_double_tap_desc);
                // The order in which items are added is the display order: one tap, horizontal
                // swipe, hold, vertical swipe, double tap.
                final ArrayList<MenuItem2> adapter2 = new ArrayList<MenuItem2>();
                listAdapter.items = adapter2;
                adapter2.add(item);
                ((ArrayList)listAdapter.items).add(item2);
                ((ArrayList)listAdapter.items).add(item3);
                ((ArrayList)listAdapter.items).add(item4);
                ((ArrayList)listAdapter.items).add(item5);
                // The adapter is kept on the fragment and then attached to the list, so later code
                // in the fragment can reach the same item list.
                remoteInputFragment.adapter = listAdapter;
                remoteInputFragment.list.setAdapter((RecyclerView.Adapter)listAdapter);
                remoteInputFragment.adapter.d();
                // These icons are set on the fragment's own keyboard and mouse-settings fields,
                // chosen white for the dark theme and black otherwise.
                if (ThemeSettings.darkTheme) {
                    remoteInputFragment.keyboardToggleButton.setImageDrawable(view2.getContext().getDrawable(R.drawable.ic_keyboard_white));
                    remoteInputFragment.mouseSettingsButton.setImageDrawable(view2.getContext().getDrawable(R.drawable.ic_mouse_settings_white));
                }
                else {
                    remoteInputFragment.keyboardToggleButton.setImageDrawable(view2.getContext().getDrawable(R.drawable.ic_keyboard_black));
                    remoteInputFragment.mouseSettingsButton.setImageDrawable(view2.getContext().getDrawable(R.drawable.ic_mouse_settings_black));
                }
                // Text input is forwarded through a ConnectionCheck that holds the edit text and
                // an AdDisplayHelper callback. Both typed changes and backspace presses are routed
                // to it. When textInput is null, no listener is attached and the ConnectionCheck
                // goes unused.
                final EditTextWithBackSpace textInput = remoteInputFragment.textInput;
                final AdDisplayHelper inputCallback = new AdDisplayHelper(this);
                final ConnectionCheck coroutineCore = new ConnectionCheck();
                coroutineCore.editText = textInput;
                coroutineCore.callback = inputCallback;
                if (textInput != null) {
                    final TextWatcherAdapter textWatcher = new TextWatcherAdapter(2, coroutineCore);
                    textInput.addTextChangedListener((TextWatcher)textWatcher);
                    textInput.backSpaceListener = new ArgListener(23, coroutineCore);
                }
                // The move sensitivity of 3, the scroll sensitivity of 2 and the non-reversed
                // scroll set here are overwritten from preferences a few lines below. Only the
                // dragging flag and the callback keep the values given here.
                final AdDisplayHelper mouseCallback = new AdDisplayHelper(this);
                final MouseController gestureListener = new MouseController();
                gestureListener.dragging = false;
                gestureListener.moveSensitivity = 3;
                gestureListener.scrollSensitivity = 2;
                gestureListener.reverseScroll = false;
                gestureListener.callback = mouseCallback;
                remoteInputFragment.gestureListener = gestureListener;
                view2.findViewById(R.id.toggle_keyboard_button).setOnClickListener((View.OnClickListener)remoteInputFragment);
                view2.findViewById(R.id.toggle_shortcuts_button).setOnClickListener((View.OnClickListener)remoteInputFragment);
                // The left mouse button gets the MouseController as a touch listener, while the
                // right button gets it as a click listener.
                view2.findViewById(R.id.mouse_left_button).setOnTouchListener(remoteInputFragment.gestureListener);
                view2.findViewById(R.id.mouse_right_button).setOnClickListener(remoteInputFragment.gestureListener);
                // The touch pad reports to the MouseController, and the left-click area reports to
                // the ScrollSettings made in doInBackground. Neither recognizer is stored here, so
                // any link between them and their views is made inside their constructors.
                new TouchGestureRecognizer(remoteInputFragment.getActivityContext(), remoteInputFragment.touchPad, remoteInputFragment.gestureListener);
                new TouchGestureRecognizer(remoteInputFragment.getActivityContext(), remoteInputFragment.leftClickArea, remoteInputFragment.touchListener);
                // The preference defaults are move 2, scroll 5 and no reversal. With nothing
                // saved, moveSensitivity ends at 2, not the 3 set above, and scrollSensitivity
                // ends at 5.
                remoteInputFragment.gestureListener.moveSensitivity = ((SharedPreferences)VMRApplication.settings.preferences).getInt("mouse_move_sensitivity", 2);
                remoteInputFragment.gestureListener.scrollSensitivity = ((SharedPreferences)VMRApplication.settings.preferences).getInt("scroll_sensitivity", 5);
                remoteInputFragment.gestureListener.reverseScroll = ((SharedPreferences)VMRApplication.settings.preferences).getBoolean("reverse_mouse_scroll_direction", false);
                // The left-click area's sensitivity is copied from the mouse scroll sensitivity,
                // so both follow one setting. Its direction reads the same preference key again.
                remoteInputFragment.touchListener.sensitivity = remoteInputFragment.gestureListener.scrollSensitivity;
                remoteInputFragment.touchListener.reverseDirection = ((SharedPreferences)VMRApplication.settings.preferences).getBoolean("reverse_mouse_scroll_direction", false);
                final ActivityContext activityContext2 = remoteInputFragment.getActivityContext();
                // A new KeypadModeListener is created on every run and kept on the fragment. It is
                // also the key into the static LayoutWatcher.watchers map.
                final KeypadModeListener application = new KeypadModeListener(remoteInputFragment);
                remoteInputFragment.modeListener = application;
                // replace any layout watcher already registered for this listener
                final HashMap instance = LayoutWatcher.watchers;
                if (instance.containsKey(application)) {
                    // A watcher is dropped in three steps. Its listener is cleared, it is detached
                    // from the root view's tree observer, and only then is its map entry removed.
                    // Doing all three stops the old watcher from receiving further global layout
                    // callbacks.
                    final LayoutWatcher layoutWatcher = (LayoutWatcher)instance.get(application);
                    layoutWatcher.listener = null;
                    layoutWatcher.rootView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)layoutWatcher);
                    instance.remove(application);
                }
                // Without an activity context, no watcher is registered, and keypad mode changes
                // are not observed for this fragment.
                if (activityContext2 != null) {
                    instance.put(application, new LayoutWatcher(activityContext2, application));
                }
                // GONE removes the two buttons from the layout entirely when clickPending is set.
                // Otherwise both buttons are made visible again.
                if (remoteInputFragment.clickPending) {
                    remoteInputFragment.keyboardToggleButton.setVisibility(View.GONE);
                    remoteInputFragment.switchPanelButton.setVisibility(View.GONE);
                    break;
                }
                remoteInputFragment.keyboardToggleButton.setVisibility(View.VISIBLE);
                remoteInputFragment.switchPanelButton.setVisibility(View.VISIBLE);
                break;
            }
            case 0: {
                // The URL is loaded only when the fragment still has a WebView and the background
                // step produced a string. Otherwise the result is dropped silently.
                final AdSearchFragment adSearchFragment = (AdSearchFragment)this.target;
                final WebView web_layout = adSearchFragment.webView;
                final String s = (String)o;
                if (web_layout != null && s != null) {
                    web_layout.loadUrl(s);
                    break;
                }
                break;
            }
        }
    }
    
    /**
     * Runs on the UI thread before doInBackground. Modes 1 and 2 do nothing here. Every other mode
     * calls the superclass method and then falls into the empty cases.
     */
    @Override
    public void onPreExecute() {
        switch (this.mode) {
            default: {
                super.onPreExecute();
            }
            case 2:
            case 1: {}
        }
    }
    
    private final void onIdleA() {
    }
    
    private final void onIdleB() {
    }
}
