/*
 * Reacts to a consent status refresh and decides whether MainActivity may continue or must first
 * ask the user. A personalized status is saved again and startup continues. An unknown status
 * shows the consent dialog only when the SDK places the request in the EEA or cannot tell where it
 * is; otherwise startup continues. A failed refresh also continues startup.
 */
package app.listeners;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import people.playground.humanragdoll.simulation.guide.Activities.MainActivity;

/**
 * A listener for when the consent information for the user's device has been
 * updated.
 */
public class ConsentUpdateListener implements ConsentInfoUpdateListener {

    public final MainActivity activity;

    public ConsentUpdateListener(MainActivity c) {

        this.activity = c;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        switch (consentStatus) {
            case PERSONALIZED:
                ConsentInformation.getInstance(activity.getApplicationContext()).setConsentStatus(ConsentStatus.PERSONALIZED, "programmatic");
                MainActivity.proceedAfterConsent(activity);
                break;
            // NON_PERSONALIZED does nothing here, so proceedAfterConsent is not called on this
            // path.
            case NON_PERSONALIZED:
                break;
            case UNKNOWN:
                if (ConsentInformation.getInstance(activity.getBaseContext()).loadConsentData().isRequestLocationInEeaOrUnknown) {
                    MainActivity.showConsentDialog(activity);
                } else {
                    MainActivity.proceedAfterConsent(activity);
                }
                break;
        }
    }

    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription) {
        MainActivity.proceedAfterConsent(activity);
    }
}
