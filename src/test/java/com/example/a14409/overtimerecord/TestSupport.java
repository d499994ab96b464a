/*
 * Helpers shared by the Robolectric tests. They start activities through ActivityController and
 * record them in started, so destroyStarted can tear them down after each test. They also turn the
 * intent an activity fired into the next started screen and pump the main looper after clicks and
 * while waiting for background work. Finally, they collect a view tree's TextViews for lookups by
 * text.
 */
package com.example.a14409.overtimerecord;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;



import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

class TestSupport {
    /**
     * Static, so it outlives one test; destroyStarted must run after every test to empty it.
     */
    static final List<ActivityController<?>> started = new ArrayList<>();

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // on return.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Starts the activity that the intent names. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        try {
            // Works only for explicit intents. The named class must be on the test classpath,
            // otherwise the AssertionError wraps the lookup failure.
            return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that from started last. */
    static <T extends Activity> T follow(Activity from) {
        // Consumes that intent, so a second call sees the one after it.
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Destroys what the test started, so no screen stays on the app's event bus. */
    static void destroyStarted() {
        // Goes through pause and stop before destroy, in lifecycle order.
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
        started.clear();
    }

    /** Starts the manifest's launcher, as Android would, and prints the texts of the screen it reaches. */
    static Activity launch() {
        // The launcher activity must start another one at once, because follow takes its next
        // started intent.
        Activity screen = follow(start(context().getPackageManager().getLaunchIntentForPackage(context().getPackageName())));
        StringBuilder shown = new StringBuilder(screen.getClass().getSimpleName() + ":");
        for (TextView view : texts(screen.getWindow().getDecorView(), new ArrayList<>())) {
            // Only texts with a visible on-screen rectangle and a non-empty value are printed.
            if (view.getGlobalVisibleRect(new Rect()) && view.getText().length() > 0) shown.append(' ').append(view.getText());
        }
        System.out.println(shown);
        return screen;
    }

    /** Runs the main looper until the condition holds, for work that ends on another thread. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds plus idle time. Each round idles the main
        // looper so that results posted from other threads get delivered.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs what the click posted to the main thread before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<TextView> texts(View view, List<TextView> into) {
        // Depth-first in pre-order, so index 0 is the first TextView in layout order.
        if (view instanceof TextView) into.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }
}
