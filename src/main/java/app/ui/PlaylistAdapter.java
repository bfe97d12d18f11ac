/*
 * Binds PlaylistEntry rows, each with a numbered title, HTML description text, an expandable
 * details area, and play and delete buttons. expandedPosition is shared with PlaylistViewHolder,
 * whose clicks set it to one row or -1, so at most one row is drawn expanded. The buttons' final
 * visibility depends on whether the entry is current, whether billing is available and the
 * purchase-hidden check, applied in that order. host is set only when the activity is a
 * ThemedActivity, and the themed border is drawn only then.
 */
package app.ui;

import S0.F_2;
import S0.g0;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.PlaylistEntry;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.PurchaseItemClick;
import app.ui3.ThemedActivity;
import app.theme.ThemeSettings;

public final class PlaylistAdapter extends F_2 {

    /**
     * The caller's list is kept as is, so later changes to it show up on the next bind.
     */
    public final List items;
    /**
     * Passed to every holder, which keeps only a weak reference to it.
     */
    public final PurchaseItemClick listener;
    /**
     * -1 means no row is expanded.
     */
    public int expandedPosition = -1;
    /**
     * Recomputed on every bind, so it only holds the state of the last row bound.
     */
    public boolean expanded = false;
    /**
     * Stays null unless the activity is a ThemedActivity.
     */
    public ThemedActivity host;

    public PlaylistAdapter(Activity activity, ArrayList<PlaylistEntry> playlist, PurchaseItemClick listener) {
        if (activity instanceof ThemedActivity) {
            host = (ThemedActivity)activity;
        }
        items = playlist;
        this.listener = listener;
    }

    @Override
    public void e(g0 holder_, int position) {
        PlaylistViewHolder holder = (PlaylistViewHolder) holder_;
        final PlaylistEntry item = (PlaylistEntry) items.get(position);
        expanded = position ==  expandedPosition;
        // Numbering starts at 1: position 0 with title "Intro" shows "1. Intro".
        holder.numberText.setText((position + 1) + ". " + item.title);
        // The description is parsed as HTML twice, once for the summary text and once for the
        // detail text.
        Spanned infoHtml = Html.fromHtml(item.description);
        holder.infoText.setText(infoHtml);
        Spanned spanned = Html.fromHtml(item.description);
        holder.detailText.setText(spanned);
        if (host != null) {
            // The first child shape of the selected-border drawable gets a zero-width stroke and
            // the theme's background color, and the result becomes z's background.
            StateListDrawable stateListDrawable = (StateListDrawable) host.getResources().getDrawable(R.drawable.purchase_border_selected);
            GradientDrawable shape = (GradientDrawable)((DrawableContainer.DrawableContainerState)stateListDrawable.getConstantState()).getChildren()[0];
            Resources.Theme theme = host.getTheme();
            TypedValue colorValue = new TypedValue();
            theme.resolveAttribute(R.attr.themeBackgroundColorModel, colorValue, true);
            shape.setStroke(0, colorValue.data);
            colorValue = new TypedValue();
            theme.resolveAttribute(R.attr.themeBackgroundColor, colorValue, true);
            shape.setColor(colorValue.data);
            holder.z.setBackground(stateListDrawable);
        }
        if (ThemeSettings.nightMode) {
            // Night mode gets white play text and a white arrow. Otherwise the arrow is black and
            // the third child of each button's state-list background gets a 1px black stroke. Any
            // failure in that step, such as a background that is not a StateListDrawable, is
            // ignored.
            holder.playButton.setTextColor(Color.parseColor("#ffffff"));
            holder.expandButton.setImageResource(R.drawable.ic_expand_less_white_24dp);
        } else {
            holder.expandButton.setImageResource(R.drawable.ic_expand_less_black_24dp);
            try {
                StateListDrawable deleteBackground = (StateListDrawable) holder.deleteButton.getBackground();
                DrawableContainer.DrawableContainerState deleteState = (DrawableContainer.DrawableContainerState) deleteBackground.getConstantState();
                ((GradientDrawable) deleteState.getChildren()[2]).setStroke(1, Color.BLACK);
                StateListDrawable playBackground = (StateListDrawable) holder.playButton.getBackground();
                DrawableContainer.DrawableContainerState playState = (DrawableContainer.DrawableContainerState) playBackground.getConstantState();
                ((GradientDrawable) playState.getChildren()[2]).setStroke(1, Color.BLACK);
            }catch(Exception ex) {
            }
        }
        if (expanded && position == expandedPosition) {
            // The expanded row shows its details, hides the play button and detail text, and turns
            // the arrow 180 degrees; a collapsed row reverses each of these. Both cases set bold.
            holder.numberText.setTypeface(null, Typeface.BOLD);
            holder.detailsLayout.setVisibility(View.VISIBLE);
            holder.playButton.setVisibility(View.GONE);
            holder.expandButton.setRotation(180);
            holder.detailText.setVisibility(View.GONE);
        } else {
            holder.detailsLayout.setVisibility(View.GONE);
            holder.numberText.setTypeface(null, Typeface.BOLD);
            holder.playButton.setVisibility(View.VISIBLE);
            holder.expandButton.setRotation(0);
            holder.detailText.setVisibility(View.VISIBLE);
        }
        // This step runs after the expansion step, so it decides the play button's visibility
        // again. A current entry shows both buttons disabled with the now-playing text. Other
        // entries show both buttons only when billing is available.
        if (item.current) {
            holder.playButton.setText(host.getString(R.string.nowPlaying));
            holder.deleteButton.setText(host.getString(R.string.nowPlaying));
            holder.playButton.setTextSize(12);
            holder.playButton.setEnabled(false);
            holder.deleteButton.setEnabled(false);
            holder.playButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setVisibility(View.VISIBLE);
        } else {
            holder.playButton.setText(item.actionText);
            holder.deleteButton.setText(host.getString(R.string.delete) + item.actionText);
            holder.playButton.setTextSize(19);
            holder.playButton.setEnabled(true);
            holder.deleteButton.setEnabled(true);
            if(!VMRApplication.billingAvailable) {
                holder.playButton.setVisibility(View.GONE);
                holder.deleteButton.setVisibility(View.GONE);
            } else {
                holder.playButton.setVisibility(View.VISIBLE);
                holder.deleteButton.setVisibility(View.VISIBLE);
            }
        }
        ViewGroup.LayoutParams layoutParams;
        // 0 by 0 makes a hidden row take no space.
        if (item.hidden) {
            // Hiding the view alone would still leave space for the row.
            holder.z.setVisibility(View.GONE);
            layoutParams = new RecyclerView.LayoutParams(0, 0);
        } else {
            holder.z.setVisibility(View.VISIBLE);
            layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        holder.z.setLayoutParams(layoutParams);
        // This check runs last, so it overrides every earlier visibility choice for both buttons.
        if(VMRApplication.isPurchaseHidden(host)) {
            holder.playButton.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);
        }
    }

    @Override
    public g0 f(ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_playlist, parent, false);
        return new PlaylistViewHolder(this, view, listener);
    }

    @Override
    public int a() {
        return items.size();
    }


}
