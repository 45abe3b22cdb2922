/*
 * Builds the person screen and sends every tap through one click handler. onCreate first runs
 * inject, which calls the superclass onCreate and then calls d on the lazily built component
 * manager. It then inflates activity_personal, checks that each required view exists, keeps the
 * views in a MenuAddBinding and makes this activity the click listener of eight of them. The
 * ScreenStateHolder from viewModel gets callbacks on its imageFlow and productFlow, and a
 * PersonSuspendTask is launched for the personal_id passed in the intent. After any pause,
 * onResume launches another task for personalInfo.id.
 */
package com.lorvanex.fech;

import androidx.fragment.app.FragmentManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lorvanex.R;
import com.lorvanex.factor.ACR_Rep_Moi;

import unnamed.AccountListFragment;
import unnamed.DispatchHolder;
import unnamed.ErrorReporter;
import unnamed.FactAddDialogFragment;
import unnamed.MemberInjector;
import unnamed.MenuAddBinding;
import unnamed.ObserverWrapper2;
import unnamed.PaymentChoiceDialogFragment;
import unnamed.PaymentDialogFragment;
import unnamed.PersonListFragment;
import unnamed.PersonSuspendTask;
import unnamed.PersonalChartFragment;
import unnamed.PersonalObserverCallback;
import unnamed.PersonalRecord;
import unnamed.PersonalViewModelSupplier;
import unnamed.ScreenStateHolder;
import unnamed.TypedHolder;
import unnamed.ViewFinder;
import unnamed.dp;
import unnamed.e92;
import unnamed.el5;
import unnamed.WindowUiController;
import unnamed.ServiceFactory;
import unnamed.i36;
import unnamed.j36;
import unnamed.mi5;
import unnamed.nm2;
import unnamed.nq5;
import unnamed.t8;
import unnamed.u64;
import unnamed.v63;
import unnamed.wt5;
import unnamed.y11;
import unnamed.ApiHolder2;
import unnamed.zh;

/**
 * Screen for one person. The header icons switch the frm_daftar_pers container between a chart
 * fragment and a list fragment. The buttons open dialogs or a report keyed by the person id. Most
 * of these actions require personalInfo.id to be at least 1.
 */
public final class PersonalActivity extends zh implements View.OnClickListener, e92 {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Written once under lock and read without it in getComponentManager. Being volatile, a thread
     * that sees it non-null also sees the fully constructed object.
     */
    public volatile t8 componentManager;
    /**
     * showListFragment hands this to each new AccountListFragment as recyclerState. A null value
     * leaves the fragment's own default in place.
     */
    public Parcelable savedListState;

    /** The account list's scroll state, by the name the list fragment saves it under. */
    public final Parcelable getSaveState() {
        return savedListState;
    }

    /**
     * The value is read only when showListFragment builds a new AccountListFragment, so this call
     * does not pass it to a list that is already shown.
     */
    public final void setSaveState(Parcelable state) {
        savedListState = state;
    }
    /**
     * Set in onPause and never cleared in this class. The first onResume after onCreate therefore
     * skips the reload, and every resume after any pause calls reloadPersonal.
     */
    public boolean wasPaused;
    /**
     * Null until onCreate builds it. Each use checks for null first; on null it calls nm2.Q with
     * the field name and then reaches throw null, which raises a NullPointerException.
     */
    public MenuAddBinding binding;
    /**
     * Monitor used only by getComponentManager. Because it is final, every thread locks the same
     * object.
     */
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Built once in the constructor. Every read casts getValue() to ScreenStateHolder, which
     * matches the class passed as the first argument.
     */
    public final ApiHolder2 viewModel;
    /**
     * Starts as an empty record. Its id is a Long that is read as 0 when null, so every action
     * gated on the id does nothing until an id of at least 1 is present. For example, a null id
     * gives 0 and no dialog opens, while id 7 sends 7 as personal_id.
     */
    public PersonalRecord personalInfo = new PersonalRecord();
    /**
     * True at start. showDetailFragment sets it to true and showListFragment sets it to false, to
     * record which fragment was last placed in frm_daftar_pers.
     */
    public boolean detailShown = true;

    public PersonalActivity() {
        f(new MemberInjector(this, (byte) 27));
        PersonalViewModelSupplier bc = new PersonalViewModelSupplier(this, (byte) 0);
        // The three PersonalViewModelSupplier objects differ only by byte tag and are passed in
        // the order 1, 0, 2, not numerically. Reordering them changes which supplier fills each
        // argument slot of ApiHolder2.
        this.viewModel = new ApiHolder2(ServiceFactory.DEFAULT_FACTORY.b(ScreenStateHolder.class), new PersonalViewModelSupplier(this, (byte) 1), bc, new PersonalViewModelSupplier(this, (byte) 2));
    }

    /**
     * Delegates to the component manager, so a call made before onCreate still creates the manager
     * through getComponentManager.
     */
    @Override // unnamed.e92
    public final Object a() {
        return getComponentManager().a();
    }

    @Override // unnamed.zh
    public final wt5 b() {
        return u64.m(this, super.b());
    }

    /**
     * Compares the clicked view with the binding fields by reference, in the order g, f, h, i, b,
     * c, e, d, and at most one branch acts for a given view. Any call before onCreate sets binding
     * throws.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View onClick) {
        MenuAddBinding menuAddBinding = this.binding;
        if (menuAddBinding == null) {
            nm2.Q("binding");
            throw null;
        } else if (onClick == ((ImageView) menuAddBinding.g)) {
            // finish is not followed by a return, so control continues into the comparisons below.
            // None of them can match the view in field g, so nothing else runs.
            finish();
        }
        MenuAddBinding menuAddBinding2 = this.binding;
        if (menuAddBinding2 == null) {
            nm2.Q("binding");
            throw null;
        } else if (onClick == ((ImageView) menuAddBinding2.f)) {
            // The view in field f swaps in the chart fragment. showDetailFragment itself ignores
            // the click while the id is below 1.
            showDetailFragment();
        } else {
            MenuAddBinding menuAddBinding3 = this.binding;
            if (menuAddBinding3 == null) {
                nm2.Q("binding");
                throw null;
            } else if (onClick == ((ImageView) menuAddBinding3.h)) {
                // The view in field h swaps in the account list, with no id check.
                showListFragment();
            } else {
                MenuAddBinding menuAddBinding4 = this.binding;
                if (menuAddBinding4 == null) {
                    nm2.Q("binding");
                    throw null;
                } else if (onClick != ((ImageView) menuAddBinding4.i)) {
                    MenuAddBinding menuAddBinding5 = this.binding;
                    if (menuAddBinding5 == null) {
                        nm2.Q("binding");
                        throw null;
                    } else if (onClick == ((TextView) menuAddBinding5.b)) {
                        // The text view in field b opens a PersonListFragment under tag fragment2
                        // without any id check. Its personAdapter is a TypedHolder tagged 28 that
                        // holds this activity.
                        PersonListFragment py = new PersonListFragment();
                        py.personAdapter = new TypedHolder(this, (byte) 28);
                        py.d0(true);
                        py.f0(m(), "fragment2");
                    } else {
                        MenuAddBinding menuAddBinding6 = this.binding;
                        if (menuAddBinding6 == null) {
                            nm2.Q("binding");
                            throw null;
                        } else if (onClick == ((Button) menuAddBinding6.c)) {
                            // A dialog opens only for an id of at least 1, and null counts as 0.
                            // If button c is clicked with a smaller id, there is no return, so
                            // control falls to the checks for e and d. Neither can match, so
                            // nothing opens.
                            Long l = this.personalInfo.id;
                            if ((l != null ? l.longValue() : 0) >= 1) {
                                Long l2 = this.personalInfo.id;
                                long personalId = l2 != null ? l2.longValue() : 0;
                                String str = this.personalInfo.name;
                                FactAddDialogFragment fx = new FactAddDialogFragment();
                                Bundle bundle = new Bundle();
                                // The dialog receives the id and the name under the keys
                                // personal_id and name, and is shown under tag fragment_fact.
                                bundle.putLong("personal_id", personalId);
                                bundle.putString("name", str);
                                fx.Z(bundle);
                                fx.Z(bundle);
                                fx.f0(m(), "fragment_fact");
                                return;
                            }
                        }
                        MenuAddBinding menuAddBinding7 = this.binding;
                        if (menuAddBinding7 == null) {
                            nm2.Q("binding");
                            throw null;
                        } else if (onClick == ((Button) menuAddBinding7.e)) {
                            Long l3 = this.personalInfo.id;
                            if ((l3 != null ? l3.longValue() : 0) >= 1) {
                                Long l4 = this.personalInfo.id;
                                long personalId2 = l4 != null ? l4.longValue() : 0;
                                String str2 = this.personalInfo.name;
                                PaymentDialogFragment hy = new PaymentDialogFragment();
                                Bundle bundle2 = new Bundle();
                                bundle2.putLong("personal_id", personalId2);
                                bundle2.putString("name", str2);
                                hy.Z(bundle2);
                                hy.f0(m(), "fragment_parda");
                                return;
                            }
                        } else {
                            MenuAddBinding menuAddBinding8 = this.binding;
                            if (menuAddBinding8 == null) {
                                nm2.Q("binding");
                                throw null;
                            } else if (onClick == ((Button) menuAddBinding8.d)) {
                                Long l5 = this.personalInfo.id;
                                if ((l5 != null ? l5.longValue() : 0) >= 1) {
                                    Long l6 = this.personalInfo.id;
                                    long personalId3 = l6 != null ? l6.longValue() : 0;
                                    String str3 = this.personalInfo.name;
                                    PaymentChoiceDialogFragment sx = new PaymentChoiceDialogFragment();
                                    Bundle bundle3 = new Bundle();
                                    bundle3.putLong("personal_id", personalId3);
                                    bundle3.putString("name", str3);
                                    sx.Z(bundle3);
                                    sx.f0(m(), "fragment_give");
                                }
                            }
                        }
                    }
                } else {
                    // Field i starts ACR_Rep_Moi with the personal_id and personal_name extras,
                    // gated on an id of at least 1. A null id is never sent because the gate
                    // rejects it first.
                    Long l7 = this.personalInfo.id;
                    if ((l7 != null ? l7.longValue() : 0) >= 1) {
                        Intent intent = new Intent(this, ACR_Rep_Moi.class);
                        Long l8 = this.personalInfo.id;
                        intent.putExtra("personal_id", l8 != null ? l8.longValue() : 0L);
                        intent.putExtra("personal_name", this.personalInfo.name);
                        startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * Order matters here. inject runs the superclass onCreate before any view work, and onClick
     * needs binding to be set, which happens before the listeners are attached at the end.
     */
    @Override // unnamed.zh
    public final void onCreate(Bundle bundle) {
        inject(bundle);
        ViewFinder.o(this);
        View rootView = getLayoutInflater().inflate(R.layout.activity_personal, null, false);
        // Before each lookup, i is set to the id of the view being looked up. If a lookup returns
        // null, the message passed to ErrorReporter.b names that view; for example, a missing
        // btn_give yields the resource name of R.id.btn_give.
        int i = R.id.ac_pers_hed;
        ConstraintLayout ac_pers_hed = (ConstraintLayout) ViewFinder.r(rootView, R.id.ac_pers_hed);
        if (ac_pers_hed != null) {
            i = R.id.btn_fact_add;
            Button button = (Button) ViewFinder.r(rootView, R.id.btn_fact_add);
            if (button != null) {
                i = R.id.btn_give;
                Button button2 = (Button) ViewFinder.r(rootView, R.id.btn_give);
                if (button2 != null) {
                    i = R.id.btn_pardakht;
                    Button button3 = (Button) ViewFinder.r(rootView, R.id.btn_pardakht);
                    if (button3 != null) {
                        i = R.id.frm_daftar_pers;
                        FrameLayout frm_daftar_pers = (FrameLayout) ViewFinder.r(rootView, R.id.frm_daftar_pers);
                        if (frm_daftar_pers != null) {
                            i = R.id.guideline14;
                            Guideline guideline14 = (Guideline) ViewFinder.r(rootView, R.id.guideline14);
                            if (guideline14 != null) {
                                i = R.id.img_chart_p;
                                ImageView img_chart_p = (ImageView) ViewFinder.r(rootView, R.id.img_chart_p);
                                if (img_chart_p != null) {
                                    i = R.id.img_clos;
                                    ImageView img_clos = (ImageView) ViewFinder.r(rootView, R.id.img_clos);
                                    if (img_clos != null) {
                                        i = R.id.img_list_p;
                                        ImageView img_list_p = (ImageView) ViewFinder.r(rootView, R.id.img_list_p);
                                        if (img_list_p != null) {
                                            i = R.id.img_pdf_pers;
                                            ImageView img_pdf_pers = (ImageView) ViewFinder.r(rootView, R.id.img_pdf_pers);
                                            if (img_pdf_pers != null) {
                                                // The root is the inflated view itself, so it needs
                                                // no lookup.
                                                ConstraintLayout root = (ConstraintLayout) rootView;
                                                i = R.id.lyr_button;
                                                LinearLayout linearLayout = (LinearLayout) ViewFinder.r(rootView, R.id.lyr_button);
                                                if (linearLayout != null) {
                                                    i = R.id.tv_pers;
                                                    TextView textView = (TextView) ViewFinder.r(rootView, R.id.tv_pers);
                                                    if (textView != null) {
                                                        // The binding stores only the root, three buttons,
                                                        // four icons and tv_pers. ac_pers_hed,
                                                        // frm_daftar_pers, guideline14 and lyr_button are
                                                        // only checked for presence, and the fragment swaps
                                                        // later reach frm_daftar_pers by its id.
                                                        this.binding = new MenuAddBinding(root, button, button2, button3, img_chart_p, img_clos, img_list_p, img_pdf_pers, textView);
                                                        setContentView(root);
                                                        MenuAddBinding menuAddBinding = this.binding;
                                                        if (menuAddBinding != null) {
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) menuAddBinding.a;
                                                            el5.c(constraintLayout, new ErrorReporter((byte) 14));
                                                            Window window2 = getWindow();
                                                            getWindow().getDecorView();
                                                            // Picks a window helper by API level: level 35 and
                                                            // up uses j36, levels 30 to 34 use i36, and lower
                                                            // levels use WindowUiController. On API 33, for
                                                            // example, i36 is chosen. Each helper gets
                                                            // setLightNavigationBar(false).
                                                            int sdkInt = Build.VERSION.SDK_INT;
                                                            (sdkInt >= 35 ? new j36(window2) : sdkInt >= 30 ? new i36(window2) : new WindowUiController(window2)).setLightNavigationBar(false);
                                                            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL,
                                                            // so the root lays out its children right to left.
                                                            MenuAddBinding menuAddBinding2 = this.binding;
                                                            if (menuAddBinding2 != null) {
                                                                ((ConstraintLayout) menuAddBinding2.a).setLayoutDirection(1);
                                                                // imageFlow gets the PersonalObserverCallback tagged
                                                                // 0 and productFlow gets the one tagged 1. Each is
                                                                // wrapped in an ObserverWrapper2 tagged 4 and
                                                                // passed, together with this activity, to the flow's
                                                                // e method.
                                                                v63 w = ((ScreenStateHolder) this.viewModel.getValue()).imageFlow;
                                                                PersonalObserverCallback ac = new PersonalObserverCallback(this, (byte) 0);
                                                                w.e(this, new ObserverWrapper2(ac, (byte) 4));
                                                                v63 oc = ((ScreenStateHolder) this.viewModel.getValue()).productFlow;
                                                                PersonalObserverCallback ac1 = new PersonalObserverCallback(this, (byte) 1);
                                                                oc.e(this, new ObserverWrapper2(ac1, (byte) 4));
                                                                // The first load uses personal_id from the intent,
                                                                // not personalInfo.id. Missing extras, or an id of 0
                                                                // or below, start nothing. The task tag here is 3,
                                                                // while reloadPersonal uses 2.
                                                                Bundle extras = getIntent().getExtras();
                                                                if (extras != null) {
                                                                    long personalId = extras.getLong("personal_id", 0);
                                                                    if (personalId > 0) {
                                                                        ScreenStateHolder value = (ScreenStateHolder) this.viewModel.getValue();
                                                                        mi5.B(nq5.a(value), y11.k, null, new PersonSuspendTask(value, personalId, null, (byte) 3), 2);
                                                                    }
                                                                }
                                                                // All eight clickable views get this activity as
                                                                // their listener, and onClick tells them apart by
                                                                // reference.
                                                                MenuAddBinding menuAddBinding3 = this.binding;
                                                                if (menuAddBinding3 != null) {
                                                                    ((TextView) menuAddBinding3.b).setOnClickListener(this);
                                                                    MenuAddBinding menuAddBinding4 = this.binding;
                                                                    if (menuAddBinding4 != null) {
                                                                        ((ImageView) menuAddBinding4.f).setOnClickListener(this);
                                                                        MenuAddBinding menuAddBinding5 = this.binding;
                                                                        if (menuAddBinding5 != null) {
                                                                            ((ImageView) menuAddBinding5.g).setOnClickListener(this);
                                                                            MenuAddBinding menuAddBinding6 = this.binding;
                                                                            if (menuAddBinding6 != null) {
                                                                                ((ImageView) menuAddBinding6.h).setOnClickListener(this);
                                                                                MenuAddBinding menuAddBinding7 = this.binding;
                                                                                if (menuAddBinding7 != null) {
                                                                                    ((ImageView) menuAddBinding7.i).setOnClickListener(this);
                                                                                    MenuAddBinding menuAddBinding8 = this.binding;
                                                                                    if (menuAddBinding8 != null) {
                                                                                        ((Button) menuAddBinding8.c).setOnClickListener(this);
                                                                                        MenuAddBinding menuAddBinding9 = this.binding;
                                                                                        if (menuAddBinding9 != null) {
                                                                                            ((Button) menuAddBinding9.d).setOnClickListener(this);
                                                                                            MenuAddBinding menuAddBinding10 = this.binding;
                                                                                            if (menuAddBinding10 != null) {
                                                                                                ((Button) menuAddBinding10.e).setOnClickListener(this);
                                                                                                return;
                                                                                            }
                                                                                        }
                                                                                        nm2.Q("binding");
                                                                                        throw null;
                                                                                    }
                                                                                }
                                                                                nm2.Q("binding");
                                                                                throw null;
                                                                            }
                                                                        }
                                                                        nm2.Q("binding");
                                                                        throw null;
                                                                    }
                                                                }
                                                                nm2.Q("binding");
                                                                throw null;
                                                            }
                                                            nm2.Q("binding");
                                                            throw null;
                                                        } else {
                                                            nm2.Q("binding");
                                                            throw null;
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
        ErrorReporter.b("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * The superclass teardown runs first, then b is called on the component manager;
     * getComponentManager creates one if none exists yet.
     */
    @Override // unnamed.zh
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().b();
    }

    /**
     * Records that the screen left the foreground, so onResume knows to reload.
     */
    @Override // unnamed.zh
    public final void onPause() {
        super.onPause();
        this.wasPaused = true;
    }

    /**
     * Skips the reload on the first resume, because onCreate has already started a load from the
     * intent.
     */
    @Override // unnamed.zh
    public final void onResume() {
        super.onResume();
        if (this.wasPaused) {
            reloadPersonal();
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final t8 getComponentManager() {
        // The outer check avoids taking the lock once the manager exists. The inner check stops a
        // thread that waited on lock from building a second one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new t8(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Launches a PersonSuspendTask tagged 2 for personalInfo.id. Its test of > 0 on a long matches
     * the >= 1 gate used elsewhere, so a null, zero or negative id starts nothing.
     */
    public final void reloadPersonal() {
        Long l = this.personalInfo.id;
        if ((l != null ? l.longValue() : 0) > 0) {
            ScreenStateHolder value = (ScreenStateHolder) this.viewModel.getValue();
            Long l2 = this.personalInfo.id;
            long personalId = l2 != null ? l2.longValue() : 0;
            mi5.B(nq5.a(value), y11.k, null, new PersonSuspendTask(value, personalId, null, (byte) 2), 2);
        }
    }

    /**
     * Calls super.onCreate itself, so onCreate must not call it again. The superclass creation
     * runs before d is called on the component manager.
     */
    public final void inject(Bundle bundle) {
        super.onCreate(bundle);
        getComponentManager().d();
    }

    /**
     * Gives field h the strok_blak background, clears the background of f, and replaces the
     * container's content with a new AccountListFragment. Unlike showDetailFragment there is no id
     * check, so a null id is sent as personal_id 0.
     */
    public final void showListFragment() {
        MenuAddBinding menuAddBinding = this.binding;
        if (menuAddBinding != null) {
            ((ImageView) menuAddBinding.h).setBackgroundResource(R.drawable.strok_blak);
            MenuAddBinding menuAddBinding2 = this.binding;
            if (menuAddBinding2 != null) {
                ((ImageView) menuAddBinding2.f).setBackgroundResource(0);
                Long l = this.personalInfo.id;
                long personalId = l != null ? l.longValue() : 0;
                AccountListFragment i = new AccountListFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("personal_id", personalId);
                i.Z(bundle);
                // The fragment gets a DispatchHolder tagged 1 that holds this activity. It
                // receives the saved list state only when one exists.
                i.recyclerHolder = new DispatchHolder(this, (byte) 1);
                Parcelable parcelable = this.savedListState;
                if (parcelable != null) {
                    i.recyclerState = parcelable;
                }
                // A dp built from the fragment manager receives the frm_daftar_pers id and the new
                // fragment, then d(false) is called. detailShown changes only after that.
                FragmentManager fragmentManager = m();
                dp fragmentTransaction = new dp(fragmentManager);
                fragmentTransaction.h(R.id.frm_daftar_pers, i);
                fragmentTransaction.d(false);
                this.detailShown = false;
                return;
            }
            nm2.Q("binding");
            throw null;
        }
        nm2.Q("binding");
        throw null;
    }

    /**
     * Does nothing, not even the icon highlight, while the id is below 1. Otherwise it marks f
     * with strok_blak, sets h's background color to 0, and places a PersonalChartFragment with
     * personal_id and name in frm_daftar_pers.
     */
    public final void showDetailFragment() {
        Long l = this.personalInfo.id;
        if ((l != null ? l.longValue() : 0) >= 1) {
            MenuAddBinding menuAddBinding = this.binding;
            if (menuAddBinding != null) {
                ((ImageView) menuAddBinding.f).setBackgroundResource(R.drawable.strok_blak);
                MenuAddBinding menuAddBinding2 = this.binding;
                if (menuAddBinding2 != null) {
                    ((ImageView) menuAddBinding2.h).setBackgroundColor(0);
                    Long l2 = this.personalInfo.id;
                    long personalId = l2 != null ? l2.longValue() : 0;
                    String str = this.personalInfo.name;
                    PersonalChartFragment bv = new PersonalChartFragment();
                    Bundle bundle = new Bundle();
                    bundle.putLong("personal_id", personalId);
                    bundle.putString("name", str);
                    bv.Z(bundle);
                    FragmentManager fragmentManager = m();
                    dp fragmentTransaction = new dp(fragmentManager);
                    fragmentTransaction.h(R.id.frm_daftar_pers, bv);
                    fragmentTransaction.d(false);
                    this.detailShown = true;
                    return;
                }
                nm2.Q("binding");
                throw null;
            }
            nm2.Q("binding");
            throw null;
        }
    }
}
