package unnamed;

/** androidx.lifecycle.ViewModel under its obfuscated name, the base of the code's view models. */
public abstract class xl5 extends ViewModelBase {
}
