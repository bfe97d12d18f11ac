/* Stand-in for a Mobile Ads internal future owner under the name the code uses. */
package app.sync;

public class FutureOwner {
}
