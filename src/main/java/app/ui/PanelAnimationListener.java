/*
 * Reacts to the arrow animations started by PanelToggleListener: type 0 is the slide-in that
 * expands the panel, and any other type is the slide-out that collapses it. At start and end it
 * switches the visibility of the owner's top layout, bottom layout and label, and updates the
 * panel's expanded and animating flags. PanelToggleListener reads those flags to ignore clicks
 * while an animation runs. Swipe navigation stays locked from the start of slide-in until the end
 * of slide-out.
 */
package app.ui;

import velnetec.android.vlcmobileremote.tools.LockableSwipeViewPager;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

public final class PanelAnimationListener implements Animation.AnimationListener {
    public final PanelToggleListener owner;
    public final int type;

    public PanelAnimationListener(PanelToggleListener panelToggleListener, int type) {
        this.type = type;
        this.owner = panelToggleListener;
    }

    private void onSlideInEnded(Animation animation) {
        PanelToggleListener panel = this.owner;
        panel.bottomLayout.setVisibility(View.VISIBLE);//Set the bottom layout visible
        ConnectionPanel connectionPanel = panel.panel;
        connectionPanel.expanded = true;
        // Clearing animating here is what lets the next click start the slide-out.
        connectionPanel.animating = false;
        TextView promptLabel = panel.labelView;
        promptLabel.setVisibility(View.VISIBLE);//Set the label visible
    }

    private void onSlideOutEnded(Animation animation) {
        PanelToggleListener panel = this.owner;
        panel.topLayout.setVisibility(View.VISIBLE);//Set the top layout visible
        panel.bottomLayout.setVisibility(View.GONE); //Set the bottom layout not visible
        ConnectionPanel connectionPanel = panel.panel;
        connectionPanel.expanded = false;
        connectionPanel.animating = false;
        // Re-enable swipe navigation after panel is hidden
        LockableSwipeViewPager.setIsSwipeEnabled(true);
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (type) {
            case 0:
                onSlideInEnded(animation);
                break;
            default:
                onSlideOutEnded(animation);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (type) {
            case 0:
                break;
            default:
        }
    }

    private void onSlideInStarted(Animation animation) {
        PanelToggleListener panel = this.owner;
        panel.topLayout.setVisibility(View.INVISIBLE);//Set the top layout invisible
        ConnectionPanel connectionPanel = panel.panel;
        // expanded turns true as soon as slide-in starts. Because animating is also true, clicks
        // are ignored until onSlideInEnded clears it.
        connectionPanel.expanded = true;
        connectionPanel.animating = true;
        // Disable swipe navigation while panel is visible
        LockableSwipeViewPager.setIsSwipeEnabled(false);
    }

    private void onSlideOutStarted(Animation animation) {
        PanelToggleListener panel = this.owner;
        // expanded stays true until the slide-out ends, so a click during this animation matches
        // neither toggle branch.
        panel.panel.animating = true;
        TextView promptLabel = panel.labelView;
        promptLabel.setVisibility(View.GONE);//set the label not visible
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (type) {
            case 0:
                onSlideInStarted(animation);
                break;
            default:
                onSlideOutStarted(animation);
        }
    }
}
