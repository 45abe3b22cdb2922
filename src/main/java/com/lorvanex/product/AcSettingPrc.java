/*
 * Builds a screen for changing prices. It checks that the layout has every view it needs, binds
 * those views, wires their listeners, and on submit validates the chosen options before starting
 * the update work on the view model. onCreate must run initCore first, so that the superclass
 * setup and presenter initialisation happen before inflation. It then fills the binding field,
 * which every later method reads and null-checks. The view model's two observed values drive the
 * screen through ChangeObserver callbacks. validateAndSubmit reads its inputs from view tags and
 * check states, and hands them in one PriceChangeCoroutine to the view model's scope on the IO
 * dispatcher. onDestroy releases the presenter.
 */
package com.lorvanex.product;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textfield.TextInputLayout;
import com.lorvanex.R;
import com.lorvanex.cus_view.CusNumberEdit;
import com.lorvanex.cus_view.CusPoolEditText;

import java.util.WeakHashMap;

import unnamed.DateUtils;
import unnamed.ActivityComponentHolder;
import unnamed.ActivityInitializer;
import unnamed.AksarCounterClickListener;
import unnamed.AlertDialogBuilder;
import unnamed.AlertSnackbar;
import unnamed.AcSettingBinding;
import unnamed.BaseActivity;
import unnamed.CheckedChangeListener;
import unnamed.ChangeObserver;
import unnamed.ChartSelectionHandler;
import unnamed.ContextHolder;
import unnamed.Coroutines;
import unnamed.DefaultDispatcherImpl;
import unnamed.DispatcherHolder;
import unnamed.DownClickListener;
import unnamed.ErrorReporter;
import unnamed.ApiHolder2;
import unnamed.GeneratedComponentHolder;
import unnamed.GroupClickListener;
import unnamed.GroupSelectDialogFragment;
import unnamed.InputTextWatcher;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.InsetsHelper;
import unnamed.IoDispatcher;
import unnamed.Logger3;
import unnamed.NullChecks;
import unnamed.RadioModeListener;
import unnamed.ResultUtils;
import unnamed.ServiceFactory;
import unnamed.SettingClickListener;
import unnamed.StringUtils;
import unnamed.SubmitClickListener;
import unnamed.TagStore;
import unnamed.TaggedDispatcher;
import unnamed.PriceChangeCoroutine;
import unnamed.ViewFinder;
import unnamed.ViewModelScopeKt;
import unnamed.ViewModelSupplier;
import unnamed.ValueObserver;
import unnamed.WindowUiController;

/**
 * Implements GeneratedComponentHolder by handing the request to the lazily created presenter, so a
 * component is available once getPresenter has built the holder.
 */
public final class AcSettingPrc extends BaseActivity implements GeneratedComponentHolder {
    /**
     * Stays null until onCreate has found every required view. Each read is followed by a null
     * check that throws through NullChecks.throwUninitialized, so any method that touches the
     * views fails fast if it is called before the layout was bound or after a failed lookup.
     */
    public AcSettingBinding binding;
    /**
     * Volatile so the double-checked locking in getPresenter publishes a fully built holder to
     * every thread that reads it without taking the lock.
     */
    public volatile ActivityComponentHolder presenter;
    /**
     * Monitor used only by getPresenter, so that at most one ActivityComponentHolder is created
     * even when several threads ask at once.
     */
    public final Object lock;
    public boolean initialized;
    /**
     * Dialog reference that the failure path of validateAndSubmit dismisses and then clears to
     * null; a null value is tolerated there.
     */
    public AlertDialogBuilder pendingTask;
    /**
     * Holds the ChartSelectionHandler; callers get it through getValue() and cast it, as onCreate
     * does when observing and validateAndSubmit does when launching the update.
     */
    public final ApiHolder2 viewModel;
    /**
     * Shown as text in onCreate and passed unchanged as the last value of PriceChangeCoroutine; it
     * starts at 3.
     */
    public int count;

    public AcSettingPrc() {
        super();
        this.lock = new Object();
        this.initialized = false;
        // Registered in the constructor so the initializer is in place before any lifecycle
        // callback, including onCreate, can run.
        this.addInitializer(new ActivityInitializer(this, (byte) 5));
        final ViewModelSupplier factorySupplier = new ViewModelSupplier(this, (byte) 0);
        // The ChartSelectionHandler factory comes first, followed by the suppliers tagged 1, 0 and
        // 2, in that order. factorySupplier is built first but passed in third position.
        this.viewModel = new ApiHolder2(ServiceFactory.DEFAULT_FACTORY.create(ChartSelectionHandler.class), new ViewModelSupplier(this, (byte) 1), factorySupplier, new ViewModelSupplier(this, (byte) 2));
        // This starting value is what onCreate writes into the text view before any click listener
        // can change it.
        this.count = 3;
    }

    @Override
    public final Object generatedComponent() {
        // Calling getPresenter here creates the holder on the first request if onCreate has not
        // already done so.
        return this.getPresenter().generatedComponent();
    }

    @Override
    public final ContextHolder getContextHolder() {
        // Lets ResultUtils.wrap combine this activity with the holder from the superclass, rather
        // than returning the superclass holder directly.
        return ResultUtils.wrap(this, super.getContextHolder());
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Runs super.onCreate and presenter initialisation before ViewFinder.init and inflation,
        // so both are ready when the views are looked up.
        this.initCore(savedInstanceState);
        ViewFinder.init(this);
        // Inflated with no parent and without attaching. The root is set as the content view only
        // after every lookup succeeds, so a missing view leaves the activity without content.
        final View inflate = this.getLayoutInflater().inflate(R.layout.activity_ac_setting_prc, null, false);
        // Each required view is looked up in turn; the first missing one is reported below.
        int n = R.id.btn_do_it;
        // Before each lookup, n is set to that view's ID, so when a lookup returns null the report
        // at the end names exactly that view. For example, if img_save_change is absent, n already
        // holds R.id.img_save_change when the nested ifs fall through. Some lookups, such as
        // card_footer_rep_product_result, constraintLayout17, rg_type_change and tv_onvan_chang,
        // are only tested for presence and are never passed to the binding.
        final Button button = (Button) ViewFinder.find(inflate, R.id.btn_do_it);
        if (button != null) {
            n = R.id.card_footer_rep_product_result;
            if (((ConstraintLayout) ViewFinder.find(inflate, R.id.card_footer_rep_product_result)) != null) {
                n = R.id.chek_rund;
                final CheckBox checkBox = (CheckBox) ViewFinder.find(inflate, R.id.chek_rund);
                if (checkBox != null) {
                    n = R.id.constraintLayout17;
                    if (((ConstraintLayout) ViewFinder.find(inflate, R.id.constraintLayout17)) != null) {
                        n = R.id.constraintLayout9;
                        if (((ConstraintLayout) ViewFinder.find(inflate, R.id.constraintLayout9)) != null) {
                            n = R.id.edt_amount_change;
                            final CusPoolEditText cusPoolEditText = (CusPoolEditText) ViewFinder.find(inflate, R.id.edt_amount_change);
                            if (cusPoolEditText != null) {
                                n = R.id.edt_darsad_chang;
                                final CusNumberEdit cusNumberEdit = (CusNumberEdit) ViewFinder.find(inflate, R.id.edt_darsad_chang);
                                if (cusNumberEdit != null) {
                                    n = R.id.group_round;
                                    final Group group = (Group) ViewFinder.find(inflate, R.id.group_round);
                                    if (group != null) {
                                        n = R.id.img_down_rouund;
                                        final ImageView imageView = (ImageView) ViewFinder.find(inflate, R.id.img_down_rouund);
                                        if (imageView != null) {
                                            n = R.id.img_save_change;
                                            final ImageView imageView2 = (ImageView) ViewFinder.find(inflate, R.id.img_save_change);
                                            if (imageView2 != null) {
                                                n = R.id.img_up_round;
                                                final ImageView imageView3 = (ImageView) ViewFinder.find(inflate, R.id.img_up_round);
                                                if (imageView3 != null) {
                                                    n = R.id.rb_afzayesh;
                                                    final RadioButton radioButton = (RadioButton) ViewFinder.find(inflate, R.id.rb_afzayesh);
                                                    if (radioButton != null) {
                                                        n = R.id.rb_all_product;
                                                        final RadioButton radioButton2 = (RadioButton) ViewFinder.find(inflate, R.id.rb_all_product);
                                                        if (radioButton2 != null) {
                                                            n = R.id.rb_amount_chang;
                                                            final RadioButton radioButton3 = (RadioButton) ViewFinder.find(inflate, R.id.rb_amount_chang);
                                                            if (radioButton3 != null) {
                                                                n = R.id.rb_darsad_chang;
                                                                final RadioButton radioButton4 = (RadioButton) ViewFinder.find(inflate, R.id.rb_darsad_chang);
                                                                if (radioButton4 != null) {
                                                                    n = R.id.rb_kahesh;
                                                                    final RadioButton radioButton5 = (RadioButton) ViewFinder.find(inflate, R.id.rb_kahesh);
                                                                    if (radioButton5 != null) {
                                                                        n = R.id.rb_sele_grop_kala;
                                                                        final RadioButton radioButton6 = (RadioButton) ViewFinder.find(inflate, R.id.rb_sele_grop_kala);
                                                                        if (radioButton6 != null) {
                                                                            n = R.id.rg_darsad_or_amount;
                                                                            final RadioGroup radioGroup = (RadioGroup) ViewFinder.find(inflate, R.id.rg_darsad_or_amount);
                                                                            if (radioGroup != null) {
                                                                                n = R.id.rg_select_group_or_all;
                                                                                final RadioGroup radioGroup2 = (RadioGroup) ViewFinder.find(inflate, R.id.rg_select_group_or_all);
                                                                                if (radioGroup2 != null) {
                                                                                    n = R.id.rg_type_change;
                                                                                    if (((RadioGroup) ViewFinder.find(inflate, R.id.rg_type_change)) != null) {
                                                                                        n = R.id.textView2;
                                                                                        if (((TextView) ViewFinder.find(inflate, R.id.textView2)) != null) {
                                                                                            n = R.id.tv_group_name_new21;
                                                                                            final TextView textView = (TextView) ViewFinder.find(inflate, R.id.tv_group_name_new21);
                                                                                            if (textView != null) {
                                                                                                n = R.id.tv_onvan_chang;
                                                                                                if (((TextView) ViewFinder.find(inflate, R.id.tv_onvan_chang)) != null) {
                                                                                                    n = R.id.tv_size_round;
                                                                                                    final TextView textView2 = (TextView) ViewFinder.find(inflate, R.id.tv_size_round);
                                                                                                    if (textView2 != null) {
                                                                                                        // The layout root must be a ConstraintLayout; any
                                                                                                        // other root type would throw ClassCastException at
                                                                                                        // this cast.
                                                                                                        final ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                                        // Receives the root plus eighteen views in the same
                                                                                                        // order they were looked up. Changing the layout or
                                                                                                        // the lookup order means changing this argument list
                                                                                                        // to match.
                                                                                                        this.binding = new AcSettingBinding(root, button, checkBox, cusPoolEditText, cusNumberEdit, group, imageView, imageView2, imageView3, radioButton, radioButton2, radioButton3, radioButton4, radioButton5, radioButton6, radioGroup, radioGroup2, textView, textView2);
                                                                                                        this.setContentView(root);
                                                                                                        final AcSettingBinding binding = this.binding;
                                                                                                        // Binding was assigned two lines above, so this
                                                                                                        // check cannot fire here. The same guard repeats
                                                                                                        // before every later read of the field.
                                                                                                        if (binding == null) {
                                                                                                            NullChecks.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        final ConstraintLayout c = (ConstraintLayout) binding.c;
                                                                                                        final Logger3 onApplyWindowInsetsListener = new Logger3((byte)8);
                                                                                                        final WeakHashMap tags = TagStore.tags;
                                                                                                        // Attaches the insets listener to the binding's root
                                                                                                        // view before the window controller is set up.
                                                                                                        InsetsHelper.setInsetsListener(c, onApplyWindowInsetsListener);
                                                                                                        final Window window = this.getWindow();
                                                                                                        this.getWindow().getDecorView();
                                                                                                        final int sdkInt = Build.VERSION.SDK_INT;
                                                                                                        // Picks a window controller by platform level. SDK
                                                                                                        // 35 or above gets InsetsControllerApi35, SDK 30 to
                                                                                                        // 34 gets InsetsControllerApi30, and anything older
                                                                                                        // gets WindowUiController. For example, SDK 33 fails
                                                                                                        // the first test and passes the second, so it gets
                                                                                                        // the API 30 controller.
                                                                                                        final DateUtils windowUiController = (sdkInt >= 35) ? new InsetsControllerApi35(window) : ((sdkInt >= 30) ? new InsetsControllerApi30(window) : new WindowUiController(window));
                                                                                                        // Asks the chosen controller for a navigation bar
                                                                                                        // without light styling, whichever of the three
                                                                                                        // variants was built.
                                                                                                        windowUiController.setLightNavigationBar(false);
                                                                                                        final AcSettingBinding binding2 = this.binding;
                                                                                                        if (binding2 == null) {
                                                                                                            NullChecks.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // Displays the current count, which is "3" on a
                                                                                                        // fresh activity because the constructor sets that
                                                                                                        // value.
                                                                                                        binding2.b.setText(String.valueOf(this.count));
                                                                                                        final AcSettingBinding binding3 = this.binding;
                                                                                                        if (binding3 == null) {
                                                                                                            NullChecks.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((ImageView) binding3.k).setOnClickListener(new AksarCounterClickListener(this));
                                                                                                        final AcSettingBinding binding4 = this.binding;
                                                                                                        if (binding4 == null) {
                                                                                                            NullChecks.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((ImageView) binding4.i).setOnClickListener(new DownClickListener(this));
                                                                                                        final AcSettingBinding binding5 = this.binding;
                                                                                                        if (binding5 == null) {
                                                                                                            NullChecks.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // Reads both the drawable and the colour through the
                                                                                                        // root view's context. The end icon is changed only
                                                                                                        // when the drawable resolves to a non-null value.
                                                                                                        final TextInputLayout edt_darsad_chang = (CusNumberEdit) binding5.g;
                                                                                                        final Drawable drawable = ((ConstraintLayout) binding5.c).getContext().getDrawable(R.drawable.round_percent_24);
                                                                                                        final AcSettingBinding binding6 = this.binding;
                                                                                                        if (binding6 == null) {
                                                                                                            NullChecks.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        final int color = ((ConstraintLayout) binding6.c).getContext().getColor(R.color.silver_dark);
                                                                                                        if (drawable != null) {
                                                                                                            // Mode -1 is TextInputLayout's custom end-icon mode.
                                                                                                            // It must be set before the drawable so the drawable
                                                                                                            // is shown as a custom icon, tinted with
                                                                                                            // silver_dark.
                                                                                                            edt_darsad_chang.setEndIconMode(-1);
                                                                                                            edt_darsad_chang.setEndIconTintList(ColorStateList.valueOf(color));
                                                                                                            edt_darsad_chang.setEndIconDrawable(drawable);
                                                                                                        }
                                                                                                        final AcSettingBinding binding7 = this.binding;
                                                                                                        if (binding7 == null) {
                                                                                                            NullChecks.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((CusNumberEdit) binding7.g).getEditText1().addTextChangedListener(new InputTextWatcher(this, (byte)0));
                                                                                                        final AcSettingBinding binding8 = this.binding;
                                                                                                        if (binding8 == null) {
                                                                                                            NullChecks.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((CusPoolEditText) binding8.f).getEditText1().addTextChangedListener(new InputTextWatcher(this, (byte)1));
                                                                                                        final AcSettingBinding binding9 = this.binding;
                                                                                                        if (binding9 == null) {
                                                                                                            NullChecks.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((CusPoolEditText) binding9.f).setFragmentManager(this.fragmentManager());
                                                                                                        final AcSettingBinding binding10 = this.binding;
                                                                                                        if (binding10 == null) {
                                                                                                            NullChecks.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((ImageView) binding10.j).setOnClickListener(new SettingClickListener(this));
                                                                                                        final AcSettingBinding binding11 = this.binding;
                                                                                                        if (binding11 == null) {
                                                                                                            NullChecks.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((Button) binding11.d).setOnClickListener(new SubmitClickListener(this));
                                                                                                        final AcSettingBinding binding12 = this.binding;
                                                                                                        if (binding12 == null) {
                                                                                                            NullChecks.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // The group-selection view gets its click listener
                                                                                                        // here. validateAndSubmit reads a Long group value
                                                                                                        // from this same view's tag.
                                                                                                        binding12.a.setOnClickListener(new GroupClickListener(this));
                                                                                                        final AcSettingBinding binding13 = this.binding;
                                                                                                        if (binding13 == null) {
                                                                                                            NullChecks.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((RadioGroup) binding13.r).setOnCheckedChangeListener(new RadioModeListener(this, (byte)0));
                                                                                                        final AcSettingBinding binding14 = this.binding;
                                                                                                        if (binding14 == null) {
                                                                                                            NullChecks.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((RadioGroup) binding14.s).setOnCheckedChangeListener(new RadioModeListener(this, (byte)1));
                                                                                                        final AcSettingBinding binding15 = this.binding;
                                                                                                        if (binding15 == null) {
                                                                                                            NullChecks.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((CheckBox) binding15.e).setOnCheckedChangeListener(new CheckedChangeListener(this, (byte)0));
                                                                                                        // Both observations are tied to this activity as
                                                                                                        // lifecycle owner. ChangeObserver tag 1 handles
                                                                                                        // selectedValues and tag 0 handles
                                                                                                        // selectedHighlights, each wrapped in a
                                                                                                        // ValueObserver tagged 4.
                                                                                                        final ApiHolder2 value = this.viewModel;
                                                                                                        ((ChartSelectionHandler) value.getValue()).selectedValues.observe(this, new ValueObserver(new ChangeObserver(this, (byte)1), (byte)4));
                                                                                                        ((ChartSelectionHandler) value.getValue()).selectedHighlights.observe(this, new ValueObserver(new ChangeObserver(this, (byte)0), (byte)4));
                                                                                                        // Returning here is the only way out of onCreate
                                                                                                        // that skips the missing-view report.
                                                                                                        return;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The binding stays null and no content view
        // is set. getResourceName gives the full resource name for the ID left in n.
        ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    @Override
    public final void onDestroy() {
        // The superclass is torn down first, and then the presenter is released. If no presenter
        // exists yet, getPresenter creates one just so it can be released.
        super.onDestroy();
        this.getPresenter().release();
    }

    /**
     * Double-checked locking: the unlocked read skips the monitor once a holder exists. The second
     * check inside the lock stops two threads that both saw null from each creating a holder.
     */
    public final ActivityComponentHolder getPresenter() {
        if (this.presenter == null) {
            synchronized (this.lock) {
                if (this.presenter == null) {
                    this.presenter = new ActivityComponentHolder(this);
                }
            }
        }
        return this.presenter;
    }

    // Checks the chosen options and the entered value, then starts the update in the view model.
    public final void validateAndSubmit() {
        final AcSettingBinding binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // First rule: one of the two radio buttons checked here must be selected. If neither is,
        // an alert snackbar appears, focus moves to the matching radio group, and the method
        // returns without touching the view model.
        if (!((RadioButton)binding.l).isChecked()) {
            final AcSettingBinding binding2 = this.binding;
            if (binding2 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            if (!((RadioButton)binding2.p).isChecked()) {
                final AcSettingBinding binding3 = this.binding;
                if (binding3 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                final Context context = ((ConstraintLayout) binding3.c).getContext();
                context.getClass();
                final String string = this.getString(R.string.afzaeesh_ya_kahesh_moshakas);
                string.getClass();
                // Every alert in this method uses the same icon, colour and the two trailing
                // arguments; only the message string differs.
                AlertSnackbar.make(context, string, R.drawable.ic_alert, -769226, 1, null).show();
                final AcSettingBinding binding4 = this.binding;
                if (binding4 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((RadioGroup)binding4.s).requestFocus();
                return;
            }
        }
        final AcSettingBinding binding5 = this.binding;
        if (binding5 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // Second rule: one of two other radio buttons must be checked. If neither is, the same
        // kind of alert shows the change-type message and focus goes to the other radio group.
        if (!((RadioButton)binding5.o).isChecked()) {
            final AcSettingBinding binding6 = this.binding;
            if (binding6 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            if (!((RadioButton)binding6.n).isChecked()) {
                final AcSettingBinding binding7 = this.binding;
                if (binding7 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                final Context context2 = ((ConstraintLayout) binding7.c).getContext();
                context2.getClass();
                final String string2 = this.getString(R.string.namve_taghir_ra_mooashakas);
                string2.getClass();
                AlertSnackbar.make(context2, string2, R.drawable.ic_alert, -769226, 1, null).show();
                final AcSettingBinding binding8 = this.binding;
                if (binding8 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((RadioGroup)binding8.r).requestFocus();
                return;
            }
        }
        final AcSettingBinding binding9 = this.binding;
        if (binding9 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // This check decides which input is validated. If it is true, the number field is checked;
        // if false, the amount field is checked.
        final boolean percentChecked = ((RadioButton) binding9.o).isChecked();
        final AcSettingBinding binding10 = this.binding;
        // Leaving this block means the entered percent or amount is valid.
        valueCheck: {
            if (percentChecked) {
                if (binding10 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // A tag that is not a Double counts as 0.0. The input passes only if the value is
                // nonzero and the trimmed text is non-empty. For example, tag 12.5 with text
                // "12.5" passes. A missing tag fails even if text was typed, and tag -5.0 passes
                // because only zero is rejected.
                final Object tag = ((CusNumberEdit) binding10.g).getEditText1().getTag();
                Double value;
                if (tag instanceof Double) {
                    value = (Double)tag;
                }
                else {
                    value = null;
                }
                double doubleValue;
                if (value != null) {
                    doubleValue = value;
                }
                else {
                    doubleValue = 0.0;
                }
                if (doubleValue != 0.0) {
                    final AcSettingBinding binding11 = this.binding;
                    if (binding11 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // Breaking out of valueCheck skips the alert below; reaching the alert means
                    // the value was zero or the text was blank.
                    if (StringUtils.trim(String.valueOf(((CusNumberEdit) binding11.g).getEditText1().getText())).toString().length() != 0) {
                        break valueCheck;
                    }
                }
                final AcSettingBinding binding12 = this.binding;
                if (binding12 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                final Context context3 = ((ConstraintLayout) binding12.c).getContext();
                context3.getClass();
                final String string3 = this.getString(R.string.lotfan_meghdear_darsad_ra_vared_konid);
                string3.getClass();
                AlertSnackbar.make(context3, string3, R.drawable.ic_alert, -769226, 1, null).show();
                final AcSettingBinding binding13 = this.binding;
                if (binding13 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((CusNumberEdit)binding13.g).requestFocus();
                return;
            }
            // Same rule for the amount field: its Double tag must be nonzero and its trimmed text
            // non-empty, otherwise an alert appears and the field gets focus.
            if (binding10 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            final Object tag2 = ((CusPoolEditText) binding10.f).getEditText1().getTag();
            Double value2;
            if (tag2 instanceof Double) {
                value2 = (Double)tag2;
            }
            else {
                value2 = null;
            }
            double doubleValue2;
            if (value2 != null) {
                doubleValue2 = value2;
            }
            else {
                doubleValue2 = 0.0;
            }
            if (doubleValue2 != 0.0) {
                final AcSettingBinding binding15 = this.binding;
                if (binding15 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                if (StringUtils.trim(String.valueOf(((CusPoolEditText) binding15.f).getEditText1().getText())).toString().length() != 0) {
                    break valueCheck;
                }
            }
            final AcSettingBinding binding16 = this.binding;
            if (binding16 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            final Context context4 = ((ConstraintLayout) binding16.c).getContext();
            context4.getClass();
            final String string4 = this.getString(R.string.lotfan_amount_ra_varded_konid);
            string4.getClass();
            AlertSnackbar.make(context4, string4, R.drawable.ic_alert, -769226, 1, null).show();
            final AcSettingBinding binding17 = this.binding;
            if (binding17 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            ((CusPoolEditText)binding17.f).requestFocus();
            return;
        }
        final AcSettingBinding binding18 = this.binding;
        if (binding18 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // The group value is required only when this radio button is checked. In that case the
        // Long tag on the group view must be above zero, and a missing tag counts as 0.
        if (((RadioButton) binding18.q).isChecked()) {
            final AcSettingBinding binding19 = this.binding;
            if (binding19 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            final Object tag3 = binding19.a.getTag();
            Long value3;
            if (tag3 instanceof Long) {
                value3 = (Long)tag3;
            }
            else {
                value3 = null;
            }
            long longValue;
            if (value3 != null) {
                longValue = value3;
            }
            else {
                longValue = 0L;
            }
            if (longValue <= 0L) {
                final AcSettingBinding binding21 = this.binding;
                if (binding21 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                final Context context5 = ((ConstraintLayout) binding21.c).getContext();
                context5.getClass();
                final String string5 = this.getString(R.string.lottfan_groh_kalaee_ra_vared_konid);
                string5.getClass();
                AlertSnackbar.make(context5, string5, R.drawable.ic_alert, -769226, 1, null).show();
                // Instead of submitting, opens the group picker with a TaggedDispatcher as its
                // listener. The method then returns, so the update starts only on a later submit
                // after a group has been chosen.
                final GroupSelectDialogFragment groupSelectDialogFragment = new GroupSelectDialogFragment();
                groupSelectDialogFragment.actionListener = new TaggedDispatcher(this, (byte)3);
                groupSelectDialogFragment.show(this.fragmentManager(), "fragment_fact");
                return;
            }
        }
        // Every input is read again here, including the field that was not validated, so the
        // coroutine always receives both doubles and the group value, with 0.0 or 0 where a tag is
        // missing.
        try {
            final AcSettingBinding binding22 = this.binding;
            if (binding22 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            final boolean checked = ((RadioButton)binding22.o).isChecked();
            final AcSettingBinding binding23 = this.binding;
            if (binding23 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            final boolean checked2 = ((RadioButton)binding23.l).isChecked();
            final AcSettingBinding binding24 = this.binding;
            if (binding24 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            final boolean checked3 = ((CheckBox)binding24.e).isChecked();
            final AcSettingBinding binding25 = this.binding;
            if (binding25 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            // The percent value comes from the number field's tag and defaults to 0.0 exactly as
            // in the validation step, so a value that passed validation arrives here unchanged.
            final Object tag4 = ((CusNumberEdit) binding25.g).getEditText1().getTag();
            Double value4;
            if (tag4 instanceof Double) {
                value4 = (Double)tag4;
            }
            else {
                value4 = null;
            }
            double doubleValue3;
            if (value4 != null) {
                doubleValue3 = value4;
            }
            else {
                doubleValue3 = 0.0;
            }
            final AcSettingBinding binding26 = this.binding;
            if (binding26 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            final Object tag5 = ((CusPoolEditText) binding26.f).getEditText1().getTag();
            Double value5;
            if (tag5 instanceof Double) {
                value5 = (Double)tag5;
            }
            else {
                value5 = null;
            }
            double doubleValue4;
            if (value5 != null) {
                doubleValue4 = value5;
            }
            else {
                doubleValue4 = 0.0;
            }
            final AcSettingBinding binding27 = this.binding;
            if (binding27 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            // The group value is read even when the group radio button is unchecked. In that case
            // it may be 0, and it is passed as is.
            final Object tag6 = binding27.a.getTag();
            Long value6;
            if (tag6 instanceof Long) {
                value6 = (Long)tag6;
            }
            else {
                value6 = null;
            }
            long longValue2;
            if (value6 != null) {
                longValue2 = value6;
            }
            else {
                longValue2 = 0L;
            }
            final AcSettingBinding binding28 = this.binding;
            if (binding28 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            final boolean checked4 = ((RadioButton) binding28.m).isChecked();
            // Takes a snapshot of count at submit time; later changes to the field do not reach
            // the already created coroutine.
            final int count = this.count;
            final ChartSelectionHandler chartSelectionHandler = (ChartSelectionHandler) this.viewModel.getValue();
            final DefaultDispatcherImpl defaultDispatcher = DispatcherHolder.DEFAULT;
            // Launches on the IO dispatcher inside the view model's scope. The arguments run in
            // this order: the first-rule button, the percent-mode flag, the amount, the m button,
            // the handler, the group value, the percent, the checkbox, and the count. launch
            // returns once the job is started, so an exception thrown inside the coroutine body
            // does not reach the catch below.
            Coroutines.launch(ViewModelScopeKt.viewModelScope(chartSelectionHandler), IoDispatcher.IO, null, new PriceChangeCoroutine(checked2, checked, doubleValue4, checked4, chartSelectionHandler, longValue2, doubleValue3, checked3, count, null), 2);
        }
        catch (final Exception ex) {
            // On a failure while reading inputs or launching, the pending dialog is dismissed if
            // present and then cleared. Any exception from that cleanup is ignored, so the method
            // never rethrows.
            try {
                final AlertDialogBuilder pendingTask = this.pendingTask;
                if (pendingTask != null) {
                    pendingTask.dismiss();
                }
                this.pendingTask = null;
            }
            catch (Exception ex2) {}
        }
    }

    public final void initCore(final Bundle bundle) {
        // Both steps must run before onCreate inflates the layout: the superclass lifecycle first,
        // then the presenter, which getPresenter creates on first use.
        super.onCreate(bundle);
        this.getPresenter().initialize();
    }

    public static final int INITIAL_VALUE = 0;
}
