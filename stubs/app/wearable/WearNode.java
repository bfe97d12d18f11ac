/* Stand-in for the Wear data-layer node under the name the code uses. */
package app.wearable;

public class WearNode {
}
