/* Stand-in for the AndroidX SavedStateProvider under the name the code uses. */
package app.savedstate;

import android.os.Bundle;

public interface StateProvider {
    Bundle saveState();
}
