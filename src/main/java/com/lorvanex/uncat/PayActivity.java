/*
 * Builds the payment screen. onCreate inflates activity_pay and checks the required button,
 * guideline, image and text views. It stores them in a FrgDlgBarcodeBinding, styles the window and
 * forces right-to-left layout. It then observes two status streams of the MobileValidationManager
 * view model and attaches one click listener to each tappable view. The view model is reached only
 * through getPayViewModel and its lazy holder. A delegate guarded by lock is created on first use
 * for performCreate, onDestroy and generatedComponent. If a required view is missing, its resource
 * name is reported and no content view is set.
 */
package com.lorvanex.uncat;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lorvanex.R;

import java.util.WeakHashMap;

import unnamed.AlertDialogBuilder;
import unnamed.BaseActivity;
import unnamed.ClosePayClickListener;
import unnamed.ContextHolder;
import unnamed.DateRepository;
import unnamed.DescriptionClickListener;
import unnamed.ErrorReporter;
import unnamed.ApiHolder2;
import unnamed.FrgDlgBarcodeBinding;
import unnamed.GeneratedComponentHolder;
import unnamed.ImageClickListener;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.ActivityInitializer;
import unnamed.MarketType;
import unnamed.MobileValidationManager;
import unnamed.PayButtonClickListener;
import unnamed.PreviousPaymentClickListener;
import unnamed.ResultUtils;
import unnamed.ServiceFactory;
import unnamed.StateObserver;
import unnamed.TagStore;
import unnamed.ValueObserver;
import unnamed.ViewFinder;
import unnamed.ViewModelLambda;
import unnamed.ViewPaddingListener;
import unnamed.DateUtils;
import unnamed.WindowUiController;
import unnamed.el5;
import unnamed.nm2;
import unnamed.t8;

public final class PayActivity extends BaseActivity implements View.OnClickListener, GeneratedComponentHolder {

    public AlertDialogBuilder paymentState;
    public DateRepository paymentInfo;
    public final ApiHolder2 viewModelLazy;
    public int pendingCount = 0;
    public FrgDlgBarcodeBinding binding;
    public final static MarketType DEFAULT_PAY = MarketType.MyKet;

    public PayActivity() {

        // The initializer (tag 29) is added in the constructor so it is registered before the
        // context becomes available.
        this.addOnContextAvailableListener(new ActivityInitializer(this, (byte) 29));

        // Initialize ViewModel
        ViewModelLambda factoryProducer = new ViewModelLambda(this, (byte) 0);
        // ViewModelLambda tag 0 is created first but passed as the third argument, so ApiHolder2
        // receives the tags in the order 1, 0, 2.
        viewModelLazy = new ApiHolder2(
                ServiceFactory.DEFAULT_FACTORY.create(MobileValidationManager.class),
                new ViewModelLambda(this, (byte) 1),
                factoryProducer,
                new ViewModelLambda(this, (byte) 2)
        );

    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentDelegate().a();
    }

    /**
     * onCreate calls this first: the base onCreate runs, then the delegate's d(), creating the
     * delegate if needed.
     */
    public final void performCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.getComponentDelegate().d();
    }

    @Override
    public final ContextHolder getViewModelFactory() {
        // Returns the base view-model factory wrapped together with this activity by ResultUtils.
        return ResultUtils.createContextWrapper(this, super.getViewModelFactory());
    }

    @Override
    public void onClick(View view) {
        // Clicks are handled by the per-view listeners set in onCreate
    }



    @Override
    public final void onCreate(Bundle bundle) {
        this.performCreate(bundle);
        ViewFinder.initialize(this);

        View inflated = this.getLayoutInflater().inflate(R.layout.activity_pay, null, false);
        // viewId is reassigned before each lookup, so the report at the end names the first view
        // found missing.
        int viewId = R.id.btn_pay_kotl;
        Button pay = (Button) ViewFinder.findChildView(inflated, viewId);
        if (pay != null) {
            viewId = R.id.g_kot;
            // g_kot is only checked for presence and is not passed into the binding.
            if ((Guideline) ViewFinder.findChildView(inflated, viewId) != null) {
                viewId = R.id.imgPoshtibanPaym1;
                ImageView imgPoshtiban = (ImageView) ViewFinder.findChildView(inflated, viewId);
                if (imgPoshtiban != null) {
                    // The cast runs before tv_close_kotl is looked up. A root that is not a
                    // ConstraintLayout therefore throws ClassCastException instead of reaching the
                    // report.
                    ConstraintLayout binding = (ConstraintLayout) inflated;
                    viewId = R.id.tv_close_kotl;
                    TextView tv_close = (TextView) ViewFinder.findChildView(inflated, viewId);
                    if (tv_close != null) {
                        viewId = R.id.tv_des_kot;
                        TextView tv_des = (TextView) ViewFinder.findChildView(inflated, viewId);
                        if (tv_des != null) {
                            viewId = R.id.tv_ghablan_pardakht_dashtam;
                            TextView tv_ghablanPardakht = (TextView) ViewFinder.findChildView(inflated, viewId);
                            if (tv_ghablanPardakht != null) {
                                // After the root, the arguments follow lookup order: pay button,
                                // support image, close text, description text and the
                                // earlier-payment text. The listeners below reach these views
                                // through the binding's fields.
                                this.binding = new FrgDlgBarcodeBinding(binding, pay, imgPoshtiban, tv_close, tv_des, tv_ghablanPardakht);
                                this.setContentView(binding);
                                if (this.binding == null) {
                                    nm2.Q("binding");
                                    throw null;
                                }

                                ConstraintLayout root = (ConstraintLayout) this.binding.j;
                                ViewPaddingListener insetsListener = new ViewPaddingListener((byte) 13);
                                WeakHashMap tags = TagStore.tags;
                                el5.c(root, insetsListener);
                                Window window = this.getWindow();
                                this.getWindow().getDecorView();
                                DateUtils windowInsetsCompat;
                                // API 35 and up uses InsetsControllerApi35, API 30 to 34 uses
                                // InsetsControllerApi30, and older releases use
                                // WindowUiController. For example, a device on API 29 takes the
                                // last branch.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                                    windowInsetsCompat = new InsetsControllerApi35(window);
                                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    windowInsetsCompat = new InsetsControllerApi30(window);
                                } else {
                                    windowInsetsCompat = new WindowUiController(window);
                                }

                                // Whichever controller was chosen receives the same
                                // light-navigation-bar request.
                                windowInsetsCompat.setLightNavigationBar(true);
                                FrgDlgBarcodeBinding layoutBinding = this.binding;
                                if (layoutBinding == null) {
                                    nm2.Q("binding");
                                    throw null;
                                }
                                // Force right-to-left layout direction (1 = RTL).
                                ((ConstraintLayout) layoutBinding.j).setLayoutDirection(1);

                                // Observe view model state
                                getPayViewModel().statusFlowB.observe(this, new ValueObserver(new StateObserver(this, (byte) 0), (byte) 18));
                                // statusFlowB and statusFlowC get StateObserver tags 0 and 1, both
                                // wrapped in ValueObserver tag 18, and both are observed only
                                // after the layout and window setup.
                                getPayViewModel().statusFlowC.observe(this, new ValueObserver(new StateObserver(this, (byte) 1), (byte) 18));

                                // Each listener assignment re-reads this.binding behind the same
                                // nm2.Q null guard used above.
                                if (this.binding == null) {
                                    nm2.Q("binding");
                                    throw null;
                                }
                                ((TextView) this.binding.o).setOnClickListener(new ClosePayClickListener(this));

                                if (this.binding == null) {
                                    nm2.Q("binding");
                                    throw null;
                                }
                                ((Button) this.binding.m).setOnClickListener(new PayButtonClickListener(this));

                                if (this.binding == null) {
                                    nm2.Q("binding");
                                    throw null;
                                }
                                ((TextView) this.binding.k).setOnClickListener(new DescriptionClickListener(this));

                                if (this.binding == null) {
                                    nm2.Q("binding");
                                    throw null;
                                }
                                ((ImageView) this.binding.n).setOnClickListener(new ImageClickListener(this));

                                if (this.binding == null) {
                                    nm2.Q("binding");
                                    throw null;
                                }
                                ((TextView) this.binding.l).setOnClickListener(new PreviousPaymentClickListener(this));

                                // Returning here skips the error report, so only a layout with all
                                // six checked views reaches this point.
                                return;

                            }
                        }
                    }
                }
            }
        }

        // Reached when a lookup returned null. getResourceName converts viewId, for example
        // R.id.tv_des_kot, into its full name such as com.lorvanex:id/tv_des_kot for the report.
        ErrorReporter.report("Missing required view with ID: ".concat(inflated.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs before the delegate's b(), mirroring performCreate, where
        // super.onCreate runs before d().
        this.getComponentDelegate().b();
    }

    /**
     * Each call reads viewModelLazy through getValue. onCreate calls this twice, once for each
     * observed stream.
     */
    public final MobileValidationManager getPayViewModel() {
        ApiHolder2 factorRepository2 = this.viewModelLazy;
        return (MobileValidationManager) factorRepository2.getValue();
    }

    /**
     * Double-checked locking on lock with a volatile field: only one t8 is ever created, and later
     * calls return it without taking the lock.
     */
    public final t8 getComponentDelegate() {
        if (this.delegate == null) {
            Object monitor = this.lock;
            synchronized (monitor) {
                if (this.delegate == null) {
                    this.delegate = new t8(this);
                }
            }
        }

        return this.delegate;
    }

    public volatile t8 delegate;
    public final Object lock = new Object();
    public boolean initialized = false;
}
