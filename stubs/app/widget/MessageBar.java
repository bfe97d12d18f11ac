/* Stand-in for Material's Snackbar under the name the app's code uses (make/create, view, show,
   and the bar's callbacks: each is told when the bar is dismissed). */
package app.widget;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import app.tasks3.ResultAcceptor;

public final class MessageBar {
    public final Snackbar snackbar;
    /** The bar's own view; its text is R.id.snackbar_text. */
    public final View view;
    /** The callbacks told when the bar goes away (ResultAcceptor.accept(this)). */
    public ArrayList callbacks;
    public ResultAcceptor currentCallback;

    private MessageBar(Snackbar snackbar) {
        this.snackbar = snackbar;
        this.view = snackbar.getView();
    }

    public static MessageBar make(View anchor, CharSequence text) {
        return new MessageBar(Snackbar.make(anchor, text, Snackbar.LENGTH_LONG));
    }

    public static MessageBar create(View anchor, CharSequence text) {
        return make(anchor, text);
    }

    public void show() {
        final MessageBar bar = this;
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                if (callbacks != null) {
                    for (Object callback : new ArrayList(callbacks)) {
                        ((ResultAcceptor) callback).accept(bar);
                    }
                }
            }
        });
        snackbar.show();
    }
}
