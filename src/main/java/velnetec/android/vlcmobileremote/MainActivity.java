package velnetec.android.vlcmobileremote;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui3.ThemedActivity;

import velnetec.android.vlcmobileremote.fragments.NavigationDrawerFragment;

/**
 * The launcher: the saved computers with the navigation drawer.
 */
public class MainActivity extends ThemedActivity {
    public static final String TAG = "MainActivity";

    public NavigationDrawerFragment drawerFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        drawerFragment = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
        drawerFragment.setUp((DrawerLayout) findViewById(R.id.drawer_layout));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return drawerFragment.drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (drawerFragment.isDrawerOpen()) {
            drawerFragment.drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }
}
