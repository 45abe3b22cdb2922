/*
 * Binds one of nine kinds of list row to a RecyclerView, chosen by the viewType byte fixed at
 * construction: cases 0 to 7, with any other value falling to the invoice rows. onCreateViewHolder
 * inflates the layout for that kind and stores its child views in a matching holder.
 * onBindViewHolder casts the holder and the item to the same kind, fills the text, tags the
 * clickable views with the item's identity, and attaches click handlers that are built with this
 * adapter. Because one instance serves one kind only, onCreateViewHolder, onBindViewHolder and
 * onViewRecycled all switch on the same field, and each cast depends on the items list holding
 * that kind's class.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.juky.squircleview.views.SquircleImageView;

import com.lorvanex.R;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class MultiTypeAdapter extends BaseRecyclerAdapter {

    // Selects which list layout and item type this adapter instance binds.
    public final byte viewType;
    /**
     * Typed as Object because the two constructors accept different listener types.
     */
    public final Object listener;
    public final List items;

    /**
     * Fixes the row kind to 4, the cash detail rows bound from CashItem objects.
     */
    public MultiTypeAdapter(List items, DispatchHolder listener) {
        this.viewType = (byte) 4;
        // Calling getClass on a null list throws a NullPointerException here, at construction,
        // instead of at the first bind.
        items.getClass();
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        byte viewType = this.viewType;
        List items = this.items;
        switch (viewType) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            case 2:
                return ((ArrayList) items).size();
            case 3:
                return items.size();
            case 4:
                return items.size();
            case 5:
                return items.size();
            case 6:
                return items.size();
            case 7:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(final BaseViewHolder holder, int position) {
        byte viewType = this.viewType;
        // Shared default. It stays the empty text when a timestamp is 0, and in case 2 it becomes
        // the image tag when the path is null. Only one branch runs per call, so no earlier branch
        // overwrites it.
        String date = "";
        List items = this.items;
        switch (viewType) {
            case 0:
                AccountViewHolder holderHesab = (AccountViewHolder) holder;
                AccountInfo moneyInfo = (AccountInfo) items.get(position);
                holderHesab.tvTitle.setText(moneyInfo.onvanHesabName);
                holderHesab.tvCardNumber.setText(moneyInfo.shomareCardBank);
                holderHesab.tvNameSaheb.setText(moneyInfo.personCardBank);
                holderHesab.tvInfoSayer.setText(moneyInfo.desCardBank);
                View accountSelectView = holderHesab.tvSelect;
                // The click handlers receive only this adapter. The item's identity therefore
                // travels in the tags of the select and edit views.
                accountSelectView.setTag(moneyInfo.id);
                View editView = holderHesab.tvEdit;
                editView.setTag(moneyInfo.id);
                editView.setOnClickListener(new AccountEditClick(this));
                accountSelectView.setOnClickListener(new AccountSelectClick(this));
                return;
            case 1:
                CashViewHolder holderNaghd = (CashViewHolder) holder;
                View selectView = holderNaghd.imgEdit;
                View deleteView = holderNaghd.imgDel;
                CheckRecord cashRecord = (CheckRecord) items.get(position);
                TextView textView = holderNaghd.tvMablagh;
                double cashAmount = cashRecord.amount;
                // Both arms of the conditional pass the same "#,###" pattern, so whole and
                // fractional amounts format alike. Math.abs drops the sign, so -1500 and 1500 both
                // display from the value 1500.
                String format = cashAmount - ((double) ((long) cashAmount)) > 0.0d ? StringUtils2.formatNumber("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(cashAmount)) : StringUtils2.formatNumber("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(cashAmount));
                textView.setText(format);
                TextView cashDateView = holderNaghd.tvDate;
                long cashDate = cashRecord.dateSarResid;
                // A zero timestamp means no date, and the date view is then set to the empty
                // default.
                if (cashDate != 0) {
                    DateFormatter dateFormatter = new DateFormatter();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(cashDate);
                    // Calendar field 1 is YEAR and field 2 is the zero-based MONTH, hence the +1:
                    // a March date gives 2, which is passed as 3.
                    date = StringUtils2.formatDate(calendar, 5, dateFormatter, calendar.get(1), calendar.get(2) + 1);
                }
                cashDateView.setText(date);
                holderNaghd.tvNoe.setText(cashRecord.nameBank);
                // The cast makes both tags boxed Long values of the record id.
                deleteView.setTag((long) cashRecord.idChek);
                selectView.setTag((long) cashRecord.idChek);
                selectView.setOnClickListener(new CashEditClick(this));
                deleteView.setOnClickListener(new CashSelectClick(this));
                return;
            case 2:
                ImageViewHolder holderImage = (ImageViewHolder) holder;
                SquircleImageView squircleImageView = holderImage.img_object;
                // Matches the ArrayList cast in getItemCount, so both methods have the same
                // requirement on the list.
                ImageRecord imageRecord = (ImageRecord) ((ArrayList) items).get(position);
                View imageDeleteView = holderImage.btnDel;
                String key = imageRecord.path;
                // A null path becomes an empty tag on the delete button, so that tag is never
                // null.
                if (key == null) {
                    key = "";
                }
                imageDeleteView.setTag(key);
                String tagKey = imageRecord.path;
                if (tagKey != null) {
                    date = tagKey;
                }
                squircleImageView.setTag(date);
                String url = imageRecord.path;
                // With no path, the pending Glide request and the current drawable are both
                // cleared. Otherwise a recycled view would keep the previous row's image.
                if (url != null) {
                    RequestManager imageLoader = Glide.with(squircleImageView.getContext());
                    imageLoader.asDrawable().load(url).into(squircleImageView);
                } else {
                    Glide.with(squircleImageView.getContext()).clear(squircleImageView);
                    squircleImageView.setImageDrawable(null);
                }
                holderImage.btnDel.setOnClickListener(new ImageClick(this));
                holderImage.img_object.setOnClickListener(new ImageItemClick(this));
                return;
            case 3:
                ProductViewHolder holderBuyKala = (ProductViewHolder) holder;
                ProductInfo productInfo = (ProductInfo) items.get(position);
                View addToBasketView = holderBuyKala.addToBasket;
                // The add button and the image view both carry the product id as their tag.
                addToBasketView.setTag(productInfo.idProduct);
                SquircleImageView productImageView = holderBuyKala.listKala;
                productImageView.setTag(productInfo.idProduct);
                addToBasketView.setOnClickListener(new ProductAddClick(this));
                TextView priceView = holderBuyKala.tvPriceList;
                double unitPrice = productInfo.unitPriceTotalProduct;
                String priceText = unitPrice - ((double) ((long) unitPrice)) > 0.0d ? StringUtils2.formatNumber("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(unitPrice)) : StringUtils2.formatNumber("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(unitPrice));
                priceView.setText(priceText);
                holderBuyKala.tvNameKala.setText(productInfo.nameProduct);
                RequestManager productLoader = Glide.with(productImageView.getContext());
                // The image is loaded from productInfo.note, with no_image shown while loading and
                // on failure. onViewRecycled clears this request for the same rows.
                productLoader.asDrawable().load(productInfo.note).placeholder(R.drawable.no_image).error(R.drawable.no_image).into(productImageView);
                productImageView.setOnClickListener(new ProductImageClick(this));
                return;
            case 4:
                CashDetailViewHolder holderNaghdDetail = (CashDetailViewHolder) holder;
                View detailEditView = holderNaghdDetail.imgEdit;
                View detailDeleteView = holderNaghdDetail.imgDel;
                CashItem item = (CashItem) items.get(position);
                // The amount goes through ub2.formatText, not the number formatting used in the
                // other branches.
                holderNaghdDetail.tvMablagh.setText(ub2.formatText(item.amount));
                // ub2.typeName takes the view's context together with item.via to produce the type
                // label.
                holderNaghdDetail.tvNoe.setText(ub2.typeName(holderNaghdDetail.tvNoe.getContext(), item.via));
                TextView detailDateView = holderNaghdDetail.tvDate;
                long detailDate = item.date;
                if (detailDate != 0) {
                    DateFormatter detailDateFormatter = new DateFormatter();
                    Calendar detailCalendar = Calendar.getInstance();
                    detailCalendar.setTimeInMillis(detailDate);
                    date = StringUtils2.formatDate(detailCalendar, 5, detailDateFormatter, detailCalendar.get(1), detailCalendar.get(2) + 1);
                }
                detailDateView.setText(date);
                // Both views are tagged with a boxed Long of the item id.
                detailDeleteView.setTag(Long.valueOf(item.id));
                detailEditView.setTag(Long.valueOf(item.id));
                detailEditView.setOnClickListener(new CashDetailEditClick(this));
                detailDeleteView.setOnClickListener(new CashDetailDeleteClick(this));
                return;
            case 5:
                ChequeViewHolder holderChek = (ChequeViewHolder) holder;
                View chequeDetailView = holderChek.tvDetial;
                AppCompatImageView chequeImageView = holderChek.imgChek;
                CheckRecord bankInformation = (CheckRecord) items.get(position);
                TextView chequeAmountView = holderChek.tvMablagh;
                double chequeAmount = bankInformation.amount;
                // Only here does the pattern differ: "#,###.##" applies when amount minus its
                // truncated long is positive. For 2.5 that difference is 0.5, so the fractional
                // pattern is used. For -2.5 it is -2.5 - (-2) = -0.5, so the whole-number pattern
                // is used on the absolute value 2.5.
                String chequeAmountText = chequeAmount - ((double) ((long) chequeAmount)) > 0.0d ? StringUtils2.formatNumber("#,###.##", new DecimalFormatSymbols(Locale.US), Math.abs(chequeAmount)) : StringUtils2.formatNumber("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(chequeAmount));
                chequeAmountView.setText(chequeAmountText);
                TextView chequeDateView = holderChek.tvDate;
                long chequeDate = bankInformation.dateSarResid;
                if (chequeDate != 0) {
                    DateFormatter chequeDateFormatter = new DateFormatter();
                    Calendar chequeCalendar = Calendar.getInstance();
                    chequeCalendar.setTimeInMillis(chequeDate);
                    date = StringUtils2.formatDate(chequeCalendar, 5, chequeDateFormatter, chequeCalendar.get(1), chequeCalendar.get(2) + 1);
                }
                chequeDateView.setText(date);
                holderChek.tvStat.setText(bankInformation.statusText);
                holderChek.tvPers.setText(bankInformation.namePersonal);
                holderChek.tvBank.setText(bankInformation.nameBank);
                // The icon resource and, later, the card colour come directly from fields of the
                // record.
                chequeImageView.setImageResource(bankInformation.imageRes);
                // The icon and the detail view share the same Long tag, the cheque id.
                chequeImageView.setTag(Long.valueOf(bankInformation.idChek));
                chequeImageView.setOnClickListener(new ChequeImageClick(this));
                chequeDetailView.setTag(Long.valueOf(bankInformation.idChek));
                chequeDetailView.setOnClickListener(new ChequeItemClick(this));
                holderChek.linearLayout.setCardBackgroundColor(bankInformation.statusColor);
                return;
            case 6:
                InstallmentViewHolder holderGhest = (InstallmentViewHolder) holder;
                View installmentDetailView = holderGhest.tvDetial;
                AlarmOwner alarmOwner = (AlarmOwner) items.get(position);
                // The installment amount and the total amount both go through ub2.formatText, like
                // the amount in case 4.
                holderGhest.tvMablagh.setText(ub2.formatText(alarmOwner.installmentAmount));
                holderGhest.tvTotal.setText(ub2.formatText(alarmOwner.totalAmount));
                TextView installmentDateView = holderGhest.tvDate;
                long installmentDate = alarmOwner.startDate;
                if (installmentDate != 0) {
                    DateFormatter installmentDateFormatter = new DateFormatter();
                    Calendar installmentCalendar = Calendar.getInstance();
                    installmentCalendar.setTimeInMillis(installmentDate);
                    date = StringUtils2.formatDate(installmentCalendar, 5, installmentDateFormatter, installmentCalendar.get(1), installmentCalendar.get(2) + 1);
                }
                installmentDateView.setText(date);
                holderGhest.tvPers.setText(alarmOwner.personName);
                // The period label comes from ub2.statusName, given the view's context and the
                // record's periodIndex.
                holderGhest.tvPeriod.setText(ub2.statusName(holderGhest.tvPeriod.getContext(), alarmOwner.periodIndex));
                // String.valueOf turns the count into text. Passing the int directly to setText
                // would be taken as a string resource id.
                holderGhest.tvCount.setText(String.valueOf(alarmOwner.installmentCount));
                installmentDetailView.setTag(Long.valueOf(alarmOwner.id));
                installmentDetailView.setOnClickListener(new InstallmentClick(this));
                // Paid rows get -1245211 and unpaid rows get -6676. The voucher branch uses the
                // same two colours, with -6676 for debtor rows.
                if (alarmOwner.isPaid) {
                    holderGhest.linearLayout.setCardBackgroundColor(-1245211);
                    return;
                } else {
                    holderGhest.linearLayout.setCardBackgroundColor(-6676);
                    return;
                }
            case 7:
                VoucherViewHolder holderSanad = (VoucherViewHolder) holder;
                View voucherDetailView = holderSanad.tvDetial;
                SanadMaliDetailRow detailSanad = (SanadMaliDetailRow) items.get(position);
                TextView voucherAmountView = holderSanad.tvMablagh;
                double voucherAmount = detailSanad.amount;
                String voucherAmountText = voucherAmount - ((double) ((long) voucherAmount)) > 0.0d ? StringUtils2.formatNumber("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(voucherAmount)) : StringUtils2.formatNumber("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(voucherAmount));
                voucherAmountView.setText(voucherAmountText);
                TextView voucherDateView = holderSanad.tvDate;
                long voucherDate = detailSanad.dateMillis;
                if (voucherDate != 0) {
                    DateFormatter voucherDateFormatter = new DateFormatter();
                    Calendar voucherCalendar = Calendar.getInstance();
                    voucherCalendar.setTimeInMillis(voucherDate);
                    date = StringUtils2.formatDate(voucherCalendar, 5, voucherDateFormatter, voucherCalendar.get(1), voucherCalendar.get(2) + 1);
                }
                voucherDateView.setText(date);
                holderSanad.tvPers.setText(detailSanad.description);
                Number number = detailSanad.id;
                // A null id is replaced by the Integer 0, so the tag is never null. Its boxed type
                // can then differ from that of a non-null id.
                if (number == null) {
                    number = 0;
                }
                voucherDetailView.setTag(number);
                voucherDetailView.setOnClickListener(new VoucherClick(this));
                if (detailSanad.isDebtor) {
                    holderSanad.linearLayout.setCardBackgroundColor(-6676);
                    return;
                } else {
                    holderSanad.linearLayout.setCardBackgroundColor(-1245211);
                    return;
                }
            default:
                // Unlike the other branches, onCreateViewHolder does not look up child views for
                // this holder. Binding here relies on InvoiceViewHolder already having its view
                // fields populated.
                InvoiceViewHolder holderFactor = (InvoiceViewHolder) holder;
                View invoiceEditView = holderFactor.imgEdit;
                View invoiceDetailView = holderFactor.tvDetial;
                FactorInfo imageInfo = (FactorInfo) items.get(position);
                holderFactor.tvNamePerson.setText(imageInfo.namePersonal);
                holderFactor.tvAmountTopic.setText(imageInfo.strTopic);
                TextView invoiceAmountView = holderFactor.tvAmount;
                double invoiceAmount = imageInfo.total;
                String amount = invoiceAmount - ((double) ((long) invoiceAmount)) > 0.0d ? StringUtils2.formatNumber("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(invoiceAmount)) : StringUtils2.formatNumber("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(invoiceAmount));
                invoiceAmountView.setText(amount);
                holderFactor.tvAmountNote.setText(imageInfo.note);
                holderFactor.tvAmountComment.setText(imageInfo.comment);
                // The detail and edit views each get their own ip3 pair of the invoice id, as a
                // Long, and typeFactCode1, as an Integer.
                invoiceDetailView.setTag(new ip3(Long.valueOf(imageInfo.idFactor), Integer.valueOf(imageInfo.typeFactCode1)));
                invoiceDetailView.setOnClickListener(new InvoiceClick(this));
                // The card colour is taken from the sortIndex field.
                holderFactor.linearLayout.setCardBackgroundColor(imageInfo.sortIndex);
                invoiceEditView.setTag(new ip3(Long.valueOf(imageInfo.idFactor), Integer.valueOf(imageInfo.typeFactCode1)));
                invoiceEditView.setOnClickListener(new InvoiceItemClick(this));
                return;
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        switch (this.viewType) {
            case 0: {
                // Cases 0 and 1 use LayoutInflater directly. The others go through
                // StringUtils2.inflate and fail fast with requireNonNull if it returns null.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.res_hesab, parent, false);
                AccountViewHolder accountHolder = new AccountViewHolder(view);
                accountHolder.tvTitle = (TextView) view.findViewById(R.id.tv_info_sayer_res3);
                accountHolder.tvSelect = (TextView) view.findViewById(R.id.tv_select_res_sel_hesab);
                accountHolder.tvCardNumber = (TextView) view.findViewById(R.id.card_num_res_hesab);
                accountHolder.tvNameSaheb = (TextView) view.findViewById(R.id.tv_name_saheb_res);
                accountHolder.tvInfoSayer = (TextView) view.findViewById(R.id.tv_info_sayer_res);
                accountHolder.tvEdit = (TextView) view.findViewById(R.id.tv_edit_res_hesab);
                return accountHolder;
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.res_layout_naghd, parent, false);
                CashViewHolder cashHolder = new CashViewHolder(view);
                cashHolder.imgDel = (AppCompatImageView) view.findViewById(R.id.img_del_naghd_riz_pardakht);
                cashHolder.imgEdit = (AppCompatImageView) view.findViewById(R.id.img_edit_naghd_riz_pardakht);
                cashHolder.tvMablagh = (TextView) view.findViewById(R.id.tv_amount_naghd_riz_pardakht);
                cashHolder.tvNoe = (TextView) view.findViewById(R.id.tv_type_naghd_riz_pardakht);
                cashHolder.tvDate = (TextView) view.findViewById(R.id.tv_date_naghd_riz_pardakht);
                return cashHolder;
            }
            case 2: {
                View view = StringUtils2.inflate(parent, R.layout.res_imge, parent, false);
                ImageViewHolder imageHolder = new ImageViewHolder(Objects.requireNonNull(view));
                imageHolder.img_object = (SquircleImageView) view.findViewById(R.id.img_object);
                imageHolder.btnDel = (AppCompatImageView) view.findViewById(R.id.tv_del_img_obj);
                return imageHolder;
            }
            case 3: {
                View view = StringUtils2.inflate(parent, R.layout.res_buy_kala, parent, false);
                ProductViewHolder productHolder = new ProductViewHolder(Objects.requireNonNull(view));
                productHolder.addToBasket = (ImageView) view.findViewById(R.id.buy_img_add_to_basket);
                productHolder.listKala = (SquircleImageView) view.findViewById(R.id.buy_img_list_kala);
                productHolder.tvPriceList = (TextView) view.findViewById(R.id.buy_tv_amount_list_kalal);
                productHolder.tvNameKala = (TextView) view.findViewById(R.id.buy_tv_name_res_kala);
                return productHolder;
            }
            case 4: {
                // Same layout and view ids as case 1, stored in a different holder class that case
                // 4 of onBindViewHolder expects.
                View view = StringUtils2.inflate(parent, R.layout.res_layout_naghd, parent, false);
                CashDetailViewHolder cashDetailHolder = new CashDetailViewHolder(Objects.requireNonNull(view));
                cashDetailHolder.imgDel = (AppCompatImageView) view.findViewById(R.id.img_del_naghd_riz_pardakht);
                cashDetailHolder.imgEdit = (AppCompatImageView) view.findViewById(R.id.img_edit_naghd_riz_pardakht);
                cashDetailHolder.tvMablagh = (TextView) view.findViewById(R.id.tv_amount_naghd_riz_pardakht);
                cashDetailHolder.tvNoe = (TextView) view.findViewById(R.id.tv_type_naghd_riz_pardakht);
                cashDetailHolder.tvDate = (TextView) view.findViewById(R.id.tv_date_naghd_riz_pardakht);
                return cashDetailHolder;
            }
            case 5: {
                View view = StringUtils2.inflate(parent, R.layout.res_layout_srch_chek, parent, false);
                ChequeViewHolder chequeHolder = new ChequeViewHolder(Objects.requireNonNull(view));
                chequeHolder.imgChek = (AppCompatImageView) view.findViewById(R.id.img_chek_rsult_chek);
                chequeHolder.tvDetial = (AppCompatImageView) view.findViewById(R.id.img_detials_rsult_chek);
                chequeHolder.tvMablagh = (TextView) view.findViewById(R.id.tv_amount_rsult_chek);
                chequeHolder.tvPers = (TextView) view.findViewById(R.id.tv_pers_rsult_chek);
                chequeHolder.tvDate = (TextView) view.findViewById(R.id.tv_date_rsult_chek);
                chequeHolder.tvBank = (TextView) view.findViewById(R.id.tv_bank_rsult_chek);
                chequeHolder.tvStat = (TextView) view.findViewById(R.id.tv_status_rsult_chek);
                chequeHolder.linearLayout = (CardView) view.findViewById(R.id.lyr_res_rsult_chek);
                return chequeHolder;
            }
            case 6: {
                View view = StringUtils2.inflate(parent, R.layout.res_layout_srch_ghest, parent, false);
                InstallmentViewHolder installmentHolder = new InstallmentViewHolder(Objects.requireNonNull(view));
                // Reuses the detail view id from the cheque layout, looked up inside the
                // installment layout.
                installmentHolder.tvDetial = (AppCompatImageView) view.findViewById(R.id.img_detials_rsult_chek);
                installmentHolder.tvMablagh = (TextView) view.findViewById(R.id.tv_amount_rsul_ghest);
                installmentHolder.tvPers = (TextView) view.findViewById(R.id.tv_pers_rsult_ghest);
                installmentHolder.tvDate = (TextView) view.findViewById(R.id.tv_date_rsult_ghest);
                installmentHolder.tvPeriod = (TextView) view.findViewById(R.id.tv_period_rsult_ghest);
                installmentHolder.tvTotal = (TextView) view.findViewById(R.id.tv_total_rsul_ghest);
                installmentHolder.tvCount = (TextView) view.findViewById(R.id.tv_count_rsult_ghest);
                installmentHolder.linearLayout = (CardView) view.findViewById(R.id.lyr_res_rsult_ghest);
                return installmentHolder;
            }
            case 7: {
                View view = StringUtils2.inflate(parent, R.layout.res_layout_srch_sanad, parent, false);
                VoucherViewHolder voucherHolder = new VoucherViewHolder(Objects.requireNonNull(view));
                voucherHolder.tvDetial = (AppCompatImageView) view.findViewById(R.id.sanad_img_detials_rsult_sanad);
                voucherHolder.tvMablagh = (TextView) view.findViewById(R.id.sanad_tv_amount_rsult_sanad);
                voucherHolder.tvPers = (TextView) view.findViewById(R.id.sanad_tv_pers_rsult_sanad);
                voucherHolder.tvDate = (TextView) view.findViewById(R.id.sanad_tv_date_rsult_sanad);
                voucherHolder.linearLayout = (CardView) view.findViewById(R.id.sanad_lyr_res_rsult_sanad);
                return voucherHolder;
            }
            default: {
                View view = StringUtils2.inflate(parent, R.layout.res_layout_srch_fact, parent, false);
                return new InvoiceViewHolder(Objects.requireNonNull(view));
            }
        }
    }

    @Override
    public final void onViewRecycled(BaseViewHolder holder) {
        switch (this.viewType) {
            case 3:
                ProductViewHolder productViewHolder = (ProductViewHolder) holder;
                SquircleImageView squircleImageView = productViewHolder.listKala;
                RequestManager imageLoader = Glide.with(squircleImageView.getContext());
                // getClass acts as a null check on the RequestManager before the clear.
                imageLoader.getClass();
                // Clearing through a new DrawableImageViewTarget on the same view cancels the load
                // started in onBindViewHolder.
                imageLoader.clear(new DrawableImageViewTarget(squircleImageView));
                return;
            default:
                return;
        }
    }

    /**
     * Accepts any byte, and values outside 0 to 7 select the invoice rows. Unlike the other
     * constructor, it performs no null check on the list.
     */
    public MultiTypeAdapter(List items, Object listener, byte viewType) {
        this.viewType = viewType;
        this.items = items;
        this.listener = listener;
    }
}
