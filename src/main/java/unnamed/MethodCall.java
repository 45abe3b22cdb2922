/*
 * Bundles a target object, a reflected method and its interceptors, with a readable description.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MethodCall {

    public final Object target;

    public final Method method;

    public final List interceptors;

	public MethodCall(Object target, Method method, ArrayList interceptors) {
        this.target = target;
        this.method = method;
        // unmodifiableList wraps rather than copies, so later changes to the caller's ArrayList
        // still show through.
        this.interceptors = Collections.unmodifiableList(interceptors);
    }

    @Override
    public String toString() {
        // Gives text like unnamed.PurchaseApi.query() [a, b], built from PurchaseApi's class name.
        return String.format("%s.%s() %s",
                PurchaseApi.class.getName(), method.getName(), interceptors);
    }
}
