/*
 * Wraps an InputConnection to intercept deletion and committed content, in one of two modes set by
 * whichever constructor is used. Kind 0 wraps an InputConnectionTarget for an
 * EditTextWithBackSpace. In that mode a one-character deleteSurroundingText becomes a backspace
 * key press, and sendKeyEvent forwards each backspace press to the remote as a keyboard request
 * before passing the event on. Kind 1 wraps any InputConnection for an ArgListener. It turns
 * content committed by the keyboard into a payload delivered to the listener's view, and falls
 * back to the wrapped connection when the view does not take all of it.
 */
package app.input;

import app.runnable.ArgListener;

import app.core.ServiceState;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import com.velnetec.vmrremote.Tools.EditTextWithBackSpace;
import com.google.android.gms.internal.play_billing.F0_2;

import app.compat.ContentInfoBuilder;
import app.compat.ContentInfoFallback;
import app.compat.ContentInjector;
import app.compat.ContentPayload;
import app.compat.CompatWrapper;

import app.tasks2.TypedWrapper;

import app.ui3.ConnectionCheck;

import app.ime.InputConnectionTarget;

import app.remote.RemoteController;

public final class KeyInputConnection extends InputConnectionWrapper {
   /**
    * Always 0 or 1, fixed by the constructor; it selects which overrides do extra work.
    */
   public final int kind;
   /**
    * An EditTextWithBackSpace in kind 0, an ArgListener in kind 1.
    */
   public final Object target;

   public KeyInputConnection(EditTextWithBackSpace editText, InputConnectionTarget target) {
      // Wrapped as mutable, so setTarget may later replace the target connection.
      super(target, true);
      this.kind = 0;
      this.target = editText;
   }

   @Override
   public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
      CompatWrapper compatWrapper = null;
      switch(this.kind) {
      case 1:
         if (inputContentInfo != null) {
            compatWrapper = new CompatWrapper(7, new CompatWrapper(inputContentInfo));
         }

         ArgListener argListener = (ArgListener)this.target;
         Bundle extras;
         // Bit 1 of flags asks for read permission on the content, which is requested before the
         // URI is used; a failed request hands the call to the wrapped connection unchanged.
         if ((flags & 1) != 0) {
            try {
               ((CompatWrapper)compatWrapper.target).requestInputPermission();
            } catch (Exception e) {
               Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
               return super.commitContent(inputContentInfo, flags, opts);
            }

            InputContentInfo permittedInfo = (InputContentInfo)((CompatWrapper)compatWrapper.target).target;
            if (opts == null) {
               // The caller's options are copied, and the content info is added to the copy under
               // the androidx key so the receiver can reach it.
               extras = new Bundle();
            } else {
               extras = new Bundle(opts);
            }

            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", permittedInfo);
         } else {
            extras = opts;
         }

         CompatWrapper contentInfo = (CompatWrapper)compatWrapper.target;
         // The clip holds the content URI with the content's description; the link URI and the
         // extras are set on the builder afterwards.
         ClipData clipData = new ClipData(((InputContentInfo)contentInfo.target).getDescription(), new ClipData.Item(((InputContentInfo)contentInfo.target).getContentUri()));
         ContentInfoBuilder builder;
         // API 31 and above use the TypedWrapper builder, and older versions use
         // ContentInfoFallback; both are given source value 2.
         if (Build.VERSION.SDK_INT >= 31) {
            builder = new TypedWrapper(clipData, 2);
         } else {
            ContentInfoFallback fallback = new ContentInfoFallback();
            builder = fallback;
            fallback.clip = clipData;
            fallback.source = 2;
         }

         builder.setLinkUri(((InputContentInfo)contentInfo.target).getLinkUri());
         builder.setExtras(extras);
         ContentPayload payload = builder.build();
         // A null result from receiveContent means the view took the whole payload, which counts
         // as committed; anything left over goes to the wrapped connection.
         if (ContentInjector.receiveContent((View)argListener.view, payload) == null) {
            return true;
         }

         return super.commitContent(inputContentInfo, flags, opts);
      default:
         return super.commitContent(inputContentInfo, flags, opts);
      }
   }

   public final boolean deleteSurroundingText(int leftLength, int rightLength) {
      boolean handled = true;
      switch(this.kind) {
      case 0:
         // A one-character deletion before the cursor is replayed as a KEYCODE_DEL down and up
         // through this.sendKeyEvent, so it reaches the remote backspace handling; if the down
         // event fails, the up event is not sent and false is returned.
         if (leftLength == 1 && rightLength == 0) {
            if (!this.sendKeyEvent(new KeyEvent(0, 67)) || !this.sendKeyEvent(new KeyEvent(1, 67))) {
               handled = false;
            }
         } else {
            handled = super.deleteSurroundingText(leftLength, rightLength);
         }

         return handled;
      default:
         return super.deleteSurroundingText(leftLength, rightLength);
      }
   }

   public final boolean sendKeyEvent(KeyEvent event) {
      switch(this.kind) {
      case 0:
         // Only a DEL key-down is forwarded, so each press sends one backspace request and the
         // key-up passes on untouched.
         if (event.getAction() == 0 && event.getKeyCode() == 67) {
            ArgListener keyListener = ((EditTextWithBackSpace)this.target).backSpaceListener;
            if (keyListener != null) {
               // Nothing is sent when the listener's view reports no connection, though the debug
               // line is still printed.
               if (((ConnectionCheck)keyListener.view).isConnected()) {
                  RemoteController controller = RemoteController.INSTANCE;
                  // With keepAlive the JSON line goes through the ServiceState channel, otherwise
                  // through controller.send; both carry the escaped password, the current time in
                  // milliseconds and the backspace request, and end in a newline.
                  if (controller.keepAlive) {
                     ServiceState params = controller.params;
                     String sentTime = "\"sentTime\":\"" + System.currentTimeMillis() + "\"";
                     params.sendLine(F0_2.n(new StringBuilder("{\"appAuthenticationKey\":\"YOUR_APP_AUTHENTICATION_KEY\", \"password\":\""), app.runnable.TaskRunnable.jsonStringContent(controller.password), "\",", sentTime, ",\"request\":\"/requests/keyboard/command?key=backspace\"}\n"));
                  } else {
                     String sentTime = "\"sentTime\":\"" + System.currentTimeMillis() + "\"";
                     controller.send(F0_2.n(new StringBuilder("{\"appAuthenticationKey\":\"YOUR_APP_AUTHENTICATION_KEY\", \"password\":\""), app.runnable.TaskRunnable.jsonStringContent(controller.password), "\",", sentTime, ",\"request\":\"/requests/keyboard/command?key=backspace\"}\n"));
                  }
               }

               System.out.println("DEBUG MESSAGE KEY AFTER = backspace");
            }
         }

         // The event always continues to the wrapped connection, so local text editing still
         // happens after the remote has been told.
         return super.sendKeyEvent(event);
      default:
         return super.sendKeyEvent(event);
      }
   }

   public KeyInputConnection(InputConnection inputConnection, ArgListener argListener) {
      // Kind 1 wraps its connection as not mutable.
      super(inputConnection, false);
      this.kind = 1;
      this.target = argListener;
   }
}
