package review;

import android.content.Context;

import app.core.ReviewLauncher;

/**
 * Kind 9: the remote screen's review prompt for premium users: the screen (context) and the
 * review flow (launcher) it is shown through.
 */
public final class ReviewPrompter {
    public final int kind;
    public final Object context;
    public final Object launcher;

    public ReviewPrompter(Context context, int kind) {
        this.kind = kind;
        this.context = context;
        this.launcher = new ReviewLauncher(context);
    }
}
