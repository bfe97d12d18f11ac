/* Stand-in for a Crashlytics report-model custom attribute under the name the code uses. */
package reportmodel;

public class CustomAttribute {
    public final String key;
    public final String value;

    public CustomAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
