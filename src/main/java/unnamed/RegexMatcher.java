package unnamed;

import android.content.Intent;

import com.lorvanex.home.HomeActivity;

/** An action the home screen holds back while its splash shows: kind 1 opens the screen of the intent. */
public final class RegexMatcher implements Supplier3 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public RegexMatcher(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public final void launch() {
        ((HomeActivity) first).startActivity((Intent) second);
    }

    @Override
    public final Object invoke() {
        launch();
        return kotlin.Unit.INSTANCE;
    }
}
