/* Stand-in for a linked value node / WorkManager provider under the name the app's code uses. */
package y1;

public class s_2 {
    public Object A;
    public Object B;

    public s_2(int kind, boolean empty) {
    }

    public s_2(Object provider, int kind, Object delegate) {
    }
}
