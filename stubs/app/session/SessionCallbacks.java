/* Stand-in for a Play services lifecycle callback under the name the code uses. */
package app.session;

import android.os.Bundle;

public interface SessionCallbacks {
    void create(Bundle savedState);

    void start();

    void resume();

    void complete();
}
