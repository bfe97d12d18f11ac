/* Stand-in for the Mobile Ads AdRequest builder under the name the code uses. */
package app.ads;

import android.os.Bundle;

public class AdQueryBuilder {
    public final int kind;
    public final Bundle extras = new Bundle();

    public AdQueryBuilder(int kind) {
        this.kind = kind;
    }

    public AdQueryBuilder addExtras(Bundle bundle) {
        extras.putAll(bundle);
        return this;
    }
}
