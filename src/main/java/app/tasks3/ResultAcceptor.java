/*
 * Callback that SwipeActionCallback attaches to a MessageBar; when accepted, it clears the host
 * fragment's swipe flag so long presses are handled again.
 */
package app.tasks3;

import swipe.SwipeCallback;

import app.widget.MessageBar;

public final class ResultAcceptor {
    public final int kind;
    public final SwipeCallback adapter;

    public ResultAcceptor(SwipeCallback swipeCallback, int i) {
        this.kind = i;
        this.adapter = swipeCallback;
    }

    /**
     * adapter must be a SwipeActionCallback whose host matches kind: 0 for YoutubeFragment,
     * otherwise PlaylistFragment2.
     */
    public final void accept(Object obj) {
        int i = this.kind;
        MessageBar messageBar = (MessageBar) obj;
        switch (i) {
            case 0:
                ((YoutubeFragment) ((SwipeActionCallback) this.adapter).host).flag = Boolean.FALSE;
                return;
            default:
                ((PlaylistFragment2) ((SwipeActionCallback) this.adapter).host).pendingFlag = Boolean.FALSE;
                return;
        }
    }
}
