package service.rpc;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDelegateImpl;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;

/**
 * Rebuilds a GetServiceRequest from a parcel made of tagged fields, which may arrive in any order.
 */
public final class ServiceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop below reads fields only while the position is before this end offset.
        int end = AppCompatDelegateImpl.i_2.o1(parcel);
        String text = null;
        IBinder binder = null;
        Scope[] scopes = null;
        Bundle bundle = null;
        Account account = null;
        Feature[] features = null;
        Feature[] otherFeatures = null;
        // A field missing from the parcel keeps this default: null, 0 or false.
        boolean flag = false;
        int first = 0;
        int second = 0;
        int third = 0;
        int last = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header select the field id. The same header is then passed
            // on to the matching reader.
            switch (65535 & readInt) {
                case 1:
                    first = AppCompatDelegateImpl.i_2.O0(parcel, readInt);
                    break;
                case 2:
                    second = AppCompatDelegateImpl.i_2.O0(parcel, readInt);
                    break;
                case 3:
                    third = AppCompatDelegateImpl.i_2.O0(parcel, readInt);
                    break;
                case 4:
                    text = AppCompatDelegateImpl.i_2.E(parcel, readInt);
                    break;
                case 5:
                    binder = AppCompatDelegateImpl.i_2.N0(parcel, readInt);
                    break;
                case 6:
                    scopes = AppCompatDelegateImpl.i_2.H(parcel, readInt, Scope.CREATOR);
                    break;
                case 7:
                    bundle = AppCompatDelegateImpl.i_2.v(parcel, readInt);
                    break;
                case 8:
                    account = AppCompatDelegateImpl.i_2.C(parcel, readInt, Account.CREATOR);
                    break;
                // No id 9 is handled, so a field with that id goes to the default branch like any
                // other unlisted id.
                case 10:
                    features = AppCompatDelegateImpl.i_2.H(parcel, readInt, Feature.CREATOR);
                    break;
                case 11:
                    otherFeatures = AppCompatDelegateImpl.i_2.H(parcel, readInt, Feature.CREATOR);
                    break;
                case 12:
                    flag = AppCompatDelegateImpl.i_2.K0(parcel, readInt);
                    break;
                case 13:
                    last = AppCompatDelegateImpl.i_2.O0(parcel, readInt);
                    break;
                // Ids that are not listed fall here, so unlisted ids do not end the loop.
                default:
                    AppCompatDelegateImpl.i_2.k1(parcel, readInt);
                    break;
            }
        }
        AppCompatDelegateImpl.i_2.J(parcel, end);
        return new GetServiceRequest(first, second, third, text, binder, scopes, bundle, account, features, otherFeatures, flag, last);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GetServiceRequest[i];
    }
}
