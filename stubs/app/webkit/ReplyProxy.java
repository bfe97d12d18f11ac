/* Stand-in for AndroidX WebKit's JavaScriptReplyProxyImpl under the name the app's code uses. */
package app.webkit;

public class ReplyProxy {
    public final Object boundary;

    public ReplyProxy(Object boundary) {
        this.boundary = boundary;
    }
}
