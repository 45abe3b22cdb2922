/*
 * Runs one of many small coroutine bodies, chosen by caseIndex. Most bodies push a value into a
 * view, chart or observable holder. A few do blocking work: writing a bitmap to a PNG file,
 * trashing or listing Google Drive files, or fetching the current time over HTTP. A caller stores
 * the objects a body needs in captured and argument; invoke(value, continuation) then goes through
 * create, which builds a fresh task of the same index, and runs invokeSuspend on that copy once.
 * Each body casts captured and argument to the types it expects, so pairing an index with the
 * wrong objects fails with ClassCastException.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.MutableLiveData;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.google.api.services.drive.model.FileList;
import android.print.PrintJobInfo;
import com.lorvanex.R;
import com.lorvanex.databinding.FargRizPardakhtChekBinding;
import com.lorvanex.databinding.FrgBarChartChekBinding;
import com.lorvanex.databinding.FrgBarChartForRepDayMonYearBinding;
import com.lorvanex.uncat.ClickTarget;
import com.lorvanex.uncat.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;

// Several coroutine bodies merged into one class; caseIndex selects which body runs.
public final class DebtReminderTask extends SuspendLambdaBase implements Function2 {
    /**
     * Picks both the body invokeSuspend runs and the kind of task create builds. It never changes
     * for a task, and create passes the same index to every new task it makes.
     */
    public final byte caseIndex;
    /**
     * First input of a body, usually the fragment, view model or client it acts on. It is not
     * final because create assigns it after construction for cases 1 and 7, and the three-argument
     * constructor leaves it null.
     */
    public Object captured;
    /**
     * Second input of a body, usually the value to show, store or send. Either constructor sets it
     * once, and create copies it unchanged into each new task.
     */
    public final Object argument;

    /**
     * Builds a task holding both inputs. The 2 passed up is the arity that matches the two
     * parameters of invoke, and p3 is the continuation the task completes.
     */
    public DebtReminderTask(Object p1, Object p2, Continuation p3, byte caseIndex) {
        super(2, p3);
        this.caseIndex = caseIndex;
        captured = p1;
        argument = p2;
    }

    /**
     * Builds a task with only argument set and captured left null. create uses this form for cases
     * 1 and 7 and assigns captured right after.
     */
    public DebtReminderTask(Object p1, Continuation p2, byte caseIndex) {
        super(2, p2);
        this.caseIndex = caseIndex;
        argument = p1;
    }

    /** Runs the body at once, as a caller already on the right thread does (CountdownTimerCoroutine, case 0). */
    public final Object invoke() {
        // Skips create, so the body runs on this instance with the captured and argument it was
        // built with, and the body's result is returned unchanged.
        return invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Two-argument entry point: p1 is the input value and p2 the continuation. Each branch builds
     * a fresh task through create and runs its body once, with Unit as the resumed result. Cases
     * 1, 2, 8, 9, 11, 19 and 21 return what the body returns, such as the boolean of case 1 or the
     * file of case 2. All other branches discard the body's result and return Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch(caseIndex) {
            case 0:
                ((DebtReminderTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                return ((DebtReminderTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((DebtReminderTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 3:
                ((DebtReminderTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((DebtReminderTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((DebtReminderTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((DebtReminderTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ((DebtReminderTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                return ((DebtReminderTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((DebtReminderTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 10:
                ((DebtReminderTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                return ((DebtReminderTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 12:
                ((DebtReminderTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                ((DebtReminderTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                ((DebtReminderTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                ((DebtReminderTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                ((DebtReminderTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                ((DebtReminderTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                ((DebtReminderTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                return ((DebtReminderTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 20:
                ((DebtReminderTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                return ((DebtReminderTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
            case 22:
                ((DebtReminderTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                ((DebtReminderTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                ((DebtReminderTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                ((DebtReminderTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                ((DebtReminderTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                ((DebtReminderTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                ((DebtReminderTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            // Index 29 has no case of its own in this switch, so it lands here along with any
            // other unlisted byte. It behaves like the Unit-returning cases.
            default:
                ((DebtReminderTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Makes the task that actually runs for one call, so a task built once can be invoked many
     * times and each run gets its own object. p1 becomes the continuation of the new task.
     */
    @Override
    public final Continuation create(Continuation p1, Object p2) {
        // Cases 1 and 7 take the value passed to invoke as their new captured, so the body reads
        // the current input. The other cases ignore p2 and copy the captured value fixed at
        // construction. An index outside 0..29 falls through and builds case 29. Case 11 (the
        // library's runBlocking body) is in DebtReminderTaskLibraryRoles.java, out of the build.
        switch(caseIndex) {
            // For cases 1 and 7 the old argument is kept and the value p2 becomes the new
            // captured. In case 7 that value is the CoroutineScope whose job the body may cancel.
            case 1: {
                DebtReminderTask newCont = new DebtReminderTask(argument, p1, (byte)1);
                newCont.captured = p2;
                return newCont;
            }
            case 2:
                return new DebtReminderTask(captured, argument, p1, (byte)2);
            case 3:
                return new DebtReminderTask(captured, argument, p1, (byte)3);
            case 4:
                return new DebtReminderTask(captured, argument, p1, (byte)4);
            case 5:
                return new DebtReminderTask(captured, argument, p1, (byte)5);
            case 6:
                return new DebtReminderTask(captured, argument, p1, (byte)6);
            case 7: {
                DebtReminderTask newCont = new DebtReminderTask(argument, p1, (byte)7);
                newCont.captured = p2;
                return newCont;
            }
            case 8:
                return new DebtReminderTask(captured, argument, p1, (byte)8);
            case 9:
                return new DebtReminderTask(captured, argument, p1, (byte)9);
            case 10:
                return new DebtReminderTask(captured, argument, p1, (byte)10);
            case 12:
                return new DebtReminderTask(captured, argument, p1, (byte)12);
            case 13:
                return new DebtReminderTask(captured, argument, p1, (byte)13);
            case 14:
                return new DebtReminderTask(captured, argument, p1, (byte)14);
            case 15:
                return new DebtReminderTask(captured, argument, p1, (byte)15);
            case 16:
                return new DebtReminderTask(captured, argument, p1, (byte)16);
            case 17:
                return new DebtReminderTask(captured, argument, p1, (byte)17);
            case 18:
                return new DebtReminderTask(captured, argument, p1, (byte)18);
            case 19:
                return new DebtReminderTask(captured, argument, p1, (byte)19);
            case 20:
                return new DebtReminderTask(captured, argument, p1, (byte)20);
            case 21:
                return new DebtReminderTask(captured, argument, p1, (byte)21);
            case 22:
                return new DebtReminderTask(captured, argument, p1, (byte)22);
            case 23:
                return new DebtReminderTask(captured, argument, p1, (byte)23);
            case 24:
                return new DebtReminderTask(captured, argument, p1, (byte)24);
            case 25:
                return new DebtReminderTask(captured, argument, p1, (byte)25);
            case 26:
                return new DebtReminderTask(captured, argument, p1, (byte)26);
            case 27:
                return new DebtReminderTask(captured, argument, p1, (byte)27);
            case 28:
                return new DebtReminderTask(captured, argument, p1, (byte)28);
            case 29:
                return new DebtReminderTask(captured, argument, p1, (byte)29);
            case 0:
                return new DebtReminderTask(captured, argument, p1, (byte)0);
            // Index 11 has no case in this switch. Like any other unlisted index, it reaches this
            // default and builds a case-29 task.
            default:
                break;
        }
        return new DebtReminderTask(captured, argument, p1, (byte)29);
    }

    /**
     * Runs the body chosen by caseIndex. p1 is the result the task resumes with; throwOnFailure
     * turns a failed result into a thrown exception before any body work starts. No body here
     * suspends, so each one finishes and returns its value within this single call.
     */
    @Override
    public final Object invokeSuspend(Object p1) {
        // The outer catch hands every throwable to rethrow. Checked I/O exceptions from cases 2, 8
        // and 9 therefore leave this method as they are, even though it declares none.
        try {
            switch(caseIndex) {
                // True only when the event in captured is a UiEvent (stored data) whose timeStamp is not
                // later than the one in argument. Equal timestamps count as a match, and any other
                // event type gives false.
                case 1: {
                    ResultUtils.throwOnFailure(p1);
                    // Example: a captured timeStamp of 100 against an argument timeStamp of 120
                    // gives true, and against 90 gives false. Because && short-circuits, argument
                    // is cast only after captured passes the instanceof test, but at that point it
                    // must be a UiEvent.
                    return captured instanceof UiEvent && ((UiEvent) captured).timeStamp <= ((UiEvent) argument).timeStamp;
                }
                case 2: {
                    ResultUtils.throwOnFailure(p1);
                    FileHelper files = ((DebtSmsPreviewDialogFragment) captured).files;
                    if(files == null) {
                        // An unset files property throws UninitializedPropertyAccessException
                        // naming it. The throw null after it only tells the compiler the path
                        // ends; every binding check below follows the same pattern.
                        Intrinsics.throwUninitializedPropertyAccessException("files");
                        throw null;
                    }
                    // The current time in milliseconds keeps the name distinct per call. For
                    // example, a clock reading of 5000 gives debt-reminder-5000.png.
                    File t = files.createTempFile("debt-reminder-" + System.currentTimeMillis() + ".png");
                    // If no file could be created, nothing is written, the message is logged and
                    // null is returned, so callers must handle a missing file.
                    if(t != null) {
                        final FileOutputStream str = new FileOutputStream(t);
                        try {
                            // PNG is lossless, so the quality of 100 does not change the output. A
                            // false return from compress means the image was not written, and it
                            // becomes an exception.
                            if(!((Bitmap) argument).compress(Bitmap.CompressFormat.PNG, 100, str)) {
                                throw new IllegalStateException("Check failed.");
                            }
                        }
                        catch(Throwable th) {
                            // On failure the stream is closed with the original throwable attached
                            // as cause, and that throwable is rethrown. The str.close below runs
                            // only on success, so each path closes the stream once.
                            try {
                                throw th;
                            }
                            finally {
                                CloseHelper.closeWithCause(str, th);
                            }
                        }
                        str.close();
                    }
                    else {
                        Logger3.log("Required value was null.");
                        t = null;
                    }
                    return t;
                }
                case 3: {
                    // Works on the fragment in argument, using the list in captured. The
                    // fragment's binding is read again before each use, and each read is checked
                    // for being set.
                    final RizPardakhtChekFragment fr = (RizPardakhtChekFragment) argument;
                    ResultUtils.throwOnFailure(p1);
                    try {
                        // Any exception during setup, including an unset binding, is caught below
                        // and logged. The body still returns Unit, and the list may be left
                        // without an adapter.
                        DispatchHost ow = new DispatchHost(fr, (byte)10);
                        // The adapter wraps the captured list as its rows, with a DispatchHost for
                        // the same fragment as its second input.
                        MultiTypeAdapter ad = new MultiTypeAdapter((List) captured, ow, (byte)1);
                        FargRizPardakhtChekBinding rii = fr.binding;
                        if(rii == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // A vertical, non-reversed layout manager built from the root view's
                        // context. It is installed before the adapter, so the list has its layout
                        // and animator when the rows arrive.
                        final LinearLayoutManager lm = new LinearLayoutManager(((ConstraintLayout) rii.root).getContext(), LinearLayoutManager.VERTICAL, false);
                        FargRizPardakhtChekBinding rii2 = fr.binding;
                        if(rii2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) rii2.list).setLayoutManager(lm);
                        FargRizPardakhtChekBinding rii3 = fr.binding;
                        if(rii3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) rii3.list).setItemAnimator(new ListItemAnimator());
                        FargRizPardakhtChekBinding rii4 = fr.binding;
                        if(rii4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) rii4.list).setAdapter(ad);
                    }
                    catch(Exception exception) {
                        // The tag strings only label the log entry.
                        ErrorLogger.logError(exception.getMessage(), "Scope136-12:26 PM-setupAdapter", "7676==>ERROR ");
                    }
                    Unit exit = Unit.INSTANCE;
                    return exit;
                }
                case 4: {
                    ResultUtils.throwOnFailure(p1);
                    // captured holds a list of row lists, and only the first one is shown.
                    // Example: [[a, b], [c]] shows a and b. An empty outer list shows
                    // EmptyLists.INSTANCE instead of failing on get(0).
                    ArrayList list2 = (ArrayList) captured;
                    boolean emp = list2.isEmpty();
                    List list3;
                    if(emp) {
                        list3 = EmptyLists.INSTANCE;
                    }
                    else {
                        list3 = (List) list2.get(0);
                    }
                    ((LastListFragment) argument).showList(list3);
                    Unit u1 = Unit.INSTANCE;
                    return u1;
                }
                case 5: {
                    ResultUtils.throwOnFailure(p1);
                    FrgBarChartChekBinding rii = ((RepChekBarChartFragment) captured).binding;
                    // If binding is unset, this first check throws before any chart setting is
                    // applied. Each later read repeats the same check.
                    if(rii == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) rii.title).setText((String) argument);
                    FrgBarChartChekBinding rii2 = ((RepChekBarChartFragment) captured).binding;
                    if(rii2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((BarChart) rii2.chart).setDrawGridBackground(false);
                    FrgBarChartChekBinding rii3 = ((RepChekBarChartFragment) captured).binding;
                    if(rii3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((BarChart) rii3.chart).setPinchZoom(true);
                    FrgBarChartChekBinding rii4 = ((RepChekBarChartFragment) captured).binding;
                    if(rii4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((BarChart) rii4.chart).getDescription().a = false;
                    FrgBarChartChekBinding rii5 = ((RepChekBarChartFragment) captured).binding;
                    if(rii5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((BarChart) rii5.chart).getLegend().a = false;
                    FrgBarChartChekBinding rii6 = ((RepChekBarChartFragment) captured).binding;
                    if(rii6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((BarChart) rii6.chart).setFitBars(true);
                    // One series built from the fragment's pendingEntries and labelled with a
                    // string resource. The chart options above are set before it, and the data is
                    // attached near the end.
                    BarSeries series = new BarSeries(((RepChekBarChartFragment) captured).pendingEntries, ((RepChekBarChartFragment) captured).getString(R.string.nemodar_salaneh));
                    // Twelve fixed color ints for the bars. Values are not drawn on the bars, and
                    // each bar gets a thin border.
                    series.colors = ArrayUtils.asList(new Integer[]{-4128884, -2164, -12148, -7542017, -29539, -4119214, -27076, -669952, -5020619, -3552769, -3147530, -7023404});
                    series.drawValues = false;
                    series.borderWidth = 0.2f;
                    series.borderColor = -16777216;
                    // The chart data holds this single series with a bar width of 0.7. The loop
                    // then sets the value text size on every data set, here only the one.
                    BarSeriesData t2 = new BarSeriesData(new BarSeries[]{series});
                    t2.barWidth = 0.7f;
                    for(ChartDataSet vh : (ArrayList<ChartDataSet>) t2.dataSets) {
                        ((ValueDataSet) vh).setValueTextSize(14f);
                    }
                    FrgBarChartChekBinding rii7 = ((RepChekBarChartFragment) captured).binding;
                    if(rii7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The left axis starts at zero, asks for ten labels in the app font and
                    // formats its values through AxisFormatter variant 1. The right axis is turned
                    // off below, so values are labelled on one side only.
                    VerticalAxis yaxix = ((BarChart) rii7.chart).getAxisLeft();
                    FrgBarChartChekBinding rii8 = ((RepChekBarChartFragment) captured).binding;
                    if(rii8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The font is loaded once and shared by both axes.
                    Typeface t6 = FontLoader.getFont(((ConstraintLayout) rii8.root).getContext(), R.font.azar_r);
                    yaxix.setTextSize(14f);
                    yaxix.typeface = t6;
                    yaxix.setLabelCount(10);
                    yaxix.setAxisMinimum(0f);
                    yaxix.valueFormatter = new AxisFormatter((byte)1);
                    FrgBarChartChekBinding rii9 = ((RepChekBarChartFragment) captured).binding;
                    if(rii9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((BarChart) rii9.chart).getAxisRight().enabled = false;
                    FrgBarChartChekBinding rii10 = ((RepChekBarChartFragment) captured).binding;
                    if(rii10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The x axis has no grid lines and keeps granularity on. It asks for twelve
                    // labels tilted by -80 degrees, and its text comes from the fragment through
                    // AxisLabelFormatter variant 0.
                    HorizontalAxis axisx = ((BarChart) rii10.chart).getXAxis();
                    axisx.position = 2;
                    axisx.gridLinesEnabled = false;
                    axisx.granularityEnabled = true;
                    axisx.setLabelCount(12);
                    axisx.setTextSize(13f);
                    axisx.typeface = t6;
                    axisx.labelRotationAngle = -80f;
                    axisx.valueFormatter = new AxisLabelFormatter((RepChekBarChartFragment) captured, (byte)0);
                    FrgBarChartChekBinding rii11 = ((RepChekBarChartFragment) captured).binding;
                    if(rii11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((BarChart) rii11.chart).a(100, 500);
                    FrgBarChartChekBinding rii12 = ((RepChekBarChartFragment) captured).binding;
                    if(rii12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((BarChart) rii12.chart).setData(t2);
                    FrgBarChartChekBinding rii13 = ((RepChekBarChartFragment) captured).binding;
                    if(rii13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((BarChart) rii13.chart).invalidate();
                    Unit u2 = Unit.INSTANCE;
                    return u2;
                }
                case 6: {
                    ResultUtils.throwOnFailure(p1);
                    // Same chart setup as case 5, for the fragment in captured. It uses that
                    // fragment's entries, value text size 15 and AxisFormatter variant 2, and the
                    // font comes from the card view's context. No invalidate follows setData here.
                    FrgBarChartForRepDayMonYearBinding rii = ((BarChartReportFragment) captured).binding;
                    if(rii == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) rii.title).setText((String) argument);
                    FrgBarChartForRepDayMonYearBinding rii2 = ((BarChartReportFragment) captured).binding;
                    if(rii2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Typeface t2 = FontLoader.getFont(((CardView) rii2.card).getContext(), R.font.azar_r);
                    FrgBarChartForRepDayMonYearBinding rii3 = ((BarChartReportFragment) captured).binding;
                    if(rii3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((BarChart) rii3.chart).setDrawGridBackground(false);
                    FrgBarChartForRepDayMonYearBinding rii4 = ((BarChartReportFragment) captured).binding;
                    if(rii4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((BarChart) rii4.chart).setPinchZoom(true);
                    FrgBarChartForRepDayMonYearBinding rii5 = ((BarChartReportFragment) captured).binding;
                    if(rii5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((BarChart) rii5.chart).getDescription().a = false;
                    FrgBarChartForRepDayMonYearBinding rii6 = ((BarChartReportFragment) captured).binding;
                    if(rii6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((BarChart) rii6.chart).getLegend().a = false;
                    FrgBarChartForRepDayMonYearBinding rii7 = ((BarChartReportFragment) captured).binding;
                    if(rii7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((BarChart) rii7.chart).setFitBars(true);
                    BarSeries series = new BarSeries(((BarChartReportFragment) captured).entries, ((BarChartReportFragment) captured).getString(R.string.nemodar_salaneh));
                    series.colors = ArrayUtils.asList(new Integer[]{-4128884, -2164, -12148, -7542017, -29539, -4119214, -27076, -669952, -5020619, -3552769, -3147530, -7023404});
                    series.drawValues = false;
                    series.borderWidth = 0.2f;
                    series.borderColor = -16777216;
                    BarSeriesData t3 = new BarSeriesData(new BarSeries[]{series});
                    t3.barWidth = 0.7f;
                    for(ChartDataSet vh : (ArrayList<ChartDataSet>) t3.dataSets) {
                        ((ValueDataSet) vh).setValueTextSize(15f);
                    }
                    FrgBarChartForRepDayMonYearBinding rii8 = ((BarChartReportFragment) captured).binding;
                    if(rii8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    VerticalAxis t7 = ((BarChart) rii8.chart).getAxisLeft();
                    t7.typeface = t2;
                    t7.valueFormatter = new AxisFormatter((byte)2);
                    t7.setTextSize(14f);
                    t7.setLabelCount(10);
                    t7.setAxisMinimum(0f);
                    FrgBarChartForRepDayMonYearBinding rii9 = ((BarChartReportFragment) captured).binding;
                    if(rii9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((BarChart) rii9.chart).getAxisRight().enabled = false;
                    FrgBarChartForRepDayMonYearBinding rii10 = ((BarChartReportFragment) captured).binding;
                    if(rii10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    HorizontalAxis axis = ((BarChart) rii10.chart).getXAxis();
                    axis.position = 2;
                    axis.gridLinesEnabled = false;
                    axis.granularityEnabled = true;
                    axis.setLabelCount(12);
                    axis.setTextSize(13f);
                    axis.typeface = t2;
                    axis.labelRotationAngle = -80f;
                    axis.valueFormatter = new AxisLabelFormatter((BarChartReportFragment) captured, (byte)1);
                    FrgBarChartForRepDayMonYearBinding rii11 = ((BarChartReportFragment) captured).binding;
                    if(rii11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((BarChart) rii11.chart).a(100, 500);
                    FrgBarChartForRepDayMonYearBinding rii12 = ((BarChartReportFragment) captured).binding;
                    if(rii12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((BarChart) rii12.chart).setData(t3);
                    Unit u1 = Unit.INSTANCE;
                    return u1;
                }
                case 7: {
                    ResultUtils.throwOnFailure(p1);
                    // argument is the lifecycle-bound scope to register, and captured is the scope
                    // whose job is cancelled when registration cannot happen.
                    androidx.lifecycle.LifecycleCoroutineScopeImpl ev = (androidx.lifecycle.LifecycleCoroutineScopeImpl) argument;
                    Lifecycle lifecycle = ev.getLifecycle$lifecycle_common();
                    // Lifecycle.State is ordered DESTROYED, INITIALIZED, CREATED, STARTED,
                    // RESUMED. This test therefore fails only for a lifecycle that is already
                    // DESTROYED; in that case no observer is added and the job is cancelled
                    // instead.
                    if(lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                        lifecycle.addObserver(ev);
                    }
                    else {
                        // A context with no Job gives null, and then nothing is cancelled.
                        Job job = (Job) ((CoroutineScope) captured).getCoroutineContext().get(JobKey.INSTANCE);
                        if(job != null) {
                            job.cancel(null);
                        }
                    }
                    Unit u2 = Unit.INSTANCE;
                    return u2;
                }
                case 8: {
                    ResultUtils.throwOnFailure(p1);
                    // Moves the Drive file whose id is in argument to the trash rather than
                    // deleting it, by updating its metadata with trashed set to true.
                    com.google.api.services.drive.Drive d = (com.google.api.services.drive.Drive) captured;
                    d.getClass();
                    com.google.api.services.drive.Drive.Files ww = d.files();
                    com.google.api.services.drive.model.File clfk = new com.google.api.services.drive.model.File().setTrashed(Boolean.TRUE);
                    com.google.api.services.drive.DriveRequest t4 = ww.update((String) argument, clfk);
                    // executeUnparsed returns the raw response, so the body decides for itself
                    // whether to parse it.
                    final com.google.api.client.http.HttpResponse resp = t4.executeUnparsed();
                    int status = resp.getStatusCode();
                    com.google.api.client.http.HttpRequest threx = resp.getRequest();
                    Object result = null;
                    // HEAD requests and 1xx, 204 and 304 responses have no body: the response is
                    // released and null is returned. Any other status, such as 200, is parsed into
                    // the request's response class and returned.
                    if(threx.getRequestMethod().equals("HEAD") || ((status / 100) == 1) || (status == 204) || (status == 304)) {
                        resp.ignore();
                    }
                    else {
                        result = threx.getParser().parseAndClose(resp.getContent(), resp.getContentCharset(), t4.getResponseClass());
                    }
                    return result;
                }
                case 9: {
                    ResultUtils.throwOnFailure(p1);
                    // Lists files that match the query text in argument, in the user's Drive space
                    // only. It asks for just the id, name, type, size and time fields, plus
                    // nextPageToken.
                    com.google.api.services.drive.Drive sts = (com.google.api.services.drive.Drive) captured;
                    sts.getClass();
                    com.google.api.services.drive.Drive.Files.List filerequest = sts.files().list();
                    filerequest.setQ(((StringBuilder) argument).toString());
                    filerequest.setSpaces("drive");
                    filerequest.setFields("nextPageToken, files(id, name, mimeType, quotaBytesUsed, size, createdTime, modifiedTime)");
                    Object q = null;
                    // Only one page is fetched, and the parsed list still carries nextPageToken
                    // for any later page. The no-body rule is the same as in case 8 and gives
                    // null.
                    com.google.api.client.http.HttpResponse resp = filerequest.executeUnparsed();
                    int status = resp.getStatusCode();
                    com.google.api.client.http.HttpRequest threx = resp.getRequest();
                    if(threx.getRequestMethod().equals("HEAD") || ((status / 100) == 1) || (status == 204) || (status == 304)) {
                        resp.ignore();
                    }
                    else {
                        q = threx.getParser().parseAndClose(resp.getContent(), resp.getContentCharset(), filerequest.getResponseClass());
                    }
                    return q;
                }
                case 10: {
                    // Current time from timeapi.io, then the backup endpoint, then the device clock
                    ResultUtils.throwOnFailure(p1);
                    // captured converts date parts to milliseconds; argument is the holder that
                    // receives the result.
                    StateHolder st = (StateHolder) captured;
                    okhttp3.OkHttpClient cnf1 = new okhttp3.OkHttpClient();
                    okhttp3.Request.Builder fac4 = new okhttp3.Request.Builder();
                    fac4.url("https://www.timeapi.io/api/Time/current/zone?timeZone=Asia/Tehran");
                    fac4.method("GET", null);
                    okhttp3.Request req3 = fac4.build();
                    // -1 marks "no result" in both oli and mip. The checks below treat any value
                    // at or below 1 as a failure.
                    long mip = -1L;
                    long oli;
                    try {
                        okhttp3.Response stat = cnf1.newCall(req3).execute();
                        if(stat.isSuccessful()) {
                            okhttp3.ResponseBody body = stat.body();
                            String myresl;
                            if(body != null) {
                                myresl = body.string();
                            }
                            else {
                                myresl = null;
                            }
                            if(myresl != null) {
                                JSONObject jsonn = new JSONObject(myresl);
                                // Only year, month, day and hour are passed on, so minutes and
                                // seconds in the reply do not reach the result. A missing key or
                                // bad JSON throws into the catch below, which gives -1.
                                oli = StateHolder.toMillis(st, jsonn.getInt("year"), jsonn.getInt("month"), jsonn.getInt("day"), jsonn.getInt("hour"));
                            }
                            else {
                                oli = -1L;
                            }
                        }
                        else {
                            // An unsuccessful response is closed so its connection is released.
                            stat.close();
                            oli = -1L;
                        }
                    }
                    catch(Exception e) {
                        oli = -1L;
                    }
                    TimeHolder holder = (TimeHolder) argument;
                    // Example: if the first request failed, oli is -1, so the second endpoint is
                    // tried. A reply of 5000 milliseconds becomes the result, while a failure or a
                    // value of 1 or less falls back to the device clock.
                    if(oli <= 1L) {
                        try {
                            okhttp3.OkHttpClient cnf2 = new okhttp3.OkHttpClient();
                            okhttp3.Request.Builder fac3 = new okhttp3.Request.Builder();
                            fac3.url("https://time-backend.example/eshter/timeMilli.php");
                            okhttp3.Request req2 = fac3.build();
                            okhttp3.Response stat2 = cnf2.newCall(req2).execute();
                            if(stat2.isSuccessful()) {
                                okhttp3.ResponseBody body2 = stat2.body();
                                String mySt = null;
                                if(body2 != null) {
                                    mySt = body2.string();
                                }
                                if(mySt != null) {
                                    mip = new JSONObject(mySt).getLong("milliseconds");
                                }
                            }
                            else {
                                stat2.close();
                            }
                        }
                        catch(Exception e) {
                            // falls back to the device clock below
                        }
                        if(mip > 1L) {
                            oli = mip;
                        }
                        else {
                            oli = System.currentTimeMillis();
                        }
                    }
                    // The time is written into the holder rather than returned; the body itself
                    // returns Unit.
                    holder.value = oli;
                    Unit ut2 = Unit.INSTANCE;
                    return ut2;
                }
                case 12: {
                    // A null file in captured leaves savedFile unchanged, but busy is set to false
                    // either way, so the waiting state ends even when nothing was saved.
                    AppStateHolder shd = (AppStateHolder) argument;
                    ResultUtils.throwOnFailure(p1);
                    File rts = (File) captured;
                    if(rts != null) {
                        shd.savedFile.setValue(rts);
                    }
                    shd.busy.setValue(Boolean.FALSE);
                    Unit ut = Unit.INSTANCE;
                    return ut;
                }
                case 13: {
                    ReceiptViewModel model = (ReceiptViewModel) captured;
                    ResultUtils.throwOnFailure(p1);
                    try {
                        // The error text is in place before loading turns off.
                        model.errorText.setValue((String) argument);
                        model.loading.setValue(Boolean.FALSE);
                    }
                    catch(Exception ex) {
                        // CancellationException is rethrown so cancellation still reaches the
                        // coroutine; any other exception is only logged.
                        boolean bb = (ex instanceof CancellationException);
                        if(bb) {
                            throw ex;
                        }
                        String ke = ex.getMessage();
                        ErrorLogger.logError(ke, "102-13:11-setShowErr", "7676==>ERROR ");
                    }
                    Unit ut2 = Unit.INSTANCE;
                    return ut2;
                }
                case 14: {
                    ResultUtils.throwOnFailure(p1);
                    try {
                        // The activity in argument is posted to activityEvents. Exceptions are
                        // handled the same way as in case 13.
                        HomeActivity thism = (HomeActivity) argument;
                        ((ReceiptViewModel) captured).activityEvents.post(thism);
                    }
                    catch(Exception exception) {
                        boolean onk = (exception instanceof CancellationException);
                        if(onk) {
                            throw exception;
                        }
                        ErrorLogger.logError(exception.getMessage(), "153-3:08 PM-showWhatsApp", "7676==>ERROR ");
                    }
                    Unit u1 = Unit.INSTANCE;
                    return u1;
                }
                case 15: {
                    // Cases 15, 17 and 18 store argument directly in one holder of the view model
                    // in captured and return Unit.
                    ResultUtils.throwOnFailure(p1);
                    ArzRecord rec = (ArzRecord) argument;
                    ((BackupViewModel) captured).selectedRecord.setValue(rec);
                    Unit ut2 = Unit.INSTANCE;
                    return ut2;
                }
                case 16: {
                    ResultUtils.throwOnFailure(p1);
                    ThemeViewModel model = (ThemeViewModel) captured;
                    // done is set before output, so an observer of done that runs during this
                    // setValue still sees the previous output.
                    model.done.setValue(Boolean.TRUE);
                    FileRef rawUriStr = (FileRef) argument;
                    model.output.setValue(rawUriStr.value);
                    Unit ut = Unit.INSTANCE;
                    return ut;
                }
                case 17: {
                    ResultUtils.throwOnFailure(p1);
                    ((ThemeViewModel) captured).printJob.setValue((PrintJobInfo) argument);
                    Unit u1 = Unit.INSTANCE;
                    return u1;
                }
                case 18: {
                    ResultUtils.throwOnFailure(p1);
                    ((PrintJobViewModel) captured).arzRecord.setValue((ArzRecord) argument);
                    Unit ut = Unit.INSTANCE;
                    return ut;
                }
                case 19: {
                    ResultUtils.throwOnFailure(p1);
                    CheckRecord recCheck = (CheckRecord) captured;
                    Object chk = null;
                    // Returns null when captured is null and Unit after posting the record, so a
                    // caller of invoke can tell whether anything was set. Case 21 follows the same
                    // rule.
                    if(recCheck != null) {
                        ((PrintJobViewModel) argument).checkRecord.setValue(recCheck);
                        chk = Unit.INSTANCE;
                    }
                    return chk;
                }
                case 20: {
                    // Only the value inside the FileRef is stored, not the wrapper, so a null
                    // FileRef throws NullPointerException here.
                    ResultUtils.throwOnFailure(p1);
                    ((PrintJobViewModel) captured).fileValue.setValue(((FileRef) argument).value);
                    Unit u1 = Unit.INSTANCE;
                    return u1;
                }
                case 21: {
                    ResultUtils.throwOnFailure(p1);
                    PersonalRecord recPers = (PersonalRecord) captured;
                    Object prd = null;
                    if(recPers != null) {
                        ((PrintJobViewModel) argument).personalRecord.setValue(recPers);
                        prd = Unit.INSTANCE;
                    }
                    return prd;
                }
                case 22: {
                    ResultUtils.throwOnFailure(p1);
                    MutableLiveData toot = ((ChequeReportGenerator) captured).message;
                    Exception eim = (Exception) argument;
                    String mes = eim.getMessage();
                    // A null exception message is replaced by a fixed fallback text. The stored
                    // message is always the fixed prefix followed by that text, so a message X
                    // becomes the prefix plus X.
                    if(mes == null) {
                        mes = "\u062e\u0637\u0627\u06cc \u0646\u0627\u0645\u0634\u062e\u0635";
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append("\u0628\u0633\u062a\u0646 \u062d\u0633\u0627\u0628 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f. ");
                    sb.append(mes);
                    String mess = sb.toString();
                    // MutableLiveData.setValue must be called on the main thread, so this body has
                    // to run there.
                    toot.setValue(mess);
                    Unit ut = Unit.INSTANCE;
                    return ut;
                }
                case 23: {
                    ResultUtils.throwOnFailure(p1);
                    // Cases 23 to 27 each forward argument unchanged into one holder of the object
                    // in captured and return Unit. Nothing checks for null, so a null argument is
                    // stored as null.
                    ExportProgress prog = (ExportProgress) argument;
                    ((ChequeReportGenerator) captured).exportProgress.setValue(prog);
                    Unit u1 = Unit.INSTANCE;
                    return u1;
                }
                case 24: {
                    ResultUtils.throwOnFailure(p1);
                    LockStatus sts = (LockStatus) argument;
                    ((DataSyncRepository) captured).lockStatus.setValue(sts);
                    Unit ut2 = Unit.INSTANCE;
                    return ut2;
                }
                case 25: {
                    ResultUtils.throwOnFailure(p1);
                    ArzRecord arch = (ArzRecord) argument;
                    ((DataSyncRepository) captured).arzRecord.setValue(arch);
                    Unit ut = Unit.INSTANCE;
                    return ut;
                }
                case 26: {
                    ResultUtils.throwOnFailure(p1);
                    PersonalRecord lok = (PersonalRecord) argument;
                    ((DataSyncRepository) captured).personalRecord.setValue(lok);
                    Unit u1 = Unit.INSTANCE;
                    return u1;
                }
                case 27: {
                    ResultUtils.throwOnFailure(p1);
                    ChekHolder value = (ChekHolder) argument;
                    ((DataSyncRepository) captured).syncResult.setValue(value);
                    Unit ut2 = Unit.INSTANCE;
                    return ut2;
                }
                case 28: {
                    ResultUtils.throwOnFailure(p1);
                    MutableLiveData eteo = ((DebtorReportViewModel) captured).rowIndex;
                    // The int inside argument is boxed so that the holder receives an Integer; a
                    // null RowCursor throws NullPointerException.
                    int c = ((RowCursor) argument).value;
                    eteo.setValue(new Integer(c));
                    Unit ut = Unit.INSTANCE;
                    return ut;
                }
                case 29: {
                    ResultUtils.throwOnFailure(p1);
                    // Case 29 and the default share this body, so any index without its own case
                    // here, 11 included, sets captured's items to the list in argument.
                    ArrayList list = (ArrayList) argument;
                    ((BitmapScaleViewModel) captured).items.setValue(list);
                    Unit u1 = Unit.INSTANCE;
                    return u1;
                }
                case 0: {
                    // The text in argument becomes the title of captured's binding.
                    ResultUtils.throwOnFailure(p1);
                    ((ClickTarget) captured).getBinding().title.setText((String) argument);
                    Unit u1 = Unit.INSTANCE;
                    return u1;
                }
                default: {
                    ResultUtils.throwOnFailure(p1);
                    ArrayList list = (ArrayList) argument;
                    ((BitmapScaleViewModel) captured).items.setValue(list);
                    Unit u1 = Unit.INSTANCE;
                    return u1;
                }
            }
        }
        catch(Throwable thrown) {
            // rethrow always throws; the throw in front of it only lets the compiler see that this
            // path ends. Because the generic cast is erased, a checked exception passes through
            // with no wrapper and no throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
