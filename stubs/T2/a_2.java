/* Stand-in for androidx GestureDetectorCompat under the name the app's code uses (the real class
   is final, so this one holds it; w = onTouchEvent). */
package T2;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.view.GestureDetectorCompat;

public class a_2 {
    public final GestureDetectorCompat detector;

    public a_2(Context context, GestureDetector.OnGestureListener listener) {
        this.detector = new GestureDetectorCompat(context, listener);
    }

    public boolean w(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
