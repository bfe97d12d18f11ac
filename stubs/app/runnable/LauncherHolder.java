/* Stand-in for the Activity Result API's ActivityResultLauncher holder under the name the app's
   code uses. */
package app.runnable;

import androidx.activity.result.ActivityResultLauncher;

public final class LauncherHolder {
    public final ActivityResultLauncher launcher;

    public LauncherHolder(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public void launch(Object input) {
        launcher.launch(input);
    }
}
