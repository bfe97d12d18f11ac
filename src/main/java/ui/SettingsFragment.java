package ui;

import android.app.Fragment;

/**
 * The settings fragment as ActionRunnable kinds 19 and 20 see it: only its activity is read. The
 * full settings screen of this version is app.ui2.SettingsFragment (same role); point these
 * kinds at it once that file is built.
 */
public class SettingsFragment extends Fragment {
}
