/*
 * Responds to a menu item chosen for one TopicRecord inside TopicPickerDialogFragment by building
 * and showing a dialog for that record. Kind 0 shows a dialog holding a single-line text field
 * prefilled with the record's title. Any other kind shows a message built from the title. Both
 * paths first clear the view model's request error, register the dialog with the fragment, attach
 * a TopicDialogDismissListener, and hook the positive button to a listener that receives the
 * record.
 */
package unnamed;

import android.view.MenuItem;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvanex.R;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public final byte kind;
    public final TopicPickerDialogFragment fragment;
    public final TopicRecord note;

    public MenuItemClickHandler(TopicPickerDialogFragment topicPickerDialogFragment, TopicRecord topicRecord, byte b) {
        this.kind = b;
        this.fragment = topicPickerDialogFragment;
        this.note = topicRecord;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            case 0: {
                // getClass() is used only to fail with NullPointerException on a null menu item.
                menuItem.getClass();
                TopicPickerDialogFragment topicPickerDialogFragment = this.fragment;
                TopicListViewModel filterState = topicPickerDialogFragment.getTopicViewModel();
                filterState.clearRequestError();
                TextInputEditText textInputEditText = new TextInputEditText(topicPickerDialogFragment.requireContext());
                textInputEditText.setSingleLine(true);
                textInputEditText.setText(this.note.getTitle());
                // The whole title is selected, so typed text replaces it instead of being added to
                // it.
                textInputEditText.selectAll();
                TextInputLayout textInputLayout = new TextInputLayout(topicPickerDialogFragment.requireContext());
                textInputLayout.setHint("\u0646\u0627\u0645 \u0645\u0648\u0636\u0648\u0639");
                // 1 is View.LAYOUT_DIRECTION_RTL, so the field is laid out right to left.
                textInputLayout.setLayoutDirection(1);
                // Padding is 20dp on each side, 8dp on top and none at the bottom, each converted
                // with dpToPx.
                textInputLayout.setPadding(topicPickerDialogFragment.dpToPx(20), topicPickerDialogFragment.dpToPx(8), topicPickerDialogFragment.dpToPx(20), 0);
                textInputLayout.addView(textInputEditText);
                topicPickerDialogFragment.setTextInputLayout(textInputLayout);
                AlertSnackbar alertSnackbar = new AlertSnackbar(topicPickerDialogFragment.requireContext(), R.style.AppLockDialogTheme);
                DialogParams dialogParams = (DialogParams) alertSnackbar.params;
                dialogParams.title = "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0645\u0648\u0636\u0648\u0639";
                dialogParams.view = textInputLayout;
                alertSnackbar.setNegativeButton("\u0627\u0646\u0635\u0631\u0627\u0641");
                // The positive button gets a null listener here; its click listener is set only
                // after show(), through the controller.
                alertSnackbar.setPositiveButton("\u0630\u062e\u06cc\u0631\u0647", null);
                AlertDialogWrapper alertDialog = alertSnackbar.create();
                alertDialog.setOnDismissListener(new TopicDialogDismissListener(topicPickerDialogFragment, (byte) 0));
                alertDialog.show();
                // TopicRenameClickListener receives the edit text itself rather than its current
                // text.
                alertDialog.controller.positiveButton.setOnClickListener(new TopicRenameClickListener(topicPickerDialogFragment, this.note, textInputEditText));
                // The fragment keeps the wrapper's inner dialog field, not the wrapper.
                topicPickerDialogFragment.setAlertDialog(alertDialog.dialog);
                // Returning true marks the menu click as handled.
                return true;
            }
            default: {
                menuItem.getClass();
                TopicPickerDialogFragment topicPickerDialogFragment2 = this.fragment;
                TopicListViewModel filterState2 = topicPickerDialogFragment2.getTopicViewModel();
                filterState2.clearRequestError();
                AlertSnackbar alertSnackbar2 = new AlertSnackbar(topicPickerDialogFragment2.requireContext(), R.style.AppLockDialogTheme);
                DialogParams dialogParams2 = (DialogParams) alertSnackbar2.params;
                dialogParams2.title = "\u062d\u0630\u0641 \u0645\u0648\u0636\u0648\u0639";
                // The message is the record's title joined between two fixed strings by
                // StringConcat.of.
                dialogParams2.message = StringConcat.of("\u00ab", this.note.getTitle(), "\u00bb \u062d\u0630\u0641 \u0634\u0648\u062f\u061f");
                alertSnackbar2.setNegativeButton("\u0627\u0646\u0635\u0631\u0627\u0641");
                alertSnackbar2.setPositiveButton("\u062d\u0630\u0641", null);
                AlertDialogWrapper alertDialog2 = alertSnackbar2.create();
                // Uses dismiss listener kind 1, where the text-field branch uses kind 0.
                alertDialog2.setOnDismissListener(new TopicDialogDismissListener(topicPickerDialogFragment2, (byte) 1));
                alertDialog2.show();
                // Unlike the other branch, this listener gets only the fragment and the record,
                // with no input field.
                alertDialog2.controller.positiveButton.setOnClickListener(new TopicDeleteClickListener(topicPickerDialogFragment2, this.note));
                topicPickerDialogFragment2.setAlertDialog(alertDialog2.dialog);
                return true;
            }
        }
    }
}
