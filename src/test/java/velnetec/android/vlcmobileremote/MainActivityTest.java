/*
 * Launches the launcher activity under Robolectric with the test's app state and checks its first
 * screen: the drawer layout and its fragment, the default theme, the server list fragment in the
 * container showing its empty view, and the drawer's program list.
 */
package velnetec.android.vlcmobileremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui2.ServerListFragment;
import velnetec.android.vlcmobileremote.testing.AppState;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule public final AppState appState = new AppState();
    @Test
    public void launcherShowsTheEmptyServerListWithTheDrawer() {
        // setup() runs create, start and resume, so the fragments are attached and the views exist
        // before the checks.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.drawer_layout));
        assertTrue(activity.drawerFragment.isAdded());
        // theme_chooser_key defaults to "1", the default dark theme.
        assertEquals(R.style.AppTheme, activity.getThemeResId());

        ServerListFragment list = (ServerListFragment) activity.getFragmentManager().findFragmentById(R.id.container);
        assertNotNull(list);
        // The list has no computers at this point, so its empty view is the one shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.server_list_empty).getVisibility());

        // The drawer lists the programs; the last one is for paying or rewarded users only.
        ListView entries = activity.findViewById(R.id.drawer_list_view);
        assertEquals(View.VISIBLE, entries.getVisibility());
        String[] labels = activity.getResources().getStringArray(R.array.app_labels);
        // The list has one row fewer than the label array; for example, 6 labels would give 5
        // rows.
        assertEquals(labels.length - 1, entries.getCount());
        // The first row is built through the adapter itself, so the check does not depend on the
        // list having laid that row out.
        assertEquals(labels[0], ((TextView) entries.getAdapter().getView(0, null, entries).findViewById(R.id.label)).getText().toString());
    }
}
