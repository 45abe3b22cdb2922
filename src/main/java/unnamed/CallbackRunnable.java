package unnamed;

import com.lorvanex.chek.C55h012srchChek;
import com.lorvanex.full_rp.C5DFWPish;
import com.lorvanex.ghest.SearchGhestActivity;
import com.lorvanex.naghd.SrchNaghd;
import com.lorvanex.pishf.AcSrchPish;
import com.lorvanex.pishf.AcSrchResltPish;
import com.lorvanex.sanad.SANDFSErch;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

/**
 * One callback per kind: 0, 3, 4, 5 and 22 run the search of their search screen (the search field's
 * action); 1 and 6 produce the proforma list's current adapter for its selection bar; 15 cancels an
 * upload job when its channel closes; 20 runs a Function0 as a Callable.
 */
public final class CallbackRunnable implements Runnable, Callable<Object>, Producer {
    public final Object target;
    public final byte kind;

    public CallbackRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: ((AcSrchPish) target).submitSearch(); return;
            case 3: ((SrchNaghd) target).submitSearch(); return;
            case 4: ((SearchGhestActivity) target).submitSearch(); return;
            case 5: ((C55h012srchChek) target).submitSearch(); return;
            case 22: ((SANDFSErch) target).submitSearch(); return;
            default: invoke();
        }
    }

    @Override
    public Object call() {
        return invoke();
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1: return ((androidx.recyclerview.widget.RecyclerView) ((AcSrchResltPish) target).binding.recyclerView).getAdapter();
            case 6: return ((C5DFWPish) target).launcherHelper;
            case 15:
                ((Job) target).cancel((CancellationException) null);
                return Unit.INSTANCE;
            case 20: return ((Function0<?>) target).invoke();
            default:
                run();
                return Unit.INSTANCE;
        }
    }
}
