/* Stand-in for androidx GestureDetectorCompat under the name the app's code uses (the real class
   is final, so this one holds it). */
package app.touch;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.view.GestureDetectorCompat;

public class ItemClickDetector {
    public final GestureDetectorCompat detector;

    public ItemClickDetector(Context context, GestureDetector.OnGestureListener listener) {
        this.detector = new GestureDetectorCompat(context, listener);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
