/* Stand-in for the Measurement consent value under the name the app's code uses. */
package app.measurement;

public enum ConsentValue {
    UNINITIALIZED, POLICY, DENIED, GRANTED;
}
