/* Stand-in for a Mobile Ads result parcel under the name the app's code uses. */
package app.reporting;

public class ResultInfo {
}
