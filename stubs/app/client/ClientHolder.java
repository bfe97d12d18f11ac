/* Stand-in for a Play services client holder under the name the code uses. */
package app.client;

public class ClientHolder {
    public Object client;
}
