package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.lorvanex.R;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;

/**
 * View binding shared by the transfer form (xtranc), the inbox proforma row, the person chart card
 * and the outgoing proforma list (merged by the shrinker). The first three fill the fields one by
 * one after new DebtSmsPreviewBinding(0); the list is bound with bind.
 */
public final class DebtSmsPreviewBinding implements ViewBinding {
    public View root;
    public Button backButton, saveNewButton;
    public CusPoolEditText amountInput;
    public CusEditTextInput descriptionInput;
    public FrameLayout imageFrame, tagFrame;
    public ImageView saveImage;
    public TextView dateView, receiverView, payerView;
    public TextView amount, count, currency, customer, date, sender, title;
    public ImageButton more;
    public MaterialButton preview, restore;
    public Object actionButton, leftImage, rightImage, chart, debitText, creditText, balanceText, tooltipText, yearText;
    public TextView statusText;
    public View retryButton;
    public Object searchInput, allButton, selectedButton, countText, selectAllButton, selectedCountText, totalText, submitButton, emptyState;
    public Object proformaList;
    /** The chart card's tooltip text, under its chart listener's name. */
    public Object getTvValue() { return tooltipText; }
    /** The picked person's label (the transfer screen's payer) as TempNaghdStore.bindTextAndTag sets it. */
    public TextView getLabelView() { return payerView; }

    /** An empty binding; its screen fills the fields. */
    public DebtSmsPreviewBinding(int unused) {}

    /** The outgoing proforma list (layout outgoing). */
    public static DebtSmsPreviewBinding bind(View root) {
        DebtSmsPreviewBinding binding = new DebtSmsPreviewBinding(0);
        binding.root = root;
        binding.searchInput = BindingViews.require(root, R.id.search_input);
        binding.allButton = BindingViews.require(root, R.id.all_button);
        binding.selectedButton = BindingViews.require(root, R.id.selected_button);
        binding.countText = BindingViews.require(root, R.id.count_text);
        binding.selectAllButton = BindingViews.require(root, R.id.select_all_button);
        binding.selectedCountText = BindingViews.require(root, R.id.selected_count_text);
        binding.totalText = BindingViews.require(root, R.id.total_text);
        binding.submitButton = BindingViews.require(root, R.id.submit_button);
        binding.emptyState = NamedValueList.bind(BindingViews.require(root, R.id.empty_state));
        binding.proformaList = BindingViews.require(root, R.id.proforma_list);
        return binding;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
