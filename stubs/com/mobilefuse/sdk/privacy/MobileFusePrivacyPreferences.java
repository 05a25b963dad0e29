// Stand-in for the MobileFuse SDK: the privacy settings handed to the SDK.
package com.mobilefuse.sdk.privacy;

public class MobileFusePrivacyPreferences {
    private final boolean subjectToCoppa;
    private final String usPrivacyConsentString;

    MobileFusePrivacyPreferences(boolean subjectToCoppa, String usPrivacyConsentString) {
        this.subjectToCoppa = subjectToCoppa;
        this.usPrivacyConsentString = usPrivacyConsentString;
    }

    public static class Builder {
        private boolean subjectToCoppa;
        private String usPrivacyConsentString;

        public Builder setSubjectToCoppa(boolean subjectToCoppa) {
            this.subjectToCoppa = subjectToCoppa;
            return this;
        }

        public Builder setUsPrivacyConsentString(String consentString) {
            usPrivacyConsentString = consentString;
            return this;
        }

        public MobileFusePrivacyPreferences build() {
            return new MobileFusePrivacyPreferences(subjectToCoppa, usPrivacyConsentString);
        }
    }
}
