/*
 * Shows a list of records as tappable cards and turns a tap into a background job on the hosting
 * activity's view model. onCreateViewHolder inflates the row layout and caches the card and its
 * six text views in the holder. onBindViewHolder fills those views from the record at that
 * position and stores the record's id as a Long tag on the card. onClick reads that tag back and
 * launches one of two coroutines on the IO dispatcher, chosen by whether the host activity has
 * hasPersonal set. The adapter itself is the click listener for every card.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModel;

import com.lorvanex.R;
import com.lorvanex.chek.SelectChekFromListActivity;

import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class CardListAdapter extends BaseRecyclerAdapter implements View.OnClickListener {
   /**
    * Indexed by position in onBindViewHolder and sized by getItemCount; the constructor keeps the
    * caller's list as given rather than copying it.
    */
   public final List<CheckRecord> items;
   /**
    * onClick casts host.target to SelectChekFromListActivity, so any other target makes a tap
    * throw ClassCastException.
    */
   public final ActionDispatcher host;
   /**
    * The same text is written into the second amount view of every row.
    */
   public final String label;

   public CardListAdapter(List items, ActionDispatcher host, String label) {
      super();
      this.items = items;
      this.host = host;
      this.label = label;
   }

   @Override
   public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View itemView = StringUtils2.inflate(parent, R.layout.res_list_chek_for_new_fact, parent, false);
      // requireNonNull makes a null inflation fail here instead of at the first findViewById
      // below.
      CardViewHolder holder = new CardViewHolder(Objects.requireNonNull(itemView));

      View cardView = itemView.findViewById(R.id.card_select_chek);
      holder.card = (CardView) cardView;

      View amountView = itemView.findViewById(R.id.tv_amount_rsult_chek3);
      holder.amountView = (TextView) amountView;

      View personView = itemView.findViewById(R.id.tv_pers_rsult_chek2);
      holder.personView = (TextView) personView;

      View dateView = itemView.findViewById(R.id.tv_date_rsult_chek2);
      holder.dateView = (TextView) dateView;

      View bankView = itemView.findViewById(R.id.tv_bank_rsult_chek2);
      holder.bankView = (TextView) bankView;

      View statusView = itemView.findViewById(R.id.tv_status_rsult_chek2);
      holder.statusView = (TextView) statusView;

      View amount2View = itemView.findViewById(R.id.tv_amount_rsult_chek2);
      holder.amount2View = (TextView) amount2View;

      return holder;
   }

   @Override
   public void onBindViewHolder(BaseViewHolder vh, int position) {
      CardViewHolder holder = (CardViewHolder) vh;
      CheckRecord item = items.get(position);

      TextView amountView = holder.amountView;
      double amount = item.amount;
      String formattedAmount;
      // Both branches use US symbols, so grouping does not follow the device locale.
      // Math.abs drops the sign, so -1500 and 1500 show the same.
      if (amount - (long) amount > 0.0) {
         // The fraction test picks the pattern: 1234.5 - 1234 leaves 0.5, so "#,###.##" prints
         // "1,234.5", while 1234.0 leaves 0 and prints "1,234". For a negative amount the
         // difference is negative, so -1234.5 takes the integer pattern.
         formattedAmount = StringUtils2.format("#,###.##", new DecimalFormatSymbols(Locale.US), Math.abs(amount));
      } else {
         formattedAmount = StringUtils2.format("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(amount));
      }
      amountView.setText(formattedAmount);

      long dateMillis = item.dateSarResid;
      final String dateString;
      // A zero timestamp means no date, so the row shows empty text rather than a formatted epoch
      // date.
      if (dateMillis == 0L) {
         dateString = "";
      } else {
         DateFormatter formatter = new DateFormatter();
         Calendar date = Calendar.getInstance();
         date.setTimeInMillis(dateMillis);
         // Calendar.get(1) is YEAR and get(2) is the zero-based MONTH, so the +1 turns January
         // from 0 into 1.
         dateString = StringUtils2.formatDate(date, 5, formatter, date.get(1), date.get(2) + 1);
      }

      holder.dateView.setText(dateString);
      holder.statusView.setText(item.statusText);
      holder.personView.setText(item.namePersonal);
      holder.bankView.setText(item.nameBank);
      holder.amount2View.setText(label);
      // The boxed Long tag is how onClick learns which record was tapped, since one listener
      // serves every card.
      holder.card.setTag(Long.valueOf(item.idChek));
      holder.card.setOnClickListener(this);
   }

   @Override
   public int getItemCount() {
      return items.size();
   }

   @Override
   public void onClick(View v) {
      Object tag = v.getTag();
      Long l = null;
      if (tag instanceof Long) {
         l = (Long) tag;
      }
      Long id = l;
      // A missing tag or one that is not a Long yields id 0, which is still passed on to the
      // coroutine.
      long longValue = id != null ? id.longValue() : 0L;

      SelectChekFromListActivity activity = (SelectChekFromListActivity) host.target;
      SelectChekFromListActivity this$0 = activity;
      // With hasPersonal set, the job gets the activity's personalId, the tapped id and the
      // current time. Otherwise it gets only the tapped id.
      if (((SelectChekFromListActivity) this$0).hasPersonal) {
         ViewModel access$getViewModel = this$0.getViewModel();
         ViewModel this_$iv = access$getViewModel;
         long personId = ((SelectChekFromListActivity) this$0).personalId;
         var now = System.currentTimeMillis();

         CoroutineScope VI = ViewModelKt.getViewModelScope(this_$iv);

         Main main = (Main) Dispatchers.Main;

         Coroutines.launch(VI, IoDispatcher.INSTANCE, null, new SpendCheckCoroutine(this_$iv, personId, longValue, now, null), 2);
      } else {
         ViewModel access$getViewModel2 = this$0.getViewModel();
         ViewModel this_$iv2 = access$getViewModel2;
         CoroutineScope VI2 = ViewModelKt.getViewModelScope(this_$iv2);
         Main main = (Main) Dispatchers.Main;

         Coroutines.launch(VI2, IoDispatcher.INSTANCE, null, new ResultFetchContinuation(this_$iv2, longValue, (byte) 7), 2);
      }

   }

}
