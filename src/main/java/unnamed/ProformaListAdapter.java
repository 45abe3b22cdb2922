/*
 * RecyclerView adapter for three row kinds, fixed by the constructor that was called: topic rows
 * (kind 0), inbox transfer entries (kind 1) and selectable outgoing proforma rows (kind 2, handled
 * by the default branches). The rows live in an AsyncListDiffer. submitList hands new lists to it,
 * and getItemCount and onBindViewHolder read its current list, so positions refer to the last list
 * it applied. onCreateViewHolder inflates the layout for the kind and collects its child views
 * into a binding. onBindViewHolder then casts the row and the holder to the matching types and
 * fills the views.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.lorvanex.R;
import com.lorvanex.proforma_transfer.InboxEntry;
import com.lorvanex.proforma_transfer.TransferInvoice;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ProformaListAdapter extends BaseRecyclerAdapter {
   
   /**
    * Set to 0, 1 or 2 by the public constructors. Both switches read it, and any value other than
    * 0 or 1 falls into the outgoing-row branch.
    */
   public byte viewType;
   
   /**
    * The listener given to the constructor. Kinds 1 and 2 cast it back to InboxController or
    * SelectionController when creating holders, so it must match viewType.
    */
   public Object data;
      
   /**
    * Owns the current rows. Diffs run on the shared executor, and the results reach this adapter
    * through AdapterListUpdateCallback.
    */
   public final AsyncListDiffer differ;
   
   @Override
   public final int getItemCount() {
      return this.differ.getCurrentList().size();
   }
   
   @Override
   public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int index) {
      // The int argument is RecyclerView's view type and is ignored. The kind comes from the
      // viewType field, so one adapter only builds holders of one kind.
      switch (this.viewType) {
         default: {
            SelectionController controller = (SelectionController) this.data;
            LayoutInflater inflater = LayoutInflater.from(controller.context);
            View view = inflater.inflate(R.layout.item_proforma_outgoing, parent, false);
            // Each required child is looked up in turn, and id is reassigned before each lookup.
            // If a lookup returns null, the message below names the resource of that first missing
            // view.
            int id = R.id.amount;
            TextView amountView = (TextView) ViewFinder.findChildViewById(view, id);
            if (amountView != null) {
               id = R.id.avatar;
               TextView avatarView = (TextView) ViewFinder.findChildViewById(view, id);
               if (avatarView != null) {
                  id = R.id.badge;
                  TextView badgeView = (TextView) ViewFinder.findChildViewById(view, id);
                  if (badgeView != null) {
                     id = R.id.checkbox;
                     MaterialCheckBox checkBox = (MaterialCheckBox) ViewFinder.findChildViewById(view, id);
                     if (checkBox != null) {
                        id = R.id.date;
                        TextView dateView = (TextView) ViewFinder.findChildViewById(view, id);
                        if (dateView != null) {
                           id = R.id.subtitle;
                           TextView subtitleView = (TextView) ViewFinder.findChildViewById(view, id);
                           if (subtitleView != null) {
                              id = R.id.title;
                              TextView titleView = (TextView) ViewFinder.findChildViewById(view, id);
                              if (titleView != null) {
                                 // The root is cast to MaterialCardView, so the layout's root
                                 // element must be one.
                                 var binding = new PersonListBinding((MaterialCardView) view, amountView, avatarView, badgeView, checkBox, dateView, subtitleView, titleView);
                                 return new OutgoingViewHolder(controller, binding);
                              }
                           }
                        }
                     }
                  }
               }
            }
            // Reached only when some lookup returned null. The resource name of that id is passed
            // to Errors.fail, then null is returned.
            Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
         }
         case 1: {
            // Uses the same chain of lookups as the outgoing branch, here for ten child views of
            // the inbox layout.
            InboxController controller = (InboxController) this.data;
            LayoutInflater inflater = LayoutInflater.from((Context) controller.context);
            View view = inflater.inflate(R.layout.item_proforma_inbox, parent, false);
            int id = R.id.amount;
            TextView amountView = (TextView) ViewFinder.findChildViewById(view, id);
            if (amountView != null) {
               id = R.id.count;
               TextView countView = (TextView) ViewFinder.findChildViewById(view, id);
               if (countView != null) {
                  id = R.id.currency;
                  TextView currencyView = (TextView) ViewFinder.findChildViewById(view, id);
                  if (currencyView != null) {
                     id = R.id.customer;
                     TextView customerView = (TextView) ViewFinder.findChildViewById(view, id);
                     if (customerView != null) {
                        id = R.id.date;
                        TextView dateView = (TextView) ViewFinder.findChildViewById(view, id);
                        if (dateView != null) {
                           id = R.id.more;
                           ImageButton moreButton = (ImageButton) ViewFinder.findChildViewById(view, id);
                           if (moreButton != null) {
                              id = R.id.preview;
                              MaterialButton previewButton = (MaterialButton) ViewFinder.findChildViewById(view, id);
                              if (previewButton != null) {
                                 id = R.id.restore;
                                 MaterialButton restoreButton = (MaterialButton) ViewFinder.findChildViewById(view, id);
                                 if (restoreButton != null) {
                                    id = R.id.sender;
                                    TextView senderView = (TextView) ViewFinder.findChildViewById(view, id);
                                    if (senderView != null) {
                                       id = R.id.title;
                                       TextView titleView = (TextView) ViewFinder.findChildViewById(view, id);
                                       if (titleView != null) {
                                          // The binding's fields are filled one by one after
                                          // construction.
                                          var binding = new DebtSmsPreviewBinding(0);
                                          binding.root = (MaterialCardView) view;
                                          binding.amount = amountView;
                                          binding.count = countView;
                                          binding.currency = currencyView;
                                          binding.customer = customerView;
                                          binding.date = dateView;
                                          binding.more = moreButton;
                                          binding.preview = previewButton;
                                          binding.restore = restoreButton;
                                          binding.sender = senderView;
                                          binding.title = titleView;
                                          return new InboxViewHolder(controller, binding);
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
            // Reached only when one of the ten lookups failed; the message names that view's
            // resource.
            Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
         }
         case 0: {
            // Topic rows need no controller, so the parent's context does the inflating. No child
            // lookup happens at this point.
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.res_grp_kala, parent, false);
            return new ItemViewHolder2(Objects.requireNonNull(view));
         }
      }
   }
      
   @Override
   public final void onBindViewHolder(BaseViewHolder holder, int index) {
      // Read once, so the index and every cast below refer to the same snapshot of the rows.
      var list=this.differ.getCurrentList();
      switch (viewType) {
         default: {
            Object item=list.get(index);
            ProformaRow sel=(ProformaRow) (item);
            SelectionController controller=((OutgoingViewHolder)holder).controller;
            // This single flag drives the checkbox, the card and the amount's selected state,
            // which keeps all three consistent.
            boolean xin=sel.selected;
            
            ((OutgoingViewHolder)holder).item=sel;
            PishFactorInfo info=sel.invoice;
            PersonListBinding binding=((OutgoingViewHolder)holder).binding;
            
            TextView textSupported=(TextView)binding.title;
            TextView mir=binding.amount;
            TextView avatarView=(TextView)binding.avatar;
            MaterialCheckBox checkBox=(MaterialCheckBox)binding.checkbox;
            
            textSupported.setText(info.namePersonal);
            
            TextView subtitleView=(TextView) binding.subtitle;
            var subTitle=info.strTopic;
            // A null topic is treated as empty. A blank or whitespace-only topic then falls back
            // to the default label.
            if (subTitle==null)subTitle="";
            subtitleView.setText(StringUtils.isBlank(subTitle) ? "پیش\u200cفاکتور فروش" : subTitle);
            
            String serialTitle="شماره ";
            serialTitle+=NumberFormatter.formatSerial(info.serialNum);
            ((TextView)binding.badge).setText(serialTitle);
            
            TextView dateView=(TextView)binding.date;
            // Dates are formatted by the controller's selectionListener, not by the adapter.
            dateView.setText(controller.selectionListener.formatDate(info.dateFactor));
            
            // Formatted total, one space, then the controller's unit.
            String amountSupported= NumberFormatter.formatNumber(info.total)+" "+controller.unit;
            mir.setText(amountSupported);
            
            checkBox.setChecked(xin);
            // Enabled is independent of selected, so a row can be checked but disabled.
            checkBox.setEnabled(sel.enabled);
            
            String unixSN=NumberFormatter.formatSerial(info.serialNum);
            String sn="انتخاب پیش\u200cفاکتور "+unixSN+" برای "+info.namePersonal;
            // The accessibility text names the serial and the person, so each checkbox reads
            // differently.
            checkBox.setContentDescription(sn);
            
            // avatar colour is picked from the id, or from the name when there is no id
            String version=info.namePersonal;
            long id=info.idPersonal;
            int helpers;
            // An id of zero or below counts as absent. floorMod keeps the bucket in 0..2 even for
            // negative hash codes: id 7 gives 1 (amber), and a name with hashCode -4 gives
            // floorMod(-4, 3) = 2 (violet), where % would give -1.
            Long person = id>0 ?Long.valueOf(id) : null;
            helpers=(int) Math.floorMod(person!=null ? person.longValue() : version.hashCode(), 3L);
            
            // Bucket 0 is teal, 1 amber, 2 violet. first holds a colour resource and second a
            // background drawable, both unboxed through Number below.
            ValuePair style;
            if (helpers != 0) {
               if (helpers != 1) {
                  style=new ValuePair(R.color.proforma_violet, R.drawable.bg_proforma_avatar_violet);
               }
               else {
                  style=new ValuePair(R.color.proforma_amber, R.drawable.bg_proforma_avatar_amber);
               }
            }
            else {
               style=new ValuePair(R.color.proforma_teal, R.drawable.bg_proforma_avatar_teal);
            }
            String input=StringUtils.trim(info.namePersonal).toString();
            // One character is taken from the trimmed name. An empty or all-whitespace name falls
            // back to the default letter on the next line.
            String initial=StringUtils.take(1, input);
            
            if (initial.length() == 0) initial="پ";
            
            avatarView.setText(initial);
            
            // The colour resource is resolved against the controller's context.
            avatarView.setTextColor(controller.context.getColor(((Number)style.first).intValue()));
            avatarView.setBackgroundResource(((Number)style.second).intValue());
            
            ((MaterialCardView)binding.root).setSelected(xin);
            mir.setSelected(xin);

            break;
         }
         case 1: {
            InboxViewHolder vh=(InboxViewHolder)holder;
            Object tag=list.get(index);
            InboxEntry inbox=(InboxEntry)tag;
            InboxController variants=vh.controller;
            vh.entry=inbox;
            
            DebtSmsPreviewBinding binding=vh.binding;
            MaterialCardView card=(MaterialCardView)binding.root;
            TextView title=(TextView)binding.title;
            TextView number=(TextView)binding.count;
            TextView customerView=(TextView)binding.customer;
            TextView amountView=(TextView)binding.amount;
            TextView dateView=(TextView)binding.date;
            TextView currencyView=(TextView)binding.currency;
            
            ((MaterialButton)binding.restore).setVisibility(Intrinsics.areEqual(inbox.getState(), "deleted") ? 0 : 8);
            ((ImageButton)binding.more).setVisibility(!Intrinsics.areEqual(inbox.getState(), "deleted")? 0 : 8);
            
            TextView senderView=(TextView)binding.sender;
            TransferInvoice invoice=inbox.getInvoice();
            
            String topic= invoice.getTopic();
            // A blank topic falls back to the default label. The header then joins the topic and
            // the formatted serial with a spaced middle dot.
            if (StringUtils.isBlank(topic))
               topic="پیش\u200cفاکتور";
            long serialNum=invoice.getData().getSerialNum();
            
            String b=NumberFormatter.formatSerial(serialNum);
            String header=topic+"  ·  "+b;
            title.setText(header);
            
            String name=invoice.getCustomer().getName();
            customerView.setText(name);
            
            String agent=invoice.getData().getAgentName();
            // The sender view gets the agent name through the controller's labelled-text helper.
            InboxController.setLabeledText(senderView, "ارسال\u200cکننده", agent);
            
            var customerFactor=invoice.getData().getDateFactor();
            // dateFormatter is cast to DateRepository, so the controller must hold one.
            String date=((DateRepository)variants.dateFormatter).formatDate(customerFactor);
            dateView.setText(date);
           
            // Row count of the invoice: three lines give the formatted 3 followed by the row
            // label.
            var validated=NumberFormatter.formatNumber(invoice.getLines().size()) + " ردیف";
            number.setText(validated);
            
            String billing=NumberFormatter.formatNumber(invoice.getData().getTotal());
            amountView.setText(billing);
            
            String priceCurrency=invoice.getCurrency();
            currencyView.setText(priceCurrency);

            // Built from the text already set on the views, so it must come after every setText
            // above. Parts are separated by the Arabic comma, and amount and currency are joined
            // by a space.
            var contentDescription=title.getText()+"، "+
                                   customerView.getText()+"، "+
                                   dateView.getText()+"، "+
                                   number.getText()+"، "+
                                   amountView.getText()+" "+
                                   currencyView.getText();
            card.setContentDescription(contentDescription);
            
            break;
         }
         case 0: {
            ItemViewHolder2 vh=(ItemViewHolder2)holder;
            Object tag=list.get(index);
            // Topic rows show the record's name, and the menu's accessibility label repeats it.
            TopicRecord record=(TopicRecord)tag;

            vh.titleView.setText(record.name);
            
            View pimp=vh.menuView;
            String label="منوی "+record.name;
            pimp.setContentDescription(label);
            Resources resources=vh.itemView.getResources();
            DisplayMetrics displayMetrics=resources.getDisplayMetrics();
            // 48 dp converted to pixels and truncated: a density of 2.75 gives 132 px as the
            // menu's minimum width.
            float numsub=48*displayMetrics.density;
            int lnsubi=(int)numsub;
            pimp.setMinimumWidth(lnsubi);
            // A new listener is made on each bind and captures this adapter and the current
            // record, so a recycled view reports the record now shown.
            pimp.setOnClickListener(new MenuClickListener(this,record));
         }
         }
   }
   
   public final void submitList(List list) {
      // RecyclerView's own list differ (AsyncListDiffer.submitList): the first list is inserted at
      // once, the same instance is ignored, any other is diffed on the shared executor.
      this.differ.submitList(list);
   }
   
   /**
    * The shared base constructor; the public constructors set viewType and data after it returns.
    */
   public ProformaListAdapter(DiffUtil.ItemCallback control) {
      var condensed = new AdapterListUpdateCallback(this);
      // one diff executor is shared by all adapters
      ExecutorService thread;
      // The lock means that when adapters are built on several threads, only one two-thread pool
      // is created, and later adapters reuse it. Nothing here shuts it down.
      synchronized (ContextAvailabilityChecker.lock) {
         thread=ContextAvailabilityChecker.diffExecutor;
         if (thread==null) {
            thread=Executors.newFixedThreadPool(2);
            ContextAvailabilityChecker.diffExecutor=thread;
         }
      }
      // Diff work goes to that executor; everything else about dispatch keeps AsyncDifferConfig's
      // defaults.
      var writing=new AsyncDifferConfig.Builder(control).setBackgroundThreadExecutor(thread).build();
      this.differ=new AsyncListDiffer(condensed,writing);
   }

   public ProformaListAdapter(GroupListener listener) {
      // The callback's byte matches the viewType set below, so diffing treats rows as the same
      // kind the adapter binds.
      this(new ItemDiffCallback((byte)0));
      viewType=0;
      data = listener;
   }

   public ProformaListAdapter(InboxController listener) {
      this(new ItemDiffCallback((byte)1));
      viewType=1;
      data=listener;
   }
   
   public ProformaListAdapter(SelectionController listener) {
      // Outgoing rows use kind 2, which both switches handle in their default branches.
      this(new ItemDiffCallback((byte)2));
      viewType=2;
      data=listener;
   }
}
