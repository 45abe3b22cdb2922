/*
 * Routes a result delivered to the check editor screen to one of eleven behaviours, chosen by the
 * caseId fixed at construction. The behaviours are: filling autocomplete lists, loading a check
 * record into the form, reacting to save, update and deposit-undo outcomes, storing a currency
 * code, showing a person's status, opening the payment screen, or handing over an image list. Each
 * branch casts the incoming data to the type that case expects, then writes into the host
 * activity's binding and fields. Cases 3, 4 and 8 finish the host after a message, so nothing may
 * rely on the screen staying open after them.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lorvanex.chek.ChekEditorActivity;
import com.lorvanex.uncat.PayActivity;

import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * One class serves as the callback for several results, with caseId picking the branch; data of
 * the wrong type for that branch fails with ClassCastException.
 */
public final class BookingStateHandler implements ActionHandler {
	public final byte caseId;
	public final ChekEditorActivity host;

	public BookingStateHandler(ChekEditorActivity host, byte caseId) {
		this.caseId = caseId;
		this.host = host;
	}

	@Override
	public final Object handle(Object data) {
		// Any id other than 0 to 9 lands in the default branch, which treats the data as an image
		// list.
		switch (caseId) {
			case 0: {
				List<String> list = (List<String>) data;
				int DEFAULT_CODE = ChekEditorActivity.DEFAULT_CODE;
				// getClass() acts as a null check here and in later cases: a null argument throws
				// NullPointerException before anything is touched.
				list.getClass();
				ArrayAdapter<String> adapter = new ArrayAdapter<>(host, android.R.layout.simple_list_item_1, list);
				host.binding.bankInput.getMyEditText().setAdapter(adapter);
				// A threshold of 1 makes suggestions appear after a single typed character.
				host.binding.bankInput.getMyEditText().setThreshold(1);
				return Unit.INSTANCE;
			}
			case 1: {
				List<String> list = (List<String>) data;
				int DEFAULT_CODE = ChekEditorActivity.DEFAULT_CODE;
				list.getClass();
				// Unlike case 0, setup of the person field is guarded, so any exception is only
				// logged and the callback still returns Unit.INSTANCE.
				try {
					ArrayAdapter<String> adapter = new ArrayAdapter<>(host.binding.root.getContext(), android.R.layout.simple_list_item_1, list);
					host.binding.personInput.getMyEditText().setAdapter(adapter);
					host.binding.personInput.getMyEditText().setThreshold(1);
				} catch (Exception e) {
					Log.e("7676==>ERROR ", String.valueOf(e.getMessage()));
				}
				return Unit.INSTANCE;
			}
			case 2: {
				CheckRecord chek = (CheckRecord) data;
				int DEFAULT_CODE = ChekEditorActivity.DEFAULT_CODE;
				chek.getClass();
				// The record goes onto the host first, because later lines and the host's own
				// methods read host.chekData rather than the local value.
				host.chekData = chek;
				// s holds idFactorForosh and e holds idFactorKharid; null is treated as 0
				// throughout, and only a positive value counts as set.
				Long s = chek.idFactorForosh, e = chek.idFactorKharid;
				// Without a positive idFactorForosh, the check is either shown with its deposit
				// details (positive idSpendTo) or, if isMyChek is false, may get the status
				// choice.
				if (((s != null) ? s : 0L) <= 0L) {
					if (((chek.idSpendTo != null) ? chek.idSpendTo : 0L) > 0L) {
						host.binding.depositPanel.setVisibility(View.VISIBLE);
						Number depositDate = chek.dateSpend;
						if (depositDate != null) {
							long time = depositDate.longValue();
							String dateText;
							// A stored time of 0 shows an empty date instead of a formatted epoch
							// date.
							if (time == 0L) {
								dateText = "";
							} else {
								DateConverter converter = new DateConverter();
								Calendar calendar = Calendar.getInstance();
								calendar.setTimeInMillis(time);
								// Calendar.MONTH is zero-based, so 1 is added to give the month
								// number 1 to 12.
								dateText = FormatUtils.formatDate(calendar, 5, converter, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
							}
							host.binding.depositDateText.setText(dateText);
						}
						if (chek.nameSpendTo != null) host.binding.depositAccountText.setText(chek.nameSpendTo);
					} else if (!chek.isMyChek) {
						// The limit comes from the current time with HOUR_OF_DAY forced to 23; the
						// arguments 12 and 13 below match Calendar.MINUTE and Calendar.SECOND,
						// each given 59.
						long currentTimeMillis = System.currentTimeMillis();
						Calendar limit = Calendar.getInstance();
						FormatUtils.initCalendar(limit, currentTimeMillis, 1, 1);
						FormatUtils.setFields(limit, 2, 2, 5, 5);
						limit.set(Calendar.HOUR_OF_DAY, 23);
						if (chek.dateSarResid < FormatUtils.setFieldsAndGetTime(limit, 12, 59, 13, 59)) {
							host.binding.statusGroup.setVisibility(View.VISIBLE);
							if (chek.statusChek != null) {
								if (chek.statusChek == 0) host.binding.radioStatus0.setChecked(true);
								else if (chek.statusChek == 2) host.binding.radioStatus2.setChecked(true);
							}
							if (chek.statusChek != null && chek.statusChek == 4) host.binding.radioStatus4.setChecked(true);
							// Read-only mode is switched on only when dateSarResid falls before
							// the limit, alongside the status group.
							host.isReadOnly = true;
						}
					}
				}
				// A check linked to either id gets its topic in the person field; the two buttons
				// appear only when the intent's fromType is 3, one per positive id, and route
				// clicks to the host itself.
				if (((s != null) ? s : 0L) > 0L || ((e != null) ? e : 0L) > 0L) {
					if (host.getExtIntentChek().fromType == 3) {
						if (((s != null) ? s : 0L) > 0L) {
							host.binding.incomingButton.setVisibility(View.VISIBLE);
							host.binding.incomingButton.setOnClickListener(host);
						}
						if (((e != null) ? e : 0L) > 0L) {
							host.binding.outgoingButton.setVisibility(View.VISIBLE);
							host.binding.outgoingButton.setOnClickListener(host);
						}
					}
					host.binding.personInput.getMyEditText().setText((chek.strTopic != null) ? chek.strTopic : "");
				}
				// This reads host.chekData, which already equals chek since the assignment at the
				// top of this case.
				if (host.chekData.isMyChek) host.showRegisteredState();
				host.binding.dueDateText.setText(DateUtils.format(chek.dateSarResid));
				// The amount is shown without its sign through Math.abs, using the #,### pattern
				// with US symbols, so grouping uses commas whatever the device locale.
				host.binding.amountInput.getEditText1().setText(FormatUtils.formatNumber("#,###", (chek.amount - (long) chek.amount > 0.0) ? new DecimalFormatSymbols(Locale.US) : new DecimalFormatSymbols(Locale.US), Math.abs(chek.amount)));
				host.binding.serialInput.getEditText1().setText(chek.chekNum);
				host.binding.accountInput.getEditText1().setText(chek.accountNum);
				host.binding.branchInput.getEditText1().setText(chek.branch);
				host.binding.bankInput.getMyEditText().setText(chek.nameBank);
				host.binding.codeInput.getEditText1().setText(chek.tel);
				host.binding.personInput.getMyEditText().setText((chek.strTopic != null) ? chek.strTopic : "");
				host.binding.descriptionInput.getEditText1().setText(chek.strDes);
				host.binding.issuerInput.getEditText1().setText(chek.nameOwnChek);
				host.binding.categoryText.setText(chek.namePersonal);
				host.binding.issueDateText.setText(DateUtils.format(chek.dateDaryaft));
				// The fragment is shown only after every field has been filled from the record.
				host.showChekFragment();
				// When isActiveNotClose is false, every input and date field is disabled and the
				// date texts are greyed, with a notice shown; nothing in this handler enables them
				// again.
				if (!host.chekData.isActiveNotClose) {
					host.binding.lockedNotice.setVisibility(View.VISIBLE);
					host.binding.personInput.setEnabled(false);
					host.binding.amountInput.setEnabled(false);
					host.binding.codeInput.setEnabled(false);
					host.binding.serialInput.setEnabled(false);
					host.binding.issuerInput.setEnabled(false);
					host.binding.branchInput.setEnabled(false);
					host.binding.accountInput.setEnabled(false);
					host.binding.bankInput.setEnabled(false);
					host.binding.dueDateText.setEnabled(false);
					host.binding.dueDateText.setTextColor(host.binding.root.getContext().getColor(com.lorvanex.R.color.silver_dark));
					host.binding.issueDateText.setEnabled(false);
					host.binding.issueDateText.setTextColor(host.binding.root.getContext().getColor(com.lorvanex.R.color.silver_dark));
					host.binding.categoryText.setEnabled(false);
					host.binding.categoryText.setTextColor(host.binding.root.getContext().getColor(com.lorvanex.R.color.silver_dark));
				}
				return Unit.INSTANCE;
			}
			case 3: {
				ChekHolder chekHolder = (ChekHolder) data;
				int DEFAULT_CODE = ChekEditorActivity.DEFAULT_CODE;
				// A success carrying a null record does nothing at all; a failure is passed to
				// showError and the editor stays open.
				if (chekHolder.isSuccess()) {
					if ((CheckRecord) chekHolder.data != null) {
						Context context = host.binding.root.getContext();
						context.getClass();
						String titeSucc = host.getString(com.lorvanex.R.string.chek_ba_moafagheat_sabt_shod);
						titeSucc.getClass();
						AlertSnackbar.make(context, titeSucc, com.lorvanex.R.drawable.ic_success, -11751600, 0, null).show();
						host.finish();
					}
				} else {
					host.showError(chekHolder);
				}
				return Unit.INSTANCE;
			}
			case 4: {
				Boolean ok = (Boolean) data;
				int DEFAULT_CODE = ChekEditorActivity.DEFAULT_CODE;
				// Unboxing means a null Boolean here throws NullPointerException; false leaves the
				// screen as it is.
				if (ok) {
					Context context = host.binding.root.getContext();
					context.getClass();
					String tite = host.getString(com.lorvanex.R.string.chek_ba_moafagheat_sabt_shod);
					tite.getClass();
					AlertSnackbar.make(context, tite, com.lorvanex.R.drawable.ic_info, -14576141, 0, null).show();
					host.finish();
				}
				return Unit.INSTANCE;
			}
			case 5: {
				Boolean result = (Boolean) data;
				int DEFAULT_CODE = ChekEditorActivity.DEFAULT_CODE;
				// The four spend fields on the host's record are cleared so the record no longer
				// carries the deposit.
				if (result) {
					host.chekData.idSpendTo = null;
					host.chekData.dateSpend = null;
					host.chekData.dateSabtSpend = null;
					host.chekData.nameSpendTo = null;
					Context context = host.binding.root.getContext();
					context.getClass();
					String s1 = host.getString(com.lorvanex.R.string.chek_az_accunt);
					// The account name is read from depositAccountText before the panel is hidden
					// at the end, so the message still names it.
					String s2 = String.valueOf(host.binding.depositAccountText.getText());
					String s3 = host.getString(com.lorvanex.R.string.pas_gereft_shos);
					String tite = s1 + " " + s2 + " " + s3;
					AlertSnackbar.Message success = AlertSnackbar.make(context, tite, com.lorvanex.R.drawable.ic_info, -14576141, 0, null);
					success.show();
					host.binding.depositPanel.setVisibility(View.GONE);
				}
				return Unit.INSTANCE;
			}
			case 6: {
				ArzRecord arzRecord = (ArzRecord) data;
				int DEFAULT_CODE = ChekEditorActivity.DEFAULT_CODE;
				arzRecord.getClass();
				host.chekData.codeArz = arzRecord.code;
				return Unit.INSTANCE;
			}
			case 7: {
				PersonalRecord customer = (PersonalRecord) data;
				int DEFAULT_CODE = ChekEditorActivity.DEFAULT_CODE;
				customer.getClass();
				host.showStatus(customer);
				return Unit.INSTANCE;
			}
			case 8: {
				ChekHolder chekHolder = (ChekHolder) data;
				int DEFAULT_CODE = ChekEditorActivity.DEFAULT_CODE;
				if (chekHolder.isSuccess()) {
					if ((CheckRecord) chekHolder.data != null) {
						Context context = host.binding.root.getContext();
						context.getClass();
						String titeSucc = host.getString(com.lorvanex.R.string.chek_ba_moafagheat_berozresani_shod);
						titeSucc.getClass();
						AlertSnackbar.make(context, titeSucc, com.lorvanex.R.drawable.ic_success, -11751600, 0, null).show();
						host.finish();
					}
				} else {
					host.showError(chekHolder);
				}
				// isSaving is cleared on success and failure alike, which case 3 does not do.
				host.isSaving = false;
				return Unit.INSTANCE;
			}
			case 9: {
				Boolean b = (Boolean) data;
				int DEFAULT_CODE = ChekEditorActivity.DEFAULT_CODE;
				// finishOnPause is set before PayActivity starts, so the flag is already in place
				// when the host pauses for the new screen.
				if (!b) {
					host.finishOnPause = true;
					host.startActivity(new Intent(host.binding.root.getContext(), PayActivity.class));
				}
				return Unit.INSTANCE;
			}
			default: {
				List<String> list = (List<String>) data;
				int code = ChekEditorActivity.DEFAULT_CODE;
				list.getClass();
				// The list is stored on the host before showAttachmentPicker runs.
				host.images = list;
				host.showAttachmentPicker();
				return Unit.INSTANCE;
			}
		}
	}
}
