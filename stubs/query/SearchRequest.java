/* Stand-in for the Mobile Ads search-ads request under the name the app's code uses. */
package query;

import java.util.TreeMap;

public final class SearchRequest {
    public Object query;
    public Object pubId;
    public Object appVersion;
    public Object extraParams = new TreeMap();
}
