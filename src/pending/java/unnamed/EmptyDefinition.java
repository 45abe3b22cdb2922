/*
 * Declares a final DefinitionBase subclass that adds no members.
 */
package unnamed;

public final class EmptyDefinition extends DefinitionBase {}
