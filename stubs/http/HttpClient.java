/* Stand-in for an HTTP client (Picasso's downloader) under the name the app's code uses. */
package http;

public final class HttpClient {
    public final DiskCache cache;

    public HttpClient(ClientBuilder builder) {
        this.cache = builder.cache;
    }
}
