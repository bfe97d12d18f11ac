/* Stand-in for EmojiCompat's EditableFactory under the name the app's code uses. */
package x0;

import android.text.Editable;

public final class a_2 extends Editable.Factory {
    public static final Object a = new Object();
    public static volatile a_2 b;
    public static Class c;
}
