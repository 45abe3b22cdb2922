/*
 * Runs a screen for sending and receiving proforma records as JSON files. It opens in receive-only
 * mode for a shared or viewed file, and shows an embedded export form when the starting intent
 * carries record ids. Otherwise it shows an inbox tab and an outgoing tab. onCreate turns the
 * intent and saved state into the mode flags, binds the views, applies them through updateUi and
 * starts one background job through runTask. runTask and onTaskFinished share the busy flag, the
 * status line and the outgoing list's sending state, so runTask starts nothing while an earlier
 * job is still marked busy. The export form checks a sender name, builds a bounded file name and
 * hands the selected ids to an ExportTask.
 */
package com.lorvanex.proforma_transfer;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvanex.R;
import com.lorvanex.db.MyDB;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.WeakHashMap;

import unnamed.ActivityComponentManager;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.BackClickListener;
import unnamed.BackPressedCallback;
import unnamed.BaseActivity;
import unnamed.Checks;
import unnamed.CollectionUtils;
import unnamed.CoroutineUtils;
import unnamed.DateFormatter;
import unnamed.DateUtils;
import unnamed.DismissOrFinishListener;
import unnamed.Errors;
import unnamed.ExportTask;
import unnamed.FileResultCallback;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.InboxBinding;
import unnamed.InboxCallback;
import unnamed.InboxTabClickListener;
import unnamed.InboxView;
import unnamed.InsetsListener;
import unnamed.Intrinsics;
import unnamed.ItemActionCallback;
import unnamed.LifecycleUtils;
import unnamed.ListUtils;
import unnamed.MultiTaskSuspendLambda;
import unnamed.NumberFormatter;
import unnamed.OnContextAvailableListener;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.OutgoingBinding;
import unnamed.OutgoingTabClickListener;
import unnamed.ProformaDialogBinding;
import unnamed.ProformaInbox;
import unnamed.SelectionController;
import unnamed.ProformaTransferBinding;
import unnamed.ViewModelFactories;
import unnamed.SaveClickListener;
import unnamed.SelectionListener;
import unnamed.SettingsStore;
import unnamed.ShareClickListener;
import com.google.android.material.snackbar.Snackbar;
import unnamed.StringUtils;
import unnamed.SuspendFunction;
import unnamed.TextCharsets;
import unnamed.TextFormat;
import unnamed.TransferCoroutine;
import unnamed.TransferSyncCoroutine;
import unnamed.TransferUriLoader;
import unnamed.ViewBindings;
import unnamed.ViewCompat;
import unnamed.ViewCompatState;
import unnamed.ViewModelFactory;

/**
 * Transfer screen activity. Its fields dates, repository, prefs and binding are read through
 * fail-fast checks that throw if they were never set.
 */
public final class TransferActivity extends BaseActivity implements GeneratedComponentManager, unnamed.ScreenTaskHost {
  public static final int DEFAULT_MODE = 0;

  /**
   * Created lazily by getController. It is volatile so that the double-checked lock there sees a
   * fully built instance.
   */
  public volatile ActivityComponentManager controller;

  /**
   * Monitor that guards the one-time creation of controller.
   */
  public final Object lock = new Object();

  public boolean destroyed = false;

  /** Set once the context-available injector has filled the injected fields. */
  public boolean injected = false;

  public ProformaTransferBinding binding;

  public MyDB db;

  public ProformaInbox repository;

  public DateFormatter dates;

  public SettingsStore prefs;

  public final ActivityResultLauncher openFileLauncher;

  public final ActivityResultLauncher saveFileLauncher;

  public TextView statusView;

  public MaterialButton inboxTab;

  public MaterialButton outgoingTab;

  public InboxView inboxView;

  public SelectionController outgoingView;

  /**
   * True while the outgoing tab is chosen. It is forced false whenever receiveOnly is set, and
   * setInboxItems resets it to false.
   */
  public boolean outgoing;

  /**
   * True when the screen was started by ACTION_VIEW or ACTION_SEND. It hides the tabs and survives
   * recreation through saved state.
   */
  public boolean receiveOnly;

  /**
   * Read from the open_outgoing extra on every create. It hides the tabs, and on a fresh start it
   * makes the outgoing tab the first one shown.
   */
  public boolean openOutgoing;

  /**
   * True when the intent carried a non-empty selected_pish_factor_ids array. In that case the
   * export form is embedded in the screen instead of shown as a dialog, and both lists are hidden.
   */
  public boolean hasSelectedIds;

  /**
   * Set by runTask and cleared by onTaskFinished. While it is set, runTask and exportSelected do
   * nothing.
   */
  public boolean busy;

  /**
   * Binding of the export form. It is kept only when the form is embedded, so that
   * onSaveInstanceState can save the name being typed.
   */
  public ProformaDialogBinding exportDialog;

  /**
   * The last sender name that passed validation, or the one restored from saved state. It prefills
   * the embedded form.
   */
  public String senderName;

  /**
   * Carried across recreation through saved state.
   */
  public String exportPath;

  /**
   * Prefill for the sender field when the form opens as a dialog.
   */
  public String defaultSenderName = "";

  /**
   * Ids chosen for export, kept in insertion order without duplicates. They are saved as a long
   * array and refilled from saved state or from the intent extra.
   */
  public final LinkedHashSet<Long> selectedIds = new LinkedHashSet<Long>();

  /**
   * Adds the context-available listener and creates the two document launchers. One launcher opens
   * a file; the other creates a file with the application/json type.
   */
  public TransferActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener(this, (byte) 7));
    ActivityResultContracts.OpenDocument openContract = new ActivityResultContracts.OpenDocument();
    openFileLauncher = (ActivityResultLauncher) registerForResult(new FileResultCallback(this, (byte) 1), openContract);
    ActivityResultContracts.CreateDocument saveContract = new ActivityResultContracts.CreateDocument("application/json");
    saveFileLauncher = (ActivityResultLauncher) registerForResult(new FileResultCallback(this, (byte) 0), saveContract);
  }

  /**
   * exportSelected for the export dialog's form held as a MultiTypeHolder (kind 16: its target is
   * the sender name field, its extra that field's layout).
   */
  public static final void exportToFile(TransferActivity activity, unnamed.MultiTypeHolder form, Dialog dialog, boolean share) {
    // Only the sender field and its layout are set, because exportSelected reads no other part of
    // the binding.
    exportSelected(activity, new ProformaDialogBinding(null, null, null, (TextInputEditText) form.target, (TextInputLayout) form.extra, null, null), dialog, share);
  }

  /**
   * Checks the sender name, turns the selection into a file name and starts an ExportTask, passing
   * share on to it. A blank name, one longer than 100 chars or one holding an ISO control
   * character puts an error on the field, and nothing starts.
   */
  public static final void exportSelected(TransferActivity activity, ProformaDialogBinding dialogBinding, Dialog dialog, boolean share) {
    // A job is already running, so the click is ignored and the form is left as it is.
    if (activity.busy) {
      return;
    }
    TextInputEditText senderInput = (TextInputEditText) dialogBinding.senderName;
    TextInputLayout senderLayout = (TextInputLayout) dialogBinding.senderNameLayout;
    // Trimmed before the checks, so a name made only of spaces counts as blank.
    String name = StringUtils.trim(String.valueOf(senderInput.getText())).toString();
    if (!StringUtils.isBlank(name) && name.length() <= 100) {
      for (int i = 0; i < name.length(); i++) {
        if (Character.isISOControl(name.charAt(i))) {
          senderLayout.setError("\u0646\u0627\u0645 \u0627\u0631\u0633\u0627\u0644\u200c\u06a9\u0646\u0646\u062f\u0647 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
          return;
        }
      }
      List ids = CollectionUtils.toList(activity.selectedIds);
      if (activity.dates == null) {
        Intrinsics.throwUninitializedPropertyAccessException("dates");
        throw null;
      }
      String timestamp = DateFormatter.formatForFileName(System.currentTimeMillis());
      int size = ids.size();
      // Between 1 and 500 ids are accepted. An empty or larger selection ends in failRequirement,
      // and only after the name has passed.
      if (1 <= size && size < 501) {
        // The timestamp is made file-name safe and cut to 20 chars. If nothing is left, "proforma"
        // is used instead.
        String datePart = StringUtils.take(20, CoroutineUtils.safeFileName(timestamp));
        String prefix = String.valueOf(datePart.length() == 0 ? "proforma" : datePart) + "_";
        String suffix = TextFormat.surround(size, "_(", ").json");
        // The sender text goes through the same file-name filter. If it empties out, "sender" is
        // used.
        String senderPart = CoroutineUtils.safeFileName(name);
        if (senderPart.length() == 0) {
          senderPart = "sender";
        }
        // Append sender characters while the file name stays within 80 chars and 180 UTF-8 bytes
        StringBuilder builder = new StringBuilder(prefix);
        int length = senderPart.length();
        for (int i = 0; i < length; i++) {
          char c = senderPart.charAt(i);
          // Each candidate includes the suffix, so the count part is never cut off. Example:
          // prefix and suffix together are 20 ASCII chars, and the sender uses 3-byte UTF-8 chars.
          // The 80-char limit would allow 60 sender chars, but 20 + 3 × 53 = 179 fits while a 54th
          // char reaches 182 bytes, so the loop stops after 53.
          String candidate = "" + builder + c + suffix;
          if (candidate.length() > 80) {
            break;
          }
          byte[] bytes = candidate.getBytes(TextCharsets.UTF_8);
          if (bytes.length > 180) {
            break;
          }
          builder.append(c);
        }
        String baseName = builder.toString();
        // Strip trailing '_' and '-' characters
        char[] trimmedChars = {'_', '-'};
        // Walks back from the last char for as long as it is '_' or '-'.
        int end = baseName.length() - 1;
        CharSequence sequence;
        trim: {
          if (end >= 0) {
            while (true) {
              int previous = end - 1;
              char c = baseName.charAt(end);
              int match = 0;
              while (true) {
                // Both trimmed chars were tried without a match, so -1 marks a char that stays.
                if (match >= 2) {
                  match = -1;
                  break;
                }
                if (c == trimmedChars[match]) {
                  break;
                }
                match++;
              }
              if (match >= 0) {
                // Keeps stepping left while chars remain; at index 0 it falls through to the empty
                // result.
                if (previous >= 0) {
                  end = previous;
                  continue;
                }
                break;
              }
              // end points at the last kept char, so it moves one past it for subSequence. For
              // example, "proforma_abc_-" keeps "proforma_abc".
              end++;
              sequence = baseName.subSequence(0, end);
              break trim;
            }
          }
          // Reached for an empty name or for one made only of '_' and '-' chars; the file name is
          // then the suffix alone.
          sequence = "";
        }
        String fileName = sequence.toString() + suffix;
        // Clears any earlier error now that the name is accepted.
        senderLayout.setError(null);
        activity.senderName = name;
        // The embedded form never shows its Dialog, so only the popup form is closed here.
        if (!activity.hasSelectedIds) {
          dialog.dismiss();
        }
        activity.runTask("\u062f\u0631 \u062d\u0627\u0644 \u0633\u0627\u062e\u062a \u0641\u0627\u06cc\u0644\u2026",
            new ExportTask(activity, name, share, ids, fileName, null));
        return;
      }
      // Reached only for a selection size outside 1..500.
      Checks.failRequirement("Failed requirement.");
      return;
    }
    // Shared error for a blank name or one longer than 100 chars.
    senderLayout.setError("\u0646\u0627\u0645 \u0627\u0631\u0633\u0627\u0644\u200c\u06a9\u0646\u0646\u062f\u0647 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
  }

  @Override
  public final Object generatedComponent() {
    // Dependencies come from the lazily built controller.
    return getController().getDependencies();
  }

  @Override
  public final ViewModelFactory getCallbacks() {
    return ViewModelFactories.wrap(this, super.getCallbacks());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // super.onCreate and controller setup run first, because dates is read below while the lists
    // are built.
    setupController(savedInstanceState);
    ViewBindings.registerBinder(this);
    // Saved state wins over the intent. On a fresh start, VIEW or SEND means receive-only.
    receiveOnly = savedInstanceState != null ? savedInstanceState.getBoolean("receiveOnly") : Intrinsics.areEqual(getIntent().getAction(), Intent.ACTION_VIEW) || Intrinsics.areEqual(getIntent().getAction(), Intent.ACTION_SEND);
    openOutgoing = getIntent().getBooleanExtra("open_outgoing", false);
    // Receive-only always forces the inbox side. Otherwise the saved tab decides, or on a fresh
    // start the open_outgoing extra does.
    outgoing = !receiveOnly && (savedInstanceState != null ? savedInstanceState.getBoolean("outgoing") : openOutgoing);
    long[] initialIds = getIntent().getLongArrayExtra("selected_pish_factor_ids");
    // Recomputed from the intent on every create, including recreation, so an embedded form stays
    // embedded.
    hasSelectedIds = initialIds != null && initialIds.length != 0;
    senderName = savedInstanceState != null ? savedInstanceState.getString("exportSenderName") : null;
    exportPath = savedInstanceState != null ? savedInstanceState.getString("exportPath") : null;
    LinkedHashSet<Long> target = selectedIds;
    if (savedInstanceState != null) {
      long[] ids = savedInstanceState.getLongArray("selected");
      if (ids != null) {
        // Restores the selection written by onSaveInstanceState before any job starts.
        target.addAll(ListUtils.toList(ids));
      }
    }
    getBackDispatcher().addCallback(new BackPressedCallback(this, (byte) 15), this);
    View view = getLayoutInflater().inflate(R.layout.activity_proforma_transfer, null, false);
    // id always holds the view about to be looked up, so the error at the end names the first one
    // missing.
    int id = R.id.back;
    ImageButton back = (ImageButton) ViewBindings.findChildViewById(view, R.id.back);
    if (back != null) {
      id = R.id.export_form;
      FrameLayout exportForm = (FrameLayout) ViewBindings.findChildViewById(view, R.id.export_form);
      if (exportForm != null) {
        id = R.id.inbox;
        View inboxRoot = ViewBindings.findChildViewById(view, R.id.inbox);
        if (inboxRoot != null) {
          InboxBinding inbox = InboxBinding.bind(inboxRoot);
          id = R.id.inbox_tab;
          MaterialButton inboxTabButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.inbox_tab);
          if (inboxTabButton != null) {
            id = R.id.mode_tabs;
            LinearLayout modeTabs = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mode_tabs);
            if (modeTabs != null) {
              id = R.id.outgoing;
              View outgoingRoot = ViewBindings.findChildViewById(view, R.id.outgoing);
              if (outgoingRoot != null) {
                OutgoingBinding outgoingList = OutgoingBinding.bind(outgoingRoot);
                id = R.id.outgoing_tab;
                MaterialButton outgoingTabButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.outgoing_tab);
                if (outgoingTabButton != null) {
                  id = R.id.status;
                  TextView status = (TextView) ViewBindings.findChildViewById(view, R.id.status);
                  if (status != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                      LinearLayout rootLayout = (LinearLayout) view;
                      binding = new ProformaTransferBinding(rootLayout, back, exportForm, inbox, inboxTabButton, modeTabs,
                          outgoingList, outgoingTabButton, status, title);
                      setContentView(rootLayout);
                      ProformaTransferBinding viewBinding = binding;
                      if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                      }
                      statusView = (TextView) viewBinding.status;
                      inboxTab = (MaterialButton) viewBinding.inboxTab;
                      outgoingTab = (MaterialButton) viewBinding.outgoingTab;
                      LinearLayout outgoingContainer = (LinearLayout) ((OutgoingBinding) viewBinding.outgoing).root;
                      DateFormatter outgoingDates = dates;
                      if (outgoingDates == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dates");
                        throw null;
                      }
                      // The outgoing list reports back to this activity through two kinds of
                      // TransferSelectionCallback and one ItemActionCallback.
                      outgoingView = new SelectionController(outgoingContainer, (unnamed.DateRepository) outgoingDates, new unnamed.TransferSelectionCallback(this, (byte) 0), new ItemActionCallback(this, (byte) 0), new unnamed.TransferSelectionCallback(this, (byte) 1));
                      LinearLayout inboxContainer = (LinearLayout) ((InboxBinding) viewBinding.inbox).root;
                      DateFormatter inboxDates = dates;
                      if (inboxDates == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dates");
                        throw null;
                      }
                      inboxView = new InboxView(inboxContainer, inboxDates, new ItemActionCallback(this, (byte) 1), new InboxCallback(this, (byte) 5));
                      ((ImageButton) viewBinding.back).setOnClickListener(new BackClickListener(this));
                      View inboxTabView = inboxTab;
                      if (inboxTabView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inboxTab");
                        throw null;
                      }
                      inboxTabView.setOnClickListener(new InboxTabClickListener(this));
                      View outgoingTabView = outgoingTab;
                      if (outgoingTabView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("outgoingTab");
                        throw null;
                      }
                      outgoingTabView.setOnClickListener(new OutgoingTabClickListener(this));
                      // The root's own padding is read here and handed to InsetsListener as its
                      // base values.
                      int paddingLeft = ((LinearLayout) viewBinding.root).getPaddingLeft();
                      int paddingTop = ((LinearLayout) viewBinding.root).getPaddingTop();
                      int paddingRight = ((LinearLayout) viewBinding.root).getPaddingRight();
                      int paddingBottom = ((LinearLayout) viewBinding.root).getPaddingBottom();
                      LinearLayout root = (LinearLayout) viewBinding.root;
                      InsetsListener insetsListener = new InsetsListener(paddingLeft, paddingTop, paddingRight, paddingBottom);
                      WeakHashMap viewProperties = ViewCompatState.properties;
                      ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
                      // Applies the mode flags to the tabs, title and lists before the first job
                      // starts.
                      updateUi();
                      // Only a fresh start looks at a shared file. After recreation the file is
                      // not loaded again.
                      if (savedInstanceState == null) {
                        Uri shareUri;
                        // SEND carries the file in EXTRA_STREAM; VIEW carries it in the intent
                        // data.
                        if (Intrinsics.areEqual(getIntent().getAction(), Intent.ACTION_SEND)) {
                          shareUri = (Uri) getIntent().getParcelableExtra(Intent.EXTRA_STREAM);
                        } else if (Intrinsics.areEqual(getIntent().getAction(), Intent.ACTION_VIEW)) {
                          shareUri = getIntent().getData();
                        } else {
                          shareUri = null;
                        }
                        if (shareUri != null) {
                          // Loading a shared file takes priority over any ids in the intent.
                          runTask("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0641\u0627\u06cc\u0644\u2026", new TransferUriLoader(this, shareUri, null));
                          return;
                        }
                      }
                      long[] finalIds;
                      // After recreation the extra is skipped, because the ids were already
                      // restored from saved state.
                      if (savedInstanceState == null) {
                        finalIds = getIntent().getLongArrayExtra("selected_pish_factor_ids");
                      } else {
                        finalIds = null;
                      }
                      // Example: a fresh start with ids {5, 9} adds both to selectedIds and runs
                      // the sync job. Without ids, the flags below choose the job.
                      if (finalIds != null && finalIds.length != 0) {
                        target.addAll(ListUtils.toList(finalIds));
                        runTask("\u062f\u0631 \u062d\u0627\u0644 \u067e\u0631\u062f\u0627\u0632\u0634\u2026", new TransferSyncCoroutine(this, null));
                        return;
                      }
                      // Only the plain inbox view gets TransferCoroutine. The embedded form and
                      // the outgoing tab get TransferSyncCoroutine.
                      if (!hasSelectedIds && !outgoing) {
                        runTask("\u062f\u0631 \u062d\u0627\u0644 \u067e\u0631\u062f\u0627\u0632\u0634\u2026", new TransferCoroutine(this, null));
                        return;
                      }
                      runTask("\u062f\u0631 \u062d\u0627\u0644 \u067e\u0631\u062f\u0627\u0632\u0634\u2026", new TransferSyncCoroutine(this, null));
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
    // Reached when any view lookup above returned null.
    Errors.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The controller is released after the activity's own teardown.
    getController().release();
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    outState.putBoolean("outgoing", outgoing);
    outState.putBoolean("receiveOnly", receiveOnly);
    outState.putString("exportPath", exportPath);
    ProformaDialogBinding dialog = exportDialog;
    Editable text;
    String name;
    // Prefers the live text of the embedded form, so a name typed but not yet submitted survives
    // recreation. Otherwise the last accepted name is saved.
    if (dialog == null || (text = ((TextInputEditText) dialog.senderName).getText()) == null || (name = text.toString()) == null) {
      name = senderName;
    }
    outState.putString("exportSenderName", name);
    outState.putLongArray("selected", CollectionUtils.toLongArray(selectedIds));
    super.onSaveInstanceState(outState);
  }

  public final ActivityComponentManager getController() {
    // The unlocked read skips the lock once the controller exists. The second read inside the lock
    // keeps two threads from both creating one.
    if (controller == null) {
      synchronized (lock) {
        if (controller == null) {
          controller = new ActivityComponentManager(this);
        }
      }
    }
    return controller;
  }

  public final ProformaInbox getRepository() {
    ProformaInbox proformaRepository = repository;
    if (proformaRepository == null) {
      Intrinsics.throwUninitializedPropertyAccessException("repository");
      throw null;
    }
    return proformaRepository;
  }

  /** The proforma inbox under the name the transfer jobs call it. */
  public final ProformaInbox transferRepository() {
    return getRepository();
  }

  /** The settings the transfer jobs read and write (the default sender name). */
  public final unnamed.ConfigService getDataStore() {
    // Fails fast when prefs was never filled.
    if (prefs == null) {
      Intrinsics.throwUninitializedPropertyAccessException("prefs");
      throw null;
    }
    return prefs.config;
  }

  public final void showSnackbar(String message) {
    InboxView view = inboxView;
    if (view == null) {
      Intrinsics.throwUninitializedPropertyAccessException("inboxView");
      throw null;
    }
    // Shown from the inbox root view with duration 0, which is Snackbar's long length.
    Snackbar.make((View) view.rootView, message, 0).show();
  }

  public final void setupController(Bundle state) {
    // super.onCreate runs here, so onCreate must call this before doing anything else.
    super.onCreate(state);
    getController().initialize();
  }

  public final void setInboxItems(List items, boolean clearSearch) {
    // Every inbox update switches the screen back to the inbox tab before rendering.
    outgoing = false;
    updateUi();
    InboxView view = inboxView;
    if (view == null) {
      Intrinsics.throwUninitializedPropertyAccessException("inboxView");
      throw null;
    }
    // Clearing search turns filtering off and empties the search box, so the whole new list is
    // shown.
    if (clearSearch) {
      view.filtering = false;
      ((EditText) ((InboxBinding) view.binding).searchInput).getText().clear();
    }
    view.items = items;
    view.render();
  }

  /** The inbox list after a received proforma was kept (ProformaTransferAction's name). */
  public final void updateProformaList(List items, boolean clearSearch) {
    setInboxItems(items, clearSearch);
  }

  /** A message at the inbox (ProformaTransferAction's name). */
  public final void showMessage(String message) {
    showSnackbar(message);
  }

  /** The loaded inbox list as the transfer jobs hand it on (their loader gives it untyped). */
  public final void setInboxItems(Object items, boolean clearSearch) {
    setInboxItems((List) items, clearSearch);
  }

  public final void showExportDialog() {
    // Nothing is selected, so no form is built.
    if (selectedIds.isEmpty()) return;
    View view = getLayoutInflater().inflate(R.layout.dialog_proforma_export, null, false);
    // id always holds the view about to be looked up, so the error at the end names the first one
    // missing.
    int id = R.id.cancel;
    MaterialButton cancel = (MaterialButton) ViewBindings.findChildViewById(view, R.id.cancel);
    if (cancel != null) {
      id = R.id.save;
      MaterialButton save = (MaterialButton) ViewBindings.findChildViewById(view, R.id.save);
      if (save != null) {
        id = R.id.sender_name;
        TextInputEditText senderInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.sender_name);
        if (senderInput != null) {
          id = R.id.sender_name_layout;
          TextInputLayout senderLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.sender_name_layout);
          if (senderLayout != null) {
            id = R.id.share;
            MaterialButton shareButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.share);
            if (shareButton != null) {
              id = R.id.summary;
              TextView summary = (TextView) ViewBindings.findChildViewById(view, R.id.summary);
              if (summary != null) {
                ScrollView content = (ScrollView) view;
                ProformaDialogBinding dialog = new ProformaDialogBinding(content, cancel, save, senderInput, senderLayout,
                    shareButton, summary);
                Dialog bottomSheet = new Dialog(this, R.style.ProformaExportDialogTheme);
                bottomSheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
                SelectionController selection = outgoingView;
                if (selection == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("outgoingView");
                  throw null;
                }
                // The count and total come from the outgoing list's own selection state.
                double selectedQuantity = selection.selectedIds.size();
                summary.setText(DateUtils.join(NumberFormatter.format(selectedQuantity),
                    " \u067e\u06cc\u0634\u200c\u0641\u0627\u06a9\u062a\u0648\u0631  \u00b7  ",
                    NumberFormatter.format(selection.getTotal()), " ", selection.unit));
                // The restored name is reused only for the embedded form; the dialog starts from
                // defaultSenderName.
                String name = hasSelectedIds && this.senderName != null ? this.senderName : defaultSenderName;
                senderInput.setText(name);
                shareButton.setOnClickListener(new ShareClickListener(this, dialog, bottomSheet));
                save.setOnClickListener(new SaveClickListener(this, dialog, bottomSheet));
                cancel.setOnClickListener(new DismissOrFinishListener(this, bottomSheet));
                // With ids from the intent, the form replaces whatever the export frame held and
                // bottomSheet is never shown.
                if (hasSelectedIds) {
                  exportDialog = dialog;
                  ProformaTransferBinding viewBinding = binding;
                  if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                  }
                  ((FrameLayout) viewBinding.exportForm).removeAllViews();
                  ((FrameLayout) viewBinding.exportForm).addView(content);
                  return;
                }
                bottomSheet.setContentView(content);
                Window window = bottomSheet.getWindow();
                if (window != null) {
                  window.setBackgroundDrawableResource(R.drawable.bg_proforma_dialog);
                }
                bottomSheet.show();
                Window window1 = bottomSheet.getWindow();
                if (window1 != null) {
                  // Width is the smaller of the screen width minus the margin and the maximum
                  // width. For example, a 1080 px screen, a 64 px margin and a 720 px cap give
                  // 720. A height of -2 wraps the content.
                  window1.setLayout(Math.min((int)this.getResources().getDisplayMetrics().widthPixels - (int)this.getResources().getDimensionPixelSize(R.dimen.proforma_dialog_horizontal_margin), (int)this.getResources().getDimensionPixelSize(R.dimen.proforma_dialog_max_width)), -2);
                }
                return;
              }
            }
          }
        }
      }
    }
    Errors.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public final void updateUi() {
    ProformaTransferBinding viewBinding = binding;
    if (viewBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    ((LinearLayout) viewBinding.modeTabs).setVisibility(hasSelectedIds || receiveOnly || openOutgoing ? View.GONE : View.VISIBLE);
    ((TextView) viewBinding.title).setText(hasSelectedIds || openOutgoing
        ? "\u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0634\u200c\u0641\u0627\u06a9\u062a\u0648\u0631\u0647\u0627"
        : (receiveOnly
        ? "\u062f\u0631\u06cc\u0627\u0641\u062a \u067e\u06cc\u0634\u200c\u0641\u0627\u06a9\u062a\u0648\u0631\u0647\u0627"
        : "\u062a\u0628\u0627\u062f\u0644 \u067e\u06cc\u0634\u200c\u0641\u0627\u06a9\u062a\u0648\u0631"));
    ((FrameLayout) viewBinding.exportForm).setVisibility(hasSelectedIds ? View.VISIBLE : View.GONE);
    View inboxTabView = inboxTab;
    if (inboxTabView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("inboxTab");
      throw null;
    }
    inboxTabView.setSelected(!outgoing);
    View outgoingTabView = outgoingTab;
    if (outgoingTabView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("outgoingTab");
      throw null;
    }
    outgoingTabView.setSelected(outgoing);
    InboxView inbox = inboxView;
    if (inbox == null) {
      Intrinsics.throwUninitializedPropertyAccessException("inboxView");
      throw null;
    }
    ((View) inbox.rootView).setVisibility(!hasSelectedIds && !outgoing ? View.VISIBLE : View.GONE);
    SelectionController selection = outgoingView;
    if (selection == null) {
      Intrinsics.throwUninitializedPropertyAccessException("outgoingView");
      throw null;
    }
    selection.rootView.setVisibility(!hasSelectedIds && outgoing ? View.VISIBLE : View.GONE);
  }

  /**
   * The running task has ended: the screen takes tasks again, the status line hides, the outgoing
   * list is enabled again, and a failure's message is shown.
   */
  @Override
  public final void onTaskFinished(Throwable error) {
    // The null checks let this run even if the views were never bound.
    busy = false;
    if (statusView != null) {
      statusView.setVisibility(View.GONE);
    }
    if (outgoingView != null) {
      outgoingView.isSending = false;
      outgoingView.refresh();
    }
    if (error != null) {
      String message = error.getMessage();
      // A failure without a message falls back to the unsuccess_operation string.
      showSnackbar(message != null ? message : getString(R.string.unsuccess_operation));
    }
  }

  public final void runTask(String statusMessage, Object block) {
    // A call made while a job runs is dropped, so its status text is never shown.
    if (busy) return;
    busy = true;
    TextView view = statusView;
    if (view == null) {
      Intrinsics.throwUninitializedPropertyAccessException("status");
      throw null;
    }
    view.setText(statusMessage);
    view.setVisibility(0);
    SelectionController selection = outgoingView;
    if (selection == null) {
      Intrinsics.throwUninitializedPropertyAccessException("outgoingView");
      throw null;
    }
    // The outgoing list is marked as sending and redrawn, and stays that way until onTaskFinished
    // clears it.
    selection.isSending = true;
    selection.refresh();
    // The block is wrapped with this activity and launched on its lifecycle scope. busy stays set
    // until onTaskFinished runs.
    CoroutineUtils.launch(LifecycleUtils.getLifecycleScope(this), null, null, new MultiTaskSuspendLambda(block, this, null, (byte) 17), 3);
  }
}
