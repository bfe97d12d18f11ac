/* Stand-in for the Mobile Ads mediation failure callback under the name the code uses. */
package app.callback;

import app.core.AdError;

public interface FailureCallback {
    void onFailure(AdError adError);
}
