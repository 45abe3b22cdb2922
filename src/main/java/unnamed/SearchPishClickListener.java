/*
 * Opens the AcSrchResltPish screen for the fragment's selected person. The click copies personalId
 * into the fragment's SearchParams. It then starts the activity from the binding root's context,
 * with those parameters bundled under "intent_parameters".
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvanex.pishf.AcSrchResltPish;

public final class SearchPishClickListener implements View.OnClickListener {
    public final AccountListFragment fragment;

    public SearchPishClickListener(final AccountListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        final AccountListFragment frag = this.fragment;
        long personalId = frag.personalId;
        // Zero or negative ids mean no person is selected, so the click is ignored.
        if (personalId <= 0) {
            return;
        }
        SearchParams searchParams = frag.fm;
        if (searchParams == null) {
            // fm and binding are late-initialized; reading either before setup throws here, and
            // the following throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("extIntentSrchPishFact");
            throw null;
        }
        searchParams.personalId = personalId;
        com.lorvanex.databinding.FrgRizHesaPersBinding dataHelper = frag.binding;
        if (dataHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Context context = ((ConstraintLayout) dataHelper.root).getContext();
        Intent intent = new Intent(context, AcSrchResltPish.class);
        SearchParams parameters = frag.fm;
        if (parameters == null) {
            Intrinsics.throwUninitializedPropertyAccessException("extIntentSrchPishFact");
            throw null;
        }
        intent.putExtra("intent_parameters", parameters.toBundle());
        frag.startActivity(intent);
    }
}
