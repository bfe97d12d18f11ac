package review;

import android.app.Activity;
import android.content.Context;

import app.core.ReviewLauncher;

/**
 * Kind 9: a screen's review prompt (the remote screen's for premium users, the launcher's
 * MainActivity.controller on its review turn): the screen (context) and the review flow (launcher)
 * it is shown through.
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

    /** Shows the review flow on the screen, once the store has offered a review. */
    public void refresh() {
        ((ReviewLauncher) launcher).launch((Activity) context);
    }
}
