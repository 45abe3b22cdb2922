/*
 * RecyclerView adapter that shows one of three row kinds, picked by which constructor is used:
 * invoice lines, backup files or people. The constructor fixes viewType, the list and three click
 * listeners, each built with this adapter. onCreateViewHolder inflates the layout for that mode
 * and looks up its views. onBindViewHolder then casts the holder and the list element to that
 * mode's types, fills the views and attaches the same three listeners to every row. Listeners
 * receive only the clicked View, so binding tags each clickable view with the row's id or item.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.juky.squircleview.views.SquircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.lorvanex.R;

import java.util.List;

public final class MultiTypeAdapter2 extends BaseRecyclerAdapter {
    /**
     * 0 means invoice rows, 1 backup rows and 2 person rows. Both onCreateViewHolder and
     * onBindViewHolder switch on it, and any value other than 0 or 1 takes the person branch.
     */
    public final byte viewType;
    /**
     * Element types must match viewType: FactorRowView for 0, DriveBackupFile for 1 and
     * PersonalRecord otherwise. Binding casts each element without a check, so a mismatched
     * element throws ClassCastException.
     */
    public final List items;
    /**
     * Stored as Object so one field can hold any of the three constructor argument types.
     */
    public final Object host;
    /**
     * Each listener is one instance shared by every bound row; the only thing that separates rows
     * is the tag binding puts on the clicked view.
     */
    public final View.OnClickListener onPrimaryClick;
    public final View.OnClickListener onSecondaryClick;
    public final View.OnClickListener onTertiaryClick;

    /**
     * Person mode. During binding, primary goes on accountImage, secondary on avatarImage, and
     * tertiary on both nameText and optionImage.
     */
    public MultiTypeAdapter2(List items, DispatchHolder listener) {
        this.viewType = (byte) 2;
        this.host = listener;
        this.items = items;
        this.onPrimaryClick = new ShowAccountClickListener(this);
        this.onSecondaryClick = new AvatarClickListener(this);
        this.onTertiaryClick = new PersonOptionClickListener(this);
    }

    /**
     * Backup mode. During binding, primary goes on downloadImage, secondary on deleteImage and
     * tertiary on restoreText.
     */
    public MultiTypeAdapter2(List modelList2, BackupActionListener mContext) {
        this.viewType = (byte) 1;
        this.items = modelList2;
        this.host = mContext;
        this.onPrimaryClick = new DownloadBackupClickListener(this);
        this.onSecondaryClick = new DeleteClickListener2(this);
        this.onTertiaryClick = new RestoreBackupClickListener(this);
    }

    /**
     * Invoice mode. During binding, primary goes on editButton, secondary on deleteButton and
     * tertiary on descriptionImage.
     */
    public MultiTypeAdapter2(List list, ActivityContext context) {
        this.viewType = (byte) 0;
        this.items = list;
        this.host = context;
        this.onPrimaryClick = new EditItemClickListener(this);
        this.onSecondaryClick = new DeleteClickListener3(this);
        this.onTertiaryClick = new DescriptionClickListener(this);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder b5, int itemPosition) {
        byte b = this.viewType;
        View.OnClickListener onClickListener1 = this.onSecondaryClick;
        View.OnClickListener onClickListener2 = this.onPrimaryClick;
        List list = this.items;
        View.OnClickListener onClickListener3 = this.onTertiaryClick;
        switch (b) {
            case 0:
                InvoiceItemViewHolder rf1 = (InvoiceItemViewHolder) b5;
                // Row numbers start at 1: position 0 shows "1 - " and position 4 shows "5 - ".
                int inP = Integer.valueOf((itemPosition + 1));
                FactorRowView rizFactProduct = (FactorRowView) list.get(itemPosition);
                String numR = String.valueOf(inP + " - ");
                long rowKey = rizFactProduct.id;
                // offVisibility is applied as a View visibility value taken straight from the row
                // model, so the model decides whether the unit-price group shows.
                rf1.unitPriceGroup.setVisibility(rizFactProduct.offVisibility);
                rf1.rowText.setText(numR);
                TextView tvProdListName = rf1.productText;
                tvProdListName.setText(rizFactProduct.productName);

                String formatQty = FormatUtils.formatAmount(rizFactProduct.unitPrice);
                TextView productQntyInp = rf1.unitPriceText;
                productQntyInp.setText(formatQty);

                // A null unitName becomes an empty string before joining, so the literal text null
                // never reaches the quantity label.
                String concat = HashCombiner.concat(FormatUtils.formatQty(rizFactProduct.qty), " ", rizFactProduct.unitName == null ? "" : rizFactProduct.unitName);
                rf1.quantityText.setText(concat);

                String paraLa =  FormatUtils.formatAmount(rizFactProduct.total);
                TextView tvPriceLocal = rf1.totalText;
                tvPriceLocal.setText(paraLa);

                ImageView imgdes =rf1.descriptionImage;
                // The description, delete and edit views are all tagged with the row id as a Long,
                // not the adapter position. That tag is all a shared listener gets to tell which
                // row was tapped.
                imgdes.setTag(Long.valueOf(rowKey));
                imgdes.setOnClickListener(onClickListener3);
                imgdes.setVisibility(rizFactProduct.descriptionVisibility);

                View imgDel = rf1.deleteButton;
                imgDel.setTag(Long.valueOf(rowKey));
                imgDel.setOnClickListener(onClickListener1);

                View imgEdit =rf1.editButton;
                imgEdit.setTag(Long.valueOf(rowKey));
                imgEdit.setOnClickListener(onClickListener2);

                rf1.taxDescriptionText.setText(rizFactProduct.priceLabel);
                rf1.finalUnitPriceText.setText(FormatUtils.formatAmount(rizFactProduct.netUnitPrice));
                rf1.discountText.setText(rizFactProduct.discountText);
                return;

            case 1:
                BackupViewHolder backupHolder = (BackupViewHolder) b5;
                List modelList = this.items;
                // These casts hold because the backup constructor created exactly these listener
                // classes.
                DownloadBackupClickListener downloadListener = (DownloadBackupClickListener) this.onPrimaryClick;
                DeleteClickListener2 deleteListener = (DeleteClickListener2) this.onSecondaryClick;
                RestoreBackupClickListener restoreListener = (RestoreBackupClickListener) this.onTertiaryClick;
                // Unlike the other modes, backup views are tagged with the whole DriveBackupFile
                // object instead of an id.
                DriveBackupFile item = (DriveBackupFile) modelList.get(itemPosition);
                backupHolder.sizeText.setText(item.note);
                backupHolder.dateText.setText(item.label);
                backupHolder.downloadImage.setTag(item);
                View view2= backupHolder.restoreText;
                view2.setTag(item);
                View view3= backupHolder.deleteImage;
                view3.setTag(item);
                backupHolder.downloadImage.setOnClickListener(downloadListener);
                backupHolder.deleteImage.setOnClickListener(deleteListener);
                view2.setOnClickListener(restoreListener);
                return;

            default:
                PersonViewHolder holder = (PersonViewHolder) b5;
                // The cast matches the class the DispatchHolder constructor created for the
                // tertiary listener.
                PersonOptionClickListener optionListener = (PersonOptionClickListener) onClickListener3;
                View alClk = holder.optionImage;
                View profileImg = holder.accountImage;
                TextView acName = holder.nameText;
                PersonalRecord people = (PersonalRecord) list.get(itemPosition);
                SquircleImageView imgProf = holder.avatarImage;

                Context context = imgProf.getContext();
                Constants.warn("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).", context);

                RequestManagerRetriever retriever = Glide.get(context).getRequestManagerRetriever();
                // The loader follows the lifecycle of the fragment or activity that shows the view.
                RequestManager loader = retriever.get(imgProf);

                String aProfile = people.avatarUrl;
                // The same bundled drawable is shown while avatarUrl loads and if loading fails.
                loader.load(aProfile).placeholder(R.drawable.avatro_png)
                        .error(R.drawable.avatro_png).into(imgProf);

                acName.setText(people.name);
                holder.addressText.setText(people.getAddress());
                // All four person views carry the person's id as their tag, so whichever one is
                // clicked, its listener can find the same person.
                imgProf.setTag(people.id);
                acName.setTag(people.id);
                profileImg.setTag(people.id);
                alClk.setTag(people.id);
                acName.setOnClickListener(optionListener);
                profileImg.setOnClickListener((ShowAccountClickListener) onClickListener2);
                alClk.setOnClickListener(optionListener);
                imgProf.setOnClickListener((AvatarClickListener) onClickListener1);
                return;
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0: {
                View view = StringUtils2.inflate(parent, R.layout.res_lyr_listview_item_riz_fact, parent, false);
                InvoiceItemViewHolder holder = new InvoiceItemViewHolder(view);
                // The delete and edit ids are cast to TextView, so the layout must declare them as
                // TextView or a subclass, or this cast throws.
                holder.deleteButton = (TextView) view.findViewById(R.id.btn_del_riz_fact);
                holder.editButton = (TextView) view.findViewById(R.id.img_edt_riz_fact);
                holder.productText = (TextView) view.findViewById(R.id.tv_product_list_riz_fact);
                holder.quantityText = (TextView) view.findViewById(R.id.tv_qty_off);
                holder.unitPriceText = (TextView) view.findViewById(R.id.tv_unit_price);
                holder.totalText = (TextView) view.findViewById(R.id.tv_total_list_riz_fact);
                holder.finalUnitPriceText = (TextView) view.findViewById(R.id.tv_final_unitPrice);
                holder.descriptionImage = (ImageView) view.findViewById(R.id.img_des_adapter);
                holder.discountText = (TextView) view.findViewById(R.id.tv_off_row);
                holder.rowText = (TextView) view.findViewById(R.id.tv_row_riz_fact);
                holder.taxDescriptionText = (TextView) view.findViewById(R.id.tv_des_tax_off);
                holder.unitPriceGroup = (Group) view.findViewById(R.id.group_unit_price);
                return holder;
            }

            case 1: {
                View view = StringUtils2.inflate(parent, R.layout.res_show_backup, parent, false);
                BackupViewHolder holder = new BackupViewHolder(view);
                holder.dateText = (TextView) view.findViewById(R.id.tv_date_backup);
                holder.sizeText = (TextView) view.findViewById(R.id.tv_size_backup);
                holder.restoreText = (TextView) view.findViewById(R.id.tv_reatore_backup);
                holder.deleteImage = (ImageView) view.findViewById(R.id.img_del_backup);
                // The backup holder's view fields are filled here, right after the layout is
                // inflated, before the holder is returned for binding.
                holder.downloadImage = (ImageView) view.findViewById(R.id.img_down_backup2);
                return holder;
            }

            default: {
                View view = StringUtils2.inflate(parent, R.layout.res_pers_sele_actv, parent, false);
                PersonViewHolder holder = new PersonViewHolder(view);
                holder.nameText = (TextView) view.findViewById(R.id.tv_pers_sel_ac);
                holder.optionImage = (ImageView) view.findViewById(R.id.img_option_res);
                holder.accountImage = (ImageView) view.findViewById(R.id.img_show_hesab);
                holder.avatarImage = (SquircleImageView) view.findViewById(R.id.img_pers_res);
                // The person holder's view fields are filled here, right after the layout is
                // inflated, before the holder is returned for binding.
                holder.addressText = (TextView) view.findViewById(R.id.tv_pers_address);
                return holder;
            }
        }
    }

    @Override
    public final int getItemCount() {
        byte b = this.viewType;
        List list = this.items;

        switch (b) {
            case 0:
                return ((List) list).size();

            case 1:
                return ((List) list).size();

            default:
                return ((List) list).size();
        }
    }
}
