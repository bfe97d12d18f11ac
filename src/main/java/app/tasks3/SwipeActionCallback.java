/*
 * Handles swipes on list rows for one of two fragments, chosen by the constructor. A
 * YoutubeFragment swipe enqueues the row's uri through VlcFileBrowser, and a PlaylistFragment2
 * swipe deletes the row's item. While a row is dragged, onChildDraw paints a background and icon
 * in the revealed area and raises the fragment's swipe flag once the drag reaches 25 in its
 * direction, which keeps GestureTapListener from starting a selection. onSwiped acts for premium
 * users and shows a MessageBar whose ResultAcceptor later lowers the flag; for other users the
 * flag is lowered at once. Both methods do nothing while an action mode is active or when the
 * row's view id is -1.
 */
package app.tasks3;

import velnetec.android.vlcmobileremote.R;

import S0.g0;

import swipe.SwipeCallback;

import app.runnable.AppFragment;

import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.ServerConfig;
import velnetec.android.vlcmobileremote.model.PlaylistManager;
import velnetec.android.vlcmobileremote.model.VlcFileBrowser;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.P_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.oq;

import java.util.ArrayList;

import remote.ServerState;

import app.widget.MessageBar;

public final class SwipeActionCallback extends SwipeCallback {
    /**
     * 0 for the YoutubeFragment constructor and 1 for the PlaylistFragment2 one; every method
     * switches on it and casts host to match.
     */
    public final int kind;
    public final AppFragment host;

    public SwipeActionCallback(YoutubeFragment youtubeFragment) {
        // The value given to super is the swipe direction onSwiped checks for this kind: 8 here, 4
        // for PlaylistFragment2.
        super(8);
        this.kind = 0;
        this.host = youtubeFragment;
    }

    @Override // swipe.SwipeCallback
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, g0 viewHolder, float f, float f2, int i, boolean z) {
        switch (this.kind) {
            case 0:
                View view2 = viewHolder.z;
                YoutubeFragment youtubeFragment = (YoutubeFragment) this.host;
                if (youtubeFragment.actionMode == null && view2.getId() != -1) {
                    // Painting happens only for action state 1 and a drag to the right, but super
                    // below is still called in the other cases.
                    if (i == 1) {
                        // The icon is a square one third of the row height, inset by that third.
                        // Example: a row from top 0 to bottom 150 at left 0 gives third 50 and an
                        // icon rect from 50,50 to 100,100.
                        float third = ((float) view2.getBottom() - view2.getTop()) / 3.0f;
                        if (f > 0.0f) {
                            Paint paint = youtubeFragment.paint;
                            paint.setColor(Color.parseColor("#388E3C"));
                            // The background runs from the row's left edge to f, the horizontal
                            // drag offset.
                            canvas.drawRect(new RectF(view2.getLeft(), view2.getTop(), f, view2.getBottom()), paint);
                            canvas.drawBitmap(BitmapFactory.decodeResource(youtubeFragment.getHostResources(), 2131231088), null, new RectF(view2.getLeft() + third, view2.getTop() + third, 2.0f * third + view2.getLeft(), view2.getBottom() - third), paint);
                            // Recomputed every frame, so the flag drops again if the row is
                            // dragged back under 25.
                            youtubeFragment.flag = Boolean.valueOf(f >= 25.0f);
                        }
                    }
                    super.onChildDraw(canvas, recyclerView, viewHolder, f, f2, i, z);
                    return;
                }
                return;
            default:
                View view3 = viewHolder.z;
                PlaylistFragment2 playlistFragment2 = (PlaylistFragment2) this.host;
                // This branch also requires PlaylistManager.isRootListing.
                if (playlistFragment2.actionMode == null && view3.getId() != -1 && PlaylistManager.isRootListing) {
                    if (i == 1) {
                        float third2 = ((float) view3.getBottom() - view3.getTop()) / 3.0f;
                        if (f < 0.0f) {
                            Paint paint2 = playlistFragment2.dividerPaint;
                            paint2.setColor(Color.parseColor("#D32F2F"));
                            // Mirrored for a leftward drag: the background fills from right + f to
                            // the right edge, and the icon sits between two thirds and one third
                            // in from the right.
                            canvas.drawRect(new RectF(view3.getRight() + f, view3.getTop(), view3.getRight(), view3.getBottom()), paint2);
                            canvas.drawBitmap(BitmapFactory.decodeResource(playlistFragment2.getHostResources(), 2131231092), null, new RectF(view3.getRight() - 2.0f * third2, view3.getTop() + third2, view3.getRight() - third2, view3.getBottom() - third2), paint2);
                            // True once the drag reaches -25 or further left.
                            playlistFragment2.pendingFlag = Boolean.valueOf(f <= -25.0f);
                        }
                    }
                    super.onChildDraw(canvas, recyclerView, viewHolder, f, f2, i, z);
                    return;
                }
                return;
        }
    }

    @Override // swipe.SwipeCallback
    public final void onSwiped(g0 viewHolder, int i) {
        switch (this.kind) {
            case 0:
                View view2 = viewHolder.z;
                YoutubeFragment youtubeFragment = (YoutubeFragment) this.host;
                if (youtubeFragment.actionMode == null && view2.getId() != -1) {
                    // c is the index used for every adapter lookup below.
                    int c = viewHolder.c();
                    if (i == 8) {
                        if (VMRApplication.isPremium()) {
                            if (!VMRApplication.isAdFree() && com.google.android.gms.internal.ads.h_2.b(youtubeFragment.getHostActivity()).c()) {
                                com.google.android.gms.internal.ads.h_2.b(youtubeFragment.getHostActivity()).e();
                            }
                            ServerState serverState = ServerState.instance;
                            String uri = youtubeFragment.adapter.getItem(c).uri;
                            serverState.getClass();
                            VlcFileBrowser.enqueue(uri);
                            PlaylistFragment2.togglePlayback(true);
                            youtubeFragment.adapter.getItem(c).hasAdded = Boolean.TRUE;
                            youtubeFragment.adapter.d();
                            MessageBar messageBar = MessageBar.create(youtubeFragment.anchor, youtubeFragment.adapter.getItem(c).name + " " + youtubeFragment.getHostActivity().getResources().getString(R.string.added));
                            // Any earlier ResultAcceptor is removed from the bar's callbacks
                            // before the new one is added and stored as currentCallback, so this
                            // path leaves one acceptor on the bar.
                            ResultAcceptor resultAcceptor = new ResultAcceptor(this, 0);
                            ResultAcceptor resultAcceptor2 = messageBar.currentCallback;
                            if (resultAcceptor2 != null) {
                                ArrayList callbacks = messageBar.callbacks;
                                if (callbacks != null) {
                                    callbacks.remove(resultAcceptor2);
                                }
                            }
                            if (messageBar.callbacks == null) {
                                messageBar.callbacks = new ArrayList();
                            }
                            messageBar.callbacks.add(resultAcceptor);
                            messageBar.currentCallback = resultAcceptor;
                            ((TextView) messageBar.view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                            messageBar.show();
                            return;
                        }
                        // Without premium, nothing is enqueued. adapter.d() is called, the flag is
                        // lowered directly because no MessageBar will do it, and a P_2 is built
                        // with the premiumfeatures lookup.
                        youtubeFragment.adapter.d();
                        youtubeFragment.flag = Boolean.FALSE;
                        new P_2(youtubeFragment.getHostActivity(), oq.i(youtubeFragment.getHostActivity()).a("premiumfeatures"));
                        return;
                    }
                    return;
                }
                return;
            default:
                View view3 = viewHolder.z;
                PlaylistFragment2 playlistFragment2 = (PlaylistFragment2) this.host;
                if (playlistFragment2.actionMode == null && view3.getId() != -1 && PlaylistManager.isRootListing) {
                    int c2 = viewHolder.c();
                    // Only direction 4, the value passed to super in this kind's constructor, is
                    // acted on.
                    if (i == 4) {
                        if (VMRApplication.isPremium()) {
                            if (!VMRApplication.isAdFree() && com.google.android.gms.internal.ads.h_2.b(playlistFragment2.getHostActivity()).c()) {
                                com.google.android.gms.internal.ads.h_2.b(playlistFragment2.getHostActivity()).e();
                            }
                            playlistFragment2.clearSelection();
                            // playlistAdapter.items must be an ArrayList; the item is read before
                            // the deletion so its name can go into the message text.
                            ServerConfig serverConfig = (ServerConfig) ((ArrayList) playlistFragment2.playlistAdapter.items).get(c2);
                            PlaylistFragment2.playlistModel.getClass();
                            PlaylistManager.deleteItem(serverConfig.host);
                            MessageBar messageBar2 = MessageBar.create(playlistFragment2.emptyView, serverConfig.name + " " + playlistFragment2.getHostActivity().getResources().getString(R.string.item_expelled));
                            // Here the acceptor is only appended: earlier acceptors stay in the
                            // list and currentCallback is not set.
                            ResultAcceptor resultAcceptor3 = new ResultAcceptor(this, 1);
                            if (messageBar2.callbacks == null) {
                                messageBar2.callbacks = new ArrayList();
                            }
                            messageBar2.callbacks.add(resultAcceptor3);
                            ((TextView) messageBar2.view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                            messageBar2.show();
                            return;
                        }
                        // Same non-premium path as the other kind, lowering pendingFlag instead.
                        playlistFragment2.playlistAdapter.d();
                        playlistFragment2.pendingFlag = Boolean.FALSE;
                        new P_2(playlistFragment2.getHostActivity(), oq.i(playlistFragment2.getHostActivity()).a("premiumfeatures"));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public SwipeActionCallback(PlaylistFragment2 playlistFragment2) {
        super(4);
        this.kind = 1;
        this.host = playlistFragment2;
    }
}
