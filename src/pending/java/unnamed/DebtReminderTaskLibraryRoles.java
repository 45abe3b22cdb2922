package unnamed;

import androidx.lifecycle.Lifecycle;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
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
import com.lorvanex.R;
import com.lorvanex.uncat.ClickTarget;
import com.lorvanex.uncat.HomeActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import org.json.JSONObject;

/*
 * Moved here out of DebtReminderTask.java: case 11, the role of kotlinx.coroutines'
 * runBlocking body that the shrinker merged into DebtReminderTask (it starts a block undispatched
 * on an event loop and blocks the caller until the job completes). No app code builds case 11,
 * and its types (the job states Incomplete and CompletionFailure, the event-loop context key,
 * AwaitBlock, BlockingSupport ...) are internals of that library. The case also built
 * SuspendTaskRunner's kind 6, moved to SuspendTaskRunnerLibraryRoles.kt. It declares
 * DebtReminderTask's caseIndex, captured and argument fields, none final here, as this file has
 * no constructor to set them. This file stays out of the build (see the README).
 */
final class DebtReminderTaskLibraryRoles {
    public byte caseIndex;
    public Object captured;
    public Object argument;

    public final Continuation create(Continuation p1, Object p2) {
        switch(caseIndex) {
            case 11: {
                DebtReminderTask newCont = new DebtReminderTask(argument, p1, (byte)11);
                newCont.captured = p2;
                return newCont;
            }
        }
    }

    public final Object invokeSuspend(Object p1) {
        try {
            switch(caseIndex) {
                case 11: {
                    // Starts the block undispatched and blocks the caller until its job completes
                    ResultUtils.throwOnFailure(p1);
                    CoroutineContext context = ((CoroutineScope) captured).getCoroutineContext();
                    ContextKey key = ContextKey.INSTANCE;
                    ContextElement ct = context.get(key);
                    ct.getClass();
                    Mode mode = (Mode) ct;
                    JobHandle d = ObjectUtils.createJob();
                    SuspendTaskRunner runner = new SuspendTaskRunner(d, (Function2) argument, null, (byte)6);
                    CoroutineContext ljfi1 = DateUtils2.foldContext(Dispatchers2.INSTANCE, mode, true);
                    CoroutineDispatcher ddd = Dispatchers.DEFAULT;
                    // Adds Dispatchers.DEFAULT only when the folded context is not already that
                    // dispatcher and has no element under the key; otherwise the folded context is
                    // used unchanged.
                    CoroutineContext ljfi2 = (ljfi1 != ddd) && (ljfi1.get(key) == null) ? ljfi1.plus(ddd) : ljfi1;
                    AbstractCoroutine abc = new UiModel(ljfi2, true);
                    abc.start(CoroutineStart.UNDISPATCHED, abc, runner);
                    Object ttt = null;
                    // An InterruptedException while blocking only restarts the wait, and any other
                    // exception propagates. The first wait that succeeds returns its result at
                    // once, so the loop body runs to completion only once.
                    while(d.getState() instanceof Incomplete) {
                        try {
                            ttt = BlockingSupport.runBlocking(mode, new AwaitBlock(d, null, (byte)9));
                        }
                        catch(Exception e) {
                            if(e instanceof InterruptedException) {
                                continue;
                            }
                            throw e;
                        }
                        return ttt;
                    }
                    // Reached only when the job had already finished before the loop began. A
                    // CompletionFailure state rethrows its stored cause; any other final state is
                    // unboxed into the return value.
                    Object tark = d.getState();
                    if(!(tark instanceof Incomplete)) {
                        if(tark instanceof CompletionFailure) {
                            throw ((CompletionFailure) tark).cause;
                        }
                        ttt = ValueHelper.unbox(tark);
                    }
                    else {
                        Logger3.error("This job has not completed yet");
                    }
                    return ttt;
                }
            }
        }
    }
}
