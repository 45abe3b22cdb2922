package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Kind 21: the state a holder's map gives a name, looked up from the most specific name outward. */
public final class HolderFunction implements Function1<Object, Object> {
    public final MultiHolder holder;
    public final byte kind;

    public HolderFunction(MultiHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object name) {
        Map states = (Map) holder.primary;
        String key = String.valueOf(name);
        while (true) {
            Object value = states.get(key);
            if (value != null || key.isEmpty()) {
                return value;
            }
            int dot = key.lastIndexOf('.');
            key = dot < 0 ? "" : key.substring(0, dot);
        }
    }
}
