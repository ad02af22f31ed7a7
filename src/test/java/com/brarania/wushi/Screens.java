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

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Runs the app's screens under Robolectric as a person meets them: time passes on the main looper
 * while the network threads answer, each activity the app starts is opened on top, a finished one
 * is closed and the one below resumes. Tests drive it; AppShell prints what it shows.
 */
public class Screens {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final PrintStream out;
    private int toasts = ShadowToast.shownToastCount();

    public Screens(PrintStream out) {
        this.out = out;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    public Activity open(Class<? extends Activity> screen, Intent intent) {
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        stack.push(Robolectric.buildActivity(screen, intent).setup());
        print(top());
        return top();
    }

    /** Lets seconds pass, then follows what the app opened, closed or showed meanwhile. */
    public void pass(double seconds) throws Exception {
        for (int step = 0; step < seconds * 10; step++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            follow();
        }
    }

    public View find(String idName, int index) {
        int id = top().getResources().getIdentifier(idName, "id", top().getPackageName());
        return find(top().getWindow().getDecorView(), id, new int[]{index});
    }

    public void tap(String idName, int index) throws Exception {
        find(idName, index).performClick();
        pass(0.3);
    }

    public void back() throws Exception {
        top().finish();
        pass(0.3);
    }

    private void follow() throws Exception {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            } else if (out != null) {
                out.println("-> outside the app: " + next + " " + next.getExtras());
            }
        }
        while (!stack.isEmpty() && top().isFinishing()) {
            stack.pop().pause().stop().destroy();
            if (!stack.isEmpty()) {
                stack.peek().restart().resume();
                print(top());
            }
        }
        if (out != null && ShadowToast.shownToastCount() > toasts) {
            out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        toasts = ShadowToast.shownToastCount();
    }

    private static View find(View view, int id, int[] index) {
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
            print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
        }
    }

    private void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) + ": " : "";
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
