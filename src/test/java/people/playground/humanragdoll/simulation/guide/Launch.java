/*
 * Walks the app's screens under Robolectric. It starts from the launcher intent, opens each
 * activity, waits past any splash, prints the screen's visible text and any showing dialog, then
 * follows the intent that screen started until none is left. shown flattens a view tree into that
 * printed text.
 */
package people.playground.humanragdoll.simulation.guide;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The app's start (mvn -q test -Dtest=Launch): the manifest's launcher, then each screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Activity screen = AppTest.open(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent);
            // A screen whose name ends in Splash is waited on until it finishes; any other screen
            // passes at once.
            AppTest.await(() -> screen.isFinishing() || !screen.getLocalClassName().endsWith("Splash"));
            System.out.println(screen.getLocalClassName() + ": " + shown(screen.getWindow().getDecorView()));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("  dialog: " + shown(dialog.getWindow().getDecorView()));
            }
            intent = AppTest.started(screen);
        }
    }

    /**
     * A hidden view gives nothing and a TextView gives its text in brackets. An ImageView gives
     * [image], and a group appends its children's text in order, so a hidden group hides its whole
     * subtree.
     */
    static String shown(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        } else if (view instanceof TextView) {
            return "[" + ((TextView) view).getText() + "] ";
        }
        String shown = view instanceof ImageView ? "[image] " : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shown += shown(((ViewGroup) view).getChildAt(i));
        }
        return shown;
    }
}
