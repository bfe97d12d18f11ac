/* Stand-in for Kotlin's BaseContinuationImpl (a suspend lambda's body) under the name the app's code uses. */
package base;

import coroutines.context.c_2;

public abstract class BaseTransform {
    public final c_2 completion;

    public BaseTransform(c_2 completion) {
        this.completion = completion;
    }

    // invokeSuspend
    public abstract Object transform(Object result);
}
