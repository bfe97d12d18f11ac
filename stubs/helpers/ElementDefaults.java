/* Stand-in for the default methods of Kotlin's CoroutineContext.Element under the name the app's code uses. */
package helpers;

import coroutines.context.CoroutineContext;
import coroutines.context.Element;
import coroutines.context.EmptyCoroutineContext;
import coroutines.context.Key;

public final class ElementDefaults {
    private ElementDefaults() {
    }

    public static Element get(Element element, Key key) {
        return element.getKey() == key ? element : null;
    }

    public static CoroutineContext minusKey(Element element, Key key) {
        return element.getKey() == key ? EmptyCoroutineContext.INSTANCE : element;
    }

    public static CoroutineContext plus(Element element, CoroutineContext context) {
        return context == EmptyCoroutineContext.INSTANCE ? element : context;
    }
}
