/* Stand-in for Mobile Ads' AdRequest under the name the app's code uses. */
package adsupport;

public final class ActionCallback {
    /** The request's contents (the builder it was made from). */
    public final Object payload;

    public ActionCallback(ActionTask builder) {
        this.payload = builder;
    }
}
