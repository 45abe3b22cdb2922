/*
 * Builds, on demand, a reflective caller for the function held in a vz2, choosing one of four ways
 * by kind. Kinds 0 and 1 delegate to pv3.f with the function's P, Q, T and S values. Kind 2 and
 * the default kind resolve a Java constructor or method and wrap it through vb2.h. The default
 * kind first adjusts the descriptor with c01.v0 and keeps the extra parameters that call returns.
 * Any throwable escapes unchanged through sneakyThrow.
 */
package unnamed;

import java.util.Collections;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class CallerProvider implements s72 {
    public final byte kind;
    public final vz2 property;

    public CallerProvider(vz2 function, byte kind) {
        this.kind = kind;
        this.property = function;
    }

    /**
     * Each branch returns its result directly; kinds 2 and default return null when no caller
     * could be built.
     */
    @Override
    public final Object e() {
        try {
            f90 caller = null;
            switch (this.kind) {
                // Passes true as the last pv3.f argument, whereas kind 1 passes false.
                case 0: {
                    vz2 function = this.property;
                    return pv3.f(function, function.P(), function.Q(), function.T(), function.S(), true);
                }
                // Builds through pv3.f only when u64.A(function) holds; otherwise it returns the
                // function's k() as it is.
                case 1: {
                    vz2 function = this.property;
                    return u64.A(function)
                            ? pv3.f(function, function.P(), function.Q(), function.T(), function.S(), false)
                            : function.k();
                }
                // Only supported when u64.B holds or the container is an ew2. Otherwise it hands a
                // StringBuilder naming the container, plus the function's name and k, to qe2.j,
                // then returns null unless that call ends the method.
                case 2: {
                    vz2 function = this.property;
                    boolean isConstructorLike = u64.B(function);
                    tv2 container = function.j;
                    if (!isConstructorLike && !(container instanceof ew2)) {
                        qe2.j(
                                new StringBuilder(
                                        "Only constructors and top-level functions are supported for"
                                                + " now: ")
                                        .append(container),
                                function.getName(),
                                function.k);
                    } else {
                        tt2 signature = function.R();
                        String descriptor = signature.n;
                        Executable executable;
                        // Takes the constructor path when u64.B holds and the container is not a
                        // jv2 whose C() is true; every other function looks up a method through
                        // container.O by name and descriptor.
                        if (u64.B(function)
                                && (!(container instanceof jv2)
                                        || !((jv2) container).C())) {
                            // When u64.z holds, nothing is looked up. An sg is returned over the
                            // container class and the parameter names in order, with each name
                            // checked non-null, tagged POSITIONAL_CALL.
                            if (u64.z(function)) {
                                Class containerClass = container.q();
                                Iterable parameters = function.c();
                                ArrayList names = new ArrayList(yh0.b0(parameters));
                                for (w64 parameter : (Iterable<w64>) parameters) {
                                    String name = parameter.getName();
                                    name.getClass();
                                    names.add(name);
                                }
                                return new sg(containerClass, names, qg.POSITIONAL_CALL);
                            }
                            container.getClass();
                            descriptor.getClass();
                            Class containerClass = container.q();
                            // Parameter types come from parsing the descriptor with qi5.m against
                            // the container class, and getDeclaredConstructor finds only a
                            // constructor whose types match exactly.
                            ArrayList parameterTypes =
                                    (ArrayList) qi5.m(q54.d(container.q()), descriptor, false).j;
                            // Stays null when no such constructor exists, which leads to the qe2.s
                            // branch below.
                            executable = null;
                            try {
                                Class[] types = (Class[]) parameterTypes.toArray(new Class[0]);
                                executable =
                                        containerClass.getDeclaredConstructor(
                                                Arrays.copyOf(types, types.length));
                            } catch (NoSuchMethodException unused) {
                            }
                        } else {
                            executable = container.O(signature.m, descriptor);
                        }
                        u90 callerImpl;
                        // A Constructor goes through N and a Method through O, both with false;
                        // any other result, including null, is reported to qe2.s and null is
                        // returned.
                        if (executable instanceof Constructor) {
                            callerImpl = function.N((Constructor) executable, false);
                        } else {
                            if (!(executable instanceof Method)) {
                                qe2.s("Could not compute caller for function: ", function);
                                return caller;
                            }
                            callerImpl = function.O((Method) executable, false);
                        }
                        // Kind 2 passes no extra parameters and false; the default kind passes its
                        // collected extras and true.
                        caller = vb2.h(callerImpl, function, Collections.emptyList(), false);
                    }
                    return caller;
                }
                // Performs the same support check and path choice as kind 2, but the descriptor is
                // adjusted first, and a missing executable simply yields null.
                default: {
                    vz2 function = this.property;
                    boolean isConstructorLike = u64.B(function);
                    tv2 container = function.j;
                    if (!isConstructorLike && !(container instanceof ew2)) {
                        qe2.j(
                                new StringBuilder(
                                        "Only constructors and top-level functions are supported for"
                                                + " now: ")
                                        .append(container),
                                function.getName(),
                                function.k);
                    } else {
                        tt2 signature = function.R();
                        ArrayList extraParameters = new ArrayList();
                        Executable executable;
                        if (u64.B(function)
                                && (!(container instanceof jv2)
                                        || !((jv2) container).C())) {
                            if (u64.z(function)) {
                                Class containerClass = container.q();
                                Iterable parameters = function.c();
                                ArrayList names = new ArrayList(yh0.b0(parameters));
                                for (w64 parameter : (Iterable<w64>) parameters) {
                                    String name = parameter.getName();
                                    name.getClass();
                                    names.add(name);
                                }
                                return new sg(containerClass, names, qg.CALL_BY_NAME);
                            }
                            // The pair from c01.v0 supplies a Set in k, added to extraParameters,
                            // and a String in j, which is the descriptor used for the search.
                            ak0 adjusted = c01.v0(function, function.R().n);
                            extraParameters.addAll((Set) adjusted.k);
                            String callDescriptor = (String) adjusted.j;
                            container.getClass();
                            callDescriptor.getClass();
                            Class containerClass = container.q();
                            // tv2.H moves the parsed types into parameterTypes, with flags true
                            // and false, before the exact constructor match.
                            ArrayList parameterTypes = new ArrayList();
                            tv2.H(
                                    parameterTypes,
                                    (ArrayList) qi5.m(q54.d(container.q()), callDescriptor, false).j,
                                    true,
                                    false);
                            executable = null;
                            try {
                                Class[] types = (Class[]) parameterTypes.toArray(new Class[0]);
                                executable =
                                        containerClass.getDeclaredConstructor(
                                                Arrays.copyOf(types, types.length));
                            } catch (NoSuchMethodException unused) {
                            }
                        } else {
                            ak0 adjusted = c01.v0(function, signature.n);
                            extraParameters.addAll((Set) adjusted.k);
                            String methodName = signature.m;
                            String callDescriptor = (String) adjusted.j;
                            Member member = function.p().b();
                            member.getClass();
                            // The method is looked up as a member when the Member from
                            // function.p().b() is not static.
                            boolean isMember = !Modifier.isStatic(member.getModifiers());
                            List parameters = function.k();
                            boolean hasExtensionReceiver = false;
                            // Scans the k() parameters for one whose w() is EXTENSION_RECEIVER and
                            // stops at the first; an empty list leaves the flag false.
                            if (parameters == null || !parameters.isEmpty()) {
                                for (Object parameter : parameters) {
                                    if (((w64) parameter).w() == fw2.EXTENSION_RECEIVER) {
                                        hasExtensionReceiver = true;
                                        break;
                                    }
                                }
                            }
                            executable =
                                    container.L(
                                            methodName, callDescriptor, isMember, hasExtensionReceiver);
                        }
                        u90 callerImpl;
                        // Constructors get N with true, while methods get O with function.p().c()
                        // in place of a fixed flag.
                        if (executable instanceof Constructor) {
                            callerImpl = function.N((Constructor) executable, true);
                        } else if (executable instanceof Method) {
                            callerImpl = function.O((Method) executable, function.p().c());
                        } else {
                            callerImpl = null;
                        }
                        // Only a found constructor or method produces a caller; otherwise null is
                        // returned.
                        if (callerImpl != null) {
                            caller = vb2.h(callerImpl, function, extraParameters, true);
                        }
                    }
                    return caller;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown and the declared return is
        // never reached.
        throw (T) thrown;
    }
}
