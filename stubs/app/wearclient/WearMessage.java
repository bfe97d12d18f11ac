/* Stand-in for the Wear MessageEvent under the name the app's code uses. */
package app.wearclient;

public class WearMessage {
    public byte[] data = new byte[0];
    public String path = "";

    public WearMessage() { }

    public WearMessage(String path, byte[] data) { this.path = path; this.data = data; }
}
