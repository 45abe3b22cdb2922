/*
 * Shows one item, chosen by the "id_obj" long in the launching intent, on a right-to-left screen
 * with two tabs, a back button and a delete label. onCreate first runs createWithComponents, which
 * calls the superclass onCreate and tells the lazily built component holder the activity was
 * created. It then inflates and checks the layout, wires listeners and the month-cache observer,
 * reads the id and adds the tabs. showTab puts a new fragment carrying that id into the frame for
 * tab 0 or 1. It runs on every onResume for the selected tab. Tapping delete opens a confirmation
 * dialog, and back closes the screen.
 */
package com.lorvanex.ghest;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.tabs.TabLayout;
import com.lorvanex.R;

import java.util.WeakHashMap;

import unnamed.ActivityCallback;
import unnamed.ActivityComponentHolder;
import unnamed.AlertDialogBuilder;
import unnamed.BarChartReportBinding;
import unnamed.BaseActivity;
import unnamed.BaseFragment;
import unnamed.MemberInjector;
import unnamed.Coroutines;
import unnamed.DateStepper;
import unnamed.DefaultDispatcherImpl;
import unnamed.DialogAction;
import unnamed.DispatcherHolder;
import unnamed.ErrorReporter;
import unnamed.ApiHolder2;
import unnamed.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import unnamed.GeneratedComponentHolder;
import unnamed.GhestDetailsFragment;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.LifecycleScope;
import unnamed.MainDispatcherHolder;
import androidx.lifecycle.MutableLiveData;
import unnamed.ObserverWrapper;
import unnamed.ReportListFragment;
import unnamed.RowFactory;
import unnamed.ScreenCoroutine;
import unnamed.ServiceFactory;
import unnamed.SupplierAdapter;
import unnamed.TabSwitchListener;
import unnamed.TagStore;
import unnamed.ViewFinder;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;
import unnamed.ViewPaddingListener;
import unnamed.WindowInsetsHelper;
import unnamed.WindowUiController;

public final class FullShowGhestDetailsActivity extends BaseActivity
        implements View.OnClickListener, GeneratedComponentHolder {
    public static final int ZERO = 0;
    /**
     * Volatile so the double-checked locking in componentManager() never hands another thread a
     * holder that is not fully built.
     */
    public volatile ActivityComponentHolder componentManager;
    public BarChartReportBinding binding;
    /**
     * Stays 0 when the intent has no extras or no "id_obj" key, and is copied into every
     * fragment's arguments in showTab.
     */
    public long objectId;
    /**
     * Monitor guarding the single creation of componentManager.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Lazy holder built from the DateStepper class and three suppliers; onCreate reads the
     * DateStepper from it through getValue().
     */
    public final ApiHolder2 viewModel;

    public FullShowGhestDetailsActivity() {
        // The injector runs when a context becomes available, which happens during super.onCreate
        // inside createWithComponents, so injected members exist before the rest of onCreate uses
        // them.
        addOnContextAvailableListener(new MemberInjector(this, (byte) 9));
        SupplierAdapter factoryProducer = new SupplierAdapter(this, (byte) 0);
        this.viewModel = new ApiHolder2(
                ServiceFactory.DEFAULT_FACTORY.getOrCreateKotlinClass(DateStepper.class),
                new SupplierAdapter(this, (byte) 1),
                factoryProducer,
                new SupplierAdapter(this, (byte) 2));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come first: it runs super.onCreate, and so the injector, before any view or view
        // model is touched.
        createWithComponents(savedInstanceState);
        ViewFinder.prepareWindow(this);

        // Inflated with no parent; the root itself is later passed to setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_full_show_ghest_details, null, false);
        // missingId is moved to each view's id just before that view is looked up, so the failure
        // below names the first missing one; for example, a null TabLayout leaves it at
        // tabLayout_rep_show_details_ghest.
        int missingId = R.id.btn_back_recyle_rep_riz2;
        Button backButton = (Button) ViewFinder.findChildViewById(view, R.id.btn_back_recyle_rep_riz2);
        if (backButton != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.frameLayout_rep_riz_show_ghest;
            if ((FrameLayout) ViewFinder.findChildViewById(view, R.id.frameLayout_rep_riz_show_ghest) != null) {
                missingId = R.id.guideline47;
                if ((Guideline) ViewFinder.findChildViewById(view, R.id.guideline47) != null) {
                    missingId = R.id.tabLayout_rep_show_details_ghest;
                    TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, R.id.tabLayout_rep_show_details_ghest);
                    if (tabLayout != null) {
                        missingId = R.id.tv_del_new_ghest2;
                        TextView deleteText = (TextView) ViewFinder.findChildViewById(view, R.id.tv_del_new_ghest2);
                        if (deleteText != null) {
                            binding = new BarChartReportBinding(root, backButton, tabLayout, deleteText, (byte) 5);
                            setContentView(root);

                            ConstraintLayout contentRoot = (ConstraintLayout) binding.root;
                            ViewPaddingListener paddingListener = new ViewPaddingListener((byte) 23);
                            WeakHashMap viewTags = TagStore.tags;
                            // Applies window insets to the root through the padding listener.
                            WindowInsetsHelper.setOnApplyWindowInsetsListener(contentRoot, paddingListener);

                            // Customize system bar appearance (light or dark icons)
                            Window window = getWindow();
                            // Fetching the decor view makes sure the window's decor is installed
                            // before an insets controller is built on it.
                            getWindow().getDecorView();
                            // Picks a controller by platform level: 35 and up, 30 to 34, or older;
                            // false asks for the non-light navigation bar appearance.
                            int sdk = Build.VERSION.SDK_INT;
                            (sdk >= 35 ? new InsetsControllerApi35(window)
                                    : sdk >= 30 ? new InsetsControllerApi30(window)
                                    : new WindowUiController(window)).setAppearanceLightNavigationBars(false);
                            //Set Layout To RTL
                            ((ConstraintLayout) binding.root).setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

                            ((TabLayout) binding.tabLayout).addOnTabSelectedListener(new TabSwitchListener(this, (byte) 4));
                            // Set Listener To Views
                            ((TextView) binding.deleteText).setOnClickListener(this);
                            ((Button) binding.backButton).setOnClickListener(this);

                            // Observe
                            MutableLiveData monthCache = ((DateStepper) viewModel.getValue()).getMonthCache();
                            // The observer is bound to this activity's lifecycle, so the callback
                            // only fires while the screen is active.
                            ActivityCallback callback = new ActivityCallback(this, (byte) 8);
                            monthCache.observe(this, new ObserverWrapper(callback, (byte) 6));

                            // id_obj
                            Bundle bundleObtain = getIntent().getExtras();
                            // The id is read before the tabs are added, because adding the first
                            // tab to an empty TabLayout selects it and notifies the listener
                            // registered above.
                            if (bundleObtain != null) {
                                if (bundleObtain.containsKey("id_obj")) {
                                    objectId = bundleObtain.getLong("id_obj");
                                }
                            }

                            // Add tabs
                            TabLayout tabs = (TabLayout) binding.tabLayout;
                            // Two tabs are added in order, so position 0 is the details tab and
                            // position 1 is the list tab, matching the cases in showTab.
                            TabLayout.Tab billTab = tabs.newTab();
                            billTab.setIcon(R.drawable.bill1);
                            tabs.addTab(billTab);
                            TabLayout tabs1 = (TabLayout) binding.tabLayout;
                            TabLayout.Tab payListTab = tabs1.newTab();
                            payListTab.setIcon(R.drawable.pay_list1);
                            tabs1.addTab(payListTab);

                            ((TabLayout) binding.tabLayout).setTabTextColors(
                                    0xFFAAAAAA, Color.WHITE
                            );
                            // Both tabs get their base icons here; showTab later swaps the shown
                            // tab to its second drawable.
                            TabLayout.Tab tab0 = ((TabLayout) binding.tabLayout).getTabAt(0);
                            if (tab0 != null) {
                                tab0.setIcon(R.drawable.bill1);
                            }
                            TabLayout.Tab tab1 = ((TabLayout) binding.tabLayout).getTabAt(1);
                            if (tab1 != null) {
                                tab1.setIcon(R.drawable.pay_list1);
                            }
                            TabLayout.Tab detailsTab = ((TabLayout) binding.tabLayout).getTabAt(0);
                            if (detailsTab != null) {
                                detailsTab.setText(getString(R.string.joziat));
                            }
                            TabLayout.Tab listTab = ((TabLayout) binding.tabLayout).getTabAt(1);
                            if (listTab != null) {
                                listTab.setText(getString(R.string.riz_aghsat));
                            }

                            // Main Coroutine
                            LifecycleScope scope = RowFactory.getLifecycleScope(this);
                            DefaultDispatcherImpl defaultDispatcher = DispatcherHolder.defaultDispatcher;
                            Coroutines.launch(scope, MainDispatcherHolder.dispatcher, null,
                                    new ScreenCoroutine(this, null, (byte) 6), 2);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the message uses the resource name of
        // missingId.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the bound delete label and back button; any other
        // view is ignored.
        BarChartReportBinding currentBinding = binding;
        if (v == (TextView) currentBinding.deleteText) {
            // The dialog can be dismissed; only the positive button has an action, and the
            // negative button just closes it.
            AlertDialogBuilder dialog = new AlertDialogBuilder(this, 3);
            final String remove = getString(R.string.ekhtar_hazf);
            dialog.title = remove;
            final String yesToRemove = getString(R.string.aya_mael_be_hazf_ghest_hastid);
            dialog.message = yesToRemove;
            dialog.cancelable = true;
            final String delete = getString(R.string.hazf);
            dialog.positiveText = delete;
            dialog.onPositive = new DialogAction(this, (byte) 24);
            final String cancel = getString(R.string.enceraf);
            dialog.negativeText = cancel;
            dialog.show();
            return;
        }
        // Back Btn
        if (v == (Button) currentBinding.backButton) {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is notified only after the superclass has finished its own teardown.
        componentManager().onDestroyed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rebuilds the selected tab's fragment on every resume; with no selection the position is
        // -1, getTabAt returns null and showTab does nothing.
        int selectedTabPosition = ((TabLayout) binding.tabLayout).getSelectedTabPosition();
        showTab(((TabLayout) binding.tabLayout).getTabAt(selectedTabPosition));
    }

    // Lazily creates the component holder with double-checked locking
    public final ActivityComponentHolder componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Keeps super.onCreate and the holder's onCreated call together, in that order.
     */
    public final void createWithComponents(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().onCreated();
    }

    /**
     * Position 0 gets a new GhestDetailsFragment and position 1 a new ReportListFragment, each
     * carrying objectId as "id_obj" and replacing whatever the frame held. Any other position
     * skips the replacement but still launches the coroutine.
     */
    public final void showTab(TabLayout.Tab tabItem) {
        if (tabItem == null) {
            return;
        }

        long mObjectId = objectId;
        switch (tabItem.getPosition()) {
            case 0:
                BaseFragment fragment = new GhestDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("id_obj", mObjectId);
                fragment.setArguments(bundle);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = new FragmentTransaction(fragmentManager);
                transaction.replace(R.id.frameLayout_rep_riz_show_ghest, fragment);
                transaction.commitInternal(false);
                // Marks the details tab as shown with its second icon.
                tabItem.setIcon(R.drawable.bill2);
                break;
            case 1:
                tabItem.setIcon(R.drawable.pay_list2);

                BaseFragment fragment1 = new ReportListFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putLong("id_obj", mObjectId);
                fragment1.setArguments(bundle1);
                FragmentManager fragmentManager1 = getSupportFragmentManager();
                FragmentTransaction transaction1 = new FragmentTransaction(fragmentManager1);
                transaction1.replace(R.id.frameLayout_rep_riz_show_ghest, fragment1);
                transaction1.commitInternal(false);
                break;
        }

        // Runs after each tab change, whichever case was taken.
        LifecycleScope scope = RowFactory.getLifecycleScope(this);
        DefaultDispatcherImpl defaultDispatcher = DispatcherHolder.defaultDispatcher;
        Coroutines.launch(scope, MainDispatcherHolder.dispatcher, null,
                new ScreenCoroutine(this, null, (byte) 6), 2);
    }
}
