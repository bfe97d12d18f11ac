/* Stand-in for the Mobile Ads AdError under the name the code uses. */
package app.core;

public class AdError {
    // Code, message and domain.
    public int A;
    public Object B;
    public Object C;

    public Object d() {
        return null;
    }
}
