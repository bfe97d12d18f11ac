/* Stand-in for the Remote Config container under the name the code uses. */
package app.config;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigSnapshot {
    public JSONObject configs = new JSONObject();
    public JSONArray rollouts = new JSONArray();
    public long version;
}
