/*
 * Forwards every call made on a dynamic proxy to the CompatWrapper delegate. It re-resolves the
 * declaring interface through the delegate's class loader, then invokes the method with the same
 * name and parameter types there.
 */
package app.proxy;

import app.compat.CompatWrapper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvocationHandler implements InvocationHandler {
    public final Object delegate;

    public ReflectiveInvocationHandler(CompatWrapper compatWrapper) {
        this.delegate = compatWrapper;
    }

    @Override // java.lang.reflect.InvocationHandler
    public Object invoke(Object obj, Method method, Object[] args) throws Throwable {
        Object target = this.delegate;
        try {
            Class<?> cls = Class.forName(method.getDeclaringClass().getName(), true, target.getClass().getClassLoader());
            // getDeclaredMethod finds only methods declared on that class itself, not inherited
            // ones.
            return cls.getDeclaredMethod(method.getName(), method.getParameterTypes()).invoke(target, args);
        } catch (InvocationTargetException e) {
            // The delegate's own exception is rethrown unwrapped from InvocationTargetException;
            // any other reflection failure becomes a RuntimeException below.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e2) {
            throw new RuntimeException("Reflection failed for method " + method, e2);
        }
    }
}
