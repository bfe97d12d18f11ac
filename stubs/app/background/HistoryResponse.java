/* Stand-in for a Play asset-pack internal service part under the name the code uses. */
package app.background;

import android.os.Handler;

public class HistoryResponse {
    public Handler handler;
}
