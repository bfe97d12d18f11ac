/* Stand-in for a library runnable (GMS / Play Billing internals) under the name the app's code uses. */
package com.google.android.gms.internal.play_billing;

public final class S_2 implements Runnable {
    public final int A;
    public final Object B;
    public final Object C;

    public S_2(Object target, Object argument) {
        this.A = 0;
        this.B = target;
        this.C = argument;
    }

    public S_2(Object target, int kind, Object argument) {
        this.A = kind;
        this.B = target;
        this.C = argument;
    }

    @Override
    public void run() {
    }
}
