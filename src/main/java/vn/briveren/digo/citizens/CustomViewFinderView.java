/*
 * Draws the barcode scanner's viewfinder with a square frame, an opaque light grey mask and black
 * corner borders, then writes a two-line instruction in centered black text below the frame. Both
 * constructors call init, which sets up the shared Paint and the frame styling before the first
 * draw. onDraw lets the parent draw the frame first, so the text is painted on top of it.
 */
package vn.briveren.digo.citizens;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import me.dm7.barcodescanner.core.ViewFinderView;

public class CustomViewFinderView extends ViewFinderView {
    /**
     * One Paint is shared by both text lines, so their size, color and centering stay the same.
     */
    public final Paint PAINT = new Paint();

    public static final int TRADE_MARK_TEXT_SIZE_SP = 18;
    public static final String TRADE_MARK_TEXT = "Di chuyển camera đến vùng chứa";
    public static final String TRADE_MARK_TEXT1 = "mã QR để quét";
    public CustomViewFinderView(Context context) {
        super(context);
        init();
    }

    public CustomViewFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        PAINT.setColor(Color.BLACK);
        PAINT.setAntiAlias(true);
        // Converts 18 sp to pixels with the current display metrics, so the text follows the
        // user's font scale.
        float textPixelSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TRADE_MARK_TEXT_SIZE_SP,
                getResources().getDisplayMetrics());
        PAINT.setTextSize(textPixelSize);
        PAINT.setTextAlign(Paint.Align.CENTER);

        setSquareViewFinder(true);
        // Alpha 255 makes the mask fully opaque, so the camera image shows only inside the frame.
        setMaskColor(Color.argb(255, 242, 242, 242));
        setBorderColor(Color.BLACK);
        setBorderStrokeWidth(7);
        setBorderLineLength(35);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawTradeMark(canvas);
    }

    private void drawTradeMark(Canvas canvas) {
        float tradeMarkTop;
        float tradeMarkLeft;
        final Rect framingRect = getFramingRect();
        if (framingRect != null) {
            // The top line sits one text height plus 10 px below the frame. For example, a 36 px
            // text size and a frame bottom of 600 give 646, so the two lines are drawn at 656 and
            // 696.
            tradeMarkTop = framingRect.bottom + PAINT.getTextSize() + 10;
            tradeMarkLeft = framingRect.left;
        } else {
            tradeMarkTop = 10;
            tradeMarkLeft = canvas.getHeight() - PAINT.getTextSize() - 10;
        }

        // Fall back to the canvas center when the framing rect is not ready yet
        float centerX = framingRect != null ? framingRect.centerX() : canvas.getWidth() / 2f;
        canvas.drawText(TRADE_MARK_TEXT, centerX, tradeMarkTop + 10, PAINT);
        // The 40 px gap between the two baselines is fixed, so it does not scale with the text
        // size.
        canvas.drawText(TRADE_MARK_TEXT1, centerX, tradeMarkTop+50, PAINT);

    }

}
