// Stand-in for the consent SDK's ConsentInformation. With no consent server, an update answers at once with the
// stored status (UNKNOWN until set), the location unknown.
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

    public ConsentData loadConsentData() {
        return data;
    }
}
