/* Stand-in for the Wear data-layer listener service internals under the name the code uses. */
package app.wear;

public class WearListener {
    public Object service;
}
