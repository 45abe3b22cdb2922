package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The generated base of the product PDF screen (KalaPdfActivity): its component, built once its context is there, and the Hilt
 * ViewModel factory.
 */
public abstract class InjectedActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public boolean injected;
    private final ActivityComponentManager componentManager = new ActivityComponentManager(this);

    protected InjectedActivity(byte kind) {
        super(kind);
        addOnContextAvailableListener(new MemberInjector(this, (byte) 21));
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
