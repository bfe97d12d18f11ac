/* Stand-in for the Google transport runtime's EncodedPayload under the name the app's code uses. */
package app.transport;

public class EncodedPayload {
}
