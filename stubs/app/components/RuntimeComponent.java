/* Stand-in for the Measurement component base under the name the app's code uses. */
package app.components;

public class RuntimeComponent extends app.measurement.RuntimeComponent {
}
