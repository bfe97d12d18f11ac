/* Stand-in for a Mobile Ads request parcel under the name the code uses. */
package app.adparams;

public class AdRequestInfo {
}
