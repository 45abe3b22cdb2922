/*
 * Inflates the about layout, checks that every required child view exists, and keeps the views it
 * uses in a PdfItemStyles binding. It then styles the window, observes three status streams of the
 * view model and attaches click listeners. Taps on the message icon, payment text, WhatsApp icon,
 * app name and back icon all go to onClick, which compares the tapped view with the binding
 * fields, so binding must be set before any listener fires. The privacy text and the logo get
 * their own listener objects instead. The view model is reached only through getViewModel and gets
 * two background jobs on the IO dispatcher during onCreate, each guarded so that an error at
 * launch is logged instead of stopping setup. The app-name tap counter and the finishOnPause flag
 * are the screen's own mutable state.
 */
package com.lorvanex.uncat;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.lorvanex.R;

import unnamed.AboutObserver;
import unnamed.BaseActivity;
import unnamed.BaseDialogFragment;
import unnamed.CallbackDispatcher;
import unnamed.ChangeDialogFragment;
import unnamed.Coroutines;
import unnamed.ErrorLogger;
import unnamed.ErrorReporter;
import unnamed.ApiHolder2;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.IoDispatcher;
import unnamed.LogoClickListener;
import unnamed.MobileValidationManager;
import unnamed.ObjectSupplierAdapter;
import unnamed.PdfItemStyles;
import unnamed.ReportSendJob;
import unnamed.ServiceFactory;
import unnamed.SettingsCoroutine;
import unnamed.ValueObserver;
import unnamed.ViewClickListener;
import unnamed.ViewCompat;
import unnamed.ViewFinder;
import unnamed.ViewModelScopeKt;
import unnamed.ViewPaddingListener;
import unnamed.WindowUiController;

/**
 * Acts as its own click listener for five of the layout views and meets the component-holder
 * contract by delegating to componentManager.
 */
public final class AboutUsActivity extends BaseActivity implements View.OnClickListener, unnamed.GeneratedComponentHolder {
    /** Set by MemberInjector the first time it fills this screen's fields. */
    public boolean injected;
    /** Hilt's component for this screen, built on first use. */
    public final unnamed.ComponentManager componentManager = new unnamed.ComponentManager(this);

    /**
     * Only delegates; componentManager is created with this activity as soon as the instance is
     * constructed, so it is never null here.
     */
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * Holds the MobileValidationManager, keyed by its class and given three ObjectSupplierAdapter
     * objects bound to this activity; code here reads it only through getViewModel, which casts
     * getValue().
     */
    public final ApiHolder2 viewModel = new ApiHolder2(ServiceFactory.factory.classOf(MobileValidationManager.class), new ObjectSupplierAdapter(this, (byte) 1), new ObjectSupplierAdapter(this, (byte) 0), new ObjectSupplierAdapter(this, (byte) 2));
    public static final int DEFAULT_STATE;
    /**
     * Counts taps on the app name; it only ever grows, so once it passes ten every further tap
     * shows the dialog again.
     */
    public int clickCount;
    /**
     * Checked by onPause; while it is true, any pause ends this screen.
     */
    public boolean finishOnPause;
    /**
     * Assigned once in onCreate after all lookups succeed and before any listener is attached; it
     * stays null if a required view is missing.
     */
    public PdfItemStyles binding;
    public int pauseCount;

    static {
        DEFAULT_STATE = 0;
    }

    public AboutUsActivity() {
        super((byte) 3);
    }

    /**
     * Checks the tapped view against each binding field in turn and acts on the first match; a
     * view that matches none has no effect. Example: a tap on the back icon fails the four earlier
     * checks and finishes the activity.
     */
    @Override
    public void onClick(View v) {

        if (v == (ImageView) binding.messageImage) {
            // Stores the notification-screen intent as this activity's own intent before starting
            // it, so a later getIntent() here returns that intent rather than the one that
            // launched this screen.
            setIntent(new Intent(this, ShowNotifActivity.class));
            startActivity(getIntent());

        } else if (v.equals((TextView) binding.paymentText)) {
            // Plays a 700 ms pulse on the payment text; the follow-up work sits in the
            // CallbackDispatcher given to onEnd, so it runs when the animation ends, not at the
            // moment of the tap.
            YoYo.with(Techniques.Pulse)
                    .onEnd(new CallbackDispatcher(this, (byte) 7))
                    .duration(700)
                    .playOn((TextView) binding.paymentText);

        } else if (v.equals((ImageView) binding.whatsAppImage)) {
            // The tap is handed to the view model together with this activity.
            getViewModel().showWhatsApp(this);

        } else if (v == (TextView) binding.appNameText) {
            // More than ten taps on the app name open the hidden dialog
            clickCount++;
            // Strictly greater than ten: the eleventh tap is the first to show the dialog, and
            // because clickCount keeps growing, each tap after that shows it again.
            if (clickCount > 10) {
                DialogFragment dialog = new ChangeDialogFragment();
                FragmentManager manager = getSupportFragmentManager();
                // A non-cancelable DialogFragment is not dismissed by the back key or by a touch
                // outside it.
                dialog.setCancelable(false);
                dialog.show(manager, "fragmenthdc");
            }
        } else if (v.equals((ImageView) binding.backImage)) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before any window or view work below.
        super.onCreate(savedInstanceState);
        ViewFinder.enableEdgeToEdge(this);
        pauseCount = 0;


        // Inflated with no parent and attachToRoot false, so the layout's own root is returned and
        // later cast to ConstraintLayout.
        View inflate = getLayoutInflater().inflate(R.layout.activity_about_us, null, false);
        // i always holds the ID about to be looked up; when a lookup returns null the nested ifs
        // fall through to the end of the method, where i names the missing view. Example: if
        // img_back is absent, i is R.id.img_back and the report names that resource.
        int i = R.id.btn_paymemt;
        TextView btnPayment = (TextView) ViewFinder.findChildViewById(inflate, R.id.btn_paymemt);
        if (btnPayment != null) {
            i = R.id.btn_send;
            // This button, the guidelines, img_my, img_side_head and lyr_hesabb are only checked
            // for presence; none of them is kept in the binding.
            Button btnSend = (Button) ViewFinder.findChildViewById(inflate, R.id.btn_send);
            if (btnSend != null) {
                i = R.id.btn_whast;
                ImageView btnWhatsap = (ImageView) ViewFinder.findChildViewById(inflate, R.id.btn_whast);
                if (btnWhatsap != null) {
                    i = R.id.gh_heder_v_50;
                    Guideline ghHeder = (Guideline) ViewFinder.findChildViewById(inflate, R.id.gh_heder_v_50);
                    if (ghHeder != null) {
                        i = R.id.guide30h;
                        Guideline guide30 = (Guideline) ViewFinder.findChildViewById(inflate, R.id.guide30h);
                        if (guide30 != null) {
                            i = R.id.guide33b;
                            Guideline guide33 = (Guideline) ViewFinder.findChildViewById(inflate, R.id.guide33b);
                            if (guide33 != null) {
                                i = R.id.guide66b;
                                Guideline guide = (Guideline) ViewFinder.findChildViewById(inflate, R.id.guide66b);
                                if (guide != null) {
                                    i = R.id.img_back;
                                    ImageView imgBack = (ImageView) ViewFinder.findChildViewById(inflate, R.id.img_back);
                                    if (imgBack != null) {
                                        i = R.id.imgLogoAbout;
                                        ImageView imgLogoAbout = (ImageView) ViewFinder.findChildViewById(inflate, R.id.imgLogoAbout);
                                        if (imgLogoAbout != null) {
                                            i = R.id.img_my;
                                            ImageView imgMy = (ImageView) ViewFinder.findChildViewById(inflate, R.id.img_my);
                                            if (imgMy != null) {
                                                i = R.id.img_payam_barname;
                                                ImageView imgPayamBarname = (ImageView) ViewFinder.findChildViewById(inflate, R.id.img_payam_barname);
                                                if (imgPayamBarname != null) {
                                                    i = R.id.img_side_head;
                                                    ImageView imgSideHead = (ImageView) ViewFinder.findChildViewById(inflate, R.id.img_side_head);
                                                    if (imgSideHead != null) {
                                                        i = R.id.lyr_hesabb;
                                                        ConstraintLayout layoutM = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.lyr_hesabb);
                                                        if (layoutM != null) {
                                                            i = R.id.tv_az;
                                                            TextView tvAz = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_az);
                                                            if (tvAz != null) {
                                                                i = R.id.tv_des;
                                                                TextView tvDes = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_des);
                                                                if (tvDes != null) {
                                                                    i = R.id.tv_name_asan_hesab;
                                                                    TextView tvNameAsanHesab = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_name_asan_hesab);
                                                                    if (tvNameAsanHesab != null) {
                                                                        i = R.id.tv_ref;
                                                                        TextView tvRef = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_ref);
                                                                        if (tvRef != null) {
                                                                            i = R.id.tv_url_prvicy;
                                                                            TextView tvUrlPrvicy = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_url_prvicy);
                                                                            if (tvUrlPrvicy != null) {
                                                                                // Unlike the other lookups, i is not set to this ID
                                                                                // before the call but after the null check fails, so
                                                                                // the report still names tv_ver_about.
                                                                                TextView tvVerAbout = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_ver_about);
                                                                                if (tvVerAbout != null) {
                                                                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                    // Only the views that later code uses are copied in,
                                                                                    // and the binding is stored in the field before
                                                                                    // setContentView and before any listener is
                                                                                    // attached.
                                                                                    PdfItemStyles binding = new PdfItemStyles();
                                                                                    binding.root = root;
                                                                                    binding.paymentText = btnPayment;
                                                                                    binding.whatsAppImage = btnWhatsap;
                                                                                    binding.backImage = imgBack;
                                                                                    binding.logoImage = imgLogoAbout;
                                                                                    binding.messageImage = imgPayamBarname;
                                                                                    binding.azText = tvAz;
                                                                                    binding.descriptionText = tvDes;
                                                                                    binding.appNameText = tvNameAsanHesab;
                                                                                    binding.refText = tvRef;
                                                                                    binding.privacyUrlText = tvUrlPrvicy;
                                                                                    binding.versionText = tvVerAbout;
                                                                                    this.binding = binding;
                                                                                    setContentView(root);
                                                                                    ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) binding.root, new ViewPaddingListener((byte) 24));
                                                                                    Window window2 = getWindow();
                                                                                    getWindow().getDecorView();
                                                                                    // Picks the window controller by API level: 35 and
                                                                                    // up gets InsetsControllerApi35, 30 to 34 gets
                                                                                    // InsetsControllerApi30, and anything lower gets
                                                                                    // WindowUiController. Example: on API 33 the middle
                                                                                    // one is used. Each of the three then receives
                                                                                    // setLightNavigationBar(false).
                                                                                    int sdkVersion = Build.VERSION.SDK_INT;
                                                                                    (sdkVersion >= 35 ? new InsetsControllerApi35(window2) : sdkVersion >= 30 ? new InsetsControllerApi30(window2) : new WindowUiController(window2)).setLightNavigationBar(false);
                                                                                    // Each of the three status streams is observed with
                                                                                    // this activity as lifecycle owner. Right after they
                                                                                    // are wired, the root is forced to right-to-left
                                                                                    // layout, since 1 is View.LAYOUT_DIRECTION_RTL.
                                                                                    this.getViewModel().statusFlowG.observe(this, new ValueObserver(new AboutObserver(this, (byte) 0), (byte) 22));
                                                                                    this.getViewModel().statusFlowA.observe(this, new ValueObserver(new AboutObserver(this, (byte) 1), (byte) 22));
                                                                                    this.getViewModel().statusFlowF.observe(this, new ValueObserver(new AboutObserver(this, (byte) 2), (byte) 22));
                                                                                    ((ConstraintLayout) binding.root).setLayoutDirection(1);

                                                                                    MobileValidationManager viewModel = this.getViewModel();
                                                                                    try {
                                                                                        // Launches SettingsCoroutine in the view model's
                                                                                        // scope on the IO dispatcher; the catch only covers
                                                                                        // an exception thrown by the launch call itself,
                                                                                        // which is logged with its message.
                                                                                        Coroutines.launch(ViewModelScopeKt.getViewModelScope(viewModel), IoDispatcher.io, null, new SettingsCoroutine(viewModel, null, (byte) 1), 2);
                                                                                    } catch (Exception e) {
                                                                                        ErrorLogger.log(e.getMessage(), "104-3:05 PM-getVerNameApp", "7676==>ERROR ");
                                                                                    }


                                                                                    ((TextView) binding.privacyUrlText).setOnClickListener(new ViewClickListener(this));
                                                                                    ((TextView) binding.appNameText).setOnClickListener(this);
                                                                                    ((ImageView) binding.messageImage).setOnClickListener(this);
                                                                                    ((ImageView) binding.backImage).setOnClickListener(this);
                                                                                    ((ImageView) binding.whatsAppImage).setOnClickListener(this);
                                                                                    ((TextView) binding.paymentText).setOnClickListener(this);
                                                                                    ((ImageView) binding.logoImage).setOnClickListener(new LogoClickListener(this));

                                                                                    ((TextView) binding.descriptionText).setMovementMethod(new ScrollingMovementMethod());
                                                                                    // The second job is launched only after every click
                                                                                    // listener is attached; as with the first, an
                                                                                    // exception at launch is logged and onCreate still
                                                                                    // returns normally.
                                                                                    MobileValidationManager activeViewModel = this.getViewModel();

                                                                                    try {
                                                                                        Coroutines.launch(ViewModelScopeKt.getViewModelScope(activeViewModel), IoDispatcher.io, null, new ReportSendJob(activeViewModel, null, (byte) 1), 2);
                                                                                    } catch (Exception e) {
                                                                                        ErrorLogger.log(e.getMessage(), "69-12:49 PM-getIsActiveApp", "7676==>ERROR ");
                                                                                    }

                                                                                    // Returning here keeps the fully built path from
                                                                                    // reaching the missing-view report at the end.
                                                                                    return;
                                                                                }

                                                                                i = R.id.tv_ver_about;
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


        // Reached only when a lookup returned null; the message joins the fixed prefix with the
        // full resource name of the ID held in i.
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // With the flag set, any pause, such as starting another activity from onClick, finishes
        // this one, so it is dropped from the back stack.
        if (this.finishOnPause) {
            this.finish();
        }

    }


    /**
     * Every view-model access in this class goes through here; the cast matches the
     * MobileValidationManager class the holder was built with.
     */
    public final MobileValidationManager getViewModel() {
        return (MobileValidationManager) viewModel.getValue();
    }
}
