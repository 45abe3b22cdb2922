/*
 * Subclass of xl5 that adds no state or behaviour of its own.
 */
package unnamed

class EmptyViewModel : xl5() {

}
