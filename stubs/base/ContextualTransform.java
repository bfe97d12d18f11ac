/* Stand-in for Kotlin's ContinuationImpl (a suspend body with its context) under the name the app's code uses. */
package base;

import coroutines.context.c_2;
import coroutines.context.h_2;

public abstract class ContextualTransform extends BaseTransform {
    public final h_2 context;

    public ContextualTransform(c_2 completion, h_2 context) {
        super(completion);
        this.context = context;
    }
}
