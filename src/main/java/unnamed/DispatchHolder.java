/*
 * One object implements many callback interfaces, and each method casts the stored target to the
 * type it needs. Only onDateSelected reads kind, to pick which fragment or activity it updates;
 * every other method casts target directly, so a holder passed to a callback must wrap the type
 * that method expects or the cast throws ClassCastException. The ByteBuffer constructor turns the
 * holder into a byte reader: readShort, available, read2 and skip all move the same buffer
 * position, so reads and skips take bytes in call order. The other callbacks store picked values
 * on their target and then start a coroutine, launch an intent or update the view.
 */
package unnamed;

import com.journeyapps.barcodescanner.BarcodeResult;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.lorvanex.R;
import com.lorvanex.factor.ACR_Rep_Moi;
import com.lorvanex.factor.C556fwresultFact;
import com.lorvanex.factor.RizFactActivity;
import com.lorvanex.full_rp.FullReportCheckActivity;
import com.lorvanex.product.ProductListActivity;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DecimalFormatSymbols;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Shared callback holder; {@code kind} selects which behaviour the shared methods use
 * and {@code target} holds the object they act on.
 */
public final class DispatchHolder implements DateTimeResultReceiver, BarcodeListener, LocationCallback, StreamReader, TimestampListener, ScanCallback, ImageSourceListener, ItemCallback, ChartValueSelectedListener, ListListener {

    /**
     * Only onDateSelected reads this value, choosing cases 0, 19 and 20 or the default branch; the
     * ByteBuffer constructor sets it to 9.
     */
    public final byte kind;

    /**
     * The object the callbacks act on; each method casts it to its own type, so its class must
     * match the method that is called.
     */
    public final Object target;

    public DispatchHolder(Object value, byte kind) {
        this.kind = kind;
        this.target = value;
    }

    /** Kind 1: the account list's screen (PersonalActivity), by the name the list fragment reads it under. */
    public final Object getAdapter() {
        return target;
    }

    /**
     * Builds a byte-reading holder over the given buffer; the reads start at the buffer's current
     * position.
     */
    public DispatchHolder(ByteBuffer byteBuffer) {
        this.kind = 9;
        this.target = byteBuffer;
        // order() changes the buffer object itself, so big-endian order also holds for any other
        // code that reads this buffer.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public final void setTimestamp(long pickedStart) {
        // The picked value goes into topicId when the fragment's flag is set and into personalId
        // otherwise; the date range is then copied from the fragment.
        ReportFilterFragment fragment = (ReportFilterFragment) this.target;
        if (fragment.isTopicAndNotPerson) {
            fragment.getSearchFactorIntent().topicId = pickedStart;
        } else {
            fragment.getSearchFactorIntent().personalId = pickedStart;
        }

        fragment.getSearchFactorIntent().dateStart = fragment.dateStart;
        fragment.getSearchFactorIntent().dateEnd = fragment.dateEnd;

        // Maps factorType to a code: 1 gives 2, 0 gives 4, 3 gives 8, 2 gives 16, and any other
        // value gives 1. For example, factorType 3 stores 8.
        fragment.getSearchFactorIntent().typeObjectCode = fragment.factorType == 1 ? 2 :
                fragment.factorType == 0 ? 4 :
                        fragment.factorType == 3 ? 8 :
                                fragment.factorType == 2 ? 16 : 1;

        // throwUninitialized is expected to throw; the throw null after it ends the branch, and it
        // would raise a NullPointerException if the helper ever returned.
        FragRepForFactBinding viewBinding = fragment.binding;
        if (viewBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ConstraintLayout root = (ConstraintLayout) viewBinding.root;

        Context context = root.getContext();
        Intent intent = new Intent(context, C556fwresultFact.class);

        // Every field of the search intent is set before toBundle, so the bundle sent under
        // intent_parameters carries all of them.
        intent.putExtra("intent_parameters", fragment.getSearchFactorIntent().toBundle());
        fragment.openActivity(intent);
    }

    @Override
    public final void updateLocation(double lat, double lon, boolean hasLocation) {
        // Writes the three inputs into the invoice row: hasLocation becomes isPercentOff, lon
        // becomes offPercent and lat becomes offAmount.
        AddInvoiceItemDialog fragment = (AddInvoiceItemDialog) this.target;
        FactorRow invoiceData = fragment.invoiceData;
        invoiceData.isPercentOff = hasLocation;
        invoiceData.offPercent = lon;
        invoiceData.offAmount = lat;
        // The unit price and the calculation are read after the row is updated, then passed to a
        // PriceCoroutine launched in the view model's scope on the primary dispatcher.
        double unitPrice = fragment.getUnitPrice();
        FactorViewModel2 viewModel = fragment.getViewModel();
        PriceCalculation calculation = fragment.buildCalculation();
        Coroutines.launch(ViewModelScopes.scopeOf(viewModel), DispatcherProvider.primary, null, new PriceCoroutine(calculation, unitPrice, viewModel, null, (byte) 1), 2);
    }

    @Override
    public final void setOptions(List commission) {
        // The only effect is a null check: getClass throws NullPointerException for a null list.
        commission.getClass();
    }

    @Override
    public final short readShort() throws EndOfStreamException {
        // Returns one byte as an unsigned value from 0 to 255; a byte of 0xFF gives 255, not -1.
        // An empty buffer throws EndOfStreamException instead of BufferUnderflowException.
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        if (byteBuffer.remaining() < 1) {
            throw new EndOfStreamException();
        }
        return (short) (byteBuffer.get() & 0xFF);
    }

    @Override
    public final int available() throws EndOfStreamException {
        // Java evaluates the left read first, so the first byte is the high half: bytes 0x01 then
        // 0x02 give 258. If only one byte remains, it is consumed before the exception.
        return (readShort() << 8) | readShort();
    }

    @Override
    public final int read2(int i, byte[] bArr) {
        // Copies up to i bytes into the start of bArr and returns how many were copied. It returns
        // -1 when no bytes remain or when i is 0.
        ByteBuffer buffer = (ByteBuffer) this.target;
        int readLen = Math.min(i, buffer.remaining());
        if (readLen == 0) {
            return -1;
        }
        buffer.get(bArr, 0, readLen);
        return readLen;
    }

    @Override
    public final void onDateSelected(long timestamp, String formattedDate) {
        // Dispatches on kind: 0 sets an end-of-range day value, 19 sets end-of-day millis, 20 sets
        // start-of-day millis, and any other kind sets a summary start date.
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0 -> {
                ACR_Rep_Moi activity = (ACR_Rep_Moi) obj;
                // Stores the picked day as a day value in toDate and shows the same timestamp
                // formatted as a day.
                activity.toDate = DateUtils.toDayValue(timestamp);
                FactorBinding factorBinding = activity.binding;
                if (factorBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                factorBinding.dateText.setText(DateUtils.formatDay(timestamp));
            }

            case 19 -> {
                RepChekReportFragment fragment = (RepChekReportFragment) obj;
                // Builds the last second of the picked day: hour 23, then minute 59 and second 59
                // through setAndGetMillis, whose returned millis become dateTo.
                Calendar calendarInstance = Calendar.getInstance();
                StringUtils2.applyTime(calendarInstance, timestamp, 1, 1);
                StringUtils2.copyFields(calendarInstance, 2, 2, 5, 5);
                calendarInstance.set(Calendar.HOUR_OF_DAY, 23);
                fragment.dateTo = StringUtils2.setAndGetMillis(calendarInstance, Calendar.MINUTE, 59, Calendar.SECOND, 59);
                RepChekReportBinding binding = fragment.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                TextView textView = binding.dateText;
                DateRepository repository = fragment.repositoryDate;
                if (repository == null) {
                    Checks.throwUninitialized("repositoryDate");
                    throw null;
                }
                textView.setText(repository.format(timestamp));
                // The host is optional. When it is present, its activity's endMillis gets the same
                // dateTo before loadReport runs.
                AppBridge appBridge = fragment.host;
                if (appBridge != null) {
                    long dateTo = fragment.dateTo;
                    ((FullReportCheckActivity) appBridge.host).endMillis = dateTo;
                }
                fragment.loadReport();
            }

            case 20 -> {
                // Sets dateFrom to 00:00:00 of the picked day. reloadData runs before the binding
                // check, so a reload starts even when the binding check then throws.
                ChekReportFragment fragment = (ChekReportFragment) obj;
                Calendar calendarInstance = Calendar.getInstance();
                StringUtils2.applyTime(calendarInstance, timestamp, 1, 1);
                StringUtils2.copyFields(calendarInstance, 2, 2, 5, 5);
                calendarInstance.set(Calendar.HOUR_OF_DAY, 0);
                fragment.dateFrom = StringUtils2.setAndGetMillis(calendarInstance, Calendar.MINUTE, 0, Calendar.SECOND, 0);
                fragment.reloadData();
                ReportBinding binding = fragment.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                TextView textView = (TextView) binding.dateText;
                DateFormatter repository = fragment.repositoryDate;
                if (repository == null) {
                    Checks.throwUninitialized("repositoryDate");
                    throw null;
                }
                textView.setText(repository.format(timestamp));
                TypedHolder holder
 = fragment.chartController;
                // The activity's startMillis gets the raw picked timestamp, not the start-of-day
                // value stored in dateFrom.
                if (holder != null) {
                    ((FullReportCheckActivity) holder.target).startMillis = timestamp;
                }
            }

            default -> {
                // Any kind other than 0, 19 or 20 lands here and treats target as a
                // ReportSummaryFragment. It sets dateStart to the start of the picked day and
                // reloads.
                ReportSummaryFragment fragment = (ReportSummaryFragment) obj;
                Calendar calendarInstance = Calendar.getInstance();
                StringUtils2.applyTime(calendarInstance, timestamp, 1, 1);
                StringUtils2.copyFields(calendarInstance, 2, 2, 5, 5);
                calendarInstance.set(Calendar.HOUR_OF_DAY, 0);
                fragment.dateStart = StringUtils2.setAndGetMillis(calendarInstance, Calendar.MINUTE, 0, Calendar.SECOND, 0);
                fragment.loadData();
                ProductBinding productBinding = fragment.binding;
                if (productBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) productBinding.dateText).setText(formattedDate);
                ReportHeaderListener headerListener = fragment.headerListener;
                if (headerListener != null) {
                    headerListener.onDateChanged(fragment.dateStart, formattedDate);
                }
            }
        }
    }

    @Override
    public final void pickImage() {
        // The chooser offers a GET_CONTENT request for any image type, with the media-store pick
        // intent added as an extra choice; the fragment's gallery launcher receives the result.
        Intent galleryIntent = new Intent("android.intent.action.GET_CONTENT");
        galleryIntent.setType("image/*");

        // Picker of non-document images (like old media store)
        Intent pickImageIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        Intent[] extraIntents = new Intent[]{pickImageIntent};

        Intent chooser = Intent.createChooser(galleryIntent, "Select Image");
        // The cast to Parcelable[] selects the array overload of putExtra for
        // EXTRA_INITIAL_INTENTS.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) extraIntents);
        ImageCropFragment fragment = (ImageCropFragment) this.target;
        fragment.galleryLauncher.launch(chooser);
    }

    @Override
    public final void onNothingSelected() {
        // INVISIBLE hides the info label but keeps its space in the layout, so the chart does not
        // shift.
        KalaChartFragment fragment = (KalaChartFragment) this.target;
        ActivitySrchNaghdBinding binding = fragment.binding;

        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ((TextView) binding.infoLabel).setVisibility(View.INVISIBLE);
    }

    @Override
    public final void launchCamera() {
        // Replaces the process-wide VM policy with one that has no detections enabled, which
        // clears any VM checks set earlier.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        ImageCropFragment fragment = (ImageCropFragment) this.target;
        FileHelper repositoryFile = fragment.repositoryFile;
        if (repositoryFile == null) {
            Checks.throwUninitialized("repositoryFile");
            throw null;
        }

        String fileDir = repositoryFile.getTempImageDirPath();
        // The file name is fixed, so each capture writes over the same file in the temp image
        // directory.
        File imagePathFile = new File(fileDir, "temp_image_file");

        Intent outputFileUri = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        BarChartReportBinding barChartReportBinding = fragment.binding;
        if (barChartReportBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) barChartReportBinding.root;
        Context context = constraintLayout.getContext();
        // "output" is the value of MediaStore.EXTRA_OUTPUT, so the camera writes the photo to the
        // URI made from the temp file.
        outputFileUri.putExtra(
                "output",
                repositoryFile.uriOf(imagePathFile)
        );
        // 3 is FLAG_GRANT_READ_URI_PERMISSION (1) combined with FLAG_GRANT_WRITE_URI_PERMISSION
        // (2), letting the camera app read and write the output URI.
        outputFileUri.addFlags(3);
        fragment.pickerLauncher.launch(outputFileUri);
    }

    @Override
    public final long skip(long n) {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        // Skips at most the remaining bytes: with 10 left and n = 25 it moves 10 and returns 10.
        // For n of 0 or more, the int cast keeps the value because the minimum never exceeds
        // remaining.
        int skipped = (int) Math.min(byteBuffer.remaining(), n);
        ((Buffer) byteBuffer).position(byteBuffer.position() + skipped);
        return skipped;
    }

    @Override
    public final void onValueSelected(Entry entry, Highlight highlight) {
        KalaChartFragment fragment = (KalaChartFragment) this.target;
        // Null checks: getClass throws NullPointerException for a null entry or highlight.
        entry.getClass();
        highlight.getClass();

        Object data = entry.data;
        ValuePair pairObj;
        // Only entries whose data is a ValuePair produce text; any other entry leaves the label as
        // it was.
        if (data instanceof ValuePair) {
            pairObj = (ValuePair) data;
        } else {
            pairObj = null;
        }
        if (pairObj != null) {
            Object reportValue = pairObj.first;
            // The x value is a 1-based month: x = 3 gives index 2, the third label. Indexes
            // outside monthLabels are ignored.
            int monthIndex = (int) entry.getX() - 1;
            if (monthIndex >= 0 && monthIndex < fragment.monthLabels.size()) {
                Object isForosh = pairObj.second;
                isForosh.getClass();

                // The Boolean second element picks the heading: true uses majmu_forosh and false
                // uses majmu_kharid, each padded with spaces.
                String transactionType = ((Boolean) isForosh).booleanValue()
                        ? StringUtils2.surround(" ", fragment.resString(R.string.majmu_forosh), " ")
                        : StringUtils2.surround(" ", fragment.resString(R.string.majmu_kharid), " ");

                Object monthName = fragment.monthLabels.get(monthIndex);
                int year = fragment.selectedYear;
                String info = new StringBuilder(transactionType).append(" ").append(monthName).append(" ").append(year).append(" \n").toString();
                reportValue.getClass();
                DmRepRizFact reportData = (DmRepRizFact) reportValue;
                double sumQty = reportData.sumQty;
                String productName = fragment.productHolder.nameProduct;
                String name = productName == null ? "" : productName;
                // Adds the summed quantity and the product name, using an empty string when the
                // name is null, and ends the line.
                String withProduct = StringUtils2.appendAndBuild(new StringBuilder(info).append(" ").append(sumQty).append(" "), name, " \n");

                double sumTotal = reportData.sumTotal;
                String totalText;
                // Both branches take the absolute value and use the pattern #,### with US symbols,
                // so the total carries no sign.
                if (sumTotal - (long) sumTotal > 0.0) {
                    double abs = Math.abs(sumTotal);
                    totalText = StringUtils2.formatDecimal("#,###", new DecimalFormatSymbols(Locale.US), abs);
                } else {
                    double abs = Math.abs(sumTotal);
                    totalText = StringUtils2.formatDecimal("#,###", new DecimalFormatSymbols(Locale.US), abs);
                }
                // Adds the chart state's name after the formatted total.
                String result = TextJoin.join(withProduct, " ", totalText, " ", fragment.chartState.name).append
(" ").toString();

                // The binding is checked again before each use; the label is made visible before
                // its text is set.
                ActivitySrchNaghdBinding binding = fragment.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) binding.infoLabel).setVisibility(View.VISIBLE);

                ActivitySrchNaghdBinding binding1 = fragment.binding;
                if (binding1 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) binding1.infoLabel).setText(result);
            }
        }
    }

    @Override
    public final void openItem(BarcodeResult scanResult) {
        // A barcode with no text is ignored. Otherwise a BarcodeLookupTask gets the view model and
        // the text and runs on DispatcherPool.shared; the unused locals do not affect it.
        String text = scanResult.getText();

        if (text != null) {
            ProductListActivity activity = (ProductListActivity) this.target;
            int requestCode = ProductListActivity.ZERO_VALUE;
            ReportViewModel2 viewModel = activity.getProductViewModel();
            TaskScope scope = ViewModelScopes.scopeOf(viewModel);
            TaskDispatcher dispatcher = DispatcherProvider.primary;
            Coroutines.launch(scope, DispatcherPool.shared, null, new BarcodeLookupTask(viewModel, text, null, (byte) 2), 2);
        }
    }

    @Override
    public final void showMessage(BarcodeResult scanResult) {
        String text = scanResult.getText();
        BarcodeScannerDialogFragment fragment = (BarcodeScannerDialogFragment) this.target;
        ResourceHelper repositoryResource = fragment.repositoryResource;
        if (repositoryResource == null) {
            Checks.throwUninitialized("repositoryResource");
            throw null;
        }
        // The beep plays before any null check on the text, so even an empty scan beeps.
        repositoryResource.playBeep();

        ScannerPreferences preferences = fragment.scannerPreferences;
        // Scanner preferences are optional; without them, or without text, nothing is saved, but
        // the snackbar and the dialog handling still run.
        if (preferences != null) {
            System.currentTimeMillis();
            RizFactActivity activity = preferences.activity;
            if (text != null) {
                FactorViewModel2 viewModel = activity.getFactorViewModel();
                TaskScope scope = ViewModelScopes.scopeOf(viewModel);
                TaskDispatcher dispatcher = DispatcherProvider.primary;
                Coroutines.launch(scope, DispatcherPool.shared, null, new BarcodeSaveTask(viewModel, text, null, (byte) 6), 2);
            }
        }

        com.lorvanex.databinding.FrgdlgrizbarcodBinding binding = fragment.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        Context context = ((ConstraintLayout) binding.root).getContext();
        context.getClass();

        // getClass throws NullPointerException for a null text, so a null result stops here, after
        // the beep and before the snackbar.
        text.getClass();

        AlertSnackbar.make(context, text, R.drawable.ic_info, -14576141, 1, null).show();

        com.lorvanex.databinding.FrgdlgrizbarcodBinding binding01 = fragment.binding;
        if (binding01 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }

        // In continuous mode the labels are shown and scanning carries on; otherwise the dialog closes
        if (((CheckBox) binding01.continuousScan).isChecked()) {
            binding01 = fragment.binding;
            if (binding01 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }

            ((TextView) binding01.scanLabel).setVisibility(View.VISIBLE);

            binding01 = fragment.binding;
            if (binding01 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }

            ((TextView) binding01.scanHint).setVisibility(View.VISIBLE);

            binding01 = fragment.binding;
            if (binding01 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }

            // Pausing the view and returning keeps the dialog open.
            DecoratedBarcodeView barcodeView = (DecoratedBarcodeView) binding01.barcodeView;
            barcodeView.pause();
            return;
        }
        // The dialog may already be gone; dismiss is skipped when it is null, and any exception
        // from it is swallowed.
        try {
            Dialog dialog = fragment.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

}
