/*
 * Passes received content through, returning the same instance.
 */
package app.compat;

public final class IdentityTransformer implements ContentReceiver {
    @Override
    public final ReceivedContent apply(ReceivedContent content) {
        return content;
    }
}
