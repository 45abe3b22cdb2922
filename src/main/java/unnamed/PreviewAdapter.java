/*
 * One RecyclerView adapter serves four different lists, and the constructor that ran decides
 * which: payment rows, report rows, notification messages, or a proforma invoice preview. Each
 * constructor stores its arguments in four untyped fields and sets the viewType byte.
 * onCreateViewHolder, onBindViewHolder and getItemCount switch on that byte and cast the fields
 * back to the types that constructor stored. Only the invoice preview (mode 3) mixes item types.
 * getItemViewType maps position 0 to the customer card, the last position to the summary and the
 * rest to invoice lines. getItemCount adds two to the line count to make room for those two cards.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;
import com.lorvanex.R;
import com.lorvanex.proforma_transfer.CustomerSnapshot;
import com.lorvanex.proforma_transfer.InboxEntry;
import com.lorvanex.proforma_transfer.LineSnapshot;
import com.lorvanex.proforma_transfer.TransferInvoice;
import com.lorvanex.proforma_transfer.TransferLine;
import com.lorvanex.proforma_transfer.TransferProduct;

import java.text.DecimalFormat;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.List;

public final class PreviewAdapter extends BaseRecyclerAdapter {
    /**
     * Modes 0-2 store the row List here; mode 3 stores the TransferInvoice.
     */
    public final Object data;
    /**
     * Mode 0 stores the click listener, mode 1 the SalesDataBridge, mode 2 the ActionDispatcher
     * and mode 3 the PreviewFormatter, whose context and date repository are also used when
     * creating and binding views.
     */
    public final Object extra;
    /**
     * Mode 0 stores the ExtIntentClickListener, mode 1 the unit string shown on every row, mode 2
     * the typeface for unread messages and mode 3 the InboxEntry.
     */
    public final Object auxiliary;
    /**
     * Mode 0 stores the PdfClickListener, mode 1 the ReportClickListener, mode 2 the
     * DateRepository and mode 3 the LinkedHashMap from product key to TransferProduct.
     */
    public final Object handler;
    // Selects which of the four list layouts this adapter serves.
    public final byte viewType;

    /**
     * Mode 0, the payment list. Both listeners are created once here and shared by every row; each
     * row hands its data to them through the Bundle set as the view's tag.
     */
    public PreviewAdapter(List lista, ViewHolderClickListener mainActivity) {
        this.viewType = (byte) 0;
        this.data = lista;
        this.extra = mainActivity;
        this.auxiliary = new ExtIntentClickListener(this);
        this.handler = new PdfClickListener(this);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        byte mode = this.viewType;
        Object auxiliary = this.auxiliary;
        Object handler = this.handler;
        Object data = this.data;
        switch (mode) {
            case 0: {
                PaymentViewHolder paymentHolder = (PaymentViewHolder) baseViewHolder;
                PaymentRow row = (PaymentRow) ((List) data).get(i);
                // Row numbers shown to the user start at one: position 0 shows "1".
                String position = String.valueOf(i + 1);
                paymentHolder.rowText.setText(position);
                paymentHolder.typeText.setText(row.title);
                paymentHolder.descriptionText.setText(row.description);
                TextView amountView = paymentHolder.amountText;
                amountView.setText(row.amount);
                amountView.setTextColor(row.amountColor);
                // The show button and the PDF icon carry the same Bundle with the pay type and
                // object id, so either listener can tell which record was tapped.
                Bundle bundle = new Bundle();
                bundle.putInt("type_pay", row.payType);
                bundle.putLong("id_obj", row.objectId);
                View showView = paymentHolder.showButton;
                showView.setTag(bundle);
                showView.setOnClickListener((ExtIntentClickListener) auxiliary);
                ImageView imageView = paymentHolder.pdfImage;
                imageView.setTag(bundle);
                // pdfVisibility goes straight to setVisibility, so it must be one of View's
                // visibility constants.
                imageView.setVisibility(row.pdfVisibility);
                imageView.setOnClickListener((PdfClickListener) handler);
                return;
            }
            case 1: {
                ReportViewHolder reportHolder = (ReportViewHolder) baseViewHolder;
                CardView cardView = reportHolder.card;
                TextView positionView = reportHolder.positionText;
                ReportRow reportRow = (ReportRow) ((List) data).get(i);
                TextView titleView = reportHolder.titleText;
                String str = reportRow.title;
                // A null title is shown as empty text, and the same rule is applied again below
                // for the card's tag.
                if (str == null) {
                    str = "";
                }
                titleView.setText(str);
                reportHolder.unitText.setText((String) auxiliary);
                // The percentage is cut to a long to test whether it is whole. For example, 25.0
                // equals 25, so it prints "25"; 12.5 does not, so DecimalFormat prints it with at
                // most two fraction digits.
                double percent = reportRow.percent;
                long whole = (long) percent;
                String percentValue;
                if (whole == percent) {
                    percentValue = String.valueOf(whole);
                } else {
                    DecimalFormat format = new DecimalFormat();
                    format.setMaximumFractionDigits(2);
                    percentValue = format.format(percent);
                }
                reportHolder.percentText.setText(TextJoiner.concat(" % ", percentValue));
                positionView.setText(String.valueOf(i + 1));
                reportHolder.totalText.setText(FormatUtils.formatAmount(reportRow.total));
                // The count text is the count, a space, and the R.string.mored text read from the
                // card's context.
                str = StringUtils2.join(reportRow.count, " ", cardView.getContext().getString(R.string.mored));
                reportHolder.countText.setText(str);
                positionView.setBackgroundColor(reportRow.color);
                str = reportRow.title;
                if (str == null) {
                    str = "";
                }
                // The card's tag carries the title (or ""), and one ReportClickListener, created
                // in the constructor, is shared by every card.
                cardView.setTag(str);
                cardView.setOnClickListener((ReportClickListener) handler);
                return;
            }
            case 2: {
                NotificationViewHolder notificationHolder = (NotificationViewHolder) baseViewHolder;
                View readView = notificationHolder.readText;
                MessageRow itemDataPush = (MessageRow) ((List) data).get(i);
                DateRepository dateRepository = (DateRepository) handler;
                notificationHolder.dateText.setText(dateRepository.formatDate(itemDataPush.dateMsg));
                TextView messageView = notificationHolder.messageText;
                messageView.setText(itemDataPush.msg);
                // Read messages get the first colour, the default typeface and a hidden marker (8
                // is View.GONE). Unread ones show the marker (0 is View.VISIBLE) and use the
                // typeface passed to the constructor.
                if (itemDataPush.isRead) {
                    messageView.setTextColor(-7829368);
                    messageView.setTypeface(Typeface.DEFAULT);
                    readView.setVisibility(8);
                } else {
                    readView.setVisibility(0);
                    messageView.setTypeface((Typeface) auxiliary);
                    messageView.setTextColor(-11184811);
                }
                readView.setTag(itemDataPush.id);
                // The marker's tag carries the message's id for the click listener. A new
                // listener is created on every bind.
                readView.setOnClickListener(new NotificationClickListener(this));
                return;
            }
            default: {
                // Invoice preview. Holders cache no child views, so each bind looks them up in
                // itemView by id.
                PreviewViewHolder previewHolder = (PreviewViewHolder) baseViewHolder;
                PreviewFormatter formatter = (PreviewFormatter) this.extra;
                TransferInvoice transferInvoice = (TransferInvoice) data;
                View itemView = previewHolder.itemView;
                // The item type picks the card: 0 is the customer card, 2 is the summary, and
                // anything else is an invoice line.
                int itemType = getItemViewType(i);
                int missingId;
                if (itemType != 0) {
                    if (itemType != 2) {
                        // Line cards start at position 1, so position i shows line i - 1; position
                        // 1 shows the first line.
                        TransferLine transferLine = (TransferLine) transferInvoice.getLines().get(i - 1);
                        // Each required child is looked up in turn. The first one missing stores
                        // its id in missingId and falls through to the shared failure call below,
                        // which reports that view's resource name.
                        TextView codeText = (TextView) ViewFinder.findChild(itemView, R.id.code);
                        if (codeText != null) {
                            TextView descriptionText = (TextView) ViewFinder.findChild(itemView, R.id.description);
                            if (descriptionText != null) {
                                TextView discountText = (TextView) ViewFinder.findChild(itemView, R.id.discount);
                                if (discountText != null) {
                                    TextView nameText = (TextView) ViewFinder.findChild(itemView, R.id.name);
                                    if (nameText != null) {
                                        TextView quantityText = (TextView) ViewFinder.findChild(itemView, R.id.quantity);
                                        if (quantityText != null) {
                                            TextView taxText = (TextView) ViewFinder.findChild(itemView, R.id.tax);
                                            if (taxText != null) {
                                                View totalView = ViewFinder.findChild(itemView, R.id.total);
                                                if (totalView != null) {
                                                    // The total row is wrapped by StateHolder; its extra
                                                    // and base views are used as the label and the
                                                    // amount.
                                                    StateHolder totalRow = StateHolder.bind(totalView);
                                                    MaterialCardView materialCardView = (MaterialCardView) itemView;
                                                    LineSnapshot lineData = transferLine.getData();
                                                    // The product is found by the line's key in the map
                                                    // from the mode 3 constructor. If it is absent,
                                                    // requireFailed is called and the card's texts are
                                                    // left unset.
                                                    Object productEntry = ((LinkedHashMap) handler).get(transferLine.getProductKey());
                                                    if (productEntry != null) {
                                                        TransferProduct product = (TransferProduct) productEntry;
                                                        String currency = transferInvoice.getCurrency();
                                                        // The position doubles as the one-based line number,
                                                        // so position 1 shows as "1.  " followed by the
                                                        // product name.
                                                        String index = NumberFormatter.format(i);
                                                        String nameProduct = product.getData().getNameProduct();
                                                        nameText.setText(new StringBuilder(index).append(".  ").append(nameProduct).toString());
                                                        // The quantity text joins the quantity, a space, the
                                                        // product unit, " × ", the unit price, a space and
                                                        // the invoice currency.
                                                        quantityText.setText(TextJoiner.builder(NumberFormatter.format(lineData.getQty()), " ",
                                                                product.getUnit(), "  ×  ", NumberFormatter.format(lineData.getUnitPrice()))
                                                                .append(" ").append(currency).toString());
                                                        PreviewFormatter.bindOptional(descriptionText, lineData.getStrDes());
                                                        PreviewFormatter.bindLabeled(codeText, "شناسه", product.getData().getShenaseProduct());
                                                        // A discount of exactly 0.0 becomes null, so
                                                        // bindOptional gets a null label. Any other amount,
                                                        // negatives included, gets the labelled text.
                                                        double offAmount = lineData.getOffAmount();
                                                        Double amountOrNull = offAmount;
                                                        if (offAmount == 0.0d) {
                                                            amountOrNull = null;
                                                        }
                                                        String label;
                                                        if (amountOrNull != null) {
                                                            label = "تخفیف ردیف: ".concat(NumberFormatter.format(amountOrNull.doubleValue()));
                                                        } else {
                                                            label = null;
                                                        }
                                                        PreviewFormatter.bindOptional(discountText, label);
                                                        // Tax follows the same rule: 0.0 gives a null label,
                                                        // and any other value gets a labelled text.
                                                        double taxAmount = lineData.getTaxAmount();
                                                        amountOrNull = taxAmount;
                                                        if (taxAmount == 0.0d) {
                                                            amountOrNull = null;
                                                        }
                                                        if (amountOrNull != null) {
                                                            label = "مالیات ردیف: ".concat(NumberFormatter.format(amountOrNull.doubleValue()));
                                                        } else {
                                                            label = null;
                                                        }
                                                        PreviewFormatter.bindOptional(taxText, label);
                                                        formatter.bindAmount((TextView) totalRow.extra, (TextView) totalRow.base, "مبلغ ردیف",
                                                                lineData.getTotalAmount(), currency);
                                                        return;
                                                    }
                                                    ErrorLog.requireFailed("Required value was null.");
                                                    return;
                                                }
                                                missingId = R.id.total;
                                            } else {
                                                missingId = R.id.tax;
                                            }
                                        } else {
                                            missingId = R.id.quantity;
                                        }
                                    } else {
                                        missingId = R.id.name;
                                    }
                                } else {
                                    missingId = R.id.discount;
                                }
                            } else {
                                missingId = R.id.description;
                            }
                        } else {
                            missingId = R.id.code;
                        }
                        BindingErrors.fail("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                        return;
                    }
                    // Summary card: discount, other, subtotal, tax and total rows are required.
                    // Each one that is missing gets its own failure call naming its id.
                    View discountView = ViewFinder.findChild(itemView, R.id.discount);
                    if (discountView != null) {
                        StateHolder discountRow = StateHolder.bind(discountView);
                        View otherView = ViewFinder.findChild(itemView, R.id.other);
                        if (otherView != null) {
                            StateHolder otherRow = StateHolder.bind(otherView);
                            View subtotalView = ViewFinder.findChild(itemView, R.id.subtotal);
                            if (subtotalView != null) {
                                StateHolder subtotalRow = StateHolder.bind(subtotalView);
                                View taxView = ViewFinder.findChild(itemView, R.id.tax);
                                if (taxView != null) {
                                    StateHolder taxRow = StateHolder.bind(taxView);
                                    View totalView = ViewFinder.findChild(itemView, R.id.total);
                                    if (totalView != null) {
                                        // totalMissingId is set before each lookup inside the
                                        // total row, so the failure below names whichever view was
                                        // missing first: amount or label.
                                        int totalMissingId = R.id.amount;
                                        TextView amountText = (TextView) ViewFinder.findChild(totalView, R.id.amount);
                                        if (amountText != null) {
                                            totalMissingId = R.id.label;
                                            TextView labelText = (TextView) ViewFinder.findChild(totalView, R.id.label);
                                            if (labelText != null) {
                                                LinearLayout linearLayout = (LinearLayout) totalView;
                                                MaterialCardView materialCardView2 = (MaterialCardView) itemView;
                                                // Subtotal, discount, tax, other costs and grand
                                                // total all come from the invoice data and share the
                                                // invoice currency.
                                                formatter.bindAmount((TextView) subtotalRow.extra, (TextView) subtotalRow.base, "جمع ردیف‌ها",
                                                        transferInvoice.getData().getAmountRizFactor(), transferInvoice.getCurrency());
                                                formatter.bindAmount((TextView) discountRow.extra, (TextView) discountRow.base, "تخفیف",
                                                        transferInvoice.getData().getAmountTakhfif(), transferInvoice.getCurrency());
                                                formatter.bindAmount((TextView) taxRow.extra, (TextView) taxRow.base, "مالیات",
                                                        transferInvoice.getData().getTaxAmount(), transferInvoice.getCurrency());
                                                TextView otherLabel = (TextView) otherRow.extra;
                                                TextView otherAmount = (TextView) otherRow.base;
                                                String sayerOnvan = transferInvoice.getData().getSayerOnvan();
                                                // If the custom title for other costs is blank, a
                                                // fixed default label is used instead.
                                                formatter.bindAmount(otherLabel, otherAmount,
                                                        StringsKt.isBlank(sayerOnvan) ? "سایر هزینه‌ها" : sayerOnvan,
                                                        transferInvoice.getData().getSayerAmount(), transferInvoice.getCurrency());
                                                formatter.bindAmount(labelText, amountText, "مبلغ کل", transferInvoice.getData().getTotal(), transferInvoice.getCurrency());
                                                return;
                                            }
                                        }
                                        BindingErrors.fail("Missing required view with ID: ".concat(totalView.getResources().getResourceName(totalMissingId)));
                                        return;
                                    }
                                    BindingErrors.fail("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.total)));
                                    return;
                                }
                                BindingErrors.fail("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.tax)));
                                return;
                            }
                            BindingErrors.fail("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.subtotal)));
                            return;
                        }
                        BindingErrors.fail("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.other)));
                        return;
                    }
                    BindingErrors.fail("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.discount)));
                    return;
                }
                // Customer card: fourteen text views must exist. The first missing one is reported
                // through missingId, as on the line card.
                TextView addressText = (TextView) ViewFinder.findChild(itemView, R.id.address);
                if (addressText != null) {
                    TextView agentText = (TextView) ViewFinder.findChild(itemView, R.id.agent);
                    if (agentText != null) {
                        TextView countText = (TextView) ViewFinder.findChild(itemView, R.id.count);
                        if (countText != null) {
                            TextView createdText = (TextView) ViewFinder.findChild(itemView, R.id.created);
                            if (createdText != null) {
                                TextView descriptionText = (TextView) ViewFinder.findChild(itemView, R.id.description);
                                if (descriptionText != null) {
                                    TextView economicText = (TextView) ViewFinder.findChild(itemView, R.id.economic);
                                    if (economicText != null) {
                                        TextView mobileText = (TextView) ViewFinder.findChild(itemView, R.id.mobile);
                                        if (mobileText != null) {
                                            TextView nameText = (TextView) ViewFinder.findChild(itemView, R.id.name);
                                            if (nameText != null) {
                                                TextView nationalText = (TextView) ViewFinder.findChild(itemView, R.id.national);
                                                if (nationalText != null) {
                                                    TextView notesText = (TextView) ViewFinder.findChild(itemView, R.id.notes);
                                                    if (notesText != null) {
                                                        TextView phoneText = (TextView) ViewFinder.findChild(itemView, R.id.phone);
                                                        if (phoneText != null) {
                                                            TextView postalText = (TextView) ViewFinder.findChild(itemView, R.id.postal);
                                                            if (postalText != null) {
                                                                TextView topicText = (TextView) ViewFinder.findChild(itemView, R.id.topic);
                                                                if (topicText != null) {
                                                                    TextView visitorText = (TextView) ViewFinder.findChild(itemView, R.id.visitor);
                                                                    if (visitorText != null) {
                                                                        MaterialCardView materialCardView3 = (MaterialCardView) itemView;
                                                                        // The customer card reads its invoice from the
                                                                        // InboxEntry in auxiliary, not from the invoice
                                                                        // stored in data.
                                                                        InboxEntry entry = (InboxEntry) auxiliary;
                                                                        TransferInvoice invoice = entry.getInvoice();
                                                                        CustomerSnapshot customer = invoice.getCustomer();
                                                                        nameText.setText(customer.getName());
                                                                        PreviewFormatter.bindLabeled(mobileText, "موبایل", customer.getMobile());
                                                                        PreviewFormatter.bindLabeled(phoneText, "تلفن", customer.getPhone());
                                                                        PreviewFormatter.bindLabeled(addressText, "آدرس", customer.getAddress());
                                                                        PreviewFormatter.bindLabeled(nationalText, "کد ملی", customer.getNationalCode());
                                                                        PreviewFormatter.bindLabeled(economicText, "کد اقتصادی", customer.getEconomicCode());
                                                                        PreviewFormatter.bindLabeled(postalText, "کد پستی", customer.getPostalCode());
                                                                        PreviewFormatter.bindLabeled(descriptionText, "توضیحات مشتری", customer.getDescription());
                                                                        PreviewFormatter.bindLabeled(topicText, "موضوع", invoice.getTopic());
                                                                        PreviewFormatter.bindLabeled(agentText, "ارسال‌کننده", invoice.getData().getAgentName());
                                                                        PreviewFormatter.bindLabeled(visitorText, "ویزیتور", invoice.getSenderVisitor());
                                                                        PreviewFormatter.bindOptional(notesText, invoice.getData().getStrDes());
                                                                        // createdAt must be an instant string that
                                                                        // Instant.parse accepts, or a DateTimeParseException
                                                                        // is thrown. The parsed epoch milliseconds are
                                                                        // formatted by the formatter's DateRepository.
                                                                        createdText.setText("ساخت فایل: ".concat(((DateRepository) formatter.dateRepository)
                                                                                .formatDate(Instant.parse(entry.getCreatedAt()).toEpochMilli())));
                                                                        // The line count is widened to double to fit
                                                                        // NumberFormatter.format; an invoice with three
                                                                        // lines passes 3.0.
                                                                        double size = invoice.getLines().size();
                                                                        countText.setText(NumberFormatter.format(size).concat(" ردیف کالا و خدمات"));
                                                                        return;
                                                                    }
                                                                    missingId = R.id.visitor;
                                                                } else {
                                                                    missingId = R.id.topic;
                                                                }
                                                            } else {
                                                                missingId = R.id.postal;
                                                            }
                                                        } else {
                                                            missingId = R.id.phone;
                                                        }
                                                    } else {
                                                        missingId = R.id.notes;
                                                    }
                                                } else {
                                                    missingId = R.id.national;
                                                }
                                            } else {
                                                missingId = R.id.name;
                                            }
                                        } else {
                                            missingId = R.id.mobile;
                                        }
                                    } else {
                                        missingId = R.id.economic;
                                    }
                                } else {
                                    missingId = R.id.description;
                                }
                            } else {
                                missingId = R.id.created;
                            }
                        } else {
                            missingId = R.id.count;
                        }
                    } else {
                        missingId = R.id.agent;
                    }
                } else {
                    missingId = R.id.address;
                }
                BindingErrors.fail("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                return;
            }
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0: {
                View view = StringUtils2.inflate(viewGroup, R.layout.res_list_moen_pers, viewGroup, false);
                PaymentViewHolder paymentHolder = new PaymentViewHolder(view);
                paymentHolder.rowText = (TextView) view.findViewById(R.id.tv_radef_1);
                paymentHolder.typeText = (TextView) view.findViewById(R.id.tv_type_hesab);
                paymentHolder.amountText = (TextView) view.findViewById(R.id.tv_amount_hesab);
                paymentHolder.descriptionText = (TextView) view.findViewById(R.id.tv_des);
                paymentHolder.showButton = (TextView) view.findViewById(R.id.tv_show);
                paymentHolder.pdfImage = (ImageView) view.findViewById(R.id.img_pdf_res_moi);
                return paymentHolder;
            }
            case 1: {
                View view = StringUtils2.inflate(viewGroup, R.layout.res_frg_rep_for_fact, viewGroup, false);
                ReportViewHolder reportHolder = new ReportViewHolder(view);
                reportHolder.countText = (TextView) view.findViewById(R.id.tv_frg_rep_for_count_fact2);
                reportHolder.positionText = (TextView) view.findViewById(R.id.tv_pos_rep_for_fact);
                reportHolder.totalText = (TextView) view.findViewById(R.id.tv_total_res_product);
                reportHolder.percentText = (TextView) view.findViewById(R.id.tv_frg_rep_for_100_fact);
                reportHolder.titleText = (TextView) view.findViewById(R.id.tv_frg_rep_for_fact);
                reportHolder.unitText = (TextView) view.findViewById(R.id.tv_res_vahed2_product);
                reportHolder.card = (CardView) view.findViewById(R.id.card_rep_for_fact);
                return reportHolder;
            }
            case 2: {
                View view = StringUtils2.inflate(viewGroup, R.layout.res_notfi, viewGroup, false);
                NotificationViewHolder notificationHolder = new NotificationViewHolder(view);
                notificationHolder.messageText = (TextView) view.findViewById(R.id.tv_matn_notif);
                notificationHolder.dateText = (TextView) view.findViewById(R.id.tv_date_notif);
                notificationHolder.readText = (TextView) view.findViewById(R.id.tv_read_notif);
                return notificationHolder;
            }
            default: {
                // In mode 3, i is the item view type; it is reused to hold the layout id: 0 gives
                // the customer card, 2 the summary, anything else a line.
                if (i == 0) {
                    i = R.layout.item_proforma_preview_customer;
                } else if (i != 2) {
                    i = R.layout.item_proforma_preview_line;
                } else {
                    i = R.layout.item_proforma_preview_summary;
                }
                // Mode 3 inflates with the formatter's context rather than the parent's.
                View inflate = LayoutInflater.from((Context) ((PreviewFormatter) this.extra).context).inflate(i, viewGroup, false);
                return new PreviewViewHolder(inflate);
            }
        }
    }

    // In the invoice preview, position 0 is the customer card, the last one the summary, the rest invoice lines.
    @Override
    public final int getItemViewType(int i) {
        switch (this.viewType) {
            case 3:
                // With two lines, the count is 4: position 0 is the customer card, 1 and 2 are
                // lines, and 3 is the summary. Other modes use the base class's type.
                return i == 0 ? 0 : i == getItemCount() - 1 ? 2 : 1;
        }
        return super.getItemViewType(i);
    }

    @Override
    public final int getItemCount() {
        byte mode = this.viewType;
        Object items = this.data;
        switch (mode) {
            case 0:
                return ((List) items).size();
            case 1:
                return ((List) items).size();
            case 2:
                return ((List) items).size();
            default:
                // Two extra items hold the customer and summary cards. An invoice with no lines
                // still has two items: 0 is the customer card and 1 is the summary.
                return ((TransferInvoice) items).getLines().size() + 2;
        }
    }

    /**
     * Mode 1, the report list. One ReportClickListener is created here and shared by every card.
     */
    public PreviewAdapter(List lista, SalesDataBridge sales, String unit) {
        this.viewType = (byte) 1;
        this.data = lista;
        this.extra = sales;
        this.auxiliary = unit;
        this.handler = new ReportClickListener(this);
    }

    /**
     * Mode 2, notifications. No listener is stored; each bind creates a new one.
     */
    public PreviewAdapter(List lista, ActionDispatcher onValueHolder, Typeface fontSans, DateRepository dateRepository) {
        this.viewType = (byte) 2;
        this.data = lista;
        this.extra = onValueHolder;
        this.auxiliary = fontSans;
        this.handler = dateRepository;
    }

    /**
     * Mode 3, the invoice preview. The map must hold a product for every line's key, or binding
     * that line ends in requireFailed.
     */
    public PreviewAdapter(TransferInvoice transferInvoice, PreviewFormatter formatter, InboxEntry inboxEntry, LinkedHashMap map) {
        this.viewType = (byte) 3;
        this.data = transferInvoice;
        this.extra = formatter;
        this.auxiliary = inboxEntry;
        this.handler = map;
    }
}
