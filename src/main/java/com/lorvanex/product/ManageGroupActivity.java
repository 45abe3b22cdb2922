/*
 * Shows a list backed by a GroupViewModel, along with an edit text, an add button and a close
 * image. onCreate injects through initBase and checks that six views exist, keeping four of them
 * in the binding. It then observes the view model's items and wires the close, add and text-change
 * listeners. Last, it launches a fetch with an empty string in the view model's scope. The
 * component manager is created lazily under a lock, answers generatedComponent() and injection,
 * and is released in onDestroy.
 */
package com.lorvanex.product;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorvanex.uncat.CusEditText;

import java.util.WeakHashMap;

import unnamed.ActivityComponentManager;
import unnamed.ActivityInitializer;
import unnamed.AddGroupClickListener;
import unnamed.ApiHolder2;
import unnamed.BaseActivity;
import unnamed.CloseClickListener;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Coroutines;
import unnamed.Dispatchers;
import unnamed.Dispatchers3;
import unnamed.DispatchingCallback;
import unnamed.ResultUtils;
import unnamed.FetchChekBlock;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.GroupViewModel;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import androidx.lifecycle.LiveData;
import unnamed.Logger3;
import unnamed.ObserverWrapper;
import unnamed.Reflection;
import unnamed.ScopeProvider;
import unnamed.TagStore;
import unnamed.TextChangedListener;
import unnamed.ViewBindings;
import unnamed.ViewCompat;
import unnamed.ViewModelFactory;
import unnamed.ViewModelProducer;
import unnamed.ViewPaddingListener;
import unnamed.WindowUiController;

public final class ManageGroupActivity extends BaseActivity
    implements GeneratedComponentManager
{

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Lock for the one-time creation of componentManager.
     */
    public final Object componentLock;

    /**
     * Volatile so that the unlocked check in getComponentManager reads a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Set only when all six views are found. Its fields map as root, then first = edit text,
     * second = add button, third = close image, fourth = list.
     */
    public ApiHolder2 binding;
    /**
     * Holder built from the GroupViewModel Kotlin class and three producers bound to this
     * activity. Every read casts getValue() to GroupViewModel.
     */
    public final ApiHolder2 viewModel$delegate;

    public ManageGroupActivity() {
        this.componentLock = new Object();
        this.injected = false;

        // Added in the constructor, so it is registered before any lifecycle callback runs.
        addContextListener(new ActivityInitializer(this, (byte) 22));

        ViewModelProducer viewModelProducer = new ViewModelProducer(this, (byte) 0);
        this.viewModel$delegate = new ApiHolder2(
            Reflection.DEFAULT_FACTORY.kotlinClass(GroupViewModel.class),
            new ViewModelProducer(this, (byte) 1),
            viewModelProducer,
            new ViewModelProducer(this, (byte) 2)
        );
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ResultUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
    public boolean injected;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate and injection both run before any view is inflated.
        initBase(savedInstanceState);

        ViewBindings.prepare(this);
        View inflated = getLayoutInflater().inflate(com.lorvanex.R.layout.sdgfy, null, false);
        int id = com.lorvanex.R.id.constraintLayout14;
        // This ConstraintLayout and the header TextView below are only checked for presence and
        // are not kept in the binding. A missing one still aborts the whole setup.
        if (((ConstraintLayout) ViewBindings.findChild(inflated, id)) != null) {
            id = com.lorvanex.R.id.edt_mage_grop_edt_sr_grop_n;
            CusEditText cusEditText = (CusEditText) ViewBindings.findChild(inflated, id);
            if (cusEditText != null) {
                id = com.lorvanex.R.id.flt_btn_add_manage_grop;
                FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChild(inflated, id);
                if (fab != null) {
                    id = com.lorvanex.R.id.img_close_list_groh_kalae;
                    ImageView imageView = (ImageView) ViewBindings.findChild(inflated, id);
                    if (imageView != null) {
                        id = com.lorvanex.R.id.recyler_mage_group_kala;
                        RecyclerView recycler = (RecyclerView) ViewBindings.findChild(inflated, id);
                        if (recycler != null) {
                            id = com.lorvanex.R.id.tv_hed_ac_manage_grop_kala;
                            if (((TextView) ViewBindings.findChild(inflated, id)) != null) {
                                ConstraintLayout layout = (ConstraintLayout) inflated;
                                binding = new ApiHolder2(layout, cusEditText, fab, imageView, recycler, (byte) 15);
                                setContentView(layout);

                                ConstraintLayout root = (ConstraintLayout) binding.root;
                                ViewPaddingListener paddingListener = new ViewPaddingListener((byte) 6);
                                WeakHashMap tags = TagStore.map;
                                ViewCompat.setInsetsListener(root, paddingListener);

                                // The navigation bar is set non-light here, as on the chart
                                // screen; the PDF screen passes true instead.
                                Window window = getWindow();
                                getWindow().getDecorView();
                                // Pick the insets controller matching the running API level
                                (Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window) :
                                        (Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window) :
                                        new WindowUiController(window))).setLightNavigationBar(false);

                                // One local alias serves both the items observer and the initial
                                // fetch below.
                                ApiHolder2 vm$delegate = viewModel$delegate;
                                LiveData items = ((GroupViewModel) vm$delegate.getValue()).items;
                                DispatchingCallback callback = new DispatchingCallback(this, (byte) 3);
                                // Observed with this activity as lifecycle owner, so updates
                                // arrive only while it is started and stop on destroy.
                                items.observe(this, new ObserverWrapper(callback, (byte) 2));

                                // Listeners are attached only after the observer, and each one is
                                // bound to this activity.
                                ApiHolder2 b = binding;
                                ((ImageView) b.third).setOnClickListener(new CloseClickListener(this));
                                ((FloatingActionButton) b.second).setOnClickListener(new AddGroupClickListener(this));
                                ((CusEditText) b.first).addTextChangedListener(new TextChangedListener(this, (byte) 1));

                                // The fetch starts last, after the observer and listeners are in
                                // place. onCreate returns without waiting for it.
                                GroupViewModel groupViewModel = (GroupViewModel) vm$delegate.getValue();
                                CoroutineScope scope = ScopeProvider.viewModelScope(groupViewModel);
                                CoroutineDispatcher defaultDispatcher = Dispatchers.DEFAULT;
                                // Runs on the io dispatcher in the scope returned for the view
                                // model, with an empty string as the loader's first argument.
                                Coroutines.launch(
                                    scope,
                                    Dispatchers3.io, null,
                                    new FetchChekBlock("", groupViewModel, null, (byte) 6),
                                    2);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails. id names the missing view, and no content view or
        // listener has been set.
        String resourceName = inflated.getResources().getResourceName(id);
        Logger3.logError("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy. A manager is created here if none existed yet.
        getComponentManager().release();
    }

    /**
     * Double-checked locking. The outer check avoids the lock once the manager exists; the inner
     * one keeps concurrent first callers from building two managers.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void initBase(Bundle savedInstanceState) {
        // Injection must follow super.onCreate, and onCreate calls this before inflating the
        // layout.
        super.onCreate(savedInstanceState);
        ActivityComponentManager manager = getComponentManager();
        manager.ensureInjected();
    }
}
