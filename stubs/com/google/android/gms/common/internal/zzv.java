// Stand-in for Play services' zzv, in place of the library's: the one int that IntResultCreator decodes.
package com.google.android.gms.common.internal;

public class zzv {
    public final int value;

    public zzv(int value) {
        this.value = value;
    }
}
