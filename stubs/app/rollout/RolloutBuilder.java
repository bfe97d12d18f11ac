/* Stand-in for the Remote Config rollout assignment builder under the name the code uses. */
package app.rollout;

import java.util.Arrays;

public class RolloutBuilder {
    public String rolloutId;
    public String variantId;
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
    public int setFlags;

    public Object build() {
        return Arrays.asList(rolloutId, variantId, parameterKey, parameterValue, templateVersion);
    }
}
