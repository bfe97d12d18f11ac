/* Stand-in for a crash-reporter continuation holder under the name the app's code uses. */
package app.ads;

public class ControllerHolder {
    public Object controller;
}
