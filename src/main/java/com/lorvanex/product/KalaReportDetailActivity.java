/*
 * Opens a detail screen that embeds KalaChartFragment in a frame next to a close image. onCreate
 * first runs super.onCreate and injection through initBase, then binds the frame and close image.
 * It reads id_product from the Intent extras and forwards it to the fragment as an argument before
 * replacing the frame's content with that fragment. An ActivityComponentManager is created on
 * first use under a lock, serves generatedComponent() and injection, and is released in onDestroy.
 */
package com.lorvanex.product;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.WeakHashMap;

import unnamed.ActivityComponentManager;
import unnamed.BackClickListener;
import unnamed.BaseActivity;
import unnamed.BaseFragment;
import unnamed.ResultUtils;
import androidx.fragment.app.FragmentManager;
import unnamed.FragmentTransaction;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.KalaChartFragment;
import unnamed.Logger3;
import unnamed.MemberInjector;
import unnamed.SolverCache;
import unnamed.TagStore;
import unnamed.ViewBindings;
import unnamed.ViewCompat;
import unnamed.ViewModelFactory;
import unnamed.WindowUiController;

public final class KalaReportDetailActivity extends BaseActivity
    implements GeneratedComponentManager
{

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Guards the one-time creation of componentManager in getComponentManager.
     */
    public final Object componentLock;

    /**
     * Volatile so that the unlocked null check in getComponentManager sees a fully published
     * manager.
     */
    public volatile ActivityComponentManager componentManager;

    public SolverCache binding;
    /**
     * Stays 0 when the Intent, its extras or the id_product key is absent. It is then passed to
     * the fragment unchanged.
     */
    public long productId;

    public KalaReportDetailActivity() {
        this.componentLock = new Object();
        this.injected = false;

        addContextListener(new MemberInjector(this, (byte) 19));
    }

    public boolean injected;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ResultUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Super setup and injection must finish before any view is inflated.
        initBase(savedInstanceState);

        ViewBindings.prepare(this);
        View inflated = getLayoutInflater().inflate(com.lorvanex.R.layout.activity_ac_rep_kala_detail, null, false);
        int id = com.lorvanex.R.id.frm_rep_kala_detail;
        FrameLayout frame = (FrameLayout) ViewBindings.findChild(inflated, id);
        if (frame != null) {
            id = com.lorvanex.R.id.img_close_rep_kala_deta;
            ImageView closeImg = (ImageView) ViewBindings.findChild(inflated, id);
            if (closeImg != null) {
                ConstraintLayout layout = (ConstraintLayout) inflated;
                // Holds root, frame and closeButton, which the code below reads back.
                binding = new SolverCache(layout, frame, closeImg, (byte) 4, false);
                setContentView(layout);

                ConstraintLayout root = (ConstraintLayout) binding.root;
                Logger3 insetsListener = new Logger3((byte) 4);
                WeakHashMap tags = TagStore.map;
                ViewCompat.setInsetsListener(root, insetsListener);

                Window window = getWindow();
                getWindow().getDecorView();
                // Pick the insets controller matching the running API level
                (Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window) :
                        (Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window) :
                        new WindowUiController(window))).setLightNavigationBar(false);

                ((ConstraintLayout) binding.root).setLayoutDirection(1);

                Intent intent = getIntent();
                if (intent != null) {
                    Bundle args = intent.getExtras();
                    if (args != null) {
                        productId = args.getLong("id_product", 0L);
                        args.getString("name", "");
                    }
                }

                ((ImageView) binding.closeButton).setOnClickListener(new BackClickListener(this));

                // The fragment receives the product id under the same key it was read with,
                // id_product.
                Bundle bundle = new Bundle();
                bundle.putLong("id_product", productId);
                BaseFragment fragment = new KalaChartFragment();
                fragment.setArguments(bundle);

                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction tx = new FragmentTransaction(fm);
                // Replaces whatever fragment the frame currently holds, keyed by the frame's view
                // id.
                tx.replace(((FrameLayout) binding.frame).getId(), fragment);
                tx.commitPending(false);
                return;
            }
        }
        // Reached only when the frame or the close image is missing. id names whichever lookup
        // failed, and no content view is set.
        String resourceName = inflated.getResources().getResourceName(id);
        Logger3.logError("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. If no manager existed yet, getComponentManager creates one
        // only for it to be released.
        getComponentManager().release();
    }

    /**
     * Double-checked locking. The first check skips the lock once the manager exists; the second
     * stops two threads that both saw null from creating two managers.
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

    /**
     * super.onCreate must run before ensureInjected, and onCreate calls this before anything
     * touches the views.
     */
    public final void initBase(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityComponentManager manager = getComponentManager();
        manager.ensureInjected();
    }
}
