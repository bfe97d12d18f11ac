/* Stand-in for an HTTP client builder (Picasso's downloader) under the name the app's code uses. */
package http;

public final class ClientBuilder {
    public DiskCache cache;
}
