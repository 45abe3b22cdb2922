/*
 * Wraps MatchResultImpl.next as a one-argument function reference so it can be passed where an
 * ActionHandler is expected; NEXT is the shared instance, and invoke casts its argument and
 * returns the next match.
 */
package unnamed;

public final class MatchNextFunction extends FunctionRefBase implements ActionHandler {
    public static final MatchNextFunction NEXT = new MatchNextFunction(1, MatchResultImpl.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    @Override
    public final Object invoke(Object obj) {
        MatchResultImpl p0 = (MatchResultImpl) obj;
        return p0.next();
    }

    public MatchNextFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
