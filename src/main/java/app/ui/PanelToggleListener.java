/*
 * Toggles the connection panel on click by animating the arrow image. The panel's expanded and
 * animating flags decide the direction, and the layout and flag changes happen in
 * PanelAnimationListener callbacks.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class PanelToggleListener implements View.OnClickListener {
    public final ConnectionPanel panel;
    public final ImageView arrowView;
    public final RelativeLayout topLayout;
    public final RelativeLayout bottomLayout;
    public final TextView labelView;


    public PanelToggleListener(ConnectionPanel connectionPanel, ImageView imageView, RelativeLayout topLayout, RelativeLayout bottomLayout, TextView textView) {
        this.panel = connectionPanel;
        this.arrowView = imageView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.labelView = textView;
    }

    @Override
    public final void onClick(View view) {
        ConnectionPanel connectionPanel = this.panel;
        // Slide-in runs when the panel is collapsed and idle, and slide-out when it is expanded
        // and idle. A click during any animation matches neither branch and is dropped.
        boolean slideIn = !connectionPanel.expanded && !connectionPanel.animating;
        ImageView imageView = this.arrowView;
        if (slideIn) {
            int animId = 2130772020;
            Animation anim = AnimationUtils.loadAnimation(connectionPanel.context, animId);
            anim.setDuration(1000L);
            // fillAfter keeps the arrow at the end of the slide-in transform. The slide-out
            // animation does not set it, so the arrow goes back to its untransformed state when
            // that animation ends.
            anim.setFillAfter(true);
            connectionPanel.activeArrow = imageView;
            anim.setAnimationListener(new PanelAnimationListener(this, 0));
            imageView.startAnimation(anim);
        } else if (connectionPanel.expanded && !connectionPanel.animating) {
            int animId = 2130772021;
            Animation anim = AnimationUtils.loadAnimation(connectionPanel.context, animId);
            anim.setDuration(1000L);
            anim.setAnimationListener(new PanelAnimationListener(this, 1));
            imageView.startAnimation(anim);
        }
    }
}
