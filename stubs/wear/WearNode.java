/* Stand-in for the Wear data layer's Node under the name the app's code uses. */
package wear;

public final class WearNode {
    public final String id;
    public final String displayName;

    public WearNode(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }
}
