/*
 * Runs a screen with two TextView tabs over one container, frm_riz_pardakhtha, and puts either a
 * RizPardakhtNaghdFragment or a RizPardakhtChekFragment into it. onCreate inflates and checks the
 * layout and copies personal_id, topic_name, is_fact_forosh and show_naghd_no_chek from the intent
 * into fields. It then wires the tabs to click listeners and fires one of them. Each show method
 * first recolors the tabs, which also records the chosen tab in showCashNoCheck, then builds its
 * fragment from the same three fields. After a pause, onResume rebuilds the fragment for the tab
 * last recorded; binding must exist before any show method runs.
 */
package com.lorvanex.factor;

import androidx.fragment.app.FragmentManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvanex.R;

import java.util.WeakHashMap;

import unnamed.ActionClickListener;
import unnamed.ActionClickListener2;
import unnamed.ActionHandler2;
import unnamed.DialogChoiceBinding;
import unnamed.ErrorReporter;
import unnamed.InjectionTarget;
import unnamed.MemberInjector;
import unnamed.RizPardakhtChekFragment;
import unnamed.RizPardakhtNaghdFragment;
import unnamed.TypedHolder;
import unnamed.ViewPaddingListener;
import unnamed.dp;
import unnamed.e92;
import unnamed.el5;
import unnamed.WindowUiController;
import unnamed.i36;
import unnamed.j36;
import unnamed.nl5;
import unnamed.ViewFinder;
import unnamed.t8;
import unnamed.u64;
import unnamed.wt5;
import unnamed.zh;

public final class PaymentActivity extends zh implements e92, InjectionTarget {

    public static final int $stable = 0;
    /**
     * Created on first use by componentManager() and reused after that; volatile, so a thread that
     * reads it non-null also sees the finished t8.
     */
    public volatile t8 componentManager;
    /**
     * Read from the personal_id extra with default 0 and passed to each fragment under the same
     * key.
     */
    public long personalId;
    /**
     * Set in onPause and not cleared anywhere in this class, so every resume after the first pause
     * rebuilds the fragment.
     */
    public boolean paused;
    public DialogChoiceBinding binding;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public String topicName;
    /**
     * Filled from the is_fact_forosh extra (default true) but handed to the fragments under the
     * key is_daryaft.
     */
    public boolean isFactSale;
    /**
     * True selects the naghd tab; it starts true, may be replaced by the show_naghd_no_chek extra,
     * and is rewritten by every updateTabColors call.
     */
    public boolean showCashNoCheck;

    public PaymentActivity() {
        f(new MemberInjector(this, (byte) 12));
        // These defaults stay in force when the launching intent carries no extras at all.
        topicName = "";
        isFactSale = true;
        showCashNoCheck = true;
    }

    @Override
    public final Object a() {
        return componentManager().a();
    }

    @Override
    public final wt5 b() {
        return u64.m(this, super.b());
    }

    /**
     * Double-checked locking: the unsynchronized test keeps later calls lock-free, and the second
     * test inside the lock stops two threads that both saw null from each creating a t8.
     */
    public final t8 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new t8(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Called first in onCreate; the superclass onCreate has to run before componentManager().d().
     */
    public final void onCreateBase(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().d();
    }

    /**
     * Stores the chosen tab, then colors the pair: true gives firstView (tv_chk_riz_naghd) -256
     * and secondView (tv_chk_rizpa) -7829368, and false swaps them. It dereferences binding, so it
     * fails if called before onCreate has bound the views.
     */
    public final void updateTabColors(boolean selectedNaghd) {
        showCashNoCheck = selectedNaghd;
        if (selectedNaghd) {
            ((TextView) binding.firstView).setTextColor(-256);
            ((TextView) binding.secondView).setTextColor(-7829368);
        } else {
            ((TextView) binding.firstView).setTextColor(-7829368);
            ((TextView) binding.secondView).setTextColor(-256);
        }
    }

    /**
     * Marks the chek tab selected, so showCashNoCheck becomes false, then builds a new
     * RizPardakhtChekFragment whose arguments copy topicName, personalId and isFactSale.
     */
    public final void showDaryaftFragment() {
        updateTabColors(false);
        String title = topicName;
        long id = personalId;
        boolean daryaft = isFactSale;
        RizPardakhtChekFragment rizParDaryaftChekFragment = new RizPardakhtChekFragment();
        Bundle b = new Bundle();
        b.putString("topic_name", title);
        b.putLong("personal_id", id);
        b.putBoolean("is_daryaft", daryaft);
        rizParDaryaftChekFragment.setArguments(b);
        // The fragment gets a TypedHolder around this activity before it is attached.
        rizParDaryaftChekFragment.hostActivity = new TypedHolder(this, (byte) 23);

        // The new fragment and the frm_riz_pardakhtha container id are handed to a dp built on
        // this activity's FragmentManager, with h called before d; each call attaches a fresh
        // fragment instance.
        FragmentManager fm = m();
        dp t = new dp(fm);
        t.h(R.id.frm_riz_pardakhtha, rizParDaryaftChekFragment);
        t.d(false);
    }

    /**
     * Mirror of showDaryaftFragment for the naghd tab: showCashNoCheck becomes true and a new
     * RizPardakhtNaghdFragment with the same three arguments goes into the same container.
     */
    public final void showNaghdFragment() {
        updateTabColors(true);
        String title = topicName;
        long id = personalId;
        boolean daryaft = isFactSale;
        RizPardakhtNaghdFragment rizPardakhtNaghdFragment = new RizPardakhtNaghdFragment();
        Bundle b = new Bundle();
        b.putString("topic_name", title);
        b.putLong("personal_id", id);
        b.putBoolean("is_daryaft", daryaft);
        rizPardakhtNaghdFragment.setArguments(b);
        // This fragment receives its link to the activity through parentHost as an ActionHandler2,
        // not through hostActivity.
        rizPardakhtNaghdFragment.parentHost = new ActionHandler2(this, (byte) 26);

        FragmentManager fm = m();
        dp t = new dp(fm);
        t.h(R.id.frm_riz_pardakhtha, rizPardakhtNaghdFragment);
        t.d(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        onCreateBase(savedInstanceState);
        ViewFinder.o(this);

        // Inflated without a parent; it becomes the content view only after every required child
        // has been found.
        View view = getLayoutInflater().inflate(R.layout.activity_riz_pardakhtha, null, false);
        // missingId is set just before each lookup, so when one returns null the error below names
        // that exact view; the lookup order is frm_riz_pardakhtha, linearLayout3, linpardakhtha,
        // tv_chk_riz_naghd, tv_chk_rizpa.
        int missingId = R.id.frm_riz_pardakhtha;
        if ((FrameLayout) ViewFinder.r(view, R.id.frm_riz_pardakhtha) != null) {
            missingId = R.id.linearLayout3;
            if ((LinearLayout) ViewFinder.r(view, R.id.linearLayout3) != null) {
                missingId = R.id.linpardakhtha;
                if ((ConstraintLayout) ViewFinder.r(view, R.id.linpardakhtha) != null) {
                    missingId = R.id.tv_chk_riz_naghd;
                    TextView tvChkRizNaghd = (TextView) ViewFinder.r(view, R.id.tv_chk_riz_naghd);
                    if (tvChkRizNaghd != null) {
                        missingId = R.id.tv_chk_rizpa;
                        TextView tvChkRizpa = (TextView) ViewFinder.r(view, R.id.tv_chk_rizpa);
                        if (tvChkRizpa != null) {
                            ConstraintLayout layout = (ConstraintLayout) view;
                            // Only the two tab TextViews are kept: tv_chk_riz_naghd becomes
                            // firstView and tv_chk_rizpa becomes secondView, which updateTabColors
                            // and the click wiring depend on.
                            binding = new DialogChoiceBinding(layout, tvChkRizNaghd, tvChkRizpa, (byte) 6, false);
                            setContentView(layout);

                            ConstraintLayout root = (ConstraintLayout) binding.root;
                            ViewPaddingListener paddingListener = new ViewPaddingListener((byte) 26);
                            WeakHashMap viewMap = nl5.a;
                            el5.c(root, paddingListener);

                            Window window = getWindow();
                            getWindow().getDecorView();
                            // Picks the window helper by API level, then calls
                            // setLightNavigationBar(false) on it: SDK 35 and up gets j36, 30 to 34
                            // (e.g. 33) gets i36, and anything below 30 gets WindowUiController.
                            int sdk = Build.VERSION.SDK_INT;
                            (sdk >= 35 ? new j36(window) : sdk >= 30 ? new i36(window) : new WindowUiController(window)).setLightNavigationBar(false);

                            Bundle extras = getIntent().getExtras();
                            // Without extras the constructor defaults stay. With extras, each
                            // missing key falls back to 0, the empty string, true and true
                            // respectively.
                            if (extras != null) {
                                personalId = extras.getLong("personal_id", 0L);
                                String topic = extras.getString("topic_name", "");
                                topicName = topic;
                                isFactSale = extras.getBoolean("is_fact_forosh", true);
                                showCashNoCheck = extras.getBoolean("show_naghd_no_chek", true);
                            }

                            ((ConstraintLayout) binding.root).setLayoutDirection(1);

                            ((TextView) binding.secondView).setOnClickListener(new ActionClickListener(this));
                            ((TextView) binding.firstView).setOnClickListener(new ActionClickListener2(this));

                            // Fires the listener just attached to the matching tab, so the first
                            // fragment comes through the same path as a user tap: firstView when
                            // showCashNoCheck is true, secondView otherwise.
                            if (showCashNoCheck) {
                                ((TextView) binding.firstView).callOnClick();
                            } else {
                                ((TextView) binding.secondView).callOnClick();
                            }
                            // Returning here skips the error report, which runs only when a lookup
                            // above returned null.
                            return;
                        }
                    }
                }
            }
        }
        ErrorReporter.b("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().b();
    }

    @Override
    public final void onPause() {
        paused = true;
        super.onPause();
    }

    @Override
    public final void onResume() {
        // On a return, rebuilds the fragment for the last tab before super.onResume. For example,
        // if the user picked the chek tab, left and came back, showCashNoCheck is false, so
        // showDaryaftFragment attaches a new RizPardakhtChekFragment.
        if (paused) {
            if (showCashNoCheck) {
                showNaghdFragment();
            } else {
                showDaryaftFragment();
            }
        }
        super.onResume();
    }
}
