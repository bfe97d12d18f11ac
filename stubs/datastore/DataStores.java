/* Stand-in for the DataStore factory under the name the app's code uses. */
package datastore;

public final class DataStores {
    private DataStores() {
    }

    public static Object create(Object serializer, Object corruptionHandler, Object scope, Object fileSupplier) {
        return null;
    }
}
