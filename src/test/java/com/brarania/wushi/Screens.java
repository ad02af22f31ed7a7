/*
 * Drives the app's screens under Robolectric. A stack of activity controllers has the newest on
 * top, and at most one of them is resumed. pass alternates short real sleeps, which let
 * HttpRequester's threads finish, with 100 ms advances of the main looper, which deliver their
 * answers. After each step, follow removes finished screens, opens activities the app started,
 * records intents meant for other apps, and reports new toasts. It also resumes the screen
 * underneath when the top one has gone. When an output stream is given, each screen that appears
 * is printed as a tree of its visible texts, images, web pages and tabs.
 */
package com.brarania.wushi;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;

import backend.Backend;

/**
 * Runs the app's screens under Robolectric as a person meets them: time passes on the main looper
 * while the network threads answer, each activity the app starts is opened on top, a finished one
 * is closed and the one below resumes. Tests drive it; AppShell prints what it shows.
 */
public class Screens {

    /**
     * push and peek both work at the front of the deque, so peek is always the newest screen.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * The single screen that is currently resumed, or null after it was removed and before follow
     * resumes the one beneath.
     */
    private ActivityController<? extends Activity> resumed;
    private HttpServer backend;
    /** The last intent the app sent outside itself (a share, a chat link). */
    public Intent outside;
    private final PrintStream out;
    /**
     * Starts from the toasts already shown, so follow reports only toasts raised after this object
     * exists.
     */
    private int toasts = ShadowToast.shownToastCount();

    public Screens(PrintStream out) {
        this.out = out;
    }

    public void serve(File data) throws IOException {
        backend = Backend.start(8360, data);
    }

    /** Closes every screen, so that none stays subscribed to EventBus, and stops the backend. */
    public void close() {
        // Removes from the top down until the stack is empty; each removal destroys the activity.
        while (!stack.isEmpty()) {
            remove(stack.peek());
        }
        if (backend != null) {
            backend.stop(0);
        }
    }

    private void remove(ActivityController<? extends Activity> screen) {
        // Only the resumed screen still needs pausing and stopping; open already stopped every
        // screen beneath it.
        if (screen == resumed) {
            resumed = null;
            screen.pause().stop();
        }
        screen.destroy();
        stack.remove(screen);
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    public Activity open(Class<? extends Activity> screen, Intent intent) {
        if (resumed != null) {
            resumed.pause().stop();
        }
        // setup takes the new activity through create, start and resume, so it becomes the resumed
        // screen after the previous one was paused and stopped.
        resumed = Robolectric.buildActivity(screen, intent).setup();
        stack.push(resumed);
        print(top());
        return top();
    }

    /** Lets seconds pass, then follows what the app opened, closed or showed meanwhile. */
    public void pass(double seconds) throws Exception {
        // Each step sleeps 20 ms of real time and advances the looper by 100 ms, so pass(1) takes
        // 10 steps: 200 ms real and one simulated second.
        for (int step = 0; step < seconds * 10; step++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            follow();
        }
    }

    public View find(String idName, int index) {
        // The id name is resolved in the top screen's package; an unknown name gives id 0, which
        // finds nothing, so the caller gets null.
        int id = top().getResources().getIdentifier(idName, "id", top().getPackageName());
        // The one-element array is a counter that all recursive calls share, so index counts
        // matches across the whole tree.
        return find(top().getWindow().getDecorView(), id, new int[]{index});
    }

    public void tap(String idName, int index) throws Exception {
        find(idName, index).performClick();
        pass(0.3);
    }

    public void tab(int page) throws Exception {
        ((ViewPager) find("main_pager", 0)).setCurrentItem(page);
        pass(0.3);
    }

    public void back() throws Exception {
        top().finish();
        pass(0.3);
    }

    private void follow() throws Exception {
        // Iterates over a copy, because remove changes the stack during the loop.
        for (ActivityController<? extends Activity> screen : new ArrayList<>(stack)) {
            if (screen.get().isFinishing()) {
                remove(screen);
            }
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // When the top screen was removed and nothing new started, the screen beneath becomes the
        // top and is restarted, resumed and printed.
        if (next == null && resumed == null && !stack.isEmpty()) {
            resumed = stack.peek().restart().resume();
            print(top());
        }
        for (; next != null; next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            // Intents without a component are implicit, such as the share chooser, so they are
            // recorded as outside rather than opened.
            if (next.getComponent() != null) {
                open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            } else {
                outside = next;
                if (out != null) {
                    out.println("-> outside the app: " + next + " " + next.getExtras());
                }
            }
        }
        // Only the latest toast text is printed, even when several were shown within one step.
        if (out != null && ShadowToast.shownToastCount() > toasts) {
            out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        toasts = ShadowToast.shownToastCount();
    }

    private static View find(View view, int id, int[] index) {
        // The counter is decremented only for views with a matching id, because && skips the right
        // side otherwise; with index 1, the first match turns it to 0 and is passed over, and the
        // second match is returned.
        if (view.getId() == id && index[0]-- == 0) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id, index);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void print(Activity activity) {
        if (out != null) {
            out.println("== " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
            // Starts at the content frame, so the window's own decor views are left out of the
            // listing.
            print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
        }
    }

    private void print(View view, String indent) {
        // A hidden view's whole subtree is skipped, so views such as AboutActivity's image appear
        // only after they are made visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) + ": " : "";
        // Checked before the ViewGroup branch, since a pager is a ViewGroup; it lists every tab
        // title, brackets the current one, and prints only the current page's fragment view.
        if (view instanceof ViewPager) {
            FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) view).getAdapter();
            int current = ((ViewPager) view).getCurrentItem();
            for (int i = 0; i < pages.getCount(); i++) {
                out.println(indent + "tab " + i + (i == current ? " [" : " ") + pages.getPageTitle(i) + (i == current ? "]" : ""));
            }
            print(pages.getItem(current).getView(), indent + "  ");
        } else if (view instanceof TextView) {
            out.println(indent + id + ((TextView) view).getText());
        } else if (view instanceof ImageView) {
            out.println(indent + id + "(image)");
        } else if (view instanceof WebView) {
            out.println(indent + id + "web page " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
