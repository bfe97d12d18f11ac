/* Stand-in for an asset-pack Dagger provider under the name the app's code uses. */
package A2;

public class f_2 {
    public Object z;
    public Object A;
    public Object B;
    public Object C;
    public Object D;
    public Object E;
    public Object F;
    public Object G;
}
