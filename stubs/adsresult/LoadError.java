/* Stand-in for the Mobile Ads AdError under the name the app's code uses. */
package adsresult;

public class LoadError {
    public int code;
    public Object message;
    public Object domain;

    public Object toParcel() {
        return null;
    }
}
