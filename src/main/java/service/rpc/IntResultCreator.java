/*
 * Parcelable creator that rebuilds a zzv from a SafeParcel-encoded parcel holding one int field,
 * reading field headers until the object's end position.
 */
package service.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zzv;

public final class IntResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header are the field id. Id 1 supplies the value and every
            // other id is skipped. If id 1 is absent the value stays 0; if it repeats, the last
            // value read is kept.
            if ((65535 & header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                value = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzv(value);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzv[i];
    }
}
