/*
 * Creates one ServiceImpl when the class initializes and keeps it in a single shared holder whose
 * service field can still be reassigned.
 */
package unnamed;

public final class ServiceHolder {
    public static final ServiceHolder instance;

    public ServiceImpl service;

    static {
        ServiceHolder holder = new ServiceHolder();
        holder.service = new ServiceImpl();
        instance = holder;
    }
}
