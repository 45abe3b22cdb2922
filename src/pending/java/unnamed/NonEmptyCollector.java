/*
 * ScopedCollector that passes its arguments to the parent and always reports itself as not empty.
 */
package unnamed;

public final class NonEmptyCollector extends ScopedCollector {
  public NonEmptyCollector(ScopeFactory scopeFactory, ScopeContext scopeContext) {
    super(scopeFactory, scopeContext);
  }

  @Override
  public final boolean isEmpty() {
    return false;
  }
}
