package unnamed;

public class ScopeFactory {
}
