package com.zenvonor.ljp.kanji.stroke;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Path;

import com.zenvonor.ljp.app.LocalDatabase;

import java.util.ArrayList;

/**
 * Path parser
 * 
 */
public class PathParser {

    /**
     * Parses a string and computes a path
     * 
     * @param s
     *            the string to parse
     * @return a resulting path
     */
    public static Path parsePath(String s) {
        // Parses SVG-style path data with M, L, H, V, C, S, Q, A and Z, where lower case is
        // relative to the current point. A null string throws here, and an empty one yields an
        // empty Path.
        int n = s.length();
        PathCursor pb = new PathCursor(s, 0);
        pb.skipSeparators();
        float x = 0;
        float y = 0;
        // lx and ly hold the last control point, which S reflects, and mx and my hold the point Z
        // returns to.
        float lx = 0;
        float ly = 0;
        float mx = 0;
        float my = 0;
        // cmd is the last command letter read, and it lets m, c and l repeat when their arguments
        // run on without a new letter.
        char cmd = '\0';
        Path p = new Path();
        while (pb.pos < n) {
            char ins = s.charAt(pb.pos);
            switch (ins) {
            case '0':
            case '1':
            case '2':
            case '3':
            case '4':
            case '5':
            case '6':
            case '7':
            case '8':
            case '9':
            case '+':
            case '-':
                // a number after m, c or l repeats the command (m repeats as l)
                if (cmd == 'm' || cmd == 'M')
                    ins = (char) (cmd - 1);
                else if (cmd == 'c' || cmd == 'C')
                    ins = cmd;
                else if (cmd == 'l' || cmd == 'L')
                    ins = cmd;
                else {
                    // A number after any other command, or before any command, becomes cmd itself
                    // and is skipped as one character. The second switch then matches nothing for
                    // it.
                    cmd = ins;
                    pb.advance();
                }
                break;
            default:
                cmd = ins;
                pb.advance();
            }
            // c marks commands that set lx and ly themselves; for all other commands, lx and ly
            // are reset to the current point below.
            boolean c = false;
            switch (ins) {
            case 'l':
            case 'L':
                float x2 = pb.nextFloat();
                float y2 = pb.nextFloat();
                if (ins == 'l') {
                    p.rLineTo(x2, y2);
                    x += x2;
                    y += y2;
                } else {
                    p.lineTo(x2, y2);
                    x = x2;
                    y = y2;
                }
                break;
            case 'm':
            case 'M':
                x2 = pb.nextFloat();
                y2 = pb.nextFloat();
                if (ins == 'm') {
                    p.rMoveTo(x2, y2);
                    x += x2;
                    y += y2;
                    mx = x;
                    my = y;
                } else {
                    p.moveTo(x2, y2);
                    x = x2;
                    y = y2;
                    mx = x2;
                    my = y2;
                }
                break;
            case 'h':
            case 'H':
                float h = pb.nextFloat();
                if (ins == 'h') {
                    p.rLineTo(h, 0);
                    x += h;
                } else {
                    p.lineTo(h, y);
                    x = h;
                }
                break;
            case 'v':
            case 'V':
                float v = pb.nextFloat();
                if (ins == 'v') {
                    p.rLineTo(0, v);
                    y += v;
                } else {
                    p.lineTo(x, v);
                    y = v;
                }
                break;
            case 'z':
            case 'Z':
                p.close();
                // Z returns to mx and my, so a following relative command is measured from there
                // and not from the last drawn point.
                p.moveTo(mx, my);
                x = mx;
                y = my;
                lx = mx;
                ly = my;
                c = true;
                break;
            case 'q':
            case 'Q':
                c = true;
                float x1 = pb.nextFloat();
                float y1 = pb.nextFloat();
                x2 = pb.nextFloat();
                y2 = pb.nextFloat();
                if (ins == 'q') {
                    // A relative q offsets both points from the current point. For example, at
                    // (10, 10), "q 5 0 5 5" curves through control point (15, 10) to (15, 15).
                    x1 += x;
                    x2 += x;
                    y1 += y;
                    y2 += y;
                }
                p.quadTo(x1, y1, x2, y2);
                // A following S reflects this quadratic control point as well.
                lx = x1;
                ly = y1;
                x = x2;
                y = y2;
                break;
            case 'a':
            case 'A':
                float rx = pb.nextFloat();
                float ry = pb.nextFloat();
                float rt = pb.nextFloat();
                // The flag arguments are cut to int, so 1.7 reads as 1.
                int large = (int) (pb.nextFloat());
                int sweep = (int) (pb.nextFloat());
                x2 = pb.nextFloat();
                y2 = pb.nextFloat();
                addArc(p, x, y, x2, y2, rx, ry, rt, large, sweep);
                // Only the current point moves, so later relative commands continue from the arc
                // end. lx and ly follow it because c stays false.
                x = x2;
                y = y2;
                break;
            case 'c':
            case 'C':
                c = true;
                x1 = pb.nextFloat();
                y1 = pb.nextFloat();
                x2 = pb.nextFloat();
                y2 = pb.nextFloat();
                float x3 = pb.nextFloat();
                float y3 = pb.nextFloat();
                if (ins == 'c') {
                    x1 += x;
                    x2 += x;
                    x3 += x;
                    y1 += y;
                    y2 += y;
                    y3 += y;
                }
                p.cubicTo(x1, y1, x2, y2, x3, y3);
                // The second control point is kept for a following S.
                lx = x2;
                ly = y2;
                x = x3;
                y = y3;
                break;
            case 's':
            case 'S':
                c = true;
                x2 = pb.nextFloat();
                y2 = pb.nextFloat();
                x3 = pb.nextFloat();
                y3 = pb.nextFloat();
                if (ins == 's') {
                    x2 += x;
                    x3 += x;
                    y2 += y;
                    y3 += y;
                }
                // The first control point mirrors the previous one through the current point. At
                // (10, 10) with lx, ly at (6, 8), it is (14, 12). After a command that is not a
                // curve, lx and ly equal the current point, so it falls on (10, 10).
                p.cubicTo(x * 2 - lx, y * 2 - ly, x2, y2, x3, y3);
                lx = x2;
                ly = y2;
                x = x3;
                y = y3;
                break;
            }
            if (!c) {
                lx = x;
                ly = y;
            }
            pb.skipSeparators();
        }

        return p;
    }

    /**
     * Loads the strokes stored for an id
     * 
     * @param context
     *            the context
     * @param id
     *            the stroke id
     * @return the stroke data
     */
    public static StrokeData loadStrokes(Context context, String id) {
        // An empty StrokeData is returned when no row matches the id.
        StrokeData sd = new StrokeData();
        LocalDatabase dbQuiz = new LocalDatabase(context, "vocab_stroke");
        dbQuiz.open();

        // get stroke data:
        String sql = "id=?";
        Cursor cursor = dbQuiz.query("stroke", new String[] {
                "id", "stroke" }, sql, new String[] { id }, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            // Only the first matching row is read.
            cursor.moveToFirst();
                // Each ';'-separated part of the stroke column becomes one segment in stored
                // order. String.split drops trailing empty parts, so "a;b;" gives two segments.
                String[] paths = cursor.getString(1).split(";");
                for (int i = 0; i < paths.length; i++) {
                    StrokeSegment ss = new StrokeSegment();
                    ss.setPathData(paths[i]);
                    sd.addSegment(ss);
                }
        }
        if (cursor != null)
            cursor.close();
        dbQuiz.close();

        return sd;
    }

    /**
     * Arc drawing hook; it draws nothing, so arc commands only move the
     * current point.
     */
    private static void addArc(Path p, float x0, float y0, float x1, float y1,
            float a, float b, float theta, int isMoreThanHalf,
            int isPositiveArc) {
    }

    /**
     * Compute path bounds
     * 
     * @param data
     *            the data path
     * @return the largest x and y reached by the segments
     */
    public static float[] computeBounds(StrokeData data) {
        // The result starts at zero, so coordinates that stay negative never lower it, and an
        // all-negative path returns {0, 0}.
        float res[] = { 0, 0 };

        ArrayList segs = data.getSegments();
        for (int i = 0; i < segs.size(); i++) {
            String s = ((StrokeSegment)segs.get(i)).getPathData();

            int n = s.length();
            PathCursor pb = new PathCursor(s, 0);
            pb.skipSeparators();
            Path p = new Path();
            char cmd = 0;
            float x = 0, y = 0, lx = 0, ly = 0, my = 0, mx = 0;
            // This loop repeats the parsing in parsePath. A change to one must be made in the
            // other, or the bounds will not match what is drawn.
            while (pb.pos < n) {
                char ins = s.charAt(pb.pos);
                switch (ins) {
                case '0':
                case '1':
                case '2':
                case '3':
                case '4':
                case '5':
                case '6':
                case '7':
                case '8':
                case '9':
                case '+':
                case '-':
                    // In ASCII, 'm' - 1 is 'l' and 'M' - 1 is 'L', which is how a run-on move
                    // becomes a line.
                    if (cmd == 'm' || cmd == 'M')
                        ins = (char) (cmd - 1);
                    else if (cmd == 'c' || cmd == 'C')
                        ins = cmd;
                    else if (cmd == 'l' || cmd == 'L')
                        ins = cmd;
                    else {
                        cmd = ins;
                        pb.advance();
                    }
                    break;
                default:
                    cmd = ins;
                    pb.advance();
                }
                boolean c = false;
                switch (ins) {
                case 'l':
                case 'L':
                    float x2 = pb.nextFloat();
                    float y2 = pb.nextFloat();
                    if (ins == 'l') {
                        p.rLineTo(x2, y2);
                        x += x2;
                        y += y2;
                    } else {
                        p.lineTo(x2, y2);
                        x = x2;
                        y = y2;
                    }
                    break;
                case 'm':
                case 'M':
                    x2 = pb.nextFloat();
                    y2 = pb.nextFloat();
                    if (ins == 'm') {
                        p.rMoveTo(x2, y2);
                        x += x2;
                        y += y2;
                        mx = x;
                        my = y;
                    } else {
                        p.moveTo(x2, y2);
                        x = x2;
                        y = y2;
                        mx = x2;
                        my = y2;
                    }
                    break;
                case 'h':
                case 'H':
                    float h = pb.nextFloat();
                    if (ins == 'h') {
                        p.rLineTo(h, 0);
                        x += h;
                    } else {
                        p.lineTo(h, y);
                        x = h;
                    }
                    break;
                case 'v':
                case 'V':
                    float v = pb.nextFloat();
                    if (ins == 'v') {
                        p.rLineTo(0, v);
                        y += v;
                    } else {
                        p.lineTo(x, v);
                        y = v;
                    }
                    break;
                case 'z':
                case 'Z':
                    p.close();
                    p.moveTo(mx, my);
                    x = mx;
                    y = my;
                    lx = mx;
                    ly = my;
                    c = true;
                    break;
                case 'q':
                case 'Q':
                    c = true;
                    float x1 = pb.nextFloat();
                    float y1 = pb.nextFloat();
                    x2 = pb.nextFloat();
                    y2 = pb.nextFloat();
                    if (ins == 'q') {
                        x1 += x;
                        x2 += x;
                        y1 += y;
                        y2 += y;
                    }
                    p.quadTo(x1, y1, x2, y2);
                    lx = x1;
                    ly = y1;
                    x = x2;
                    y = y2;
                    break;
                case 'a':
                case 'A':
                    float rx = pb.nextFloat();
                    float ry = pb.nextFloat();
                    float rt = pb.nextFloat();
                    int large = (int) (pb.nextFloat());
                    int sweep = (int) (pb.nextFloat());
                    x2 = pb.nextFloat();
                    y2 = pb.nextFloat();
                    addArc(p, x, y, x2, y2, rx, ry, rt, large, sweep);
                    x = x2;
                    y = y2;
                    break;
                case 'c':
                case 'C':
                    c = true;
                    x1 = pb.nextFloat();
                    y1 = pb.nextFloat();
                    x2 = pb.nextFloat();
                    y2 = pb.nextFloat();
                    float x3 = pb.nextFloat();
                    float y3 = pb.nextFloat();
                    if (ins == 'c') {
                        x1 += x;
                        x2 += x;
                        x3 += x;
                        y1 += y;
                        y2 += y;
                        y3 += y;
                    }
                    p.cubicTo(x1, y1, x2, y2, x3, y3);
                    lx = x2;
                    ly = y2;
                    x = x3;
                    y = y3;
                    break;
                case 's':
                case 'S':
                    c = true;
                    x2 = pb.nextFloat();
                    y2 = pb.nextFloat();
                    x3 = pb.nextFloat();
                    y3 = pb.nextFloat();
                    if (ins == 's') {
                        x2 += x;
                        x3 += x;
                        y2 += y;
                        y3 += y;
                    }
                    p.cubicTo(x * 2 - lx, y * 2 - ly, x2, y2, x3, y3);
                    lx = x2;
                    ly = y2;
                    x = x3;
                    y = y3;
                    break;
                }
                if (!c) {
                    lx = x;
                    ly = y;
                }
                pb.skipSeparators();

                // Bounds come only from the current point after each command, and control points
                // are not included. For example, "M10 20 30 5" gives {30, 20}, because the 30 5
                // runs on as an L.
                if (x > res[0]) res[0] = x;
                if (y > res[1]) res[1] = y;

            }
        }

        return res;
    }
}
