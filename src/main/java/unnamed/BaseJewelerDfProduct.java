package unnamed;

/**
 * The generated base of the product report screen (JewelerDfProduct): the component base that D69D6 has too, and the
 * injection of the file helper the screen shares its PDF with.
 */
public abstract class BaseJewelerDfProduct extends BaseComponentActivity {

    protected BaseJewelerDfProduct(byte kind) {
        super(kind);
        addOnContextAvailableListener(context -> inject());
    }

    /** Gives the screen the file helper it shares its PDF with. */
    private void inject() {
        if (injected) return;
        injected = true;
        ((com.lorvanex.product.JewelerDfProduct) this).repositoryFile =
                (FileHelper) ((ComponentBuilder) generatedComponent()).store.fileHelper.get();
    }
}
