/*
 * Turns GestureDetector callbacks into actions in one of two modes chosen by kind. With kind 0 the
 * listener is a TouchGestureRecognizer, and taps, double taps and long presses go to its
 * MouseActionListener callback, while scrolls and flings do nothing. Any other kind treats the
 * listener as a GestureTouchListener. In that mode taps, double taps and long presses send
 * playback commands through PlaybackSettings.DEFAULT when VMRApplication.hasGestureAccess() allows
 * it; otherwise they build a P_2 and call onGestureLocked on the activity. Scrolls in that mode
 * keep their state in fields of the GestureTouchListener and report a gesture code and a step to
 * its wrapper.
 */
package app.input;

import velnetec.android.vlcmobileremote.GestureControlActivity;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.GestureTouchListener;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.P_2;

import com.google.android.gms.internal.ads.oq;

import remote.PlaybackSettings;

import app.tasks2.TypedWrapper;

public final class GestureListener implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
   /**
    * Selects the behaviour of every callback: 0 for the TouchGestureRecognizer mouse pad, any
    * other value for the GestureTouchListener playback pad.
    */
   public final int kind;
   /**
    * Cast to TouchGestureRecognizer or GestureTouchListener according to kind, so the constructor
    * arguments must match each other.
    */
   public final View.OnTouchListener listener;

   private final void onUnhandledEvent(MotionEvent e) {
   }

   private final void onUnhandledGesture(MotionEvent e) {
   }

   /**
    * With kind 0 a left double click is always sent, and a left-side double tap is reported as
    * well; the other kind steps the playlist back or forward depending on the side tapped.
    */
   public final boolean onDoubleTap(MotionEvent e) {
      switch(this.kind) {
      case 0:
         ((TouchGestureRecognizer)this.listener).callback.clickLeftDouble();
         DisplayMetrics displayMetrics = new DisplayMetrics();
         ((Activity)((TouchGestureRecognizer)this.listener).context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
         // The halfway mark uses integer division of the display width, so on a display 1081
         // pixels wide a tap at x 540.5 already counts as the right side.
         if (e.getX() < (float)(displayMetrics.widthPixels / 2)) {
            ((TouchGestureRecognizer)this.listener).callback.onLeftDoubleTap();
         }

         return false;
      default:
         GestureTouchListener touchListener = (GestureTouchListener)this.listener;
         Log.d(((GestureControlActivity)touchListener.wrapper.target).logTag, "onDoubleTap");
         DisplayMetrics metrics = new DisplayMetrics();
         ((Activity)touchListener.context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
         // The left half goes to the previous playlist entry and the right half to the next; each
         // sent command is followed by disconnectIfConnected on the activity.
         if (e.getX() < (float)(metrics.widthPixels / 2)) {
            GestureControlActivity activity = (GestureControlActivity)touchListener.wrapper.target;
            Log.d(activity.logTag, "onDoubleTapAtTheLeftSide");
            if (VMRApplication.hasGestureAccess()) {
               PlaybackSettings.DEFAULT.sendCommand("command=pl_previous");
               activity.disconnectIfConnected();
            } else {
               // Without gesture access nothing is sent; P_2 is built from the activity and
               // onGestureLocked is called instead.
               new P_2(activity, oq.i(activity).a("gesturecontrols"));
               activity.onGestureLocked();
            }
         } else {
            GestureControlActivity activity = (GestureControlActivity)touchListener.wrapper.target;
            Log.d(activity.logTag, "onDoubleTapAtTheRightSide");
            if (VMRApplication.hasGestureAccess()) {
               PlaybackSettings.DEFAULT.sendCommand("command=pl_next");
               activity.disconnectIfConnected();
            } else {
               new P_2(activity, oq.i(activity).a("gesturecontrols"));
               activity.onGestureLocked();
            }
         }

         return false;
      }
   }

   public final boolean onDoubleTapEvent(MotionEvent e) {
      switch(this.kind) {
      default:
         return false;
      }
   }

   public final boolean onDown(MotionEvent e) {
      switch(this.kind) {
      case 0:
         return false;
      default:
         return false;
      }
   }

   public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      switch(this.kind) {
      case 0:
         return false;
      default:
         // A fling matches when it covers more than 10 pixels along an axis at a speed above 200
         // along that same axis; false is returned whether it matches or not.
         if (e1.getX() - e2.getX() > 10.0F && Math.abs(velocityX) > 200.0F || e2.getX() - e1.getX() > 10.0F && Math.abs(velocityX) > 200.0F || e1.getY() - e2.getY() > 10.0F && Math.abs(velocityY) > 200.0F || e2.getY() - e1.getY() > 10.0F && Math.abs(velocityY) > 200.0F) {
            // flings are recognised but not acted on
         }

         return false;
      }
   }

   /**
    * With kind 0 the left button is held only if the recognizer has not seen the finger move; the
    * other kind sends the fullscreen command under the same access check as taps.
    */
   public final void onLongPress(MotionEvent e) {
      switch(this.kind) {
      case 0:
         if (!((TouchGestureRecognizer)this.listener).moved) {
            ((TouchGestureRecognizer)this.listener).callback.pressLeft();
         }

         return;
      default:
         TypedWrapper wrapper = ((GestureTouchListener)this.listener).wrapper;
         boolean allowed = VMRApplication.hasGestureAccess();
         GestureControlActivity activity = (GestureControlActivity)wrapper.target;
         if (allowed) {
            PlaybackSettings.DEFAULT.sendCommand("command=fullscreen");
            activity.disconnectIfConnected();
         } else {
            new P_2(activity, oq.i(activity).a("gesturecontrols"));
            activity.onGestureLocked();
         }
      }
   }

   /**
    * Turns the drag into a code on its dominant axis and passes it, with the stored step, to
    * handleRemoteKey. The first event after scrollStartPending is set fixes the step and the
    * reference offsets lastScrollX and lastScrollY.
    */
   public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      switch(this.kind) {
      case 0:
         return false;
      default:
         // Offsets are measured from e1, the down event of the gesture, not from the previous
         // scroll event, so they keep growing over the whole drag.
         float dx = e2.getX() - e1.getX();
         float dy = e2.getY() - e1.getY();
         float absX = Math.abs(dx);
         float absY = Math.abs(dy);
         GestureTouchListener touchListener = (GestureTouchListener)this.listener;
         // gesture code: pointer count times ten plus a direction digit
         int key;
         if (absX > absY) {
            // Travel is taken before the reference is updated below, so on the first event it is
            // the full distance from the previous reference.
            int travel = (int)Math.abs(touchListener.lastScrollX - dx);
            if (touchListener.scrollStartPending) {
               touchListener.scrollStartPending = false;
               // Example: with lastScrollX 0 and dx 30 the step is 30/3+1 = 11, and since 11/5 = 2
               // it becomes 2*11 = 22; dx 9 gives 4, which stays 4.
               touchListener.scrollStep = (int)(Math.abs(touchListener.lastScrollX - dx) / 3.0F) + 1;
               int step = touchListener.scrollStep;
               if (step / 5 >= 1) {
                  touchListener.scrollStep = step / 5 * step;
               }

               touchListener.lastScrollX = dx;
               touchListener.lastScrollY = dy;
            }

            // Horizontal drags of 10 pixels or less send nothing, although by this point the step
            // has already been fixed.
            if (!(Math.abs(dx) > 10.0F)) {
               return false;
            }

            float lastHorizontal = touchListener.lastHorizontal;
            // Moving right means dx grew past the last recorded value, and moving left means it
            // shrank; an unchanged dx, or a vertical flag already set, gives no code. No direction
            // flag is cleared in this method, so a drag that has gone vertical cannot turn
            // horizontal here.
            if (dx > lastHorizontal && !touchListener.scrollingUp && !touchListener.scrollingDown) {
               touchListener.lastHorizontal = dx;
               touchListener.scrollingRight = true;
               // Pointer modes exclude each other: one finger only while no two- or three-finger
               // scroll is flagged, two only while one-finger movement and three-finger mode are
               // unset, and three only while neither of the others is set.
               if (e2.getPointerCount() == 1 && !touchListener.twoFingerActive && !touchListener.threeFingerActive) {
                  touchListener.moved = true;
                  // One-finger codes wait until the drag is more than 5 pixels from the reference;
                  // for example, reference 12 and dx 16 give travel 4, and nothing is sent.
                  if (travel <= 5) {
                     return false;
                  }

                  // One finger moving right gives 1*10+2 = 12; the units digit is 1 for up, 2 for
                  // right, 3 for down and 4 for left.
                  key = 12;
               } else if (e2.getPointerCount() == 2 && !touchListener.moved && !touchListener.threeFingerActive) {
                  touchListener.twoFingerActive = true;
                  key = 22;
               } else {
                  if (e2.getPointerCount() != 3 || touchListener.twoFingerActive || touchListener.moved) {
                     return false;
                  }

                  touchListener.threeFingerActive = true;
                  key = 32;
               }
            } else {
               if (!(dx < lastHorizontal) || touchListener.scrollingUp || touchListener.scrollingDown) {
                  return false;
               }

               touchListener.lastHorizontal = dx;
               touchListener.scrollingLeft = true;
               if (e2.getPointerCount() == 1 && !touchListener.twoFingerActive && !touchListener.threeFingerActive) {
                  touchListener.moved = true;
                  if (travel <= 5) {
                     return false;
                  }

                  key = 14;
               } else if (e2.getPointerCount() == 2 && !touchListener.moved && !touchListener.threeFingerActive) {
                  touchListener.twoFingerActive = true;
                  key = 24;
               } else {
                  if (e2.getPointerCount() != 3 || touchListener.twoFingerActive || touchListener.moved) {
                     return false;
                  }

                  touchListener.threeFingerActive = true;
                  key = 34;
               }
            }
         } else {
            // Unlike the horizontal branch, vertical drags check the 10-pixel threshold before the
            // step is fixed.
            if (!(Math.abs(dy) > 10.0F)) {
               return false;
            }

            int travel = (int)Math.abs(touchListener.lastScrollY - dy);
            if (touchListener.scrollStartPending) {
               touchListener.scrollStartPending = false;
               // The vertical step is a tenth of the distance with a floor of 1: a distance of 45
               // gives 4, and a distance of 8 gives 0, which is raised to 1.
               touchListener.scrollStep = (int)(Math.abs(touchListener.lastScrollY - dy) / 10.0F);
               if (touchListener.scrollStep < 1) {
                  touchListener.scrollStep = 1;
               }

               touchListener.lastScrollX = dx;
               touchListener.lastScrollY = dy;
            }

            float lastVertical = touchListener.lastVertical;
            if (dy > lastVertical && !touchListener.scrollingRight && !touchListener.scrollingLeft) {
               touchListener.lastVertical = dy;
               touchListener.scrollingDown = true;
               if (e2.getPointerCount() == 1 && !touchListener.twoFingerActive && !touchListener.threeFingerActive) {
                  touchListener.moved = true;
                  if (travel <= 5) {
                     return false;
                  }

                  key = 13;
               } else if (e2.getPointerCount() == 2 && !touchListener.moved && !touchListener.threeFingerActive) {
                  touchListener.twoFingerActive = true;
                  key = 23;
               } else {
                  if (e2.getPointerCount() != 3 || touchListener.twoFingerActive || touchListener.moved) {
                     return false;
                  }

                  touchListener.threeFingerActive = true;
                  key = 33;
               }
            } else {
               if (!(dy < lastVertical) || touchListener.scrollingRight || touchListener.scrollingLeft) {
                  return false;
               }

               touchListener.lastVertical = dy;
               touchListener.scrollingUp = true;
               if (e2.getPointerCount() == 1 && !touchListener.twoFingerActive && !touchListener.threeFingerActive) {
                  touchListener.moved = true;
                  if (travel <= 5) {
                     return false;
                  }

                  key = 11;
               } else if (e2.getPointerCount() == 2 && !touchListener.moved && !touchListener.threeFingerActive) {
                  touchListener.twoFingerActive = true;
                  key = 21;
               } else {
                  if (e2.getPointerCount() != 3 || touchListener.twoFingerActive || touchListener.moved) {
                     return false;
                  }

                  touchListener.threeFingerActive = true;
                  key = 31;
               }
            }
         }

         // Each qualifying scroll event makes another call, so a long drag repeats the code with
         // the step fixed when scrollStartPending was last consumed.
         touchListener.wrapper.handleRemoteKey(key, touchListener.scrollStep);
         return false;
      }
   }

   public final void onShowPress(MotionEvent e) {
      switch(this.kind) {
      default:
      }
   }

   /**
    * A tap that is not part of a double tap: kind 0 calls releaseLeft on the callback, and the
    * other kind sends the pause command under the access check.
    */
   public final boolean onSingleTapConfirmed(MotionEvent e) {
      switch(this.kind) {
      case 0:
         ((TouchGestureRecognizer)this.listener).callback.releaseLeft();
         return false;
      default:
         TypedWrapper wrapper = ((GestureTouchListener)this.listener).wrapper;
         boolean allowed = VMRApplication.hasGestureAccess();
         GestureControlActivity activity = (GestureControlActivity)wrapper.target;
         if (allowed) {
            PlaybackSettings.DEFAULT.sendCommand("command=pl_pause");
            activity.disconnectIfConnected();
         } else {
            new P_2(activity, oq.i(activity).a("gesturecontrols"));
            activity.onGestureLocked();
         }

         return false;
      }
   }

   public final boolean onSingleTapUp(MotionEvent e) {
      switch(this.kind) {
      case 0:
         return false;
      default:
         return false;
      }
   }

   /**
    * kind must match the concrete type of listener, since every callback casts it on that basis.
    */
   public GestureListener(View.OnTouchListener listener, int kind) {
      this.kind = kind;
      this.listener = listener;
   }
}
