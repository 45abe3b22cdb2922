package unnamed;

import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.personal.D36SR;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observers of the persons' view model. For the person list screen: 0 loading, 1 the persons,
 * 2 the sort order (ascending, 0 by date added or 1 by name), 3 an error. For the person picker
 * dialog: 0 the persons, 1 a person added, 2 edited, 3 deleted.
 */
public final class PersonListObserver implements Function1<Object, Unit> {
    public final Object owner;
    public final byte kind;

    public PersonListObserver(D36SR activity, byte kind) {
        this.owner = activity;
        this.kind = kind;
    }

    public PersonListObserver(PersonListFragment fragment, byte kind) {
        this.owner = fragment;
        this.kind = kind;
    }

    /** Stores the order and lists the persons again, now, with the new order shown. */
    public static void setAscending(D36SR activity, boolean ascending) {
        activity.getViewModel().getSettingsRepository().getPrefs().putBoolean("isOrderPersonalAscNotDesc", ascending);
        String query = String.valueOf(((CusEditTextInput) activity.binding.edtSearch).getEditText1().getText()).trim();
        D36SR.searchPersons(activity, query, true, 4);
    }

    /** A sort the user picked (not one the screen set) is stored and the persons listed again. */
    public static void setSortByName(D36SR activity, boolean byName) {
        if (!activity.filterActive) return;
        activity.getViewModel().getSettingsRepository().getPrefs().putBoolean("isOrderPersonaByDateAddNotByName", !byName);
        String query = String.valueOf(((CusEditTextInput) activity.binding.edtSearch).getEditText1().getText()).trim();
        D36SR.searchPersons(activity, query, true, 4);
    }

    @Override
    public Unit invoke(Object value) {
        if (owner instanceof D36SR) list((D36SR) owner, value);
        else picker((PersonListFragment) owner, value);
        return Unit.INSTANCE;
    }

    private void list(D36SR activity, Object value) {
        switch (kind) {
            case 0:
                activity.updateLoadingVisibility();
                return;
            case 1: {
                RecyclerView recycler = (RecyclerView) activity.binding.recyclerPerson;
                if (recycler.getLayoutManager() == null) recycler.setLayoutManager(new LinearLayoutManager(activity));
                // The rows' listeners find the screen as the target of their host.
                recycler.setAdapter(new MultiTypeAdapter2((List) value, new DispatchHolder(activity, (byte) 30)));
                if (activity.savedLayoutState != null) recycler.getLayoutManager().onRestoreInstanceState(activity.savedLayoutState);
                return;
            }
            case 2: {
                if (value == null) return;
                Pair order = (Pair) value;
                boolean ascending = (Boolean) order.getFirst();
                activity.binding.imgAscending.setVisibility(ascending ? View.VISIBLE : View.GONE);
                activity.binding.imgDescending.setVisibility(ascending ? View.GONE : View.VISIBLE);
                Spinner spinner = activity.binding.spinnerSort;
                activity.filterActive = false;
                spinner.setSelection((Integer) order.getSecond());
                return;
            }
            default:
                if (value != null) Toast.makeText(activity, value.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    private void picker(PersonListFragment fragment, Object value) {
        if (kind == 0) {
            fragment.showPersons((List) value);
            return;
        }
        if (kind == 1 && value instanceof ChekHolder && ((ChekHolder) value).status < 0) {
            Toast.makeText(fragment.requireContext(), ((ChekHolder) value).message, Toast.LENGTH_SHORT).show();
            return;
        }
        fragment.getViewModel().loadPersons("", 0L);
    }
}
