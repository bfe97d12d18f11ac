/* Stand-in for a library callback under the name the app's code uses: the scale a view starts at. */
package app.core;

public interface CoreCallback {
    float getDefaultScale(float scaleFactor);
}
