/*
 * A ke2 subclass that can be created with a message or without one.
 */
package unnamed;

public final class MessageException2 extends ke2 {
	public MessageException2(String message) {
		super(message);
	}

	public MessageException2() {
	}
}
