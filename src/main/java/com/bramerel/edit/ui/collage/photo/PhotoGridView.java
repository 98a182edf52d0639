/*
 * Three pieces of state must stay in step: the PhotoLayout, the list of cells (where cell i
 * belongs to layout area i), and the selected cell. relayout is the one place that pushes the
 * view's size, paddings and radian into the layout and refits every cell. It runs on a size
 * change, on a layout change and from each padding or radian setter. A layout must be set with
 * setQueShotLayout or updateLayout before addQuShotCollage, which otherwise does nothing. Touch
 * events share the gesture fields with track and settle, and the two listener interfaces are
 * reached only through select.
 */
package com.bramerel.edit.ui.collage.photo;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;

import com.bramerel.edit.R;
import com.bramerel.edit.ui.collage.assets.BrushColorAsset;
import com.bramerel.edit.ui.collage.photo.grid.PhotoLayout;
import com.yalantis.ucrop.model.AspectRatio;

import java.util.ArrayList;
import java.util.List;

/**
 * The collage: a {@link PhotoLayout} with one photo ({@link PhotoGrid}) per area, each drawn
 * clipped to its area, over the view's background, which shows in the paddings. The view's
 * paddings and radian are applied to every layout it is given. A tap selects a cell (a second tap,
 * or a tap outside the cells, unselects it); dragging with one finger moves the selected photo and
 * pinching zooms it, and a photo that no longer covers its area is brought back on release.
 */
public class PhotoGridView extends View {

    /**
     * Called when a tap selects a cell; position is the cell's index in the list, which is also
     * its area index in the layout.
     */
    public interface OnQueShotSelectedListener {
        void onQueShotSelected(PhotoGrid queShotGrid, int position);
    }

    /**
     * Called only when a tap clears an existing selection, not when a tap lands outside the cells
     * while nothing is selected.
     */
    public interface OnQueShotUnSelectedListener {
        void onQueShotUnSelected();
    }

    /**
     * Null until a layout is set; while it is null, relayout, drawing, touch handling and adding
     * photos all return early.
     */
    private PhotoLayout layout;
    /**
     * Cell i belongs to layout area i: it is fitted to that area's rect and clipped to its path,
     * and cells are added only while their count is below getAreaCount.
     */
    private final List<PhotoGrid> grids = new ArrayList<>();
    /**
     * onDraw finds the selected cell with indexOf, so it is outlined only if it is one of grids.
     */
    private PhotoGrid queShotGrid;
    private OnQueShotSelectedListener selectedListener;
    private OnQueShotUnSelectedListener unSelectedListener;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * When false, onTouchEvent returns false and the view consumes no touches.
     */
    private boolean touchEnable = true;
    private boolean needDrawLine;
    private boolean needDrawOuterLine;
    private float collagePaddingInner;
    private float collagePaddingOuter;
    private float collageRadian;
    /**
     * Length in milliseconds of the settle animation; 300 unless the styled attribute sets it.
     */
    private int animateDuration;
    /** What the background is: 0 a colour, 1 a picture from a collection, 2 a blurred photo. */
    private int backgroundResourceMode;
    private AspectRatio aspectRatio;

    /**
     * The cell under the first finger of the current gesture, or null if that finger went down
     * outside every cell; cleared on ACTION_UP.
     */
    private PhotoGrid touched;
    /**
     * downX and downY are where the first finger went down, for the touch-slop check; lastX, lastY
     * and lastSpan are the fingers' centre and their mean distance from it as of the last track
     * call.
     */
    private float downX, downY, lastX, lastY, lastSpan;
    /**
     * Becomes true when the gesture is a drag or pinch rather than a tap: either the finger went
     * past the touch slop, or a second finger came down.
     */
    private boolean moved;
    /**
     * Kept so that a new ACTION_DOWN can cancel a running settle before the user moves the photo
     * again.
     */
    private ValueAnimator animator;

    public PhotoGridView(Context context) {
        this(context, null);
    }

    public PhotoGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each attribute falls back to the default given here: 4 px lines, white lines, the app's
        // main colour for the selection, 300 ms, no lines drawn, no padding and no radian.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PhotoGridView, defStyleAttr, 0);
        linePaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setStyle(Paint.Style.STROKE);
        // setLineSize sets both paints, so the selection outline is as thick as the dividing
        // lines.
        setLineSize(a.getDimensionPixelSize(R.styleable.PhotoGridView_line_size, 4));
        linePaint.setColor(a.getColor(R.styleable.PhotoGridView_line_color, Color.WHITE));
        selectedPaint.setColor(a.getColor(R.styleable.PhotoGridView_selected_line_color,
                ContextCompat.getColor(context, R.color.main)));
        animateDuration = a.getInt(R.styleable.PhotoGridView_animation_duration, 300);
        needDrawLine = a.getBoolean(R.styleable.PhotoGridView_need_draw_line, false);
        needDrawOuterLine = a.getBoolean(R.styleable.PhotoGridView_need_draw_outer_line, false);
        // One attribute sets both paddings; they can differ only through the two setters.
        collagePaddingInner = collagePaddingOuter = a.getDimension(R.styleable.PhotoGridView_piece_padding, 0f);
        collageRadian = a.getDimension(R.styleable.PhotoGridView_radian, 0f);
        a.recycle();
        // A background from XML is kept; otherwise the first colour of the brush list fills it.
        if (getBackground() == null) {
            setBackgroundColor(Color.parseColor(BrushColorAsset.INSTANCE.listColorBrush().get(0)));
        }
    }

    /** Shows [layout] with no photos yet and nothing selected. */
    public void setQueShotLayout(PhotoLayout layout) {
        this.layout = layout;
        // The old layout's photos are dropped, so photos must be added again with addQuShotCollage
        // or addPieces.
        grids.clear();
        queShotGrid = null;
        relayout();
    }

    /** Switches to [layout], keeping the photos in order; the selection is dropped. */
    public void updateLayout(PhotoLayout layout) {
        this.layout = layout;
        // The cells are kept and refitted by relayout to the new areas in index order; no listener
        // is told that the selection was dropped.
        queShotGrid = null;
        relayout();
    }

    /** Applies the view's size, paddings and radian to the layout and fits the photos again. */
    private void relayout() {
        // A layout set later calls relayout itself, so returning early loses nothing.
        if (layout == null) return;
        layout.setPaddingInner(collagePaddingInner);
        layout.setPaddingOuter(collagePaddingOuter);
        layout.setRadian(collageRadian);
        // Before the first layout pass the size is 0 by 0; onSizeChanged runs this again once the
        // real size is known.
        layout.setOuterBounds(new RectF(0, 0, getWidth(), getHeight()));
        layout.layout();
        // setArea refits a photo only when its area changed, so a relayout that keeps the same
        // rects leaves dragged or zoomed photos where the user put them.
        for (int i = 0; i < grids.size(); i++) grids.get(i).setArea(layout.getArea(i).getRect());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        relayout();
    }

    /** With an aspect ratio set, the view takes the largest size of that ratio that fits. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Example: a 4:3 ratio and a width of 1080 give a height of 810; if the height limit is
        // 600, the height becomes 600 and the width 800.
        float ratio = aspectRatio.getAspectRatioX() / aspectRatio.getAspectRatioY();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = Math.round(width / ratio);
        // An UNSPECIFIED height has no limit, so in that case only the width bounds the size.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED
                && height > MeasureSpec.getSize(heightMeasureSpec)) {
            height = MeasureSpec.getSize(heightMeasureSpec);
            width = Math.round(height * ratio);
        }
        setMeasuredDimension(width, height);
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
        // requestLayout makes onMeasure apply the new ratio; the size change that follows reaches
        // relayout through onSizeChanged.
        requestLayout();
    }

    /** Puts [bitmap] in the next empty area; once every area has a photo, it is ignored. */
    public void addQuShotCollage(Bitmap bitmap) {
        // Photos fill the areas in order: the next photo goes to area grids.size().
        if (layout == null || grids.size() >= layout.getAreaCount()) return;
        PhotoGrid grid = new PhotoGrid(bitmap);
        // The cell is fitted before it is added, so its first draw already covers the area.
        grid.setArea(layout.getArea(grids.size()).getRect());
        grids.add(grid);
        invalidate();
    }

    public void addPieces(List<Bitmap> bitmaps) {
        // Bitmaps beyond the layout's area count are skipped one by one by addQuShotCollage.
        for (Bitmap bitmap : bitmaps) addQuShotCollage(bitmap);
    }

    /** A new photo for the selected cell, fitted to its area. */
    public void replace(Bitmap bitmap, String path) {
        if (queShotGrid == null || bitmap == null) return;
        // Unlike swap, this always refits the new picture, so any drag or zoom on the cell is
        // lost.
        queShotGrid.bitmap = bitmap;
        queShotGrid.fill(queShotGrid.matrix);
        invalidate();
    }

    /** Another version (a filtered one) of the selected cell's photo. */
    public void replaceFiltered(Bitmap bitmap, String path) {
        if (queShotGrid == null || bitmap == null) return;
        swap(queShotGrid, bitmap);
    }

    /** Replaces the photo of cell [index], leaving the selection as it is. */
    public void replaceByIndexNoFocus(Bitmap bitmap, String path, int index) {
        if (bitmap == null || index < 0 || index >= grids.size()) return;
        swap(grids.get(index), bitmap);
    }

    /** A picture of the same size keeps the cell's framing; any other is fitted to the area. */
    private void swap(PhotoGrid grid, Bitmap bitmap) {
        // Example: replacing a 1200 by 800 photo with a 1200 by 800 filtered copy keeps the
        // matrix, so the same part stays in view. A 600 by 400 copy would show at half size under
        // the old matrix, so it is refitted instead.
        boolean sameSize = grid.bitmap.getWidth() == bitmap.getWidth()
                && grid.bitmap.getHeight() == bitmap.getHeight();
        grid.bitmap = bitmap;
        if (!sameSize) grid.fill(grid.matrix);
        invalidate();
    }

    /** Selects cell [index] without telling the listeners. */
    public void focusQueShotGrid(int index) {
        // An out-of-range index leaves the selection unchanged.
        if (index < 0 || index >= grids.size()) return;
        queShotGrid = grids.get(index);
        invalidate();
    }

    /** The whole collage, background included, as drawn on screen. */
    public Bitmap toBitmap() {
        // The view must already be laid out, because createBitmap needs a width and height above
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // draw runs the whole view drawing, background included, not only onDraw.
        draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (layout == null) return;
        for (int i = 0; i < grids.size(); i++) {
            PhotoGrid grid = grids.get(i);
            canvas.save();
            // Clipping to the area's path keeps a moved or zoomed photo inside its rounded area;
            // save and restore drop the clip before the next cell.
            canvas.clipPath(layout.getArea(i).getPath());
            canvas.drawBitmap(grid.bitmap, grid.matrix, bitmapPaint);
            canvas.restore();
        }
        if (needDrawLine) {
            for (PhotoLayout.Line line : layout.getLines()) {
                canvas.drawLine(line.getStart().x, line.getStart().y, line.getEnd().x, line.getEnd().y, linePaint);
            }
        }
        if (needDrawOuterLine) {
            // The stroke is centred on the rect, so insetting by half of it keeps the whole border
            // inside the bounds; for example, a 4 px line is drawn 2 px in from each edge.
            float half = linePaint.getStrokeWidth() / 2;
            RectF b = layout.getOuterBounds();
            canvas.drawRect(b.left + half, b.top + half, b.right - half, b.bottom - half, linePaint);
        }
        // Drawn last so the outline lies over the photos and lines; a selection that is not in
        // grids gives -1 and no outline.
        int selected = grids.indexOf(queShotGrid);
        if (selected >= 0) canvas.drawPath(layout.getArea(selected).getPath(), selectedPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Otherwise every event is consumed by the final return true.
        if (!touchEnable || layout == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The settle animation is stopped first so that it cannot overwrite the matrix the
                // new gesture changes.
                if (animator != null) animator.cancel();
                touched = cellAt(event.getX(), event.getY());
                downX = event.getX();
                downY = event.getY();
                moved = false;
                // -1 skips no pointer, so every finger counts.
                track(event, -1);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger makes the gesture a pinch, so the gesture is not treated as a
                // tap when the fingers lift.
                moved = true;
                track(event, -1);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The lifting finger is still in this event, so it is left out; counting it would
                // make the centre jump on the next move and shift the photo.
                track(event, event.getActionIndex());
                break;
            case MotionEvent.ACTION_MOVE: {
                // The previous centre and spread are saved before track overwrites them; the
                // difference gives this move's deltas.
                float x = lastX, y = lastY, span = lastSpan;
                track(event, -1);
                if (Math.hypot(event.getX() - downX, event.getY() - downY)
                        > ViewConfiguration.get(getContext()).getScaledTouchSlop()) moved = true;
                // Only the cell that is already selected can be moved; dragging over another cell
                // changes neither the photo nor the selection.
                if (moved && touched != null && touched == queShotGrid) {
                    touched.matrix.postTranslate(lastX - x, lastY - y);
                    // Example: the mean finger distance going from 100 to 120 zooms by 1.2 about
                    // the current centre. span > 0 skips the frame whose previous track had a
                    // single finger and so a span of 0.
                    if (event.getPointerCount() > 1 && span > 0) {
                        touched.matrix.postScale(lastSpan / span, lastSpan / span, lastX, lastY);
                    }
                    invalidate();
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    // A tap on the selected cell unselects it and a tap on another cell selects
                    // that cell. Outside every cell, touched is null, which clears any selection.
                    select(touched == queShotGrid ? null : touched);
                } else if (touched != null && touched == queShotGrid && !touched.coversArea()) {
                    settle(touched);
                }
                touched = null;
                break;
        }
        return true;
    }

    /** Keeps the centre and the mean distance from it of the fingers, leaving out [skip]. */
    private void track(MotionEvent event, int skip) {
        int count = 0;
        float x = 0, y = 0, span = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i == skip) continue;
            x += event.getX(i);
            y += event.getY(i);
            count++;
        }
        x /= count;
        y /= count;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skip) span += (float) Math.hypot(event.getX(i) - x, event.getY(i) - y);
        }
        lastX = x;
        lastY = y;
        lastSpan = span / count;
    }

    /**
     * The first area whose rect contains the point wins; a point in no area's rect, such as one in
     * a padding gap, gives null.
     */
    private PhotoGrid cellAt(float x, float y) {
        for (int i = 0; i < grids.size(); i++) {
            if (layout.getArea(i).getRect().contains(x, y)) return grids.get(i);
        }
        return null;
    }

    /**
     * The selected listener gets the cell and its index; null clears the selection, and the
     * unselect listener is told only if something was selected.
     */
    private void select(PhotoGrid grid) {
        if (grid != null) {
            queShotGrid = grid;
            if (selectedListener != null) selectedListener.onQueShotSelected(grid, grids.indexOf(grid));
        } else if (queShotGrid != null) {
            queShotGrid = null;
            if (unSelectedListener != null) unSelectedListener.onQueShotUnSelected();
        }
        invalidate();
    }

    /** Animates the photo of [grid] back to covering its area. */
    private void settle(PhotoGrid grid) {
        // The nine matrix values are blended one by one from the current matrix to the fitted one;
        // with no rotation this moves scale and translation smoothly.
        float[] from = new float[9], to = new float[9], now = new float[9];
        grid.matrix.getValues(from);
        Matrix target = new Matrix();
        // fill writes into a separate matrix, so the end state is known without touching the
        // photo's matrix yet.
        grid.fill(target);
        target.getValues(to);
        // Stored in the field so the next ACTION_DOWN can cancel it.
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(animateDuration);
        animator.addUpdateListener(animation -> {
            float t = animation.getAnimatedFraction();
            for (int i = 0; i < 9; i++) now[i] = from[i] + (to[i] - from[i]) * t;
            grid.matrix.setValues(now);
            invalidate();
        });
        animator.start();
    }

    public void setOnQueShotSelectedListener(OnQueShotSelectedListener listener) {
        selectedListener = listener;
    }

    public void setOnQueShotUnSelectedListener(OnQueShotUnSelectedListener listener) {
        unSelectedListener = listener;
    }

    public PhotoGrid getQueShotGrid() {
        return queShotGrid;
    }

    /** Marks [queShotGrid] as the selected cell without telling the listeners; null clears it. */
    public void setQueShotGrid(PhotoGrid queShotGrid) {
        // Nothing is redrawn here; the outline follows at the next invalidate.
        this.queShotGrid = queShotGrid;
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    /**
     * The outer border's inset in onDraw is half this width, so it changes too.
     */
    public void setLineSize(int lineSize) {
        linePaint.setStrokeWidth(lineSize);
        selectedPaint.setStrokeWidth(lineSize);
        invalidate();
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    public void setAnimateDuration(int duration) {
        animateDuration = duration;
    }

    public float getCollagePaddingInner() {
        return collagePaddingInner;
    }

    public void setCollagePaddingInner(float padding) {
        collagePaddingInner = padding;
        relayout();
    }

    public float getCollagePaddingOuter() {
        return collagePaddingOuter;
    }

    public void setCollagePaddingOuter(float padding) {
        collagePaddingOuter = padding;
        relayout();
    }

    public float getCollageRadian() {
        return collageRadian;
    }

    public void setCollageRadian(float radian) {
        collageRadian = radian;
        relayout();
    }

    public int getBackgroundResourceMode() {
        return backgroundResourceMode;
    }

    public void setBackgroundResourceMode(int mode) {
        backgroundResourceMode = mode;
    }
}
