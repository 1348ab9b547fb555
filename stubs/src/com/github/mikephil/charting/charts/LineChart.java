// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): a line chart
// view that draws its data sets' points on a Canvas, with a left axis, a bottom axis and their labels;
// a tap selects the nearest point and tells the OnChartValueSelectedListener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * Never drawn, though the library shows a right axis unless it is disabled.
     */
    private final YAxis axisRight = new YAxis();
    /**
     * The legend and the description are kept but never drawn, while MPAndroidChart draws both by
     * default.
     */
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Description description = new Description();
    private String noDataText = "No chart data available.";
    private OnChartValueSelectedListener listener;
    private LineData data;
    private Entry highlighted;
    /**
     * Never read: this chart does not zoom, while in MPAndroidChart these switch pinch and
     * double-tap zoom.
     */
    private boolean scaleEnabled = true;
    private boolean doubleTapToZoom = true;
    private float minX, maxX, minY, maxY;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoDataText(String text) { noDataText = text; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { listener = l; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Legend getLegend() { return legend; }
    public Description getDescription() { return description; }
    public void setDescription(Description d) { description = d; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoom = enabled; }
    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    /** Draws at once (no animation). */
    public void animateY(int millis) {
        invalidate();
    }

    private boolean hasPoints() {
        if (data == null) return false;
        for (LineDataSet set : data.getDataSets()) if (!set.getEntries().isEmpty()) return true;
        return false;
    }

    private float left() { return dp(36); }
    private float right() { return getWidth() - dp(12); }
    private float top() { return dp(12); }
    private float bottom() { return getHeight() - dp(24); }
    private float dp(float v) { return v * getResources().getDisplayMetrics().density; }

    private float px(float x) { return left() + (maxX == minX ? 0.5f : (x - minX) / (maxX - minX)) * (right() - left()); }
    private float py(float y) { return bottom() - (maxY == minY ? 0.5f : (y - minY) / (maxY - minY)) * (bottom() - top()); }

    private void bounds() {
        // The y range always includes 0, so values 50 to 80 scale over 0 to 80, where
        // MPAndroidChart fits the axis to the data.
        minX = Float.MAX_VALUE; maxX = -Float.MAX_VALUE; minY = 0; maxY = 0;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX()); maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY()); maxY = Math.max(maxY, e.getY());
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasPoints()) {
            paint.setColor(Color.GRAY);
            paint.setTextSize(dp(12));
            canvas.drawText(noDataText, dp(8), getHeight() / 2f, paint);
            return;
        }
        bounds();
        drawAxis(canvas, axisLeft, left(), top(), left(), bottom());
        drawAxis(canvas, xAxis, left(), bottom(), right(), bottom());
        paint.setStyle(Paint.Style.FILL);
        if (axisLeft.isEnabled()) {
            for (int i = 0; i <= 4; i++) {
                float v = minY + (maxY - minY) * i / 4;
                label(canvas, axisLeft, axisLeft.label(v), dp(2), py(v));
            }
        }
        if (xAxis.isEnabled()) {
            // One label per point of the first data set, with no label count or granularity as in
            // MPAndroidChart.
            for (Entry e : data.getDataSets().get(0).getEntries()) {
                label(canvas, xAxis, xAxis.label(e.getX()), px(e.getX()) - dp(12), bottom() + dp(14));
            }
        }
        for (LineDataSet set : data.getDataSets()) drawSet(canvas, set);
    }

    private void drawAxis(Canvas canvas, AxisBase axis, float x0, float y0, float x1, float y1) {
        if (!axis.isEnabled() || !axis.isDrawAxisLineEnabled()) return;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(axis.getAxisLineColor());
        paint.setStrokeWidth(dp(axis.getAxisLineWidth()));
        canvas.drawLine(x0, y0, x1, y1, paint);
    }

    private void label(Canvas canvas, AxisBase axis, String text, float x, float y) {
        paint.setColor(axis.getTextColor());
        paint.setTextSize(dp(axis.getTextSize()));
        canvas.drawText(text, x, y, paint);
    }

    private void drawSet(Canvas canvas, LineDataSet set) {
        Path line = new Path();
        Entry prev = null;
        for (Entry e : set.getEntries()) {
            if (prev == null) {
                line.moveTo(px(e.getX()), py(e.getY()));
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float mid = (px(prev.getX()) + px(e.getX())) / 2;
                line.cubicTo(mid, py(prev.getY()), mid, py(e.getY()), px(e.getX()), py(e.getY()));
            } else {
                line.lineTo(px(e.getX()), py(e.getY()));
            }
            prev = e;
        }
        if (set.isDrawFilledEnabled() && prev != null) {
            Path fill = new Path(line);
            fill.lineTo(px(prev.getX()), bottom());
            fill.lineTo(px(set.getEntries().get(0).getX()), bottom());
            fill.close();
            canvas.save();
            canvas.clipPath(fill);
            if (set.getFillDrawable() != null) {
                set.getFillDrawable().setBounds((int) left(), (int) top(), (int) right(), (int) bottom());
                set.getFillDrawable().draw(canvas);
            } else {
                canvas.drawColor((set.getColor() & 0x00ffffff) | 0x40000000);
            }
            canvas.restore();
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        for (Entry e : set.getEntries()) {
            paint.setColor(set.getCircleColor());
            canvas.drawCircle(px(e.getX()), py(e.getY()), dp(set.getCircleSize()), paint);
            if (set.isDrawCircleHoleEnabled()) {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(px(e.getX()), py(e.getY()), dp(set.getCircleSize()) / 2, paint);
            }
        }
        if (highlighted != null && set.isHighlightEnabled() && set.getEntries().contains(highlighted)) {
            paint.setColor(set.getHighLightColor());
            paint.setStrokeWidth(dp(1));
            // Only a vertical line is drawn, while MPAndroidChart also draws a horizontal one by
            // default.
            canvas.drawLine(px(highlighted.getX()), top(), px(highlighted.getX()), bottom(), paint);
        }
    }

    /** A tap selects the point whose x is nearest to it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP || !hasPoints()) return true;
        bounds();
        Entry nearest = null;
        // Only the first data set is searched, while MPAndroidChart picks the closest point across
        // all data sets.
        for (Entry e : data.getDataSets().get(0).getEntries()) {
            if (nearest == null || Math.abs(px(e.getX()) - event.getX()) < Math.abs(px(nearest.getX()) - event.getX())) nearest = e;
        }
        highlighted = nearest;
        invalidate();
        if (listener != null) listener.onValueSelected(nearest, new Highlight(nearest.getX(), nearest.getY()));
        return true;
    }
}
