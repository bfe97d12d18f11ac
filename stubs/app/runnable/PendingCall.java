/* Stand-in for a Play Billing internal pending call under the name the code uses. */
package app.runnable;

public class PendingCall {
}
