package com.zenvonor.ljp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.zenvonor.ljp.kanji.stroke.PathParser;
import com.zenvonor.ljp.kanji.stroke.StrokeData;
import com.zenvonor.ljp.kanji.stroke.StrokeSegment;

import java.util.ArrayList;

/**
 * Draws kana and kanji stroke by stroke from the installed stroke data (database "vocab_stroke",
 * one row of SVG path strings per character, read through PathParser). The characters stand side
 * by side; each shows a faint outline that is inked in stroke order. Listeners hear when the view
 * has a size to draw in and when each character is done.
 */
public class CanvasDrawView extends View {
    /** Side of the KanjiVG box the stroke data is drawn in. */
    private static final float FRAME = 109f;
    /**
     * About 50 redraws per second while animating (1000 / 20).
     */
    private static final long FRAME_MS = 20;
    /**
     * Added to phaseStart after each character, so the next character starts 300 ms after the last
     * stroke ends.
     */
    private static final long CHARACTER_PAUSE_MS = 300;

    private OnViewDidLoadedListener viewDidLoadedListener;
    private OnDrawFinishedListener drawFinishedListener;

    /**
     * outlinePaint draws every stroke, inkPaint finished strokes, penPaint the part of the stroke
     * being written.
     */
    private final Paint outlinePaint = new Paint();
    private final Paint inkPaint = new Paint();
    private final Paint penPaint = new Paint();

    /** Characters to draw, "/" removed. */
    private String characters = "";
    /** Strokes of each character (a list of Path per character). */
    private final ArrayList<ArrayList<Path>> strokes = new ArrayList<ArrayList<Path>>();
    /**
     * Length of each stroke, indexed like strokes; sets how long each stroke takes.
     */
    private final ArrayList<float[]> strokeLengths = new ArrayList<float[]>();
    /**
     * Box side per character: FRAME, or larger when the strokes reach beyond it.
     */
    private final ArrayList<Float> frames = new ArrayList<Float>();
    private boolean animate;
    /**
     * Set when a drawing is asked for before the view has a size.
     */
    private boolean pending;
    private boolean running;
    /**
     * charIndex and strokeIndex point at the first stroke not yet fully drawn; phaseStart is when
     * it starts.
     */
    private int charIndex;
    private int strokeIndex;
    private long phaseStart;
    /** Counts restarts, so a listener that starts another drawing ends the old loop. */
    private int generation;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            step();
        }
    };
    private final Runnable loaded = new Runnable() {
        @Override
        public void run() {
            if (viewDidLoadedListener != null) {
                viewDidLoadedListener.onViewDidLoaded();
            }
        }
    };

    public CanvasDrawView(Context context) {
        super(context);
        init();
    }

    public CanvasDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CanvasDrawView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setupPaint(outlinePaint, 0xFFDDDDDD);
        setupPaint(inkPaint, 0xFF333333);
        setupPaint(penPaint, 0xFFD9534F);
    }

    private static void setupPaint(Paint paint, int color) {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // In stroke-data units (the canvas is scaled to the box).
        paint.setStrokeWidth(4f);
        paint.setColor(color);
    }

    public void setOnViewDidLoadedListener(OnViewDidLoadedListener listener) {
        viewDidLoadedListener = listener;
    }

    public void setOnDrawFinishedListener(OnDrawFinishedListener listener) {
        drawFinishedListener = listener;
    }

    /** Draws one kana (one or two characters) stroke by stroke. */
    public void setDrawCharacters(String chars) {
        drawCharacters(chars, true);
    }

    /**
     * Starts drawing the characters, "/" (between alternative spellings) skipped. With animate the
     * strokes are drawn one after another, otherwise all at once. A call before the view has a size
     * is kept and drawn once it has one; a new call restarts.
     */
    public void drawCharacters(String chars, boolean animate) {
        // Stopping first ends any loop of the previous drawing before its state is replaced.
        stopDrawing();
        // null draws nothing; e.g. "あ/ア" becomes "あア", two cells.
        this.characters = chars == null ? "" : chars.replace("/", "");
        this.animate = animate;
        loadStrokes();
        if (getWidth() > 0 && getHeight() > 0) {
            start();
        } else {
            pending = true;
        }
    }

    /** Stops a running drawing where it is; nothing happens when idle. */
    public void stopDrawing() {
        pending = false;
        running = false;
        generation++;
        removeCallbacks(tick);
    }

    private void loadStrokes() {
        strokes.clear();
        strokeLengths.clear();
        frames.clear();
        for (int i = 0; i < characters.length(); i++) {
            StrokeData data = PathParser.loadStrokes(getContext(), String.valueOf(characters.charAt(i)));
            ArrayList<Path> paths = new ArrayList<Path>();
            ArrayList segments = data.getSegments();
            // A character with no segments gets an empty array and is reported done without
            // drawing time.
            float[] lengths = new float[segments.size()];
            for (int j = 0; j < segments.size(); j++) {
                Path path = PathParser.parsePath(((StrokeSegment) segments.get(j)).getPathData());
                paths.add(path);
                lengths[j] = new PathMeasure(path, false).getLength();
            }
            float[] bounds = PathParser.computeBounds(data);
            strokes.add(paths);
            strokeLengths.add(lengths);
            // e.g. bounds 120 by 100 give a box of 120; glyphs within 109 keep 109, so they are
            // not enlarged.
            frames.add(Math.max(FRAME, Math.max(bounds[0], bounds[1])));
        }
    }

    private void start() {
        pending = false;
        charIndex = 0;
        strokeIndex = 0;
        phaseStart = SystemClock.uptimeMillis();
        running = true;
        if (!animate) {
            // Everything is shown at once; each character is reported as done in order.
            charIndex = characters.length();
            running = false;
            for (int i = 0; i < characters.length(); i++) {
                reportFinished(i);
            }
            invalidate();
            return;
        }
        step();
    }

    private static long strokeDuration(float length) {
        // Every stroke takes at least 200 ms; e.g. length 50 gives 200 + 300 = 500 ms.
        return 200 + (long) (length * 6);
    }

    /** Advances the drawing to the current time, reporting characters that are done. */
    private void step() {
        if (!running) {
            return;
        }
        // One timestamp for the whole catch-up, so a late tick can finish several strokes at once.
        long now = SystemClock.uptimeMillis();
        while (charIndex < strokes.size()) {
            float[] lengths = strokeLengths.get(charIndex);
            if (strokeIndex < lengths.length) {
                long duration = strokeDuration(lengths[strokeIndex]);
                if (now - phaseStart < duration) {
                    break;
                }
                // Advancing by the duration, not resetting to now, keeps late ticks from
                // stretching the timing.
                phaseStart += duration;
                strokeIndex++;
            } else {
                int done = charIndex;
                // Captured before the listener runs, since it may call drawCharacters or
                // stopDrawing.
                int current = generation;
                charIndex++;
                strokeIndex = 0;
                // During the pause now - phaseStart is negative, so the loop waits and no pen
                // stroke shows.
                phaseStart += CHARACTER_PAUSE_MS;
                reportFinished(done);
                if (current != generation) {
                    // A listener started another drawing.
                    return;
                }
            }
        }
        invalidate();
        if (charIndex < strokes.size()) {
            postDelayed(tick, FRAME_MS);
        } else {
            running = false;
        }
    }

    private void reportFinished(int index) {
        if (drawFinishedListener != null) {
            drawFinishedListener.onDrawFinished(index);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            // Starts a drawing that was requested while the view had no size.
            if (pending) {
                start();
            }
            // Posted, so the host draws again after this layout pass and not from inside it.
            removeCallbacks(loaded);
            post(loaded);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopDrawing();
        // Also drops a pending loaded callback, so no listener hears from a detached view.
        removeCallbacks(loaded);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = strokes.size();
        if (count == 0) {
            return;
        }
        // Cells are square; e.g. 300 by 100 of content with 2 characters gives cell 100 and 50 px
        // margins left and right.
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cell = Math.min(width / count, height);
        if (cell <= 0) {
            return;
        }
        float left = getPaddingLeft() + (width - cell * count) / 2;
        float top = getPaddingTop() + (height - cell) / 2;
        for (int i = 0; i < count; i++) {
            ArrayList<Path> paths = strokes.get(i);
            // Each character's own box is scaled to the cell, so all characters appear the same
            // size.
            float scale = cell / frames.get(i);
            canvas.save();
            canvas.translate(left + cell * i, top);
            canvas.scale(scale, scale);
            for (int j = 0; j < paths.size(); j++) {
                canvas.drawPath(paths.get(j), outlinePaint);
            }
            for (int j = 0; j < paths.size(); j++) {
                if (i < charIndex || (i == charIndex && j < strokeIndex)) {
                    canvas.drawPath(paths.get(j), inkPaint);
                } else if (i == charIndex && j == strokeIndex && running) {
                    // The stroke being written: the part of its length reached so far.
                    float length = strokeLengths.get(i)[j];
                    // part runs from 0 to 1 over the stroke's duration; it is clamped below since
                    // it can fall outside that range.
                    float part = (SystemClock.uptimeMillis() - phaseStart) / (float) strokeDuration(length);
                    Path segment = new Path();
                    new PathMeasure(paths.get(j), false).getSegment(0, length * Math.min(1f, Math.max(0f, part)), segment, true);
                    canvas.drawPath(segment, penPaint);
                }
            }
            canvas.restore();
        }
    }
}
