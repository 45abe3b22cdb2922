/*
 * Collects a transfer's date, amount, description, payer, receiver, images and tags on one screen
 * and hands them to a HavaleViewModel for saving. onCreate inflates the layout, checks that every
 * required view exists, wires click and text listeners, observes three live data streams and
 * attaches or reuses an image picker fragment and a tag fragment in their frames. submitTransfer
 * later reads the values that the listeners stored as view tags. It stops at the first missing or
 * invalid value with an alert snackbar, or else builds a BarcodeRequest and launches a save job on
 * the IO dispatcher. Both paths share the binding field, so submitTransfer needs onCreate to have
 * finished.
 */
package com.lorvanex.naghd;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lorvanex.R;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import unnamed.AlertSnackbar;
import unnamed.BarcodeRequest;
import unnamed.BaseActivity;
import unnamed.BaseFragment;
import unnamed.BindingWatcher;
import unnamed.ContextListener;
import unnamed.Coroutines;
import unnamed.DateTagClickListener;
import unnamed.DebtSmsPreviewBinding;
import unnamed.DefaultDispatcherImpl;
import unnamed.EmptyLists;
import unnamed.ErrorReporter;
import unnamed.ApiHolder2;
import unnamed.GeneratedComponentHolder;
import unnamed.HavaleResultHandler;
import unnamed.HavaleViewModel;
import unnamed.ImageAdapter;
import unnamed.ImageClickListener;
import unnamed.ImagePickerFragment;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.IoDispatcher;
import unnamed.ObserverAdapter;
import unnamed.PayerClickListener;
import unnamed.ProductBarcodeJob;
import unnamed.ReceiverClickListener;
import unnamed.ResultUtils;
import unnamed.SaveClickListener;
import unnamed.ServiceFactory;
import unnamed.StringUtils2;
import unnamed.TagFragment;
import unnamed.TagListener;
import unnamed.TagStore;
import unnamed.ViewFinder;
import unnamed.ViewModelFactory;
import unnamed.ViewModelProducer;
import unnamed.ViewModelScopeKt;
import unnamed.WindowUiController;
import unnamed.HavaleClickListener;
import unnamed.dp;
import unnamed.el5;
import unnamed.m91;
import unnamed.nm2;
import unnamed.ViewPaddingListener;
import unnamed.t8;
import unnamed.xh0;

/**
 * Activity that also serves as a GeneratedComponentHolder. It gets its component through a
 * component manager that is created on first use and reached from onCreateBase, onDestroy and both
 * component getters.
 */
public final class XTRac extends BaseActivity implements GeneratedComponentHolder {
  /**
   * Zero fallback used as the id_obj argument of a new tag fragment, and as the payer or receiver
   * id when that view's tag is not a Long.
   */
  public static final int DEFAULT_VALUE = 0;

  /**
   * Monitor that getComponentManager holds while it creates componentManager, so concurrent first
   * calls build only one instance.
   */
  public final Object lock;

  /**
   * Volatile so that a thread that sees a non-null value in the unlocked first check of
   * getComponentManager also sees the fully constructed object.
   */
  public volatile t8 componentManager;

  public boolean started;

  /**
   * Stays null until onCreate finds every required view; the listeners and submitTransfer read it
   * without a check, so they assume it is set.
   */
  public DebtSmsPreviewBinding binding;

  /**
   * Holds the view model's class and its producers; getViewModel reads the instance through
   * getValue instead of building it here.
   */
  public final ApiHolder2 viewModel;

  /**
   * The view model is not built here. ApiHolder2 holds the producers, and getViewModel
   * obtains the value from it.
   */
  public XTRac() {
    super();
    lock = new Object();
    started = false;
    addContextListener(new ContextListener(this, (byte) 8));
    final ViewModelProducer factoryProducer = new ViewModelProducer(this, (byte) 0);
    // ApiHolder2 receives the HavaleViewModel class and three producers in the order code 1, code
    // 0, code 2; the code 0 producer is built first and passed as the third argument.
    viewModel = new ApiHolder2(ServiceFactory.DEFAULT_FACTORY.getKotlinClass(HavaleViewModel.class), new ViewModelProducer(this, (byte) 1), factoryProducer, new ViewModelProducer(this, (byte) 2));
  }

  /**
   * Goes through getComponentManager, so the manager is created on the first call if no other path
   * has created it yet.
   */
  public final Object getGeneratedComponent() {
    return getComponentManager(
        ).a();
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    // Takes the factory that the superclass would use and wraps it together with this activity
    // through ResultUtils.wrapContext.
    return ResultUtils.wrapContext(this, super.getDefaultViewModelProviderFactory(
        ));
  }

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    // Runs super.onCreate and then d() on the component manager before any view work, so the
    // manager is prepared before the layout or the view model is touched.
    onCreateBase(savedInstanceState);
    {
      ViewFinder.prepare(this);
      {
        // Inflated without a parent; the root is only placed on screen later, through
        // setContentView, once all lookups succeed.
        final View view = getLayoutInflater().inflate(R.layout.xtranc, null, false);
        // id always holds the id of the view being looked up next. When a lookup returns null, the
        // nested ifs fall through to the report below, which names that id's resource. For
        // example, if the card is missing, id still holds R.id.card and the message ends with the
        // card's resource name.
        int id = R.id.btn_back_havale;
        final Button btnBack = (Button) ViewFinder.findChildViewById(view, R.id.btn_back_havale);
        if (btnBack != null) {
          {
            id =R.id.btn_save_new_havale;
          }
          final Button btnSave = (Button) ViewFinder.findChildViewById(view, R.id.btn_save_new_havale);
          if (btnSave != null) {
            {
              id =R.id.card;
            }
            final CardView card = (CardView) ViewFinder.findChildViewById(view, R.id.card);
            if (card != null) {
              {
                id =R.id.card_footer_rep_product_result;
              }
              final ConstraintLayout cardFooterRepProductResult = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.card_footer_rep_product_result);
              if (cardFooterRepProductResult != null) {
                {
                  id =R.id.edt_amount_havale;
                }
                final CusPoolEditText edtAmount = (CusPoolEditText) ViewFinder.findChildViewById(view, R.id.edt_amount_havale);
                if (edtAmount != null) {
                  {
                    id =R.id.edt_des_havale;
                  }
                  final CusEditTextInput edtDes = (CusEditTextInput) ViewFinder.findChildViewById(view, R.id.edt_des_havale);
                  if (edtDes != null) {
                    {
                      id =R.id.frm_img_naghd;
                    }
                    final FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.frm_img_naghd);
                    if (frameLayout != null) {
                      {
                        id =R.id.frm_tag_naghd;
                      }
                      final FrameLayout frameLayout1 = (FrameLayout) ViewFinder.findChildViewById(view, R.id.frm_tag_naghd);
                      if (frameLayout1 != null) {
                        {
                          id =R.id.guideline21;
                        }
                        final Guideline guideline21 = (Guideline) ViewFinder.findChildViewById(view, R.id.guideline21);
                        if (guideline21 != null) {
                          {
                            id =R.id.guideline31;
                          }
                          final Guideline guideline31 = (Guideline) ViewFinder.findChildViewById(view, R.id.guideline31);
                          if (guideline31 != null) {
                            {
                              id =R.id.img_save_havale;
                            }
                            final ImageView imgSaveHavale = (ImageView) ViewFinder.findChildViewById(view, R.id.img_save_havale);
                            if (imgSaveHavale != null) {
                              {
                                id =R.id.textView65;
                              }
                              final TextView textView65 = (TextView) ViewFinder.findChildViewById(view, R.id.textView65);
                              if (textView65 != null) {
                                {
                                  id =R.id.tv_date_havale;
                                }
                                final TextView tvDateHavale = (TextView) ViewFinder.findChildViewById(view, R.id.tv_date_havale);
                                if (tvDateHavale != null) {
                                  {
                                    id =R.id.tv_onvan_havale;
                                  }
                                  final TextView tvTitleHavale = (TextView) ViewFinder.findChildViewById(view, R.id.tv_onvan_havale);
                                  if (tvTitleHavale != null) {
                                    {
                                      id =R.id.tv_pers_daryaft_konande_havale;
                                    }
                                    final TextView tvDaryafkonandeHavale = (TextView) ViewFinder.findChildViewById(view, R.id.tv_pers_daryaft_konande_havale);
                                    if (tvDaryafkonandeHavale != null) {
                                      {
                                        id =R.id.tv_pers_pardakht_konande_havale;
                                      }
                                      final TextView tvPardakhtkonandeHavale = (TextView) ViewFinder.findChildViewById(view, R.id.tv_pers_pardakht_konande_havale);
                                      // This innermost branch runs only when all sixteen lookups
                                      // returned a view.
                                      if (tvPardakhtkonandeHavale != null) {
                                        // The layout's root must be a ConstraintLayout, or this
                                        // cast throws a ClassCastException.
                                        final ConstraintLayout rootView = (ConstraintLayout) view;
                                        // Only eleven of the found views are copied into the
                                        // binding: the root and the ten views the rest of the
                                        // class reads.
                                        DebtSmsPreviewBinding xtranc = new DebtSmsPreviewBinding(0);
                                        xtranc.root = rootView;
                                        xtranc.backButton = btnBack;
                                        xtranc.saveNewButton = btnSave;
                                        xtranc.amountInput = edtAmount;
                                        xtranc.descriptionInput = edtDes;
                                        xtranc.imageFrame = frameLayout;
                                        xtranc.tagFrame = frameLayout1;
                                        xtranc.saveImage = imgSaveHavale;
                                        xtranc.dateView = tvDateHavale;
                                        xtranc.receiverView = tvDaryafkonandeHavale;
                                        xtranc.payerView = tvPardakhtkonandeHavale;
                                        this.binding = xtranc;
                                        // binding is assigned before this call, so everything
                                        // below, and any listener that fires later, can read it.
                                        setContentView(rootView);
                                        {
                                          final DebtSmsPreviewBinding binding1 = this.binding;
                                          if(binding1 != null) {
                                            ConstraintLayout constraintlayout = (ConstraintLayout) binding1.root;
                                            ViewPaddingListener listener = new ViewPaddingListener((byte) 0);
                                            WeakHashMap weakhashmap = TagStore.tags;
                                            el5.c(constraintlayout, listener);
                                          } else {
                                            nm2.Q("binding");
                                            throw null;
                                          }
                                        }
                                        {
                                          final Window window = this.getWindow();
                                          // getDecorView makes the window install its decor view
                                          // if it has not done so yet; the returned view is not
                                          // kept.
                                          window.getDecorView();
                                          // Chooses the window controller by API level:
                                          // InsetsControllerApi35 from 35 up,
                                          // InsetsControllerApi30 from 30 to 34,
                                          // WindowUiController below 30. For example, API 33 gets
                                          // InsetsControllerApi30. Each one is told
                                          // setLightNavigationBar(false).
                                          int sdk_INT = Build.VERSION.SDK_INT;
                                          (sdk_INT >= 35 ? new InsetsControllerApi35(window)
                                              : sdk_INT >= 30 ? new InsetsControllerApi30(window)
                                              : new WindowUiController(window)).setLightNavigationBar(false);
                                        }
                                        {
                                          final DebtSmsPreviewBinding binding = this.binding;
                                          if(binding != null) {
                                            ((ConstraintLayout) binding.root).setLayoutDirection(1);
                                          } else {
                                            nm2.Q("binding");
                                            throw null;
                                          }
                                        }
                                        {
                                          ((TextView) this.binding.dateView).setOnClickListener(new DateTagClickListener(this));
                                          ((TextView) this.binding.payerView).setOnClickListener(new PayerClickListener(this));
                                          ((TextView) this.binding.receiverView).setOnClickListener(new ReceiverClickListener(this));
                                        }
                                        ((Button) this.binding.backButton).setOnClickListener(new SaveClickListener(this));
                                        ((Button) this.binding.saveNewButton).setOnClickListener(new HavaleClickListener(this));
                                        ((ImageView) this.binding.saveImage).setOnClickListener(new ImageClickListener(this));
                                        {
                                          ((CusPoolEditText) this.binding.amountInput).setFragmentManager(this.getSupportFragmentManager());
                                          ((CusPoolEditText) this.binding.amountInput).getEditText1().addTextChangedListener(new BindingWatcher(this, (byte) 16));
                                        }
                                        {
                                          // Converts 100 dp to pixels and rounds to the nearest
                                          // whole pixel, as the +0.5 before the int cast does. At
                                          // density 2.625 this gives 262.5 + 0.5 = 263.0, so 263
                                          // px; at density 1.0 it gives exactly 100.
                                          float density = ((ConstraintLayout) this.binding.root).getContext().getResources().getDisplayMetrics().density;
                                          int i = (int) ((density * 100.0f) + 0.5f);
                                          ((CusEditTextInput) this.binding.descriptionInput).getEditText1().setMinHeight(i);
                                          ((CusEditTextInput) this.binding.descriptionInput).getEditText1().setGravity(8388659);
                                          ((CusEditTextInput) this.binding.descriptionInput).getEditText1().setSingleLine(false);
                                          ((CusEditTextInput) this.binding.descriptionInput).getEditText1().setInputType(131073);
                                        }
                                        // Each stream gets a HavaleResultHandler with its own code
                                        // (0 for images, 1 for messages, 2 for progress) wrapped
                                        // in an ObserverAdapter with code 18. With this activity
                                        // as the lifecycle owner, LiveData calls the observers
                                        // only while the activity is active and removes them when
                                        // it is destroyed.
                                        this.getViewModel().imagesLiveData.observe(this, new ObserverAdapter(new HavaleResultHandler(this, (byte) 0), (byte) 18));
                                        this.getViewModel().messageLiveData.observe(this, new ObserverAdapter(new HavaleResultHandler(this, (byte) 1), (byte) 18));
                                        this.getViewModel().progressLiveData.observe(this, new ObserverAdapter(new HavaleResultHandler(this, (byte) 2), (byte) 18));
                                        {
                                          {
                                            {
                                              // Looks in the image frame first, because the
                                              // fragment manager restores fragments when the
                                              // activity is recreated; reusing one keeps a second
                                              // copy from being added to the same frame.
                                              Fragment fragmentById = this.getSupportFragmentManager().findFragmentById(((FrameLayout) this.binding.imageFrame).getId());
                                              ImagePickerFragment imagePickerFragment = fragmentById instanceof ImagePickerFragment ? (ImagePickerFragment) fragmentById : null;
                                              ImagePickerFragment pickerFragment = imagePickerFragment;
                                              if(imagePickerFragment == null) {
                                                pickerFragment = new ImagePickerFragment();
                                              }
                                              ImagePickerFragment imagePickerFragment2 = pickerFragment;
                                              // Both a reused fragment and a new one get the view
                                              // model's current images and a new ImageAdapter
                                              // bound to this activity instance.
                                              imagePickerFragment2.setImages(this.getViewModel().getImages());
                                              imagePickerFragment2.imageAdapter = new ImageAdapter(this);
                                              // Only a fragment created here is passed, with the
                                              // image frame's id, to a dp built on the support
                                              // fragment manager; a fragment found in the frame is
                                              // already there.
                                              if(imagePickerFragment == null) {
                                                {
                                                  {
                                                    dp fragmenttransaction = new dp(this.getSupportFragmentManager());
                                                    fragmenttransaction.h(((FrameLayout) this.binding.imageFrame).getId(), (BaseFragment) imagePickerFragment2);
                                                    fragmenttransaction.d(false);
                                                  }
                                                }
                                              }
                                            }
                                          }
                                          // Same reuse-or-create rule as the image picker, applied
                                          // to the tag frame.
                                          Fragment fragmentById = this.getSupportFragmentManager().findFragmentById(((FrameLayout) this.binding.tagFrame).getId());
                                          TagFragment tagFragment1 = fragmentById instanceof TagFragment ? (TagFragment) fragmentById : null;
                                          TagFragment tagFragment = tagFragment1;
                                          // A new tag fragment gets id_obj set to DEFAULT_VALUE
                                          // (0) and type_tag_code set to 50; a restored fragment
                                          // keeps the arguments it already had.
                                          if(tagFragment1 == null) {
                                            tagFragment = new TagFragment();
                                            Bundle bundle = new Bundle();
                                            bundle.putLong("id_obj", DEFAULT_VALUE);
                                            bundle.putInt("type_tag_code", 50);
                                            tagFragment.setArguments(bundle);
                                          }
                                          TagFragment fragment = tagFragment;
                                          // Initial tags come from the view model cache under
                                          // "havale_tags", the same key submitTransfer reads when
                                          // saving. An absent entry becomes EMPTY_LIST before
                                          // passing through xh0.M0.
                                          ArrayList<String> arraylist = (ArrayList) this.getViewModel().cache.get("havale_tags");
                                          fragment.setInitialTags(xh0.M0(arraylist == null ? EmptyLists.EMPTY_LIST : arraylist));
                                          // The listener is set again on every onCreate, on a
                                          // reused fragment as well, so it always refers to the
                                          // current activity.
                                          fragment.listener = new TagListener(this,(byte) 5);
                                          // Both branches return; without the returns, control
                                          // would leave the nested ifs and reach the missing-view
                                          // report below.
                                          if(tagFragment1 == null) {
                                            {
                                              dp fragmenttransaction = new dp(this.getSupportFragmentManager());
                                              fragmenttransaction.h(((FrameLayout) this.binding.tagFrame).getId(), (BaseFragment) fragment);
                                              fragmenttransaction.d(false);
                                            }
                                            return;
                                          }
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
        // reached only when a required view is missing from the layout
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      }
    }
  }

  @Override
  public final void onDestroy() {
    {
      // super.onDestroy runs first, then b() is called on the same component manager that
      // onCreateBase prepared.
      super.onDestroy();
      getComponentManager().b();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Delegates to the manager that getComponentManager returns, creating it if needed.
    return getComponentManager().generatedComponent();
  }

  /**
   * Double-checked locking. The unlocked check skips the lock once the manager exists. The second
   * check, inside the lock, stops a thread that waited on the lock from replacing a manager
   * another thread has just created. Every call after the first returns the same instance.
   */
  public final t8 getComponentManager() {
    {
      if(componentManager == null) {
        synchronized(lock) {
          if (componentManager == null) {
             componentManager = new t8(this);
          }
        }
      }
      return componentManager;
    }
  }

  public final HavaleViewModel getViewModel() {
    {
      // The cast assumes ApiHolder2 yields a HavaleViewModel, the class that the constructor gave
      // it.
      return (HavaleViewModel) this.viewModel.getValue();
    }
  }

  /**
   * Kept separate from onCreate so the superclass setup and the manager's d() always run, in that
   * order, before the layout code.
   */
  public final void onCreateBase(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getComponentManager().d();
  }

  /**
   * Checks inputs in a fixed order: date, amount, payer, receiver. It stops at the first failure
   * and shows an alert snackbar. For the date, payer and receiver it also calls callOnClick on the
   * view, which runs the click listener set in onCreate. Only when every check passes is the
   * request built and the save launched.
   */
  public final void submitTransfer() {
    {
      // A null tag on the date view counts as no date chosen; further down, the same tag is read
      // as the date value.
      Object tag = ((TextView) this.binding.dateView).getTag();
      if(tag == null) {
        {
          {
            {
              Context context = ((ConstraintLayout) this.binding.root).getContext();
              String message = this.getString(R.string.lotfan_tarikh_ra_entekhab_konid);
              AlertSnackbar.make(context, message, R.drawable.ic_alert, -769226, 1, null).show();
            }
          }
          ((TextView) this.binding.dateView).callOnClick();
          return;
        }
      }
      // Presence of an amount is decided by the inner edit text's tag, not by its visible text.
      if(((CusPoolEditText) this.binding.amountInput).getEditText1().getTag() == null) {
        {
          {
            Context context = ((ConstraintLayout) this.binding.root).getContext();
            String message = this.getString(R.string.lotfan_mablagh_havale_moshakkhas_konid);
            AlertSnackbar.make(context, message, R.drawable.ic_alert, -769226, 1, null).show();
          }
        }
        return;
      }

      double amount;
      try {
        {
          Double amountValue;
          {
            Object tag2 = ((CusPoolEditText) this.binding.amountInput).getEditText1().getTag();
            // A tag that is not a Double becomes 0.0, so the check below rejects it. Examples:
            // Double 0.0 or -5.0 is rejected, and an Integer 5 is also rejected because it is not
            // a Double.
            amountValue = (Double) (tag2 instanceof Double ? tag2 : null);
          }
          amount = amountValue != null ? amountValue.doubleValue() : 0.0d;
          if(amount <= 0.0d) {
            {
              {
                Context context = ((ConstraintLayout) this.binding.root).getContext();
                String message = this.getString(R.string.lotfan_mablagh_havale_moshakkhas_konid);
                AlertSnackbar.make(context, message, R.drawable.ic_alert, -769226, 1, null).show();
              }
            }
            return;
          }
        }
      } catch (Exception e) {
        {
          {
            // Any exception while reading the amount ends the method with the same amount message
            // instead of propagating.
            Context context = ((ConstraintLayout) this.binding.root).getContext();
            String message = this.getString(R.string.lotfan_mablagh_havale_moshakkhas_konid);
            AlertSnackbar.make(context, message, R.drawable.ic_alert, -769226, 1, null).show();
          }
        }
        return;
      }
      // Payer and receiver are checked only after the amount passes, so a user with several gaps
      // sees one message at a time.
      if(((TextView) this.binding.payerView).getTag() == null) {
        {
          {
            Context context = ((ConstraintLayout) this.binding.root).getContext();
            String message = this.getString(R.string.lotfan_shakhs_daryaft_pardakt_ra_moshakhas_konid);
            AlertSnackbar.make(context, message, R.drawable.ic_alert, -769226, 1, null).show();
          }
        }
        ((TextView) this.binding.payerView).callOnClick();
        return;
      }
      if(((TextView) this.binding.receiverView).getTag() == null) {
        {
          {
            Context context = ((ConstraintLayout) this.binding.root).getContext();
            String message = this.getString(R.string.lotfan_shakhs_daryaft_daryaft_ra_moshakhas_konid);
            AlertSnackbar.make(context, message, R.drawable.ic_alert, -769226, 1, null).show();
          }
        }
        ((TextView) this.binding.receiverView).callOnClick();
        return;
      }
      long dateMillis;
      Object tag2 = ((TextView) this.binding.dateView).getTag();
      Long data = (Long) (tag2 instanceof Long ? tag2 : null);
      // The tag is known to be non-null here, so the current time is used only when the tag holds
      // something other than a Long.
      dateMillis = data != null ? data.longValue() : System.currentTimeMillis();
      Object tag3 = ((TextView) this.binding.payerView).getTag();
      Long dataV = (Long) (tag3 instanceof Long ? tag3 : null);
      // The payer id falls back to DEFAULT_VALUE (0) when the tag is not a Long; the payer name is
      // taken from the displayed text.
      long payerId = dataV != null ? dataV.longValue() : DEFAULT_VALUE;
      String payerName = ((TextView) this.binding.payerView).getText().toString();
      Object tag4 = ((TextView) this.binding.receiverView).getTag();
      Long dataVV = (Long) (tag4 instanceof Long ? tag4 : null);
      long receiverId = dataVV != null ? dataVV.longValue() : DEFAULT_VALUE;
      String receiverName = ((TextView) this.binding.receiverView).getText().toString();
      // StringUtils2.getText supplies the description from the custom input.
      String description = StringUtils2.getText((CusEditTextInput) this.binding.descriptionInput);
      {

        {
          Double amountValue;
          {
            Object tag5 = ((CusPoolEditText) this.binding.amountInput).getEditText1().getTag();
            amountValue = (Double) (tag5 instanceof Double ? tag5 : null);
          }
          // The amount is read again from the tag with the same rule: a Double tag gives its
          // value, anything else gives 0.0.
          amount = amountValue != null ? amountValue.doubleValue() : 0.0d;
        }
      }
      // The request carries the date in milliseconds, both ids and names, the description and the
      // amount that were read above.
      BarcodeRequest request = new BarcodeRequest();
      request.date = dateMillis;
      request.payerId = payerId;
      request.payerName = payerName;
      request.receiverId = receiverId;
      request.receiverName = receiverName;
      request.description = description;
      request.amount = amount;

      {
        final HavaleViewModel vm = getViewModel();
        // The save starts only when neither the clear flag nor the saveing flag is set. Setting
        // clear to true before the launch makes a second call return here without starting another
        // job.
        if(!vm.getClear() && !vm.getSaveing()) {
          vm.setClear(true);
          // setValue must run on the main thread, and it notifies active observers right away,
          // including the code 1 handler registered in onCreate.
          vm.messageLiveData.setValue(Boolean.TRUE);
          // Uses the same "havale_tags" cache entry that seeded the tag fragment, and an empty
          // list when that entry is absent.
          List<String> tagList = (ArrayList) vm.cache.get("havale_tags");
          List<String> tags = tagList == null ? EmptyLists.EMPTY_LIST : tagList;
          List images = vm.getImages();
          CoroutineScope corotineScope = ViewModelScopeKt.viewModelScope(vm);
          DefaultDispatcherImpl dispatcher = m91.a;
          // ProductBarcodeJob gets the view model, the request, the images and the tags. It is
          // launched on IoDispatcher.io in the scope obtained for vm, so this method returns
          // without waiting for the save.
          Coroutines.launch(corotineScope, IoDispatcher.io, null,  new ProductBarcodeJob(vm,request, images, tags, null), 2);
        }
      }
    }
  }
}
