/*
 * Opens NaghdActivity for the search result whose id is stored as the clicked view's tag. It
 * reaches the hosting result activity through the adapter's listener, writes the id and mode 3
 * into that activity's pendingState, and passes the encoded parameters as the intent_parameters
 * extra. pendingState is changed in place, so the activity keeps the last clicked id and mode
 * after the click.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorvanex.naghd.C224d02sresultSrhNaghd;
import com.lorvanex.naghd.NaghdActivity;

public final class ResultClickListener implements View.OnClickListener {
    public final ReportAdapter adapter;

    public ResultClickListener(ReportAdapter reportAdapter) {
        this.adapter = reportAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Long l;
        Object tag = view.getTag();
        if (tag instanceof Long) {
            l = (Long) tag;
        } else {
            l = null;
        }
        // A tag that is missing or not a Long becomes id 0 rather than stopping the click.
        long longValue = l != null ? l.longValue() : 0;
        // The casts require the adapter's listener to be an ActionHandler2 whose delegate is the
        // result activity; anything else throws ClassCastException.
        C224d02sresultSrhNaghd resultActivity = (C224d02sresultSrhNaghd) ((ActionHandler2) this.adapter.listener).delegate;
        SearchResultBinding binding = resultActivity.binding;
        // binding and pendingState must be set before any click; otherwise throwUninitialized is
        // called and the click ends with an exception.
        if (binding == null) {
            RuntimeChecks.throwUninitialized("binding");
            throw null;
        }
        Context context = binding.root.getContext();
        Intent intent = new Intent(context, NaghdActivity.class);
        NaghdIntentParams naghdIntentParams = resultActivity.pendingState;
        if (naghdIntentParams == null) {
            RuntimeChecks.throwUninitialized("extIntentNaghd");
            throw null;
        }
        naghdIntentParams.idObj = longValue;
        NaghdIntentParams naghdIntentParams2 = resultActivity.pendingState;
        if (naghdIntentParams2 == null) {
            RuntimeChecks.throwUninitialized("extIntentNaghd");
            throw null;
        }
        // Mode is written after idObj on the same pendingState object, so the encode call below
        // sees both values.
        naghdIntentParams2.mode = 3;
        if (naghdIntentParams2 != null) {
            intent.putExtra("intent_parameters", naghdIntentParams2.encode());
            resultActivity.startActivity(intent);
            return;
        }
        RuntimeChecks.throwUninitialized("extIntentNaghd");
        throw null;
    }
}
