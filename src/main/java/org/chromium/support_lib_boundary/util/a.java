/*
 * Dynamic-proxy handler that sends each call made on a proxy to one fixed delegate object. It
 * finds the invoked method again by its declaring class name inside the delegate's own class
 * loader, so the proxy's interface can come from a different loader. Exceptions thrown by the
 * delegate reach the caller unwrapped.
 */
package org.chromium.support_lib_boundary.util;

import androidx.appcompat.app.x;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class a implements InvocationHandler {
    public final Object a;

    public a(final x target) {
        this.a = target;
    }

    @Override
    public final Object invoke(Object target, final Method method, final Object[] array) throws Throwable {
        // The proxy argument is overwritten with the delegate, so the proxy instance itself is
        // never used.
        target = this.a;
        final ClassLoader classLoader = target.getClass().getClassLoader();
        try {
            // Forwards the call to the method of the same name and parameters, resolved through the delegate's class loader.
            return Class.forName(method.getDeclaringClass().getName(), true, classLoader).getDeclaredMethod(method.getName(), method.getParameterTypes()).invoke(target, array);
        } catch (final InvocationTargetException ex) {
            // Rethrows the delegate's own exception so callers see it as if the delegate were
            // called directly.
            throw ex.getTargetException();
        } catch (final ReflectiveOperationException cause) {
            // Lookup or access failures, such as no matching method, become unchecked exceptions
            // naming the method.
            throw new RuntimeException("Reflection failed for method " + method, cause);
        }
    }
}
