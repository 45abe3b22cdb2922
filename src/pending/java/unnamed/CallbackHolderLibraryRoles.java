package unnamed;

import kotlin.Unit;

import android.animation.Animator;
import android.content.Intent;
import android.os.CancellationSignal;
import android.view.MenuItem;
import android.view.View;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.lorvanex.R;
import com.lorvanex.full_rp.C5DFWPish;
import com.lorvanex.proforma_transfer.TransferActivity;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/*
 * CallbackHolder's roles that nothing in the app builds (the only construction is the proforma
 * report's menu, C5DFWPish): a concurrent-futures completer resolver (invoke), the credentials
 * client's failure callback (onError) and a cancel listener of the fragment library's debug
 * path (onCancel). The class implemented them through its first header line:
 * public final class CallbackHolder implements ResultCallback, FailureCallback, OnCancelListener, CompleterResolver {
 * Moved here from CallbackHolder, implementing the three interfaces of these roles
 * (ResultCallback stays on CallbackHolder); this file stays out of the build (README).
 */
public final class CallbackHolderLibraryRoles implements FailureCallback, OnCancelListener, CompleterResolver {
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(FutureCompleter completer) {
        Executor executor = (ExecutorService) this.first;
        Supplier3 supplier = (Supplier3) this.second;
        // The same flag is handed to both the cancel task and the delivery task.
        AtomicBoolean cancelled = new AtomicBoolean(false);
        CancelFlagTask cancelTask = new CancelFlagTask(cancelled, (byte) 1);
        CancellationFuture cancellationFuture = completer.cancellationFuture;
        // When the completer has no cancellation future, no cancel listener is attached.
        if (cancellationFuture != null) {
            cancellationFuture.addListener(cancelTask, DirectExecutor.INSTANCE);
        }
        executor.execute(new ValueDeliveryTask(cancelled, completer, supplier, (byte) 1));
        return Unit.INSTANCE;
    }

    @Override
    public final void onError(Exception e) {
        CredentialCallbackHost host = (CredentialCallbackHost) this.first;
        CancellationSignal cancellationSignal = (CancellationSignal) this.second;
        String type;
        // Interrupted status codes map to GET_INTERRUPTED. Every other failure is reported as no
        // credentials.
        if (e instanceof ApiStatusException
                && CredentialStatusCodes.INTERRUPTED.contains(((ApiStatusException) e).status.code)) {
            type = "GET_INTERRUPTED";
        } else {
            type = "GET_NO_CREDENTIALS";
        }
        String message = "During begin sign in, failure response from one tap: " + e.getMessage();
        CredentialError error;
        // The type string selects the error code: interrupted gives 2, no credentials gives 6.
        switch (type) {
            case "GET_CANCELED_TAG":
                error = new CredentialError(message, (byte) 0);
                break;
            case "GET_INTERRUPTED":
                error = new CredentialError(message, (byte) 2);
                break;
            case "GET_NO_CREDENTIALS":
                error = new CredentialError(message, (byte) 6);
                break;
            default:
                error = new CredentialError(message, (byte) 4);
                break;
        }
        CredentialProviderPlayServicesImpl.Companion.getClass();
        // No error is delivered once the caller's cancellation signal has fired.
        if (CancellationHelper.isCancelled(cancellationSignal)) {
            return;
        }
        host.getExecutor().execute(new ErrorDispatchTask(host, error, (byte) 2));
    }

    @Override
    public final void onCancel() {
        Animator animator = (Animator) this.first;
        Operation operation = (Operation) this.second;
        // end() jumps the animator straight to its final values.
        animator.end();
        if (FragmentDebug.isLoggingEnabled(2)) {
            operation.toString();
        }
    }

}
