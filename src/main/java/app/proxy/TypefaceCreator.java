/*
 * Combines small static helpers for null checks, proxies, closing with suppressed exceptions,
 * null-first comparison and lenient formatting with an abstract typeface factory. The stream and
 * resource factory methods copy bytes into a temporary file, load a Typeface from it and delete
 * the file, yielding null when a step fails. findBestFont picks a font by a weight and italic flag
 * taken from a style bit mask.
 */
package app.proxy;

import scoring.FontScorer;

import V.e_2;

import errors.ThrowableUtil;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.view.ViewGroup;

import b0.h_2;

import closeables.Resource;

import com.google.android.gms.internal.measurement.X1_2;
import com.google.android.gms.internal.measurement.Y1;
import com.google.android.gms.internal.play_billing.F0_2;

import h0.f_2;

import j1.v_2;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import checks.ParamChecks;

import app.ads.LogHelper;
import support.NamedType;
import support.RawEntry;

public abstract class TypefaceCreator implements f_2 {
    /**
     * Shared by every caller; set false after the first NoSuchMethodError below API 29 so later
     * calls skip the attempt.
     */
    public static boolean suppressLayoutAvailable = true;

    public TypefaceCreator() {
        new ConcurrentHashMap<>();
    }

    public static void requireNonNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Returns null when no handler is given; the proxy uses this class's loader and implements
     * only cls.
     */
    public static Object newProxy(Class cls, InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        return cls.cast(Proxy.newProxyInstance(TypefaceCreator.class.getClassLoader(), new Class[]{cls}, invocationHandler));
    }

    // Lets a checked exception escape without being declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * With no pending throwable, a close failure propagates, checked exceptions included, through
     * rethrowUnchecked; otherwise it is added to th as suppressed so th is not masked. A null
     * resource is skipped.
     */
    public static final void closeWithThrowable(Resource resource, Throwable th) {
        try {
            if (resource != null) {
                if (th == null) {
                    resource.close();
                    return;
                }
                try {
                    resource.close();
                } catch (Throwable suppressed) {
                    ThrowableUtil.addSuppressed(th, suppressed);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public static void requireNonNullValue(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Orders null before any non-null value, and the same reference, two nulls included, gives 0.
     * Example: (null, "a") returns -1 and ("a", null) returns 1.
     */
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    /**
     * A null entry fails the not-null check; otherwise name and type are copied into the new
     * NamedType.
     */
    public static final NamedType toModel(RawEntry rawEntry) {
        ParamChecks.checkNotNull("<this>", rawEntry);
        String str = rawEntry.name;
        int i = rawEntry.type;
        return new NamedType(i, str);
    }

    /**
     * Below API 29 the call is tried until one NoSuchMethodError, after which it becomes a no-op
     * for every later call.
     */
    public static void setSuppressLayout(ViewGroup viewGroup, boolean z) {
        if (Build.VERSION.SDK_INT >= 29) {
            v_2.b(viewGroup, z);
        } else if (suppressLayoutAvailable) {
            try {
                v_2.b(viewGroup, z);
            } catch (NoSuchMethodError e) {
                suppressLayoutAvailable = false;
            }
        }
    }

    /**
     * Throws unless the writer's c and d fields are equal, then wraps the given bytes.
     */
    public static final X1_2 finishBuffer(Y1 writer, byte[] bytes) {
        if (writer.c - writer.d != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
        return new X1_2(bytes);
    }

    /**
     * Replaces each %s with the next argument in order; leftover arguments are appended in
     * brackets and surplus placeholders stay literal. Example: ("a %s b", 1, 2) writes "a " and
     * "1", finds no %s after index 4, appends " b", then " [2]", giving "a 1 b [2]".
     */
    public static String lenientFormat(String str, Object... args) {
        int length = args.length;
        int length2 = str.length();
        StringBuilder sb = new StringBuilder((length * 16) + length2);
        int argIndex = 0;
        int start = 0;
        while (argIndex < args.length) {
            int placeholder = str.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            sb.append(str, start, placeholder);
            sb.append(lenientToString(args[argIndex]));
            start = placeholder + 2;
            argIndex++;
        }
        sb.append(str, start, str.length());
        if (argIndex < args.length) {
            sb.append(" [");
            sb.append(lenientToString(args[argIndex]));
            for (int i = argIndex + 1; i < args.length; i++) {
                sb.append(", ");
                sb.append(lenientToString(args[i]));
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Null gives "null". If toString throws, the exception is logged at WARNING and replaced by a
     * marker built from the object's class name, its identity hash in hex and the exception's
     * class name.
     */
    public static String lenientToString(Object obj) {
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception e) {
            String name = obj.getClass().getName();
            String hexString = Integer.toHexString(System.identityHashCode(obj));
            String identity = F0_2.m(new StringBuilder(name.length() + 1 + String.valueOf(hexString).length()), name, "@", hexString);
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(identity), e);
            String name2 = e.getClass().getName();
            StringBuilder result = new StringBuilder(identity.length() + 8 + name2.length() + 1);
            F0_2.w(result, "<", identity, " threw ", name2);
            result.append(">");
            return result.toString();
        }
    }

    /**
     * Always throws in this base class; a subclass has to override it for the call to succeed.
     */
    public Typeface createFromFontInfoWithFallback(Context context, List list, int i) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Returns null when no temp file can be made, the copy reports failure or loading throws a
     * RuntimeException; once the file exists, the finally deletes it on every path.
     */
    public Typeface createFromInputStream(Context context, InputStream inputStream) {
        File tempFile = LogHelper.createTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (LogHelper.copyStreamToFile(tempFile, inputStream)) {
                return Typeface.createFromFile(tempFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    public abstract Typeface createFromFamilyXml(Context context, e_2 family, Resources resources, int i);

    public abstract Typeface createFromFontInfo(Context context, h_2[] fonts, int i);

    /**
     * Same temp-file route and null cases as createFromInputStream, copying the bytes of resource
     * id i instead of a stream.
     */
    public Typeface createFromResources(Context context, Resources resources, int i, String str, int i2) {
        File tempFile = LogHelper.createTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (LogHelper.copyResourceToFile(tempFile, resources, i)) {
                return Typeface.createFromFile(tempFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    /**
     * Style bit 0 picks weight 700 over 400 and bit 1 asks for italic. Each font scores twice its
     * weight distance plus 1 on an italic mismatch, and the lowest score wins, with ties going to
     * the earlier font. Example: for style 3, an upright 700 font scores 1 and beats an italic 600
     * at 200. An empty array gives null.
     */
    public h_2 findBestFont(h_2[] fonts, int i) {
        FontScorer fontScorer = new FontScorer(26);
        int targetWeight = (i & 1) == 0 ? 400 : 700;
        boolean z = (i & 2) != 0;
        h_2 best = null;
        int bestScore = Integer.MAX_VALUE;
        for (h_2 font : fonts) {
            int score = (Math.abs(fontScorer.getWeight(font) - targetWeight) * 2) + (fontScorer.isItalic(font) == z ? 0 : 1);
            if (best == null || bestScore > score) {
                bestScore = score;
                best = font;
            }
        }
        return best;
    }
}
