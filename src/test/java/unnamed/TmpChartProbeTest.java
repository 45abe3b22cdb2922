package unnamed;

import static org.junit.Assert.*;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import co.lujun.androidtagview.TagContainerLayout;
import com.github.mikephil.charting.charts.*;
import com.github.mikephil.charting.data.*;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TmpChartProbeTest {
    final List<String> events = new ArrayList<>();
    OnChartValueSelectedListener l = new OnChartValueSelectedListener() {
        public void onValueSelected(Entry e, Highlight h) { events.add("sel " + e.x + "," + e.y + " h" + h.x); }
        public void onNothingSelected() { events.add("none"); }
    };
    void draw(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 400, 300);
        v.draw(new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)));
    }
    void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }
    @Test
    public void probe() {
        android.content.Context c = RuntimeEnvironment.getApplication();
        LineChart line = new LineChart(c, null);
        List<Entry> ents = new ArrayList<>();
        for (int i = 1; i <= 12; i++) ents.add(new Entry(i, i * 3f, (double) i));
        LineDataSetBuilder set = new LineDataSetBuilder(ents, "sales"); set.n(); set.v = true;
        line.setData(new LineChartData(Collections.singletonList(set)));
        line.getXAxis().setLabelCount(12); line.getXAxis().position = 2; line.getXAxis().labelRotationAngle = -75;
        line.setOnChartValueSelectedListener(l);
        draw(line);
        System.out.println("line axis u=" + line.getAxisLeft().u + " t=" + line.getAxisLeft().t + " x " + line.getXAxis().u + ".." + line.getXAxis().t);
        tap(line, 200, 150);
        BarChart bar = new BarChart(c, null);
        List<BarEntry> bs = new ArrayList<>();
        for (int i = 0; i < 12; i++) bs.add(new BarEntry(i, i + 1f, (double) i));
        BarSeries bset = new BarSeries(bs, "y"); BarSeriesData bd = new BarSeriesData(bset); bd.barWidth = 0.7f;
        bar.setFitBars(true); bar.getAxisLeft().setAxisMinimum(0f); bar.setData(bd); bar.setOnChartValueSelectedListener(l);
        draw(bar); for (int xx = 60; xx < 400; xx += 25) tap(bar, xx, 250);
        PieChart pie = new PieChart(c, null);
        PieDataSet ps = new PieDataSet(Arrays.asList(new PieEntry(1, "a", 1.0), new PieEntry(3, "b", 3.0)), "");
        ps.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData pd = new PieData(ps); pd.setValueFormatter(new DecimalAxisFormatter()); pie.setUsePercentValues(true);
        pie.setData(pd); pie.setCenterText("hi\nthere"); pie.setOnChartValueSelectedListener(l);
        draw(pie); tap(pie, 200 + 60, 150 + 10); tap(pie, 5, 5);
        System.out.println("EVENTS " + events);
        TagContainerLayout tags = new TagContainerLayout(c, null);
        tags.setEnableCross(true); tags.addTag("one"); tags.addTag("two"); tags.addTag("three"); tags.removeTag(0);
        draw(tags);
        System.out.println("TAGS " + tags.getTags() + " tag1=" + tags.Q.get(1).getTag());
        app.juky.squircleview.views.SquircleImageView sq = new app.juky.squircleview.views.SquircleImageView(c, null); draw(sq);
        es.dmoral.toasty.Toasty.custom(c, "msg", 0, 0, es.dmoral.toasty.Toasty.LENGTH_SHORT, true, true).show();
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
