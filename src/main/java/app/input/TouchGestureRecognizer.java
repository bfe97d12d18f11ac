/*
 * Turns raw touches on a touch pad view into mouse actions for a MouseActionListener. The
 * constructor registers the recognizer as the view's touch listener and builds a GestureDetector
 * with a kind 0 GestureListener. Every event goes to that detector first, which reports taps,
 * double taps and long presses; onTouch itself handles moves, two-finger scrolls and the
 * two-finger right click. The flags moved, multiTouch and tripleTouch last for one gesture and are
 * cleared when the last finger lifts; moved is also read by the GestureListener to suppress a long
 * press after movement.
 */
package app.input;

import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.support.ActivityContext;

public final class TouchGestureRecognizer implements View.OnTouchListener {
   /**
    * Set once the finger has drifted more than 2 pixels from where it went down.
    */
   public boolean moved = false;
   /**
    * Set after a two-finger scroll or right click; it blocks one-finger moves until the gesture
    * ends.
    */
   public boolean multiTouch = false;
   /**
    * Set when a finger lifts from a motionless three-finger touch, so that the following
    * two-finger lift does not right-click.
    */
   public boolean tripleTouch = false;
   /**
    * Last position used for deltas; reset to 0 on finger-up and set again on the next down.
    */
   public float lastX = 0.0F;
   public float lastY = 0.0F;
   public final View view;
   public final MouseActionListener callback;
   public final Context context;
   public final GestureDetector detector;

   public final boolean onTouch(View v, MotionEvent e) {
      this.detector.onTouchEvent(e);
      // The masked action codes follow MotionEvent: 0 is down, 1 up, 2 move, and 6 a pointer
      // lifting while others stay down.
      switch(e.getActionMasked()) {
      case 0:
         this.lastX = e.getX();
         this.lastY = e.getY();
         break;
         case 6:
            // During a pointer-up the count still includes the lifting finger, so 2 means one of
            // two fingers is leaving. Example: a motionless three-finger tap sets tripleTouch at
            // the first lift and clears it at the second, with no right click.
            if (e.getPointerCount() == 2 && !this.moved) {
               if (!this.tripleTouch) {
                  this.multiTouch = true;
                  this.callback.clickRight();
               }

               this.tripleTouch = false;
               return false;
            }

            if (e.getPointerCount() == 3 && !this.moved) {
               this.tripleTouch = true;

               return false;
            }
            break;

         case 2:
            float xPos = e.getX();
            float yPos = e.getY();
            // The 2-pixel check is made against the down position; once it passes, every later
            // move is forwarded.
            if (!this.moved && (Math.abs(this.lastX - xPos) > 2.0F || Math.abs(this.lastY - yPos) > 2.0F)) {
               this.moved = true;
            }

            if (this.moved) {
               // Deltas are previous minus current, so moving right by 5 gives deltaX -5, which
               // moveBy negates back for the pointer.
               float deltaX = this.lastX - xPos;
               float deltaY = this.lastY - yPos;
               float deltaX2 = xPos - this.lastX;
               float deltaY2 = yPos - this.lastY;
               this.lastX = xPos;
               this.lastY = yPos;
               if (e.getPointerCount() == 1 && !this.multiTouch) {
                  this.callback.moveBy(deltaX, deltaY, e.getPointerCount());
                  return false;
               }

               if (e.getPointerCount() == 2) {
                  this.multiTouch = true;
                  // Two-finger scrolls keep only the dominant axis of each event.
                  if (Math.abs(deltaX2) > Math.abs(deltaY2)) {
                     this.callback.moveBy(deltaX, 0.0F, e.getPointerCount());
                  } else {
                     this.callback.moveBy(0.0F, deltaY, e.getPointerCount());
                  }
               }

               return false;
            }
            break;
         case 1:
            this.multiTouch = false;
            this.tripleTouch = false;
            this.moved = false;
            this.lastX = 0.0F;
            this.lastY = 0.0F;
      }

      // Returning true for down keeps the view receiving the rest of the gesture.
      return true;
   }

   public TouchGestureRecognizer(ActivityContext context, View touchPad, MouseActionListener callback) {
      if (touchPad == null) {
         Log.d("Gesture Recognizer", "Must pass a View");
         // A missing view fails construction with ExceptionInInitializerError after logging.
         throw new ExceptionInInitializerError();
      }

      this.view = touchPad;
      this.callback = callback;
      this.context = context;
      // The context is also reached through the GestureListener, which casts it to Activity to
      // measure the display on a double tap.
      this.detector = new GestureDetector((Context)this.context, new GestureListener(this, 0));
      touchPad.setOnTouchListener((View.OnTouchListener)this);
   }
}
