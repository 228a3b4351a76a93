// Replacement for uCrop (com.yalantis:ucrop, not served for AndroidX): the request code and the
// extras of the crop screen, see UCropActivity.
package com.yalantis.ucrop;

public final class UCrop {
    public static final int REQUEST_CROP = 69;

    private static final String EXTRA_PREFIX = "com.yalantis.ucrop";
    public static final String EXTRA_INPUT_URI = EXTRA_PREFIX + ".InputUri";
    public static final String EXTRA_OUTPUT_URI = EXTRA_PREFIX + ".OutputUri";

    private UCrop() {
    }
}
