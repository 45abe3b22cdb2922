package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The generated base of the product report screen (JewelerDfProduct): its component, built once its context is there, and the Hilt
 * ViewModel factory.
 */
public abstract class BaseJewelerDfProduct extends BaseActivity implements GeneratedComponentManager<Object> {
    public boolean injected;
    private final ActivityComponentManager componentManager = new ActivityComponentManager(this);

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

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public ContextHolder b() {
        return ResultUtils.wrapFactory(this, super.b());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        componentManager.release();
    }
}
