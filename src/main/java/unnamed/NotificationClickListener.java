package unnamed;


import android.view.View;

import com.lorvanex.uncat.ShowNotifActivity;

/** A notification's unread marker (PreviewAdapter mode 2): marks the message read. */
public final class NotificationClickListener implements View.OnClickListener {
    public final PreviewAdapter adapter;

    public NotificationClickListener(PreviewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The tapped message is stored read (ResumeFetchPersonTask kind 2), then the list is read again
        // and shows it read. The adapter's extra is the screen's ActionDispatcher (kind 21).
        ProviderPair model = (ProviderPair) ((ShowNotifActivity) ((ActionDispatcher) this.adapter.extra).target).viewModel.getValue();
        Coroutines.launch(ViewModelScopeKt.getViewModelScope(model), IoDispatcher.io, null, new ResumeFetchPersonTask(model, RowScreens.tagId(view), null, (byte) 2), 2);
    }
}
