/*
 * Launches the app as a launcher tap would and dumps its first screen for a person to inspect; it
 * asserts nothing. The launcher activity is looked up from the manifest rather than named, so the
 * code follows whatever the manifest declares. Native graphics mode is on so that draw() produces
 * real pixels instead of a blank bitmap.
 */
package com.zentarel.manager.backup.merger;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentarel.hoststubs.ContactsStoreProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start in its host (README "Start"): Robolectric boots with the manifest and creates the
 * Application named there, the host stand-ins are registered, the manifest's launcher activity is
 * started, and its screen is printed (activity and visible texts) and drawn to target/start.png.
 * Not a test: run it with `mvn test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The contacts store and the contacts permissions are set up before the activity starts,
        // so its first screen runs with both in place.
        ContactsStoreProvider.register(app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.GET_ACCOUNTS);

        // setPackage limits the query to this app's own activities.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        // The first match is taken. If no activity is declared as launcher, get(0) throws
        // IndexOutOfBoundsException.
        String launcher = launchers.get(0).activityInfo.name;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launcher);
        // The intent is given an explicit component and handed to the activity, which therefore
        // sees the same launcher intent it was resolved from.
        Activity activity = Robolectric.buildActivity(cls, main.setClassName(app, launcher)).setup().get();
        // Runs tasks posted to the main looper during start, so queued UI work is done before the
        // screen is printed.
        ShadowLooper.idleMainLooper();

        System.out.println("Application: " + app.getClass().getName());
        System.out.println("Screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        // The same indent is passed to every child, so the printed texts are flat, not nested by
        // depth.
        printTexts(root, "  ");

        int w = 480, h = 960;
        // EXACTLY forces the decor view to 480 by 960 pixels whatever its layout params ask.
        // layout() then places it at the origin so draw() covers the whole bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Drawn to " + png.getAbsolutePath());
    }

    private static void printTexts(View view, String indent) {
        // A view that is invisible or gone returns here before its children are visited, so its
        // whole subtree is skipped.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out so that blank labels print no empty lines.
            if (text != null && text.length() > 0) System.out.println(indent + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited depth first in child order, which is roughly top-to-bottom for
            // simple layouts.
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i), indent);
        }
    }
}
