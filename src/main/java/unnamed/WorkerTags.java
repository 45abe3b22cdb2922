/*
 * Holds one logging tag, computed once by Logger2.tag when the class initializes.
 */
package unnamed;

public abstract class WorkerTags {
    public static final String TAG = Logger2.tag("WorkerFactory");
}
