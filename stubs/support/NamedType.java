/* Stand-in for a library name-and-type model under the name the app's code uses. */
package support;

public final class NamedType {
    public final int type;
    public final String name;

    public NamedType(int type, String name) {
        this.type = type;
        this.name = name;
    }
}
