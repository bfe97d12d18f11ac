/*
 * Controls the navigation drawer's toolbar indicator. The constructor picks a ToggleDelegate for
 * the host activity and builds an ArrowDrawable from that delegate's themed context. syncState
 * reads the start-edge drawer to set the arrow and content description on the delegate.
 * toggleDrawer calls into the same DrawerLayout for the start gravity and respects its lock mode.
 */
package app.ui2;

import velnetec.android.vlcmobileremote.R;

import app.actionbar.ActionBarHelper;
import app.compat.ActionBarHelperAdapter;
import app.compat.ActivityContext;
import app.compat.AlertBuilder;
import app.compat.DelegateProvider;
import app.compat.ToggleDelegate;
import app.drawable.ArrowDrawable;
import app.drawer.ToggleController;

import velnetec.android.vlcmobileremote.fragments.NavigationDrawerFragment;

import android.util.Log;
import android.view.View;

import androidx.core.view.GravityCompat;
import app.drawer.DrawerLayout;

public final class DrawerToggleHelper implements ToggleController {
    public final ToggleDelegate drawerIndicator;
    public boolean arrowAnimating;

    public final NavigationDrawerFragment drawerFragment;

    public final ArrowDrawable arrowDrawable;
    public final DrawerLayout drawerLayout;

    public final int openContentDescRes;
    public final int closeContentDescRes;

    /**
     * Construct a new helper for toggling the navigation drawer.
     *
     * @param drawerFragmentP - Fragment that owns the drawer.
     * @param activity        - Activity that provides the toggle delegate.
     * @param drawerLayout    - Navigation drawer for toggling.
     */
    public DrawerToggleHelper(final NavigationDrawerFragment drawerFragmentP, final ActivityContext activity, final DrawerLayout drawerLayout) {
        drawerFragment = drawerFragmentP;
        this.arrowAnimating = false;
        // Activities that are a DelegateProvider supply their own drawer delegate, which is
        // wrapped in an adapter; all others get an ActionBarHelper. The delegate must exist before
        // arrowDrawable, because the drawable takes its themed context.
        if (activity instanceof DelegateProvider) {
            AlertBuilder ab = (AlertBuilder) activity.getDrawerDelegate();
            drawerIndicator = new ActionBarHelperAdapter(ab, 2);
        } else {
            drawerIndicator = new ActionBarHelper(activity);
        }

        this.drawerLayout = drawerLayout;
        this.openContentDescRes = R.string.app_drawer_toggle;
        this.closeContentDescRes = R.string.app_drawer_toggle;
        this.arrowDrawable = new ArrowDrawable(drawerIndicator.getThemedContext());

        drawerIndicator.getThemeUpIndicator();
    }

    /**
     * Set the arrow to be progress amount between the drawer icon and up arrow.
     *
     * @param progress The progress amount from 0 to 1.
     */
    public final void setArrowProgress(float progress) {
        // The mirror flag changes only at exactly 1 (set) or exactly 0 (cleared), so a value such
        // as 0.4 keeps the last orientation. invalidateSelf runs only when the flag flips, while
        // setProgress runs on every call.
        ArrowDrawable arrow = arrowDrawable;
        if (progress == 1) {
            if (!arrow.verticalMirror) {
                arrow.verticalMirror = true;
                arrow.invalidateSelf();
            }
        } else if (progress == 0) {
            if (arrow.verticalMirror) {
                arrow.verticalMirror = false;
                arrow.invalidateSelf();
            }
        }
        arrow.setProgress(progress);
    }

    public final void syncState() {
        DrawerLayout dl = drawerLayout;
        View view = dl.e(GravityCompat.START);
        // Progress is 1 when DrawerLayout.n holds for the start-edge view and 0 otherwise,
        // including when dl.e returns null.
        setArrowProgress((view != null ? DrawerLayout.n(view) : false) ? 1f : 0f);
        View view1 = dl.e(GravityCompat.START);
        int res = (view1 != null ? DrawerLayout.n(view1) : false) ? closeContentDescRes : openContentDescRes;

        ToggleDelegate adapter = drawerIndicator;
        // Here arrowAnimating works as a logged-once flag, so the warning appears at most once.
        // The indicator is set either way.
        if (!arrowAnimating && !adapter.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon" + " is not visible. You may need to call" + " actionbar.setDisplayHomeAsUpEnabled(true);");
            arrowAnimating = true;
        }
        adapter.setUpIndicator(arrowDrawable, res);
    }

    public final void toggleDrawer() {
        int lockMode;
        View view;
        DrawerLayout dl = drawerLayout;
        // A LOCKED_OPEN drawer that passes p still reaches q, because only LOCKED_CLOSED blocks
        // that branch. A LOCKED_CLOSED drawer that fails p gets no call at all.
        lockMode = dl.h(GravityCompat.START);
        view = dl.e(GravityCompat.START);

        if ((view != null ? DrawerLayout.p(view) : false) && lockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            dl.b(GravityCompat.START);
        } else if (lockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            dl.q(GravityCompat.START);
        }
    }
}
