package velnetec.android.vlcmobileremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.tasks3.RemoteControlFragment;
import remote.PlaybackSettings;
import velnetec.android.vlcmobileremote.testing.AppState;
import velnetec.android.vlcmobileremote.testing.VlcPeer;

/**
 * The walk from the start on a phone of 360 by 740 dp, drawn with native graphics so that sizes are
 * real: the first-run sheet and the wizard, the launcher's drawer and the screens it opens, the add
 * screen, and the remote screen of the computer added there with its tabs, the VLC page and its
 * pages, and the PC program pages. On each, every control it shows (a view that takes taps, a text
 * with words, a view with an id) has a size, lies inside the window unless a list or pager scrolls
 * it there, and is the view that a finger on its centre reaches; the walk goes on by those taps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreensWalkTest {
    @Rule public final AppState appState = new AppState();
    final List<org.robolectric.android.controller.ActivityController<?>> opened = new ArrayList<>();

    @Test
    public void everyScreenWithinReachOfTheStartFitsAPhone() throws Exception {
        VlcPeer vlc = new VlcPeer("secret");
        vlc.bodies.put("/requests/status.json", "{\"version\":\"3.0.18\",\"state\":\"playing\",\"volume\":256,\"time\":30,"
                + "\"length\":600,\"rate\":1,\"information\":{\"category\":{\"meta\":{\"title\":\"Big Buck Bunny\"}}}}");
        try {
            walk(vlc);
        } finally {
            for (org.robolectric.android.controller.ActivityController<?> c : opened) c.pause().stop().destroy();
            PlaybackSettings.DEFAULT.disconnect();
            vlc.close();
        }
    }

    private void walk(VlcPeer vlc) throws Exception {
        // First start: the sheet of systems; Linux opens the setup wizard.
        MainActivity main = open(MainActivity.class, null);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        fits("setup sheet", sheet);
        RecyclerView systems = sheet.findViewById(R.id.bottom_sheet_recycler_view);
        touch(systems, systems.getChildAt(2));
        SetupWizardActivity wizard = open(SetupWizardActivity.class, next(main));
        for (int page = 0; page < wizard.pages.getCount(); page++) {
            wizard.pager.setCurrentItem(page, false); // a swipe
            idle(300);
            fits("wizard page " + page, wizard);
        }

        // The launcher's drawer and the settings and premium screens it opens.
        fits("launcher", main);
        tap(navigationButton(main));
        fits("drawer", main);
        tap(main.findViewById(R.id.drawer_settings));
        fits("settings", open(InfoActivity.class, next(main)));
        tap(navigationButton(main));
        tap(main.findViewById(R.id.buy_button));
        fits("premium", open(BuyPremiumActivity.class, next(main)));

        // Add computer: the form, then the list with the computer saved there.
        tap(main.findViewById(R.id.action_add_server));
        AddComputerActivity add = open(AddComputerActivity.class, next(main));
        fits("add computer", add);
        add.passwordField.setText("Desk");
        add.octet1Field.setText("127");
        add.octet4Field.setText("1");
        add.usernameField.setText("secret");
        add.portField.setText(Integer.toString(vlc.port()));
        tap(add.findViewById(R.id.save_button));
        assertTrue(add.isFinishing());
        opened.get(0).pause().stop().restart().resume();
        idle(500);
        fits("computer list", main);

        // The remote screen of that computer: the PC pane's tabs, then the VLC page and its pages.
        RecyclerView computers = main.findViewById(R.id.my_recycler_view);
        touch(computers, computers.getChildAt(0));
        RemoteControlActivity remote = open(RemoteControlActivity.class, next(main));
        AppState.waitFor(() -> PlaybackSettings.DEFAULT.statusReceived, 100);
        idle(500);
        for (int tab : new int[] {R.id.menu_remote, R.id.menu_remote_browse, R.id.menu_playlist, R.id.menu_system_power}) {
            tap(remote.findViewById(tab));
            fits("PC tab " + name(remote.findViewById(tab)), remote);
        }
        // the power tab's gated button and the pane's mouse settings open dialogs
        tap(remote.findViewById(R.id.system_power_power_button));
        dialog("power dialog");
        tap(remote.findViewById(R.id.menu_remote));
        tap(remote.browseListener.getView().findViewById(R.id.mouse_settings_button));
        dialog("mouse settings");
        tap(remote.findViewById(R.id.menu_tools));
        fits("VLC page", remote);
        View controls = ((RemoteControlFragment) remote.pagerFragment.viewPager.getAdapter()
                .instantiateItem(remote.pagerFragment.viewPager, 1)).getView();
        tap(controls.findViewById(R.id.switch_toolbars));
        fits("VLC extra controls", remote);
        tap(controls.findViewById(R.id.switch_toolbars_alt));
        fits("VLC speed controls", remote);
        tap(controls.findViewById(R.id.switch_toolbars_alt)); // back to the first row
        tap(controls.findViewById(R.id.media_button_prev));
        fits("browse page", remote);
        tap(remote.tabStrip.getChildAt(1));
        fits("playlist page", remote);

        // The program list and each program's page.
        tap(remote.findViewById(R.id.menu_tools));
        assertEquals(View.VISIBLE, remote.remoteContainer.getVisibility());
        fits("program list", remote);
        int programs = remote.menuGrid.getAdapter().getItemCount();
        for (int position = 0; position < programs; position++) {
            if (remote.remoteContainer.getVisibility() != View.VISIBLE) tap(remote.findViewById(R.id.menu_tools));
            remote.menuGrid.scrollToPosition(position);
            idle(300);
            touch(remote.menuGrid, remote.menuGrid.findViewHolderForAdapterPosition(position).itemView);
            fits("program " + position, remote);
        }
    }

    // ---- the checks ----

    /** The dialog on top fits; then it is closed. */
    private static void dialog(String name) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(name, dialog.isShowing());
        fits(name, dialog.getWindow().getDecorView());
        dialog.dismiss();
        idle(300);
    }

    private static void fits(String screen, Activity activity) {
        fits(screen, activity.getWindow().getDecorView());
    }

    /** Every control the window shows has a size, lies inside it or a scrolling parent, and is reached. */
    private static void fits(String screen, View root) {
        List<String> faults = new ArrayList<>();
        check(root, root, null, faults);
        if (!faults.isEmpty()) fail(screen + ": " + String.join("; ", faults));
    }

    private static void check(View root, View view, View scroller, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE) return;
        // a control: a text with words or a field, a button, a view that takes taps or that code names;
        // a text that code has not filled yet and a group of views are not
        boolean control = view instanceof TextView
                ? ((TextView) view).getText().length() > 0 || view instanceof EditText || view instanceof android.widget.Button
                : view instanceof ViewGroup ? view.isClickable() : view.isClickable() || view.getId() > 0;
        Rect box = box(view);
        Rect shown = new Rect();
        boolean centreShows = view.getGlobalVisibleRect(shown) && shown.contains(box.centerX(), box.centerY());
        if (control && (view.getWidth() == 0 || view.getHeight() == 0)) {
            faults.add(name(view) + " is 0 px");
        } else if (control && scroller == null && (!box(root).contains(box) || !centreShows)) {
            faults.add(name(view) + " is off the screen or cut off at " + box);
        } else if (view.isClickable() && centreShows) {
            View reached = reached(root, box.centerX(), box.centerY());
            if (reached == null || !(reached == view || isAncestor(view, reached) || isAncestor(reached, view))) {
                faults.add(name(view) + " is covered by " + (reached == null ? "nothing that takes taps" : name(reached)));
            }
        }
        if (view instanceof ViewGroup) {
            boolean scrolls = view instanceof android.widget.ScrollView || view instanceof android.widget.AbsListView
                    || view instanceof RecyclerView || view instanceof ViewPager;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (behindAPane((ViewGroup) view, i)) continue;
                // an open drawer covers the content behind it, as it is meant to
                if (view instanceof DrawerLayout && ((DrawerLayout) view).isDrawerOpen(GravityCompat.START)
                        && ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity == Gravity.NO_GRAVITY) continue;
                check(root, child, scrolls ? view : scroller, faults);
            }
        }
    }

    /** A child under a later one that fills the whole parent: a pane that code shows over it. */
    private static boolean behindAPane(ViewGroup parent, int index) {
        for (int i = index + 1; i < parent.getChildCount(); i++) {
            View pane = parent.getChildAt(i);
            if (pane.getVisibility() == View.VISIBLE && pane instanceof ViewGroup && box(pane).equals(box(parent))) return true;
        }
        return false;
    }

    /** The view a touch at this point goes to, as a window hands it on: topmost child first. */
    private static View reached(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE || !box(view).contains(x, y)) return null;
        if (view instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) children.add(0, ((ViewGroup) view).getChildAt(i));
            children.sort(Comparator.comparing(View::getZ).reversed());
            for (View child : children) {
                View reached = reached(child, x, y);
                if (reached != null) return reached;
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean isAncestor(View ancestor, View view) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) if (p == ancestor) return true;
        return false;
    }

    private static Rect box(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static String name(View view) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + (view.getId() > 0 ? " " + view.getResources().getResourceEntryName(view.getId()) : "") + text;
    }

    // ---- the touches ----

    /** A tap on a control that a finger reaches: the control's own click. */
    private static void tap(View control) {
        Rect box = box(control);
        View reached = reached(control.getRootView(), box.centerX(), box.centerY());
        assertTrue(name(control) + " is not reached by a touch", reached != null && (reached == control || isAncestor(control, reached)));
        control.performClick();
        drawFrames(control.getRootView());
    }

    /** Half a second of frames drawn, which runs what slides by the frame (a drawer opening). */
    private static void drawFrames(View root) {
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 30; frame++) {
            idle(17);
            root.draw(canvas);
        }
    }

    /** A finger on a list row, through the list's own touch handling. */
    private static void touch(RecyclerView list, View row) {
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(500);
    }

    private static View navigationButton(Activity activity) {
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) return toolbar.getChildAt(i);
        }
        throw new AssertionError("no navigation button");
    }

    private static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(type, intent).setup().visible();
        opened.add(c);
        idle(500);
        return c.get();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
