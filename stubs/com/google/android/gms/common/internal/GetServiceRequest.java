// Stand-in for Play services' GetServiceRequest, whose constructor service.rpc can't call: the twelve values that
// ServiceRequestCreator decodes.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

public class GetServiceRequest {
    public final int first, second, third, last;
    public final String text;
    public final IBinder binder;
    public final Scope[] scopes;
    public final Bundle bundle;
    public final Account account;
    public final Feature[] features, otherFeatures;
    public final boolean flag;

    public GetServiceRequest(int first, int second, int third, String text, IBinder binder, Scope[] scopes,
                             Bundle bundle, Account account, Feature[] features, Feature[] otherFeatures,
                             boolean flag, int last) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.text = text;
        this.binder = binder;
        this.scopes = scopes;
        this.bundle = bundle;
        this.account = account;
        this.features = features;
        this.otherFeatures = otherFeatures;
        this.flag = flag;
        this.last = last;
    }
}
