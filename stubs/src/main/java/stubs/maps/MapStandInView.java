/*
 * Stand-in for Google Maps rendering (GoogleMap/MapView need Google Play services, which are not on this
 * device): a plain View that keeps the polylines added to it as real com.google.android.gms.maps.model
 * Polyline objects (backed by an in-process delegate instead of the Play services one) and draws their
 * points, scaled to the view, on a blank background. No tiles, no camera, no gestures.
 */
package stubs.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.IBinder;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.zzz;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class MapStandInView extends View {
    private final List<Line> lines = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapStandInView(Context context) {
        this(context, null);
    }

    public MapStandInView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(232, 236, 228));
    }

    /** As GoogleMap.addPolyline: the options' points, color and width. */
    public Polyline addPolyline(PolylineOptions options) {
        Line line = new Line(options);
        lines.add(line);
        invalidate();
        return new Polyline(line);
    }

    /** As GoogleMap.clear. */
    public void clear() {
        lines.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        double minLat = Double.MAX_VALUE, maxLat = -Double.MAX_VALUE, minLng = Double.MAX_VALUE, maxLng = -Double.MAX_VALUE;
        for (Line line : lines) {
            for (LatLng point : line.points) {
                minLat = Math.min(minLat, point.latitude);
                maxLat = Math.max(maxLat, point.latitude);
                minLng = Math.min(minLng, point.longitude);
                maxLng = Math.max(maxLng, point.longitude);
            }
        }
        if (minLat > maxLat) {
            return;
        }
        float pad = 24 * getResources().getDisplayMetrics().density;
        // Latitude and longitude are each scaled to fill the view, so the shape is stretched
        // rather than map-projected. For example, a route spanning 0.01° of longitude and 0.02° of
        // latitude still fills both the width and the height.
        double spanLat = Math.max(maxLat - minLat, 1e-9), spanLng = Math.max(maxLng - minLng, 1e-9);
        float w = getWidth() - 2 * pad, h = getHeight() - 2 * pad;
        // Lines are drawn in list order. zIndex, pattern, caps, joint type and geodesic are stored
        // but never used in drawing, whereas GoogleMap stacks polylines by zIndex and honours
        // those styles.
        for (Line line : lines) {
            if (!line.visible) {
                continue;
            }
            paint.setColor(line.color);
            paint.setStrokeWidth(line.width);
            float px = 0, py = 0;
            for (int i = 0; i < line.points.size(); i++) {
                LatLng point = line.points.get(i);
                float x = pad + (float) ((point.longitude - minLng) / spanLng * w);
                float y = pad + (float) ((maxLat - point.latitude) / spanLat * h);
                if (i > 0) {
                    canvas.drawLine(px, py, x, y, paint);
                }
                // A dot of 1.5 times the stroke width is drawn at every point, which GoogleMap
                // does not draw on a polyline.
                canvas.drawCircle(x, y, line.width * 1.5f, paint);
                px = x;
                py = y;
            }
        }
    }

    /** The in-process polyline delegate that Polyline forwards to. */
    private class Line implements zzz {
        private final String id = "pl" + lines.size();
        private List<LatLng> points;
        private float width;
        private int color;
        private float zIndex;
        private boolean visible;
        private boolean geodesic;
        private boolean clickable;
        private Cap startCap;
        private Cap endCap;
        private int jointType;
        private List<PatternItem> pattern;
        private IObjectWrapper tag;

        Line(PolylineOptions options) {
            points = new ArrayList<>(options.getPoints());
            width = options.getWidth();
            color = options.getColor();
            zIndex = options.getZIndex();
            visible = options.isVisible();
            geodesic = options.isGeodesic();
            clickable = options.isClickable();
            startCap = options.getStartCap();
            endCap = options.getEndCap();
            jointType = options.getJointType();
            pattern = options.getPattern();
        }

        @Override public void remove() { lines.remove(this); invalidate(); }
        @Override public String getId() { return id; }
        @Override public void setPoints(List<LatLng> points) { this.points = new ArrayList<>(points); invalidate(); }
        @Override public List<LatLng> getPoints() { return new ArrayList<>(points); }
        @Override public void setWidth(float width) { this.width = width; invalidate(); }
        @Override public float getWidth() { return width; }
        @Override public void setColor(int color) { this.color = color; invalidate(); }
        @Override public int getColor() { return color; }
        @Override public void setZIndex(float zIndex) { this.zIndex = zIndex; }
        @Override public float getZIndex() { return zIndex; }
        @Override public void setVisible(boolean visible) { this.visible = visible; invalidate(); }
        @Override public boolean isVisible() { return visible; }
        @Override public void setGeodesic(boolean geodesic) { this.geodesic = geodesic; }
        @Override public boolean isGeodesic() { return geodesic; }
        @Override public boolean zzb(zzz other) { return other == this; }
        @Override public int zzj() { return id.hashCode(); }
        @Override public void setClickable(boolean clickable) { this.clickable = clickable; }
        @Override public boolean isClickable() { return clickable; }
        @Override public void setStartCap(Cap cap) { this.startCap = cap; }
        @Override public Cap getStartCap() { return startCap; }
        @Override public void setEndCap(Cap cap) { this.endCap = cap; }
        @Override public Cap getEndCap() { return endCap; }
        @Override public void setJointType(int jointType) { this.jointType = jointType; }
        @Override public int getJointType() { return jointType; }
        @Override public void setPattern(List<PatternItem> pattern) { this.pattern = pattern; }
        @Override public List<PatternItem> getPattern() { return pattern; }
        @Override public void zze(IObjectWrapper tag) { this.tag = tag; }
        @Override public IObjectWrapper zzk() { return tag; }
        /**
         * The delegate lives in-process, so there is no Binder behind it.
         */
        @Override public IBinder asBinder() { return null; }
    }
}
