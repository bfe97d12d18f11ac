/* Stand-in for the Datatransport default encoder/decoder pair under the name the app's code uses. */
package app.codec;

import app.format.Decoder;
import app.format.Encoder;

public final class Codecs {
    public static final Encoder encoder = new Encoder();
    public static final Decoder decoder = new Decoder();
}
