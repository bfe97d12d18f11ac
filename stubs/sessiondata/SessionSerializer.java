/* Stand-in for Firebase Sessions' data serializer under the name the app's code uses. */
package sessiondata;

public final class SessionSerializer {
    public static final SessionSerializer INSTANCE = new SessionSerializer();
}
