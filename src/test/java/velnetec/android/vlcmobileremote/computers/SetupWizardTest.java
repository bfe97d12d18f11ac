/*
 * Checks the first-run path from the launcher into SetupWizardActivity. Tapping Linux on the setup
 * sheet stores the chosen system and starts the wizard. The wizard must then have four pages, with
 * Linux preselected and the VLC HTTP password option in the second page's message. The test also
 * checks that the help image zooms in and back out, and that the last page refuses an incomplete
 * address. current finds the page on screen by comparing each pager child's left edge with the
 * pager's scroll offset, and text and the assertions read views through it.
 */
package velnetec.android.vlcmobileremote.computers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import velnetec.android.vlcmobileremote.MainActivity;
import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.SetupWizardActivity;
import velnetec.android.vlcmobileremote.testing.AppState;

/** On the first start the launcher offers the setup wizard for the chosen system. */
@RunWith(RobolectricTestRunner.class)
public class SetupWizardTest {
    @Rule public final AppState appState = new AppState();
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void firstStartOffersTheWizardForTheChosenSystem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks already due so the first-run sheet is showing.
        idle(0);
        RecyclerView systems = ShadowDialog.getLatestDialog().findViewById(R.id.bottom_sheet_recycler_view);
        View linux = systems.getChildAt(2);
        assertEquals("Linux", ((TextView) linux.findViewById(R.id.item_name)).getText().toString());
        float y = linux.getTop() + linux.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A 50 ms down/up pair at x 20 and the row's vertical middle is a tap on the Linux row.
        systems.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, y, 0));
        systems.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20, y, 0));
        idle(500);
        // The stored value is the tapped row's index, 2, and -1 would mean nothing was saved.
        assertEquals(2, context.getSharedPreferences("preferences", 0).getInt(SetupWizardActivity.DEFAULT_OS_KEY, -1));

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SetupWizardActivity.class.getName(), intent.getComponent().getClassName());
        SetupWizardActivity wizard = Robolectric.buildActivity(SetupWizardActivity.class, intent).setup().get();
        idle(0);
        assertEquals(4, wizard.pages.getCount());
        assertEquals("Set up the remote", text(wizard, R.id.sw_title));
        assertEquals("Linux", ((Spinner) wizard.pager.getChildAt(0).findViewById(R.id.os_select_spinner)).getSelectedItem());
        // Switching without smooth scrolling puts the page in place at once, so current finds it
        // after idling.
        wizard.pager.setCurrentItem(1, false);
        idle(0);
        assertTrue(text(wizard, R.id.sw_message).contains("--http-password"));

        // A tap zooms the page's help image in over the page, the next one back out.
        View help = current(wizard).findViewById(R.id.sw_help_image);
        assertEquals(View.VISIBLE, help.getVisibility());
        help.performClick();
        // 1.1 s of looper time lets the zoom animation finish before the visibilities are read.
        idle(1100);
        assertEquals(View.VISIBLE, current(wizard).findViewById(R.id.close_animate).getVisibility());
        assertEquals(View.INVISIBLE, current(wizard).findViewById(R.id.sw_content_layout).getVisibility());
        help.performClick();
        idle(1100);
        assertEquals(View.GONE, current(wizard).findViewById(R.id.sw_help_image_enlarged_layout).getVisibility());
        assertEquals(View.VISIBLE, current(wizard).findViewById(R.id.sw_content_layout).getVisibility());

        // The last page connects by hand; its address check refuses a bad address.
        wizard.pager.setCurrentItem(3, false);
        idle(0);
        View page = current(wizard);
        ((TextView) page.findViewById(R.id.ip_address_text)).setText("192.168.1.");
        ((TextView) page.findViewById(R.id.vlc_password_text)).setText("secret");
        page.findViewById(R.id.sw_connect_btn).performClick();
        assertEquals(context.getString(R.string.invalid_ip_address_message), ShadowToast.getTextOfLatestToast());
        // The progress layout stays hidden because no connection was started.
        assertEquals(View.GONE, page.findViewById(R.id.progressBarLayout).getVisibility());
    }

    private static View current(SetupWizardActivity wizard) {
        for (int i = 0; i < wizard.pager.getChildCount(); i++) {
            View page = wizard.pager.getChildAt(i);
            // The pager keeps the pages next to the current one as children; the page on screen is
            // the one whose left edge equals the scroll offset. For example, with a 1080 px pager
            // on item 3 the scroll is 3240 and the page at left 3240 gives 0.
            if (page.getLeft() - wizard.pager.getScrollX() == 0) return page;
        }
        // Fails when no child is aligned with the scroll position, for example while a scroll is
        // still running.
        throw new AssertionError("no current page");
    }

    private static String text(SetupWizardActivity wizard, int id) {
        return ((TextView) current(wizard).findViewById(id)).getText().toString();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
