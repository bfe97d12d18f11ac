/* Stand-in for EmojiCompat's EmojiEditTextHelper (holding its internal helper) under the name the app's code uses. */
package app.text;

public class ActionBarHelper {
    public Object delegate;
}
