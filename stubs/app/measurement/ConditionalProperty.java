/* Stand-in for a Measurement conditional user property under the name the app's code uses. */
package app.measurement;

public class ConditionalProperty {
    public final java.util.concurrent.atomic.AtomicReference propertyValue = new java.util.concurrent.atomic.AtomicReference();
    public String appId;
}
