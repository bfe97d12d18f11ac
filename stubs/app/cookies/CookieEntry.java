/* Stand-in for a Mobile Ads internal cached signal under the name the code uses. */
package app.cookies;

public class CookieEntry {
    public long expiresAt;
}
