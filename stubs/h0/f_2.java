/* Stand-in for AndroidX TypefaceCompat's impl interface under the name the app's code uses. */
package h0;

public interface f_2 {
}
