/*
 * A pj1 subclass that passes both constructor argument sets straight to the superclass and adds
 * nothing else.
 */
package unnamed;

public final class PrefixCursor extends pj1 {

	public PrefixCursor(int seed, int hashSize, short attemptNumber) {
		super(seed, hashSize, attemptNumber);
	}

	public PrefixCursor(gj1 orig, boolean switching, int seed) {
		super(orig, switching, seed);
	}
}
