package velnetec.android.vlcmobileremote;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.ui2.FragmentInteractionListener;
import app.ui2.LinkOpener;
import app.ui2.SettingsFragment;
import app.ui3.ThemedActivity;

/**
 * The settings screen (SettingsFragment), opened from the navigation drawer; the credits
 * (CreditsFragment) replace it in the same frame, and Back returns to it.
 */
public class InfoActivity extends ThemedActivity implements LinkOpener, FragmentInteractionListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The preference fragment is a platform fragment, so it goes through the platform manager.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(R.id.main_layout, new SettingsFragment()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
