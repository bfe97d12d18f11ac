/*
 * Continuation step that runs ResultChecks.checkResult on each value, then passes the same object
 * through unchanged.
 */
package app.transform;

import base.BaseTransform;

import coroutines.context.c_2;

import results.ResultChecks;

public final class NonNullCheckedTransform extends BaseTransform {
    public NonNullCheckedTransform(c_2 continuation) {
        super(continuation);
    }

    @Override // base.BaseTransform
    public Object transform(Object obj) {
        ResultChecks.checkResult(obj);
        return obj;
    }
}
