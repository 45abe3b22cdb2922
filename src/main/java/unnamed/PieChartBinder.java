/*
 * Fills a report fragment's screen from LiveData values, or records a label, depending on the mode
 * fixed at construction. onChanged sends each value to apply: in mode 0 the value is a record
 * whose name becomes the fragment's label, and in any other mode it is a list of report rows. A
 * list update toggles the empty-state text, builds pie slices coloured from the fragment's shared
 * colour list, configures and redraws the chart, writes the count text and installs a fresh list
 * adapter. The adapter reads the label when it is built, so a label stored after a list update
 * only appears on the next list update.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.lorvanex.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PieChartBinder implements ActionHandler, androidx.lifecycle.Observer<Object> {
	/**
	 * 0 means apply receives an ArzRecord; any other value means it receives a List of
	 * DmRepRizFact rows.
	 */
	public final byte mode;
	public final FactorReportFragment fragment;

	@Override
	public Object apply(Object input){
		if(this.mode==0) {
			this.fragment.label = ((ArzRecord)input).name;
			return Unit.INSTANCE;
		}
		// The unchecked cast means a value of another type fails here with ClassCastException.
		List list = (List) input;
		FactorReportFragment owner=this.fragment;
		Unit unit = Unit.INSTANCE;
		ArrayList arrayList = new ArrayList();
		boolean empty = list.isEmpty();
		FragRepForFactBinding binding = owner.binding;
		// An empty list shows the empty-state text and hides the chart; the chart is still
		// configured and given an empty data set below.
		if (!empty){
			// The binding is read again from the owner before every use, and a null binding ends
			// the call with an exception.
			if(binding==null){RuntimeChecks.throwUninitialized("binding");throw null;}
			((TextView)binding.emptyText).setVisibility(View.GONE);
			binding = owner.binding;
			if(binding==null){RuntimeChecks.throwUninitialized("binding");throw null;}
			((PieChart)binding.pieChart).setVisibility(View.VISIBLE);
		}else{
			if(binding==null){RuntimeChecks.throwUninitialized("binding");throw null;}
			((TextView)binding.emptyText).setVisibility(View.VISIBLE);
			binding = owner.binding;
			if(binding==null){RuntimeChecks.throwUninitialized("binding");throw null;}
			((PieChart)binding.pieChart).setVisibility(View.GONE);
		}
		Iterator it = list.iterator();
		int i = 0;
		while (it.hasNext()) {
			Object next = it.next();
			int i2 = i + 1;
			// i only goes negative after int overflow, which throws instead of producing a
			// negative colour index.
			if (i < 0) {
				kotlin.collections.CollectionsKt.throwIndexOverflow();
				throw null;
			}
			DmRepRizFact dmRepRizFact = (DmRepRizFact) next;
			double sumTotal = dmRepRizFact.sumTotal;
			// Every total is divided by the same constant, so each slice's percentage share is
			// unchanged; for example a total of 2,500,000 gives a slice value of 250.0, while the
			// unscaled total travels with the slice.
			float pc = (float) (sumTotal / 10000.0);
			String str = dmRepRizFact.productName;
			// A null product name becomes an empty slice label.
			if(str==null)str="";
			arrayList.add(new ChartSlice(pc, str, Double.valueOf(sumTotal)));
			try {
				ArrayList colors = owner.colors;
				// Item i takes colors[i % size], the same color as its slice; with 5 colors,
				// index 0 gets color 0 and index 5 gets color 0.
				dmRepRizFact.cachedCount = (Integer) colors.get(i % colors.size());
			} catch (Exception e) {
				// With an empty colour list, i % 0 throws ArithmeticException; that or any other
				// failure in the lookup stores this fixed value instead.
				dmRepRizFact.cachedCount = -16777216;
			}
			i = i2;
		}
		owner.resultCount = list.size();
		PieSliceSet pieDataSet = new PieSliceSet(arrayList);
		// The data set uses the same colour list as the rows, which is what keeps slice i and row
		// i the same colour.
		pieDataSet.colors = owner.colors;
		pieDataSet.valueMode = 2;
		pieDataSet.setValueTextSize(16.0f);
		ChartDataBase pieData = new PieSliceData(pieDataSet);
		pieData.setValueFormatter(new DecimalAxisFormatter());
		pieData.prepare();
		binding = owner.binding;
		if(binding==null){RuntimeChecks.throwUninitialized("binding");throw null;}
		((PieChart)binding.pieChart).setDrawEntryLabels(false);
		binding = owner.binding;
		if(binding==null){RuntimeChecks.throwUninitialized("binding");throw null;}
		((PieChart)binding.pieChart).setCenterTextSize(16.0f);
		binding = owner.binding;
		if(binding==null){RuntimeChecks.throwUninitialized("binding");throw null;}
		((PieChart)binding.pieChart).setRotationAngle(-40.0f);
		binding = owner.binding;
		if(binding==null){RuntimeChecks.throwUninitialized("binding");throw null;}
		((PieChart)binding.pieChart).setHoleRadius(55.0f);
		binding = owner.binding;
		if(binding==null){RuntimeChecks.throwUninitialized("binding");throw null;}
		((PieChart)binding.pieChart).setTransparentCircleRadius(50.0f);
		binding = owner.binding;
		if(binding==null){RuntimeChecks.throwUninitialized("binding");throw null;}
		((PieChart)binding.pieChart).setUsePercentValues(true);
		binding = owner.binding;
		if(binding==null){RuntimeChecks.throwUninitialized("binding");throw null;}
		((PieChart)binding.pieChart).getLegend().a = false;
		binding = owner.binding;
		if(binding==null){RuntimeChecks.throwUninitialized("binding");throw null;}
		((PieChart)binding.pieChart).getDescription().a = false;
		binding = owner.binding;
		if(binding==null){RuntimeChecks.throwUninitialized("binding");throw null;}
		((PieChart)binding.pieChart).setCenterTextSize(16.0f);
		binding = owner.binding;
		if(binding==null){RuntimeChecks.throwUninitialized("binding");throw null;}
		Context context = ((ConstraintLayout)binding.root).getContext();
		Typeface font = FontUtils.loadFont(context, R.font.azar_r);
		binding = owner.binding;
		if(binding==null){RuntimeChecks.throwUninitialized("binding");throw null;}
		((PieChart)binding.pieChart).setCenterTextTypeface(font);
		binding = owner.binding;
		if(binding==null){RuntimeChecks.throwUninitialized("binding");throw null;}
		((PieChart)binding.pieChart).setEntryLabelTypeface(font);
		binding = owner.binding;
		if(binding==null){RuntimeChecks.throwUninitialized("binding");throw null;}
		((PieChart)binding.pieChart).setOnChartValueSelectedListener(
				new MultiTypeHolder(owner, arrayList, (byte) 26)
				);
		binding = owner.binding;
		if(binding==null){RuntimeChecks.throwUninitialized("binding");throw null;}
		((PieChart)binding.pieChart).setData(pieData);
		// The data is attached before the refresh and redraw so the chart draws the new slices.
		pieDataSet.refresh();
		binding = owner.binding;
		if(binding==null){RuntimeChecks.throwUninitialized("binding");throw null;}
		((PieChart)binding.pieChart).invalidate();
		// The count text is the localized label, a space, the row count and a trailing space.
		String string = owner.getString(R.string.tedad_maverd_yaft_shode) + " " + list.size() + " ";
		binding = owner.binding;
		if(binding==null){RuntimeChecks.throwUninitialized("binding");throw null;}
		((TextView)binding.countText).setText(string);
		binding = owner.binding;
		if(binding==null){RuntimeChecks.throwUninitialized("binding");throw null;}
		ConstraintLayout constraintLayout = (ConstraintLayout)binding.root;
		Context context2 = constraintLayout.getContext();
		// Vertical orientation (1), not reversed.
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context2, 1, false);
		binding=owner.binding;
		if(binding==null){RuntimeChecks.throwUninitialized("binding");throw null;}
		((RecyclerView)binding.recyclerView).setLayoutManager(linearLayoutManager);
		binding=owner.binding;
		if(binding==null){RuntimeChecks.throwUninitialized("binding");throw null;}
		((RecyclerView)binding.recyclerView).setItemAnimator(new ListItemAnimator());
		SalesDataBridge salesDataBridge=new SalesDataBridge(owner);
		// The adapter gets the same list, whose rows now carry their slice colours in cachedCount,
		// plus the label stored by a mode-0 call.
		ReportAdapter reportAdapter = 	new ReportAdapter(list, salesDataBridge,
										 owner.label, (byte) 0);
		binding = owner.binding;
		if(binding==null){RuntimeChecks.throwUninitialized("binding");throw null;}
		((RecyclerView)binding.recyclerView).setAdapter(reportAdapter);
		return unit;
	}


	/** As the report's LiveData observer: the value goes to apply. */
	@Override
	public void onChanged(Object value) {
		// The Unit returned by apply is dropped.
		apply(value);
	}

	public PieChartBinder(FactorReportFragment fragment, byte b){
		this.mode=b;
		this.fragment=fragment;

	}
}
