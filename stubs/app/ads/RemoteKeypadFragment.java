/* Stand-in for the Measurement script-evaluator scope under the name the code uses. */
package app.ads;

public class RemoteKeypadFragment {
}
