// Stand-in for the consent SDK's ConsentStatus (com.google.ads.consent), an ad service with no served package.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
