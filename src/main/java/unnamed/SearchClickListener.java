/*
 * Handles a click by reading the dialog's text field, stripping the listed punctuation and
 * trimming the result. It then launches background work on the view model's scope, passing the
 * dialog's flag as text together with the cleaned string. The dialog's binding must be set first,
 * or an uninitialized-property exception is thrown.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import java.util.regex.Pattern;

public final class SearchClickListener implements View.OnClickListener {
	public final CommentDialogFragment fragment;

	public SearchClickListener(CommentDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		CommentDialogFragment host = fragment;
		SolverCache binding = host.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		String str = ((EditText) binding.second).getText().toString();
		str.getClass();
		// Removes runs of brackets and the listed symbols, for example "a#b?c" becomes "abc".
		Pattern compile = Pattern.compile("[\\[\\]^/':!><~@#$%=?\"\\\\]+");
		compile.getClass();
		String replaceAll = compile.matcher(str).replaceAll("");
		replaceAll.getClass();
		String trim = StringUtils.trim(replaceAll).toString();
		ThemeViewModel2 themeViewModel2 = (ThemeViewModel2) host.getViewModel();
		String codeText = String.valueOf(host.getFlag());
		codeText.getClass();
		trim.getClass();
		TaskScope scope = ViewModelScopeKt.scopeOf(themeViewModel2);
		TaskDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
		Coroutines.launch(scope, Dispatchers.IO, null, new BackupFile(themeViewModel2, codeText, trim, null, (byte) 7), 2);
	}
}
