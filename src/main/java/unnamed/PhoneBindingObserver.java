/*
 * Links a ChekEditorActivity to two callbacks. A loaded phone message puts its text into the
 * editor's number input. A refresh launches a ChekRepoContinuation for the current chek id on the
 * view model's scope, using the IO dispatcher. Both callbacks read the activity's binding, view
 * model or chekData, so the activity must be set up before either one fires.
 */
package unnamed;

import com.lorvanex.chek.ChekEditorActivity;

public final class PhoneBindingObserver implements Refreshable, PhoneLoadedListener {
    public final ChekEditorActivity fragment;

    public PhoneBindingObserver(ChekEditorActivity chekEditPageContent) {
        this.fragment = chekEditPageContent;
    }

    @Override
    public final void onPhoneLoaded(PhoneMessage phoneMessage) {
        String phoneNumber = phoneMessage.content.text;
        // A message without text leaves the input unchanged; a null binding raises an
        // uninitialized-property error.
        if (phoneNumber != null) {
            ChekEditorBinding binding = this.fragment.binding;
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            binding.numberInput.getEditText1().setText(phoneNumber);
        }
    }

    @Override
    public final void refresh() {
        int r = ChekEditorActivity.DEFAULT_CODE;
        ChekEditorActivity chekEditPageContent = this.fragment;
        PrintJobViewModel viewModel = chekEditPageContent.getViewModel();
        long rId = chekEditPageContent.chekData.idChek;
        DispatcherBase dispatcher = DispatcherProvider.DEFAULT;
        Coroutines.launch(ViewModelScopeKt.getViewModelScope(viewModel), IoDispatcher.INSTANCE, null, new ChekRepoContinuation(viewModel, rId, null, (byte) 0), 2);
    }
}
