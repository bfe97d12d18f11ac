/*
 * Binds and unbinds Android services for the app through one shared tracker. bindService first
 * refuses a target package whose info has the stopped flag set. It then records each connection
 * that is not a ProxyConnection in a map before calling the platform bind, and drops that record
 * if binding fails. unbindService uses that map to tell a connection recorded by bindService from
 * any other, and always removes the record. Because of this, a connection should be unbound
 * through the same tracker that bound it.
 */
package app.connection;

import app.purchase.Checks;
import app.purchase.ProxyConnection;

import app.lookup.PackageLookup;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConnectionTracker {

	/**
	 * Guards the one-time creation in getInstance; instance is volatile so the double-checked read
	 * sees a fully built object.
	 */
	public static final Object LOCK = new Object();
	public static volatile ConnectionTracker instance;
    /**
     * Maps each recorded ServiceConnection to itself; a key being present means bindService
     * recorded it and it has not been unbound since.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap();
    
	/**
	 * The first null check skips the lock once the tracker exists; the second, inside the lock,
	 * keeps two racing threads from each creating one.
	 */
	public static ConnectionTracker getInstance() {
		if (instance == null) {
      		synchronized(LOCK) {
         		if (instance == null) {
            		instance = new ConnectionTracker();
         		}
      		}
		}
		ConnectionTracker tracker = instance;
		Checks.checkNotNull(tracker);
		return tracker;
	}
	
	public final void unbindService(Context context, ServiceConnection connection) {
		// ProxyConnection and unrecorded connections are unbound directly; the platform's errors
		// for a connection that is not bound are swallowed.
		if (connection instanceof ProxyConnection || !this.connections.containsKey(connection)) {
			try {
				context.unbindService(connection);
				return;
			} catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignore) {}
		} else {
			try {
            	ServiceConnection originalServiceConnection = (ServiceConnection)this.connections.get(connection);

            	try {
               		context.unbindService(originalServiceConnection);
            	} catch (NoSuchElementException ignore) {
            	} catch (IllegalArgumentException | IllegalStateException ignore) {
            	}
			} finally {
         		// Runs even if unbinding throws, so the record never outlives the unbind call.
         		this.connections.remove(connection);
			}
		}
	}

	public final boolean bindService(Context context, String label, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
		ComponentName componentName = intent.getComponent();
		if (componentName != null) {
			String componentPackage = componentName.getPackageName();
			"com.google.android.gms".equals(componentPackage);
			try {
				// A NameNotFoundException is ignored, so the bind is still attempted for a package
				// that cannot be looked up.
				ApplicationInfo applicationInfo = PackageLookup.get(context).getApplicationInfo(0, componentPackage);
				// Tests bit 2097152 of the package flags, the bit the log message names as
				// STOPPED; a set bit returns false without binding.
				if ((applicationInfo.flags & 2097152) != 0) {
					Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
					return false;
				}
			} catch (PackageManager.NameNotFoundException ignore) {
			}
		}
		boolean bound;
		if (!(serviceConnection instanceof ProxyConnection)) {
			ConcurrentHashMap connections = this.connections;
			// Registers before binding so the record already exists when callbacks arrive; a
			// second bind with the same connection leaves the existing entry in place.
			ServiceConnection existing =
					(ServiceConnection) connections.putIfAbsent(serviceConnection, serviceConnection);
			if (existing != null && serviceConnection != existing) {
				Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, label, intent.getAction()));
			}
			if (executor == null) {
				executor = null;
			}
			try {
				// The executor overload exists only from API 29; otherwise callbacks use the
				// classic overload.
				if (Build.VERSION.SDK_INT >= 29 && executor != null) {
					bound = context.bindService(intent, flags, executor, serviceConnection);
				} else {
					bound = context.bindService(intent, serviceConnection, flags);
				}
			} catch (Throwable e) {
				// The two-argument remove deletes the entry only while it still maps to this
				// connection; the exception is then rethrown to the caller.
				connections.remove(serviceConnection, serviceConnection);
				throw e;
			}
			if (!bound) {
				// A refused bind leaves no record, so a later unbindService calls the platform
				// directly.
				connections.remove(serviceConnection, serviceConnection);
				return false;
			}
		} else {
			if (executor == null) {
				executor = null;
			}
			// ProxyConnection bindings are never recorded in the map.
			if (Build.VERSION.SDK_INT >= 29 && executor != null) {
				bound = context.bindService(intent, flags, executor, serviceConnection);
			} else {
				bound = context.bindService(intent, serviceConnection, flags);
			}
		}
		return bound;
	}
}
