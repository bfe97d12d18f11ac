/* Stand-in for a Play asset-pack internal service part under the name the code uses. */
package app.background;

import android.os.Handler;

import app.provider.Provider;

public class PlayerState {
    public ProductsResponse response;
    public Handler handler;
    public Provider senderProvider;
}
