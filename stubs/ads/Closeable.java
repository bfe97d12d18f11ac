/* Stand-in for a Mobile Ads closeable dialog target under the name the code uses. */
package ads;

public interface Closeable {
    void close();
}
