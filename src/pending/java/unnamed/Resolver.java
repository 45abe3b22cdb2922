/*
 * Single-method contract that maps a DialogChoiceBinding job to a ResolvedModel.
 */
package unnamed;

public interface Resolver {
    ResolvedModel resolve(DialogChoiceBinding job);
}
