/* Stand-in for AndroidX WebKit's peer factory callable under the name the app's code uses. */
package app.callbacks;

import java.util.concurrent.Callable;

public final class PeerFactory implements Callable {
    public final int kind;
    public final Object boundary;

    public PeerFactory(int kind, Object boundary) {
        this.kind = kind;
        this.boundary = boundary;
    }

    @Override
    public Object call() {
        return new app.webkit.ReplyProxy(this.boundary);
    }
}
