/* Stand-in for the Datatransport CCT destination under the name the code uses. */
package app.destination;

public class CctDestination {
    public static final CctDestination INSTANCE = new CctDestination();
}
