package q3;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

/**
 * The bottom navigation's item listener under the name the remote screen's callback implements
 * (Material's NavigationBarView.OnItemSelectedListener).
 */
public interface o_2 extends NavigationBarView.OnItemSelectedListener {
}
