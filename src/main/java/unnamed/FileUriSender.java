/*
 * Coroutine step that publishes one file to a view model. Kind 0 posts a file Uri to
 * getLiveDataFour, and any other kind posts the absolute path string to getLiveDataFive. invoke
 * uses create to build a fresh copy bound to the given continuation and runs it at once with Unit.
 * create keeps viewModel, file and kind, so the copy posts the same way.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

public final class FileUriSender extends SuspendLambdaBase {

	public final BitmapScaleViewModel viewModel;

	public final File file;

	public final byte kind;
	
	public FileUriSender(BitmapScaleViewModel viewModel, File file, Continuation continuation, byte kind) {
		super(2, continuation);
		this.viewModel = viewModel;
		this.file = file;
		this.kind = kind;
	}
	
	@Override
	public final Object invoke(Object scope, Object continuation) {
		if (this.kind != 0) {
			return ((FileUriSender) this.create((Continuation) continuation, (CoroutineScope3) scope)).invokeSuspend(UnitValue.INSTANCE);
		}
		return ((FileUriSender) this.create((Continuation) continuation, (CoroutineScope3) scope)).invokeSuspend(UnitValue.INSTANCE);
	}
	
	@Override
	public final Continuation create(Continuation continuation, Object value) {
		if (this.kind != 0) {
			return new FileUriSender(this.viewModel, this.file, continuation, (byte) 1);
        }
		return new FileUriSender(this.viewModel, this.file, continuation, (byte) 0);
   }

   @Override
	public final Object invokeSuspend(Object result) {
		// The resumed result is checked first in both branches, before anything is posted.
		if (this.kind != 0) {
			ResultUtils.throwOnFailure(result);
            this.viewModel.getLiveDataFive().setValue(this.file.getAbsolutePath());
			return UnitValue.INSTANCE;
		} 
		
		ResultUtils.throwOnFailure(result);
		this.viewModel.getLiveDataFour().setValue(Uri.fromFile(this.file));
		
		return UnitValue.INSTANCE;
	}
}
