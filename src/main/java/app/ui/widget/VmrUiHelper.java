/*
 * Groups several unrelated UI helpers in one class that implements window-inset, stack-trace,
 * search-close and rethrow callbacks. Building it with a Context builds and shows a
 * premium-purchase dialog, and adds a rewarded-ad link and button when an ad is ready. The two
 * static methods stand alone. One deletes whole MarkerSpans around a collapsed cursor through an
 * InputConnection. The other rebuilds every home-screen and keyguard widget from shared playback
 * state read from PlaybackSettings.DEFAULT and LogHelper. The instance callbacks keep no state of
 * their own between calls.
 */
package app.ui.widget;

import velnetec.android.vlcmobileremote.R;

import app.core.CoreCallback;

import dialog.DialogBuilder;

import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.VMRAppWidgetProvider;

import alert.AlertDialogHost;
import alert.DialogParams;

import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.Selection;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.RemoteViews;
import android.widget.TextView;

import app.compat.WindowInsetsInfo;

import app.ads.LogHelper;

import app.callbacks.DialogClickHandler;

import app.ui3.AdConnection;
import app.ui3.AdLinkSpan;
import app.ui3.CancelListener;
import app.ui3.DismissListener;
import app.ui3.DialogActionListener;

import layout.ViewPaddingState;

import java.util.HashMap;

import androidx.appcompat.widget.SearchView;

import errors.ExceptionRethrower;
import errors.ThrowableWrapper;

import contract.UiContract;

import remote.PlaybackSettings;

import store.StackTraceFilter;

import spans.MarkerSpan;

public class VmrUiHelper implements UiContract, CoreCallback, StackTraceFilter, SearchView.OnCloseListener, ExceptionRethrower {

    public static VmrUiHelper instance;

    /**
     * Showing the dialog is a side effect of construction. The base message, buy and cancel
     * buttons, listeners and icon are set first, so the dialog still has them if the ad step below
     * throws.
     */
    public VmrUiHelper(Context context) {
        DialogBuilder dialogBuilder = new DialogBuilder(context);
        dialogBuilder.setTitle(R.string.premium_title);
        // The message, listeners, icon and extra button are written straight onto the builder's
        // params object rather than through builder setters.
        DialogParams params = (DialogParams) dialogBuilder.params;
        String s = "Unlock All Features of the app";
        params.message = s;
        dialogBuilder.setPositiveButton(R.string.buy_now, new DialogActionListener(context, 0));
        dialogBuilder.setNegativeButton(R.string.cancel_label, new DialogClickHandler(4));
        params.dismissListener = new DismissListener();
        params.cancelListener = new CancelListener();
        params.iconId = R.drawable.ic_logo;
        try {
            // When a rewarded ad is ready, the plain message is replaced by a longer text with a
            // link span and a third button. Any exception here only logs and leaves the plain
            // dialog as built.
            if (AdConnection.getInstance().isAdReady()) {
                String str = "Unlock All Features of the app  " + Html.fromHtml(context.getString(R.string.unlock_message)) + Html.fromHtml(context.getString(R.string.reward_ad_offer));
                s = str;
                SpannableString spannableString = new SpannableString(str);
                // The link covers the last 12 characters before the final one: for a 60-character
                // message it starts at index 47 and ends before 59.
                spannableString.setSpan(new AdLinkSpan(context, 0), s.length() - 13, s.length() - 1, 33);
                params.message = spannableString;
                String watchVideoText = context.getString(R.string.watch_video);
                // This DialogActionListener differs from the buy button's only by its second
                // argument, 1 here and 0 there.
                DialogActionListener optionClickListener = new DialogActionListener(context, 1);
                params.extraButtonText = watchVideoText;
                params.extraButtonListener = optionClickListener;
            }
        } catch (Exception e) {
            Log.d("RewardedAd", "Purchase Dialog exception");
        }
        // When checkContext passes, the dialog is shown as built. Otherwise it is shown only while
        // an ad is ready and the context, cast to Activity, is not finishing.
        if (VMRApplication.checkContext(context)) {
            dialogBuilder.show();
        } else if (AdConnection.getInstance().isAdReady() && !((Activity) context).isFinishing()) {
            AlertDialogHost dialogHost = dialogBuilder.show();
            try {
                // Setting LinkMovementMethod on the message view is what lets the AdLinkSpan react
                // to taps. It can only be done after show() has created the view, and it happens
                // only in this branch.
                TextView textView = (TextView) dialogHost.findViewById(android.R.id.message);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            } catch (Exception e) {
                Log.d("RewardedAd", "Exception2");
            }
        }
    }

    /**
     * Delete MarkerSpans around the cursor.
     *
     * @param byCodePoint A boolean indicating whether to try to delete by raw character or Unicode
     * code point
     * @return true if there's any MarkerSpan deleted.
     */
    public static boolean deleteMarkerSpans(InputConnection inputConnection, Editable editable, int beforeLength, int afterLength, boolean byCodePoint) {
        boolean deleted = false;
        // A null editable or connection, or a negative length, returns false without touching the
        // text.
        if (editable != null && inputConnection != null && beforeLength >= 0 && afterLength >= 0) {
            int start = Selection.getSelectionStart(editable);
            int end = Selection.getSelectionEnd(editable);
            // Only a collapsed cursor is handled; a real selection, or no selection (-1), returns
            // false.
            if (start != -1 && end != -1 && start == end) {
                int rangeEnd;
                if (byCodePoint) {
                    // walk backwards by code points; start becomes -1 on a broken surrogate pair
                    int remainingBefore = Math.max(beforeLength, 0);
                    int length = editable.length();
                    backward: {
                        // Counts code points backwards: a plain char costs one, and a low
                        // surrogate costs one together with the high surrogate before it. Example:
                        // beforeLength 1, cursor at 5 and a pair at indices 3 and 4 move start to
                        // 3.
                        if (start >= 0 && length >= start && remainingBefore >= 0) {
                            invalidBefore: while (true) {
                                boolean waitingForHigh = false;
                                while (true) {
                                    if (remainingBefore == 0) {
                                        break backward;
                                    }
                                    // Running past the start clamps to 0 instead of failing,
                                    // unless half of a pair is still pending.
                                    if (--start < 0) {
                                        if (waitingForHigh) {
                                            break invalidBefore;
                                        }
                                        start = 0;
                                        break backward;
                                    }
                                    char charAt = editable.charAt(start);
                                    if (waitingForHigh) {
                                        if (!Character.isHighSurrogate(charAt)) {
                                            break invalidBefore;
                                        }
                                        remainingBefore--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remainingBefore--;
                                        continue;
                                    }
                                    // A high surrogate met first while walking backwards has no
                                    // low partner after it, so the range is marked invalid.
                                    if (Character.isHighSurrogate(charAt)) {
                                        break invalidBefore;
                                    }
                                    waitingForHigh = true;
                                }
                            }
                        }
                        start = -1;
                    }
                    // walk forwards by code points; rangeEnd becomes -1 on a broken surrogate pair
                    int remainingAfter = Math.max(afterLength, 0);
                    // rangeEnd starts at the text length and acts as the bound while end advances;
                    // it takes end's value only once the count is used up.
                    rangeEnd = editable.length();
                    forward: {
                        if (end >= 0 && rangeEnd >= end && remainingAfter >= 0) {
                            invalidAfter: while (true) {
                                boolean waitingForLow = false;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        rangeEnd = end;
                                        break forward;
                                    }
                                    // Reaching the end of the text with count left keeps rangeEnd
                                    // at the full length, which mirrors the clamp to 0 on the
                                    // backward side.
                                    if (end >= rangeEnd) {
                                        if (waitingForLow) {
                                            break invalidAfter;
                                        }
                                        break forward;
                                    }
                                    char charAt = editable.charAt(end);
                                    if (waitingForLow) {
                                        if (!Character.isLowSurrogate(charAt)) {
                                            break invalidAfter;
                                        }
                                        remainingAfter--;
                                        end++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remainingAfter--;
                                        end++;
                                        continue;
                                    }
                                    // A low surrogate with no high surrogate before it is invalid.
                                    if (Character.isLowSurrogate(charAt)) {
                                        break invalidAfter;
                                    }
                                    end++;
                                    waitingForLow = true;
                                }
                            }
                        }
                        rangeEnd = -1;
                    }
                    // A broken surrogate pair on either side returns false without deleting
                    // anything.
                    if (start == -1 || rangeEnd == -1) {
                        return deleted;
                    }
                } else {
                    // Char mode only clamps: cursor 5, beforeLength 2 and afterLength 1 in a
                    // 10-char text give the range 3 to 6.
                    start = Math.max(start - beforeLength, 0);
                    rangeEnd = Math.min(end + afterLength, editable.length());
                }
                // Nothing is deleted unless some MarkerSpan meets the range; plain characters
                // alone are left in place and false is returned.
                MarkerSpan[] spans = editable.getSpans(start, rangeEnd, MarkerSpan.class);
                if (spans != null && spans.length > 0) {
                    for (MarkerSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // The range grows to cover each found span whole, so no span is cut in
                        // half. For example, range 3 to 6 with a span at 1 to 4 becomes 1 to 6.
                        start = Math.min(spanStart, start);
                        rangeEnd = Math.max(spanEnd, rangeEnd);
                    }
                    int max = Math.max(start, 0);
                    int min = Math.min(rangeEnd, editable.length());
                    // The batch edit wraps the delete so the connection sees it as a single
                    // change.
                    inputConnection.beginBatchEdit();
                    editable.delete(max, min);
                    inputConnection.endBatchEdit();
                    deleted = true;
                }
            }
        }
        return deleted;
    }

    public static void updateWidgets(Context context) {

        // Each placed instance of the widget provider gets freshly built RemoteViews; no views are
        // shared between widgets.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, VMRAppWidgetProvider.class);
        int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        for (int widgetId : allWidgetIds) {
            RemoteViews remoteViews;
            try {
                String widgetText;
                // host category 2 is the keyguard
                if (appWidgetManager.getAppWidgetOptions(widgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_HOST_CATEGORY, -1) == 2) {
                    // Keyguard and home widgets use separate layouts. Their text differs only when
                    // not connected, where the home text adds a hint.
                    remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_keyguard);
                    if (PlaybackSettings.DEFAULT.connected) {
                        // When connected, the exact title "now playing" maps to a placeholder
                        // string, and titles are replaced when VMRApplication.canShowMediaTitle()
                        // returns false. A null title would throw here and end the update through
                        // the catch below.
                        if (LogHelper.currentTitle.equals("now playing")) {
                            widgetText = context.getResources().getString(R.string.now_playing_placeholder);
                        } else if (!VMRApplication.canShowMediaTitle()) {
                            widgetText = context.getResources().getString(R.string.titles_hidden);
                        } else {
                            widgetText = LogHelper.currentTitle;
                        }
                    } else if (PlaybackSettings.DEFAULT.vlcRunning) {
                        widgetText = context.getResources().getString(R.string.connected_nothing_playing);
                    } else {
                        widgetText = context.getResources().getString(R.string.not_connected_status);
                    }
                } else {
                    remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_home);
                    if (PlaybackSettings.DEFAULT.connected) {
                        if (LogHelper.currentTitle.equals("now playing")) {
                            widgetText = context.getResources().getString(R.string.now_playing_placeholder);
                        } else if (!VMRApplication.canShowMediaTitle()) {
                            widgetText = context.getResources().getString(R.string.titles_hidden);
                        } else {
                            widgetText = LogHelper.currentTitle;
                        }
                    } else if (PlaybackSettings.DEFAULT.vlcRunning) {
                        widgetText = context.getResources().getString(R.string.connected_nothing_playing);
                    } else {
                        widgetText = context.getResources().getString(R.string.not_connected_status) + context.getResources().getString(R.string.not_connected_hint);
                    }
                }

                remoteViews.setTextViewText(R.id.widget_title_view, widgetText);
            } catch (Exception e) {
                // Any exception while picking the layout or the text returns from the whole
                // method, so widgets after this one are not updated in this pass.
                return;
            }
            // The button shows pause only while connected and the playback state equals "playing";
            // any other state shows play.
            if (LogHelper.playbackState.equals("playing") && PlaybackSettings.DEFAULT.connected) {
                remoteViews.setImageViewResource(R.id.widget_play_pause, R.drawable.pause);
            } else {
                remoteViews.setImageViewResource(R.id.widget_play_pause, R.drawable.play);
            }

            // widget title
            Intent titleIntent = new Intent(context, VMRAppWidgetProvider.class);
            // Each control gets its own broadcast action to the provider. All of them use request
            // code 0, so the different actions are what keep the PendingIntents apart.
            titleIntent.setAction("velnetec.android.vlcmobileremote.widgettitle");
            PendingIntent pendingTitleIntent;
            // From API 31 a PendingIntent needs an explicit mutability flag. Older releases get
            // FLAG_UPDATE_CURRENT instead.
            if (Build.VERSION.SDK_INT >= 31) {
                pendingTitleIntent = PendingIntent.getBroadcast(context, 0, titleIntent, PendingIntent.FLAG_MUTABLE);
            } else {
                pendingTitleIntent = PendingIntent.getBroadcast(context, 0, titleIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            remoteViews.setOnClickPendingIntent(R.id.widget_title_view, pendingTitleIntent);

            // widget play button
            Intent playIntent = new Intent(context, VMRAppWidgetProvider.class);
            playIntent.setAction("velnetec.android.vlcmobileremote.widgetplaybtn");
            PendingIntent pendingPlayIntent;
            if (Build.VERSION.SDK_INT >= 31) {
                pendingPlayIntent = PendingIntent.getBroadcast(context, 0, playIntent, PendingIntent.FLAG_MUTABLE);
            } else {
                pendingPlayIntent = PendingIntent.getBroadcast(context, 0, playIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            remoteViews.setOnClickPendingIntent(R.id.widget_play_pause, pendingPlayIntent);

            // widget next button
            Intent nextIntent = new Intent(context, VMRAppWidgetProvider.class);
            nextIntent.setAction("velnetec.android.vlcmobileremote.widgetnextbtn");
            PendingIntent pendingNextIntent;
            if (Build.VERSION.SDK_INT >= 31) {
                pendingNextIntent = PendingIntent.getBroadcast(context, 0, nextIntent, PendingIntent.FLAG_MUTABLE);
            } else {
                pendingNextIntent = PendingIntent.getBroadcast(context, 0, nextIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            remoteViews.setOnClickPendingIntent(R.id.widget_next, pendingNextIntent);

            // widget previous button
            Intent previousIntent = new Intent(context, VMRAppWidgetProvider.class);
            previousIntent.setAction("velnetec.android.vlcmobileremote.widgetpreviousbtn");
            PendingIntent pendingPreviousIntent;
            if (Build.VERSION.SDK_INT >= 31) {
                pendingPreviousIntent = PendingIntent.getBroadcast(context, 0, previousIntent, PendingIntent.FLAG_MUTABLE);
            } else {
                pendingPreviousIntent = PendingIntent.getBroadcast(context, 0, previousIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            remoteViews.setOnClickPendingIntent(R.id.widget_previous, pendingPreviousIntent);

            // widget forward button
            Intent forwardIntent = new Intent(context, VMRAppWidgetProvider.class);
            forwardIntent.setAction("velnetec.android.vlcmobileremote.widgetfarwardbtn");
            PendingIntent pendingForwardIntent;
            if (Build.VERSION.SDK_INT >= 31) {
                pendingForwardIntent = PendingIntent.getBroadcast(context, 0, forwardIntent, PendingIntent.FLAG_MUTABLE);
            } else {
                pendingForwardIntent = PendingIntent.getBroadcast(context, 0, forwardIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            remoteViews.setOnClickPendingIntent(R.id.widget_fast_forward, pendingForwardIntent);

            // widget rewind button
            Intent rewindIntent = new Intent(context, VMRAppWidgetProvider.class);
            rewindIntent.setAction("velnetec.android.vlcmobileremote.widgetrewindbtn");
            PendingIntent pendingRewindIntent;
            if (Build.VERSION.SDK_INT >= 31) {
                pendingRewindIntent = PendingIntent.getBroadcast(context, 0, rewindIntent, PendingIntent.FLAG_MUTABLE);
            } else {
                pendingRewindIntent = PendingIntent.getBroadcast(context, 0, rewindIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            remoteViews.setOnClickPendingIntent(R.id.widget_fast_rewind, pendingRewindIntent);

            // updateAppWidget gets the full view set, which is why the text, the icon and all six
            // click targets are set on each pass.
            appWidgetManager.updateAppWidget(widgetId, remoteViews);
        }
    }

    @Override
    public WindowInsetsInfo onApplyWindowInsets(View view, WindowInsetsInfo windowInsets, ViewPaddingState paddingState) {
        // Insets are added onto the passed padding state, which is then applied in full; the top
        // stays unchanged.
        paddingState.bottom += windowInsets.getBottomInset();
        boolean isRtl = view.getLayoutDirection() == 1;
        int left = windowInsets.getLeftInset();
        int right = windowInsets.getRightInset();
        // Under right-to-left layout the left inset goes to end and the right inset to start. For
        // example, left 10 and right 0 add 10 to end.
        paddingState.start += isRtl ? right : left;
        paddingState.end += isRtl ? left : right;
        view.setPaddingRelative(paddingState.start, paddingState.top, paddingState.end, paddingState.bottom);
        // The insets are returned unchanged, not consumed.
        return windowInsets;
    }

    public float getDefaultScale(float scaleFactor) {
        // Returns 1 whatever scaleFactor is passed.
        return 1;
    }

    @Override
    public StackTraceElement[] filterStackTrace(StackTraceElement[] stackTrace) {
        // Maps each frame to the index where it was last seen, so a repeat at i marks a possible
        // cycle of length i minus that index.
        HashMap hashMap = new HashMap();
        StackTraceElement[] stackTraceElementArr = new StackTraceElement[stackTrace.length];
        int repeatCount = 1;
        int count = 0;
        int next;
        for (int i = 0; i < stackTrace.length; i = next + 1) {
            StackTraceElement stackTraceElement = stackTrace[i];
            Integer previousIndex = (Integer) hashMap.get(stackTraceElement);
            copied: {
                if (previousIndex != null) {
                    int previous = previousIndex;
                    int cycleLength = i - previous;
                    // A cycle is checked only if a full copy fits before the end of the trace, and
                    // the frames from the earlier index must match the next cycleLength frames
                    // exactly.
                    if (i + cycleLength <= stackTrace.length) {
                        int offset = 0;
                        while (true) {
                            if (offset >= cycleLength) {
                                // the whole cycle repeats; keep at most 10 copies
                                if (repeatCount < 10) {
                                    System.arraycopy(stackTrace, i, stackTraceElementArr, count, cycleLength);
                                    count += cycleLength;
                                    repeatCount++;
                                }
                                // next skips the rest of the cycle whether it was copied or
                                // dropped; the loop step then adds one more.
                                next = cycleLength - 1 + i;
                                break copied;
                            }
                            if (!stackTrace[previous + offset].equals(stackTrace[i + offset])) {
                                break;
                            }
                            offset++;
                        }
                    }
                }
                // A frame that does not start a matching cycle is copied alone and resets the
                // repeat count. Example: A B A B A B copies A and B singly, then two cycles, so
                // nothing is dropped. Twelve copies of A B keep ten and drop the last two.
                stackTraceElementArr[count] = stackTrace[i];
                count++;
                repeatCount = 1;
                next = i;
            }
            // Only the frame at i is re-recorded; frames skipped inside a cycle keep their older
            // index.
            hashMap.put(stackTraceElement, i);
        }
        StackTraceElement[] stackTraceElementArr2 = new StackTraceElement[count];
        System.arraycopy(stackTraceElementArr, 0, stackTraceElementArr2, 0, count);
        // The original array comes back when nothing was dropped, otherwise a trimmed copy.
        return count < stackTrace.length ? stackTraceElementArr2 : stackTrace;
    }

    @Override
    public Object rethrowException(ThrowableWrapper throwableWrapper) {
        // The wrapper itself is thrown as is. sneakyThrow never returns, and the throw in front
        // only satisfies the Object return type.
        throw sneakyThrow(throwableWrapper);
    }

    @Override
    public boolean onClose() {
        Log.d("Query", "Close!");
        // Returning false lets SearchView carry on with its default close handling after the log.
        return false;
    }

    /**
     * Creates a helper without building or showing the purchase dialog.
     */
    public VmrUiHelper() {}

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
