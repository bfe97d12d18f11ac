/* Stand-in for AndroidX SimpleArrayMap under the name the app's code uses. */
package G;

public class m_2 extends java.util.HashMap {
}
