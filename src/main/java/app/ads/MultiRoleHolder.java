/*
 * Gathers many unrelated roles behind one integer kind and two untyped slots, first and second.
 * Each constructor sets kind and fills one or both slots, and each role's methods cast the slots
 * back to the types that constructor stored. The roles shown include a list of VLCServer entries
 * saved to and loaded from "vlcdata.xml" with Java serialization, a Preference table reached
 * through a database in transactions, a cached Gservices lookup through a content provider, a
 * block counter, an ECDSA private-key builder and a WebVTT subtitle parser that gathers STYLE
 * blocks before cues. Only toString and c(Object) switch on kind, so calling a method from another
 * role's layout fails with a ClassCastException or NullPointerException.
 */
package app.ads;

import velnetec.android.vlcmobileremote.R;

import app.purchase.Checks;

import app.background.Action;
import app.background.ProductsResponse;
import app.background.SessionException;
import app.background.SessionRecord;
import app.background.SessionStates;

import adsresult.LoadError;

import app.database.BaseDatabase;
import app.database.Owner;
import app.database.SqlQuery;

import velnetec.android.vlcmobileremote.model.VLCServer;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.ads.AA;
import com.google.android.gms.internal.ads.Av;
import com.google.android.gms.internal.ads.Bv;
import com.google.android.gms.internal.ads.DC;
import com.google.android.gms.internal.ads.Ek;
import com.google.android.gms.internal.ads.Ev;
import com.google.android.gms.internal.ads.Ez;
import com.google.android.gms.internal.ads.Kk;
import com.google.android.gms.internal.ads.Kr;
import com.google.android.gms.internal.ads.Lg;
import com.google.android.gms.internal.ads.MO;
import com.google.android.gms.internal.ads.Mu;
import com.google.android.gms.internal.ads.NO;
import com.google.android.gms.internal.ads.Nc;
import com.google.android.gms.internal.ads.P2;
import com.google.android.gms.internal.ads.PE;
import com.google.android.gms.internal.ads.Pj;
import com.google.android.gms.internal.ads.Q2_2;
import com.google.android.gms.internal.ads.R2_2;
import com.google.android.gms.internal.ads.Rp;
import com.google.android.gms.internal.ads.Ry;
import com.google.android.gms.internal.ads.TF;
import com.google.android.gms.internal.ads.UF;
import com.google.android.gms.internal.ads.Uk;
import com.google.android.gms.internal.ads.X2_2;
import com.google.android.gms.internal.ads.Zu;
import com.google.android.gms.internal.ads.b5_2;
import com.google.android.gms.internal.ads.cf;
import com.google.android.gms.internal.ads.e9;
import com.google.android.gms.internal.ads.ef;
import com.google.android.gms.internal.ads.ev;
import com.google.android.gms.internal.ads.fv;
import com.google.android.gms.internal.ads.hC;
import com.google.android.gms.internal.ads.iB;
import com.google.android.gms.internal.ads.ih;
import com.google.android.gms.internal.ads.iq;
import com.google.android.gms.internal.ads.lJ;
import com.google.android.gms.internal.ads.mQ;
import com.google.android.gms.internal.ads.o2_2;
import com.google.android.gms.internal.ads.oJ;
import com.google.android.gms.internal.ads.oL;
import com.google.android.gms.internal.ads.oc;
import com.google.android.gms.internal.ads.pJ;
import com.google.android.gms.internal.ads.pQ;
import com.google.android.gms.internal.ads.pq;
import com.google.android.gms.internal.ads.rm;
import com.google.android.gms.internal.ads.tz;
import com.google.android.gms.internal.ads.u1_2;
import com.google.android.gms.internal.ads.uQ;
import com.google.android.gms.internal.ads.vc;
import com.google.android.gms.internal.ads.vm;
import com.google.android.gms.internal.ads.wl;
import com.google.android.gms.internal.ads.xl;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.H1_2;
import com.google.android.gms.internal.measurement.P_2;
import com.google.android.gms.internal.measurement.x1_2;
import com.google.android.gms.internal.measurement.y1_2;
import com.google.android.gms.internal.measurement.z1_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import adsutil.DelegateFactory;
import adsutil.Registry;
import adsutil.RequestTask;

import adsruntime.Services;

import adsapi.AdsLog;
import adsapi.RequestHandler;
import adsapi.RequestStatus;

import adstasks.Callback;

import inject.InstanceFactory;
import provider.InstanceProvider;
import coroutines.Dispatcher;
import datastore.DataStores;
import datastore.FileSupplier;
import sessiondata.SessionSerializer;
import common.KindedAction;
import lambdas.KindedLambda;
import app.store.Scopes;

import holders.MultiHolder;
import solver.Row;
import solver.Variable;
import text.Strings;
import dbutil.Queries;
import keys.PackKeys;
import subtitle.CueOutput;
import adconfig.LoadSettings;
import firebase.AppHandle;
import installations.InstallationIds;
import remoteconfig.CacheClient;
import remoteconfig.FetchHandler;
import remoteconfig.MetadataClient;
import remoteconfig.RealtimeHandler;
import wrappers.WrappedObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holder whose role depends on {@code kind}; {@code first} and {@code second} keep that role's state.
 */
public final class MultiRoleHolder implements Action, InstanceFactory, o2_2, Callback, Lg, xl, Kk, tz, rm, Uk, RequestHandler {
   /**
    * Selects the role; toString and c(Object) branch on it, while the other methods assume the
    * slot layout their constructor set up.
    */
   public int kind;
   /**
    * Its type depends on kind: for example a List of VLCServer for kind 28, Resources for the
    * default resource role, or an AtomicInteger counter for kind 8.
    */
   public Object first;
   /**
    * Paired with first; for kind 28 it is the Context used for file access and server names, and
    * for the resource role it is the package name used in lookups.
    */
   public Object second;

   /**
    * Only kinds 11, 22 and 23 get slot contents here; any other kind leaves both slots null. Kind
    * 11 gives the WebVTT parser its input and style parser, and kind 22 gives combineEcPoints a
    * PE(3) plus a ten-element long array to write into.
    */
   public MultiRoleHolder(int kind) {
      this.kind = kind;
      switch (kind) {
         case 11:
            this.first = new Rp();
            this.second = new P2();
            break;
         case 22:
            this.first = new PE(3);
            this.second = new long[10];
            break;
         case 23:
            this.first = null;
            this.second = null;
      }
   }

   /**
    * Kind 4 stores the row in second and leaves first null, so toString on a fresh instance takes
    * the null branch and returns "[ ] null".
    */
   public MultiRoleHolder(Row row) {
      this.kind = 4;
      this.second = row;
   }

   /**
    * The same LinkedHashSet instance is kept in first and handed to RealtimeHandler; it keeps
    * listeners in insertion order and ignores duplicates.
    */
   public MultiRoleHolder(AppHandle app, InstallationIds installations, FetchHandler fetchHandler, CacheClient cacheClient,
         Context context, String namespace, MetadataClient metadataClient, ScheduledExecutorService executor) {
      this.kind = 5;
      LinkedHashSet listeners = new LinkedHashSet<>();
      this.first = listeners;
      this.second = new RealtimeHandler(app, installations, fetchHandler, cacheClient, context, namespace, listeners,
            metadataClient, executor);
   }

   /**
    * The owner argument is not kept; the counter in first tracks successful tryBlock calls, and
    * the flag in second decides whether tryBlock may succeed.
    */
   public MultiRoleHolder(Owner owner) {
      this.kind = 8;
      this.first = new AtomicInteger(0);
      this.second = new AtomicBoolean(false);
   }

   /**
    * Kind 21 keeps the application context for a_5, kind 28 loads the saved server list, and every
    * other kind becomes the string-resource lookup role.
    */
   public MultiRoleHolder(Context context, int kind) {
      this.kind = kind;
      switch (kind) {
         case 21: {
            u1_2 options = new u1_2(5);
            this.first = context.getApplicationContext();
            this.second = options;
            return;
         }
         case 28: {
            this.second = context;
            // Starting with an empty list means the server methods have a list to work on even
            // when the file is missing or cannot be read.
            this.first = new ArrayList<>();
            try (FileInputStream stream = context.openFileInput("vlcdata.xml");
                  ObjectInputStream input = new ObjectInputStream(stream)) {
               input.readObject();
            } catch (Exception e) {
            }
            Object stored;
            // The file is opened again and its object read; a missing file, a corrupt stream or an
            // unknown class all end in the catch with stored set to null.
            try (FileInputStream stream = context.openFileInput("vlcdata.xml");
                  ObjectInputStream input = new ObjectInputStream(stream)) {
               stored = input.readObject();
            } catch (Exception e) {
               stored = null;
            }
            // The cast sits outside any try, so a file holding something other than a List makes
            // this constructor throw ClassCastException, while a null result keeps the empty list.
            List servers = (List)stored;
            if (servers != null) {
               this.first = servers;
            }
            return;
         }
         default: {
            Checks.checkNotNull(context);
            Resources resources = context.getResources();
            this.first = resources;
            // The package name comes from the package that owns a known resource id, so
            // lookupStringResource searches that package's string resources.
            this.second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
         }
      }
   }

   /**
    * Kind 0: insertInTransaction and getLongPreference use the database in first, and the
    * InsertAdapter in second writes through the same database.
    */
   public MultiRoleHolder(WorkDatabase database) {
      this.kind = 0;
      this.first = database;
      this.second = new InsertAdapter(database, 1);
   }

   /**
    * Kind 10 stores only the delegate; requireNonNull makes a null argument fail here, not at
    * first use.
    */
   public MultiRoleHolder(com.google.android.gms.internal.ads.b_2 delegate) {
      this.kind = 10;
      Objects.requireNonNull(delegate);
      this.second = delegate;
   }

   public MultiRoleHolder(e9 delegate) {
      this.kind = 12;
      this.second = delegate;
      this.first = new HashMap<>();
   }

   /**
    * Kind 13 serves r(LoadError): second supplies the adapter class name for the log, and first is
    * the callback that is told about the failure.
    */
   public MultiRoleHolder(vc adapter, oc callback) {
      this.kind = 13;
      this.first = callback;
      Objects.requireNonNull(adapter);
      this.second = adapter;
   }

   /**
    * Kind 17 keeps only the loader and context; the options argument is not stored.
    */
   public MultiRoleHolder(ih loader, Context context, cf options) {
      this.kind = 17;
      this.first = loader;
      this.second = context;
   }

   /**
    * Kind 18: the source is only null-checked, k uses the holder in first, and d returns the
    * callback holder in second.
    */
   public MultiRoleHolder(pq source, iq holder, Mu callbackHolder) {
      this.kind = 18;
      this.first = holder;
      this.second = callbackHolder;
      Objects.requireNonNull(source);
   }

   public MultiRoleHolder(DC source, int[] values) {
      this.kind = 19;
      this.first = hC.q(source);
      this.second = values;
   }

   public MultiRoleHolder(AppMeasurementDynamiteService service, P_2 listener) {
      this.kind = 6;
      Objects.requireNonNull(service);
      this.second = service;
      this.first = listener;
   }

   /**
    * Covers the roles that have no dedicated constructor, whose methods expect for example a name
    * and a MultiHolder for createMarkerFile, a ProductsResponse and a Bundle for call, or a pJ and
    * an Ry for buildPrivateKey.
    */
   public MultiRoleHolder(Object first, int kind, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Runs the kind-22 constructor first so that first and second already hold the arrays
    * combineEcPoints writes into.
    */
   public MultiRoleHolder(ProjectivePoint point) {
      this(22);
      combineEcPoints(this, point);
   }

   /**
    * Writes four oL.J results: target B from the source B and the scale, target z from the source
    * z and A, target A from the source A and the scale, and result.second from the source B and z.
    * The source A is read before target A is written, and result must have the kind-22 layout.
    */
   public static void combineEcPoints(MultiRoleHolder result, ProjectivePoint point) {
      PE target = (PE)result.first;
      long[] targetB = (long[])target.B;
      PE source = (PE)point.coordinates;
      long[] sourceB = (long[])source.B;
      long[] scale = (long[])point.scale;
      oL.J(targetB, sourceB, scale);
      long[] targetZ = (long[])target.z;
      long[] sourceZ = (long[])source.z;
      long[] sourceA = (long[])source.A;
      oL.J(targetZ, sourceZ, sourceA);
      oL.J((long[])target.A, sourceA, scale);
      oL.J((long[])result.second, sourceB, sourceZ);
   }

   /**
    * An online server moves to the front as the only online entry. An offline one is named if it
    * has no name and is appended to the end.
    */
   public void addServer(VLCServer server) {
      if (server.isOnline()) {
         this.removeReachableServers();
         this.addServerAtFront(server, true);
      } else {
         String name = server.getName();
         List servers = (List)this.first;
         if (name == null) {
            // The default name is the localized "computer" string plus the position the server
            // will take, so with two servers already saved it ends in " 3".
            server.setName(((Context)this.second).getResources().getString(R.string.computer) + " " + (servers.size() + 1));
         }

         servers.add(server);
      }

   }

   @Override
   public Ez a_5() {
      u1_2 options = (u1_2)this.second;
      int primaryValue = options.z;
      int secondaryValue = options.A;
      LoadSettings settings = (LoadSettings)options.B;
      iB config = new iB(null, primaryValue, secondaryValue, false, settings);
      return new AA((Context)this.first, config);
   }

   /**
    * With alreadyOnline false, the server is taken out of its current position, marked online and
    * then reinserted at index 0, which moves it to the front. With true it only gets a default
    * name when it has none before the insert.
    */
   public void addServerAtFront(VLCServer server, boolean alreadyOnline) {
      if (server != null) {
         this.removeReachableServers();
         List servers = (List)this.first;
         if (!alreadyOnline) {
            servers.remove(server);
            server.setOnline(true);
         } else if (server.getName() == null) {
            Context context = (Context)this.second;
            // When there is no list the number falls back to " 1", and with three saved servers
            // the name ends in " 4".
            server.setName(servers != null
                  ? context.getResources().getString(R.string.computer) + " " + (servers.size() + 1)
                  : context.getResources().getString(R.string.computer) + " 1");
         }

         servers.add(0, server);
      }

   }

   /**
    * Creates an empty file named by first inside the directory held in the store's third slot.
    * createNewFile returns false for an existing file, so repeated calls do not throw, and an
    * IOException is only logged.
    */
   public void createMarkerFile() {
      String name = (String)this.first;
      try {
         MultiHolder store = (MultiHolder)this.second;
         new File((File)store.third, name).createNewFile();
      } catch (IOException e) {
         Log.e("FirebaseCrashlytics", "Error creating marker: " + name, e);
      }
   }

   /**
    * Negative indices are ignored, and an index past the end throws an exception inside the try
    * that is swallowed, so out-of-range removals change nothing.
    */
   public void removeServerAt(int index) {
      if (index >= 0) {
         try {
            ((List)this.first).remove(index);
         } catch (Exception e) {
         }
      }
   }

   /**
    * The whole list is scanned, so the last flagged server wins, not the first. An entry that
    * throws is skipped, and a null list or no match gives null.
    */
   public VLCServer findFlaggedServer() {
      VLCServer found = null;
      List servers = (List)this.first;
      if (servers != null) {
         for (VLCServer server : (List<VLCServer>)servers) {
            try {
               if (server.isFlagged()) {
                  new VLCServer();
                  found = server;
               }
            } catch (Exception e) {
            }
         }
      }

      return found;
   }

   /**
    * Like findFlaggedServer but tests isOnline, so with several online entries the one nearest the
    * end of the list is returned.
    */
   public VLCServer findOnlineServer() {
      VLCServer found = null;
      List servers = (List)this.first;
      if (servers != null) {
         for (VLCServer server : (List<VLCServer>)servers) {
            try {
               if (server.isOnline()) {
                  new VLCServer();
                  found = server;
               }
            } catch (Exception e) {
            }
         }
      }

      return found;
   }

   /**
    * Calls c(enabled) on the adapter, then passes a wrapped context to p3. Any Throwable from p3
    * becomes a Zu, which is turned into a wl carrying the original cause, so callers only see wl.
    */
   @Override
   public void k(boolean enabled, Context context, Pj listener) throws wl {
      try {
         fv adapter = (fv)((iq)this.first).b;
         adapter.c(enabled);
         try {
            adapter.a.p3(new WrappedObject(context));
         } catch (Throwable e) {
            throw new Zu(e);
         }
      } catch (Zu e) {
         throw new wl(e.getCause());
      }
   }

   /**
    * Checks that the caller is off the main thread before opening the transaction. If insert
    * throws, setTransactionSuccessful is skipped while endTransaction in finally still runs.
    */
   public void insertInTransaction(Preference preference) {
      BaseDatabase database = (BaseDatabase)this.first;
      database.assertNotMainThread();
      database.beginTransaction();

      try {
         ((InsertAdapter)this.second).insert(preference);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

   }

   /**
    * Logs the adapter's class name with the error's code, message and domain, then notifies the
    * callback through d2, d4 and K in that order. A RemoteException from any of them skips the
    * calls after it and is only logged as a warning.
    */
   @Override
   public void r(LoadError error) {
      try {
         String adapterName = ((vc)this.second).z.getClass().getCanonicalName();
         int code = error.code;
         String message = (String)error.message;
         String domain = (String)error.domain;
         AdsLog.error(adapterName + "failed to loaded mediation ad: ErrorCode = " + code + ". ErrorMessage = " + message
               + ". ErrorDomain = " + domain);
         oc callback = (oc)this.first;
         callback.d2(error.toParcel());
         callback.d4(code, message);
         callback.K(code);
      } catch (RemoteException e) {
         AdsLog.warn("", e);
      }
   }

   /**
    * Returns null both when no row has the key and when long_value is NULL. The cursor is closed
    * and the query released in finally, even if reading the row throws.
    */
   public Long getLongPreference(String key) {
      SqlQuery query = SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
      query.bindString(1, key);
      BaseDatabase database = (BaseDatabase)this.first;
      database.assertNotMainThread();
      Cursor cursor = Queries.query(database, query);

      try {
         return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
      } finally {
         cursor.close();
         query.release();
      }
   }

   /**
    * Looks up key through a process-wide cache guarded by synchronizing on x1_2.a. A hit returns
    * straight away, and a miss queries the content provider outside the lock.
    */
   public Object getGservicesString() {
      H1_2 owner = (H1_2)this.first;
      String key = (String)this.second;
      Context context = (Context)owner.A;
      ContentResolver resolver = context.getContentResolver();
      MultiHolder cache = x1_2.a;
      if (resolver == null) {
         throw new IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()");
      }

      // Holds the cache's seventh object as it was before the query, so the later store can tell
      // whether a reset happened while the provider was queried.
      Object version;
      synchronized(cache) {
         // The first call creates the map, a fresh version object and a content observer. Later
         // calls clear all five maps and replace the version object only when the flag in first
         // was set, and getAndSet clears that flag in the same step.
         if (cache.second == null) {
            ((AtomicBoolean)cache.first).set(false);
            cache.second = new HashMap<>(16, 1.0F);
            cache.seventh = new Object();
            resolver.registerContentObserver(y1_2.a, true, new z1_2(cache));
         } else if (((AtomicBoolean)cache.first).getAndSet(false)) {
            ((HashMap)cache.second).clear();
            ((HashMap)cache.third).clear();
            ((HashMap)cache.fourth).clear();
            ((HashMap)cache.fifth).clear();
            ((HashMap)cache.sixth).clear();
            cache.seventh = new Object();
         }

         version = cache.seventh;
         // containsKey rather than a null check on get lets a cached null count as a hit, so a key
         // the provider did not know is not queried again until the next reset.
         if (((HashMap)cache.second).containsKey(key)) {
            return (String)((HashMap)cache.second).get(key);
         }
      }

      String value;
      try {
         // A client that cannot be acquired, a null cursor and a RemoteException all become A1_2,
         // whose handler returns null without caching anything.
         ContentProviderClient client = resolver.acquireUnstableContentProviderClient(y1_2.a);
         if (client == null) {
            throw new A1_2("Unable to acquire ContentProviderClient");
         }

         try {
            try (Cursor cursor = client.query(y1_2.a, null, null, new String[]{key}, null)) {
               if (cursor == null) {
                  throw new A1_2("ContentProvider query returned null cursor");
               }

               // The value is column 1 of the first row, and a query with no rows gives null,
               // which is then cached like any other value.
               value = cursor.moveToFirst() ? cursor.getString(1) : null;
            } catch (RemoteException e) {
               throw new A1_2("ContentProvider query failed", e);
            }
         } finally {
            // Releases the client in finally, so it is given back even when the query fails.
            client.release();
         }
      } catch (A1_2 e) {
         return null;
      }

      if (value != null && value.equals(null)) {
         value = null;
      }

      synchronized(cache) {
         // only cache the value if the cache was not reset in the meantime
         if (version == cache.seventh) {
            ((HashMap)cache.second).put(key, value);
         }
      }

      return value;
   }

   /**
    * Starts a RequestTask with the context, the stored string and the url, then returns SUCCESS at
    * once without waiting for the task's result.
    */
   @Override
   public RequestStatus executeRequest(String url) {
      Registry registry = DelegateFactory.registry;
      DelegateFactory factory = Services.instance.delegateFactory;
      new RequestTask((Context)this.first, (String)this.second, url, null).execute();
      return RequestStatus.SUCCESS;
   }

   /**
    * Kind 20 passes the event's source, its A field and the stored Throwable to v. Kind 24
    * forwards both slots to j. Every other kind reads primary from a DispatchWrapper in first and
    * calls n with 0.
    */
   @Override
   public void c(Object listener) {
      switch (this.kind) {
         case 20: {
            Ev target = (Ev)listener;
            Av event = (Av)this.first;
            Bv source = (Bv)event.z;
            Throwable error = (Throwable)this.second;
            target.v(source, event.A, error);
            return;
         }
         case 24:
            ((NO)listener).j((MO)this.first, (mQ)this.second);
            return;
         default: {
            pQ primary = (pQ)((DispatchWrapper)this.first).primary;
            ((uQ)listener).n(0, primary, (mQ)this.second);
         }
      }

   }

   @Override
   public Mu d() {
      return (Mu)this.second;
   }

   /**
    * A Bundle without a session_id (getInt gives 0) or with an unknown id yields TRUE. A known
    * session whose status is 6 yields FALSE, and otherwise the result is the negation of
    * SessionStates.matches. For session 7 with pack_names ["a"], only the status stored under
    * PackKeys.key("status", "a") is compared.
    */
   @Override
   public Object call() {
      Bundle bundle = (Bundle)this.second;
      int sessionId = bundle.getInt("session_id");
      if (sessionId != 0) {
         ProductsResponse owner = (ProductsResponse)this.first;
         HashMap sessions = owner.sessions;
         Integer sessionKey = sessionId;
         if (sessions.containsKey(sessionKey)) {
            SessionRecord session = (SessionRecord)owner.sessions.get(sessionKey);
            if (session.state.status == 6) {
               return Boolean.FALSE;
            }

            List packNames = bundle.getStringArrayList("pack_names");
            if (packNames == null || packNames.isEmpty()) {
               // A known session with a missing or empty pack_names list is rejected, since the
               // status key is built from the first pack name.
               throw new SessionException("Session without pack received.");
            }

            int status = bundle.getInt(PackKeys.key("status", (String)packNames.get(0)));
            return !SessionStates.matches(session.state.status, status);
         }
      }

      return Boolean.TRUE;
   }

   /**
    * Checking the flag and incrementing happen under the same lock as unblock, so no increment
    * slips in between another thread's check and its decrement.
    */
   public boolean tryBlock() {
      synchronized(this) {
         if (!((AtomicBoolean)this.second).get()) {
            ((AtomicInteger)this.first).incrementAndGet();
            return true;
         }
      }

      return false;
   }

   /**
    * Every unblock must match an earlier successful tryBlock. An extra call leaves the counter at
    * -1 before throwing, since the decrement is not undone.
    */
   public void unblock() {
      synchronized(this) {
         ((AtomicInteger)this.first).decrementAndGet();
         if (((AtomicInteger)this.first).get() < 0) {
            throw new IllegalStateException("Unbalanced call to unblock() detected.");
         }
      }
   }

   /**
    * Each call resolves both providers and calls DataStores.create again with the session
    * serializer, a scope built from the dispatcher and a FileSupplier on the context.
    */
   @Override
   public Object get() {
      Context context = (Context)((InstanceProvider)this.first).get();
      Dispatcher dispatcher = (Dispatcher)((InstanceProvider)this.second).get();
      return DataStores.create(SessionSerializer.INSTANCE, new KindedAction(25, new KindedLambda(1)),
            Scopes.scopeOf(dispatcher), new FileSupplier(context, 0));
   }

   /**
    * getIdentifier returns 0 when the package has no string resource with that name, and this
    * method turns that into null instead of letting getString throw.
    */
   public String lookupStringResource(String name) {
      String packageName = (String)this.second;
      Resources resources = (Resources)this.first;
      int identifier = resources.getIdentifier(name, "string", packageName);
      if (identifier == 0) {
         return null;
      }

      return resources.getString(identifier);
   }

   /**
    * Every flagged server is unflagged and removed, and then only the last one removed is appended
    * back. So [A*, B, C*] becomes [B, C] with C unflagged. An exception partway through is
    * swallowed and leaves the list as it stood at that point.
    */
   public void removeFlaggedServers() {
      List servers = (List)this.first;
      if (servers != null) {
         try {
            Iterator iterator = servers.iterator();
            VLCServer last = null;
            while (iterator.hasNext()) {
               VLCServer server = (VLCServer)iterator.next();
               if (server.isFlagged()) {
                  iterator.remove();
                  server.setFlagged(false);
                  new VLCServer();
                  last = server;
               }
            }

            if (last != null) {
               servers.add(last);
            }
         } catch (Exception e) {
         }
      }
   }

   /**
    * Every online server goes offline and is removed, and only the last one removed is appended
    * back, so [A*, B, C*] becomes [B, C] with C offline. addServer and addServerAtFront call this
    * before putting a server first.
    */
   public void removeReachableServers() {
      List servers = (List)this.first;
      if (servers != null) {
         try {
            Iterator iterator = servers.iterator();
            VLCServer last = null;
            while (iterator.hasNext()) {
               VLCServer server = (VLCServer)iterator.next();
               if (server.isOnline()) {
                  iterator.remove();
                  server.setOnline(false);
                  new VLCServer();
                  last = server;
               }
            }

            if (last != null) {
               servers.add(last);
            }
         } catch (Exception e) {
         }
      }
   }

   /**
    * Serializes the whole list over the file the kind-28 constructor reads; mode 0 is
    * Context.MODE_PRIVATE, which replaces the old contents. An IOException, including
    * NotSerializableException, is only printed.
    */
   public void saveServers() {
      try {
         Context context = (Context)this.second;
         List servers = (List)this.first;
         try (FileOutputStream stream = context.openFileOutput("vlcdata.xml", 0);
               ObjectOutputStream output = new ObjectOutputStream(stream)) {
            output.writeObject(servers);
         }
      } catch (IOException e) {
         e.printStackTrace();
      }
   }

   /** saveServers under the name most callers use. */
   public void saveServersToFile() {
      saveServers();
   }

   /** saveServers under another caller's name. */
   public void save() {
      saveServers();
   }

   /** removeServerAt under another caller's name. */
   public void removeServer(int index) {
      removeServerAt(index);
   }

   /** The server of the last connection (the online one), or null. */
   public VLCServer getLastServer() {
      return findOnlineServer();
   }

   /** No saved server is marked as the last connection any more. */
   public void resetLastConnected() {
      // Only changes the objects in memory; nothing is written until saveServers runs.
      List servers = (List)this.first;
      if (servers != null) {
         for (Object server : servers) {
            ((VLCServer)server).setOnline(false);
         }
      }
   }

   /**
    * None of the four arguments are used. The message sent through validator.b carries the id
    * stored in the second map, and the id is null when that map has no "id" entry.
    */
   @Override
   public void s(String value, int code, String extra, boolean flag) {
      vm validator = (vm)this.first;
      HashMap message = new HashMap<>();
      message.put("messageType", "validatorHtmlLoaded");
      message.put("id", (String)((Map)this.second).get("id"));
      validator.b.d(message);
   }

   /**
    * Kind 4 lists the first nine entries of first's values array between brackets, followed by
    * first itself; every other kind uses Object.toString.
    */
   @Override
   public String toString() {
      switch (this.kind) {
         case 4: {
            Variable variable = (Variable)this.first;
            String result = "[ ";
            if (variable != null) {
               for (int i = 0; i < 9; i++) {
                  result = Strings.builder(result).append(((Variable)this.first).values[i]).append(" ").toString();
               }
            }

            return result + "] " + (Variable)this.first;
         }
         default:
            return super.toString();
      }
   }

   /**
    * Checks, in order, that both parts are present, that the secret lies in (0, order), that the
    * curve equals one of the three specs in UF, and that multiplying the generator by the secret
    * gives the public key's point. With order n, both a secret of 0 and a secret of n fail the
    * first range check.
    */
   public oJ buildPrivateKey() throws GeneralSecurityException {
      pJ publicKey = (pJ)this.first;
      if (publicKey == null) {
         throw new GeneralSecurityException("Cannot build without a ecdsa public key");
      }

      Ry privateValue = (Ry)this.second;
      if (privateValue == null) {
         throw new GeneralSecurityException("Cannot build without a private value");
      }

      lJ parameters = publicKey.B.b;
      BigInteger order = parameters.b.getOrder();
      BigInteger secret = (BigInteger)privateValue.z;
      if (secret.signum() <= 0 || secret.compareTo(order) >= 0) {
         throw new GeneralSecurityException("Invalid private value");
      }

      ECParameterSpec nistSpec = UF.a;
      ECParameterSpec spec = parameters.b;
      if (!UF.b(spec, nistSpec) && !UF.b(spec, UF.b) && !UF.b(spec, UF.c)) {
         throw new GeneralSecurityException("spec must be NIST P256, P384 or P521");
      }

      if (secret.signum() != 1) {
         throw new GeneralSecurityException("k must be positive");
      }

      if (secret.compareTo(spec.getOrder()) >= 0) {
         throw new GeneralSecurityException("k must be smaller than the order of the generator");
      }

      EllipticCurve curve = spec.getCurve();
      ECPoint generator = spec.getGenerator();
      UF.a(generator, curve);
      BigInteger curveA = spec.getCurve().getA();
      BigInteger modulus = UF.c(curve);
      // The ladder starts with r0 at the point at infinity and r1 at the generator, both converted
      // with the field modulus.
      TF r0 = UF.d(ECPoint.POINT_INFINITY, modulus);
      TF r1 = UF.d(generator, modulus);
      // Montgomery ladder over the bits of the private value
      for (int bit = secret.bitLength(); bit >= 0; bit--) {
         if (secret.testBit(bit)) {
            r0 = UF.f(r0, r1, curveA, modulus);
            r1 = UF.e(r1, curveA, modulus);
         } else {
            r1 = UF.f(r0, r1, curveA, modulus);
            r0 = UF.e(r0, curveA, modulus);
         }
      }

      ECPoint point;
      // A zero third coordinate stands for the point at infinity. Otherwise x is a·z⁻² and y is
      // b·z⁻³ mod p, which converts the result to affine coordinates for the comparison below.
      if (r0.c.equals(BigInteger.ZERO)) {
         point = ECPoint.POINT_INFINITY;
      } else {
         BigInteger zInverse = r0.c.modInverse(modulus);
         BigInteger zInverseSquared = zInverse.multiply(zInverse).mod(modulus);
         point = new ECPoint(r0.a.multiply(zInverseSquared).mod(modulus),
               r0.b.multiply(zInverseSquared).mod(modulus).multiply(zInverse).mod(modulus));
      }

      UF.a(point, curve);
      // A secret that passes the range checks but does not produce the stored public point is
      // rejected with the same message as an out-of-range one.
      if (!point.equals(publicKey.C)) {
         throw new GeneralSecurityException("Invalid private value");
      }

      return new oJ((pJ)this.first, (Ry)this.second);
   }

   /**
    * Sets the parser input over data up to offset plus length, starting at offset, and requires a
    * WEBVTT header. It then classifies each block by its first string from input.n: STYLE blocks
    * add CSS styles, NOTE blocks are skipped, and other blocks are parsed as cues using the styles
    * so far. At end of input the cues go to output.
    */
   @Override
   public void b(byte[] data, int offset, int length, CueOutput output) {
      Rp input = (Rp)this.first;
      input.z(offset + length, data);
      input.F(offset);
      ArrayList definedStyles = new ArrayList<>();
      try {
         int start = input.b;
         Charset charset = StandardCharsets.UTF_8;
         String header = input.n(charset);
         // Only the prefix is checked, so a header such as "WEBVTT - title" passes. On failure the
         // position goes back so the error text shows the same header again, and b5_2 is rethrown
         // as IllegalArgumentException.
         if (header == null || !header.startsWith("WEBVTT")) {
            input.F(start);
            throw b5_2.a(null, "Expected WEBVTT. Got ".concat(String.valueOf(input.n(charset))));
         }
      } catch (b5_2 e) {
         throw new IllegalArgumentException(e);
      }

      // skip the rest of the header block
      while (!TextUtils.isEmpty(input.n(StandardCharsets.UTF_8))) {
      }

      ArrayList cues = new ArrayList<>();
      while (true) {
         // 0: end of input, 1: comment block, 2: style block, 3: cue
         int eventType = -1;
         int lineStart = 0;
         while (eventType == -1) {
            lineStart = input.b;
            String line = input.n(StandardCharsets.UTF_8);
            if (line == null) {
               eventType = 0;
            } else if ("STYLE".equals(line)) {
               eventType = 2;
            } else if (line.startsWith("NOTE")) {
               eventType = 1;
            } else {
               eventType = 3;
            }
         }

         // Going back to the block's first line lets each handler read it again; the cue branch
         // needs this because that line may be the cue id or the timing line.
         input.F(lineStart);
         if (eventType == 0) {
            // Only cues reach the output; styles matter only through the cues parsed after them.
            Nc.d(new ev(cues), output);
            return;
         }

         if (eventType == 1) {
            while (!TextUtils.isEmpty(input.n(StandardCharsets.UTF_8))) {
            }
            continue;
         }

         if (eventType == 2) {
            // Styles are allowed only before the first cue, so a STYLE block after any cue fails
            // the whole parse.
            if (!cues.isEmpty()) {
               throw new IllegalArgumentException("A style block was found after the first cue.");
            }

            // Reads past the "STYLE" line itself, so blockStart points at the first CSS line.
            input.n(StandardCharsets.UTF_8);
            P2 cssParser = (P2)this.second;
            StringBuilder builder = cssParser.b;
            builder.setLength(0);
            int blockStart = input.b;
            while (!TextUtils.isEmpty(input.n(StandardCharsets.UTF_8))) {
            }

            // The style parser's input is set over the same bytes, ending where the block's
            // closing empty line was read, so CSS parsing cannot run into the cues after it.
            byte[] bytes = input.a;
            int blockEnd = input.b;
            Rp block = cssParser.a;
            block.z(blockEnd, bytes);
            block.F(blockStart);
            ArrayList styles = new ArrayList<>();
            // Each pass parses one rule. The loop stops at the first rule whose selector is not
            // ::cue-based or is not followed by "{", and any later CSS in the block is ignored.
            while (true) {
               P2.a(block);
               String selector = null;
               // A bare "::cue" followed by "{" gives an empty selector, while "::cue(" takes the
               // text up to the next ")".
               if (block.B() >= 5 && "::cue".equals(block.k(5, StandardCharsets.UTF_8))) {
                  int selectorStart = block.b;
                  String token = P2.b(block, builder);
                  if (token != null) {
                     if ("{".equals(token)) {
                        block.F(selectorStart);
                        selector = "";
                     } else {
                        if ("(".equals(token)) {
                           int position = block.b;
                           int limit = block.c;
                           boolean closed = false;
                           // Scans forward for ')' and takes the trimmed text before it, so
                           // "::cue( c.red )" gives "c.red". The next token must then be ")", or
                           // the selector is dropped.
                           while (position < limit && !closed) {
                              closed = (char)block.a[position] == ')';
                              position++;
                           }

                           selector = block.k(position - 1 - block.b, StandardCharsets.UTF_8).trim();
                        }

                        if (!")".equals(P2.b(block, builder))) {
                           selector = null;
                        }
                     }
                  }
               }

               if (selector == null || !"{".equals(P2.b(block, builder))) {
                  break;
               }

               // Each style starts from these defaults, where -1 means the property was not set,
               // so later fields are only overwritten by declarations that parse.
               Q2_2 style = new Q2_2();
               style.a = "";
               style.b = "";
               style.c = Collections.emptySet();
               style.d = "";
               style.e = null;
               style.g = false;
               style.i = false;
               style.j = -1;
               style.k = -1;
               style.l = -1;
               style.m = -1;
               style.o = -1;
               style.p = false;
               if (!selector.isEmpty()) {
                  // 91 is '['. An attribute part after it is matched against P2.c, whose group 1
                  // goes to d, and the part is then cut from the selector.
                  int bracket = selector.indexOf(91);
                  if (bracket != -1) {
                     Matcher matcher = P2.c.matcher(selector.substring(bracket));
                     if (matcher.matches()) {
                        style.d = matcher.group(1);
                     }

                     selector = selector.substring(0, bracket);
                  }

                  String ignored = Kr.a;
                  // The limit of -1 keeps trailing empty class names. For "c#id.red.loud" the
                  // element is "c", the id "id" and the classes {red, loud}, since 35 is '#'.
                  String[] parts = selector.split("\\.", -1);
                  String element = parts[0];
                  int hash = element.indexOf(35);
                  if (hash != -1) {
                     style.b = element.substring(0, hash);
                     style.a = element.substring(hash + 1);
                  } else {
                     style.b = element;
                  }

                  int partCount = parts.length;
                  if (partCount > 1) {
                     String[] classes = Arrays.copyOfRange(parts, 1, partCount);
                     style.c = new HashSet<>(Arrays.asList(classes));
                  }
               }

               boolean blockEnded = false;
               String token = null;
               // Reads declarations of the form property ":" value until "}" or the end of the
               // block. Each new token is pushed back first so P2.c can read the property name
               // from its start.
               while (!blockEnded) {
                  int tokenStart = block.b;
                  token = P2.b(block, builder);
                  blockEnded = token == null || "}".equals(token);
                  if (!blockEnded) {
                     block.F(tokenStart);
                     P2.a(block);
                     String property = P2.c(block, builder);
                     if (!property.isEmpty() && ":".equals(P2.b(block, builder))) {
                        P2.a(block);
                        StringBuilder valueBuilder = new StringBuilder();
                        String value;
                        boolean valueEnded = false;
                        // Joins value tokens until ";" or "}", which is pushed back. Running out
                        // of tokens gives null, and the declaration is then dropped.
                        while (true) {
                           if (valueEnded) {
                              value = valueBuilder.toString();
                              break;
                           }

                           int partStart = block.b;
                           String part = P2.b(block, builder);
                           if (part == null) {
                              value = null;
                              break;
                           }

                           if ("}".equals(part) || ";".equals(part)) {
                              block.F(partStart);
                              valueEnded = true;
                           } else {
                              valueBuilder.append(part);
                           }
                        }

                        // Empty values are skipped. A "}" terminator is pushed back so the outer
                        // loop sees it and ends the rule.
                        if (value != null && !value.isEmpty()) {
                           int terminatorStart = block.b;
                           String terminator = P2.b(block, builder);
                           if (";".equals(terminator) || "}".equals(terminator)) {
                              if ("}".equals(terminator)) {
                                 block.F(terminatorStart);
                              }

                              // Properties not listed here are ignored, and for the listed ones
                              // only the values shown set fields; "text-decoration: overline", for
                              // example, leaves j at -1.
                              if ("color".equals(property)) {
                                 style.f = Ek.a(value, true);
                                 style.g = true;
                              } else if ("background-color".equals(property)) {
                                 style.h = Ek.a(value, true);
                                 style.i = true;
                              } else if ("ruby-position".equals(property)) {
                                 if ("over".equals(value)) {
                                    style.o = 1;
                                 } else if ("under".equals(value)) {
                                    style.o = 2;
                                 }
                              } else if ("text-combine-upright".equals(property)) {
                                 // "all" and any value starting with "digits", such as "digits 2",
                                 // both enable p.
                                 style.p = "all".equals(value) || value.startsWith("digits");
                              } else if ("text-decoration".equals(property)) {
                                 if ("underline".equals(value)) {
                                    style.j = 1;
                                 }
                              } else if ("font-family".equals(property)) {
                                 style.e = ef.j(value);
                              } else if ("font-weight".equals(property)) {
                                 if ("bold".equals(value)) {
                                    style.k = 1;
                                 }
                              } else if ("font-style".equals(property)) {
                                 if ("italic".equals(value)) {
                                    style.l = 1;
                                 }
                              } else if ("font-size".equals(property)) {
                                 // Group 2 must be px, em or %, which map to 1, 2 and 3, and group
                                 // 1 is parsed as the size. For groups "16" and "px", m becomes 1
                                 // and n 16.0.
                                 Matcher matcher = P2.d.matcher(ef.j(value));
                                 if (!matcher.matches()) {
                                    oL.y("WebvttCssParser", "Invalid font-size: '" + value + "'.");
                                 } else {
                                    String unit = matcher.group(2);
                                    switch (unit) {
                                       case "px":
                                          style.m = 1;
                                          break;
                                       case "em":
                                          style.m = 2;
                                          break;
                                       case "%":
                                          style.m = 3;
                                          break;
                                       default:
                                          throw new IllegalStateException();
                                    }

                                    style.n = Float.parseFloat(matcher.group(1));
                                 }
                              }
                           }
                        }
                     }
                  }
               }

               // A rule is kept only when it ended on "}". A rule cut off by the end of the block
               // is dropped, and the next pass then finds no selector and stops.
               if ("}".equals(token)) {
                  styles.add(style);
               }
            }

            // Styles from every earlier STYLE block accumulate and are passed to each cue parsed
            // later.
            definedStyles.addAll(styles);
            continue;
         }

         // If the first line matches the cue header pattern it starts the cue; otherwise it is
         // taken as the cue id, and the second line must match.
         Pattern cueHeader = X2_2.a;
         Charset charset = StandardCharsets.UTF_8;
         String firstLine = input.n(charset);
         R2_2 cue = null;
         if (firstLine != null) {
            Matcher matcher = cueHeader.matcher(firstLine);
            if (matcher.matches()) {
               cue = X2_2.b(null, matcher, input, definedStyles);
            } else {
               String secondLine = input.n(charset);
               if (secondLine != null) {
                  Matcher idMatcher = cueHeader.matcher(secondLine);
                  if (idMatcher.matches()) {
                     // The cue id is trimmed before use. If neither line matches, both are
                     // consumed and no cue is added.
                     cue = X2_2.b(firstLine.trim(), idMatcher, input, definedStyles);
                  }
               }
            }
         }

         if (cue != null) {
            cues.add(cue);
         }
      }
   }
}
