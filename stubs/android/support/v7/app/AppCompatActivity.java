package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

/**
 * Stand-in for appcompat's AppCompatActivity, which no registry here serves; jiaozivideoplayer
 * links against it. The app's screens do not use it.
 */
public class AppCompatActivity extends FragmentActivity {
}
