/*
 * Draws a column chart. Each onDraw recomputes spacing from the current size and rebuilds the
 * paints, then draws one label per entry of labels and one rounded column per label after the
 * first, with heights scaled from values. colors holds color resource ids read at indexes 0, 1 and
 * 2, and rowLabels only supplies the row count.
 */
package com.lanrivio.nytz.business.market.fakeshell.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.List;

public class ColumnViews extends View {

    public Paint strokePaint;

    public Paint textPaint, columnPaint;
    public String[] labels;

    public int margin = 30;
    public int labelOffset = 20;
    public int originX;
    public int axisY;
    public int columnSpacing;
    public int rowSpacing;
    public int[] values;

    public String[] rowLabels;

    public List<Integer> colors;

    public ColumnViews(Context context, String[] columnLabels, String[] rowLabels, List<Integer> defaultColors, int[] values) {
        super(context);
        this.labels = columnLabels;
        this.rowLabels = rowLabels;
        this.colors = defaultColors;
        this.values = values;
    }

    /**
     * Column j reads values[j - 1], so values needs labels.length - 1 entries. With originX 50 and
     * columnSpacing 315, column 1 spans x 275 to 355 and runs from valueToY down to the axis.
     */
    public final void drawColumns(Canvas canvas, Paint paint, int[] values) {
        for (int j = 1; j <= labels.length - 1; j++) {

            int x = originX + (j * columnSpacing);
            RectF rectF = new RectF(
                    x - 90,
                    valueToY(values[j - 1]),
                    x - 10,
                    getHeight() - (margin * 2));
            canvas.drawRect(rectF, paint);
        }
    }

    /**
     * Every 100 units of value rise one rowSpacing above axisY. With axisY 540 and rowSpacing 180,
     * value 250 gives 540 - 2.5 * 180 = 90.
     */
    public final float valueToY(int value) {
        float rows = value / 100f;
        float pxHeight = 0;
        float y;
        try {
            y = axisY - rows * rowSpacing;
        } catch (Exception e) {
            return pxHeight;
        }
        return y;
    }

    /**
     * Needs at least two labels and two rowLabels, since both spacings divide by the count minus
     * one. A 1080 x 600 view with 4 of each gives originX 50, axisY 540, columnSpacing (1080 - 60
     * - 20 - 55) / 3 = 315 and rowSpacing 540 / 3 = 180.
     */
    public void computeLayout() {
        originX = margin + labelOffset;
        axisY = this.getHeight() - (margin * 2);
        columnSpacing = (this.getWidth() - (margin * 2) - labelOffset - 55) / (labels.length - 1);
        rowSpacing = (this.getHeight() - (margin * 2)) / (rowLabels.length - 1);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(ContextCompat.getColor(getContext(), colors.get(0)));
        strokePaint.setStrokeWidth(1f);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(ContextCompat.getColor(getContext(), colors.get(1)));
        textPaint.setTextSize(22f);

        columnPaint = new Paint();
        columnPaint.setColor(ContextCompat.getColor(getContext(), colors.get(2)));
        columnPaint.setStyle(Paint.Style.FILL);
        columnPaint.setDither(true);
        columnPaint.setAntiAlias(true);
        columnPaint.setPathEffect(new CornerPathEffect(15));
    }

    public final void drawLabels(Canvas canvas, Paint paint) {
        for (int i = 0; i <= labels.length - 1; i++) {
            paint.setTextAlign(Paint.Align.CENTER);
            // Overrides the 22 px size set in computeLayout.
            paint.setTextSize(35f);
            int x = originX + (i * columnSpacing);
            canvas.drawText(labels[i], x - 45, getHeight() - (margin / 5), paint);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeLayout();
        drawLabels(canvas, textPaint);

        //draw column
        drawColumns(canvas, columnPaint, values);
    }

}
