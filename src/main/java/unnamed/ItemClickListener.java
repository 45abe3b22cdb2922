/*
 * Routes taps from two kinds of views. In the report-row role (built with a ReportAdapter),
 * onClick reads a Bundle tag holding the row's id and type, finds the LastListFragment behind the
 * adapter's listener, fills that fragment's parameter holder for the row type, and starts the
 * matching screen with the holder's bundle under "intent_parameters". In the suggestion role
 * (built with a RizFactActivity), onItemClick passes the picked name to the line screen's view
 * model. Each handler needs the field set by its own constructor: onClick dereferences owner, and
 * onItemClick dereferences lineScreen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvanex.chek.ChekEditorActivity;
import com.lorvanex.databinding.FrgListLastBinding;
import com.lorvanex.factor.AcFactRTUN;
import com.lorvanex.factor.FactorActivity;
import com.lorvanex.ghest.FullShowGhestDetailsActivity;
import com.lorvanex.naghd.NaghdActivity;

public final class ItemClickListener implements View.OnClickListener, android.widget.AdapterView.OnItemClickListener {

    /**
     * Set only by the report-row constructor; it is null in the suggestion role, so onClick must
     * not be wired to a listener built that way.
     */
    public final ReportAdapter owner;

    public ItemClickListener(ReportAdapter recyclerViewAdapterChHis) {
        this.owner = recyclerViewAdapterChHis;
    }

    /** The invoice line screen, in the product-name suggestion role; null in the report-row role. */
    public com.lorvanex.factor.RizFactActivity lineScreen;

    /** The invoice line screen's product-name suggestions (kind 0): a picked name loads that product. */
    public ItemClickListener(com.lorvanex.factor.RizFactActivity activity, byte kind) {
        // The kind argument is neither stored nor checked; only the activity matters.
        this.owner = null;
        this.lineScreen = activity;
    }

    /** A picked product name: the product's price and discount go to the line being written, for the invoice's type (FactorViewModel2.loadPickedProduct). */
    @Override
    public final void onItemClick(android.widget.AdapterView parent, View view, int position, long id) {
        Object picked = parent.getItemAtPosition(position);
        // A null item is ignored; otherwise its toString() is the product name that gets looked
        // up.
        if (picked != null) lineScreen.getViewModel().loadPickedProduct(picked.toString(), lineScreen.factorType);
    }

    @Override
    public final void onClick(View v) {
        Object tagYou = v.getTag();
        // The tag must be a non-null Bundle placed on the row view by the adapter; getClass() on a
        // missing tag throws a NullPointerException before the cast is reached.
        tagYou.getClass();
        Bundle bundleData = (Bundle) tagYou;
        // The adapter's listener must be a SalesDataBridge whose target is a LastListFragment, or
        // this cast throws. The fragment's holder fields are shared across clicks, so any value a
        // branch doesn't overwrite carries over from earlier clicks.
        final LastListFragment frag =
                (LastListFragment) ((SalesDataBridge) this.owner.listener).target;
        long idObj = bundleData.getLong("id_obj");
        // Missing keys read as 0, and type 0 matches no branch, so such a click does nothing; the
        // same holds for any type other than 2, 11, 4, 6 and 3.
        int intType = bundleData.getInt("type_obj_");
        Intent intentYou;
        if (intType == 2) {
            FrgListLastBinding binding = frag.binding;
            // The fragment's view binding must exist, meaning the fragment's view must already be
            // created when a row is tapped.
            if (binding == null) {
                RuntimeChecks.throwUninitialized("binding");
                throw null;
            }
            Context context = ((ConstraintLayout) binding.root).getContext();
            intentYou = new Intent(context, FactorActivity.class);
            FactorPresenter fip = frag.stateHolder;
            if (fip == null) {
                RuntimeChecks.throwUninitialized("extIntentFactor");
                throw null;
            }
            // The row id goes into the holder before saveState(), so the saved bundle carries this
            // row; swapping the two calls would send whatever id the holder held before.
            fip.setOwner(idObj);
            fip = frag.stateHolder;
            if (fip == null) {
                RuntimeChecks.throwUninitialized("extIntentFactor");
                throw null;
            }
            Bundle item = fip.saveState();
            intentYou.putExtra("intent_parameters", item);
            binding = frag.binding;
            if (binding == null) {
                RuntimeChecks.throwUninitialized("binding");
                throw null;
            }
            ConstraintLayout res = (ConstraintLayout) binding.root;
            context = res.getContext();
            context.startActivity(intentYou);
        } else if (intType == 11) {
            FactorPresenter fip = frag.stateHolder;
            if (fip == null) {
                RuntimeChecks.throwUninitialized("extIntentFactor");
                throw null;
            }
            fip.setOwner(idObj);
            FrgListLastBinding binding = frag.binding;
            if (binding == null) {
                RuntimeChecks.throwUninitialized("binding");
                throw null;
            }
            Context context = ((ConstraintLayout) binding.root).getContext();
            intentYou = new Intent(context, AcFactRTUN.class);
            FactorPresenter fip2 = frag.stateHolder;
            if (fip2 == null) {
                RuntimeChecks.throwUninitialized("extIntentFactor");
                throw null;
            }
            Bundle factorBundle = fip2.saveState();
            intentYou.putExtra("intent_parameters", factorBundle);
            frag.launchIntent(intentYou);
        } else if (intType == 4) {
            TopicArzRequest extIntentChek = frag.adapterHelper;
            if (extIntentChek == null) {
                RuntimeChecks.throwUninitialized("extIntentChek");
                throw null;
            }

            extIntentChek.idObj = idObj;
            extIntentChek = frag.adapterHelper;
            if (extIntentChek == null) {
                RuntimeChecks.throwUninitialized("extIntentChek");
                throw null;
            }

            // Origin code 3 is also what the type 3 branch passes to setFromType and what the type
            // 6 branch puts as "from_type".
            extIntentChek.fromType = 3;
            FrgListLastBinding binding = frag.binding;
            if (binding == null) {
                RuntimeChecks.throwUninitialized("binding");
                throw null;
            }
            Context context = ((ConstraintLayout) binding.root).getContext();
            intentYou = new Intent(context, ChekEditorActivity.class);
            extIntentChek = frag.adapterHelper;
            if (extIntentChek == null) {
                RuntimeChecks.throwUninitialized("extIntentChek");
                throw null;
            }
            Bundle bundleFinal = extIntentChek.toBundle();
            intentYou.putExtra("intent_parameters", bundleFinal);
            binding = frag.binding;
            if (binding == null) {
                RuntimeChecks.throwUninitialized("binding");
                throw null;
            }
            ConstraintLayout res = (ConstraintLayout) binding.root;
            context = res.getContext();
            context.startActivity(intentYou);
        } else if (intType == 6) {
            FrgListLastBinding binding = frag.binding;
            if (binding == null) {
                RuntimeChecks.throwUninitialized("binding");
                throw null;
            }
            Context context = ((ConstraintLayout) binding.root).getContext();
            intentYou = new Intent(context, FullShowGhestDetailsActivity.class);
            intentYou.putExtra("from_type", 3);
            intentYou.putExtra("id_obj", idObj);
            binding = frag.binding;
            if (binding == null) {
                RuntimeChecks.throwUninitialized("binding");
                throw null;
            }
            ConstraintLayout res = (ConstraintLayout) binding.root;
            context = res.getContext();
            context.startActivity(intentYou);
        } else if (intType == 3) {
            // Type 3 fills the fragment's itemDecorator holder with the id and origin code, then
            // sends its toBundle() result to NaghdActivity.
            NaghdIntentParams extIntentNaghd = frag.itemDecorator;
            if (extIntentNaghd == null) {
                RuntimeChecks.throwUninitialized("extIntentNaghd");
                throw null;
            }

            extIntentNaghd.idObj = idObj;
            extIntentNaghd = frag.itemDecorator;
            if (extIntentNaghd == null) {
                RuntimeChecks.throwUninitialized("extIntentNaghd");
                throw null;
            }
            extIntentNaghd.setFromType(3);
            FrgListLastBinding binding = frag.binding;
            if (binding == null) {
                RuntimeChecks.throwUninitialized("binding");
                throw null;
            }
            Context context = ((ConstraintLayout) binding.root).getContext();
            intentYou = new Intent(context, NaghdActivity.class);
            extIntentNaghd = frag.itemDecorator;
            if (extIntentNaghd == null) {
                RuntimeChecks.throwUninitialized("extIntentNaghd");
                throw null;
            }

            Bundle bundleSelf = extIntentNaghd.toBundle();
            intentYou.putExtra("intent_parameters", bundleSelf);
            binding = frag.binding;
            if (binding == null) {
                RuntimeChecks.throwUninitialized("binding");
                throw null;
            }
            ConstraintLayout res = (ConstraintLayout) binding.root;
            context = res.getContext();
            context.startActivity(intentYou);
        }
    }
}
