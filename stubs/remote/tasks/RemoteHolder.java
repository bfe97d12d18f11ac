/* Stand-in for the Mobile Ads internal service holder under the name the code uses. */
package remote.tasks;

public class RemoteHolder {
    public static final RemoteHolder INSTANCE = new RemoteHolder();

    public final Object webUtils = new Object();
    public final Object clock = new Object();
}
