/* Stand-in for Remote Config's ConfigRealtimeHttpClient under the name the app's code uses. */
package remoteconfig;

import android.content.Context;

import firebase.AppHandle;
import installations.InstallationIds;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public class RealtimeHandler {
    public RealtimeHandler(AppHandle app, InstallationIds installations, FetchHandler fetchHandler, CacheClient cacheClient,
            Context context, String namespace, Set listeners, MetadataClient metadataClient,
            ScheduledExecutorService executor) {
    }
}
