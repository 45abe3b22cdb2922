/*
 * Declares an empty subclass that adds no members to its base.
 */
package unnamed

class LockStubCoroutine : xl5()
