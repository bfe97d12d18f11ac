/* Stand-in for AndroidX AutoScrollHelper's clamped scroller under the name the app's code uses. */
package scroll;

public class ScrollRamp {
    public long startTime;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public int rampDownDuration;
    public float velocity;

    public float getValueAt(long currentTime) {
        return 0f;
    }
}
