/* Stand-in for a Datatransport payload encoder under the name the app's code uses. */
package app.format;

public class Encoder {
}
