/* Stand-in for the Datatransport encoding under the name the code uses. */
package encoding;

public class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
