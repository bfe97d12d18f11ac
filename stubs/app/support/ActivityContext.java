package app.support;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for AppCompat's AppCompatActivity under the name the app's code uses.
 */
public class ActivityContext extends app.base.ActivityContext {
    /** getSupportFragmentManager under another renamed name. */
    public androidx.fragment.app.FragmentManager getFragmentHost() {
        return getSupportFragmentManager();
    }

    /** The action bar's home button (getSupportActionBar). */
    public ActionBarHelper getActionBarHelper() {
        return new ActionBarHelper(getSupportActionBar());
    }

    /** getSupportActionBar's home-as-up switch under its renamed name. */
    public static final class ActionBarHelper {
        public final androidx.appcompat.app.ActionBar actionBar;

        public ActionBarHelper(androidx.appcompat.app.ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        public void setHomeShown(boolean shown) {
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(shown);
            }
        }
    }

    /** getSupportFragmentManager under its renamed name. */
    public androidx.fragment.app.FragmentManager getSupportManager() {
        return getSupportFragmentManager();
    }

    /** getSupportFragmentManager under its renamed name, as the app's fragment handle. */
    public app.runnable.ViewHandle x() {
        return new app.runnable.ViewHandle(getSupportFragmentManager());
    }

    /** setSupportActionBar under its renamed name. */
    public void E(androidx.appcompat.widget.Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** getSupportActionBar under its renamed name, with the renamed ActionBar members. */
    public ActionBarHandle w() {
        return new ActionBarHandle(getSupportActionBar());
    }

    /** getSupportActionBar under its other renamed name (used by the remote screen's page listener). */
    public ActionBarHandle getSupportBar() {
        return w();
    }
}
