/*
 * Shared single ValueProvider; the class adds nothing beyond this instance.
 */
package unnamed;

public final class ConstantProvider implements ValueProvider {
	public static final ConstantProvider instance = new ConstantProvider();
}
