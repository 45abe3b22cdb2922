package unnamed;

/**
 * The type of the invoice PDF screen's {@code service} field. The screen declares the field but
 * neither it nor its injector sets or reads it, so the type has no members.
 */
public final class ActivityService {
}
