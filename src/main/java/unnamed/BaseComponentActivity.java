package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The generated base of the debtors' SMS screen (D69D6): its component, built once its context is there, and the Hilt
 * ViewModel factory.
 */
public abstract class BaseComponentActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public boolean injected;
    private final ActivityComponentManager componentManager = new ActivityComponentManager(this);

    protected BaseComponentActivity(byte kind) {
        super(kind);
        addOnContextAvailableListener(context -> generatedComponent());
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
