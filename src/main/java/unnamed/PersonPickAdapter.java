/*
 * Lists the persons that the picker passes in, one res_pers_sele_actv row each. The adapter keeps
 * the given list itself, so the count and the rows follow whatever that list holds when
 * RecyclerView asks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.R;

import java.util.List;

/** The person picker's rows (res_pers_sele_actv): a tap hands the person to the picker's listener and closes the picker. */
public final class PersonPickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<?> persons;
    private final PersonListFragment picker;

    public PersonPickAdapter(List<?> persons, PersonListFragment picker) {
        this.persons = persons;
        this.picker = picker;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.res_pers_sele_actv, parent, false);
        // The row's option and account icons are hidden, because in the picker a row can only be
        // selected.
        row.findViewById(R.id.img_option_res).setVisibility(View.GONE);
        row.findViewById(R.id.img_show_hesab).setVisibility(View.GONE);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The list must hold PersonalRecord items; any other element fails this cast when its row
        // is bound.
        PersonalRecord person = (PersonalRecord) persons.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_pers_sel_ac)).setText(person.name);
        ((TextView) holder.itemView.findViewById(R.id.tv_pers_address)).setText(person.getAddress());
        // The listener may be null; the picker is dismissed either way, so every tap closes it.
        holder.itemView.setOnClickListener(v -> {
            if (picker.personAdapter != null) picker.personAdapter.onPersonPicked(person);
            picker.dismiss();
        });
    }

    @Override
    public int getItemCount() {
        return persons.size();
    }
}
