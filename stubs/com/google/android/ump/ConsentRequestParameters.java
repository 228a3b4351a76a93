// Stand-in for Google's User Messaging Platform SDK (UMP consent): the parameters of a consent
// information update (the app uses the defaults).
package com.google.android.ump;

public class ConsentRequestParameters {
    ConsentRequestParameters() {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
