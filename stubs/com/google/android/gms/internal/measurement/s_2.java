/* Stand-in for a Measurement script-evaluator action group under the name the code uses. */
package com.google.android.gms.internal.measurement;

import app.ads.RemoteKeypadFragment;

import java.util.ArrayList;

public class s_2 {
    public final int kind;
    // The actions this group handles.
    public ArrayList a = new ArrayList();

    public s_2(int kind) {
        this.kind = kind;
    }

    public n_2 a(String name, RemoteKeypadFragment scope, ArrayList args) {
        throw new IllegalArgumentException("Command not supported: " + name);
    }
}
