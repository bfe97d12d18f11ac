/* Stand-in for the Datatransport destination under the name the code uses. */
package destinations;

public class RemoteDestination {
    public RemoteDestination(String url, String key) {
    }
}
