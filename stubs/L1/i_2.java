/* Stand-in for Datatransport's TransportContext under the name the app's code uses. */
package L1;

public class i_2 {
    public i_2(String backendName, byte[] extras, I1.c_2 priority) {
    }
}
