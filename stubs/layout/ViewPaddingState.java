/* Stand-in for Material's ViewUtils.RelativePadding under the name the app's code uses. */
package layout;

public class ViewPaddingState {
    public int start;
    public int top;
    public int end;
    public int bottom;

    public ViewPaddingState(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
