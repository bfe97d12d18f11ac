/* Stand-in for a Mobile Ads controller under the name the code uses. */
package app.ads;

public class AdController {
}
