/* Stand-in for GMS's AbstractSafeParcelable under the name the app's code uses. */
package app.parcel;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
