/* Stand-in for the Mobile Ads AdRequest under the name the code uses. */
package app.ads;

public class AdQuery {
    // The request data.
    public Object data;

    public AdQuery(AdQueryBuilder builder) {
        this.data = builder.extras;
    }
}
