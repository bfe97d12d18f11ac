/* Stand-in for a Measurement runtime component base under the name the app's code uses. */
package app.measurement;

public class RuntimeComponent {
    public Object runtime;
    public boolean initialized;

    public void checkOnWorker() {
    }

    public void initialize() {
    }

    public void onInit() {
    }
}
