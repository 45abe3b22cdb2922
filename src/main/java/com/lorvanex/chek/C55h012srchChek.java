/*
 * Builds a search-form screen, turns the user's choices into a SearchFilter and opens
 * SearchResultChekActivity with that filter as a Bundle. The view tree is inflated and checked in
 * onCreate, which runs performCreate first so the base activity and component manager are set up
 * before any view exists. Three switches show or hide the status, amount and date panels, and
 * onCheckedChanged clears the stored range when a panel is closed. The date fields open a
 * MultiRoleDelegate picker seeded with startDate or endDate. The Save button runs submitSearch,
 * which fills the shared searchParams object section by section, stops at the first invalid input
 * and otherwise starts the result screen.
 */
package com.lorvanex.chek;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.button.MaterialButton;
import com.lorvanex.R;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;

import java.util.WeakHashMap;

import unnamed.ActionDispatcher;
import unnamed.ActivityComponentManager;
import unnamed.ActivityInitializer;
import unnamed.ActivitySrchChekBinding;
import unnamed.AlertSnackbar;
import unnamed.AmountTextWatcher;
import unnamed.BaseActivity;
import unnamed.CallbackRunnable;
import unnamed.EditTextUtils;
import unnamed.ErrorReporter;
import unnamed.FontLoader;
import unnamed.GeneratedComponentHolder;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.DateUtils;
import unnamed.MultiRoleDelegate;
import unnamed.RadioCheckListener;
import unnamed.ResultUtils;
import unnamed.SearchFilter;
import unnamed.StringUtils;
import unnamed.TagStore;
import unnamed.TypedHolder;
import unnamed.ViewFinder;
import unnamed.ViewModelFactory;
import unnamed.ViewPaddingListener;
import unnamed.ViewPropertyStore;
import unnamed.WindowUiController;

/**
 * Acts as the click listener for the buttons and date fields and as the checked-change listener
 * for the three switches, so each callback must first tell which view fired it by comparing it
 * against the binding's views.
 */
public final class C55h012srchChek extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, GeneratedComponentHolder {
  public static final int ZERO = 0;

  /**
   * Stays null until onCreate finds every required view, and every callback and submitSearch
   * dereference it without a null check.
   */
  public ActivitySrchChekBinding binding;

  /**
   * Volatile so a thread that sees a non-null value outside the lock also sees a fully built
   * manager, which the double-checked pattern in getComponentManager relies on.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Used only as the monitor for creating componentManager, so creation never races with the
   * activity's own intrinsic lock.
   */
  public final Object lock = new Object();

  public boolean injected = false;

  /**
   * Passed as the initial value to the "from" date picker; submitSearch treats any value of 0 or
   * below as not entered.
   */
  public long startDate;

  /**
   * Passed to the "to" date picker the same way; a value of 0 or below makes submitSearch reject
   * an enabled date range.
   */
  public long endDate;

  /**
   * Shared, mutable search state: onCheckedChanged and submitSearch write into this one object in
   * place, so values from an earlier search stay until they are overwritten.
   */
  public SearchFilter searchParams;

  public C55h012srchChek() {
    // Registered in the constructor so the initializer is in place before any lifecycle callback
    // runs.
    addInitializer(new ActivityInitializer(this, (byte)28));
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Released after super.onDestroy, so the base teardown can still use the manager.
    getComponentManager().release();
  }

  @Override
  public final Object generatedComponent() {
    // Delegates to the lazily created manager, so the first call here can be the one that creates
    // it.
    return getComponentManager().generatedComponent();
  }

  // Lazily created with double-checked locking.
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        // The second check stops two threads that both saw null from each building their own
        // manager; only the one that takes the lock first creates it.
        if (componentManager == null) {
        	componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    // Keeps the superclass factory and wraps it through ResultUtils.withCreationExtras instead of
    // replacing it.
    return ResultUtils.withCreationExtras(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
    // The three checks are independent ifs, and each matches at most one switch per call.
    if (buttonView ==  binding.swshStatus) {
      // Turning the status switch off only hides its panel; the status flags are reset later by
      // submitSearch, not here.
      if(isChecked){((LinearLayout) binding.searchStatusPanel).setVisibility(View.VISIBLE);}else{((LinearLayout) binding.searchStatusPanel).setVisibility(View.GONE);}
    }
    if (buttonView ==  binding.swshInamount) {
      // Switching off also nulls the stored amount range, so a panel that is closed and then
      // submitted cannot carry an old range.
      if(isChecked) {((LinearLayout) binding.lyrAmount).setVisibility(View.VISIBLE);}else{((LinearLayout) binding.lyrAmount).setVisibility(View.GONE);getSearchParams().amountFrom = null;getSearchParams().amountTo = null;}
    }
    if (buttonView ==  binding.swshIndate) {
      // Same rule for dates: hiding the panel clears dateStartDue and dateEndDue in the shared
      // filter.
      if(isChecked){((LinearLayout) binding.lyrDate).setVisibility(View.VISIBLE);}else{((LinearLayout) binding.lyrDate).setVisibility(View.GONE);getSearchParams().dateStartDue = null;getSearchParams().dateEndDue = null;}
    }
  }

  @Override
  public void onClick(View v) {
    // Cancel just finishes the screen and discards nothing stored elsewhere; Save runs the full
    // validate-and-launch path.
    if (v ==  binding.btnCancel) { this.finish(); }
    if (v ==  binding.btnSave) { submitSearch(); }
    if (v ==  binding.tvFromdate) {
    	// Opens a picker on the support fragment manager seeded with the current startDate; the
    	// handler object receives the result.
    	new MultiRoleDelegate(this.getSupportFragmentManager(),startDate,false,new unnamed.ActionHandler2(this,(byte)18));
    }
    if (v ==  binding.tvEnddate) {
    	// Same as the "from" picker, but seeded with endDate and given its own handler.
    	new MultiRoleDelegate(this.getSupportFragmentManager(),endDate,false,new TypedHolder(this,(byte)17));
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Must come before inflation: it runs super.onCreate and attaches the component manager, and
    // both have to happen before any view work.
    performCreate(savedInstanceState);
    ViewFinder.bind(this);
    // Inflated with a null parent and attachToRoot false, so the root is attached only by
    // setContentView below.
    final View view = getLayoutInflater().inflate(R.layout.activity_srch_cheq, null, false);
    // Every required view must be present; otherwise the missing id is reported below.
    int id;
    // id is overwritten just before each lookup, so when a lookup returns null the id still holds
    // that view's id for the report at the end.
    id = R.id.btn_cancel_srch_chek;
    com.google.android.material.button.MaterialButton btnCancelSrchChek = (MaterialButton) ViewFinder.findRequiredView(view, R.id.btn_cancel_srch_chek);
    if (btnCancelSrchChek != null) {
      id = R.id.btn_save_srch_chek;
      com.google.android.material.button.MaterialButton btnSaveSrchChek = (MaterialButton) ViewFinder.findRequiredView(view, R.id.btn_save_srch_chek);
      if (btnSaveSrchChek != null) {
        id = R.id.card3;
        android.widget.LinearLayout card3 = (LinearLayout) ViewFinder.findRequiredView(view, R.id.card3);
        if (card3 != null) {
          id = R.id.chk_stu_namoshakas;
          androidx.appcompat.widget.AppCompatCheckBox chkStuNamoshakas = (AppCompatCheckBox) ViewFinder.findRequiredView(view, R.id.chk_stu_namoshakas);
          if (chkStuNamoshakas != null) {
            id = R.id.chk_stubarg_srch_naghd;
            androidx.appcompat.widget.AppCompatCheckBox chkStubargSrchNaghd = (AppCompatCheckBox) ViewFinder.findRequiredView(view, R.id.chk_stubarg_srch_naghd);
            if (chkStubargSrchNaghd != null) {
              id = R.id.chk_stuentz_srch_naghd;
              androidx.appcompat.widget.AppCompatCheckBox chkStuentzSrchNaghd = (AppCompatCheckBox) ViewFinder.findRequiredView(view, R.id.chk_stuentz_srch_naghd);
              if (chkStuentzSrchNaghd != null) {
                id = R.id.chk_stukhar_srch_naghd;
                androidx.appcompat.widget.AppCompatCheckBox chkStukharSrchNaghd = (AppCompatCheckBox) ViewFinder.findRequiredView(view, R.id.chk_stukhar_srch_naghd);
                if (chkStukharSrchNaghd != null) {
                  id = R.id.chk_stupas_srch_naghd;
                  androidx.appcompat.widget.AppCompatCheckBox chkStupasSrchNaghd = (AppCompatCheckBox) ViewFinder.findRequiredView(view, R.id.chk_stupas_srch_naghd);
                  if (chkStupasSrchNaghd != null) {
                    id = R.id.edt_fromamount_srch_chek;
                    com.lorvanex.cus_view.CusPoolEditText edtFromamountSrchChek = (CusPoolEditText) ViewFinder.findRequiredView(view, R.id.edt_fromamount_srch_chek);
                    if (edtFromamountSrchChek != null) {
                      id = R.id.edt_srch_chek;
                      com.lorvanex.cus_view.CusEditTextInput edtSrchChek = (CusEditTextInput) ViewFinder.findRequiredView(view, R.id.edt_srch_chek);
                      if (edtSrchChek != null) {
                        id = R.id.edt_toamount_srch_chek;
                        com.lorvanex.cus_view.CusPoolEditText edtToamountSrchChek = (CusPoolEditText) ViewFinder.findRequiredView(view, R.id.edt_toamount_srch_chek);
                        if (edtToamountSrchChek != null) {
                          id = R.id.lyr_amount1_srch_chek;
                          android.widget.LinearLayout lyrAmount1SrchChek = (LinearLayout) ViewFinder.findRequiredView(view, R.id.lyr_amount1_srch_chek);
                          if (lyrAmount1SrchChek != null) {
                            id = R.id.lyr_date1_srch_chek;
                            android.widget.LinearLayout lyrDate1SrchChek = (LinearLayout) ViewFinder.findRequiredView(view, R.id.lyr_date1_srch_chek);
                            if (lyrDate1SrchChek != null) {
                              id = R.id.rb_all_srch_chek;
                              androidx.appcompat.widget.AppCompatRadioButton rbAllSrchChek = (AppCompatRadioButton) ViewFinder.findRequiredView(view, R.id.rb_all_srch_chek);
                              if (rbAllSrchChek != null) {
                                id = R.id.rb_client_srch_chek;
                                androidx.appcompat.widget.AppCompatRadioButton rbClientSrchChek = (AppCompatRadioButton) ViewFinder.findRequiredView(view, R.id.rb_client_srch_chek);
                                if (rbClientSrchChek != null) {
                                  id = R.id.rb_my_che_srh_chek;
                                  androidx.appcompat.widget.AppCompatRadioButton rbMyCheSrhChek = (AppCompatRadioButton) ViewFinder.findRequiredView(view, R.id.rb_my_che_srh_chek);
                                  if (rbMyCheSrhChek != null) {
                                    id = R.id.rg_invo_srch_chek;
                                    android.widget.RadioGroup rgInvoSrchChek = (RadioGroup) ViewFinder.findRequiredView(view, R.id.rg_invo_srch_chek);
                                    if (rgInvoSrchChek != null) {
                                      id = R.id.scrol_srch_chek;
                                      android.widget.ScrollView scrolSrchChek = (ScrollView) ViewFinder.findRequiredView(view, R.id.scrol_srch_chek);
                                      if (scrolSrchChek != null) {
                                        id = R.id.search_status_panel;
                                        android.widget.LinearLayout searchStatusPanel = (LinearLayout) ViewFinder.findRequiredView(view, R.id.search_status_panel);
                                        if (searchStatusPanel != null) {
                                          id = R.id.spnr_srch_chek;
                                          android.widget.Spinner spnrSrchChek = (Spinner) ViewFinder.findRequiredView(view, R.id.spnr_srch_chek);
                                          if (spnrSrchChek != null) {
                                            id = R.id.swsh_inamount_srch_chek;
                                            androidx.appcompat.widget.SwitchCompat swshInamountSrchChek = (SwitchCompat) ViewFinder.findRequiredView(view, R.id.swsh_inamount_srch_chek);
                                            if (swshInamountSrchChek != null) {
                                              id = R.id.swsh_indate_srch_chek;
                                              androidx.appcompat.widget.SwitchCompat swshIndateSrchChek = (SwitchCompat) ViewFinder.findRequiredView(view, R.id.swsh_indate_srch_chek);
                                              if (swshIndateSrchChek != null) {
                                                id = R.id.swsh_status_srch_chek;
                                                androidx.appcompat.widget.SwitchCompat swshStatusSrchChek = (SwitchCompat) ViewFinder.findRequiredView(view, R.id.swsh_status_srch_chek);
                                                if (swshStatusSrchChek != null) {
                                                  id = R.id.tv_enddate_srch_chek;
                                                  android.widget.TextView tvEnddateSrchChek = (TextView) ViewFinder.findRequiredView(view, R.id.tv_enddate_srch_chek);
                                                  if (tvEnddateSrchChek != null) {
                                                    id = R.id.tv_fromdate_srch_chek;
                                                    android.widget.TextView tvFromdateSrchChek = (TextView) ViewFinder.findRequiredView(view, R.id.tv_fromdate_srch_chek);
                                                    if (tvFromdateSrchChek != null) {
                                                      // Reached only when every lookup above returned a
                                                      // view; the root is cast to LinearLayout, so the
                                                      // layout's root must be one.
                                                      binding = new ActivitySrchChekBinding((android.widget.LinearLayout) view, btnCancelSrchChek, btnSaveSrchChek, card3, chkStuNamoshakas, chkStubargSrchNaghd, chkStuentzSrchNaghd, chkStukharSrchNaghd, chkStupasSrchNaghd, edtFromamountSrchChek, edtSrchChek, edtToamountSrchChek, lyrAmount1SrchChek, lyrDate1SrchChek, rbAllSrchChek, rbClientSrchChek, rbMyCheSrhChek, rgInvoSrchChek, searchStatusPanel, spnrSrchChek, swshInamountSrchChek, swshIndateSrchChek, swshStatusSrchChek, tvEnddateSrchChek, tvFromdateSrchChek);
                                                      this.setContentView((LinearLayout) binding.root);
                                                      LinearLayout root = (LinearLayout) binding.root;
                                                      // Applies window insets to the root through a
                                                      // padding listener, so content can sit inside the
                                                      // system bars.
                                                      ViewPaddingListener paddingListener = new ViewPaddingListener((byte)12);
                                                      WeakHashMap viewMap = ViewPropertyStore.viewMap;
                                                      TagStore.setOnApplyWindowInsetsListener(root, paddingListener);
                                                      Window window = this.getWindow();
                                                      this.getWindow().getDecorView();
                                                      // Pick the insets controller that matches the running API level.
                                                      int sdkInt = Build.VERSION.SDK_INT;
                                                      DateUtils controller;
                                                      // For example, on API 33 the first test fails and
                                                      // the second passes, so InsetsControllerApi30 is
                                                      // chosen; below 30, WindowUiController is used.
                                                      if (sdkInt >= 35) {
                                                        controller = new InsetsControllerApi35(window);
                                                      } else if (sdkInt >= 30) {
                                                        controller = new InsetsControllerApi30(window);
                                                      } else {
                                                        controller = new WindowUiController(window);
                                                      }
                                                      // Asks for light navigation and status bars, with
                                                      // the same call on whichever controller was picked.
                                                      controller.setLightNavigationBar(true);
                                                      controller.setLightStatusBar(true);
                                                      ((LinearLayout) binding.root).setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                                                      // Links the search text field with the two amount
                                                      // fields, and the callback runs when the search
                                                      // field's text action fires.
                                                      EditTextUtils.linkTextFields((CusEditTextInput) binding.edtSrch,(CusPoolEditText) binding.edtFromamount,(CusPoolEditText) binding.edtToamount);
                                                      EditTextUtils.setTextCallback((CusEditTextInput) binding.edtSrch,new CallbackRunnable(this,(byte)5));
                                                      ((CusPoolEditText) binding.edtFromamount).setFragmentManager(this.getSupportFragmentManager());
                                                      ((CusPoolEditText) binding.edtToamount).setFragmentManager(this.getSupportFragmentManager());
                                                      ((RadioGroup) binding.rgInvo).setOnCheckedChangeListener(new RadioCheckListener(this,(byte)4));
                                                      ((SwitchCompat) binding.swshInamount).setOnCheckedChangeListener(this);
                                                      ((SwitchCompat) binding.swshIndate).setOnCheckedChangeListener(this);
                                                      ((SwitchCompat) binding.swshStatus).setOnCheckedChangeListener(this);
                                                      // The date text views act as buttons, and onClick
                                                      // routes them to the matching picker.
                                                      binding.tvEnddate.setOnClickListener(this);
                                                      binding.tvFromdate.setOnClickListener(this);
                                                      ((MaterialButton) binding.btnCancel).setOnClickListener(this);
                                                      ((MaterialButton) binding.btnSave).setOnClickListener(this);
                                                      ((LinearLayout) binding.lyrDate).setVisibility(android.view.View.GONE);
                                                      ((LinearLayout) binding.lyrAmount).setVisibility(android.view.View.GONE);
                                                      ((LinearLayout) binding.searchStatusPanel).setVisibility(android.view.View.GONE);
                                                      ((CusPoolEditText) binding.edtFromamount).getEditText1().addTextChangedListener(new AmountTextWatcher(this,(byte)0));
                                                      ((CusPoolEditText) binding.edtToamount).getEditText1().addTextChangedListener(new AmountTextWatcher(this,(byte)1));
                                                      // The spinner's item order defines the index that
                                                      // submitSearch copies into textInCode, so reordering
                                                      // the string array changes the meaning of the stored
                                                      // codes.
                                                      android.widget.ArrayAdapter<CharSequence> adapter = android.widget.ArrayAdapter.createFromResource(this,
                                                              R.array.surc_srch_chek_SearchIn, R.layout.my_spinner_blak);
                                                      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                      ((Spinner) binding.spnrSrch).setAdapter(adapter);
                                                      ((SwitchCompat) binding.swshInamount).setTypeface(FontLoader.load(this,com.lorvanex.R.font.yek_b));
                                                      ((SwitchCompat) binding.swshIndate).setTypeface(FontLoader.load(this,com.lorvanex.R.font.yek_b));
                                                      ((SwitchCompat) binding.swshStatus).setTypeface(FontLoader.load(this,com.lorvanex.R.font.yek_b));
                                                      // Returning here skips the missing-view report
                                                      // below; the success path ends only at this point.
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
    // Reached only when a lookup returned null; no content view has been set, and getResourceName
    // turns the numeric id into its full resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
}

  /**
   * Validates and collects each section in order (text, status, object type, amount, date), so an
   * early return leaves the sections before it already written into searchParams.
   */
  public final void submitSearch(){
	String value= StringUtils.trim(String.valueOf(((CusEditTextInput) binding.edtSrch).getEditText1().getText())).toString();
    // The text is trimmed first, so input of only spaces counts as empty and clears the search
    // text.
    if(value.length()>0) {
        getSearchParams().searchText = value;
        // Positions 0 to 5 are copied unchanged; any other position leaves textInCode at whatever
        // value it already had.
        switch (((Spinner) binding.spnrSrch).getSelectedItemPosition()){
            case 0:
                getSearchParams().textInCode=0;
                break;
            case 1:
                getSearchParams().textInCode=1;
                break;
            case 2:
                getSearchParams().textInCode=2;
                break;
            case 3:
                getSearchParams().textInCode=3;
                break;
            case 4:
                getSearchParams().textInCode=4;
                break;
            case 5:
                getSearchParams().textInCode=5;
                break;
        }
    }else {
        getSearchParams().searchText = null;
        // -1 marks "no text search" alongside the null searchText.
        getSearchParams().textInCode=-1;
    }
    // Status flags are taken from the checkboxes only when the status switch is on and the client
    // radio button is selected; in every other case all five are forced to false.
    if(((SwitchCompat) binding.swshStatus).isChecked() && ((AppCompatRadioButton) binding.rbClient).isChecked() ){
        getSearchParams().isReturnedCheck=((AppCompatCheckBox) binding.chkStubarg).isChecked();
        getSearchParams().isSpentCheck=((AppCompatCheckBox) binding.chkStukhar).isChecked();
        getSearchParams().isUndeterminedCheck=((AppCompatCheckBox) binding.chkStuNamoshakas).isChecked();
        getSearchParams().isPendingCheck=((AppCompatCheckBox) binding.chkStuentz).isChecked();
        getSearchParams().isPassedCheck=((AppCompatCheckBox) binding.chkStupas).isChecked();
    }
    else{
        getSearchParams().isReturnedCheck=false;
        getSearchParams().isSpentCheck=false;
        getSearchParams().isUndeterminedCheck=false;
        getSearchParams().isPendingCheck=false;
        getSearchParams().isPassedCheck=false;
    }
    // Maps the radio choice to a code: all gives 0, client gives 2, my-cheque gives 1, and no
    // selection also gives 0.
    if(((AppCompatRadioButton) binding.rbAll).isChecked()){
        getSearchParams().objectTypeCode=0;
    }else{
        if(((AppCompatRadioButton) binding.rbClient).isChecked()){
            getSearchParams().objectTypeCode=2;
        }
        else{if(((AppCompatRadioButton) binding.rbMyChe).isChecked()){
            getSearchParams().objectTypeCode=1;
        }else{getSearchParams().objectTypeCode=0;}}
    }
    java.lang.Object fromAmountInput;
    java.lang.Object toAmountInput;
    double shartFrom;
    double shartTo;
    // The amount is read from the edit text's tag, not from its text; a tag that is missing or not
    // a Double counts as 0.
    fromAmountInput = ((CusPoolEditText) binding.edtFromamount).getEditText1().getTag();
    double fromAmount = 0;
    if (fromAmountInput instanceof java.lang.Double) {
        fromAmount = (java.lang.Double) fromAmountInput;
    }
    shartFrom=fromAmount;
    toAmountInput = ((CusPoolEditText) binding.edtToamount).getEditText1().getTag();
    double toAmount = 0;
    if(toAmountInput instanceof java.lang.Double) {
        toAmount = (java.lang.Double) toAmountInput;
    }
    shartTo= toAmount;
    if(((SwitchCompat) binding.swshInamount).isChecked()){
        // The lower bound must be above 0 and the upper bound 0 or more, so a "from" of 0 is
        // refused even if "to" is filled.
        if(shartFrom<=0 || shartTo<0){
            AlertSnackbar.make(this,getString(R.string.lotfan_maghadr_amount_ra_varded_konid),R.drawable.ic_alert,-769226,0,null).show();
            return;
        }
        // For example, from 500 and to 200 is refused here, while from 200 and to 500 is stored as
        // the range.
        if(shartFrom>shartTo){
            AlertSnackbar.make(this,getString(R.string.mablat_be_sorat_sahih_vared_nshode),R.drawable.ic_alert,-769226,0,null).show();
            return;
        }
        getSearchParams().amountFrom=shartFrom;
        getSearchParams().amountTo=shartTo;
    }else{
        getSearchParams().amountFrom=null;
        getSearchParams().amountTo=null;
    }
    if(((SwitchCompat) binding.swshIndate).isChecked()){
        // Both dates must be set, meaning above 0; one missing date blocks the whole search.
        if(this.endDate<=0 || this.startDate<=0){
            AlertSnackbar.make(this,getString(R.string.lotfan_maghdir_tarikh_jostojo_ra_vared_konid),R.drawable.ic_alert,-769226,0,null).show();
            return;
        }
        // The check compares toEndValue(endDate) against the raw startDate, and only if that end
        // value is lower is the range refused.
        if(WindowUiController.toEndValue(this.endDate)<this.startDate){
            AlertSnackbar.make(this,getString(R.string.tarikh_be_sorat_sahoh_vared_nashode),R.drawable.ic_alert,-769226,0,null).show();
            return;
        }
        // The stored bounds are the converted values toStartValue(startDate) and
        // toEndValue(endDate), not the raw picker values.
        getSearchParams().dateStartDue=WindowUiController.toStartValue(this.startDate);
        getSearchParams().dateEndDue=WindowUiController.toEndValue(this.endDate);
    }else{
        getSearchParams().dateStartDue=null;
        getSearchParams().dateEndDue=null;
    }
    // The filter travels as a Bundle under the "intent_parameters" key; this screen is not
    // finished, so going back returns to the filled form.
    final Intent newIntent = new Intent(this,SearchResultChekActivity.class);
    newIntent.putExtra("intent_parameters",getSearchParams().toBundle());
    startActivity(newIntent);
  }

  /**
   * Returns the field as it is, with no lazy creation, so every caller works on the same object.
   */
  public final SearchFilter getSearchParams(){
    return searchParams;
  }

  public final void performCreate(Bundle savedInstanceState) {
    // Base creation comes first and attaching the component manager second; onCreate depends on
    // both being done before it inflates views.
    super.onCreate(savedInstanceState);
    getComponentManager().attach();
  }
}
