/* Stand-in for Mobile Ads' failed ad loader under the name the app's code uses: the listener of
   its owning request is told the load failed. */
package ads;

public class FailedAdLoader {
    public final FailedAdRequest owner;

    public FailedAdLoader(FailedAdRequest owner) {
        this.owner = owner;
    }
}
