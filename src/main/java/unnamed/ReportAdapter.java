/*
 * Binds several different report and list screens through one RecyclerView adapter. Which screen
 * it serves is fixed by the constructor that runs. Each constructor sets mode, stores the item
 * list and a callback object, and puts either a display string or a click handler built around
 * this adapter into extra. onCreateViewHolder inflates the layout for the current mode and fills
 * the holder's view fields by id. onBindViewHolder then casts back to the same holder and item
 * types and copies item fields into those views. Each row's id, Bundle or path goes into a view
 * tag in the same bind that attaches that view's click listener.
 */
package unnamed;

import kotlin.Pair;

import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorvanex.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class ReportAdapter extends BaseRecyclerAdapter {
    // Selects which list layout and binding this adapter uses
    public final byte mode;
    /**
     * The caller's list is stored as given, with no copy, so later changes to it appear on the
     * next count or bind. The element type depends on mode: AlarmItem for 8, kotlin Pair of
     * AlarmItem and AlarmOwner for 7, CashItem for 9 and the default branch, and a different
     * record class for each other mode.
     */
    public final List items;
    /**
     * Typed as Object because each constructor passes a different callback type, so any code that
     * uses it must cast it back to the type that matches the current mode.
     */
    public final Object listener;
    // Either a unit/label string or the shared click listener, depending on mode
    public final Object extra;

    /**
     * Mode 5: RowData rows in res_frg_rep_for_fact. Both the list and defaultText are checked for
     * null here, and defaultText is shown unchanged in every row's noteText.
     */
    public ReportAdapter(List data, ItemCallback listener, String defaultText) {
        this.mode = 5;
        Objects.requireNonNull(data);
        Objects.requireNonNull(defaultText);
        this.items = data;
        this.listener = listener;
        this.extra = defaultText;
    }

    /**
     * Mode 8: AlarmItem rows. localText is appended to each formatted amount. The list is not
     * null-checked here, but getItemCount calls size() on it.
     */
    public ReportAdapter(List data, String localText, MultiRoleDelegate role) {
        this.mode = 8;
        Objects.requireNonNull(localText);
        this.items = data;
        this.extra = localText;
        this.listener = role;
    }

    /**
     * Mode 7: each element must be a Pair whose first value is an AlarmItem and whose second is an
     * AlarmOwner. localText follows each amount, after a space.
     */
    public ReportAdapter(List data, GhestActionListener action, String localText) {
        this.mode = 7;
        Objects.requireNonNull(localText);
        this.items = data;
        this.listener = action;
        this.extra = localText;
    }

    /**
     * Mode 10 has no case of its own in either switch, so it falls to the default branches:
     * CashItem rows in res_list_naghd_for_new_fact, with localText written into each row's footer.
     */
    public ReportAdapter(TaggedDispatcher sender, String localText, List data) {
        this.mode = 10;
        Objects.requireNonNull(localText);
        this.items = data;
        this.extra = localText;
        this.listener = sender;
    }

    /**
     * Mode 9: extra holds a single NaghdClickHandler created with this adapter, so every row's
     * image view shares that one listener instance.
     */
    public ReportAdapter(List data, ActionHandler2 selector) {
        this.mode = 9;
        this.items = data;
        this.listener = selector;
        this.extra = new NaghdClickHandler(this);
    }

    /**
     * Mode 6: CheckRecord rows in res_ring_chek. localText is shown in each row's amountShowText.
     */
    public ReportAdapter(List data, LongCallback checker, String localText) {
        this.mode = 6;
        Objects.requireNonNull(localText);
        this.extra = localText;
        this.items = data;
        this.listener = checker;
    }

    /**
     * Mode 0: only the list is null-checked. Binding passes localText to String.concat, which
     * throws NullPointerException for a null argument, so a null localText fails on the first
     * bind.
     */
    public ReportAdapter(List data, SalesDataBridge list, String localText) {
        this.mode = 0;
        Objects.requireNonNull(data);
        this.items = data;
        this.listener = list;
        this.extra = localText;
    }

    /**
     * Mode 1: one TagDetailClickListener, created here and kept in extra, is attached to every
     * row's root view.
     */
    public ReportAdapter(List data, SalesDataBridge list) {
        this.mode = 1;
        this.items = data;
        this.listener = list;
        this.extra = new TagDetailClickListener(this);
    }

    /**
     * Mode 3: one TagCountClickHandler in extra is shared by every row's label.
     */
    public ReportAdapter(List data, DispatchHost axis) {
        this.mode = 3;
        this.items = data;
        this.listener = axis;
        this.extra = new TagCountClickHandler(this);
    }

    /**
     * Mode 2: one ProductImageClickListener in extra is shared by every row's image.
     */
    public ReportAdapter(List data, TypedHolder listener) {
        this.mode = 2;
        this.items = data;
        this.listener = listener;
        this.extra = new ProductImageClickListener(this);
    }

    /**
     * Mode 4: accept is checked for null and shown unchanged in each card's statusText.
     */
    public ReportAdapter(List data, SalesDataBridge list, String accept, byte adjust) {
        this.mode = 4;
        Objects.requireNonNull(accept);
        this.items = data;
        this.listener = list;
        this.extra = accept;
    }

    @Override
    public final int getItemCount() {
        // Every branch, default included, returns items.size(), so the count never depends on
        // mode. A null list throws NullPointerException here.
        switch (this.mode) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            case 4:
                return this.items.size();
            case 5:
                return this.items.size();
            case 6:
                return this.items.size();
            case 7:
                return this.items.size();
            case 8:
                return this.items.size();
            case 9:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(final BaseViewHolder holder, final int position) {
        // The holder cast in each case must match the type that onCreateViewHolder builds for the
        // same mode, or binding throws ClassCastException. A new mode needs its own constructor
        // and a matching case in both switches.
        switch (this.mode) {
            case 0: {
                LastFactHolder t0 = (LastFactHolder) holder;
                LastFactItem fact = (LastFactItem) this.items.get(position);
                t0.typeText.setText(fact.typeName);
                t0.descText.setText(fact.description);

                String amount;
                // The fraction test relies on truncation toward zero. For 12.5, 12.5 - 12 = 0.5 >
                // 0. For -2.5, -2.5 - (-2) = -0.5, which is not > 0. Math.abs then drops the sign
                // before formatting.
                if (fact.amount - (long) fact.amount > 0) {
                    amount = StringUtils2.formatNumber("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(fact.amount));
                } else {
                    amount = StringUtils2.formatNumber("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(fact.amount));
                }
                // The unit is appended with no separator. Mode 7 joins with a space instead, and
                // mode 8 uses StringUtils2.concat.
                amount = amount.concat((String) this.extra);
                t0.amountText.setText(amount);

                // An incoming fact shows the daryaft drawable. Every other fact shows pardakht.
                if (fact.incoming) {
                    t0.inOutImage.setImageResource(R.drawable.daryaft);
                } else {
                    t0.inOutImage.setImageResource(R.drawable.pardakht);
                }

                // The open icon's tag is a Bundle holding the fact's id under "id_obj" and its
                // type under "type_obj_". A new ItemClickListener is attached on each bind.
                Bundle args = new Bundle();
                args.putLong("id_obj", fact.id);
                args.putInt("type_obj_", fact.type);
                t0.openImage.setTag(args);
                t0.openImage.setOnClickListener(new ItemClickListener(this));
                break;
            }

            case 1: {
                TagDetailHolder t1 = (TagDetailHolder) holder;
                DetailData data = (DetailData) this.items.get(position);
                t1.titleText.setText(data.title);
                // Builds the label from the tedad string resource, then ":", then the count. A
                // count of 3 gives the resource text followed by ":3".
                t1.countText.setText(t1.countText.getContext().getString(R.string.tedad) + ":" + data.count);

                String resultText;
                if (data.amount - (long) data.amount > 0) {
                    resultText = StringUtils2.formatNumber("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(data.amount));
                } else {
                    resultText = StringUtils2.formatNumber("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(data.amount));
                }
                t1.amountText.setText(resultText);

                // The row's id is set as the root view's tag before the shared listener from extra
                // is attached.
                t1.rootView.setTag(data.id);
                t1.rootView.setOnClickListener((TagDetailClickListener) this.extra);
                break;
            }

            case 2: {
                ProductImageHolder t2 = (ProductImageHolder) holder;
                ImageRecord item = (ImageRecord) this.items.get(position);
                ImageView view = t2.imageView;
                // A null path becomes an empty tag, so the tag is never null. A null imagePath
                // skips setImageURI, so a recycled view keeps the image from its previous row.
                view.setTag(item.path != null ? item.path : "");
                if (item.path != null) {
                    view.setImageURI(Uri.parse(item.path));
                }
                view.setOnClickListener((ProductImageClickListener) this.extra);
                break;
            }

            case 3: {
                TagCountHolder t3 = (TagCountHolder) holder;
                TagCount item2 = (TagCount) this.items.get(position);
                // The icon is tinted with item2.color used directly as a color int, wrapped in a
                // single-state ColorStateList.
                t3.colorIcon.setImageTintList(ColorStateList.valueOf(item2.color));
                // The label text comes from StringUtils2.concat with "#" and the tag name. The
                // tag's idTag goes on the same label that carries the click handler.
                t3.labelText.setText(StringUtils2.concat("#", item2.name));
                t3.labelText.setTag(item2.idTag);
                t3.labelText.setOnClickListener((TagCountClickHandler) this.extra);
                t3.countText.setText(String.valueOf(item2.count));
                break;
            }

            case 4: {
                CardItemViewHolder t4 = (CardItemViewHolder) holder;
                DmRepRizFact fact4 = (DmRepRizFact) this.items.get(position);
                t4.detailText.setText(fact4.productName != null ? fact4.productName : "");
                t4.statusText.setText((String) this.extra);
                t4.typeText.setText(FormatUtils.formatAmount(fact4.maxAmount));
                // Shows a one-based row number: position 0 displays "1".
                t4.subtitleText.setText(String.valueOf(position + 1));
                t4.sizeText.setText(FormatUtils.formatAmount(fact4.minAmount));
                t4.actionText.setText(TextJoiner.join(t4.cardView.getContext().getString(R.string.meghdar_kol_do_noghteh), " ", FormatUtils.formatQuantity(fact4.sumQty)));
                t4.dateText.setText(FormatUtils.formatAmount(fact4.sumTotal));
                t4.titleText.setText(StringUtils2.joinNumber(fact4.countMored, " ", t4.cardView.getContext().getString(R.string.mored)));
                // The badge background changes only when cachedCount is non-null. With null, a
                // recycled view keeps the color from its previous bind.
                Number count = fact4.cachedCount;
                if (count != null) {
                    t4.subtitleText.setBackgroundColor(count.intValue());
                }
                // The card is tagged with productID, and a new RizFactClickHandler is attached on
                // each bind.
                t4.cardView.setTag(fact4.productID);
                t4.cardView.setOnClickListener(new RizFactClickHandler(this));
                break;
            }

            case 5: {
                CardViewHolder t5 = (CardViewHolder) holder;
                RowData row = (RowData) this.items.get(position);
                String note = row.getNote();
                t5.categoryText.setText(note != null ? note : "");
                t5.noteText.setText((String) this.extra);
                double balance = row.balance;
                long balanceLong = (long) balance;
                String res;
                // A whole balance prints with no decimals, so 12.0 becomes "12". Any other value
                // goes through a default-locale DecimalFormat limited to two fraction digits, so
                // 12.5 becomes "12.5".
                if (balanceLong == balance) {
                    res = String.valueOf(balanceLong);
                } else {
                    DecimalFormat format = new DecimalFormat();
                    format.setMaximumFractionDigits(2);
                    res = format.format(balance);
                }
                // StringUtils2.concat receives " % " and the formatted balance.
                t5.amountText.setText(StringUtils2.concat(" % ", res));
                t5.subtitleText.setText(String.valueOf(position + 1));
                t5.dateText.setText(FormatUtils.formatAmount(row.amount));
                t5.titleText.setText(StringUtils2.joinNumber(row.kind, " ", t5.card.getContext().getString(R.string.mored)));
                // row.count is passed straight to setBackgroundColor, so it is used as a color
                // int.
                t5.subtitleText.setBackgroundColor(row.count);
                t5.card.setTag(row.id);
                t5.card.setOnClickListener(new ForFactClickHandler(this));
                break;
            }

            case 6: {
                ChekResultHolder t6 = (ChekResultHolder) holder;
                CheckRecord check = (CheckRecord) this.items.get(position);
                String amountStr;
                // Only this mode picks a separate pattern for fractions. 1500.25 uses "#,###.##"
                // and 1500.0 uses "#,###". As with the other modes, a negative fractional amount
                // fails the > 0 test and takes the whole-number pattern.
                if (check.amount - (long) check.amount > 0) {
                    amountStr = StringUtils2.formatNumber("#,###.##", new DecimalFormatSymbols(Locale.US), Math.abs(check.amount));
                } else {
                    amountStr = StringUtils2.formatNumber("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(check.amount));
                }
                t6.amountText.setText(amountStr);
                t6.persText.setText(check.namePersonal);
                t6.bankText.setText(check.nameBank);
                t6.resultImage.setTag(check.idChek);
                Integer state = check.statusChek;
                // The view shows only when statusChek is non-null and equals 0. A null status
                // gives GONE, and the null check runs before intValue, so a null is never unboxed.
                t6.teenStatusView.setVisibility(state != null && state.intValue() == 0 ? View.VISIBLE : View.GONE);
                t6.teenStatusView.setTag(check.idChek);
                t6.detailsView.setTag(check.idChek);
                // Three new listener objects are attached on each bind. The teen status view, the
                // details view and the image all carry idChek as their tag.
                t6.teenStatusView.setOnClickListener(new ChekClickHandler(this));
                t6.detailsView.setOnClickListener(new ChekDetailClickHandler(this));
                t6.resultImage.setImageResource(check.imageRes);
                t6.resultImage.setOnClickListener(new IdClickListener(this));
                t6.resultCard.setCardBackgroundColor(check.statusColor);
                t6.stuText.setText(check.statusText);
                t6.amountShowText.setText((String) this.extra);
                t6.statusText.setText(String.valueOf(position + 1));
                break;
            }

            case 7: {
                GhestHolder ghest = (GhestHolder) holder;
                // Reads the same list element twice, once for the Pair's first value and once for
                // its second.
                AlarmItem alarm = (AlarmItem) ((Pair) this.items.get(position)).getFirst();
                AlarmOwner owner = (AlarmOwner) ((Pair) this.items.get(position)).getSecond();
                String total;
                if (alarm.amountGhest - (long) alarm.amountGhest > 0) {
                    total = StringUtils2.formatNumber("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(alarm.amountGhest));
                } else {
                    total = StringUtils2.formatNumber("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(alarm.amountGhest));
                }
                // The unit from extra is joined after the amount by StringUtils2.join with a
                // single space.
                total = StringUtils2.join(total, " ", (String) this.extra);
                ghest.totalText.setText(total);
                ghest.statusText.setText(alarm.statusText);
                String dateText = "";
                // A date of 0 is treated as no date. The text is then set to "", which also clears
                // a date left on a recycled view.
                if (alarm.dateSarResid != 0L) {
                    DateFormatter formatter = new DateFormatter();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(alarm.dateSarResid);
                    // Calendar.MONTH is zero-based, so 1 is added to pass a month from 1 to 12.
                    dateText = StringUtils2.formatDate(calendar, 5, formatter, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
                }
                ghest.longDateText.setText(dateText);
                ghest.nameText.setText(owner.name);

                // Status codes 2, 1 and 3 each set the card background, icon and two text colors.
                // Any other code changes none of them, so a recycled card keeps the styling from
                // its previous bind.
                if (alarm.statusCode == 2) {
                    ghest.cardView.setCardBackgroundColor(ghest.cardView.getContext().getColor(R.color.mp3_Bluelight));
                    ghest.iconImage.setImageResource(R.drawable.info1);
                    ghest.statusText.setTextColor(ghest.cardView.getContext().getColor(R.color.mp1_BlueDark));
                    ghest.sideCountText.setTextColor(ghest.cardView.getContext().getColor(R.color.mp1_BlueDark));
                } else if (alarm.statusCode == 1) {
                    ghest.cardView.setCardBackgroundColor(ghest.cardView.getContext().getColor(R.color.yellow_ligt));
                    ghest.iconImage.setImageResource(R.drawable.warning);
                    ghest.statusText.setTextColor(ghest.cardView.getContext().getColor(R.color.orange));
                    ghest.sideCountText.setTextColor(ghest.cardView.getContext().getColor(R.color.orange));
                } else if (alarm.statusCode == 3) {
                    ghest.cardView.setCardBackgroundColor(ghest.cardView.getContext().getColor(R.color.green_very_light));
                    ghest.iconImage.setImageResource(R.drawable.ok);
                    ghest.statusText.setTextColor(ghest.cardView.getContext().getColor(R.color.green_dark2));
                    ghest.sideCountText.setTextColor(ghest.cardView.getContext().getColor(R.color.green_dark2));
                }

                ghest.sideCountText.setText(alarm.sideText);
                ghest.countPillText.setText(String.valueOf(position + 1));
                // Both buttons are tagged with the alarm id even when they are about to be hidden.
                ghest.okButton.setTag(alarm.id);
                ghest.delayButton.setTag(alarm.id);
                // Click listeners are attached only when the actions are shown. When they are
                // hidden, this bind sets both buttons to GONE and attaches nothing.
                if (alarm.showActions) {
                    ghest.delayButton.setVisibility(View.VISIBLE);
                    ghest.okButton.setVisibility(View.VISIBLE);
                    ghest.okButton.setOnClickListener(new TagLongClickListener(this));
                    ghest.delayButton.setOnClickListener(new GhestDelayClickHandler(this));
                } else {
                    ghest.delayButton.setVisibility(View.GONE);
                    ghest.okButton.setVisibility(View.GONE);
                }
                break;
            }

            case 8: {
                ShowGhestHolder showGhest = (ShowGhestHolder) holder;
                // In this mode the list holds plain AlarmItem objects rather than Pairs, so no
                // owner name is bound.
                AlarmItem alarm2 = (AlarmItem) this.items.get(position);
                String total2;
                if (alarm2.amountGhest - (long) alarm2.amountGhest > 0) {
                    total2 = StringUtils2.formatNumber("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(alarm2.amountGhest));
                } else {
                    total2 = StringUtils2.formatNumber("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(alarm2.amountGhest));
                }
                // StringUtils2.concat receives the amount and the unit from extra, with no space
                // between them as an argument, unlike the join in mode 7.
                total2 = StringUtils2.concat(total2, (String) this.extra);
                showGhest.totalText.setText(total2);
                showGhest.statusText.setText(alarm2.statusText);
                String dateText = "";
                if (alarm2.dateSarResid != 0L) {
                    DateFormatter formatter = new DateFormatter();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(alarm2.dateSarResid);
                    dateText = StringUtils2.formatDate(calendar, 5, formatter, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
                }
                showGhest.longDateText.setText(dateText);

                // Uses the same three status-code color schemes as mode 7, with the same result
                // for any other code.
                if (alarm2.statusCode == 2) {
                    showGhest.cardView.setCardBackgroundColor(showGhest.cardView.getContext().getColor(R.color.mp3_Bluelight));
                    showGhest.iconImage.setImageResource(R.drawable.info1);
                    showGhest.statusText.setTextColor(showGhest.cardView.getContext().getColor(R.color.mp1_BlueDark));
                    showGhest.sideCountText.setTextColor(showGhest.cardView.getContext().getColor(R.color.mp1_BlueDark));
                } else if (alarm2.statusCode == 1) {
                    showGhest.cardView.setCardBackgroundColor(showGhest.cardView.getContext().getColor(R.color.yellow_ligt));
                    showGhest.iconImage.setImageResource(R.drawable.warning);
                    showGhest.statusText.setTextColor(showGhest.cardView.getContext().getColor(R.color.orange));
                    showGhest.sideCountText.setTextColor(showGhest.cardView.getContext().getColor(R.color.orange));
                } else if (alarm2.statusCode == 3) {
                    showGhest.cardView.setCardBackgroundColor(showGhest.cardView.getContext().getColor(R.color.green_very_light));
                    showGhest.iconImage.setImageResource(R.drawable.ok);
                    showGhest.statusText.setTextColor(showGhest.cardView.getContext().getColor(R.color.green_dark2));
                    showGhest.sideCountText.setTextColor(showGhest.cardView.getContext().getColor(R.color.green_dark2));
                }

                showGhest.sideCountText.setText(alarm2.sideText);
                showGhest.countPillText.setText(String.valueOf(position + 1));
                showGhest.okButton.setTag(alarm2.id);
                showGhest.delayButton.setTag(alarm2.id);
                if (alarm2.showActions) {
                    showGhest.delayButton.setVisibility(View.VISIBLE);
                    showGhest.okButton.setVisibility(View.VISIBLE);
                    showGhest.okButton.setOnClickListener(new ShowGhestOkClickHandler(this));
                    showGhest.delayButton.setOnClickListener(new ShowGhestDelayClickHandler(this));
                } else {
                    showGhest.delayButton.setVisibility(View.GONE);
                    showGhest.okButton.setVisibility(View.GONE);
                }
                break;
            }

            case 9: {
                NaghdResultHolder naghdHolder = (NaghdResultHolder) holder;
                CashItem cash = (CashItem) this.items.get(position);
                naghdHolder.amountText.setText(FormatUtils.formatAmount(cash.amount));
                String dateText = "";
                // As in mode 7, a zero date leaves the date text empty.
                if (cash.date != 0L) {
                    DateFormatter formatter = new DateFormatter();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(cash.date);
                    dateText = StringUtils2.formatDate(calendar, 5, formatter, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
                }
                naghdHolder.dateText.setText(dateText);
                naghdHolder.personText.setText(cash.personName);
                naghdHolder.viaText.setText(ub2.typeName(naghdHolder.viaText.getContext(), cash.via));
                naghdHolder.imageView.setTag(cash.id);
                naghdHolder.detailsImage.setTag(cash.id);
                naghdHolder.detailsImage.setOnClickListener(new ResultClickListener(this));
                naghdHolder.imageView.setImageResource(cash.iconRes);
                // The image view uses the single shared NaghdClickHandler from extra, while the
                // details image gets a new ResultClickListener on each bind. Both views carry
                // cash.id as their tag.
                naghdHolder.imageView.setOnClickListener((NaghdClickHandler) this.extra);
                // Receipts and other entries get two fixed ARGB color ints set directly on the
                // card.
                if (cash.isReceive) {
                    naghdHolder.cardView.setCardBackgroundColor(-1245211);
                } else {
                    naghdHolder.cardView.setCardBackgroundColor(-6676);
                }
                break;
            }

            default: {
                // Runs for mode 10 and for any other mode value that has no case above. The item
                // must be a CashItem.
                CardViewHolder2 cardHolder = (CardViewHolder2) holder;
                CashItem cash2 = (CashItem) this.items.get(position);
                cardHolder.titleText.setText(FormatUtils.formatAmount(cash2.amount));
                String dateText = "";
                if (cash2.date != 0L) {
                    DateFormatter formatter = new DateFormatter();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(cash2.date);
                    dateText = StringUtils2.formatDate(calendar, 5, formatter, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
                }
                cardHolder.detailText.setText(dateText);
                cardHolder.subtitleText.setText(cash2.personName);
                cardHolder.extraText.setText(ub2.typeName(cardHolder.extraText.getContext(), cash2.via));
                // The string from extra is shown unchanged as the footer of every row.
                cardHolder.footerText.setText((String) this.extra);
                if (cash2.isReceive) {
                    cardHolder.cardView.setCardBackgroundColor(-1245211);
                } else {
                    cardHolder.cardView.setCardBackgroundColor(-6676);
                }
                // The card is tagged with the cash id, and a new NaghdListClickHandler is attached
                // on each bind.
                cardHolder.cardView.setTag(cash2.id);
                cardHolder.cardView.setOnClickListener(new NaghdListClickHandler(this));
                break;
            }
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // viewType is ignored, so the layout depends only on mode, and every row in one adapter
        // uses the same layout.
        switch (this.mode) {
            case 0: {
                // The inflated view is passed through requireNonNull, so a null from
                // StringUtils2.inflate fails here, before any findViewById call.
                View item = StringUtils2.inflate(parent, R.layout.res_last_fact, parent, false);
                LastFactHolder holder = new LastFactHolder(Objects.requireNonNull(item));
                holder.inOutImage = item.findViewById(R.id.img_inorout);
                holder.openImage = item.findViewById(R.id.img_open);
                holder.typeText = item.findViewById(R.id.tv_type_pardakht);
                holder.amountText = item.findViewById(R.id.tv_amount);
                holder.descText = item.findViewById(R.id.tv_des);
                return holder;
            }
            case 1: {
                // Mode 1 passes only the inflated view to TagDetailHolder and assigns no fields
                // here.
                View item = StringUtils2.inflate(parent, R.layout.res_rep_detail_tag, parent, false);
                TagDetailHolder holder = new TagDetailHolder(Objects.requireNonNull(item));
                return holder;
            }
            case 2: {
                View item = StringUtils2.inflate(parent, R.layout.res_img_product, parent, false);
                ProductImageHolder holder = new ProductImageHolder(Objects.requireNonNull(item));
                // Mode 2 rows have a single image view, taken from img_gallry.
                holder.imageView = item.findViewById(R.id.img_gallry);
                return holder;
            }
            case 3: {
                View item = StringUtils2.inflate(parent, R.layout.res_rep_tag_count, parent, false);
                TagCountHolder holder = new TagCountHolder(Objects.requireNonNull(item));
                return holder;
            }
            case 4: {
                // Mode 4 looks up nine views from res_frg_rep_riz_fact. Their field names are
                // reused by the binding code, so a field assigned to the wrong id shows text in
                // the wrong place.
                View item = StringUtils2.inflate(parent, R.layout.res_frg_rep_riz_fact, parent, false);
                CardItemViewHolder holder = new CardItemViewHolder(Objects.requireNonNull(item));
                holder.titleText = item.findViewById(R.id.tv_frg_rep_riz_count_fact);
                holder.subtitleText = item.findViewById(R.id.tv_pos_rep_riz_fact);
                holder.dateText = item.findViewById(R.id.tv_frg_rep_riz_amnt_fact);
                holder.sizeText = item.findViewById(R.id.tv_min_riz_fact);
                holder.typeText = item.findViewById(R.id.tv_max_riz_fact);
                holder.detailText = item.findViewById(R.id.tv_frg_rep_riz_fact);
                holder.statusText = item.findViewById(R.id.tv_frg_rep_riz_vahed_fact);
                holder.actionText = item.findViewById(R.id.tv_frg_rep_riz_qty_fact2);
                holder.cardView = item.findViewById(R.id.card_rep_riz_fact);
                return holder;
            }
            case 5: {
                View item = StringUtils2.inflate(parent, R.layout.res_frg_rep_for_fact, parent, false);
                CardViewHolder holder = new CardViewHolder(Objects.requireNonNull(item));
                // The ids below map res_frg_rep_for_fact views to the CardViewHolder fields that
                // mode 5 binding fills.
                holder.titleText = item.findViewById(R.id.tv_frg_rep_for_count_fact2);
                holder.subtitleText = item.findViewById(R.id.tv_pos_rep_for_fact);
                holder.dateText = item.findViewById(R.id.tv_total_res_product);
                holder.amountText = item.findViewById(R.id.tv_frg_rep_for_100_fact);
                holder.categoryText = item.findViewById(R.id.tv_frg_rep_for_fact);
                holder.noteText = item.findViewById(R.id.tv_res_vahed2_product);
                holder.card = item.findViewById(R.id.card_rep_for_fact);
                return holder;
            }
            case 6: {
                View item = StringUtils2.inflate(parent, R.layout.res_ring_chek, parent, false);
                ChekResultHolder holder = new ChekResultHolder(Objects.requireNonNull(item));
                // Mode 6 binding sets tags and listeners on resultImage, detailsView and
                // teenStatusView, so each of those ids must exist in res_ring_chek.
                holder.resultImage = item.findViewById(R.id.img_chek_r__rsult_chek_r_);
                holder.amountText = item.findViewById(R.id.tv_amount_rsult_chek_r_);
                holder.persText = item.findViewById(R.id.tv_pers_rsult_chek_r_);
                holder.bankText = item.findViewById(R.id.tv_bank_rsult_chek_r_);
                holder.stuText = item.findViewById(R.id.tv_stu_chek);
                holder.detailsView = item.findViewById(R.id.tv_detials_rsult_chek_r_);
                holder.statusText = item.findViewById(R.id.tv_status_rsult_chek_r_);
                holder.amountShowText = item.findViewById(R.id.tv_amount_show_rus_chek_r_);
                holder.resultCard = item.findViewById(R.id.lyr_res_rsult_chek_r_);
                holder.teenStatusView = item.findViewById(R.id.tv_teen_status);
                return holder;
            }
            case 7: {
                // Mode 7 inflates with LayoutInflater directly, using the parent's context and
                // attachToRoot false, because RecyclerView attaches the item view itself.
                View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.res_ringing_ghest, parent, false);
                GhestHolder holder = new GhestHolder(item);
                holder.okButton = item.findViewById(R.id.btn_ok_rep_date_ghst);
                holder.delayButton = item.findViewById(R.id.btn_delay_rep_date_ghst);
                holder.cardView = item.findViewById(R.id.card_rep_riz_ghest);
                holder.totalText = item.findViewById(R.id.tv_total_res_product);
                holder.statusText = item.findViewById(R.id.tv_stu_ghest_rep_riz);
                holder.longDateText = item.findViewById(R.id.tv_long_date_rep_riz_ghest);
                holder.sideCountText = item.findViewById(R.id.tv_text_side_count_date_to_date);
                holder.countPillText = item.findViewById(R.id.tv_res_count_pill_show);
                // Only the mode 7 layout supplies nameText, which binding fills from the Pair's
                // AlarmOwner.
                holder.nameText = item.findViewById(R.id.tv_name_ring_ghest);
                holder.iconImage = item.findViewById(R.id.img_icon_riz_ghest);
                return holder;
            }
            case 8: {
                // Mode 8 reuses the mode 7 view ids in a different layout and has no name view.
                View item = StringUtils2.inflate(parent, R.layout.res_show_ghest_date_pardakht, parent, false);
                ShowGhestHolder holder = new ShowGhestHolder(Objects.requireNonNull(item));
                holder.okButton = item.findViewById(R.id.btn_ok_rep_date_ghst);
                holder.delayButton = item.findViewById(R.id.btn_delay_rep_date_ghst);
                holder.cardView = item.findViewById(R.id.card_rep_riz_ghest);
                holder.totalText = item.findViewById(R.id.tv_total_res_product);
                holder.statusText = item.findViewById(R.id.tv_stu_ghest_rep_riz);
                holder.longDateText = item.findViewById(R.id.tv_long_date_rep_riz_ghest);
                holder.sideCountText = item.findViewById(R.id.tv_text_side_count_date_to_date);
                holder.countPillText = item.findViewById(R.id.tv_res_count_pill_show);
                holder.iconImage = item.findViewById(R.id.img_icon_riz_ghest);
                return holder;
            }
            case 9: {
                // Mode 9 binding writes to all seven of these views, so each id must exist in
                // res_layout_srch_naghd.
                View item = StringUtils2.inflate(parent, R.layout.res_layout_srch_naghd, parent, false);
                NaghdResultHolder holder = new NaghdResultHolder(Objects.requireNonNull(item));
                holder.imageView = item.findViewById(R.id.img_rsult_naghd);
                holder.detailsImage = item.findViewById(R.id.img_detials_rsult_chek);
                holder.amountText = item.findViewById(R.id.tv_amount_rsult_naghd);
                holder.personText = item.findViewById(R.id.tv_pers_rsult_naghd);
                holder.dateText = item.findViewById(R.id.tv_date_rsult_naghd);
                holder.viaText = item.findViewById(R.id.tv_via_rsult_naghd);
                holder.cardView = item.findViewById(R.id.lyr_res_rsult_naghd);
                return holder;
            }
            default: {
                // Used for mode 10 and for any mode value without its own case, which matches the
                // default branch in onBindViewHolder.
                View item = StringUtils2.inflate(parent, R.layout.res_list_naghd_for_new_fact, parent, false);
                CardViewHolder2 holder = new CardViewHolder2(Objects.requireNonNull(item));
                holder.cardView = item.findViewById(R.id.card_select_naghd);
                holder.titleText = item.findViewById(R.id.tv_amount_rsult_naghd3);
                holder.subtitleText = item.findViewById(R.id.tv_pers_rsult_naghd2);
                holder.detailText = item.findViewById(R.id.tv_date_rsult_naghd2);
                holder.extraText = item.findViewById(R.id.tv_bank_rsult_naghd2);
                holder.footerText = item.findViewById(R.id.tv_amount_rsult_naghd2);
                return holder;
            }
        }
    }
}
