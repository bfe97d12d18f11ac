/*
 * Writes a result of login options, two flags, a retry count and two optional int arrays into a
 * Parcel, each under its own field number from 1 to 6; CREATOR, a ParcelCreator built with the
 * constant 11, reads it back.
 */
package app.purchase;

import app.parcel.BaseParcelable;
import app.runnable.ParcelCreator;
import app.util.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcel extends BaseParcelable {
    public static final Parcelable.Creator<ResultParcel> CREATOR = new ParcelCreator(11);
    public final LoginOptions loginOptions;
    public final boolean autoRenew;
    public final boolean verified;
    public final int[] grantedIds;
    public final int retryCount;
    public final int[] revokedIds;

    public ResultParcel(LoginOptions loginOptions, boolean autoRenew, boolean verified, int[] grantedIds, int retryCount, int[] revokedIds) {
        this.loginOptions = loginOptions;
        this.autoRenew = autoRenew;
        this.verified = verified;
        this.grantedIds = grantedIds;
        this.retryCount = retryCount;
        this.revokedIds = revokedIds;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)  {
        // The start position returned here is passed to finishObject at the end, so every field
        // write must happen between these two calls.
        int objectStart = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, loginOptions, i);
        // Each boolean is written as an int, 1 or 0, after a writeHeader call that carries its
        // field number.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(autoRenew ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(verified ? 1 : 0);
        int[] granted = grantedIds;
        // A null array is left out entirely instead of being written empty, so field 4, and
        // likewise field 6, is missing from the parcel whenever its array is null.
        if (granted != null) {
            int grantedStart = ParcelWriter.beginObject(parcel, 4);
            parcel.writeIntArray(granted);
            ParcelWriter.finishObject(parcel, grantedStart);
        }
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(retryCount);
        int[] revoked = revokedIds;
        if (revoked != null) {
            int revokedStart = ParcelWriter.beginObject(parcel, 6);
            parcel.writeIntArray(revoked);
            ParcelWriter.finishObject(parcel, revokedStart);
        }
        ParcelWriter.finishObject(parcel, objectStart);
    }
}
