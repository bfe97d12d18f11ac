/* Stand-in for a Datatransport payload decoder under the name the app's code uses. */
package app.format;

public class Decoder {
}
