/*
 * Like NonNullCheckedTransform, but built on ContextualTransform and so also given a coroutine
 * context; transform checks the value with ResultChecks.checkResult and returns the same object.
 */
package app.transform;

import base.ContextualTransform;

import coroutines.context.c_2;
import coroutines.context.h_2;

import results.ResultChecks;

public final class NonNullCheckedTransformWithHandler extends ContextualTransform {
    public NonNullCheckedTransformWithHandler(c_2 continuation, h_2 coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override // base.ContextualTransform
    public Object transform(Object obj) {
        ResultChecks.checkResult(obj);
        return obj;
    }
}
