package unnamed;

/**
 * Who opened the unit dialog (UnitAddDialogFragment.listener). Nothing in the app sets one or
 * calls it: the dialog's result reaches the form through the saved units, so it declares no member.
 */
public interface UnitAddListener {
}
