package A0;

import android.app.Activity;
import android.util.Log;

import androidx.appcompat.widget.SearchView;

import T2.p_2;

import app.core.MultiRoleHolder;
import app.tasks3.YoutubeFragment;

/**
 * Small callbacks picked by kind. 20: closing the YouTube page's search view gives it back its
 * compact size. 22: the in-app review request finished; on success the review info is kept in
 * the review holder (tertiary) for launchReviewFlow. 21: the review flow finished. 5: a library
 * task step with nothing to do here.
 */
public final class h0_2 implements Runnable, SearchView.OnCloseListener, p_2.CompleteListener {
    public final int kind;
    public final Object target;

    public h0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }

    @Override
    public boolean onClose() {
        if (kind == 20) {
            ((YoutubeFragment) target).showSearch();
        }
        // false lets the search view clear and collapse itself as well.
        return false;
    }

    @Override
    public void onComplete(p_2 task) {
        switch (kind) {
            case 22: {
                MultiRoleHolder holder = (MultiRoleHolder) target;
                if (task.isSuccessful()) {
                    holder.tertiary = task.getResult();
                } else {
                    Log.d("InAppReview", "Review info not available: " + task.getException());
                }
                return;
            }
            case 21:
                Log.d("InAppReview", "Review flow finished for " + ((Activity) target).getLocalClassName());
                return;
            default:
                return;
        }
    }
}
