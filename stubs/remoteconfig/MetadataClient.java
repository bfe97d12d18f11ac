/* Stand-in for Remote Config's ConfigMetadataClient under the name the app's code uses. */
package remoteconfig;

public class MetadataClient {
}
