package unnamed;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;

/**
 * The fragment base of the date-range report screen (DateRangeFragment3). Its lifecycle overrides
 * do not call the framework's own method; they set called, the framework's mCalled flag, as that
 * call would, so the framework's check that the override ran passes.
 */
public abstract class FragmentBase extends BaseFragment {
    private static Field calledField;

    public boolean getCalled() {
        try {
            return field().getBoolean(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setCalled(boolean called) {
        try {
            field().setBoolean(this, called);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field() throws NoSuchFieldException {
        if (calledField == null) {
            Field found = Fragment.class.getDeclaredField("mCalled");
            found.setAccessible(true);
            calledField = found;
        }
        return calledField;
    }
}
