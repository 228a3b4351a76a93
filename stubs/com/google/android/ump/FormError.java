// Stand-in for Google's User Messaging Platform SDK (UMP consent), which no registry serves: an
// error of a consent request or form.
package com.google.android.ump;

public class FormError {
}
