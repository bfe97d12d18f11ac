package velnetec.android.vlcmobileremote.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import velnetec.android.vlcmobileremote.R;

/**
 * The navigation drawer beside a screen's content: its header and entries.
 */
public class NavigationDrawerFragment extends Fragment {
    /** The connected computer's name, shown in the drawer. */
    public String serverName;
    public DrawerLayout drawerLayout;
    public View drawerView;
    public ActionBarDrawerToggle drawerToggle;
    /** Whether the drawer may be swiped open; the remote screen's page listener sets it. */
    public boolean swipeEnabled = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        // The buy entry: the purchases screen for buyers, the buy screen for everyone else.
        View buyButton = view.findViewById(R.id.buy_button);
        buyButton.setVisibility(View.VISIBLE);
        buyButton.setOnClickListener(new app.callbacks.ClickDispatcher(2, this));
        // The settings entry: the settings screen (InfoActivity); the drawer closes behind it.
        view.findViewById(R.id.drawer_settings).setOnClickListener(v -> {
            startActivity(new android.content.Intent(getActivity(), velnetec.android.vlcmobileremote.InfoActivity.class));
            drawerLayout.closeDrawer(drawerView);
        });
        // The list of the remote's programs (IconMenuAdapter); an entry's tap only closes the
        // drawer, the hosts' item callback holds nothing more.
        android.widget.ListView list = view.findViewById(R.id.drawer_list_view);
        list.setAdapter(new app.ui.IconMenuAdapter((app.support.ActivityContext) getActivity()));
        list.setOnItemClickListener((parent, item, position, id) -> drawerLayout.closeDrawer(drawerView));
        return view;
    }

    /** Joins the drawer to its layout and to the activity's action bar toggle. */
    public void setUp(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
        this.drawerView = getView();
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            activity.getSupportActionBar().setHomeButtonEnabled(true);
        }
        drawerToggle = new ActionBarDrawerToggle(activity, drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
    }

    /** The activity the drawer belongs to. */
    public android.content.Context getHostContext() {
        return getActivity();
    }

    public boolean isDrawerOpen() {
        return drawerLayout != null && drawerLayout.isDrawerOpen(drawerView);
    }
}
