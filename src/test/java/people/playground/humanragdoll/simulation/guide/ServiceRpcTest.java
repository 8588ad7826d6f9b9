/*
 * Checks the service.rpc decoders against hand-built parcels in the field layout they read: each
 * field is an int header with its id, then a length, then its bytes. A whole object is one such
 * field that wraps the rest. The last test checks that CertDataProxy reads a count and a binder
 * from a fake remote service.
 */
package people.playground.humanragdoll.simulation.guide;

import static org.junit.Assert.*;

import android.accounts.Account;
import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.zzv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import service.rpc.CertDataProxy;
import service.rpc.IntResultCreator;
import service.rpc.ServiceRequestCreator;

@RunWith(RobolectricTestRunner.class)
public class ServiceRpcTest {

    /**
     * Writes 0xFFFF0000|id and a zero length, then runs write. It goes back to start - 4 to fill
     * in the real byte count (4 for one int, say), then returns to the end.
     */
    static void field(Parcel parcel, int id, Runnable write) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        write.run();
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    static Parcel object(Runnable write, Parcel parcel) {
        field(parcel, 20293, write);
        // Rewinds so the creator reads from the object's own header.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void requestDecodesFieldsInAnyOrderAndSkipsUnknownIds() {
        Parcel parcel = Parcel.obtain();
        GetServiceRequest request = (GetServiceRequest) new ServiceRequestCreator().createFromParcel(object(() -> {
            field(parcel, 4, () -> parcel.writeString("com.example.client"));
            // This field uses a short header instead: the top half holds the length 4 and the low
            // half holds id 13, so the int 7 follows with no separate length int. The assert on
            // last shows that it lands there.
            parcel.writeInt(4 << 16 | 13);
            parcel.writeInt(7);
            field(parcel, 9, () -> parcel.writeLong(99));
            field(parcel, 6, () -> parcel.writeTypedArray(new Scope[]{new Scope("email")}, 0));
            field(parcel, 8, () -> new Account("someone", "example").writeToParcel(parcel, 0));
            field(parcel, 11, () -> parcel.writeTypedArray(new Feature[]{new Feature("certs", 2)}, 0));
            field(parcel, 12, () -> parcel.writeInt(1));
            field(parcel, 1, () -> parcel.writeInt(6));
        }, parcel));
        assertEquals(6, request.first);
        assertEquals(7, request.last);
        assertEquals("com.example.client", request.text);
        assertEquals("email", request.scopes[0].getScopeUri());
        assertEquals("someone", request.account.name);
        assertEquals(2, request.otherFeatures[0].getVersion());
        assertTrue(request.flag);
        // No field written here fills features, so it stays null.
        assertNull(request.features);
    }

    @Test
    public void intResultDefaultsToZeroAndOverlongObjectFails() {
        Parcel parcel = Parcel.obtain();
        // The int is written under id 2, which the creator doesn't decode into value, so value
        // keeps its default of 0.
        assertEquals(0, ((zzv) new IntResultCreator().createFromParcel(object(() ->
                field(parcel, 2, () -> parcel.writeInt(5)), parcel))).value);
        // Position 4 is the outer object's length slot. Claiming 100 bytes in a parcel far shorter
        // than that makes decoding throw.
        parcel.setDataPosition(4);
        parcel.writeInt(100);
        parcel.setDataPosition(0);
        assertThrows(RuntimeException.class, () -> new IntResultCreator().createFromParcel(parcel));
    }

    @Test
    public void certDataProxyReadsCountAndData() throws Exception {
        Binder certs = new Binder();
        CertDataProxy proxy = new CertDataProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.common.internal.ICertData");
                reply.writeNoException();
                if (code == 2) {
                    reply.writeInt(3);
                } else {
                    reply.writeStrongBinder(certs);
                }
                return true;
            }
        });
        assertEquals(3, proxy.readCertCount());
        assertSame(certs, proxy.getCertData().asBinder());
    }
}
