/* Stand-in for the Wear listener registration task under the name the app's code uses. */
package app.wear;

public class WearMessageTask {
    public velnetec.android.vlcmobileremote.services.WearDataListenerService service;
}
