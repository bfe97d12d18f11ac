/*
 * Bundles many unrelated callbacks into one class, with the integer kind set by each constructor
 * recording which role an instance plays. The two untyped slots, primary and secondary, hold that
 * role's collaborators, and each interface method casts them back to the types it expects, so
 * calling a method on an instance built for another role fails with ClassCastException. The
 * methods p and e switch on kind to route failure and success for kinds 14 to 17, while the other
 * methods ignore it. Some roles keep state between calls: lockFile caches its FileChannel in
 * secondary, kind 26 reuses one Rect and kind 11 reuses one Rp buffer.
 */
package app.ads;

import A0.u_2;

import D3.j0_2;
import D3.k0_2;

import F1.z_2;

import K1.t;

import S4.D_2;
import S4.l0_2;

import T0.B_2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.internal.ads.Ad;
import com.google.android.gms.internal.ads.Ee;
import com.google.android.gms.internal.ads.Gd;
import com.google.android.gms.internal.ads.I0_2;
import com.google.android.gms.internal.ads.Kr;
import com.google.android.gms.internal.ads.Kv;
import com.google.android.gms.internal.ads.Ky;
import com.google.android.gms.internal.ads.Li;
import com.google.android.gms.internal.ads.Mq;
import com.google.android.gms.internal.ads.Mu;
import com.google.android.gms.internal.ads.NN;
import com.google.android.gms.internal.ads.N_2;
import com.google.android.gms.internal.ads.Nv;
import com.google.android.gms.internal.ads.O_2;
import com.google.android.gms.internal.ads.Q5_2;
import com.google.android.gms.internal.ads.Rp;
import com.google.android.gms.internal.ads.S_2;
import com.google.android.gms.internal.ads.UD;
import com.google.android.gms.internal.ads.Uh;
import com.google.android.gms.internal.ads.Uk;
import com.google.android.gms.internal.ads.Ul;
import com.google.android.gms.internal.ads.WC;
import com.google.android.gms.internal.ads.Wa;
import com.google.android.gms.internal.ads.Wq;
import com.google.android.gms.internal.ads.Z6;
import com.google.android.gms.internal.ads.ad;
import com.google.android.gms.internal.ads.gn;
import com.google.android.gms.internal.ads.ir;
import com.google.android.gms.internal.ads.lw;
import com.google.android.gms.internal.ads.mH;
import com.google.android.gms.internal.ads.nj;
import com.google.android.gms.internal.ads.oc;
import com.google.android.gms.internal.ads.rQ;
import com.google.android.gms.internal.ads.rg;
import com.google.android.gms.internal.ads.uQ;
import com.google.android.gms.internal.ads.vc;
import com.google.android.gms.internal.ads.w3_2;
import com.google.android.gms.internal.ads.yp;

import app.reporting.x0_2;

import app.compat.I_2;

import g2.x_2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatchWrapper implements E3.h_2, t2.a_2, U4.b_2, O_2, j2.c_2, UD, I.i_2,
                                       mH, e0.n_2
{
    /**
     * Fixed at construction; only p and e branch on it, the other methods rely on the slots the
     * matching constructor filled.
     */
    public final int kind;
    /**
     * Untyped slot whose type depends on kind, such as a Handler for kind 10, a Rect for kind 26
     * or a lock path for kind 7.
     */
    public Object primary;
    /**
     * Second untyped slot; lockFile overwrites it after construction, the only method here that
     * assigns either slot.
     */
    public Object secondary;

    /**
     * Kind 27 fills only secondary; primary stays null.
     */
    public DispatchWrapper (u0.c_2 owner)
    {
        this.kind = 27;
        this.secondary = owner;
    }

    /**
     * Only 5 and 9 are special-cased; any other value, such as 3, gets a SparseIntArray in primary
     * and the w2.e_2.d defaults in secondary, the layout clear() expects.
     */
    public DispatchWrapper (int kind)
    {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.primary = new SparseIntArray ();
                this.secondary = new SparseIntArray ();
                break;
            case 9:
                this.primary = new AtomicInteger ();
                this.secondary = new AtomicInteger ();
                break;
            default:
                w2.e_2 defaults = w2.e_2.d;
                this.primary = new SparseIntArray ();
                this.secondary = defaults;
        }
    }

    // Walks count positions, wrapping at limit, and returns the number of wraps.
    public static int countChunks (int count, int limit)
    {
        int position = 0;
        int wraps = 0;
        for (int index = 0; index < count; index++) {
            position++;
            if (position == limit) {
                position = 0;
                wraps++;
            }
            else if (position > limit) {
                position = 1;
                wraps++;
            }
        }
        if (position + 1 > limit) {
            return wraps + 1;
        }
        return wraps;
    }

    /**
     * Takes one value from each slot's E3.h_2 provider, primary first, and pairs them in a new
     * j0_2; primary must yield a D3.s_2 and secondary a k0_2.
     */
    @Override
    public final Object f ()
    {
        Object first = ((E3.h_2) this.primary).f ();
        Object second = ((E3.h_2) this.secondary).f ();
        return new j0_2 ((D3.s_2) first, (k0_2) second);
    }

    /**
     * Starts primary's J2.g_2 task and chains an M4.c_2 of kind 15 wrapping this instance, run
     * through T2.j_2.a.
     */
    @Override
    public final T2.p_2 g ()
    {
        T2.p_2 task = ((J2.g_2) this.primary).g ();
        M4.c_2 continuation = new M4.c_2 (15, this);
        // getClass() throws NullPointerException at once if g() returned null, rather than later
        // inside the chain.
        task.getClass ();
        return task.f (T2.j_2.a, continuation);
    }

    /**
     * Each call builds a new D_2 from fresh values of the two b5.a_2 providers.
     */
    @Override
    public final Object get ()
    {
        Context context = (Context) ((b5.a_2) this.primary).get ();
        l0_2 component = (l0_2) ((b5.a_2) this.secondary).get ();
        return new D_2 (context, component);
    }

    /**
     * Failure path, paired with e for the same kinds: 14 rebuilds the result list with no result,
     * 15 ignores the error, 16 reports it to the remote client, and 17 falls through to the queue
     * handling after the switch.
     */
    @Override
    public final void p (Throwable th)
    {
        switch (kind) {
        case 14:
            String label = (String) this.primary;
            Uh uh = (Uh) this.secondary;
            lw builder = uh.F;
            List list = uh.s ();
            nj options = uh.N;
            // Same call as the success path in e, but with null for the result and null instead of
            // uh.M when handing over the list.
            ArrayList results = builder.b (uh.D, uh.E, false, label, null, list, options);
            uh.G.a (results, null);
            return;
        case 15:
            return;
        case 16:
            try {
                Gd gd = (Gd) this.secondary;
                x0_2 error = Ee.c (th);
                String message = th.getMessage ();
                // When Li.k rejects the throwable's own message, the message from the x0_2 that
                // Ee.c built is used instead.
                if (Li.k (message)) {
                    message = error.A;
                }
                g2.j_2 details = new g2.j_2 (error.z, message);
                Parcel parcel = gd.c1 ();
                Z6.c (parcel, details);
                // Code 2 marks the failure transaction; e sends the success payload with code 1 on
                // the same Gd.
                gd.T1 (parcel, 2);
            } catch (RemoteException e) {
                x_2.n ("Service can't call client", e);
            }
            return;
        case 17:
            break;
        default:
            // Reached by kinds with no case above, such as an instance from the general
            // constructor, which must hold a Kv in secondary and an Nv in primary.
            Kv request = (Kv) this.secondary;
            request.g (th);
            request.b (false);
            ((Nv) this.primary).a (request);
            return;
        }
        t queue = (t) this.secondary;
        // Holds the queue's lock so that recording the failure and choosing what to start next
        // happen together.
        synchronized (queue) {
            Mq pending = (Mq) queue.G;
            Mu failed = (Mu) this.primary;
            pending.c (failed);
            Mu next = ((Mq) queue.G).a ();
            // A failed item with v0 set drains the whole pending queue, starting every remaining
            // item; otherwise at most one next item starts, as on success.
            if (failed.v0) {
                while (next != null) {
                    queue.e (next);
                    next = ((Mq) queue.G).a ();
                }
            }
            else if (next != null) {
                queue.e (next);
            }
        }
    }

    /**
     * Kind 26 insets listener. After applying the insets to the ViewPager, it shrinks each side to
     * the smallest value any child leaves after its own dispatch: with applied left 24 and
     * children returning 24 and 0, the returned left is 0. With no children, the applied values
     * come back unchanged.
     */
    @Override
    public final e0.k0_2 j (View view, e0.k0_2 insets)
    {
        e0.k0_2 applied = I_2.i (view, insets);
        // When applied.a.m() is true, the children are skipped and the applied value is returned
        // as is.
        if (applied.a.m ()) {
            return applied;
        }
        // The same Rect is reused on every call, so its fields are valid only within this call.
        Rect rect = (Rect) this.primary;
        rect.left = applied.b ();
        rect.top = applied.d ();
        rect.right = applied.c ();
        rect.bottom = applied.a ();
        ViewPager viewPager = (ViewPager) this.secondary;
        int childCount = viewPager.getChildCount ();
        for (int index = 0; index < childCount; index++) {
            e0.k0_2 childInsets = I_2.b (viewPager.getChildAt (index), applied);
            rect.left = Math.min (childInsets.b (), rect.left);
            rect.top = Math.min (childInsets.d (), rect.top);
            rect.right = Math.min (childInsets.c (), rect.right);
            rect.bottom = Math.min (childInsets.a (), rect.bottom);
        }
        return applied.f (rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Logs the adapter's class name with the error's code, message and domain, then notifies the
     * oc callback three times in order. A RemoteException from any of these skips the rest and is
     * only logged.
     */
    @Override
    public final void r (z_2 error) {
        try {
            Class<?> adapterClass = ((vc) this.secondary).z.getClass ();
            h2.i_2.c (adapterClass.getCanonicalName () + "failed to load mediation ad: ErrorCode = " + error.A + ". ErrorMessage = " + ((String) error.B) + ". ErrorDomain = " + ((String) error.C));
            oc callback = (oc) this.primary;
            callback.d2 (error.d ());
            callback.d4 (error.A, (String) error.B);
            callback.K (error.A);
        } catch (RemoteException e) {
            h2.i_2.f ("", e);
        }
    }

    /**
     * Passes Kr.b to the Rp in secondary through z with 0 as the first argument.
     */
    @Override
    public final void d () {
        byte[] empty = Kr.b;
        int length = empty.length;
        ((Rp) this.secondary).z (0, empty);
    }

    /**
     * Always returns an empty string; the real answer goes through completer. Below API 31, or
     * when package lookup, certificate parsing or class loading fails, it completes with an empty
     * string at once. Other exceptions propagate.
     */
    @Override
    public final Object b (I.h_2 completer) {
        Context context = (Context) this.primary;
        Ky ky = (Ky) this.secondary;
        if (Build.VERSION.SDK_INT < 31) {
            completer.a ("");
        } else {
            try {
                String packageName = context.getPackageName ();
                CertificateFactory instance = CertificateFactory.getInstance ("X.509");
                String [] releaseCertificates = new String [2];
                // ky.Q() takes precedence, and the embedded encoded certificate is used only when
                // it returns an empty string.
                releaseCertificates [0] = ky.Q ();
                releaseCertificates [1] = "308204433082032ba003020102020900c2e08746644a308d300d06092a864886f70d01010405003074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964301e170d3038303832313233313333345a170d3336303130373233313333345a3074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f696430820120300d06092a864886f70d01010105000382010d00308201080282010100ab562e00d83ba208ae0a966f124e29da11f2ab56d08f58e2cca91303e9b754d372f640a71b1dcb130967624e4656a7776a92193db2e5bfb724a91e77188b0e6a47a43b33d9609b77183145ccdf7b2e586674c9e1565b1f4c6a5955bff251a63dabf9c55c27222252e875e4f8154a645f897168c0b1bfc612eabf785769bb34aa7984dc7e2ea2764cae8307d8c17154d7ee5f64a51a44a602c249054157dc02cd5f5c0e55fbef8519fbe327f0b1511692c5a06f19d18385f5c4dbc2d6b93f68cc2979c70e18ab93866b3bd5db8999552a0e3b4c99df58fb918bedc182ba35e003c1b4b10dd244a8ee24fffd333872ab5221985edab0fc0d0b145b6aa192858e79020103a381d93081d6301d0603551d0e04160414c77d8cc2211756259a7fd382df6be398e4d786a53081a60603551d2304819e30819b8014c77d8cc2211756259a7fd382df6be398e4d786a5a178a4763074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964820900c2e08746644a308d300c0603551d13040530030101ff300d06092a864886f70d010104050003820101006dd252ceef85302c360aaace939bcff2cca904bb5d7a1661f8ae46b2994204d0ff4a68c7ed1a531ec4595a623ce60763b167297a7ae35712c407f208f0cb109429124d7b106219c084ca3eb3f9ad5fb871ef92269a8be28bf16d44c8d9a08e6cb2f005bb3fe2cb96447e868e731076ad45b33f6009ea19c161e62641aa99271dfd5228c5c587875ddb7f452758d661f6cc0cccb7352e424cc4365c523532f7325137593c4ae341f4db41edda0d0b1071a7c440f0fe9ea01cb627ca674369d084bd2fd911ff06cdbf2cfa10dc0f893ae35762919048c7efc64c7144178342f70581c9de573af55b390dd7fdb9418631895d5f759f30112687ff621410c069308a";
                WC encoding = WC.f;
                String releaseCertificate;
                // Picks the first non-empty candidate in array order, or an empty string if none
                // is non-empty.
                int index = 0;
                while (true) {
                    if (index < 2) {
                        releaseCertificate = releaseCertificates[index];
                        if (!TextUtils.isEmpty (releaseCertificate)) {
                            break;
                        }
                        index++;
                    } else {
                        releaseCertificate = "";
                        break;
                    }
                }
                // Decoded with the codec that WC.f provides before X.509 parsing; a certificate
                // that cannot be parsed throws CertificateException, which the catch handles.
                byte[] releaseBytes = encoding.f ().h (releaseCertificate);
                ArrayList certificates = new ArrayList ();
                certificates.add (instance.generateCertificate (new ByteArrayInputStream (releaseBytes)));
                // Builds other than "user", such as "userdebug" or "eng", also accept a second
                // certificate, chosen the same way from ky.R() and its fallback.
                if (!Build.TYPE.equals ("user")) {
                    String [] debugCertificates = new String [2];
                    debugCertificates [0] = ky.R ();
                    debugCertificates [1] = "308204a830820390a003020102020900d585b86c7dd34ef5300d06092a864886f70d0101040500308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d301e170d3038303431353233333635365a170d3335303930313233333635365a308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d30820120300d06092a864886f70d01010105000382010d00308201080282010100d6ce2e080abfe2314dd18db3cfd3185cb43d33fa0c74e1bdb6d1db8913f62c5c39df56f846813d65bec0f3ca426b07c5a8ed5a3990c167e76bc999b927894b8f0b22001994a92915e572c56d2a301ba36fc5fc113ad6cb9e7435a16d23ab7dfaeee165e4df1f0a8dbda70a869d516c4e9d051196ca7c0c557f175bc375f948c56aae86089ba44f8aa6a4dd9a7dbf2c0a352282ad06b8cc185eb15579eef86d080b1d6189c0f9af98b1c2ebd107ea45abdb68a3c7838a5e5488c76c53d40b121de7bbd30e620c188ae1aa61dbbc87dd3c645f2f55f3d4c375ec4070a93f7151d83670c16a971abe5ef2d11890e1b8aef3298cf066bf9e6ce144ac9ae86d1c1b0f020103a381fc3081f9301d0603551d0e041604148d1cc5be954c433c61863a15b04cbc03f24fe0b23081c90603551d230481c13081be80148d1cc5be954c433c61863a15b04cbc03f24fe0b2a1819aa48197308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d820900d585b86c7dd34ef5300c0603551d13040530030101ff300d06092a864886f70d0101040500038201010019d30cf105fb78923f4c0d7dd223233d40967acfce00081d5bd7c6e9d6ed206b0e11209506416ca244939913d26b4aa0e0f524cad2bb5c6e4ca1016a15916ea1ec5dc95a5e3a010036f49248d5109bbf2e1e618186673a3be56daf0b77b1c229e3c255e3e84c905d2387efba09cbf13b202b4e5a22c93263484a23d2fc29fa9f1939759733afd8aa160f4296c2d0163e8182859c6643e9c1962fa0c18333335bc090ff9a6b22ded1ad444229a539a94eefadabd065ced24b3e51e5dd7b66787bef12fe97fba484c423fb4ff8cc494c02f0f5051612ff6529393e8e46eac5bb21f277c151aa5f2aa627d1e89da70ab6033569de3b9897bfff7ca9da3e1243f60b";
                    String debugCertificate;
                    int debugIndex = 0;
                    while (true) {
                        if (debugIndex < 2) {
                            debugCertificate = debugCertificates[debugIndex];
                            if (!TextUtils.isEmpty (debugCertificate)) {
                                break;
                            }
                            debugIndex++;
                        } else {
                            debugCertificate = "";
                            break;
                        }
                    }
                    byte[] debugBytes = encoding.f ().h (debugCertificate);
                    certificates.add (instance.generateCertificate (new ByteArrayInputStream (debugBytes)));
                }
                // The package name, the collected certificates and a Q5_2 wrapping completer go to
                // E2.e_2.B, and any completion from here on comes through that Q5_2.
                E2.e_2.B (context.getPackageManager (), packageName, certificates, new Q5_2 (2, completer));
                return "";
            } catch (PackageManager.NameNotFoundException | CertificateException | NoClassDefFoundError e) {
                completer.a ("");
            }
        }
        return "";
    }

    /**
     * One search step over at most 20000 bytes from the input's current position. It returns -1
     * with the first timestamp if that timestamp already exceeds the target, and 0 with a byte
     * position when the target falls inside the window. It returns -2 with the last timestamp and
     * the end of its pack if every timestamp is at or below the target, and N_2.d if no timestamp
     * was found.
     */
    @Override
    public final N_2 a (S_2 input, long targetTime) throws IOException {
        long startPosition = input.C;
        // Caps the read at the bytes left before input.B, so near the end fewer than 20000 bytes
        // are scanned.
        int bytesToSearch = (int) Math.min (20000L, input.B - startPosition);
        Rp buffer = (Rp) this.secondary;
        buffer.y (bytesToSearch);
        input.A (buffer.a, 0, bytesToSearch, false);
        int lastPackEnd = -1;
        int lastTimestampOffset = -1;
        // Sentinel meaning no timestamped pack has been seen yet.
        long lastTimestamp = -9223372036854775807L;
        while (buffer.B () >= 4) {
            // 442 is the pack start code; anything else is skipped byte by byte.
            byte[] data = buffer.a;
            if (I0_2.d (buffer.b, data) != 442) {
                buffer.H (1);
                continue;
            }
            buffer.H (4);
            long rawTimestamp = w3_2.a (buffer);
            if (rawTimestamp != -9223372036854775807L) {
                long timestamp = ((ir) this.primary).c (rawTimestamp);
                // Overshoot: with no earlier timestamp the caller learns only that the target lies
                // before this window; otherwise the answer is the offset recorded for the previous
                // timestamped pack.
                if (timestamp > targetTime) {
                    return lastTimestamp == -9223372036854775807L ? new N_2 (-1, timestamp, startPosition) : new N_2 (0, -9223372036854775807L, startPosition + lastTimestampOffset);
                }
                // Close enough: with target 500000, timestamp 450000 passes because 550000 is
                // greater, while 300000 does not because 400000 is not, so that pack is recorded
                // instead.
                if (100000L + timestamp > targetTime) {
                    return new N_2 (0, -9223372036854775807L, startPosition + buffer.b);
                }
                lastTimestampOffset = buffer.b;
                lastTimestamp = timestamp;
            }
            // Saved so that incomplete data can send F this end value, leaving fewer than 4 bytes
            // and ending the outer scan.
            int limit = buffer.c;
            // Skips the rest of the pack: stuffing, an optional system header (443)
            // and the following packets, up to the next pack (442) or end code (441).
            packEnd: {
                restoreLimit: {
                    if (buffer.B () >= 10) {
                        buffer.H (9);
                        // Skips 9 bytes, then the low three bits of the next byte give a stuffing
                        // length from 0 to 7.
                        int stuffingLength = buffer.L () & 7;
                        if (buffer.B () >= stuffingLength) {
                            buffer.H (stuffingLength);
                            if (buffer.B () >= 4) {
                                byte[] headerData = buffer.a;
                                if (I0_2.d (buffer.b, headerData) == 443) {
                                    buffer.H (4);
                                    int headerLength = buffer.M ();
                                    // A system header longer than the remaining data counts as
                                    // incomplete, so the scan ends.
                                    if (buffer.B () < headerLength) {
                                        break restoreLimit;
                                    }
                                    buffer.H (headerLength);
                                }
                                while (true) {
                                    if (buffer.B () < 4) {
                                        break packEnd;
                                    }
                                    byte[] packetData = buffer.a;
                                    int startCode = I0_2.d (buffer.b, packetData);
                                    // Shifting right by 8 gives 1 only for values 256 to 511;
                                    // anything else, or a new pack or end code, ends this pack and
                                    // leaves the offset on that code.
                                    if (startCode == 442 || startCode == 441 || (startCode >>> 8) != 1) {
                                        break packEnd;
                                    }
                                    buffer.H (4);
                                    if (buffer.B () < 2) {
                                        // Too few bytes for the packet length, so the loop exits
                                        // toward F with the saved end value.
                                        break;
                                    }
                                    int packetLength = buffer.M ();
                                    // Jumps over the packet body, clamped to buffer.c so a length
                                    // that runs past the data cannot go beyond it.
                                    buffer.F (Math.min (buffer.c, buffer.b + packetLength));
                                }
                            }
                        }
                    }
                }
                buffer.F (limit);
            }
            // Recorded after every pack; since a pack with a timestamp always reaches this line,
            // lastPackEnd is set whenever lastTimestamp is.
            lastPackEnd = buffer.b;
        }
        if (lastTimestamp != -9223372036854775807L) {
            return new N_2 (-2, lastTimestamp, startPosition + lastPackEnd);
        }
        return N_2.d;
    }

    /**
     * Success path matching p: 14 rebuilds the list with the result and uh.M, 15 hands the string
     * and Wa to the rg, 16 sends message and payload with code 1, and 17 advances the queue. Other
     * kinds ignore the result.
     */
    @Override
    public final void e (Object obj)
    {
        switch (this.kind) {
            case 14:
                String result = (String) obj;
                Uh uh = (Uh) this.secondary;
                List list = uh.s ();
                String label = (String) this.primary;
                nj options = uh.N;
                ArrayList results = uh.F.b (uh.D, uh.E, false, label, result, list, options);
                uh.G.a (results, uh.M);
                return;
            case 15:
                ((rg) obj).B0 (((String) this.primary), (Wa) this.secondary);
                return;
            case 16:
                String message = (String) obj;
                try {
                    Gd gd = (Gd) this.secondary;
                    Ad payload = (Ad) this.primary;
                    Parcel parcel = gd.c1 ();
                    // The string is written before the Ad payload; the receiver reads them in that
                    // order.
                    parcel.writeString (message);
                    Z6.c (parcel, payload);
                    gd.T1 (parcel, 1);
                    return;
                } catch (RemoteException e) {
                    x_2.n ("Service can't call client", e);
                    return;
                }
            case 17:
                t queue = (t) this.secondary;
                Wq response = (Wq) obj;
                // Unlike the failure path, recording a response starts at most one next item and
                // never drains the queue.
                synchronized (queue) {
                    Mq pending = (Mq) queue.G;
                    Mu item = (Mu) this.primary;
                    pending.b (response, item);
                    Mu next = ((Mq) queue.G).a ();
                    if (next != null) {
                        queue.e (next);
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * Kind 10 only: does nothing when the constructor dropped the handler because nn was null,
     * otherwise posts a play_billing.S_2 runnable with code 20 carrying this and the event.
     */
    public final void dispatchAd (ad event)
    {
        Handler handler = (Handler) this.primary;
        if (handler != null) {
            handler.post (new com.google.android.gms.internal.play_billing.S_2 (this, 20, event));
        }
    }

    /**
     * Iterates a snapshot of the CopyOnWriteArrayList, so listeners added or removed during
     * dispatch neither disturb the loop nor receive this event. A listener whose looper thread has
     * died is skipped silently.
     */
    public final void dispatchEvent (Uk event)
    {
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator ();
        while (it.hasNext ()) {
            rQ listener = (rQ) it.next ();
            uQ target = listener.b;
            // Each listener gets its own Ul task, built from the event, the code 15 and that
            // listener's target.
            Ul task = new Ul (event, 15, target);
            String tag = Kr.a;
            Handler handler = listener.a;
            Looper looper = handler.getLooper ();
            // Runs inline on the listener's own thread, otherwise posts to it.
            if (looper.getThread ().isAlive ()) {
                if (looper == Looper.myLooper ()) {
                    task.run ();
                }
                else {
                    handler.post (task);
                }
            }
        }
    }

    /**
     * Routes by input length: 64 bytes or fewer go to primary, so 64 uses primary and 65 uses
     * secondary.
     */
    @Override
    public final byte[] h (int size, byte[] input) throws GeneralSecurityException {
        if (input.length <= 64) {
            return ((mH) this.primary).h (size, input);
        }
        return ((mH) this.secondary).h (size, input);
    }

    /**
     * Valid only where primary is a SparseIntArray, which is the int constructor for any kind
     * except 9.
     */
    public final void clear () {
        ((SparseIntArray) this.primary).clear ();
    }

    /**
     * Takes an exclusive lock on the path built by the String constructor. It returns at once if a
     * channel is already held, so repeated calls are harmless. FileChannel.lock blocks until the
     * lock is granted and stays held while the channel is open.
     */
    public final void lockFile () throws IOException {
        String str = (String) this.primary;
        if (((FileChannel) this.secondary) != null) {
            return;
        }
        try {
            File file = new File (str);
            File parentFile = file.getParentFile ();
            if (parentFile != null) {
                parentFile.mkdirs ();
            }
            // FileOutputStream truncates any existing file at this path. The channel is stored
            // before locking so that the catch can close it if lock() fails.
            FileChannel channel = new FileOutputStream (file).getChannel ();
            this.secondary = channel;
            if (channel != null) {
                channel.lock ();
            }
        } catch (Throwable th) {
            FileChannel fileChannel = (FileChannel) this.secondary;
            if (fileChannel != null) {
                fileChannel.close ();
            }
            this.secondary = null;
            throw new IllegalStateException (u_2.h ("Unable to lock file: '", str, "'."), th);
        }
    }

    private final void reportValue(Object value) {
    }

    private final void reportError(Throwable error) {
    }

    /**
     * Kind 14; the label goes to primary and the Uh, checked non-null, to secondary.
     */
    public DispatchWrapper(Uh uh, String s) {
        this.kind = 14;
        this.primary = s;
        Objects.requireNonNull(uh);
        this.secondary = uh;
    }

    /**
     * Kind 16; the owner is checked non-null but not kept.
     */
    public DispatchWrapper(yp owner, Gd gd, Ad ad) {
        this.kind = 16;
        this.secondary = gd;
        this.primary = ad;
        Objects.requireNonNull(owner);
    }

    /**
     * Kind 15; the owner is checked non-null but not kept.
     */
    public DispatchWrapper(gn owner, String s, Wa wa) {
        this.kind = 15;
        this.primary = s;
        this.secondary = wa;
        Objects.requireNonNull(owner);
    }

    /**
     * Kind 17; p and e both synchronize on this queue while updating its pending Mq.
     */
    public DispatchWrapper(t queue, Mu mu) {
        this.kind = 17;
        this.primary = mu;
        Objects.requireNonNull(queue);
        this.secondary = queue;
    }

    /**
     * Kind 10; without an nn the handler is dropped so dispatchAd does nothing, and with one, a
     * null handler throws NullPointerException here.
     */
    public DispatchWrapper(Handler handler, NN nn) {
        this.kind = 10;
        if (nn != null) {
            handler.getClass();
        }
        else {
            handler = null;
        }
        this.primary = handler;
        this.secondary = nn;
    }

    public DispatchWrapper(vc adapter, oc callback) {
        this.kind = 12;
        this.primary = callback;
        Objects.requireNonNull(adapter);
        this.secondary = adapter;
    }

    /**
     * Kind 26; one Rect is created here and reused by every j call.
     */
    public DispatchWrapper(ViewPager viewPager) {
        this.kind = 26;
        this.secondary = viewPager;
        this.primary = new Rect();
    }

    /**
     * Kind 11; a single Rp buffer is reused and resized by each a call.
     */
    public DispatchWrapper(ir adjuster) {
        this.kind = 11;
        this.primary = adjuster;
        this.secondary = new Rp ();
    }

    /**
     * Kind 8 keeps only the context. Any other kind gets a new J2.g_2 and the shared J2.e_2.B,
     * created once under the class lock from the application context, so the shared instance never
     * holds the context passed here.
     */
    public DispatchWrapper(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                this.primary = context;
                this.secondary = null;
                return;
            default:
                w2.f_2 defaults = w2.f_2.b;
                this.primary = new J2.g_2 (context, defaults);
                synchronized (J2.e_2.class) {
                    if (J2.e_2.B == null) {
                        J2.e_2.B = new J2.e_2 (context.getApplicationContext (), 0);
                    }
                    this.secondary = J2.e_2.B;
                }
        }
    }

    public DispatchWrapper(Object obj, int kind, Object other) {
        this.kind = kind;
        this.primary = obj;
        this.secondary = other;
    }

    /**
     * Argument order is reversed compared with the three-argument constructor: obj goes to
     * secondary and other to primary, and flag has no effect.
     */
    public DispatchWrapper(int kind, Object obj, Object other, boolean flag) {
        this.kind = kind;
        this.secondary = obj;
        this.primary = other;
    }

    /**
     * Both slots stay null; flag has no effect.
     */
    public DispatchWrapper(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 7; lockFile locks the given path with ".lck" appended.
     */
    public DispatchWrapper(String str) {
        this.kind = 7;
        this.primary = str.concat(".lck");
    }

    /**
     * Kind 4; the map in secondary is wrapped by Collections.synchronizedMap so concurrent callers
     * can use it.
     */
    public DispatchWrapper(t4.b_2 source) {
        this.kind = 4;
        this.secondary = Collections.synchronizedMap(new HashMap());
        this.primary = source;
    }

    public DispatchWrapper(B_2 owner) {
        this.kind = 0;
        this.primary = owner;
        this.secondary = new DelegateWrapper(owner, 3);
    }

    /**
     * Kind 28; attaches a watcher to the EditText and installs the shared x0.a_2 editable factory.
     */
    public DispatchWrapper(EditText editText) {
        this.kind = 28;
        this.primary = editText;
        x0.h_2 watcher = new x0.h_2(editText);
        this.secondary = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked creation of the shared factory; the DynamicLayout$ChangeWatcher class is
        // looked up before the factory is published, and if the lookup fails c stays unset while
        // the factory is still installed.
        if (x0.a_2.b == null) {
            synchronized (x0.a_2.a) {
                if (x0.a_2.b == null) {
                    x0.a_2 factory = new x0.a_2();
                    try {
                        x0.a_2.c = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, x0.a_2.class.getClassLoader());
                    } catch (Throwable ignored) {
                    }
                    x0.a_2.b = factory;
                }
            }
        }
        editText.setEditableFactory(x0.a_2.b);
    }
}
