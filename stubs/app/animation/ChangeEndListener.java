/* Stand-in for DefaultItemAnimator's change-end listener under the name the app's code uses. */
package app.animation;

public class ChangeEndListener extends android.animation.AnimatorListenerAdapter {
    public ChangeEndListener(ItemChangeAnimator animator, ItemChange change, android.view.ViewPropertyAnimator animation, android.view.View view, int kind) {
    }
}
