// Stand-in for Google's User Messaging Platform SDK (UMP consent): the consent form. The stand-in
// consent service never requires a form, so only the dismissal callback is used.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** formError is null when the form was dismissed (or not needed) without error. */
        void onConsentFormDismissed(FormError formError);
    }
}
