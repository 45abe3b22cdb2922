package unnamed;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;

import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;
import com.lorvanex.naghd.NaghdActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The cash screen's view-model streams, told apart by kind: 1 the topic names offered for "for"
 * (tagsFlowA), 3 the chosen person's balance (tagsFlowK), 5 the screen is ready (tagsFlowI), 6 the default currency (tagsFlowB),
 * 7 the person (tagsFlowD), 8 the pictures of the record opened for editing (tagsFlowC), 9 that record (tagsFlowE). The bodies of the other
 * kinds have not been recovered, so running one fails and names it.
 */
public final class NaghdObserver implements Function1<Object, Unit> {
    public final NaghdActivity activity;
    public final byte kind;

    public NaghdObserver(NaghdActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 1:
                if (value != null) {
                    ArrayAdapter<Object> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, (List<Object>) value);
                    ((CusAutoTextInput) activity.binding.edtForNaghd).getMyEditText().setAdapter(adapter);
                    ((CusAutoTextInput) activity.binding.edtForNaghd).getMyEditText().setThreshold(1);
                }
                break;
            case 3:
                activity.remainingAmount = (Double) value;
                activity.updateBalance();
                break;
            case 5:
                // The screen is ready: the intent's parameters give the new row its person, direction and topic, or the stored row to edit.
                android.os.Bundle extras = activity.getIntent().getExtras();
                if (extras != null && extras.getBundle("intent_parameters") != null) activity.getIntentParams().restoreState(extras.getBundle("intent_parameters"));
                NaghdIntentParams params = activity.getIntentParams();
                if (params.isDaryaft != null) ((RadioButton) (params.isDaryaft ? activity.binding.rbSelNewNaghd : activity.binding.rbBuyNewNaghd)).setChecked(true);
                if (params.topicName != null) ((CusAutoTextInput) activity.binding.edtForNaghd).getMyEditText().setText(params.topicName);
                if (params.personalId != null && params.personalId > 0) activity.getViewModel().loadPerson(params.personalId);
                if (params.idObj != null && params.idObj > 0) activity.getViewModel().loadNaghd(params.idObj);
                activity.getViewModel().forInvoice = Integer.valueOf(1).equals(params.mode);
                break;
            case 6:
                if (value instanceof ArzRecord) {
                    activity.currency = String.valueOf(((ArzRecord) value).name);
                } else if (value != null) {
                    activity.currency = String.valueOf(value);
                }
                activity.loadPersonDetails();
                break;
            case 7:
                if (value instanceof PersonalRecord) {
                    activity.onPersonSelected((PersonalRecord) value);
                }
                break;
            case 9:
                if (value instanceof CashItem) {
                    CashItem record = (CashItem) value;
                    activity.item = record;
                    ((RadioButton) activity.binding.rbSelNewNaghd).setChecked(record.isReceive);
                    ((RadioButton) activity.binding.rbBuyNewNaghd).setChecked(!record.isReceive);
                    // A code that no radio has (an old version's import can store 0) leaves the form's choice.
                    RadioButton via = ((View) activity.binding.rgViaNaghd).findViewWithTag(String.valueOf(record.via));
                    if (via != null) via.setChecked(true);
                    ((CusPoolEditText) activity.binding.edtAmountNaghd).getEditText1().setText(
                            record.amount - ((long) record.amount) > 0.0d ? String.valueOf(record.amount) : String.valueOf((long) record.amount));
                    ((CusAutoTextInput) activity.binding.edtForNaghd).getMyEditText().setText(record.title);
                    ((CusEditTextInput) activity.binding.edtDesNaghd).getEditText1().setText(record.description);
                    activity.binding.tvPersNaghd.setText(record.personName);
                    new ActionDispatcher(activity, (byte) 11).setSelectedValue(record.date, DateUtils.format(record.date));
                    activity.binding.tvDelNewNaghd.setVisibility(View.VISIBLE);
                    activity.loadPersonDetails();
                    activity.showTagFragment();
                }
                break;
            case 8:
                // The stored row's pictures (TagListRepository.loadNaghd): the form's picker lists them.
                activity.images = (List) value;
                activity.showImagePicker();
                break;
            default:
                throw new UnsupportedOperationException("NaghdObserver kind " + kind + " is not recovered");
        }
        return Unit.INSTANCE;
    }
}
