package velnetec.android.vlcmobileremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherShowsTheDrawerAndTheChosenTheme() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.drawer_layout));
        assertTrue(activity.drawerFragment.isAdded());
        // theme_chooser_key defaults to "1", the default dark theme.
        assertEquals(R.style.AppTheme, activity.getThemeResId());
    }
}
