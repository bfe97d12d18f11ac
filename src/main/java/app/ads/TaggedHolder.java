/*
 * One class plays many unrelated roles, and the `kind` tag set by each constructor decides which.
 * The two untyped slots `first` and `second` hold whatever that role needs, and each method casts
 * them back to the types it expects. A method called on an instance built for another role fails
 * with a ClassCastException. The roles are: saved-state registry access, billing event logging
 * through a LogClient, a slot array with a span list, a raw HTTP response parser, remote-config
 * rollout parsing, an expression action table, and several ads callback adapters. Some methods
 * replace the slots they read, such as ensureCapacity and logEventWithCount, so later calls see
 * the new value. Two pairs need a set order: parseHttpResponse before buildResponse, and
 * ensureCapacity before the other slot methods.
 */
package app.ads;

import app.background.ListenerWrapper;
import app.background.ServiceState;
import app.background.WrappedService;

import app.callback.FailureCallback;

import app.client.ClientHolder;

import app.command.Analytics;
import app.command.CommandHandler;
import app.command.CommandResult;
import app.command.Logger;

import app.config.ConfigCache;
import app.config.ConfigSnapshot;

import app.connection.ConnectionCallbacks;

import app.core.AdError;
import app.core.BillingResult;
import app.core.HttpResponse;
import app.core.LogClient;
import app.core.Track;

import app.database.DelegateFactory;
import app.database.QueryStatement;

import app.db.DbUtil;

import app.destination.CctDestination;

import app.encoding.Encoding;

import app.factory.InstanceFactory;

import app.inject.Source;

import app.lang.Checks;

import app.layout.SpanItem;

import app.logging.AdsLog;
import app.logging.ErrorParcel;

import app.provider.Provider;
import app.provider.ProviderWrapper;

import app.remoteconfig.ConfigParseException;

import app.report.ReportThread;

import app.reporting.AdsConfig;
import app.reporting.ErrorInfo;

import app.result.FirstSource;
import app.result.ResultPair;
import app.result.SecondSource;

import app.rollout.RolloutAssignment;
import app.rollout.RolloutBuilder;
import app.rollout.RolloutsState;

import app.savedstate.RecreatorProvider;
import app.savedstate.StateProvider;

import app.state.StateRegistry;

import app.sync.FutureOwner;

import app.transform.EventTransformer;

import app.transport.TransportHub;

import app.wrap.WrappedObject;

import android.content.Context;
import android.database.Cursor;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.A3_2;
import com.google.android.gms.internal.ads.D3_2;
import com.google.android.gms.internal.ads.DC;
import com.google.android.gms.internal.ads.Ee;
import com.google.android.gms.internal.ads.F3_2;
import com.google.android.gms.internal.ads.Fd;
import com.google.android.gms.internal.ads.GN;
import com.google.android.gms.internal.ads.HN;
import com.google.android.gms.internal.ads.Id;
import com.google.android.gms.internal.ads.K7;
import com.google.android.gms.internal.ads.Li;
import com.google.android.gms.internal.ads.Mu;
import com.google.android.gms.internal.ads.Pj;
import com.google.android.gms.internal.ads.Rp;
import com.google.android.gms.internal.ads.UD;
import com.google.android.gms.internal.ads.W_2;
import com.google.android.gms.internal.ads.Wa;
import com.google.android.gms.internal.ads.Y_2;
import com.google.android.gms.internal.ads.Zu;
import com.google.android.gms.internal.ads.a9;
import com.google.android.gms.internal.ads.bl;
import com.google.android.gms.internal.ads.cr;
import com.google.android.gms.internal.ads.df;
import com.google.android.gms.internal.ads.fv;
import com.google.android.gms.internal.ads.gf;
import com.google.android.gms.internal.ads.gn;
import com.google.android.gms.internal.ads.hC;
import com.google.android.gms.internal.ads.hf;
import com.google.android.gms.internal.ads.if_;
import com.google.android.gms.internal.ads.iq;
import com.google.android.gms.internal.ads.ir;
import com.google.android.gms.internal.ads.lb;
import com.google.android.gms.internal.ads.mR;
import com.google.android.gms.internal.ads.mj;
import com.google.android.gms.internal.ads.oc;
import com.google.android.gms.internal.ads.rg;
import com.google.android.gms.internal.ads.u0_2;
import com.google.android.gms.internal.ads.vc;
import com.google.android.gms.internal.ads.wl;
import com.google.android.gms.internal.ads.xl;
import com.google.android.gms.internal.ads.yp;
import com.google.android.gms.internal.ads.z3_2;
import com.google.android.gms.internal.measurement.V1_2;
import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.v_2;
import com.google.android.gms.internal.play_billing.X0_2;
import com.google.android.gms.internal.play_billing.Y0_2;
import com.google.android.gms.internal.play_billing.a1_2;
import com.google.android.gms.internal.play_billing.c1_2;
import com.google.android.gms.internal.play_billing.d1_2;
import com.google.android.gms.internal.play_billing.e1_2;
import com.google.android.gms.internal.play_billing.g1_2;
import com.google.android.gms.internal.play_billing.h1_2;
import com.google.android.gms.internal.play_billing.i1_2;
import com.google.android.gms.internal.play_billing.l1_2;
import com.google.android.gms.internal.play_billing.n1_2;
import com.google.android.gms.internal.play_billing.o1_2;
import com.google.android.gms.internal.play_billing.p1_2;
import com.google.android.gms.internal.play_billing.s0_2;
import com.google.android.gms.internal.play_billing.t1_2;
import com.google.android.gms.internal.play_billing.v1_2;
import com.google.android.gms.internal.play_billing.w1_2;

import java.io.BufferedReader;
import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each interface method here works only for the kinds whose constructors filled the slots with the
 * types that method casts to. For every other kind, the cast throws.
 */
public class TaggedHolder implements Provider, Track, InstanceFactory, z3_2, ConnectionCallbacks, FailureCallback, UD, xl, CommandHandler {
    // Selects which of the roles below this instance plays.
    public final int kind;
    /**
     * Its type depends on `kind`. It is a HashMap of action keys for 27, a TreeMap for 28, a
     * header Hashtable for the HTTP default, an int[] for kind 8 or the slot methods, a
     * StateRegistry for 9, and the billing base info for 3.
     */
    public Object first;
    /**
     * It is the companion to `first`. It holds the fallback action group for 27, the body
     * StringBuffer for the HTTP default, the float[] stops for kind 8, the LogClient for 3, or the
     * SpanItem list for the slot methods.
     */
    public Object second;

    public TaggedHolder(int kind) {
        this.kind = kind;
        // Kind 27 builds the action lookup table. Kind 28 gets two empty TreeMaps for
        // applyMappers. Every other kind gets the header table and body buffer that
        // parseHttpResponse fills.
        switch (kind) {
            case 27:
                this.first = new HashMap();
                // This group is never registered in the map. lookupFunction falls back to it for
                // any name no registered group claims.
                this.second = new com.google.android.gms.internal.measurement.s_2(6);
                com.google.android.gms.internal.measurement.s_2 group = new com.google.android.gms.internal.measurement.s_2(0);
                // The actions must be added to the group's list before registerActions runs,
                // because registerActions reads the list only at that moment.
                ArrayList groupActions = group.a;
                groupActions.add(v_2.BITWISE_AND);
                groupActions.add(v_2.BITWISE_LEFT_SHIFT);
                groupActions.add(v_2.BITWISE_NOT);
                groupActions.add(v_2.BITWISE_OR);
                groupActions.add(v_2.BITWISE_RIGHT_SHIFT);
                groupActions.add(v_2.BITWISE_UNSIGNED_RIGHT_SHIFT);
                groupActions.add(v_2.BITWISE_XOR);
                // Each action in the group is keyed by its own number, so one group answers for
                // several keys. If a key appears in two groups, the one registered later wins.
                registerActions(group);
                com.google.android.gms.internal.measurement.s_2 group2 = new com.google.android.gms.internal.measurement.s_2(1);
                ArrayList groupActions2 = group2.a;
                groupActions2.add(v_2.EQUALS);
                groupActions2.add(v_2.GREATER_THAN);
                groupActions2.add(v_2.GREATER_THAN_EQUALS);
                groupActions2.add(v_2.IDENTITY_EQUALS);
                groupActions2.add(v_2.IDENTITY_NOT_EQUALS);
                groupActions2.add(v_2.LESS_THAN);
                groupActions2.add(v_2.LESS_THAN_EQUALS);
                groupActions2.add(v_2.NOT_EQUALS);
                registerActions(group2);
                com.google.android.gms.internal.measurement.s_2 group3 = new com.google.android.gms.internal.measurement.s_2(2);
                ArrayList groupActions3 = group3.a;
                groupActions3.add(v_2.APPLY);
                groupActions3.add(v_2.BLOCK);
                groupActions3.add(v_2.BREAK);
                groupActions3.add(v_2.CASE);
                groupActions3.add(v_2.DEFAULT);
                groupActions3.add(v_2.CONTINUE);
                groupActions3.add(v_2.DEFINE_FUNCTION);
                groupActions3.add(v_2.FN);
                groupActions3.add(v_2.IF);
                groupActions3.add(v_2.QUOTE);
                groupActions3.add(v_2.RETURN);
                groupActions3.add(v_2.SWITCH);
                groupActions3.add(v_2.TERNARY);
                registerActions(group3);
                com.google.android.gms.internal.measurement.s_2 group4 = new com.google.android.gms.internal.measurement.s_2(3);
                ArrayList groupActions4 = group4.a;
                groupActions4.add(v_2.AND);
                groupActions4.add(v_2.NOT);
                groupActions4.add(v_2.OR);
                registerActions(group4);
                com.google.android.gms.internal.measurement.s_2 group5 = new com.google.android.gms.internal.measurement.s_2(4);
                ArrayList groupActions5 = group5.a;
                groupActions5.add(v_2.FOR_IN);
                groupActions5.add(v_2.FOR_IN_CONST);
                groupActions5.add(v_2.FOR_IN_LET);
                groupActions5.add(v_2.FOR_LET);
                groupActions5.add(v_2.FOR_OF);
                groupActions5.add(v_2.FOR_OF_CONST);
                groupActions5.add(v_2.FOR_OF_LET);
                groupActions5.add(v_2.WHILE);
                registerActions(group5);
                com.google.android.gms.internal.measurement.s_2 group6 = new com.google.android.gms.internal.measurement.s_2(5);
                ArrayList groupActions6 = group6.a;
                groupActions6.add(v_2.ADD);
                groupActions6.add(v_2.DIVIDE);
                groupActions6.add(v_2.MODULUS);
                groupActions6.add(v_2.MULTIPLY);
                groupActions6.add(v_2.NEGATE);
                groupActions6.add(v_2.POST_DECREMENT);
                groupActions6.add(v_2.POST_INCREMENT);
                groupActions6.add(v_2.PRE_DECREMENT);
                groupActions6.add(v_2.PRE_INCREMENT);
                groupActions6.add(v_2.SUBTRACT);
                registerActions(group6);
                com.google.android.gms.internal.measurement.s_2 group7 = new com.google.android.gms.internal.measurement.s_2(7);
                ArrayList groupActions7 = group7.a;
                groupActions7.add(v_2.ASSIGN);
                groupActions7.add(v_2.CONST);
                groupActions7.add(v_2.CREATE_ARRAY);
                groupActions7.add(v_2.CREATE_OBJECT);
                groupActions7.add(v_2.EXPRESSION_LIST);
                groupActions7.add(v_2.GET);
                groupActions7.add(v_2.GET_INDEX);
                groupActions7.add(v_2.GET_PROPERTY);
                groupActions7.add(v_2.NULL);
                groupActions7.add(v_2.SET_PROPERTY);
                groupActions7.add(v_2.TYPEOF);
                groupActions7.add(v_2.UNDEFINED);
                groupActions7.add(v_2.VAR);
                registerActions(group7);
                return;
            case 28:
                this.first = new TreeMap();
                this.second = new TreeMap();
                return;
            // Any kind other than 27 and 28 lands here, including kinds meant for other roles that
            // go through this constructor.
            default:
                this.first = new Hashtable();
                this.second = new StringBuffer();
                return;
        }
    }

    private final void ignoreFailure(Throwable th) {
    }

    // Re-reads a body that was decoded as ISO-8859-1 as UTF-8.
    public static HttpResponse decodeBody(HttpResponse response) {
        // Status code and length are copied as they are, so only the body is re-decoded.
        HttpResponse decoded = new HttpResponse();
        decoded.statusCode = response.statusCode;
        decoded.contentLength = response.contentLength;
        try {
            // Every char below 256 maps back to one byte, and the bytes are read again as UTF-8.
            // For example, the two chars "Ã©" become bytes C3 A9 and decode to "é". A null body
            // throws inside the try, and the copy keeps its default body.
            decoded.body = new String(response.body.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        } catch (Exception e) {
        }
        return decoded;
    }

    /**
     * Kind 9 wraps a saved-state registry. `second` starts null and becomes a RecreatorProvider on
     * the first performSave.
     */
    public TaggedHolder(StateRegistry registry) {
        this.kind = 9;
        this.first = registry;
    }

    /**
     * Kind 3 is the billing logger, and `first` is the base info attached to every event it sends.
     * Any Throwable from transport setup only marks the client as failed, so this constructor does
     * not throw from that step.
     */
    public TaggedHolder(Context context, i1_2 info) {
        this.kind = 3;
        LogClient client = new LogClient();
        try {
            TransportHub.initialize(context);
            // This names the transport stream the events go to and encodes them as proto.
            client.transport = TransportHub.getInstance().newFactory(CctDestination.INSTANCE).getTransport("PLAY_BILLING_LIBRARY", new Encoding("proto"), new EventTransformer(4));
        } catch (Throwable th) {
            client.failed = true;
        }
        this.second = client;
        this.first = info;
    }

    /**
     * This is the general constructor, where the caller picks the kind and both slots. Examples
     * are a Provider pair for provide(), a Source pair for get(), Analytics and a Context for
     * handle(), enum maps for the converters, and lists for buildResult.
     */
    public TaggedHolder(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * This builds two parallel arrays from two lists. The second list must have at least as many
     * items as the first, or get() throws IndexOutOfBoundsException. Items must be Integer and
     * Float, or the casts throw.
     */
    public TaggedHolder(ArrayList arrayList, ArrayList arrayList2) {
        this.kind = 8;
        int size = arrayList.size();
        this.first = new int[size];
        this.second = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.first)[i] = ((Integer) arrayList.get(i)).intValue();
            ((float[]) this.second)[i] = ((Float) arrayList2.get(i)).floatValue();
        }
    }

    /**
     * Three values are paired with evenly spaced stops 0, 0.5 and 1.
     */
    public TaggedHolder(int i, int i2, int i3) {
        this.kind = 8;
        this.first = new int[]{i, i2, i3};
        this.second = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * The byte parameter only sets this overload apart from the others and is not read.
     */
    public TaggedHolder(int i, int i2, int kind, byte b) {
        this.kind = kind;
        switch (kind) {
            case 25:
                // A zero count gives an immutable empty list, so addToList (for the first count)
                // or addItem (for the second) must not be called on that side. Those calls would
                // throw UnsupportedOperationException.
                this.first = i == 0 ? Collections.emptyList() : new ArrayList(i);
                this.second = i2 == 0 ? Collections.emptyList() : new ArrayList(i2);
                return;
            default:
                // Any other kind gets two values paired with stops 0 and 1.
                this.first = new int[]{i, i2};
                this.second = new float[]{0.0f, 1.0f};
                return;
        }
    }

    public TaggedHolder(DC dc, int[] iArr) {
        this.kind = 21;
        this.first = hC.q(dc);
        this.second = iArr;
    }

    /**
     * The holder is null-checked before it is stored, so a null fails here rather than later in
     * onConnected.
     */
    public TaggedHolder(ClientHolder clientHolder, gf gfVar) {
        this.kind = 13;
        this.first = gfVar;
        Objects.requireNonNull(clientHolder);
        this.second = clientHolder;
    }

    /**
     * The first argument is only null-checked and is not kept. Only the Id and the Fd are used
     * later, by e() and p().
     */
    public TaggedHolder(yp ypVar, Id id, Fd fd) {
        this.kind = 19;
        this.first = id;
        this.second = fd;
        Objects.requireNonNull(ypVar);
    }

    /**
     * Only the tag is set, and both slots stay null.
     */
    public TaggedHolder(int i, boolean z) {
        this.kind = i;
    }

    /**
     * As in the other adapters, the first argument is only checked for null. d() later returns the
     * stored Mu.
     */
    public TaggedHolder(cr crVar, iq iqVar, Mu mu) {
        this.kind = 20;
        this.first = iqVar;
        this.second = mu;
        Objects.requireNonNull(crVar);
    }

    /**
     * For kind 15, p() and e() forward the outcome to the two stored objects.
     */
    public TaggedHolder(FutureOwner owner, if_ if_Var, hf hfVar) {
        this.kind = 15;
        this.first = if_Var;
        this.second = hfVar;
        Objects.requireNonNull(owner);
    }

    /**
     * For kind 18, e() passes the stored string and Wa to the rg it receives, and p() ignores
     * failures.
     */
    public TaggedHolder(gn gnVar, String str, Wa wa) {
        this.kind = 18;
        this.first = str;
        this.second = wa;
        Objects.requireNonNull(gnVar);
    }

    public TaggedHolder(D3_2 d3_2) {
        this.kind = 12;
        Objects.requireNonNull(d3_2);
        this.second = d3_2;
        // This reader wraps a 4-byte buffer, which h() refills for each 4-byte entry it parses.
        this.first = new u0_2(4, new byte[4]);
    }

    public TaggedHolder(com.google.android.gms.internal.ads.T_2 t_2) {
        this.kind = 11;
        this.first = t_2;
        // The flag latches to true once the extension class cannot be found, and after that
        // createExtractor stops trying.
        this.second = new AtomicBoolean(false);
    }

    public TaggedHolder(vc vcVar, oc ocVar) {
        this.kind = 14;
        this.first = ocVar;
        Objects.requireNonNull(vcVar);
        this.second = vcVar;
    }

    public TaggedHolder(DelegateFactory database) {
        this.kind = 0;
        this.first = database;
        // The database is kept in `first` so queryTags can run queries on it.
        this.second = new DatabaseAdapter(database, 6);
        new DatabaseStatement(database, 20);
    }

    @Override
    public void b(ir irVar, Y_2 y_2, F3_2 f3_2) {
    }

    /**
     * A fresh ServiceState is taken from the first provider on each call. The second provider is
     * not called here; it is handed over inside a ListenerWrapper and ProviderWrapper for the
     * WrappedService to use.
     */
    @Override
    public Object provide() {
        Object obj = ((Provider) this.first).provide();
        ListenerWrapper listenerWrapper = new ListenerWrapper((Provider) this.second, 10);
        return new WrappedService((ServiceState) obj, new ProviderWrapper(listenerWrapper));
    }

    /**
     * Work happens only when the condition on data.L() holds. After H(6), B()/4 gives the entry
     * count; for example, 8 gives two entries. The map is edited in place on the D3_2 held in
     * `second`.
     */
    @Override
    public void h(Rp data) {
        if (data.L() == 0 && (data.L() & 128) != 0) {
            data.H(6);
            int count = data.B() / 4;
            for (int i = 0; i < count; i++) {
                u0_2 reader = (u0_2) this.first;
                // The next 4 bytes of data are copied into the reader's own buffer, and m(0)
                // rewinds it before the fields are read.
                data.I(reader.a, 0, 4);
                reader.m(0);
                int programNumber = reader.t(16);
                reader.q(3);
                // An entry whose first field is 0 has its remaining bits skipped and adds nothing.
                if (programNumber == 0) {
                    reader.q(13);
                } else {
                    int pid = reader.t(13);
                    // An id is added only if absent, so a repeated id keeps its first A3_2.
                    if (((D3_2) this.second).f.get(pid) == null) {
                        D3_2 d3_22 = (D3_2) this.second;
                        A3_2 a3_2 = new A3_2(new mR(d3_22, pid));
                        d3_22.f.put(pid, a3_2);
                    }
                }
            }
            D3_2 d3_23 = (D3_2) this.second;
            // Key 0 is removed after the loop, whether or not any entry added it.
            d3_23.f.remove(0);
        }
    }

    /**
     * If Q3 throws, the Throwable is wrapped in Zu, then caught and rethrown as wl carrying the
     * original cause. A failure in c(z) does not pass through that wrap. The Pj argument is not
     * used.
     */
    @Override
    public void k(boolean z, Context context, Pj pj) throws wl {
        try {
            fv fvVar = (fv) ((iq) this.first).b;
            fvVar.c(z);
            try {
                fvVar.a.Q3(new WrappedObject(context));
            } catch (Throwable th) {
                throw new Zu(th);
            }
        } catch (Zu e) {
            throw new wl(e.getCause());
        }
    }

    /**
     * This is the failure path paired with e(). Kind 15 notifies the hf, kind 18 drops the
     * failure, and every other kind reports an ErrorParcel to the Fd in `second`.
     */
    @Override
    public void p(Throwable th) {
        switch (this.kind) {
            case 15:
                ((hf) this.second).a_4();
                return;
            case 18:
                return;
            default:
                try {
                    Fd fd = (Fd) this.second;
                    ErrorInfo info = Ee.c(th);
                    // The throwable's own message is sent unless Li.k rejects it, in which case
                    // the message from the ErrorInfo is used. The code always comes from the
                    // ErrorInfo.
                    String str = Li.k(th.getMessage()) ? info.message : th.getMessage();
                    fd.K1(new ErrorParcel(info.code, str));
                } catch (RemoteException e) {
                    // A client that cannot be reached is only logged, so the failure stops here.
                    AdsLog.warn("Service can't call client", e);
                }
                return;
        }
    }

    @Override
    public void onFailure(AdError adError) {
        try {
            String canonicalName = ((vc) this.second).z.getClass().getCanonicalName();
            int a = adError.A;
            String str = (String) adError.B;
            String str2 = (String) adError.C;
            // The capacity is the sum of the piece lengths plus 41, 17 and 16, which are the
            // lengths of the three literals. It is only a hint, and the builder grows if it is
            // wrong.
            StringBuilder sb = new StringBuilder(String.valueOf(canonicalName).length() + 41 + String.valueOf(a).length() + 17 + String.valueOf(str).length() + 16 + String.valueOf(str2).length());
            sb.append(canonicalName);
            sb.append("failed to load mediation ad: ErrorCode = ");
            sb.append(a);
            sb.append(". ErrorMessage = ");
            sb.append(str);
            sb.append(". ErrorDomain = ");
            sb.append(str2);
            Logger.error(sb.toString());
            // The listener is told three times in a fixed order: first the full error from
            // adError.d(), then code and message, then the code alone. A RemoteException from any
            // of these skips the rest and is only logged.
            oc listener = (oc) this.first;
            listener.d2(adError.d());
            listener.d4(a, str);
            listener.K(a);
        } catch (RemoteException e) {
            Logger.warn("", e);
        }
    }

    /**
     * The connected client's service interface is handed to the gf. A DeadObjectException while
     * getting it is passed to the same gf's failure method instead of being thrown.
     */
    @Override
    public void onConnected() {
        try {
            ((gf) this.first).c((lb) ((K7) ((ClientHolder) this.second).client).u());
        } catch (DeadObjectException e) {
            ((gf) this.first).d(e);
        }
    }

    /**
     * This returns the Mu given to the kind 20 constructor.
     */
    @Override
    public Mu d() {
        return (Mu) this.second;
    }

    /**
     * Suspension is reported to the gf as a failure. The message for cause 3 reads
     * "onConnectionSuspended: 3", and 23 is the length of the literal prefix.
     */
    @Override
    public void onConnectionSuspended(int i) {
        StringBuilder sb = new StringBuilder(String.valueOf(i).length() + 23);
        sb.append("onConnectionSuspended: ");
        sb.append(i);
        RuntimeException e = new RuntimeException(sb.toString());
        ((gf) this.first).d(e);
    }

    /**
     * This is the success path paired with p(). Kind 15 forwards the result, kind 18 calls z1 on
     * the incoming rg, and other kinds treat the result as a file descriptor to send to the Fd.
     */
    @Override
    public void e(Object obj) {
        switch (this.kind) {
            case 15:
                ((if_) this.first).c(obj);
                return;
            case 18:
                ((rg) obj).z1((String) this.first, (Wa) this.second);
                return;
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                try {
                    // When the m2 flag is off, only the descriptor is sent, through x1, and the Id
                    // is left out.
                    boolean callEnabled = (Boolean) AdsConfig.instance.flags.a(a9.m2);
                    Fd fd = (Fd) this.second;
                    if (!callEnabled) {
                        fd.x1(parcelFileDescriptor);
                        return;
                    }
                    // When the n2 flag is on, the Id's bundle is stamped with the current
                    // wall-clock time in milliseconds before the call. A null bundle skips the
                    // stamp but not the call.
                    if ((Boolean) AdsConfig.instance.flags.a(a9.n2)) {
                        Id id = (Id) this.first;
                        BaseBundle bundle = id.L;
                        if (bundle != null) {
                            bundle.putLong("binder-call-start", System.currentTimeMillis());
                        }
                    }
                    fd.b2(parcelFileDescriptor, (Id) this.first);
                    return;
                } catch (RemoteException e) {
                    AdsLog.warn("Service can't call client", e);
                    return;
                }
        }
    }

    /**
     * The report runs on its own thread, and SUCCESS is returned at once. The result therefore
     * says nothing about whether the report succeeds.
     */
    @Override
    public CommandResult handle(String str) {
        new ReportThread((Analytics) this.first, (Context) this.second, str).start();
        return CommandResult.SUCCESS;
    }

    /**
     * Both sources are queried on every call, and the pair is built fresh without caching.
     */
    @Override
    public Object get() {
        return new ResultPair((FirstSource) ((Source) this.first).get(), (SecondSource) ((Source) this.second).get());
    }

    /**
     * This returns the distinct tags for one work spec id, in cursor order. A null id binds SQL
     * NULL, and under SQL rules "= NULL" matches no row, so the list comes back empty. Null tag
     * values are kept as null entries.
     */
    public ArrayList queryTags(String str) {
        QueryStatement statement = QueryStatement.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        ((DelegateFactory) this.first).assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query((DelegateFactory) this.first, statement);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Each key can be read once, because it is removed after reading. A second call, or a key that
     * was never saved, returns null. Once the last key is taken, the whole restored bundle is
     * dropped. Calling this before the registry reports restored throws IllegalStateException.
     */
    public Bundle consumeRestoredState(String str) {
        StateRegistry registry = (StateRegistry) this.first;
        boolean restored = registry.restored;
        if (restored) {
            Bundle bundle = registry.restoredState;
            Bundle bundle2 = null;
            if (bundle != null) {
                if (bundle.containsKey(str)) {
                    bundle2 = d2_2.k(bundle, str);
                }
                bundle.remove(str);
                if (bundle.isEmpty()) {
                    registry.restoredState = null;
                }
            }
            return bundle2;
        } else {
            throw new IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state".toString());
        }
    }

    /**
     * The loop scans the providers under the registry lock and returns the one stored under the
     * saved-state-handles key, or null if none is registered.
     */
    public StateProvider findSavedStateProvider() {
        StateRegistry registry = (StateRegistry) this.first;
        synchronized (registry.lock) {
            for (Object item : registry.providers.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                String str = (String) entry.getKey();
                StateProvider provider = (StateProvider) entry.getValue();
                if (Checks.areEqual(str, "androidx.lifecycle.internal.SavedStateHandlesProvider")) {
                    return provider;
                }
            }
            return null;
        }
    }

    /**
     * This throws once the registry no longer allows saving. The RecreatorProvider is created on
     * the first call and reused after that. The class is checked for a no-arg constructor before
     * its name is recorded, so a class that cannot be recreated is rejected with
     * IllegalArgumentException and never stored.
     */
    public void performSave() {
        Object obj = this.first;
        if (!((StateRegistry) obj).savingAllowed) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState".toString());
        }
        RecreatorProvider current = (RecreatorProvider) this.second;
        this.second = current == null ? new RecreatorProvider(this) : current;
        try {
            androidx.lifecycle.i_2.class.getDeclaredConstructor(new Class[0]);
        } catch (NoSuchMethodException e) {
            StringBuilder sb = new StringBuilder("Class ");
            sb.append(androidx.lifecycle.i_2.class.getSimpleName());
            sb.append(" must have default constructor in order to be automatically recreated");
            throw new IllegalArgumentException(sb.toString(), e);
        }
        RecreatorProvider recreatorProvider = (RecreatorProvider) this.second;
        if (recreatorProvider != null) {
            String name = androidx.lifecycle.i_2.class.getName();
            ((LinkedHashSet) recreatorProvider.classNames).add(name);
        }
    }

    /**
     * A second registration under the same key throws instead of replacing the first. The check
     * and the put share the lock that findSavedStateProvider uses.
     */
    public void registerProvider(String str, StateProvider provider) {
        StateRegistry registry = (StateRegistry) this.first;
        synchronized (registry.lock) {
            if (!(!registry.providers.containsKey(str))) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered".toString());
            } else {
                registry.providers.put(str, provider);
            }
        }
    }

    /**
     * This appends to the second list. buildResult passes both lists to HN as they stand.
     */
    public void addItem(GN gn) {
        ((List) this.second).add(gn);
    }

    public void addToList(GN gn) {
        ((List) this.first).add(gn);
    }

    /**
     * Every slot is reset to -1 but the array keeps its length. The span list is dropped entirely,
     * not emptied.
     */
    public void clearSlots() {
        int[] iArr = (int[]) this.first;
        if (iArr != null) {
            Arrays.fill(iArr, -1);
        }
        this.second = null;
    }

    // Grows the slot array so that index i fits; new slots hold -1.
    public void ensureCapacity(int i) {
        int[] iArr = (int[]) this.first;
        if (iArr == null) {
            // With no array yet, the length is max(i, 10) + 1. For example, i = 3 gives 11 slots.
            int[] iArr2 = new int[Math.max(i, 10) + 1];
            this.first = iArr2;
            Arrays.fill(iArr2, -1);
        } else if (i >= iArr.length) {
            int length = iArr.length;
            // The length doubles until index i fits. For example, length 11 and i = 30 gives 22
            // and then 44. The old 11 values are copied, and slots 11 to 43 become -1.
            while (length <= i) {
                length *= 2;
            }
            int[] iArr3 = new int[length];
            this.first = iArr3;
            System.arraycopy(iArr, 0, iArr3, 0, iArr.length);
            int[] iArr4 = (int[]) this.first;
            Arrays.fill(iArr4, iArr.length, iArr4.length, -1);
        }
    }

    /**
     * This returns -1 if there is no array or i is past its end. Otherwise it clears slots from i
     * up to and including the position of the next span item, and returns the end index it cleared
     * to (exclusive). With no such item, it clears to the end of the array and returns the array
     * length.
     */
    public int removeAndTrim(int i) {
        int[] iArr = (int[]) this.first;
        if (iArr == null) {
            return -1;
        }
        if (i >= iArr.length) {
            return -1;
        }
        int end = -1;
        List list = (List) this.second;
        if (list != null) {
            SpanItem exact = null;
            // The search runs from the end of the list and removes only the item sitting exactly
            // at i.
            for (int size = list.size() - 1; size >= 0; size--) {
                SpanItem item = (SpanItem) ((List) this.second).get(size);
                if (item.position == i) {
                    exact = item;
                    break;
                }
            }
            if (exact != null) {
                ((List) this.second).remove(exact);
            }
            int size2 = ((List) this.second).size();
            int i3 = 0;
            // After that removal, the first item in list order whose position is at least i is
            // taken and also removed. Its position marks where clearing stops.
            while (true) {
                if (i3 >= size2) {
                    i3 = -1;
                    break;
                } else if (((SpanItem) ((List) this.second).get(i3)).position >= i) {
                    break;
                } else {
                    i3++;
                }
            }
            if (i3 != -1) {
                SpanItem next = (SpanItem) ((List) this.second).get(i3);
                ((List) this.second).remove(i3);
                end = next.position;
            }
        }
        if (end == -1) {
            int[] iArr2 = (int[]) this.first;
            Arrays.fill(iArr2, i, iArr2.length, -1);
            return ((int[]) this.first).length;
        }
        // Example: with length 20, i = 5 and items at 5 and 9, the item at 5 is removed, then the
        // item at 9 is found and removed. Slots 5 to 9 are cleared, and 10 is returned. The cap
        // keeps end + 1 inside the array.
        int min = Math.min(end + 1, ((int[]) this.first).length);
        Arrays.fill((int[]) this.first, i, min, -1);
        return min;
    }

    /**
     * This opens i2 empty slots at index i and does nothing if there is no array or i is past its
     * end. Example: with i = 2 and i2 = 3, slots from 2 onward move right by 3, slots 2 to 4
     * become -1, and every span item at position 2 or later gains 3.
     */
    public void insertGap(int i, int i2) {
        int[] iArr = (int[]) this.first;
        if (iArr != null) {
            if (i < iArr.length) {
                int i3 = i + i2;
                ensureCapacity(i3);
                int[] iArr2 = (int[]) this.first;
                // The array only grows far enough to hold index i + i2, so the last i2 values fall
                // off the end instead of extending it.
                System.arraycopy(iArr2, i, iArr2, i3, (iArr2.length - i) - i2);
                Arrays.fill((int[]) this.first, i, i3, -1);
                List list = (List) this.second;
                if (list != null) {
                    for (int size = list.size() - 1; size >= 0; size--) {
                        SpanItem item = (SpanItem) ((List) this.second).get(size);
                        int i4 = item.position;
                        if (i4 >= i) {
                            item.position = i4 + i2;
                        }
                    }
                }
            }
        }
    }

    /**
     * This deletes slots i to i + i2 - 1 by sliding later slots left and filling the last i2 slots
     * with -1. Example: with i = 4 and i2 = 2, span items at 4 and 5 are removed and an item at 7
     * moves to 5.
     */
    public void removeRange(int i, int i2) {
        int[] iArr = (int[]) this.first;
        if (iArr != null) {
            if (i < iArr.length) {
                int i3 = i + i2;
                ensureCapacity(i3);
                int[] iArr2 = (int[]) this.first;
                System.arraycopy(iArr2, i3, iArr2, i, (iArr2.length - i) - i2);
                int[] iArr3 = (int[]) this.first;
                Arrays.fill(iArr3, iArr3.length - i2, iArr3.length, -1);
                List list = (List) this.second;
                if (list != null) {
                    // Walking the list backwards keeps the indexes of unvisited items valid when
                    // an item is removed by index.
                    for (int size = list.size() - 1; size >= 0; size--) {
                        SpanItem item = (SpanItem) ((List) this.second).get(size);
                        int i4 = item.position;
                        if (i4 >= i) {
                            if (i4 < i3) {
                                ((List) this.second).remove(size);
                            } else {
                                item.position = i4 - i2;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This fills the header table in `first` and appends the body to `second`. Calling it again
     * overwrites repeated headers but keeps adding to the same body buffer. Empty input makes
     * readLine return null. The resulting exception is caught, a debug line is logged, and nothing
     * is stored.
     */
    public void parseHttpResponse(String str) {
        BufferedReader bufferedReader = new BufferedReader(new StringReader(str));
        try {
            String readLine = bufferedReader.readLine();
            if (readLine.contains("HTTP")) {
                try {
                    // The status code is taken from chars 9 to 11 of the first line. For "HTTP/1.1
                    // 200 OK" that gives "200". The code is stored under "Status-Code" using the
                    // same colon split as the headers: the colon sits at index 11, and the value
                    // starts at 13.
                    String statusLine = "Status-Code: " + readLine.substring(9, 12);
                    int indexOf = statusLine.indexOf(":");
                    if (indexOf != -1) {
                        ((Hashtable) this.first).put(statusLine.substring(0, indexOf), statusLine.substring(indexOf + 2));
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            Log.d("entry.getKey()", "bodyLine");
            return;
        }
        try {
            while (true) {
                String readLine2 = bufferedReader.readLine();
                // Headers end at the first empty line. If the input ends before one, readLine
                // returns null, and the exception skips body reading and goes on to the log call
                // below.
                if (readLine2.length() <= 0) {
                    break;
                }
                // The key is split at the first colon, and the value starts two characters later,
                // assuming exactly one space. A repeated header keeps its last value. Header names
                // are case-insensitive: any spelling of Content-Length is kept under that name.
                int indexOf2 = readLine2.indexOf(":");
                if (indexOf2 != -1) {
                    ((Hashtable) this.first).put(readLine2.substring(0, indexOf2).equalsIgnoreCase("Content-Length") ? "Content-Length" : readLine2.substring(0, indexOf2), readLine2.substring(indexOf2 + 2));
                }
            }
            // The body is read in chunks of 8192 chars until end of input, and line breaks are
            // kept as they are. Normal completion returns here, so the log call below runs only
            // after a failure.
            char[] cArr = new char[8192];
            while (true) {
                int read = bufferedReader.read(cArr);
                if (read == -1) {
                    return;
                }
                String str2 = new String(cArr, 0, read);
                ((StringBuffer) this.second).append(str2);
            }
        } catch (Exception e) {
        }
        String key = "entry.getKey()";
        String value = "bodyLine";
        Log.d(key, value);
    }

    /**
     * Call this only after parseHttpResponse. A missing Status-Code or Content-Length header
     * passes null to parseInt, which throws NumberFormatException. The body is everything after
     * the blank line.
     */
    public HttpResponse buildResponse() {
        HttpResponse response = new HttpResponse();
        response.statusCode = Integer.parseInt((String) ((Hashtable) this.first).get("Status-Code"));
        response.contentLength = Integer.parseInt((String) ((Hashtable) this.first).get("Content-Length"));
        response.body = ((StringBuffer) this.second).toString();
        return response;
    }

    /**
     * Each rollout becomes one assignment carrying its id, its variant, its first affected key,
     * that key's value and the snapshot version. Any malformed entry aborts the whole parse with
     * ConfigParseException, so no partial state is returned.
     */
    public RolloutsState parseRollouts(ConfigSnapshot snapshot) throws ConfigParseException {
        JSONArray jSONArray = snapshot.rollouts;
        long j = snapshot.version;
        HashSet hashSet = new HashSet();
        for (int i = 0; i < jSONArray.length(); i++) {
            try {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                String string = jSONObject.getString("rolloutId");
                JSONArray jSONArray2 = jSONObject.getJSONArray("affectedParameterKeys");
                if (jSONArray2.length() > 1) {
                    String str = "FirebaseRemoteConfig";
                    Log.w(str, String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s", new Object[]{string, jSONArray2}));
                }
                // Only the first affected key is used, and the warning above is the only trace of
                // any others.
                String optString = jSONArray2.optString(0, "");
                String string3 = null;
                // The value comes from the active configs in `first` if that snapshot has the key.
                // Otherwise it comes from the defaults in `second`, and if neither has it, it is
                // empty. For example, if the active snapshot lacks the key and the defaults map it
                // to "5", the value is "5".
                ConfigSnapshot active = ((ConfigCache) this.first).current();
                if (active != null) {
                    try {
                        string3 = active.configs.getString(optString);
                    } catch (JSONException e) {
                        string3 = null;
                    }
                }
                if (string3 == null) {
                    String fallback = null;
                    ConfigSnapshot defaults = ((ConfigCache) this.second).current();
                    if (defaults != null) {
                        try {
                            fallback = defaults.configs.getString(optString);
                        } catch (JSONException e) {
                        }
                    }
                    string3 = fallback != null ? fallback : "";
                }
                int assignmentFlags = RolloutAssignment.defaultFlags;
                RolloutBuilder builder = new RolloutBuilder();
                if (string == null) {
                    throw new NullPointerException("Null rolloutId");
                }
                builder.rolloutId = string;
                // A missing variantId throws JSONException here, which the catch below turns into
                // ConfigParseException.
                String string4 = jSONObject.getString("variantId");
                if (string4 == null) {
                    throw new NullPointerException("Null variantId");
                }
                builder.variantId = string4;
                if (optString == null) {
                    throw new NullPointerException("Null parameterKey");
                }
                builder.parameterKey = optString;
                builder.parameterValue = string3;
                builder.templateVersion = j;
                builder.setFlags |= 1;
                hashSet.add(builder.build());
            } catch (JSONException e2) {
                throw new ConfigParseException("Exception parsing rollouts metadata to create RolloutsState.", e2);
            }
        }
        return new RolloutsState(hashSet);
    }

    public HN buildResult() {
        return new HN((List) this.first, (List) this.second);
    }

    /**
     * Each action is keyed by the decimal string of its number, which is the form lookupFunction
     * matches against a call's name. Re-registering a key replaces the earlier group.
     */
    public void registerActions(com.google.android.gms.internal.measurement.s_2 group) {
        Iterator it = group.a.iterator();
        while (it.hasNext()) {
            v_2 action = (v_2) it.next();
            String actionKey = Integer.valueOf(action.z).toString();
            ((HashMap) this.first).put(actionKey, group);
        }
    }

    /**
     * This sends the event with the current base info. As with every logging method here, any
     * Throwable is logged and swallowed, so logging never fails the caller.
     */
    public void logEvent(Y0_2 y0_2) {
        try {
            dispatchEvent(y0_2, (i1_2) this.first);
        } catch (Throwable th) {
            com.google.android.gms.internal.play_billing.q_2.i("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * The count i is written into the base info, and the result is stored back in `first`, so
     * every later event carries it. A nonzero j is applied only to a copy used for this one event.
     * With j = 0, the stored info is sent as is.
     */
    public void logEventWithCount(Y0_2 y0_2, int i, long j) {
        try {
            s0_2 builder = (h1_2) ((i1_2) this.first).l();
            builder.c();
            i1_2.D((i1_2) builder.A, i);
            i1_2 info = (i1_2) builder.a();
            this.first = info;
            if (j != 0) {
                h1_2 h1_2 = (h1_2) info.l();
                h1_2.f(j);
                info = (i1_2) h1_2.a();
            }
            dispatchEvent(y0_2, info);
        } catch (Throwable th) {
            com.google.android.gms.internal.play_billing.q_2.i("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Mappers in `first` run in ascending key order, each on the same wrapped event. A snapshot of
     * the event's b field is taken before each mapper. That field is restored when the result is
     * not a g_2 or its code reads 2, which undoes that mapper's changes to it. Changes made by the
     * mappers in `second` are never undone.
     */
    public void applyMappers(RemoteKeypadFragment scope, com.google.android.gms.internal.measurement.c_2 c_2Var) {
        V1_2 wrapped = new V1_2(c_2Var);
        TreeMap treeMap = (TreeMap) this.first;
        for (Integer key : (Set<Integer>) treeMap.keySet()) {
            com.google.android.gms.internal.measurement.b_2 clone = c_2Var.b.clone();
            com.google.android.gms.internal.measurement.n_2 result = ((com.google.android.gms.internal.measurement.m_2) treeMap.get(key)).a(scope, Collections.singletonList(wrapped));
            int i;
            if (result instanceof com.google.android.gms.internal.measurement.g_2) {
                i = d2_2.z(((com.google.android.gms.internal.measurement.g_2) result).z);
            } else {
                i = -1;
            }
            if (i == 2 || i == -1) {
                c_2Var.b = clone;
            }
        }
        TreeMap treeMap2 = (TreeMap) this.second;
        for (Integer key2 : (Set<Integer>) treeMap2.keySet()) {
            com.google.android.gms.internal.measurement.n_2 result2 = ((com.google.android.gms.internal.measurement.m_2) treeMap2.get(key2)).a(scope, Collections.singletonList(wrapped));
            if (result2 instanceof com.google.android.gms.internal.measurement.g_2) {
                d2_2.z(((com.google.android.gms.internal.measurement.g_2) result2).z);
            }
        }
    }

    /**
     * Values that are not calls are returned unchanged. A call is sent by its name to the group
     * registered for it, or to the fallback group in `second` when no group claims it.
     */
    public com.google.android.gms.internal.measurement.n_2 lookupFunction(RemoteKeypadFragment scope, com.google.android.gms.internal.measurement.n_2 value) {
        d2_2.D(scope);
        if (!(value instanceof com.google.android.gms.internal.measurement.o_2)) {
            return value;
        }
        com.google.android.gms.internal.measurement.o_2 call = (com.google.android.gms.internal.measurement.o_2) value;
        ArrayList arrayList = call.A;
        String str = call.z;
        if (((HashMap) this.first).containsKey(str)) {
            return ((com.google.android.gms.internal.measurement.s_2) ((HashMap) this.first).get(str)).a(str, scope, arrayList);
        }
        return ((com.google.android.gms.internal.measurement.s_2) this.second).a(str, scope, arrayList);
    }

    /**
     * This combines logEventWithCount and logEventWithFlag. The count is stored in `first` before
     * the event is rebuilt, so the count stays stored even if a later step throws.
     */
    public void logEventFull(Y0_2 y0_2, int i, long j, boolean z) {
        try {
            s0_2 infoBuilder = (h1_2) ((i1_2) this.first).l();
            infoBuilder.c();
            i1_2.D((i1_2) infoBuilder.A, i);
            this.first = (i1_2) infoBuilder.a();
            s0_2 eventBuilder = (X0_2) y0_2.l();
            // The flag is set inside the event's nested message, and the event is rebuilt around
            // it. The caller's original event object is not changed.
            s0_2 flagBuilder = (l1_2) y0_2.v().l();
            flagBuilder.c();
            n1_2.r((n1_2) flagBuilder.A, z);
            eventBuilder.c();
            Y0_2.q((Y0_2) eventBuilder.A, (n1_2) flagBuilder.a());
            y0_2 = (Y0_2) eventBuilder.a();
            i1_2 info = (i1_2) this.first;
            if (j != 0) {
                h1_2 h1_2 = (h1_2) ((i1_2) this.first).l();
                h1_2.f(j);
                info = (i1_2) h1_2.a();
            }
            dispatchEvent(y0_2, info);
        } catch (Throwable th) {
            com.google.android.gms.internal.play_billing.q_2.i("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * This is like logEventFull but leaves the stored base info alone. Only the flag and the
     * one-off j change what is sent.
     */
    public void logEventWithFlag(Y0_2 y0_2, long j, boolean z) {
        try {
            s0_2 eventBuilder = (X0_2) y0_2.l();
            s0_2 flagBuilder = (l1_2) y0_2.v().l();
            flagBuilder.c();
            n1_2.r((n1_2) flagBuilder.A, z);
            eventBuilder.c();
            Y0_2.q((Y0_2) eventBuilder.A, (n1_2) flagBuilder.a());
            y0_2 = (Y0_2) eventBuilder.a();
            i1_2 info = (i1_2) this.first;
            if (j != 0) {
                h1_2 h1_2 = (h1_2) info.l();
                h1_2.f(j);
                info = (i1_2) h1_2.a();
            }
            dispatchEvent(y0_2, info);
        } catch (Throwable th) {
            com.google.android.gms.internal.play_billing.q_2.i("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * The sub-event is wrapped with the stored base info and sent directly, without going through
     * dispatchEvent.
     */
    public void logSubEvent(d1_2 d1_2) {
        try {
            o1_2 builder = p1_2.s();
            builder.d((i1_2) this.first);
            builder.c();
            p1_2.v((p1_2) builder.A, d1_2);
            p1_2 event = (p1_2) builder.a();
            ((LogClient) this.second).send(event);
        } catch (Throwable th) {
            com.google.android.gms.internal.play_billing.q_2.i("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * This sends an action record of type 4 tagged as a billing result update. The result code and
     * message are attached only when billingResult is non-null. A nonzero j changes only the copy
     * of the base info sent with this event.
     */
    public void logRequestState(BillingResult billingResult, long j) {
        try {
            s0_2 actionBuilder = g1_2.q();
            actionBuilder.c();
            g1_2.v((g1_2) actionBuilder.A, 4);
            e1_2 e1_2 = com.google.android.gms.internal.play_billing.e1_2.IN_APP_BILLING_RESULT_UPDATE_ACTION;
            actionBuilder.c();
            g1_2.r((g1_2) actionBuilder.A, e1_2);
            if (billingResult != null) {
                s0_2 resultBuilder = c1_2.r();
                int code = billingResult.a;
                resultBuilder.c();
                c1_2.q((c1_2) resultBuilder.A, code);
                String message = billingResult.c;
                resultBuilder.c();
                c1_2.t((c1_2) resultBuilder.A, message);
                actionBuilder.c();
                g1_2.s((g1_2) actionBuilder.A, (c1_2) resultBuilder.a());
            }
            o1_2 eventBuilder = p1_2.s();
            i1_2 info = (i1_2) this.first;
            if (j != 0) {
                h1_2 h1_22 = (h1_2) info.l();
                h1_22.f(j);
                info = (i1_2) h1_22.a();
            }
            eventBuilder.d(info);
            eventBuilder.c();
            p1_2.w((p1_2) eventBuilder.A, (g1_2) actionBuilder.a());
            p1_2 event = (p1_2) eventBuilder.a();
            ((LogClient) this.second).send(event);
        } catch (Throwable th) {
            com.google.android.gms.internal.play_billing.q_2.i("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * A null event is dropped without logging. Callers pass the info explicitly, so a modified
     * copy can be sent without replacing the stored one.
     */
    public void dispatchEvent(Y0_2 y0_2, i1_2 info) {
        if (y0_2 == null) {
            return;
        }
        try {
            o1_2 builder = p1_2.s();
            builder.d(info);
            builder.c();
            p1_2.t((p1_2) builder.A, y0_2);
            p1_2 event = (p1_2) builder.a();
            ((LogClient) this.second).send(event);
        } catch (Throwable th) {
            com.google.android.gms.internal.play_billing.q_2.i("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Unlike most of these senders, this uses the info passed in rather than the stored base info.
     */
    public void logWithType(a1_2 a1_2, i1_2 info) {
        try {
            o1_2 builder = p1_2.s();
            builder.d(info);
            builder.c();
            p1_2.u((p1_2) builder.A, a1_2);
            ((LogClient) this.second).send((p1_2) builder.a());
        } catch (Throwable th) {
            com.google.android.gms.internal.play_billing.q_2.i("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * This builds an action record of type 2 with t() applied and the timing payload attached,
     * then sends it with the stored base info.
     */
    public void logTimingEvent(t1_2 t1_2) {
        try {
            o1_2 builder = p1_2.s();
            builder.d((i1_2) this.first);
            s0_2 actionBuilder = g1_2.q();
            actionBuilder.c();
            g1_2.t((g1_2) actionBuilder.A);
            actionBuilder.c();
            g1_2.v((g1_2) actionBuilder.A, 2);
            actionBuilder.c();
            g1_2.u((g1_2) actionBuilder.A, t1_2);
            builder.c();
            p1_2.w((p1_2) builder.A, (g1_2) actionBuilder.a());
            p1_2 event = (p1_2) builder.a();
            ((LogClient) this.second).send(event);
        } catch (Throwable th) {
            com.google.android.gms.internal.play_billing.q_2.i("BillingLogger", "Unable to log.", th);
        }
    }

    public void logVersionInfo(v1_2 v1_2) {
        try {
            LogClient client = (LogClient) this.second;
            o1_2 builder = p1_2.s();
            builder.d((i1_2) this.first);
            builder.c();
            p1_2.q((p1_2) builder.A, v1_2);
            client.send((p1_2) builder.a());
        } catch (Throwable th) {
            com.google.android.gms.internal.play_billing.q_2.i("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * A null payload returns before anything is built or sent.
     */
    public void logOptionalEvent(w1_2 w1_2) {
        if (w1_2 == null) {
            return;
        }
        try {
            o1_2 builder = p1_2.s();
            builder.d((i1_2) this.first);
            builder.c();
            p1_2.r((p1_2) builder.A, w1_2);
            ((LogClient) this.second).send((p1_2) builder.a());
        } catch (Throwable th) {
            com.google.android.gms.internal.play_billing.q_2.i("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * This looks up the value in the map held in `first`. An unmapped enum throws
     * GeneralSecurityException naming it. enumFromValue uses the reverse map in `second`, so round
     * trips need the two maps to mirror each other.
     */
    public Object toProtoValue(Enum value) throws GeneralSecurityException {
        Object obj = ((Map) this.first).get(value);
        if (obj != null) {
            return obj;
        }
        throw new GeneralSecurityException("Unable to convert proto enum: ".concat(String.valueOf(value)));
    }

    /**
     * This returns a one-element immutable set pairing the argument with df.g. wrapSingletonBundle
     * below does the same.
     */
    public Set wrapSingleton(mj mjVar) {
        return Collections.singleton(new bl(mjVar, df.g));
    }

    public Set wrapSingletonBundle(mj mjVar) {
        return Collections.singleton(new bl(mjVar, df.g));
    }

    public Enum enumFromValue(Object obj) throws GeneralSecurityException {
        Object obj2 = ((Map) this.second).get(obj);
        if (obj2 != null) {
            return (Enum) obj2;
        }
        throw new GeneralSecurityException("Unable to convert object enum: ".concat(String.valueOf(obj)));
    }

    /**
     * The constructor is looked up again on each call while holding the lock on the flag.
     * ClassNotFoundException latches the flag, and from then on every call returns null without
     * retrying. Any other lookup error is rethrown and leaves the flag unset, so the next call
     * tries again.
     */
    public W_2 createExtractor(Object... objArr) {
        Constructor constructor;
        synchronized (this.second) {
            if (((AtomicBoolean) this.second).get()) {
                constructor = null;
            } else {
                try {
                    constructor = ((com.google.android.gms.internal.ads.T_2) this.first).a();
                } catch (ClassNotFoundException unused) {
                    ((AtomicBoolean) this.second).set(true);
                    constructor = null;
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        // The instance is created outside the lock. Any failure here is wrapped in
        // IllegalStateException rather than returning null.
        try {
            return (W_2) constructor.newInstance(objArr);
        } catch (Exception e2) {
            throw new IllegalStateException("Unexpected error creating extractor", e2);
        }
    }
}
