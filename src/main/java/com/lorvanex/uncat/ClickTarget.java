/*
 * Runs a screen with three input cards, each built from number or text fields, a button and a
 * progress bar, and keeps their enabled and loading states in step with a view model. onCreate
 * inflates the layout, checks that every required view exists, and packs the views into a
 * FragmentShemaBinding. It then attaches click and radio listeners that hold this activity, and
 * observes five LiveData fields of MobileValidationManager through StateObserver instances tagged
 * 0 to 4. The three set…State methods are the shared way to switch one card between idle and
 * loading. The component delegate is created lazily under a lock and is reached from creation,
 * destruction and generatedComponent.
 */
package com.lorvanex.uncat;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvanex.R;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusNumberEdit;

import java.util.WeakHashMap;

import unnamed.BaseActivity;
import androidx.lifecycle.MutableLiveData;
import unnamed.ButtonClickListener;
import unnamed.CheckActCodeClickListener;
import unnamed.CheckMobileClickListener;
import unnamed.ClickListener;
import unnamed.ContextHolder;
import unnamed.ErrorReporter;
import unnamed.ApiHolder2;
import unnamed.FragmentShemaBinding;
import unnamed.GeneratedComponentHolder;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.InsetsListenerHelper;
import unnamed.MemberInjector;
import unnamed.MobileValidationManager;
import unnamed.PhoneSubmitListener;
import unnamed.RadioCheckListener;
import unnamed.ResendClickListener;
import unnamed.ResultUtils;
import unnamed.SendCodeClickListener;
import unnamed.ServiceFactory;
import unnamed.StateObserver;
import unnamed.TagStore;
import unnamed.ValueObserver;
import unnamed.ViewFinder;
import unnamed.ViewModelSource;
import unnamed.ViewPaddingListener;
import unnamed.WindowUiController;
import unnamed.nm2;
import unnamed.t8;

/**
 * A final activity that also exposes a generated component through a lazily created t8 delegate.
 */
public final class ClickTarget extends BaseActivity implements GeneratedComponentHolder {

    /**
     * Assigned once, to 0, in the static initializer below rather than at the declaration.
     */
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Marked volatile so that the double-checked read in getComponentDelegate sees a fully built
     * t8 without taking the lock on every call.
     */
    public volatile t8 delegate;
    /**
     * Monitor used only by getComponentDelegate, so that at most one t8 is created even if two
     * threads race on the first call.
     */
    public final Object lock = new Object();
    public boolean ready = false;
    /**
     * The constructor runs before any view exists, so it only sets up listeners, default field
     * values and the view model holder; no binding is available yet.
     */
    public ClickTarget() {
        // Registered before onCreate, so the MemberInjector runs when the activity's context
        // becomes available, ahead of the view setup in onCreate.
        addContextReadyListener(new MemberInjector(this, (byte) 0));
        // Both pending strings start empty rather than null, so any code that reads them before a
        // user submits anything gets "" instead of a null reference.
        this.pendingCode = "";
        this.pendingMobile = "";
        // This source, tagged 0, is built first but is passed as the third argument to ApiHolder2,
        // between the tag-1 and tag-2 sources.
        ViewModelSource resFactory = new ViewModelSource(this, (byte) 0);
        // Each ViewModelSource shares this activity and differs only by its tag (1, 0, 2).
        // Swapping the arguments would swap their roles inside ApiHolder2.
        this.viewModel = new ApiHolder2(ServiceFactory.DEFAULT_FACTORY.classOf(MobileValidationManager.class), new ViewModelSource(this, (byte) 1), resFactory, new ViewModelSource(this, (byte) 2));
        // Starts at -1, a value no zero-based index can take, until some listener stores a real
        // position.
        this.selectedIndex = -1;
    }

    /**
     * Holder that getViewModel unwraps on every call; it is final, so the same holder serves the
     * whole life of the activity.
     */
    public final ApiHolder2 viewModel;

    /**
     * Stays null until onCreate has found every required view; getBinding is the checked way to
     * read it.
     */
    public FragmentShemaBinding binding;
    public int selectedIndex;

    /**
     * When finishOnPause has been set, leaving the foreground closes the screen instead of keeping
     * it on the back stack.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (finishOnPause) {
            finish();
        }
    }

    /**
     * Passes the framework's default factory through ResultUtils.wrapFactory, so view models
     * requested without an explicit factory go through that wrapper.
     */
    @Override
    public final ContextHolder getDefaultViewModelProviderFactory() {
        return ResultUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Delegates to the shared t8, so the component is whatever the lazily created delegate
     * returns.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentDelegate().a();
    }

    /**
     * The superclass onCreate must finish before the delegate's d() runs. onCreate calls this
     * first, before it inflates any view.
     */
    public final void performCreate(Bundle bundle) {
        super.onCreate(bundle);
        getComponentDelegate().d();
    }

    /**
     * Defaults to false, so onPause does nothing unless some other code sets this flag.
     */
    public boolean finishOnPause;
    
    /**
     * Uses double-checked locking: a fast unlocked read, then a second check inside the lock
     * before the only construction of t8. Without the inner check, two threads could each create a
     * delegate.
     */
    public final t8 getComponentDelegate() {
        if (this.delegate == null) {
            synchronized (this.lock) {
                if (this.delegate == null) {
                    this.delegate = new t8(this);
                }
            }
        }
        // Always non-null here, because the branch above assigns it before the lock is released.
        return this.delegate;
    }

    /**
     * Views are looked up one by one in a fixed order. The first missing one stops the chain and
     * is reported by name, and in that case no listeners or observers are attached.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        performCreate(bundle);
        // Called before inflation, so any window preparation is in place before setContentView.
        ViewFinder.prepareWindow(this);
        // Inflated with no parent and attachToRoot false; the root is attached later through
        // setContentView.
        final View view = this.getLayoutInflater().inflate(R.layout.c5894sm, null, false);

        // i always holds the id currently being checked, so when a lookup returns null the report
        // below names exactly that view. For example, if edtTeadCode is missing, i is
        // R.id.edt_tead_code when the chain falls out.
        int i = R.id.btnChekActCode77;
        final Button btnChekActCode77 = (Button) ViewFinder.findView(view, R.id.btnChekActCode77);
        if (btnChekActCode77 != null) {
            i = R.id.btn_send_code_taeed;
            final Button btnSendCodeTaeed = (Button) ViewFinder.findView(view, R.id.btn_send_code_taeed);
            if (btnSendCodeTaeed != null) {
                i = R.id.buttontn_chek_mobil;
                final Button btnChekMobil = (Button) ViewFinder.findView(view, R.id.buttontn_chek_mobil);
                if (btnChekMobil != null) {
                    i = R.id.card1Code;
                    final CardView card1Code = (CardView) ViewFinder.findView(view, R.id.card1Code);
                    if (card1Code != null) {
                        i = R.id.card2_taeed;
                        final CardView card2Taeed = (CardView) ViewFinder.findView(view, R.id.card2_taeed);
                        if (card2Taeed != null) {
                            i = R.id.cardMobile;
                            final CardView cardMobile = (CardView) ViewFinder.findView(view, R.id.cardMobile);
                            if (cardMobile != null) {
                                i = R.id.constraintLayout16;
                                // Some views, such as this layout, imgPaste, rbTypeCode and
                                // several text views, are only checked for presence and are not
                                // passed into the binding.
                                if ((ConstraintLayout) ViewFinder.findView(view, R.id.constraintLayout16) != null) {
                                    i = R.id.edtCodeAct;
                                    final CusEditTextInput edtCodeAct = (CusEditTextInput) ViewFinder.findView(view, R.id.edtCodeAct);
                                    if (edtCodeAct != null) {
                                        i = R.id.edt_mobile_taeed_code;
                                        final CusNumberEdit edtMobileTaeedCode = (CusNumberEdit) ViewFinder.findView(view, R.id.edt_mobile_taeed_code);
                                        if (edtMobileTaeedCode != null) {
                                            i = R.id.edt_mobile_taeed_codeActi;
                                            final CusNumberEdit edtMobileTaeedCodeActi = (CusNumberEdit) ViewFinder.findView(view, R.id.edt_mobile_taeed_codeActi);
                                            if (edtMobileTaeedCodeActi != null) {
                                                i = R.id.edt_tead_code;
                                                final CusNumberEdit edtTeadCode = (CusNumberEdit) ViewFinder.findView(view, R.id.edt_tead_code);
                                                if (edtTeadCode != null) {
                                                    i = R.id.imgPaste;
                                                    if ((ImageView) ViewFinder.findView(view, R.id.imgPaste) != null) {
                                                        i = R.id.img_poshtiban_taeed;
                                                        final ImageView imgPoshtibanTaeed = (ImageView) ViewFinder.findView(view, R.id.img_poshtiban_taeed);
                                                        if (imgPoshtibanTaeed != null) {
                                                            i = R.id.lyr_taeed;
                                                            if ((ConstraintLayout) ViewFinder.findView(view, R.id.lyr_taeed) != null) {
                                                                i = R.id.prg_counsom_chek;
                                                                if ((ProgressBar) ViewFinder.findView(view, R.id.prg_counsom_chek) != null) {
                                                                    i = R.id.prg_senreq_card1;
                                                                    final ProgressBar prgSenreqCard1 = (ProgressBar) ViewFinder.findView(view, R.id.prg_senreq_card1);
                                                                    if (prgSenreqCard1 != null) {
                                                                        i = R.id.prg_senreq_card1Code;
                                                                        final ProgressBar prgSenreqCard1Code = (ProgressBar) ViewFinder.findView(view, R.id.prg_senreq_card1Code);
                                                                        if (prgSenreqCard1Code != null) {
                                                                            i = R.id.progressBarrog_tedd_card2;
                                                                            final ProgressBar progressBarrogTeddCard2 = (ProgressBar) ViewFinder.findView(view, R.id.progressBarrog_tedd_card2);
                                                                            if (progressBarrogTeddCard2 != null) {
                                                                                i = R.id.rbTypeCode;
                                                                                if ((RadioButton) ViewFinder.findView(view, R.id.rbTypeCode) != null) {
                                                                                    i = R.id.rbTypeMob;
                                                                                    final RadioButton rbTypeMob = (RadioButton) ViewFinder.findView(view, R.id.rbTypeMob);
                                                                                    if (rbTypeMob != null) {
                                                                                        i = R.id.rgTypeAct;
                                                                                        final RadioGroup rgTypeAct = (RadioGroup) ViewFinder.findView(view, R.id.rgTypeAct);
                                                                                        if (rgTypeAct != null) {
                                                                                            i = R.id.textView46;
                                                                                            // From here on the lookup passes i itself rather
                                                                                            // than repeating the id constant, which has the same
                                                                                            // effect because i was just assigned.
                                                                                            if ((TextView) ViewFinder.findView(view, i) != null) {
                                                                                                i = R.id.textView68;
                                                                                                if ((TextView) ViewFinder.findView(view, i) != null) {
                                                                                                    i = R.id.tv_counter_try_code;
                                                                                                    final TextView tvCounterTryCode = (TextView) ViewFinder.findView(view, i);
                                                                                                    if (tvCounterTryCode != null) {
                                                                                                        i = R.id.tv_edit_code_mob;
                                                                                                        final TextView tvEditCodeMob = (TextView) ViewFinder.findView(view, i);
                                                                                                        if (tvEditCodeMob != null) {
                                                                                                            i = R.id.tv_mobile_taeed;
                                                                                                            final TextView tvMobileTaeed = (TextView) ViewFinder.findView(view, i);
                                                                                                            if (tvMobileTaeed != null) {
                                                                                                                i = R.id.tv_onvaf_ac_target;
                                                                                                                if ((TextView) ViewFinder.findView(view, i) != null) {
                                                                                                                    i = R.id.tv_onvaf_ac_targetCode;
                                                                                                                    if ((TextView) ViewFinder.findView(view, i) != null) {
                                                                                                                        i = R.id.tv_onvaf_ac_targetCode2;
                                                                                                                        if ((TextView) ViewFinder.findView(view, i) != null) {
                                                                                                                            i = R.id.tv_onvan_card2;
                                                                                                                            final TextView tvOnvanCard2 = (TextView) ViewFinder.findView(view, i);
                                                                                                                            if (tvOnvanCard2 != null) {
                                                                                                                                i = R.id.tv_poshteba_taeed;
                                                                                                                                final TextView tvPoshtebaTaeed = (TextView) ViewFinder.findView(view, i);
                                                                                                                                if (tvPoshtebaTaeed != null) {
                                                                                                                                    i = R.id.tv_prog_consm;
                                                                                                                                    if ((TextView) ViewFinder.findView(view, i) != null) {
                                                                                                                                        i = R.id.tv_stu_onvan;
                                                                                                                                        final TextView tvStuOnvan = (TextView) ViewFinder.findView(view, i);
                                                                                                                                        if (tvStuOnvan != null) {
                                                                                                                                            i = R.id.tv_stu_onvanCode;
                                                                                                                                            final TextView tvStuOnvanCode = (TextView) ViewFinder.findView(view, i);
                                                                                                                                            if (tvStuOnvanCode != null) {
                                                                                                                                                // Reached only when every lookup above returned a
                                                                                                                                                // view. The argument order must match the
                                                                                                                                                // FragmentShemaBinding constructor, because several
                                                                                                                                                // arguments share a type and a swap would still
                                                                                                                                                // compile.
                                                                                                                                                binding = new FragmentShemaBinding((ConstraintLayout) view, btnChekActCode77, btnSendCodeTaeed, btnChekMobil, card1Code, card2Taeed, cardMobile, edtCodeAct, edtMobileTaeedCode, edtMobileTaeedCodeActi, edtTeadCode, imgPoshtibanTaeed, prgSenreqCard1, prgSenreqCard1Code, progressBarrogTeddCard2, rbTypeMob, rgTypeAct, tvCounterTryCode, tvEditCodeMob, tvMobileTaeed, tvOnvanCard2, tvPoshtebaTaeed, tvStuOnvan, tvStuOnvanCode);
                                                                                                                                                // From this point on getBinding is non-null, so
                                                                                                                                                // everything below can safely call it.
                                                                                                                                                setContentView((ConstraintLayout) getBinding().root);

                                                                                                                                                ConstraintLayout content = (ConstraintLayout) getBinding().root;
                                                                                                                                                // The padding listener, tagged 14, is attached to
                                                                                                                                                // the content root so that window insets are applied
                                                                                                                                                // as padding on that view.
                                                                                                                                                ViewPaddingListener paddingListener = new ViewPaddingListener((byte) 14);
                                                                                                                                                WeakHashMap tags = TagStore.tags;
                                                                                                                                                InsetsListenerHelper.setListener(content, paddingListener);
                                                                                                                                                Window window = getWindow();
                                                                                                                                                getWindow().getDecorView();
                                                                                                                                                // On API 35 and above an InsetsControllerApi35 is
                                                                                                                                                // used, on 30 to 34 an InsetsControllerApi30, and
                                                                                                                                                // below 30 a WindowUiController. For example, SDK 33
                                                                                                                                                // takes the Api30 branch. Each is asked to turn
                                                                                                                                                // light status and navigation bars off.
                                                                                                                                                int sdk = Build.VERSION.SDK_INT;
                                                                                                                                                // Insets controller chosen by API level
                                                                                                                                                (sdk >= 35 ? new InsetsControllerApi35(window)
                                                                                                                                                        : sdk >= 30 ? new InsetsControllerApi30(window)
                                                                                                                                                        : new WindowUiController(window)).setLightBars(false);

                                                                                                                                                // The root is forced to right-to-left, so its child
                                                                                                                                                // layout mirrors whatever the device locale says.
                                                                                                                                                ConstraintLayout root = (ConstraintLayout) getBinding().root;

                                                                                                                                                // Right-to-left layout
                                                                                                                                                root.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);


                                                                                                                                                // Every listener gets this activity and so can call
                                                                                                                                                // the set…State methods and read the pending fields.
                                                                                                                                                // The radio listener is tagged 5 and is fired when
                                                                                                                                                // the checked type in rgTypeAct changes.
                                                                                                                                                getBinding().rgTypeAct.setOnCheckedChangeListener(new RadioCheckListener(this, (byte) 5));
                                                                                                                                                getBinding().tvPoshtebaTaeed.setOnClickListener(new CheckActCodeClickListener(this));
                                                                                                                                                getBinding().imgPoshtibanTaeed.setOnClickListener(new ButtonClickListener(this));
                                                                                                                                                getBinding().tvCounterTryCode.setOnClickListener(new ClickListener(this));
                                                                                                                                                // Each button and clickable text gets its own
                                                                                                                                                // listener class. Swapping two of these lines would
                                                                                                                                                // wire the wrong action to a control without any
                                                                                                                                                // compile error.
                                                                                                                                                getBinding().btnChekActCode77.setOnClickListener(new CheckMobileClickListener(this));
                                                                                                                                                getBinding().buttontnChekMobil.setOnClickListener(new PhoneSubmitListener(this));
                                                                                                                                                getBinding().btnSendCodeTaeed.setOnClickListener(new SendCodeClickListener(this));
                                                                                                                                                getBinding().tvEditCodeMob.setOnClickListener(new ResendClickListener(this));
                                                                                                                                                // Observe the view model's states
                                                                                                                                                
                                                                                                                                                MutableLiveData stateI = getViewModel().mobileStatus;
                                                                                                                                                // The five StateObserver tags, 0 to 4, pair in order
                                                                                                                                                // with mobileStatus, activationStatus, sendStatus,
                                                                                                                                                // verifyStatus and messageStatus. The observer's
                                                                                                                                                // tag, not the LiveData, decides which handling
                                                                                                                                                // runs, so the pairs must stay matched.
                                                                                                                                                StateObserver observerI = new StateObserver(this, (byte) 0);
                                                                                                                                                // Each is wrapped in a ValueObserver tagged 19 and
                                                                                                                                                // observed with this activity as lifecycle owner.
                                                                                                                                                // Updates arrive only while the activity is at least
                                                                                                                                                // started, and observation ends when it is
                                                                                                                                                // destroyed.
                                                                                                                                                stateI.observe(this, new ValueObserver(observerI, (byte) 19));
                                                                                                                                                
                                                                                                                                                MutableLiveData stateJ = getViewModel().activationStatus;
                                                                                                                                                StateObserver observerJ = new StateObserver(this, (byte) 1);
                                                                                                                                                stateJ.observe(this, new ValueObserver(observerJ, (byte) 19));
                                                                                                                                                
                                                                                                                                                MutableLiveData stateD = getViewModel().sendStatus;
                                                                                                                                                StateObserver observerD = new StateObserver(this, (byte) 2);
                                                                                                                                                stateD.observe(this, new ValueObserver(observerD, (byte) 19));
                                                                                                                                                
                                                                                                                                                MutableLiveData stateE = getViewModel().verifyStatus;
                                                                                                                                                StateObserver observerE = new StateObserver(this, (byte) 3);
                                                                                                                                                stateE.observe(this, new ValueObserver(observerE, (byte) 19));
                                                                                                                                                
                                                                                                                                                MutableLiveData stateC = getViewModel().messageStatus;
                                                                                                                                                StateObserver observerC = new StateObserver(this, (byte) 4);
                                                                                                                                                stateC.observe(this, new ValueObserver(observerC, (byte) 19));
                                                                                                                                                
                                                                                                                                                // Returning here skips the error report below, which
                                                                                                                                                // only the failure path through the nested checks
                                                                                                                                                // reaches.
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
        // The missing view's resource name is added to the report. After this, binding is still
        // null, so any later getBinding call goes down its null path.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));

    }

    /**
     * The only checked accessor for the binding. It returns the binding once onCreate has bound
     * the views, and never returns null.
     */
    public final FragmentShemaBinding getBinding() {
        FragmentShemaBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        // On a null binding, nm2.Q is called with the field name. If that call returns, throwing
        // null raises a NullPointerException, so the method never hands back null.
        nm2.Q("binding");
        throw null;
    }

    /** Seconds left of the retry countdown (CountdownTimerCoroutine); -1 once it has run out. */
    public int timeLeft = -1;
    /**
     * Starts as "" from the constructor; no code shown here reads or writes it afterwards.
     */
    public String pendingCode;
    /**
     * Like pendingCode, it is set to "" in the constructor so it is never null before first use.
     */
    public String pendingMobile;

    /**
     * The superclass is destroyed first, then the delegate's b() runs. getComponentDelegate
     * creates a t8 here if none existed yet.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentDelegate().b();
    }

    /**
     * Each call unwraps the holder again and casts its value. ApiHolder2 decides whether that is
     * the same MobileValidationManager instance every time.
     */
    public final MobileValidationManager getViewModel() {
        return (MobileValidationManager) viewModel.getValue();
    }

    /**
     * Switches the mobile-number card between idle and loading and shows the status text in
     * tvStuOnvan.
     */
    public final void setSendingState(String text, boolean loading) {
        // While loading, the field and button are disabled, so a second submit can't start before
        // the first one answers.
        if (loading) {
            getBinding().buttontnChekMobil.setEnabled(false);
            ((CusNumberEdit) getBinding().edtMobileTaeedCode).setEnabled(false);
            ((ProgressBar) getBinding().prgSenreqCard1).setVisibility(View.VISIBLE);
            // The caller's text is replaced by a fixed progress message whenever loading is true,
            // so the text passed in matters only for the idle case.
            text = "در حال تبادل اطلاعات…";
        } else {
            // When idle, the progress bar is made INVISIBLE rather than GONE, so it keeps its
            // space and the card layout does not shift. The other two state methods use GONE.
            getBinding().buttontnChekMobil.setEnabled(true);
            ((CusNumberEdit) getBinding().edtMobileTaeedCode).setEnabled(true);
            ((ProgressBar) getBinding().prgSenreqCard1).setVisibility(View.INVISIBLE);
        }
        ((TextView) getBinding().tvStuOnvan).setText(text);
    }

    /**
     * Same pattern as setSendingState, but for the code-entry card: edtTeadCode, btnSendCodeTaeed,
     * and status text in tvOnvanCard2.
     */
    public final void setVerifyingState(String text, boolean loading) {
        if (loading) {
            ((CusNumberEdit) getBinding().edtTeadCode).setEnabled(false);
            getBinding().btnSendCodeTaeed.setEnabled(false);
            ((ProgressBar) getBinding().progressBarrogTeddCard2).setVisibility(View.VISIBLE);
            // As in the other state methods, a loading call ignores its text argument.
            text = "در حال تبادل اطلاعات…";
        } else {
            ((CusNumberEdit) getBinding().edtTeadCode).setEnabled(true);
            // Re-enabling the button together with the field lets the user retry once an answer
            // arrives. The bar is hidden with GONE, so the card's layout collapses.
            getBinding().btnSendCodeTaeed.setEnabled(true);
            ((ProgressBar) getBinding().progressBarrogTeddCard2).setVisibility(View.GONE);
        }
        // Either the fixed progress message or the caller's text ends up here, depending on
        // loading.
        getBinding().tvOnvanCard2.setText(text);
    }

    /**
     * Covers the card with two inputs: both the number field and the text field are locked
     * together with btnChekActCode77, and the status goes to tvStuOnvanCode.
     */
    public final void setSubmittingState(String text, boolean loading) {
        if (loading) {
            ((CusNumberEdit) getBinding().edtMobileTaeedCodeActi).setEnabled(false);
            ((CusEditTextInput) getBinding().edtCodeAct).setEnabled(false);
            getBinding().btnChekActCode77.setEnabled(false);
            ((ProgressBar) getBinding().prgSenreqCard1Code).setVisibility(View.VISIBLE);
            // The progress message replaces the caller's text, as in the other two state methods.
            text = "در حال تبادل اطلاعات…";
        } else {
            ((CusNumberEdit) getBinding().edtMobileTaeedCodeActi).setEnabled(true);
            ((CusEditTextInput) getBinding().edtCodeAct).setEnabled(true);
            // In the idle branch the same three controls are enabled again in one step, so the
            // card never stays half locked after an answer.
            getBinding().btnChekActCode77.setEnabled(true);
            ((ProgressBar) getBinding().prgSenreqCard1Code).setVisibility(View.GONE);
        }
        ((TextView) getBinding().tvStuOnvanCode).setText(text);
    }
}
