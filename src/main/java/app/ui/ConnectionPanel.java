package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

import app.observers.ObserverList;
import app.reporting.CrashReportingHub;
import app.ui3.TextInputDialogFragment;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.SetupWizardActivity;
import velnetec.android.vlcmobileremote.model.VLCServer;
import velnetec.android.vlcmobileremote.model.WifiInfoHelper;

/**
 * The setup wizard's pages (SetupWizardActivity's pager): what to set in VLC for the operating
 * system chosen in the server list's sheet (or on the first page), then the manual-connect page:
 * the server being entered (VLC on port 8080), the auto-connect progress overlay, the password
 * dialog asked for on a 401, and the state of the animated help panel. Its listeners
 * (ConnectClickListener, RunOnUiCallback, PanelToggleListener, NavigationRunnable) read and set
 * these fields; context must be the hosting Activity.
 */
public class ConnectionPanel extends PagerAdapter {
    public final Context context;
    /** The server the form fills in and connects to. */
    public final VLCServer server = new VLCServer();
    public final WifiInfoHelper wifiInfoHelper = new WifiInfoHelper();
    /** Tells whether the phone is on a network (ConnectClickListener asks before connecting). */
    public final ConnectionPanel connector = this;
    /** The VLC test of the entered server; its three lists tell found, 401 and not found. */
    public final bus.EventHub navigator = new bus.EventHub(17);
    /** The discovery / auto-connect hub (the shared instance). */
    public CrashReportingHub reportingHub;
    public final TextInputDialogFragment passwordDialog = new TextInputDialogFragment();
    /** The progress overlay shown while connecting; looked up from the page's views. */
    public RelativeLayout autoConnectLayout;
    public CircleProgressBar autoConnectProgress;
    public Spinner modeSpinner;
    /** Help image zoom (PanelToggleListener): zoomed in, an animation running, and the image zoomed. */
    public boolean expanded = false;
    public boolean animating = false;
    public ImageView activeArrow;
    /** The chosen system, the position in os_values: 0 Windows, 1 Mac OS, 2 Linux. */
    public int os;

    public ConnectionPanel(Context context) {
        this.context = context;
        this.wifiInfoHelper.context = context;
        this.reportingHub = CrashReportingHub.getInstance();
        this.os = prefs().getInt(SetupWizardActivity.DEFAULT_OS_KEY, 0);
        // VLC answered: saved and the remote opens; not reachable: the Wi-Fi help; 401: a toast.
        ((ObserverList) navigator.primary).addObserver(new RunOnUiCallback(this, 0));
        ((ObserverList) navigator.tertiary).addObserver(new RunOnUiCallback(this, 1));
        ((ObserverList) navigator.secondary).addObserver(new RunOnUiCallback(this, 2));
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("preferences", 0);
    }

    /** The phone's address on the current network, or null when it has none. */
    public String getCurrentNetwork(Context context) {
        return wifiInfoHelper.readIpAddress(context);
    }

    private String[] messages() {
        int[] perOs = {R.array.sw_messages_windows, R.array.sw_messages_mac, R.array.sw_messages_linux};
        return context.getResources().getStringArray(perOs[os >= 0 && os < perOs.length ? os : 0]);
    }

    @Override
    public int getCount() {
        return context.getResources().getStringArray(R.array.sw_titles).length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** A new system rebuilds every page. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.setupwizardpager_item, container, false);
        ((TextView) page.findViewById(R.id.sw_title)).setText(context.getResources().getStringArray(R.array.sw_titles)[position]);
        ((TextView) page.findViewById(R.id.sw_message)).setText(messages()[position]);
        // The page's help image: a tap zooms it in over the page and the next tap back out.
        ImageView helpImage = page.findViewById(R.id.sw_help_image);
        android.content.res.TypedArray helpImages = context.getResources().obtainTypedArray(R.array.sw_help_images);
        helpImage.setImageResource(helpImages.getResourceId(position, 0));
        helpImages.recycle();
        helpImage.setOnClickListener(new PanelToggleListener(this, helpImage, page.findViewById(R.id.sw_content_layout),
                page.findViewById(R.id.sw_help_image_enlarged_layout), page.findViewById(R.id.close_animate)));
        if (position == 0) {
            page.findViewById(R.id.sw_spinner_layout).setVisibility(View.VISIBLE);
            Spinner spinner = page.findViewById(R.id.os_select_spinner);
            ArrayAdapter<CharSequence> systems = ArrayAdapter.createFromResource(context, R.array.os_values, android.R.layout.simple_spinner_item);
            systems.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(systems);
            spinner.setSelection(os, false);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int chosen, long id) {
                    if (chosen != os) {
                        os = chosen;
                        prefs().edit().putInt(SetupWizardActivity.DEFAULT_OS_KEY, chosen).apply();
                        notifyDataSetChanged();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            modeSpinner = spinner;
        }
        if (position == getCount() - 1) {
            page.findViewById(R.id.sw_manual_entry_layout).setVisibility(View.VISIBLE);
            String prefix = wifiInfoHelper.readSubnetPrefix(context);
            ((TextView) page.findViewById(R.id.ip_address_text)).setText(prefix != null ? prefix + "." : "192.168.1.");
            autoConnectLayout = page.findViewById(R.id.progressBarLayout);
            autoConnectProgress = page.findViewById(R.id.progress_bar);
            page.findViewById(R.id.sw_connect_btn).setOnClickListener(new ConnectClickListener(this, page, 0));
            Button autoConnect = page.findViewById(R.id.sw_auto_connect_btn);
            autoConnect.setVisibility(View.VISIBLE);
            autoConnect.setOnClickListener(new ConnectClickListener(this, page, 1));
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
