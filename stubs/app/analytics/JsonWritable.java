/* Stand-in for a Mobile Ads internal JSON body writer under the name the app's code uses. */
package app.analytics;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeBody(JsonWriter jsonWriter) throws IOException;
}
