/* Stand-in for a Play Billing internal logging enum under the name the code uses. */
package com.google.android.gms.internal.play_billing;

public enum e1_2 {
    IN_APP_BILLING_RESULT_UPDATE_ACTION
}
