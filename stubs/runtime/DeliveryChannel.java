/* Stand-in for the Datatransport transport under the name the code uses. */
package runtime;

public class DeliveryChannel {
}
