/* Stand-in for Lifecycle.State under the name the app's code uses. */
package androidx.lifecycle;

public enum m_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
