package unnamed;

public class ModuleContext {
}
