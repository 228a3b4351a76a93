// Replacement for uCrop's crop screen (com.yalantis:ucrop, not served for AndroidX): a plain
// screen that takes the image at UCrop.EXTRA_INPUT_URI uncropped, writes it to
// UCrop.EXTRA_OUTPUT_URI and returns RESULT_OK with that uri; RESULT_CANCELED if either uri is
// missing or the copy fails.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private static final String TAG = "UCropActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        if (input != null && output != null && copy(input, output)) {
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** Reads the whole input before writing, so input and output may be the same file. */
    private boolean copy(Uri input, Uri output) {
        byte[] bytes;
        try (InputStream in = getContentResolver().openInputStream(input)) {
            if (in == null) return false;
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) != -1) buffer.write(chunk, 0, n);
            bytes = buffer.toByteArray();
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "cannot read " + input, e);
            return false;
        }
        if (input.equals(output)) return true;
        try (OutputStream out = getContentResolver().openOutputStream(output, "wt")) {
            if (out == null) return false;
            out.write(bytes);
            return true;
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "cannot write " + output, e);
            return false;
        }
    }
}
