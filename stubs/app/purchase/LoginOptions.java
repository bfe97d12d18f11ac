/* Stand-in for a GMS options parcel under the name the app's code uses. */
package app.purchase;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginOptions implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
