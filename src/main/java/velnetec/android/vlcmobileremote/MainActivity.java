package velnetec.android.vlcmobileremote;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.ContextMenuOpener;
import app.ui2.FragmentInteractionListener;
import app.ui2.ServerListFragment;
import app.ui3.ThemedActivity;
import com.google.android.gms.internal.ads.oq;
import review.ReviewPrompter;

import velnetec.android.vlcmobileremote.fragments.NavigationDrawerFragment;

/**
 * The launcher: the saved computers (ServerListFragment) with the navigation drawer.
 */
public class MainActivity extends ThemedActivity implements FragmentInteractionListener, ContextMenuOpener {
    public static final String TAG = "MainActivity";

    public NavigationDrawerFragment drawerFragment;
    public ServerListFragment serverListFragment;
    /** True while the server list connects to a computer or waits for its answer. */
    public boolean connecting;
    /** The loaded interstitial ad, or null; shown once to non-premium users. */
    public i2.a_2 interstitialAd;
    /** Set when the exit ad was shown. */
    public boolean exitAdShown;
    /** A media path to open once the remote screen is connected, or null. */
    public static String pendingMediaPath;
    /** The review prompt, shown on the server list's review turn (ActionRunnable kind 14). */
    public ReviewPrompter controller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The store's purchases are asked for at start, as the remote screen does.
        oq.i(getApplicationContext());
        controller = new ReviewPrompter(this, 9);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        drawerFragment = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
        drawerFragment.setUp((DrawerLayout) findViewById(R.id.drawer_layout));

        // The server list is a platform fragment, so it goes through the platform manager.
        serverListFragment = (ServerListFragment) getFragmentManager().findFragmentById(R.id.container);
        if (serverListFragment == null) {
            serverListFragment = new ServerListFragment();
            getFragmentManager().beginTransaction().add(R.id.container, serverListFragment).commit();
        }
    }

    /** The server list's connect progress: the drawer stays closed while it shows. */
    public void setConnecting(boolean connecting) {
        this.connecting = connecting;
        setLoadingState(connecting);
    }

    public void setLoadingState(boolean loading) {
        if (drawerFragment != null && drawerFragment.drawerLayout != null) {
            drawerFragment.drawerLayout.setDrawerLockMode(loading
                    ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    /** Redraws the server list from the saved computers. */
    public void updateViews() {
        if (serverListFragment != null) {
            serverListFragment.updateEmptyState();
        }
    }

    /** A row's menu button: the list's context menu (ServerListFragment) opens for that row. */
    @Override
    public void openCM(View view) {
        openContextMenu(view);
    }

    /** The row's context menu is gone: taps on the server list act again. */
    @Override
    public void onContextMenuClosed(android.view.Menu menu) {
        super.onContextMenuClosed(menu);
        if (serverListFragment != null) {
            serverListFragment.menuCreated = false;
        }
    }

    /** Add computer and the setup wizard; ServerListFragment handles them. */
    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        getMenuInflater().inflate(R.menu.menu_server_list, menu);
        return super.onCreateOptionsMenu(menu);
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
