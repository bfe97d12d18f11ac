/* Stand-in for Material BottomSheetBehavior's state-settling tracker under the name the app's code
   uses: pending = a settle step is posted, settleTo = continue settling to the target state. */
package sheet;

public class SheetSettler {
    public boolean pending;
    public Object behavior;
    public int targetState;

    public void settleTo(int state) {
    }
}
