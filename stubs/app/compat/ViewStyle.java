/* Stand-in for a Mobile Ads internal view style under the name the code uses. */
package app.compat;

public class ViewStyle {
}
