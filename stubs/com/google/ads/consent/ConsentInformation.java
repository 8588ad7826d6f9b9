// Stand-in for the consent SDK's ConsentInformation (com.google.ads.consent). There is no consent server to ask:
// the status is kept in SharedPreferences (UNKNOWN until set) and every update is answered at once with it,
// the location being unknown.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {

    public static class ConsentData {
        public boolean isRequestLocationInEeaOrUnknown = true;
    }

    private final SharedPreferences preferences;
    private final ConsentData data = new ConsentData();

    private ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.onConsentInfoUpdated(ConsentStatus.valueOf(preferences.getString("status", "UNKNOWN")));
    }

    public void setConsentStatus(ConsentStatus status, String source) {
        preferences.edit().putString("status", status.name()).apply();
    }

    public ConsentData f() {
        return data;
    }
}
