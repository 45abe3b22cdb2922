/*
 * Click handler that reads the id stored as the date view's tag. It passes that id, with the
 * activity's fragment manager, to a new MultiRoleDelegate wired to a ProxyHandler of kind 9.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.lorvanex.sanad.SanadM;

public final class TagClickListener implements View.OnClickListener {
    public final SanadM activity;
	
	public TagClickListener(SanadM activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		int state = SanadM.INITIAL_STATE;
        SanadM main = this.activity;
        FragmentManager host = main.getSupportFragmentManager();
        // A missing binding ends the click with an exception before any tag is read.
        if (main.binding == null) {
            ObjectChecks.throwUninitialized("binding");
            throw null;
        }
        Long id = null;
        Object tag = ((TextView) main.binding.dateView).getTag();
        if (tag instanceof Long) {
            id = (Long) tag;
        }
        // A tag that is absent or not a Long gives 0.
        long selectedId = id != null ? id.longValue() : 0L;
        new MultiRoleDelegate(
			host,
            selectedId,
            false,
            new ProxyHandler(main, (byte) 9));
	}
}
