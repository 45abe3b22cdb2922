/*
 * Declares one getter that supplies an mw2 value.
 */
package unnamed;

public interface LayoutProvider {

    mw2 getProperty();

}
