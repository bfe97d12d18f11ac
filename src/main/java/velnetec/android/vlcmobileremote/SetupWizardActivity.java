package velnetec.android.vlcmobileremote;

import android.os.Bundle;

import com.viewpagerindicator.CirclePageIndicator;

import app.ui.ConnectionPanel;
import app.ui3.ThemedActivity;

import velnetec.android.vlcmobileremote.tools.LockableSwipeViewPager;

/**
 * The first-run setup wizard the server list opens (menu, setup button, OS sheet): its pages
 * (ConnectionPanel) walk through turning on VLC's web interface for the OS chosen in the sheet,
 * which the list stores under "example.android.vlcmobileremote.SetupWizard.Default_OS", and end
 * with connecting to the computer.
 */
public class SetupWizardActivity extends ThemedActivity {
    public static final String DEFAULT_OS_KEY = "example.android.vlcmobileremote.SetupWizard.Default_OS";

    public LockableSwipeViewPager pager;
    public ConnectionPanel pages;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_wizard);
        pager = findViewById(R.id.pager);
        pages = new ConnectionPanel(this);
        pager.setAdapter(pages);
        ((CirclePageIndicator) findViewById(R.id.indicator)).setViewPager(pager);
    }
}
