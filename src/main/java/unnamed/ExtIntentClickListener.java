/*
 * Opens a detail screen for a tapped row. The view's tag, if it is a Bundle, gives a document type
 * under "type_pay" and an object id under "id_obj". The adapter's ViewHolderClickListener supplies
 * the host, which is a fragment or an activity. For each handled type, the host's own parameter
 * object receives the id, is serialised under "intent_parameters" and is launched into the
 * matching activity, whose context comes from the host binding's root layout. Unhandled types do
 * nothing, and a host field still null stops the click through Checks.throwUninitialized.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvanex.chek.ChekEditorActivity;
import com.lorvanex.factor.AcFactRTUN;
import com.lorvanex.factor.FactorActivity;
import com.lorvanex.ghest.FullShowGhestDetailsActivity;
import com.lorvanex.naghd.NaghdActivity;
import com.lorvanex.personal.CsdeRmPers;
import com.lorvanex.sanad.SanadM;

public final class ExtIntentClickListener implements View.OnClickListener {
    /**
     * Read anew on each click, so the holder in its extra may be replaced after this listener is
     * built.
     */
    public final PreviewAdapter adapter;

    @Override
    public final void onClick(View v) {
        // A null tag, or a tag that is not a Bundle, leaves bundle null, and the click then does
        // nothing.
        Bundle bundle = null;
        Object tag = v.getTag();
        if (tag instanceof Bundle) {
            bundle = (Bundle) tag;
        }
        if (bundle != null) {
            // Bundle.getInt and getLong return 0 for a missing key. Type 0 matches no branch, so a
            // bundle without "type_pay" opens nothing, while a missing "id_obj" sends id 0 onward.
            int type = bundle.getInt("type_pay");
            long objectId = bundle.getLong("id_obj");
            // The adapter's extra must be a ViewHolderClickListener. Kind 1 means the target is a
            // CsdeRmPers activity; any other kind is cast to AccountListFragment. A mismatched
            // target throws ClassCastException.
            ViewHolderClickListener holder = (ViewHolderClickListener) this.adapter.extra;
            int kind = holder.kind;
            if (kind != 1) {
                AccountListFragment fragment = (AccountListFragment) holder.target;
                // Fragment hosts handle types 3, 8, 2, 1 and 7. Type 6 is opened only from an
                // activity host and falls to the final else here.
                if (type == 3) {
                    // Types 3 and 8 share the FactorPresenter: setOwner records the id, then
                    // saveState serialises it. They differ only in the target, FactorActivity for
                    // 3 and AcFactRTUN for 8.
                    FactorPresenter factorParams = fragment.adapterHolder;
                    if (factorParams != null) {
                        // The presenter is the host's own field and is reused across clicks. The
                        // id stays on it after the launch, and the next click overwrites it.
                        factorParams.setOwner(objectId);
                        DataHelper binding = fragment.binding;
                        if (binding != null) {
                            // The intent's context comes from the binding's first view, cast to
                            // ConstraintLayout. A root of another type throws ClassCastException.
                            Intent intent = new Intent(((ConstraintLayout) binding.first).getContext(), FactorActivity.class);
                            FactorPresenter factorParams2 = fragment.adapterHolder;
                            if (factorParams2 != null) {
                                intent.putExtra("intent_parameters", factorParams2.saveState());
                                // Each branch either launches one activity and returns here, or
                                // throws.
                                fragment.startActivity(intent);
                                return;
                            }
                            // The throw null after each Checks.throwUninitialized call ends the
                            // branch. If that call ever returned, throwing null would raise a
                            // NullPointerException, so a null field never reaches startActivity.
                            Checks.throwUninitialized("extIntentFactor");
                            throw null;
                        }
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    Checks.throwUninitialized("extIntentFactor");
                    throw null;
                } else if (type == 8) {
                    FactorPresenter factorParams = fragment.adapterHolder;
                    if (factorParams != null) {
                        factorParams.setOwner(objectId);
                        DataHelper binding = fragment.binding;
                        if (binding != null) {
                            Intent intent = new Intent(((ConstraintLayout) binding.first).getContext(), AcFactRTUN.class);
                            FactorPresenter factorParams2 = fragment.adapterHolder;
                            if (factorParams2 != null) {
                                intent.putExtra("intent_parameters", factorParams2.saveState());
                                fragment.startActivity(intent);
                                return;
                            }
                            Checks.throwUninitialized("extIntentFactor");
                            throw null;
                        }
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    Checks.throwUninitialized("extIntentFactor");
                    throw null;
                } else if (type == 2) {
                    // Type 2 opens ChekEditorActivity. The id goes into idObj, and the params are
                    // serialised through toBundle rather than saveState.
                    TopicArzRequest chekParams = fragment.extIntentChek;
                    if (chekParams != null) {
                        // The fragment's params object is shared across clicks, and each launch
                        // overwrites idObj before serialising.
                        chekParams.idObj = objectId;
                        TopicArzRequest chekParams2 = fragment.extIntentChek;
                        if (chekParams2 != null) {
                            // TopicArzRequest and NaghdIntentParams also get mode 3 before
                            // serialising. Factor and sanad params get only the id.
                            chekParams2.fromType = 3;
                            DataHelper binding = fragment.binding;
                            if (binding != null) {
                                Intent intent = new Intent(((ConstraintLayout) binding.first).getContext(), ChekEditorActivity.class);
                                TopicArzRequest chekParams3 = fragment.extIntentChek;
                                if (chekParams3 != null) {
                                    intent.putExtra("intent_parameters", chekParams3.toBundle());
                                    fragment.startActivity(intent);
                                    return;
                                }
                                Checks.throwUninitialized("extIntentChek");
                                throw null;
                            }
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        Checks.throwUninitialized("extIntentChek");
                        throw null;
                    }
                    Checks.throwUninitialized("extIntentChek");
                    throw null;
                } else if (type == 1) {
                    // Type 1 opens NaghdActivity, with its params serialised by toParameters.
                    NaghdIntentParams naghdParams = fragment.extIntentNaghd;
                    if (naghdParams != null) {
                        naghdParams.idObj = objectId;
                        NaghdIntentParams naghdParams2 = fragment.extIntentNaghd;
                        if (naghdParams2 != null) {
                            naghdParams2.mode = 3;
                            DataHelper binding = fragment.binding;
                            if (binding != null) {
                                Intent intent = new Intent(((ConstraintLayout) binding.first).getContext(), NaghdActivity.class);
                                NaghdIntentParams naghdParams3 = fragment.extIntentNaghd;
                                if (naghdParams3 != null) {
                                    intent.putExtra("intent_parameters", naghdParams3.toParameters());
                                    fragment.startActivity(intent);
                                    return;
                                }
                                Checks.throwUninitialized("extIntentNaghd");
                                throw null;
                            }
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        Checks.throwUninitialized("extIntentNaghd");
                        throw null;
                    }
                    Checks.throwUninitialized("extIntentNaghd");
                    throw null;
                } else if (type == 7) {
                    // Type 7 opens SanadM and uses the fragment's extIntentCash field as its
                    // parameter object.
                    ExtIntentDefault sanadParams = fragment.extIntentCash;
                    if (sanadParams != null) {
                        sanadParams.idObj = objectId;
                        DataHelper binding = fragment.binding;
                        if (binding != null) {
                            Intent intent = new Intent(((ConstraintLayout) binding.first).getContext(), SanadM.class);
                            ExtIntentDefault sanadParams2 = fragment.extIntentCash;
                            if (sanadParams2 != null) {
                                intent.putExtra("intent_parameters", sanadParams2.toParameters());
                                fragment.startActivity(intent);
                                return;
                            }
                            Checks.throwUninitialized("extIntentSanadMali");
                            throw null;
                        }
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    Checks.throwUninitialized("extIntentSanadMali");
                    throw null;
                } else {
                    // Any other type, 6 included, is ignored for fragment hosts.
                    return;
                }
            } else {
                // Activity hosts take their root layout from binding.first.
                CsdeRmPers activity = (CsdeRmPers) holder.target;
                // This branch follows the fragment branch field for field. factorPresenter,
                // topicArzRequest, intentParams and extIntentDefault take the place of
                // adapterHolder, extIntentChek, extIntentNaghd and extIntentCash.
                if (type == 3) {
                    FactorPresenter factorParams = activity.factorPresenter;
                    if (factorParams != null) {
                        factorParams.setOwner(objectId);
                        // The activity's binding is a FactorRepository rather than the fragment's
                        // DataHelper, but both supply the root view through first.
                        FactorRepository binding = activity.binding;
                        if (binding != null) {
                            Intent intent = new Intent(((ConstraintLayout) binding.first).getContext(), FactorActivity.class);
                            FactorPresenter factorParams2 = activity.factorPresenter;
                            if (factorParams2 != null) {
                                intent.putExtra("intent_parameters", factorParams2.saveState());
                                activity.startActivity(intent);
                                return;
                            }
                            Checks.throwUninitialized("extIntentFactor");
                            throw null;
                        }
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    Checks.throwUninitialized("extIntentFactor");
                    throw null;
                } else if (type == 8) {
                    FactorPresenter factorParams = activity.factorPresenter;
                    if (factorParams != null) {
                        factorParams.setOwner(objectId);
                        FactorRepository binding = activity.binding;
                        if (binding != null) {
                            Intent intent = new Intent(((ConstraintLayout) binding.first).getContext(), AcFactRTUN.class);
                            FactorPresenter factorParams2 = activity.factorPresenter;
                            if (factorParams2 != null) {
                                intent.putExtra("intent_parameters", factorParams2.saveState());
                                activity.startActivity(intent);
                                return;
                            }
                            Checks.throwUninitialized("extIntentFactor");
                            throw null;
                        }
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    Checks.throwUninitialized("extIntentFactor");
                    throw null;
                } else if (type == 2) {
                    TopicArzRequest chekParams = activity.topicArzRequest;
                    if (chekParams != null) {
                        chekParams.idObj = objectId;
                        TopicArzRequest chekParams2 = activity.topicArzRequest;
                        if (chekParams2 != null) {
                            // Sets the same mode 3 as the fragment path, so both hosts open the
                            // editor in the same mode.
                            chekParams2.fromType = 3;
                            FactorRepository binding = activity.binding;
                            if (binding != null) {
                                Intent intent = new Intent(((ConstraintLayout) binding.first).getContext(), ChekEditorActivity.class);
                                TopicArzRequest chekParams3 = activity.topicArzRequest;
                                if (chekParams3 != null) {
                                    intent.putExtra("intent_parameters", chekParams3.toBundle());
                                    activity.startActivity(intent);
                                    return;
                                }
                                Checks.throwUninitialized("extIntentChek");
                                throw null;
                            }
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        Checks.throwUninitialized("extIntentChek");
                        throw null;
                    }
                    Checks.throwUninitialized("extIntentChek");
                    throw null;
                } else if (type == 1) {
                    NaghdIntentParams naghdParams = activity.intentParams;
                    if (naghdParams != null) {
                        naghdParams.idObj = objectId;
                        NaghdIntentParams naghdParams2 = activity.intentParams;
                        if (naghdParams2 != null) {
                            naghdParams2.mode = 3;
                            FactorRepository binding = activity.binding;
                            if (binding != null) {
                                Intent intent = new Intent(((ConstraintLayout) binding.first).getContext(), NaghdActivity.class);
                                NaghdIntentParams naghdParams3 = activity.intentParams;
                                if (naghdParams3 != null) {
                                    intent.putExtra("intent_parameters", naghdParams3.toParameters());
                                    activity.startActivity(intent);
                                    return;
                                }
                                Checks.throwUninitialized("extIntentNaghd");
                                throw null;
                            }
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        Checks.throwUninitialized("extIntentNaghd");
                        throw null;
                    }
                    Checks.throwUninitialized("extIntentNaghd");
                    throw null;
                } else if (type == 6) {
                    // Type 6 is handled only here. It needs no parameter object and passes the id
                    // straight into the intent under "id_obj", the same key the row's tag bundle
                    // uses.
                    FactorRepository binding = activity.binding;
                    if (binding != null) {
                        Intent intent = new Intent(((ConstraintLayout) binding.first).getContext(), FullShowGhestDetailsActivity.class);
                        intent.putExtra("id_obj", objectId);
                        activity.startActivity(intent);
                        return;
                    }
                    Checks.throwUninitialized("binding");
                    throw null;
                } else if (type == 7) {
                    ExtIntentDefault sanadParams = activity.extIntentDefault;
                    if (sanadParams != null) {
                        sanadParams.idObj = objectId;
                        FactorRepository binding = activity.binding;
                        if (binding != null) {
                            Intent intent = new Intent(((ConstraintLayout) binding.first).getContext(), SanadM.class);
                            ExtIntentDefault sanadParams2 = activity.extIntentDefault;
                            if (sanadParams2 != null) {
                                intent.putExtra("intent_parameters", sanadParams2.toParameters());
                                activity.startActivity(intent);
                                return;
                            }
                            Checks.throwUninitialized("extIntentSanadM");
                            throw null;
                        }
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    Checks.throwUninitialized("extIntentSanadM");
                    throw null;
                } else {
                    // Types other than 1, 2, 3, 6, 7 and 8 are ignored.
                    return;
                }
            }
        }
    }

    /**
     * The adapter is kept as given, and nothing is read from it until a click.
     */
    public ExtIntentClickListener(PreviewAdapter previewAdapter) {
        this.adapter = previewAdapter;
    }
}
