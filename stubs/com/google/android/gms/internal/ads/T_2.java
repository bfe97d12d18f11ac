/* Stand-in for a Mobile Ads internal class under the name the code uses. */
package com.google.android.gms.internal.ads;

import java.lang.reflect.Constructor;

public class T_2 {
    public Constructor a() throws ClassNotFoundException {
        throw new ClassNotFoundException();
    }
}
