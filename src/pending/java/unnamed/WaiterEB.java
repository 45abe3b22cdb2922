/*
 * Holds one Waiter and shows it inside its toString text.
 */
package unnamed;

public final class WaiterEB {
	public final Waiter waiter;
	public WaiterEB(Waiter waiter) {
		this.waiter = waiter;
	}
	@Override
	public final String toString() {
		return "WaiterEB(" + this.waiter + ")";
	}
}
