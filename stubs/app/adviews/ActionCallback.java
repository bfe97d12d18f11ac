/* Stand-in for the Mobile Ads load-ad action under the name the app's code uses. */
package app.adviews;

public class ActionCallback {
    public Object payload;
}
