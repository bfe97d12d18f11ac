/* Stand-in for a library raw name-and-type entry under the name the app's code uses. */
package support;

public class RawEntry {
    public String name;
    public int type;
}
