/* Stand-in for a Google Analytics for Firebase (Measurement) internal class under the name the code uses. */
package app.analytics;

public class PreferenceHolder {
    public final Value appInstanceId = new Value();

    public static final class Value {
        public String value;

        public void set(String value) {
            this.value = value;
        }
    }
}
