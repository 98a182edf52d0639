package com.bramerel.edit.ui.removebg

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Shows the background-removed picture fitted in the view and lets the user fix it by touch: ERASER
 * clears pixels to transparent, BRUSH paints the original pixels back, AI only shows the result.
 * Each touch from down to up is one stroke; undo and redo step through strokes.
 */
class PhotoEditorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    enum class Mode { BRUSH, ERASER, AI }

    /** One touch from down to up, in bitmap pixels. */
    private class Stroke(val mode: Mode, val radius: Float, val points: MutableList<PointF>)

    /**
     * original is the source for BRUSH, base is what strokes are replayed onto, and working is
     * base plus strokes; working is the picture shown and returned.
     */
    private var original: Bitmap? = null
    private var base: Bitmap? = null
    private var working: Bitmap? = null
    /**
     * strokes are applied in order. redoStrokes holds undone strokes, with the most recently
     * undone last.
     */
    private val strokes = mutableListOf<Stroke>()
    private val redoStrokes = mutableListOf<Stroke>()
    private var current: Stroke? = null
    private var mode = Mode.ERASER
    private var size = 40
    private var offset = 0
    private var showOriginal = false
    private var cursor: PointF? = null

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeCap = Paint.Cap.ROUND }
    private val cursorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2f
    }
    private val imageRect = RectF()

    /**
     * Both pictures are copied into software bitmaps, so the caller's bitmaps are never changed and
     * hardware bitmaps can still be drawn on.
     */
    fun setBitmaps(original: Bitmap, working: Bitmap) {
        // original and base are immutable copies. Only working is drawn on.
        this.original = original.copy(Bitmap.Config.ARGB_8888, false)
        base = working.copy(Bitmap.Config.ARGB_8888, false)
        this.working = working.copy(Bitmap.Config.ARGB_8888, true)
        strokes.clear()
        // Old strokes are in the old picture's pixel coordinates, so they are dropped along with
        // it.
        redoStrokes.clear()
        invalidate()
    }

    fun setMode(mode: Mode) {
        this.mode = mode
    }

    /** Radius of the brush and eraser, in view pixels. */
    fun setEditorSize(size: Int) {
        this.size = size
    }

    /** How far above the finger the brush and eraser work, in view pixels, so the finger does not hide the spot. */
    fun setOffset(offset: Int) {
        this.offset = offset
    }

    fun showOriginalImage(show: Boolean) {
        showOriginal = show
        invalidate()
    }

    fun undo() {
        // Undo rebuilds working from base by replaying every remaining stroke, so its cost grows
        // with the stroke count.
        strokes.removeLastOrNull()?.let {
            redoStrokes.add(it)
            replay()
        }
    }

    fun redo() {
        redoStrokes.removeLastOrNull()?.let {
            strokes.add(it)
            replay()
        }
    }

    fun getEditedBitmap(): Bitmap? = working

    private fun replay() {
        // Replays into a fresh copy. Without a base, nothing changes.
        val bitmap = base?.copy(Bitmap.Config.ARGB_8888, true) ?: return
        working = bitmap
        val canvas = Canvas(bitmap)
        // The first point is paired with itself and drawn as a dot, as on ACTION_DOWN, so a replay
        // matches the live drawing.
        strokes.forEach { stroke ->
            stroke.points.forEachIndexed { i, point ->
                drawSegment(canvas, stroke, stroke.points[maxOf(i - 1, 0)], point)
            }
        }
        invalidate()
    }

    private fun drawSegment(canvas: Canvas, stroke: Stroke, from: PointF, to: PointF) {
        // The width is twice the radius so the line matches the round cap and the end circle.
        strokePaint.strokeWidth = stroke.radius * 2
        if (stroke.mode == Mode.ERASER) {
            strokePaint.shader = null
            // CLEAR sets pixels fully transparent. SRC in the else branch copies the original's
            // pixels, alpha included, over what is there.
            strokePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        } else {
            strokePaint.shader = BitmapShader(original!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            strokePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        }
        canvas.drawLine(from.x, from.y, to.x, to.y, strokePaint)
        canvas.drawCircle(to.x, to.y, stroke.radius, strokePaint)
    }

    private fun updateImageRect(bitmap: Bitmap) {
        // Fit-centre: the smaller ratio keeps the whole bitmap visible. For example, a 2000x1000
        // bitmap in a 1000x1000 view scales by 0.5 to 1000x500 and sits at top 250.
        val scale = minOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        val w = bitmap.width * scale
        val h = bitmap.height * scale
        imageRect.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val bitmap = working ?: return false
        // In AI mode, or with no original, touches are left to other views.
        if (mode == Mode.AI || original == null) return false
        updateImageRect(bitmap)
        // View-to-bitmap factor. In the example above it is 2000 / 1000 = 2, so a size of 40
        // becomes a radius of 80 bitmap pixels.
        val scale = bitmap.width / imageRect.width()
        // The touch is lifted by offset before mapping, and the cursor is drawn at that lifted
        // spot.
        val spot = PointF(event.x, event.y - offset)
        val point = PointF((spot.x - imageRect.left) * scale, (spot.y - imageRect.top) * scale)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The radius is fixed in bitmap pixels when the stroke starts, so a later size
                // change or layout change does not alter a replay.
                current = Stroke(mode, size * scale, mutableListOf(point))
                drawSegment(Canvas(bitmap), current!!, point, point)
                cursor = spot
            }

            // A move with no stroke started is ignored.
            MotionEvent.ACTION_MOVE -> current?.let {
                drawSegment(Canvas(bitmap), it, it.points.last(), point)
                it.points.add(point)
                cursor = spot
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> current?.let {
                strokes.add(it)
                // A new stroke discards what could have been redone.
                redoStrokes.clear()
                current = null
                cursor = null
            }
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val bitmap = (if (showOriginal) original else working) ?: return
        updateImageRect(bitmap)
        canvas.drawBitmap(bitmap, null, imageRect, null)
        // The cursor uses size in view pixels, the same on-screen size as the stroke.
        cursor?.let { canvas.drawCircle(it.x, it.y, size.toFloat(), cursorPaint) }
    }
}
