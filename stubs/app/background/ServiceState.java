/* Stand-in for a Play asset-pack internal service state under the name the code uses. */
package app.background;

public class ServiceState {
}
