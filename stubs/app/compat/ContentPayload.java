/* Stand-in for AndroidX WebMessageCompat / ContentInfoCompat values under the name the app's code uses. */
package app.compat;

public final class ContentPayload {
    // type 0 is a string payload, 1 an ArrayBuffer; data holds the string.
    public final int type;
    public final String data;
    public final byte[] bytes;
    public final Object compat;

    public ContentPayload(String data) {
        this.type = 0;
        this.data = data;
        this.bytes = null;
        this.compat = null;
    }

    public ContentPayload(byte[] bytes) {
        this.type = 1;
        this.data = null;
        this.bytes = bytes;
        this.compat = null;
    }

    public ContentPayload(Object compat) {
        this.type = 2;
        this.data = null;
        this.bytes = null;
        this.compat = compat;
    }
}
