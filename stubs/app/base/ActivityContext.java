/* Stand-in for AppCompat's AppCompatActivity under the name the settings and credits fragments
   use: getTitleBar() is getSupportActionBar(), setTitleText its setTitle. */
package app.base;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class ActivityContext extends AppCompatActivity {
    /** getSupportActionBar under its renamed name. */
    public TitleBar getTitleBar() {
        return new TitleBar(getSupportActionBar());
    }

    /** The support action bar as these fragments call it. */
    public static final class TitleBar {
        public final ActionBar actionBar;

        public TitleBar(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        public void setTitleText(CharSequence title) {
            if (actionBar != null) {
                actionBar.setTitle(title);
            }
        }
    }
}
