/* Stand-in for a Crashlytics report-model rollout assignment builder under the name the code uses. */
package reportmodel;

public class RolloutBuilder {
    public RolloutVariant variant;
    public String parameterKey;
    public String parameterValue;
    public long version;
    public int setFlags;

    public Object build() {
        return this;
    }
}
