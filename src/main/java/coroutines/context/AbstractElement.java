/*
 * Base for coroutine context elements that store their own key: fold applies the operation once
 * with this element, while lookup, key removal and combining are delegated to ElementDefaults with
 * this element as receiver.
 */
package coroutines.context;

import functions.Folder;

import helpers.ElementDefaults;

public abstract class AbstractElement implements Element {
    public final Key key;

    public AbstractElement(Key key) {
        this.key = key;
    }

    @Override
    public final Key getKey() {
        return key;
    }

    @Override
    public final Object fold(Object initial, Folder operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public Element get(Key key) {
        return ElementDefaults.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return ElementDefaults.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ElementDefaults.plus(this, context);
    }
}
