/*
 * Runs the app as a command-line shell. main passes the "nobackend" choice through a system
 * property and runs the run test under JUnit so that the Robolectric runner sets up Android. run
 * starts the local backend from stubs/backend/data unless told not to, and opens startActivity
 * with a launcher intent. It then reads commands from standard input until "quit" or end of input,
 * and drives Screens with them.
 */
package com.brarania.wushi;

import android.content.Intent;
import android.widget.TextView;

import com.brarania.wushi.activity.startActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * README's start command: the backend stand-in (unless "nobackend" is given) and the launcher
 * activity, run in Robolectric, printing each screen the app opens. Reads commands from stdin:
 * wait SECONDS, tap ID [N], type ID TEXT, tab N, back, show, quit.
 */
@RunWith(RobolectricTestRunner.class)
public class AppShell {

    public static void main(String[] args) {
        // The flag is true only when the first argument is exactly "nobackend"; any other
        // argument, or none, keeps the backend.
        System.setProperty("app.nobackend", String.valueOf(args.length > 0 && args[0].equals("nobackend")));
        // The exit status is 0 when the test run passes and 1 when it fails, including a run ended
        // by an exception from a command.
        System.exit(new JUnitCore().run(Request.method(AppShell.class, "run")).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Screens screens = new Screens(System.out);
        if (!Boolean.getBoolean("app.nobackend")) {
            screens.serve(new File("stubs/backend/data"));
        }
        screens.open(startActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            // The limit of three pieces keeps everything after the view id as one word, so "type
            // login_name a b" types "a b"; an empty line yields one empty word and falls to the
            // help text.
            String[] word = line.trim().split("\\s+", 3);
            // Records the top screen before the command, so the code below can tell whether the
            // command changed screens.
            Object before = screens.top();
            try {
                switch (word[0]) {
                    case "wait":
                        screens.pass(Double.parseDouble(word[1]));
                        // continue skips the print below; while time passes, Screens.follow
                        // already prints every screen that opens or resumes.
                        continue;
                    case "tap":
                        screens.tap(word[1], word.length > 2 ? Integer.parseInt(word[2]) : 0);
                        break;
                    case "type":
                        ((TextView) screens.find(word[1], 0)).setText(word.length > 2 ? word[2] : "");
                        break;
                    case "tab":
                        screens.tab(Integer.parseInt(word[1]));
                        break;
                    case "back":
                        screens.back();
                        break;
                    case "quit":
                        return;
                    case "show":
                        // Resetting before to the current top makes the check below true, so
                        // "show" prints the screen even though nothing changed.
                        before = screens.top();
                        break;
                    default:
                        System.out.println("commands: wait SECONDS | tap ID [N] | type ID TEXT | tab N | back | show | quit");
                        continue;
                }
                // The screen is printed only when it is still the same one; when the command
                // opened or closed a screen, Screens has already printed the new top.
                if (screens.top() != null && screens.top() == before) {
                    screens.print(screens.top());
                }
            } catch (RuntimeException e) {
                // A bad id, a missing argument or a non-number ends only this command; checked
                // exceptions from waiting are not caught here and end the run.
                System.out.println("cannot: " + e);
            }
        }
    }
}
