/* Stand-in for a two-value holder (WorkManager task executor, EmojiCompat metadata repo) under the name the app's code uses. */
package y1;

public class i_2 {
    public Object a;
    public Object b;

    public i_2() { }

    public i_2(Object first, Object second) { this.a = first; this.b = second; }
}
