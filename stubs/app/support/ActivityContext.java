package app.support;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for AppCompat's AppCompatActivity under the name the app's code uses.
 */
public class ActivityContext extends AppCompatActivity {
}
