/* Stand-in for firebase-encoders' ObjectEncoder under the name the app's code uses. */
package n4;

public interface d_2 extends a_2 {
}
