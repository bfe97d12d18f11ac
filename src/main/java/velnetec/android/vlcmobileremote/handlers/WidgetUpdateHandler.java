/*
 * Rebuilds the RemoteViews of every widget placed for VMRAppWidgetProvider and pushes them to the
 * widget manager. For each widget id it picks a lock-screen or home layout from the host category.
 * It sets the title text from the connection flags in the VLCCurrentTrackHelper singleton, the
 * static CurrentTrack title and the premium check, and sets the play/pause icon from
 * CurrentTrack.state. It then wires six controls to broadcasts sent back to the provider, each
 * with its own action string. It only reads the shared state and writes nothing back except the
 * widget views.
 */
package velnetec.android.vlcmobileremote.handlers;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.helper.VLCCurrentTrackHelper;
import velnetec.android.vlcmobileremote.model.CurrentTrack;
import velnetec.android.vlcmobileremote.model.VMRAppWidgetProvider;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

public class WidgetUpdateHandler {
    public void updateWidgets(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        ComponentName provider = new ComponentName(context, VMRAppWidgetProvider.class);
        // These are the ids of all placed widgets of this provider; when the array is empty the
        // loop never runs and nothing is updated.
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(provider);

        // Declared outside the try because the code after it still uses the view. Every path
        // through the try assigns it, and the catch leaves the loop, so it is never null there.
        RemoteViews mappWidgetView = null;
        for (int appWidgetId : appWidgetIds) {
            try {
                Bundle myOptions = appWidgetManager.getAppWidgetOptions(appWidgetId);
                // Get the value of OPTION_APPWIDGET_HOST_CATEGORY
                int category = myOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_HOST_CATEGORY, -1);
                // A missing category option reads as -1, so any value other than keyguard,
                // including -1, gets the home layout.
                if (category == AppWidgetManager.WIDGET_CATEGORY_KEYGUARD) {
                    mappWidgetView = new RemoteViews(context.getPackageName(), R.layout.widget_keyguard);
                    // Title text, in priority order: when connected with a real title, it is the
                    // track title or the buy-premium message. When connected with the placeholder
                    // title, it is tap-to-play. When not connected, it is connecting or not-found.
                    if (VLCCurrentTrackHelper.GetInstance().hasConnected) {
                        // The literal "now playing" is treated as no track loaded. A null title
                        // throws inside the try and is caught below.
                        if (!CurrentTrack.title.equals("now playing")) {
                            if (VMRApplication.isPremiumFeaturesEnabledForNotification()) {
                                mappWidgetView.setTextViewText(R.id.widget_title_view, CurrentTrack.title);
                            } else {
                                mappWidgetView.setTextViewText(R.id.widget_title_view, context.getResources().getString(R.string.widget_buy_premium_message));
                            }

                        } else {
                            mappWidgetView.setTextViewText(R.id.widget_title_view, context.getResources().getString(R.string.tap_here_to_play));
                        }
                    } else {
                        if(VLCCurrentTrackHelper.GetInstance().isConnecting){
                            mappWidgetView.setTextViewText(R.id.widget_title_view, context.getResources().getString(R.string.connecting));
                        } else {
                            mappWidgetView.setTextViewText(R.id.widget_title_view, context.getResources().getString(R.string.vlc_not_found_title));
                        }

                    }
                } else {
                    // The home branch follows the same rules as the keyguard branch, except that
                    // the not-found text also asks the user to tap to connect.
                    mappWidgetView = new RemoteViews(context.getPackageName(), R.layout.widget_home);

                    if (VLCCurrentTrackHelper.GetInstance().hasConnected) {
                        if (!CurrentTrack.title.equals("now playing")) {
                            if (VMRApplication.isPremiumFeaturesEnabledForNotification()){
                                mappWidgetView.setTextViewText(R.id.widget_title_view, CurrentTrack.title);
                            }
                            else{
                                mappWidgetView.setTextViewText(R.id.widget_title_view, context.getResources().getString(R.string.widget_buy_premium_message));
                            }
                        } else {
                            mappWidgetView.setTextViewText(R.id.widget_title_view, context.getResources().getString(R.string.tap_here_to_play));
                        }
                    } else {
                        if(VLCCurrentTrackHelper.GetInstance().isConnecting){
                            mappWidgetView.setTextViewText(R.id.widget_title_view, context.getResources().getString(R.string.connecting));
                        } else {
                            // The two strings are joined directly; no separator is added here.
                            mappWidgetView.setTextViewText(R.id.widget_title_view, context.getResources().getString(R.string.vlc_not_found_title) + context.getResources().getString(R.string.tap_here_to_connect));
                        }
                    }
                }
            } catch (Exception ex) {
                // A break rather than a continue: an exception, such as a null options Bundle or a
                // null title, stops updating this widget and every widget after it in the array on
                // this pass.
                break;
            }

            // The pause icon shows only when the state is playing and the helper also reports a
            // connection. A stale playing state after a disconnect therefore shows play. This
            // check is outside the try, so a null state propagates to the caller.
            if (CurrentTrack.state.equals("playing") && VLCCurrentTrackHelper.GetInstance().hasConnected) {
                mappWidgetView.setImageViewResource(R.id.widget_play_pause, R.drawable.pause_background_selector_extra);
            } else {
                mappWidgetView.setImageViewResource(R.id.widget_play_pause, R.drawable.play_background_selector_extra);
            }

            // Each Intent names the provider class explicitly, and its action tells the provider
            // which control was tapped.
            Intent titleIntent = new Intent(context, VMRAppWidgetProvider.class);
            titleIntent.setAction(VMRAppWidgetProvider.title);
            PendingIntent pendingTitleIntent;
            // From Android 12, a PendingIntent must state its mutability or creating it throws.
            // Older versions use FLAG_UPDATE_CURRENT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // All six PendingIntents use request code 0. They stay separate because their
                // Intents differ in action, so creating one does not replace another.
                pendingTitleIntent = PendingIntent.getBroadcast(context, 0, titleIntent, PendingIntent.FLAG_MUTABLE);
            } else {
                pendingTitleIntent = PendingIntent.getBroadcast(context, 0, titleIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            mappWidgetView.setOnClickPendingIntent(R.id.widget_title_view, pendingTitleIntent);


            //Button play pause button
            Intent activationIntent = new Intent(context, VMRAppWidgetProvider.class);
            activationIntent.setAction(VMRAppWidgetProvider.playbtn);
            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getBroadcast(context, 0, activationIntent, PendingIntent.FLAG_MUTABLE);
            } else {
                pendingIntent = PendingIntent.getBroadcast(context, 0, activationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            mappWidgetView.setOnClickPendingIntent(R.id.widget_play_pause, pendingIntent);

            //Button next button
            Intent nextActivationIntent = new Intent(context, VMRAppWidgetProvider.class);
            nextActivationIntent.setAction(VMRAppWidgetProvider.nextbtn);
            PendingIntent nextPendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                nextPendingIntent = PendingIntent.getBroadcast(context, 0, nextActivationIntent, PendingIntent.FLAG_MUTABLE);
            } else {
                nextPendingIntent = PendingIntent.getBroadcast(context, 0, nextActivationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            mappWidgetView.setOnClickPendingIntent(R.id.widget_next, nextPendingIntent);

            //Button previous button
            Intent prevbtnActivationIntent = new Intent(context, VMRAppWidgetProvider.class);
            prevbtnActivationIntent.setAction(VMRAppWidgetProvider.previousbtn);
            PendingIntent prevPendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                prevPendingIntent = PendingIntent.getBroadcast(context, 0, prevbtnActivationIntent, PendingIntent.FLAG_MUTABLE);
            } else {
                prevPendingIntent = PendingIntent.getBroadcast(context, 0, prevbtnActivationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            mappWidgetView.setOnClickPendingIntent(R.id.widget_previous, prevPendingIntent);

            //Button fast forward button
            Intent farwardbtnActivationIntent = new Intent(context, VMRAppWidgetProvider.class);
            farwardbtnActivationIntent.setAction(VMRAppWidgetProvider.farwardbtn);
            PendingIntent forwardPendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                forwardPendingIntent = PendingIntent.getBroadcast(context, 0, farwardbtnActivationIntent, PendingIntent.FLAG_MUTABLE);
            } else {
                forwardPendingIntent = PendingIntent.getBroadcast(context, 0, farwardbtnActivationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            mappWidgetView.setOnClickPendingIntent(R.id.widget_fast_forward, forwardPendingIntent);

            //Button Fast rewind button
            Intent rewindbtnActivationIntent = new Intent(context, VMRAppWidgetProvider.class);
            rewindbtnActivationIntent.setAction(VMRAppWidgetProvider.rewindbtn);
            PendingIntent rewindPendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                rewindPendingIntent = PendingIntent.getBroadcast(context, 0, rewindbtnActivationIntent, PendingIntent.FLAG_MUTABLE);
            } else {
                rewindPendingIntent = PendingIntent.getBroadcast(context, 0, rewindbtnActivationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            mappWidgetView.setOnClickPendingIntent(R.id.widget_fast_rewind, rewindPendingIntent);

            // This sends the whole view set, replacing whatever the widget showed before.
            appWidgetManager.updateAppWidget(appWidgetId, mappWidgetView);
        }
    }
}
