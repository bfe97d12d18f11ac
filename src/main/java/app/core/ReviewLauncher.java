package app.core;

import android.app.Activity;
import android.content.Context;

/**
 * The in-app review flow: the review is requested when the launcher is made and shown on
 * launch (through the review helper, app.core.MultiRoleHolder).
 */
public final class ReviewLauncher {
    public final MultiRoleHolder review;

    public ReviewLauncher(Context context) {
        this.review = new MultiRoleHolder(context);
        review.requestInAppReview();
    }

    public void launch(Activity activity) {
        review.launchReviewFlow(activity);
    }
}
