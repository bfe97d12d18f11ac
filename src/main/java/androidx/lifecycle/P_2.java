/*
 * Bundles several unrelated helpers in one class: a settings parser that ignores its JSON and
 * returns fixed defaults with a one-hour expiry, a factory that turns an OpenHelperConfig into a
 * FrameworkOpenHelper, ad-overlay launch code, a purchase dialog shown from a constructor, and
 * converters from Base64, hex, UTF-8 text and raw arrays into ByteSequence. The launch code starts
 * at n, which either starts AdActivity directly or hands the parcel's launch data to AdsRuntime's
 * overlay launcher. p turns LaunchIntentData into an Intent and passes it to o, which starts it
 * and reports the outcome to the callback and listener. The instance methods a and e do nothing,
 * and c returns null.
 */
package androidx.lifecycle;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.PurchaseItem;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.widget.TextView;

import adsclient.AdClickListener;
import adsclient.FlagRegistry;
import adslog.AdLogger;
import adsoverlay.LaunchCallback;
import adsoverlay.LaunchIntentData;
import adsoverlay.LaunchListener;
import adsruntime.AdsRuntime;
import adsutil.DebugLog;
import alert.AlertParams;
import app.ads.RangeChecks;
import app.callbacks.DialogClickHandler;
import app.ui.widget.VmrUiHelper;
import app.ui3.AdConnection;
import app.ui3.AdLinkSpan;
import app.ui3.CancelListener;
import app.ui3.DialogActionListener;
import app.ui3.DismissListener;
import bytes.Base64Table;
import bytes.ByteSequence;
import bytes.util.OkioUtilKt;
import charsets.DefaultCharsets;
import checks.NullChecks;
import common.TimeProvider;
import dialogs.DialogBuilder;
import features.FeatureFlags;
import logs.LogStore;
import ranges.IndexChecks;
import rollout.RolloutHandler;
import session.SessionLimits;
import settings.SettingsData;
import settings.SettingsParser;
import sqlite.OpenHelper;
import sqlite.OpenHelperCallback;
import sqlite.OpenHelperConfig;
import sqlite.OpenHelperFactory;
import sqliteframework.FrameworkOpenHelper;
import textutil.PrecomputedSequence;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.Sn;
import com.google.android.gms.internal.ads.X8;
import com.google.android.gms.internal.ads.a9;
import com.google.android.gms.internal.ads.el;

import java.util.Arrays;

import org.json.JSONObject;

public class P_2 implements RolloutHandler, OpenHelperFactory, SettingsParser, LogStore {
    @Override
    public void a() {
    }

    /**
     * Copies the config's name, callback, context and two flags into a FrameworkOpenHelper. The
     * casts throw ClassCastException if the config holds other types.
     */
    @Override
    public OpenHelper b(OpenHelperConfig config) {
        String name = (String) config.name;
        OpenHelperCallback callback = (OpenHelperCallback) config.callback;
        Context context = (Context) config.context;
        boolean noBackupDirectory = config.noBackupDirectory;
        boolean allowDataLoss = config.allowDataLoss;
        return new FrameworkOpenHelper(context, name, callback, noBackupDirectory, allowDataLoss);
    }

    @Override
    public String c() {
        return null;
    }

    /**
     * The JSON argument is never read, so every call returns the same defaults that h builds, each
     * with a fresh expiry.
     */
    @Override
    public SettingsData d(TimeProvider timeProvider, JSONObject jSONObject) {
        return h(timeProvider);
    }

    @Override
    public void e(String key, long value) {
    }

    /**
     * Fixed defaults are session limits 8 and 12 and feature flags true, false, false. Expiry is
     * the wall clock plus 3,600,000 ms, which is one hour, so a call at 1,000,000 gives 4,600,000.
     */
    public static SettingsData h(TimeProvider timeProvider) {
        SessionLimits sessionLimits = new SessionLimits(8, 12);
        FeatureFlags featureFlags = new FeatureFlags(true, false, false);
        // getClass only makes a null provider throw NullPointerException. The time itself is read
        // from System.currentTimeMillis, not from the provider.
        timeProvider.getClass();
        long expiresAt = System.currentTimeMillis() + 3600000;
        return new SettingsData(expiresAt, sessionLimits, featureFlags, 10.0, 1.2, 60);
    }

    /**
     * Unless J is 4 and B is null, the whole parcel is put into a Bundle and sent to AdActivity.
     * Otherwise the click listener and the el listener are notified, and the launch is delegated
     * using the parcel's LaunchIntentData.
     */
    public static final void n(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean callOnOverlayOpened, Sn sn) {
        if (adOverlayInfoParcel.J != 4 || adOverlayInfoParcel.B != null) {
            Intent intent = new Intent();
            intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
            intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.L.C);
            intent.putExtra("shouldCallOnOverlayOpened", callOnOverlayOpened);
            // The bundle is sized for its single entry. The parcel travels nested inside it, under
            // the same key that the bundle is stored under as an extra.
            Bundle bundle = new Bundle(1);
            bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
            intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
            // context.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // The boolean stored under a9.Td in FlagRegistry chooses the tracked start, which also
            // receives sn and the parcel's P, instead of the plain start.
            if (((Boolean) FlagRegistry.instance.store.get(a9.Td)).booleanValue()) {
                AdsRuntime.instance.utils.startActivityTracked(context, intent, sn, adOverlayInfoParcel.P);
            } else {
                AdsRuntime.instance.utils.startActivity(context, intent);
            }
        } else {
            // Both notifications happen before the launcher is called, so they fire whatever the
            // launch then does.
            AdClickListener clickListener = adOverlayInfoParcel.A;
            if (clickListener != null) {
                clickListener.onAdClicked();
            }
            el overlayListener = adOverlayInfoParcel.T;
            if (overlayListener != null) {
                overlayListener.C();
            }
            Activity activity = adOverlayInfoParcel.C.g();
            LaunchIntentData launchData = adOverlayInfoParcel.z;
            // Launch from the ad's activity only when the launch data asks for it and an activity is present
            Context launchContext = launchData != null && launchData.openInApp && activity != null ? activity : context;
            // With no launch data the listener is null too, but the launcher is still called with
            // the null data.
            LaunchListener launchListener = launchData != null ? launchData.listener : null;
            AdsRuntime.instance.overlayLauncher.p(launchContext, launchData, adOverlayInfoParcel.H, launchListener, sn, adOverlayInfoParcel.P);
        }
    }

    /**
     * In-app mode opens only the intent's data URI through launchInApp and succeeds only when the
     * result code is 5; a missing activity is reported as code 6. Otherwise the full intent is
     * started, and the listener receives a true or false launch flag.
     */
    public static final boolean o(Context context, Intent intent, LaunchCallback callback, LaunchListener listener, boolean openInApp, Sn sn, String trackingId, Bundle extras) {
        if (openInApp) {
            Uri data = intent.getData();
            int result;
            try {
                // callback.onLaunched runs whenever launchInApp returns without throwing, even
                // when the code it returns is not 5.
                result = AdsRuntime.instance.utils.launchInApp(context, data, extras);
                if (callback != null) {
                    callback.onLaunched();
                }
            } catch (ActivityNotFoundException notFound) {
                AdLogger.warn(notFound.getMessage());
                result = 6;
            }
            if (listener != null) {
                listener.onLaunchResult(result);
            }
            if (5 != result) {
                return false;
            }
            return true;
        }
        try {
            String uri = intent.toURI();
            // The extra 21 is the length of the prefix "Launching an intent: ", so the builder
            // never has to grow.
            StringBuilder logMessage = new StringBuilder(uri.length() + 21);
            logMessage.append("Launching an intent: ");
            logMessage.append(uri);
            DebugLog.debug(logMessage.toString());
            if (((Boolean) FlagRegistry.instance.store.get(a9.Td)).booleanValue()) {
                AdsRuntime.instance.utils.startActivityTracked(context, intent, sn, trackingId);
            } else {
                AdsRuntime.instance.utils.startActivity(context, intent);
            }
            if (callback != null) {
                callback.onLaunched();
            }
            if (listener != null) {
                listener.onIntentLaunched(true);
            }
            return true;
        } catch (ActivityNotFoundException notFound) {
            AdLogger.warn(notFound.getMessage());
            if (listener != null) {
                listener.onIntentLaunched(false);
            }
            return false;
        }
    }

    /**
     * A ready-made intent is used as it is. Otherwise a VIEW intent is built from the URL,
     * optional MIME type, package, component and flags, and then adjusted by two registry flags.
     * Missing data, an empty URL or an unparsable component returns false without launching
     * anything.
     */
    public static final boolean p(Context context, LaunchIntentData launchData, LaunchCallback callback, LaunchListener listener, Sn sn, String trackingId) {
        if (launchData == null) {
            AdLogger.warn("No intent data for launcher overlay.");
            return false;
        }
        a9.a(context);
        Intent intent = launchData.intent;
        if (intent != null) {
            return o(context, intent, callback, listener, launchData.openInApp, sn, trackingId, launchData.extras);
        }
        Intent viewIntent = new Intent();
        if (TextUtils.isEmpty(launchData.url)) {
            AdLogger.warn("Open GMSG did not contain a URL.");
            return false;
        }
        // When a MIME type is present, setDataAndType sets both values in one call, because
        // setData and setType each clear the other.
        if (TextUtils.isEmpty(launchData.mimeType)) {
            viewIntent.setData(Uri.parse(launchData.url));
        } else {
            viewIntent.setDataAndType(Uri.parse(launchData.url), launchData.mimeType);
        }
        viewIntent.setAction("android.intent.action.VIEW");
        if (!TextUtils.isEmpty(launchData.packageName)) {
            viewIntent.setPackage(launchData.packageName);
        }
        if (!TextUtils.isEmpty(launchData.componentName)) {
            // The component is split only at the first slash, so a.b/a.b.Main gives package a.b
            // and class a.b.Main. A value with no slash refuses the launch.
            String[] split = launchData.componentName.split("/", 2);
            if (split.length < 2) {
                String valueOf = String.valueOf(launchData.componentName);
                AdLogger.warn(valueOf.length() != 0 ? "Could not parse component name from open GMSG: ".concat(valueOf) : new String("Could not parse component name from open GMSG: "));
                return false;
            }
            viewIntent.setClassName(split[0], split[1]);
        }
        String flags = launchData.flags;
        // Flags must be a decimal integer string; for example, 268435456 adds
        // FLAG_ACTIVITY_NEW_TASK. An unparsable value only logs a warning, and the launch
        // continues without extra flags.
        if (!TextUtils.isEmpty(flags)) {
            try {
                viewIntent.addFlags(Integer.parseInt(flags));
            } catch (NumberFormatException unused) {
                AdLogger.warn("Could not parse intent flags.");
            }
        }
        X8 optOutFlag = a9.W4;
        FlagRegistry registry = FlagRegistry.instance;
        // W4 takes precedence over V4. With W4 set, the intent gets a new task and the Custom Tabs
        // user_opt_out extra, and prepareCustomTabsIntent is skipped.
        if (((Boolean) registry.store.get(optOutFlag)).booleanValue()) {
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            viewIntent.putExtra("android.support.customtabs.extra.user_opt_out", true);
        } else if (((Boolean) registry.store.get(a9.V4)).booleanValue()) {
            AdsRuntime.instance.utils.prepareCustomTabsIntent(context, viewIntent);
        }
        return o(context, viewIntent, callback, listener, launchData.openInApp, sn, trackingId, launchData.extras);
    }

    /**
     * Showing the dialog is a side effect of construction. A purchased app gets a VmrUiHelper
     * instead, and a null item shows nothing. The message is the HTML description, " > ", the
     * price, a blank line and then the long description. When an ad is loaded, a view-ad paragraph
     * is appended, its tail becomes a link, and a Show Ad button is added.
     */
    public P_2(Context context, PurchaseItem item) {

        if (VMRApplication.isPurchased(context)) {
            new VmrUiHelper(context);
            return;
        }
        if(item==null)
            return;

        // Concatenating the Spanned results of Html.fromHtml keeps only their plain text.
        String shortDescription = Html.fromHtml(item.description, 0)+" > "+item.price+"\n\n";
        String longDescription = Html.fromHtml(context.getString(R.string.pd_long_desc), 0).toString();
        String message = shortDescription+longDescription;
        // These two product ids replace the description with the subscription text but keep the
        // price and the long description.
        if (item.productId.equals("vlcmobileremoteremoveads") || item.productId.equals("premiumfeatures")) {
            shortDescription = Html.fromHtml(context.getString(R.string.pd_this_sub_long_desc), 0)+" > "+item.price+"\n\n";
            message = shortDescription+longDescription;
        }
        DialogBuilder builder = new DialogBuilder(context);
        AlertParams P = ((AlertParams) builder.params);
        P.title = item.title;
        P.message = message;
        builder.setPositiveButton(R.string.buy,
                new DialogActionListener(context,2));
        builder.setNegativeButton(R.string.cancel,
                new DialogClickHandler(4));

        P.cancelListener = new CancelListener();
        P.dismissListener = new DismissListener();
        P.iconId = R.drawable.icon_blue_new;
        try {
            // Any exception here, including setSpan failing on a message shorter than 13
            // characters, leaves P.message as the plain text set above and adds no Show Ad button.
            if (AdConnection.getInstance().isAdLoaded()) {
                shortDescription = Html.fromHtml(item.description, 0)+" > "+item.price+"\n\n";
                longDescription = Html.fromHtml(context.getString(R.string.pd_long_desc), 0).toString();
                String viewAd = Html.fromHtml(context.getString(R.string.view_ad_long_desc), 0).toString();
                message = shortDescription+longDescription+viewAd;
                if (item.productId.equals("vlcmobileremoteremoveads") || item.productId.equals("premiumfeatures")) {
                    shortDescription = Html.fromHtml(context.getString(R.string.pd_this_sub_long_desc), 0)+" > "+item.price+"\n\n";
                    message = shortDescription+longDescription+viewAd;
                }
                SpannableString ss = new SpannableString(message);
                // The link covers the 12 characters before the last one. For a 200-character
                // message it spans indexes 187 to 198, with end 199 exclusive.
                ss.setSpan(new AdLinkSpan(context,1), message.length()-13,message.length()-1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                P.message = ss;
                P.extraButtonText = "Show Ad";
                P.extraButtonListener = new DialogActionListener(context,3);
            }
        } catch (Exception e) {
            Log.d("RewardedAd", "Purchase Dialog exception");
        }

        // The message view exists only after show. Setting LinkMovementMethod on it is what makes
        // the AdLinkSpan clickable, and a failure here only logs.
        var dialogHost = builder.show();
        try {
            TextView textView = (TextView) dialogHost.findViewById(android.R.id.message);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        catch (Exception e) {
            Log.d("RewardedAd", "Exception2");
        }

    }
    /**
     * Flag 64 is PackageManager.GET_SIGNATURES, so the returned PackageInfo has its signatures
     * filled in. An unknown package throws NameNotFoundException.
     */
    public Signature[] k(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    /**
     * Returns true only for PrecomputedSequence instances; any other CharSequence gives false.
     */
    public boolean l(CharSequence charSequence) {
        return charSequence instanceof PrecomputedSequence;
    }

    public P_2() {
    }

    /**
     * Decodes standard or URL-safe Base64, returning null on bad input. Trailing '=', spaces,
     * tabs, CR and LF are trimmed first. Inside the text, those whitespace characters are skipped,
     * and any other character outside the alphabet, including '=', gives null. Example: TWE= trims
     * to TWE, capacity is 3*6/8 = 2, and the values 19, 22 and 4 decode to the bytes 'M' and 'a'.
     */
    public static ByteSequence f(String encoded) {
        int end;
        NullChecks.checkParameterNotNull("<this>", encoded);
        byte[] alphabet = Base64Table.alphabet;
        int length = encoded.length();
        while (true) {
            if (!(length > 0)) {
                end = 0;
                break;
            }
            char charAt = encoded.charAt(length - 1);
            if (charAt != '=' && charAt != 10 && charAt != 13 && charAt != ' ' && charAt != 9) {
                end = length;
                break;
            }
            length--;
        }
        // This is an upper bound on output bytes at 6 bits per kept character, rounded down.
        // Interior whitespace makes it too large, which the trim below corrects.
        int capacity = (int) (end * 6L / 8L);
        byte[] decoded = new byte[capacity];
        int index = 0;
        int charCount = 0;
        int word = 0;
        int outPos = 0;
        while (true) {
            if (index >= end) {
                break;
            }
            int value = encoded.charAt(index);
            // Maps A-Z to 0-25, a-z to 26-51 by subtracting 'G' (71), 0-9 to 52-61 by adding 4, +
            // or - to 62, and / or _ to 63.
            if ('A' <= value && 'Z' >= value) {
                value -= 'A';
            } else if ('a' <= value && 'z' >= value) {
                value -= 'G';
            } else if ('0' <= value && '9' >= value) {
                value += 4;
            } else if (value == '+' || value == '-') {
                value = 62;
            } else if (value == '/' || value == '_') {
                value = 63;
            } else {
                if (value != 10 && value != 13 && value != ' ' && value != 9) {
                    decoded = null;
                    break;
                }
                index++;
                continue;
            }
            // Each character shifts 6 bits into word. Every fourth character completes 24 bits,
            // which are written out as three bytes, high byte first.
            word = value | word << 6;
            charCount++;
            if (charCount % 4 == 0) {
                decoded[outPos] = (byte) (word >> 16);
                decoded[outPos + 1] = (byte) (word >> 8);
                decoded[outPos + 2] = (byte) word;
                outPos += 3;
            }
            index++;
        }
        if (decoded != null) {
            // The number of leftover characters decides the tail. One leftover cannot form a byte,
            // so the result is null. Two hold 12 bits and give one byte. Three hold 18 bits and,
            // shifted up by 6, give two bytes. Zero leaves nothing pending.
            switch (charCount % 4) {
                case 1:
                    decoded = null;
                    break;
                case 2:
                    decoded[outPos] = (byte) (word << 12 >> 16);
                    outPos++;
                    break;
                case 3: {
                    int shifted = word << 6;
                    decoded[outPos] = (byte) (shifted >> 16);
                    decoded[outPos + 1] = (byte) (shifted >> 8);
                    outPos += 2;
                    break;
                }
            }
        }
        // Shrinks the array when the estimate was too large, for example because the input
        // contained interior whitespace.
        if (decoded != null && outPos != capacity) {
            decoded = Arrays.copyOf(decoded, outPos);
            NullChecks.checkExpressionNotNull("copyOf(this, newSize)", decoded);
        }
        if (decoded != null) {
            return new ByteSequence(decoded);
        }
        return null;
    }

    /**
     * Decodes pairs of hex digits, high nibble first, so 0aff gives the bytes 0x0A and 0xFF. An
     * odd length throws IllegalArgumentException with the input in the message, and an empty
     * string gives an empty sequence.
     */
    public static ByteSequence g(String hex) {
        if (hex.length() % 2 == 0) {
            byte[] bytes = new byte[(hex.length() / 2)];
            int length = bytes.length;
            for (int index = 0; index < length; index++) {
                bytes[index] = (byte) ((OkioUtilKt.hexDigitToInt(hex.charAt(index * 2)) << 4) + OkioUtilKt.hexDigitToInt(hex.charAt((index * 2) + 1)));
            }
            return new ByteSequence(bytes);
        }
        throw new IllegalArgumentException("Unexpected hex string: ".concat(hex).toString());
    }

    /**
     * Encodes the string as UTF-8 and keeps the original string in utf8 alongside the bytes.
     */
    public static ByteSequence i(String value) {
        NullChecks.checkParameterNotNull("<this>", value);
        byte[] bytes = value.getBytes(DefaultCharsets.UTF_8);
        NullChecks.checkExpressionNotNull("this as java.lang.String).getBytes(charset)", bytes);
        ByteSequence byteSequence = new ByteSequence(bytes);
        byteSequence.utf8 = value;
        return byteSequence;
    }

    /**
     * Builds a path with a single straight segment from the start point to the end point.
     */
    public static Path j(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    /**
     * copyOfRange makes a full copy, so later writes to data do not reach the returned sequence.
     */
    public static ByteSequence m(byte[] data) {
        ByteSequence empty = ByteSequence.EMPTY;
        int length = data.length;
        RangeChecks.checkOffsetAndCount(data.length, 0, length);
        IndexChecks.checkEndIndex(length, data.length);
        byte[] copy = Arrays.copyOfRange(data, 0, length);
        NullChecks.checkExpressionNotNull("copyOfRange(...)", copy);
        return new ByteSequence(copy);
    }
}
