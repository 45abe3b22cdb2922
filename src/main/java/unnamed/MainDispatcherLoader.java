/*
 * Builds, once during class initialization, a main-thread dispatcher backed by a Handler on the
 * Android main looper. It wraps a one-element DispatcherFactory list in sequence types, takes the
 * first element and drains the rest. If no element comes out, or there is no main looper, it logs
 * an error and leaves the field null. The second static field copies the first, so both hold the
 * same value.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
    public static final CoroutineContext3 mainDispatcher;

    static {
        int props = SystemProps.value;
        try {
            System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
        }
        Iterator source;
        try {
            // Any failure while building the factory iterator is rethrown as
            // ServiceConfigurationError, with the original exception kept as the cause.
            source = Arrays.asList(new DispatcherFactory[]{new DispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        IteratorSequence sequence = new IteratorSequence(source, (byte) 3);
        // The sequence is turned into a list before the first element is picked.
        Iterator it = SequenceUtils.toList(new OnceSequence(sequence)).iterator();
        Object next = null;
        if (it.hasNext()) {
            next = it.next();
            // Only the first factory is used; the rest are consumed.
            if (it.hasNext()) {
                do {
                    it.next();
                } while (it.hasNext());
            }
        }
        CoroutineContext3 dispatcher = null;
        if (next != null) {
            Looper mainLooper = Looper.getMainLooper();
            // Without a main looper, no Handler can be made, so the dispatcher stays null and only
            // an error is logged.
            if (mainLooper != null) {
                dispatcher = new CoroutineContext3(LooperHandlers.asHandler(mainLooper), false);
            } else {
                ErrorLog.error("The main looper is not available");
            }
        } else {
            ErrorLog.error("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        mainDispatcher = dispatcher;
    }

    /**
     * Static initializers run in textual order, so this copies the value the block above assigned,
     * which may be null.
     */
    public static final CoroutineContext3 dispatcher = mainDispatcher;
}
