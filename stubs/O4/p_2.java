/* Stand-in for Remote Config backoff metadata under the name the app's code uses. */
package O4;

public class p_2 {
    public java.util.Date b = new java.util.Date(0L);
}
