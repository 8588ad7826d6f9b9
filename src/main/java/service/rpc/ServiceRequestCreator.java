/*
 * Parcelable creator that rebuilds a GetServiceRequest from a SafeParcel-encoded parcel.
 * createFromParcel walks the field headers up to the object's end, stores each recognised field in
 * a local, then passes all twelve values to the constructor in a fixed order.
 */
package service.rpc;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ServiceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's fields stop, taken from the object
        // header; the loop reads headers until it reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        IBinder binder = null;
        Scope[] scopes = null;
        Bundle bundle = null;
        Account account = null;
        Feature[] features = null;
        Feature[] otherFeatures = null;
        boolean flag = false;
        int first = 0;
        int second = 0;
        int third = 0;
        int last = 0;
        // A local keeps its default (null, false or 0) when its field is absent, and a field that
        // appears twice keeps the value read last.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is header masked to its low 16 bits; for example, low bits of 4 select
            // the string field. Id 9, id 0 and ids above 13 have no case and go to the default
            // skip.
            switch (65535 & header) {
                case 1:
                    first = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    second = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    third = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 10:
                    features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 11:
                    otherFeatures = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 12:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    last = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd runs after the loop has consumed fields up to end, before the object is
        // built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow ascending field id (1 to 8, then 10 to 13), so the cases can be
        // reordered freely but the arguments cannot.
        return new GetServiceRequest(first, second, third, text, binder, scopes, bundle, account, features, otherFeatures, flag, last);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an empty GetServiceRequest array of the requested length, typed to match the
        // objects createFromParcel returns.
        return new GetServiceRequest[i];
    }
}
