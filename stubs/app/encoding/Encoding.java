/* Stand-in for the Datatransport Encoding under the name the code uses. */
package app.encoding;

public class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
