/* Stand-in for Play Core's review-flow ResultReceiver under the name the app's code uses. */
package H3;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import T2.i_2;

public class c_2 extends ResultReceiver {
    public final i_2 source;

    public c_2(Handler handler, i_2 source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.b(null);
    }
}
