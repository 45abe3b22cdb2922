package unnamed;

/** The proforma screen's saved state, as a save hands it to the screen's holder (no members read). */
public final class PishFactorState {
}
