/* Stand-in for Play Billing's fixed BillingResults (BillingResults) under its renamed name. */
package F1;

/** k: the service timed out (SERVICE_TIMEOUT, -3). */
public final class E {
    public static final f_2 k = new f_2(-3, "Timeout communicating with service.");

    private E() {
    }
}
