/* Stand-in for Mobile Ads' AdRequest.Builder under the name the app's code uses. */
package adsupport;

public final class ActionTask {
    public final int kind;

    public ActionTask(int kind) {
        this.kind = kind;
    }
}
