package app.core;

/**
 * One HTTP reply from the PC companion server: status code, announced Content-Length and body,
 * as put together by TaggedHolder.buildResponse.
 */
public class HttpResponse {
    public int statusCode;
    public int contentLength;
    public String body;
}
