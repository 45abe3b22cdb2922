/*
 * Holds a list row's title text view and menu view, each looked up once by resource id when the
 * holder is built.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.R;

public final class ItemViewHolder2 extends BaseViewHolder
{

    public final TextView titleView;
    public final View menuView;

    public ItemViewHolder2(View v)
    {
        super(v);
        titleView = v.findViewById(R.id.mang_tv_grop_res_sel);
        menuView = v.findViewById(R.id.img_menu_mange_grop_res);
    }
}
