/*
 * Mutable holder with one public xy5 field, settings, and no behaviour.
 */
package unnamed;

public final class PayloadHolder {
	public xy5 settings;
}
