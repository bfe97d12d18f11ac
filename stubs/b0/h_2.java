/* Stand-in for androidx.core FontsContractCompat.FontInfo under its renamed name. */
package b0;

import android.net.Uri;

public class h_2 {
    public Uri a;
    public int b;
    public int c;
    public boolean d;
    /** The result code; 0 is OK. */
    public int e;
}
