/* Stand-in for AppCompat's ActionBar under the renamed members the app's code calls (through ActivityContext.w()). */
package app.support;

import androidx.appcompat.app.ActionBar;

/** z: home-as-up, A: home button, D: show, F/G: title. A screen without an action bar ignores them. */
public class ActionBarHandle {
    public final ActionBar bar;

    public ActionBarHandle(ActionBar bar) {
        this.bar = bar;
    }

    public void z(boolean enabled) {
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(enabled);
        }
    }

    public void A(boolean enabled) {
        if (bar != null) {
            bar.setHomeButtonEnabled(enabled);
        }
    }

    public void D() {
        if (bar != null) {
            bar.show();
        }
    }

    public void F(int titleId) {
        if (bar != null) {
            bar.setTitle(titleId);
        }
    }

    public void G(CharSequence title) {
        if (bar != null) {
            bar.setTitle(title);
        }
    }

    /** setHomeEnabled: whether the title is shown (setDisplayShowTitleEnabled). */
    public void setHomeEnabled(boolean enabled) {
        if (bar != null) {
            bar.setDisplayShowTitleEnabled(enabled);
        }
    }

    public void setBarTitle(CharSequence title) {
        G(title);
    }
}
