/*
 * Handles a tap on the consent dialog's agree button. It closes the dialog, records personalized
 * consent with the consent SDK, then hands control back to MainActivity so startup can continue.
 */
package app.listeners;

import android.view.View;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import people.playground.humanragdoll.simulation.guide.Activities.MainActivity;

public class ConsentAgreeClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ConsentAgreeClickListener(MainActivity c) {
        this.activity = c;
    }

    @Override
    public void onClick(View v) {
        activity.consentDialog.cancel();
        // Consent is stored before proceedAfterConsent runs, so the next step already sees the
        // personalized status.
        ConsentInformation.getInstance(activity.getApplicationContext()).setConsentStatus(ConsentStatus.PERSONALIZED, "programmatic");
        MainActivity.proceedAfterConsent(activity);
    }
}
