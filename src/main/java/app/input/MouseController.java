/*
 * Sends mouse actions to the remote as JSON request lines. They are driven by a
 * TouchGestureRecognizer through MouseActionListener and by on-screen buttons through onTouch and
 * onClick. moveBy, onTouch and isAllowed first run applySettings, which resolves settings that may
 * be written under two sets of field names. Clicks and presses pass through isAllowed, which can
 * refuse them and build a P_2; moves do not. leftButtonDown, shared by pressLeft, releaseLeft and
 * the left button's touch handling, decides whether a release sends a button-up or a full click. A
 * non-null session triggers showAd after clicks and vibration in pressLeft and releaseLeft.
 */
package app.input;

import velnetec.android.vlcmobileremote.R;

import app.core.ServiceState;

import velnetec.android.vlcmobileremote.VMRApplication;

import android.os.Vibrator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.P_2;

import app.remote.RemoteController;

import app.remote.fragments.AdDisplayHelper;
import app.remote.fragments.RemoteInputFragment;

import com.google.android.gms.internal.ads.oq;
import com.google.android.gms.internal.play_billing.F0_2;

public final class MouseController implements MouseActionListener, View.OnTouchListener, View.OnClickListener {
   /**
    * Divisor for one-finger moves; larger values slow the pointer.
    */
   public int pointerSensitivity;
   /**
    * Divisor for two-finger scrolls; applySettings does not touch it.
    */
   public int scrollSensitivity;
   public boolean invertScroll;
   /**
    * True between a left press and its release, so that the release sends left_button_up instead
    * of a click.
    */
   public boolean leftButtonDown;
   /**
    * When null, isAllowed lets everything through and no ad or vibration happens.
    */
   public AdDisplayHelper session;
   // The screen set-up and the sensitivity dialog set these values under other names.
   public int moveSensitivity;
   public int mouseSensitivity;
   public boolean reverseScroll;
   public boolean reverse;
   public boolean dragging;
   public AdDisplayHelper callback;
   /**
    * Values last copied by applySettings, used to detect which alias has changed since.
    */
   private int seenMove;
   private int seenMouse;
   private boolean seenReverseScroll;
   private boolean seenReverse;

   /** Takes each value from the name it was changed under last. */
   private void applySettings() {
      // If both aliases changed since the last call, the later line wins: moveSensitivity 4 and
      // mouseSensitivity 6 give pointerSensitivity 6.
      if (moveSensitivity != seenMove) pointerSensitivity = seenMove = moveSensitivity;
      if (mouseSensitivity != seenMouse) pointerSensitivity = seenMouse = mouseSensitivity;
      if (reverseScroll != seenReverseScroll) invertScroll = seenReverseScroll = reverseScroll;
      if (reverse != seenReverse) invertScroll = seenReverse = reverse;
      // A null callback never clears session.
      if (callback != null) session = callback;
   }

   /**
    * The command is appended unescaped inside the JSON string, so it can carry extra query
    * parameters such as the move deltas; only the password is escaped, with jsonStringContent.
    */
   public static void sendCommand(String command) {
      RemoteController controller = RemoteController.INSTANCE;
      if (controller.keepAlive) {
         ServiceState params = controller.params;
         String sentTime = "\"sentTime\":\"" + System.currentTimeMillis() + "\"";
         StringBuilder builder = new StringBuilder("{\"appAuthenticationKey\":\"YOUR_APP_AUTHENTICATION_KEY\", \"password\":\"");
         F0_2.w(builder, app.runnable.TaskRunnable.jsonStringContent(controller.password), "\",", sentTime, ",\"request\":\"/requests/mouse/command?key=");
         params.sendLine(builder.append(command).append("\"}\n").toString());
      } else {
         String sentTime = "\"sentTime\":\"" + System.currentTimeMillis() + "\"";
         StringBuilder builder = new StringBuilder("{\"appAuthenticationKey\":\"YOUR_APP_AUTHENTICATION_KEY\", \"password\":\"");
         F0_2.w(builder, app.runnable.TaskRunnable.jsonStringContent(controller.password), "\",", sentTime, ",\"request\":\"/requests/mouse/command?key=");
         controller.send(builder.append(command).append("\"}\n").toString());
      }
   }

   public final boolean isAllowed() {
      applySettings();
      // Refused only when a session exists and neither full nor temporary access is granted;
      // without a session every action is allowed.
      if (this.session != null
              && !VMRApplication.hasAccess(((RemoteInputFragment) this.session.holder.target).getHostContext())
              && !VMRApplication.hasTemporaryAccess()) {
         new P_2(((RemoteInputFragment) this.session.holder.target).getHostContext(), oq.i(((RemoteInputFragment) this.session.holder.target).getHostContext()).a("mousekeyboardcontrols"));
         return false;
      } else {
         return true;
      }
   }

   public void clickLeftDouble() {
      if (!this.isAllowed()) {
         return;
      }

      sendCommand("left_button_double_click");

      if (this.session != null) {
         this.session.showAd();
      }
   }

   public void pressLeft() {
      if (!this.isAllowed()) {
         return;
      }

      // Repeated presses while the button is held send nothing, so there is one button-down per
      // release.
      if (!this.leftButtonDown) {
         this.leftButtonDown = true;
         sendCommand("left_button_down");
         if (this.session != null) {
            // The vibration lasts 10 ms and needs the shared services object to be a Vibrator.
            Vibrator vibrator = (Vibrator) VMRApplication.shared.services;
            if (vibrator.hasVibrator()) {
               vibrator.vibrate(10L);
            }
         }
      }
   }

   public void onLeftDoubleTap() {
      Log.d("DEBUG_TAG", "onDoubleTapAtTheLeftSide");
   }

   /**
    * Moves skip the access check. Example: dX 25 with pointerSensitivity 4 gives 6.25, which is
    * cast to 6 and negated to delta_x -6; since TouchGestureRecognizer passes last minus current
    * position, the negation restores the finger's own direction. Values smaller than the divisor
    * truncate to 0 and are dropped.
    */
   public void moveBy(float dX, float dY, int numPointers) {
      applySettings();
      float movementX = dX / (numPointers == 2 ? (float) scrollSensitivity : (float) pointerSensitivity);
      float movementY = dY / (numPointers == 2 ? (float) scrollSensitivity : (float) pointerSensitivity);
      // Only two-finger scrolls honour the inversion, and the cast to int happens before the
      // multiplication.
      int scrollInverted = invertScroll ? -1 : 1;
      String moveCommand;
      if (numPointers == 1) {
         moveCommand = "move_by&delta_x=" + (-(int) movementX) +
                 "&delta_y=" + (-(int) movementY);
      } else if (numPointers == 2) {
         moveCommand = "scroll_by&delta_x=" + ((int) movementX * scrollInverted) +
                 "&delta_y=" + (scrollInverted * (int) movementY);
      } else return;
      sendCommand(moveCommand);
   }

   public void clickRight() {
      if (!this.isAllowed()) {
         return;
      }

      sendCommand("right_button_click");

      if (this.session != null) {
         this.session.showAd();
      }
   }

   public void releaseLeft() {
      if (!this.isAllowed()) {
         return;
      }

      String command;
      // After a long press has held the button, the release sends button-up with vibration;
      // otherwise the tap becomes a full click.
      if (leftButtonDown) {
         leftButtonDown = false;
         command = "left_button_up";
         sendCommand(command);

         if (session != null) {
            Vibrator vibrator = (Vibrator) VMRApplication.shared.services;
            if (vibrator.hasVibrator()) {
               vibrator.vibrate(10L);
            }
         }
      } else {
         command = "left_button_click";
         sendCommand(command);
      }

      // showAd follows either outcome.
      if (session != null) {
         session.showAd();
      }
   }

   /**
    * Only the right mouse button is handled here; the left button is handled in onTouch.
    */
   public void onClick(View v) {
      if (!this.isAllowed()) {
         return;
      }

      if (v.getId() == R.id.mouse_right_button) {
         sendCommand("right_button_click");

         if (session != null) {
            session.showAd();
         }
      }
   }

   public boolean onTouch(View v, MotionEvent event) {
      applySettings();
      if (this.session != null
              && !VMRApplication.hasAccess(((RemoteInputFragment) this.session.holder.target).getHostContext())
              && !VMRApplication.hasTemporaryAccess()) {
         // The prompt is built only on finger-up, so a refused touch builds it once and not for
         // every move event.
         if (event.getAction() == 1) {
            new P_2(((RemoteInputFragment) this.session.holder.target).getHostContext(), oq.i(((RemoteInputFragment) this.session.holder.target).getHostContext()).a("mousekeyboardcontrols"));
         }
         return false;
      }

      if (v.getId() == R.id.mouse_left_button) {
         // The left button follows the finger down and up; the down event has no vibration or ad,
         // unlike pressLeft.
         if (event.getAction() == 0) {
            leftButtonDown = true;
            sendCommand("left_button_down");

         } else {
            if (event.getAction() == 1) {
               String command;
               if (leftButtonDown) {
                  leftButtonDown = false;
                  command = "left_button_up";
               } else {
                  command = "left_button_click";
               }
               sendCommand(command);

               if (session != null) {
                  session.showAd();
               }
            }
         }

      }

      // Returning false lets the view continue its own handling of the event, which is what lets
      // click listeners such as onClick fire.
      return false;
   }
}
