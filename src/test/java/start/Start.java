package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as its host does (README: mvn -B -ntp test -Dtest=Start): launches the manifest's
 * MAIN/LAUNCHER activity, lets time run a second at a time, follows the screens it opens and prints
 * what each shows. Not a test; surefire's default run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String last = "";
        int second = 0;
        // At most 15 seconds in total across all screens. The run stops early when a screen starts
        // nothing.
        while (intent != null && second < 15) {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            System.out.println("== screen " + activity.getClass().getName());
            // Lets a second pass at a time until this screen starts another one.
            for (intent = null; intent == null && second < 15; second++) {
                String shown = shows(activity.getWindow().getDecorView());
                // Only changes are printed, which keeps the output short.
                if (!shown.equals(last)) {
                    System.out.println("  " + second + " s: " + shown + (activity.isFinishing() ? " (finishing)" : ""));
                    last = shown;
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    private static String shows(View view) {
        // Views that are not VISIBLE are skipped, together with their children.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Buttons extend TextView, so their labels are printed too.
        String shown = view instanceof TextView ? "[" + view.getClass().getSimpleName() + " " + ((TextView) view).getText() + "] " : "";
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown += shows(((ViewGroup) view).getChildAt(i));
            }
        }
        return shown;
    }
}
