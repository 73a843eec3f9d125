/*
 * Each finger gesture becomes one Path in a list, and onDraw paints every path in red over the
 * image the view already shows. getDrawnBitmap renders the image at its own pixel size and replays
 * the same paths after mapping them from view coordinates into image coordinates, so the exported
 * picture matches what was drawn on screen. The path list and the single Paint are shared by
 * on-screen drawing and export, so a change to the paint shows in both.
 */
package com.caltetor.core.ui.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

/** A photo the user draws on with a finger: red strokes over the image. */
public class DrawingView extends AppCompatImageView {
    /**
     * Every stroke started so far, in view coordinates; nothing here clears it, so strokes build
     * up for the life of the view.
     */
    private final List<Path> paths = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The stroke being extended; null until the first ACTION_DOWN.
     */
    private Path current;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // The width is in dp, 8 times the density: 24 px on a density-3 screen.
        paint.setStrokeWidth(8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any action other than DOWN, MOVE or UP, such as CANCEL, falls to default, is not
        // consumed and causes no redraw.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                current = new Path();
                current.moveTo(event.getX(), event.getY());
                // The path joins the list at DOWN, so it is painted while it is still being drawn.
                paths.add(current);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // MOVE and UP both extend the stroke to the event's current point; the historical
                // points batched into a MOVE are not read.
                if (current != null) current.lineTo(event.getX(), event.getY());
                break;
            default:
                return false;
        }
        // Returning true for DOWN is what makes the view receive the MOVE and UP events that
        // follow.
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super draws the image first, so the strokes sit on top of it.
        super.onDraw(canvas);
        for (Path path : paths) {
            canvas.drawPath(path, paint);
        }
    }

    public boolean hasDrawing() {
        return !paths.isEmpty();
    }

    /** The image at its own size with the strokes on it; null without an image. */
    public Bitmap getDrawnBitmap() {
        Drawable drawable = getDrawable();
        // Without a drawable, or with one that has no intrinsic size (a color drawable reports
        // -1), there is no pixel size to render at.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds cover the whole bitmap, so the drawable is drawn 1:1 at its intrinsic size.
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(canvas);
        // the strokes are in view coordinates: back through the image's matrix and padding to the image's
        Matrix toImage = new Matrix();
        // The image matrix maps image pixels into the content area, and the padding shift then
        // maps them into the view. With scale 0.5 and 16 px padding, image point (200, 0) is at
        // view (116, 16), and the inverse maps a touch there back to (200, 0). The stroke width is
        // scaled the same way, so 24 px on screen becomes 48 image pixels.
        Matrix viewToImage = new Matrix(getImageMatrix());
        viewToImage.postTranslate(getPaddingLeft(), getPaddingTop());
        // If the matrix cannot be inverted, invert returns false and toImage stays the identity it
        // was created as.
        viewToImage.invert(toImage);
        canvas.concat(toImage);
        for (Path path : paths) {
            canvas.drawPath(path, paint);
        }
        return bitmap;
    }
}
