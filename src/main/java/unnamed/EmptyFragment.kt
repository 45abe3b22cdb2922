/*
 * Adds nothing to xl5: the class has no members of its own.
 */
package unnamed

class EmptyFragment : xl5()
