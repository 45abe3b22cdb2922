package unnamed;

import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.functions.Counta;
import org.apache.poi.ss.formula.functions.Countblank;

/*
 * Dispatcher's member of the spreadsheet-count role (a merged copy of POI's COUNTA and COUNTBLANK
 * match predicates): nothing in the app builds a Dispatcher for that role, and the predicates it
 * names are package-private internals of POI. Moved here from Dispatcher with its kind field (not
 * final here, as this file has no constructor to set it); this file stays out of the build
 * (README).
 */
public final class DispatcherLibraryRoles {
    public byte kind;

    // POI keeps this predicate's interface (CountUtils.I_MatchPredicate) package-private, so it is not implemented here.
    public final boolean matches(ValueEval valueEval) {
        // Kind 0 uses the Counta test; every other kind uses the Countblank test.
        switch (this.kind) {
            case 0:
                return Counta.a(valueEval);
            default:
                return Countblank.a(valueEval);
        }
    }
}
