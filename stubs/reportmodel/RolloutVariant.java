/* Stand-in for a Crashlytics report-model rollout variant under the name the code uses. */
package reportmodel;

public class RolloutVariant {
    public final String rolloutId;
    public final String variantId;

    public RolloutVariant(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
}
