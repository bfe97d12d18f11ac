/* Stand-in for the Mobile Ads JavaScript engine factory under the name the app's code uses. */
package app.jsengine;

public class JsEngineFactory {
    public Object context;
    public Object versionInfo;
    public Object javascriptPath;
}
