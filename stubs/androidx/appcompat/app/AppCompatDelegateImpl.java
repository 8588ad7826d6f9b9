// Stand-in for the Play-services safe-parcel reader that service.rpc calls. A field's header is one int: its id in
// the low 16 bits, its size in the high 16 or, where those read 0xFFFF, in the next int.
package androidx.appcompat.app;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class AppCompatDelegateImpl {

    public static final class i_2 {
        private static final int OBJECT_HEADER = 20293;

        private static int fieldEnd(Parcel parcel, int header) {
            int size = (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
            return parcel.dataPosition() + size;
        }

        private static <T> T at(Parcel parcel, int end, T value) {
            parcel.setDataPosition(end);
            return value;
        }

        public static int o1(Parcel parcel) {
            int header = parcel.readInt();
            int end = fieldEnd(parcel, header);
            if ((header & 0xFFFF) != OBJECT_HEADER) {
                throw new RuntimeException("No object header at " + parcel.dataPosition());
            }
            if (end < parcel.dataPosition() || end > parcel.dataSize()) {
                throw new RuntimeException("Object ends at " + end + ", past " + parcel.dataSize());
            }
            return end;
        }

        public static void k1(Parcel parcel, int header) {
            parcel.setDataPosition(fieldEnd(parcel, header));
        }

        public static int O0(Parcel parcel, int header) {
            int end = fieldEnd(parcel, header);
            return at(parcel, end, parcel.readInt());
        }

        public static boolean K0(Parcel parcel, int header) {
            int end = fieldEnd(parcel, header);
            return at(parcel, end, parcel.readInt() != 0);
        }

        public static String E(Parcel parcel, int header) {
            int end = fieldEnd(parcel, header);
            return at(parcel, end, parcel.readString());
        }

        public static IBinder N0(Parcel parcel, int header) {
            int end = fieldEnd(parcel, header);
            return at(parcel, end, parcel.readStrongBinder());
        }

        public static Bundle v(Parcel parcel, int header) {
            int end = fieldEnd(parcel, header);
            return at(parcel, end, parcel.readBundle());
        }

        public static <T> T C(Parcel parcel, int header, Parcelable.Creator<T> creator) {
            int end = fieldEnd(parcel, header);
            return at(parcel, end, creator.createFromParcel(parcel));
        }

        public static <T> T[] H(Parcel parcel, int header, Parcelable.Creator<T> creator) {
            int end = fieldEnd(parcel, header);
            return at(parcel, end, parcel.createTypedArray(creator));
        }

        public static void J(Parcel parcel, int end) {
            if (parcel.dataPosition() != end) {
                throw new RuntimeException("Read to " + parcel.dataPosition() + ", object ends at " + end);
            }
        }
    }
}
