package unnamed;

import com.lorvanex.naghd.NaghdActivity;

public final class KindedProvider implements s72, kotlin.jvm.functions.Function0<Object> {
    public final byte kind;
    public final NaghdActivity source;

    public KindedProvider(NaghdActivity naghdActivity, byte kind) {
        this.kind = kind;
        this.source = naghdActivity;
    }

    /**
     * Kind 0 returns naghdActivity.b(), 1 the view-model store, and any other value the default creation extras. Each call
     * delegates again.
     */
    @Override
    public final Object e() {
        byte b = this.kind;
        NaghdActivity naghdActivity = this.source;
        switch (b) {
            case 0:
                return naghdActivity.b();
            case 1:
                return naghdActivity.getViewModelStore();
            default:
                return naghdActivity.getDefaultViewModelCreationExtras();
        }
    }

    /** The same value as e(), for the view-model holder that calls its producers as functions. */
    @Override
    public final Object invoke() {
        return e();
    }
}
