/* Stand-in for firebase-encoders' ProtobufDataEncoderContext under the name the app's code uses. */
package q4;

import java.io.OutputStream;
import java.util.Map;

import n4.d_2;

public class e_2 {
    public e_2(OutputStream stream, Map objectEncoders, Map valueEncoders, d_2 fallback) {
    }
}
