/* Stand-in for GMS's SafeParcelWriter under the name the app's code uses. */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    /**
     * Packs every size into the top 16 bits; SafeParcelWriter writes sizes from 65535 separately.
     */
    public static void writeHeader(Parcel parcel, int field, int size) {
        parcel.writeInt(size << 16 | field);
    }

    public static int beginObject(Parcel parcel, int field) {
        parcel.writeInt(-65536 | field);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeParcelable(Parcel parcel, int field, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginObject(parcel, field);
        value.writeToParcel(parcel, flags);
        finishObject(parcel, start);
    }
}
