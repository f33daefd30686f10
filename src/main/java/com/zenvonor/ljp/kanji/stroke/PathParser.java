/*
 * Turns SVG-style path strings into android.graphics.Path objects, loads stored strokes, and
 * measures them. parsePath walks the string with a PathCursor, taking one command letter and then
 * its numbers. As it goes it tracks the current point, the start of the subpath, and the last
 * control point. loadStrokes reads one row from the local stroke database and splits its text on
 * semicolons into StrokeSegments. computeBounds runs the same command loop over each segment's
 * string and keeps the largest x and y of the current point. Arc commands are read but only move
 * the current point.
 */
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
     * @param pathData
     *            the string to parse
     * @return a resulting path
     */
    public static Path parsePath(String pathData) {
        // A null string throws here. An empty string skips the loop and returns an empty Path.
        int length = pathData.length();
        PathCursor cursor = new PathCursor(pathData, 0);
        cursor.skipSeparators();
        // x, y is the current point. lx, ly is the last control point, which s reflects. mx, my is
        // the start of the current subpath, where z returns.
        float x = 0;
        float y = 0;
        float lx = 0;
        float ly = 0;
        float mx = 0;
        float my = 0;
        // lastCommand is the last command letter read, and it lets m, c and l repeat when their
        // arguments run on without a new letter.
        char lastCommand = '\0';
        Path path = new Path();
        while (cursor.pos < length) {
            // The character is only looked at here. The first switch decides whether it is
            // consumed as a command or left for the number reader.
            char command = pathData.charAt(cursor.pos);
            switch (command) {
            // Example: in "M10 10 20 20" the second pair finds lastCommand M. M minus one is L, so
            // it draws a line to 20, 20. lastCommand stays M, so a third pair is also a line.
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
                if (lastCommand == 'm' || lastCommand == 'M')
                    command = (char) (lastCommand - 1);
                else if (lastCommand == 'c' || lastCommand == 'C')
                    command = lastCommand;
                else if (lastCommand == 'l' || lastCommand == 'L')
                    command = lastCommand;
                else {
                    // A number after any other command, or before any command, becomes lastCommand
                    // itself and is skipped as one character. The second switch then matches
                    // nothing for it.
                    lastCommand = command;
                    cursor.advance();
                }
                break;
            default:
                // Any other character becomes the command and is consumed. A letter that no case
                // below handles draws nothing, and its digits are then consumed one character per
                // pass through the else branch above.
                lastCommand = command;
                cursor.advance();
            }
            // controlPointSet marks commands that set lx and ly themselves; for all other commands,
            // lx and ly are reset to the current point below.
            boolean controlPointSet = false;
            // Lower-case commands are relative and add the current point to their arguments.
            // Upper-case commands are absolute and replace it.
            switch (command) {
            case 'l':
            case 'L':
                // Example: l 5 0 from 10, 10 ends at 15, 10, and L 5 0 ends at 5, 0.
                float x2 = cursor.nextFloat();
                float y2 = cursor.nextFloat();
                if (command == 'l') {
                    path.rLineTo(x2, y2);
                    x += x2;
                    y += y2;
                } else {
                    path.lineTo(x2, y2);
                    x = x2;
                    y = y2;
                }
                break;
            // Both forms also set mx, my, so a later z returns to this point.
            case 'm':
            case 'M':
                x2 = cursor.nextFloat();
                y2 = cursor.nextFloat();
                if (command == 'm') {
                    path.rMoveTo(x2, y2);
                    x += x2;
                    y += y2;
                    mx = x;
                    my = y;
                } else {
                    path.moveTo(x2, y2);
                    x = x2;
                    y = y2;
                    mx = x2;
                    my = y2;
                }
                break;
            // H and V change one coordinate and keep the other from the current point, so H 30
            // from 10, 20 draws to 30, 20.
            case 'h':
            case 'H':
                float h = cursor.nextFloat();
                if (command == 'h') {
                    path.rLineTo(h, 0);
                    x += h;
                } else {
                    path.lineTo(h, y);
                    x = h;
                }
                break;
            case 'v':
            case 'V':
                float v = cursor.nextFloat();
                if (command == 'v') {
                    path.rLineTo(0, v);
                    y += v;
                } else {
                    path.lineTo(x, v);
                    y = v;
                }
                break;
            // The explicit moveTo after close puts the path's pen at the subpath start, matching
            // x, y, so relative commands after z continue from mx, my.
            case 'z':
            case 'Z':
                path.close();
                path.moveTo(mx, my);
                x = mx;
                y = my;
                lx = mx;
                ly = my;
                controlPointSet = true;
                break;
            // lx, ly keep the quadratic control point, so an s right after it reflects that point.
            case 'q':
            case 'Q':
                controlPointSet = true;
                float x1 = cursor.nextFloat();
                float y1 = cursor.nextFloat();
                x2 = cursor.nextFloat();
                y2 = cursor.nextFloat();
                if (command == 'q') {
                    x1 += x;
                    x2 += x;
                    y1 += y;
                    y2 += y;
                }
                path.quadTo(x1, y1, x2, y2);
                lx = x1;
                ly = y1;
                x = x2;
                y = y2;
                break;
            case 'a':
            case 'A':
                float rx = cursor.nextFloat();
                float ry = cursor.nextFloat();
                float rotation = cursor.nextFloat();
                // The flags are truncated to int, so 1.0 gives 1 and 0.5 gives 0.
                int large = (int) (cursor.nextFloat());
                int sweep = (int) (cursor.nextFloat());
                x2 = cursor.nextFloat();
                y2 = cursor.nextFloat();
                addArc(path, x, y, x2, y2, rx, ry, rotation, large, sweep);
                // Only the current point moves, so later relative commands continue from the arc
                // end. lx and ly follow it because controlPointSet stays false.
                x = x2;
                y = y2;
                break;
            // lx, ly keep the second control point, so an s right after it reflects that point
            // about the end point.
            case 'c':
            case 'C':
                controlPointSet = true;
                x1 = cursor.nextFloat();
                y1 = cursor.nextFloat();
                x2 = cursor.nextFloat();
                y2 = cursor.nextFloat();
                float x3 = cursor.nextFloat();
                float y3 = cursor.nextFloat();
                if (command == 'c') {
                    x1 += x;
                    x2 += x;
                    x3 += x;
                    y1 += y;
                    y2 += y;
                    y3 += y;
                }
                path.cubicTo(x1, y1, x2, y2, x3, y3);
                lx = x2;
                ly = y2;
                x = x3;
                y = y3;
                break;
            case 's':
            case 'S':
                controlPointSet = true;
                x2 = cursor.nextFloat();
                y2 = cursor.nextFloat();
                x3 = cursor.nextFloat();
                y3 = cursor.nextFloat();
                if (command == 's') {
                    x2 += x;
                    x3 += x;
                    y2 += y;
                    y3 += y;
                }
                // The first control point is the last one mirrored through the current point. With
                // x 10 and lx 6 it is 14. After a command that set no control point, lx equals x,
                // so it is the current point itself.
                path.cubicTo(x * 2 - lx, y * 2 - ly, x2, y2, x3, y3);
                lx = x2;
                ly = y2;
                x = x3;
                y = y3;
                break;
            }
            // After every command other than z, q, c and s, the control point falls back onto the
            // current point.
            if (!controlPointSet) {
                lx = x;
                ly = y;
            }
            // Separators are skipped after each command so that the next pass starts on a letter
            // or a number.
            cursor.skipSeparators();
        }

        return path;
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
        // Stays empty when the query returns null or no rows.
        StrokeData data = new StrokeData();
        // A new database connection is opened for every call and closed before returning.
        LocalDatabase database = new LocalDatabase(context, "vocab_stroke");
        database.open();

        // get stroke data:
        Cursor cursor = database.query("stroke", new String[] {
                "id", "stroke" }, "id=?", new String[] { id }, null, null, null, null);
        // Only the first matching row is read. Column index 1 is stroke, which holds path strings
        // separated by semicolons, so "M1 1;M2 2" gives two segments. String.split drops trailing
        // empty pieces, so a trailing semicolon adds no segment.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
                String[] paths = cursor.getString(1).split(";");
                for (int i = 0; i < paths.length; i++) {
                    StrokeSegment segment = new StrokeSegment();
                    segment.setPathData(paths[i]);
                    data.addSegment(segment);
                }
        }
        // The cursor is closed before the database it came from.
        if (cursor != null)
            cursor.close();
        database.close();

        return data;
    }

    /**
     * Arc drawing hook; it draws nothing, so arc commands only move the
     * current point.
     */
    private static void addArc(Path path, float x0, float y0, float x1, float y1,
            float rx, float ry, float theta, int isMoreThanHalf,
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
        // Bounds start at 0, 0, so negative coordinates never lower them, and a StrokeData with no
        // segments returns 0, 0.
        float bounds[] = { 0, 0 };

        // The list is raw, so each item is cast to StrokeSegment, and anything else there throws
        // ClassCastException.
        ArrayList segments = data.getSegments();
        for (int i = 0; i < segments.size(); i++) {
            String pathData = ((StrokeSegment)segments.get(i)).getPathData();

            // The Path built below is never returned or read. Only the tracked current point feeds
            // the bounds.
            int length = pathData.length();
            PathCursor cursor = new PathCursor(pathData, 0);
            cursor.skipSeparators();
            Path path = new Path();
            // State starts over for each segment, so the first relative command of every segment
            // starts from 0, 0.
            char lastCommand = 0;
            float x = 0, y = 0, lx = 0, ly = 0, my = 0, mx = 0;
            while (cursor.pos < length) {
                char command = pathData.charAt(cursor.pos);
                switch (command) {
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
                    // As in parsePath, numbers after m or M repeat as l or L, because subtracting
                    // one turns the letter m into l.
                    if (lastCommand == 'm' || lastCommand == 'M')
                        command = (char) (lastCommand - 1);
                    else if (lastCommand == 'c' || lastCommand == 'C')
                        command = lastCommand;
                    else if (lastCommand == 'l' || lastCommand == 'L')
                        command = lastCommand;
                    else {
                        lastCommand = command;
                        cursor.advance();
                    }
                    break;
                default:
                    lastCommand = command;
                    cursor.advance();
                }
                boolean controlPointSet = false;
                switch (command) {
                case 'l':
                case 'L':
                    float x2 = cursor.nextFloat();
                    float y2 = cursor.nextFloat();
                    if (command == 'l') {
                        path.rLineTo(x2, y2);
                        x += x2;
                        y += y2;
                    } else {
                        path.lineTo(x2, y2);
                        x = x2;
                        y = y2;
                    }
                    break;
                case 'm':
                case 'M':
                    x2 = cursor.nextFloat();
                    y2 = cursor.nextFloat();
                    if (command == 'm') {
                        path.rMoveTo(x2, y2);
                        x += x2;
                        y += y2;
                        mx = x;
                        my = y;
                    } else {
                        path.moveTo(x2, y2);
                        x = x2;
                        y = y2;
                        mx = x2;
                        my = y2;
                    }
                    break;
                case 'h':
                case 'H':
                    float h = cursor.nextFloat();
                    if (command == 'h') {
                        path.rLineTo(h, 0);
                        x += h;
                    } else {
                        path.lineTo(h, y);
                        x = h;
                    }
                    break;
                case 'v':
                case 'V':
                    float v = cursor.nextFloat();
                    if (command == 'v') {
                        path.rLineTo(0, v);
                        y += v;
                    } else {
                        path.lineTo(x, v);
                        y = v;
                    }
                    break;
                case 'z':
                case 'Z':
                    path.close();
                    path.moveTo(mx, my);
                    x = mx;
                    y = my;
                    lx = mx;
                    ly = my;
                    controlPointSet = true;
                    break;
                case 'q':
                case 'Q':
                    controlPointSet = true;
                    float x1 = cursor.nextFloat();
                    float y1 = cursor.nextFloat();
                    x2 = cursor.nextFloat();
                    y2 = cursor.nextFloat();
                    if (command == 'q') {
                        x1 += x;
                        x2 += x;
                        y1 += y;
                        y2 += y;
                    }
                    path.quadTo(x1, y1, x2, y2);
                    lx = x1;
                    ly = y1;
                    x = x2;
                    y = y2;
                    break;
                case 'a':
                case 'A':
                    float rx = cursor.nextFloat();
                    float ry = cursor.nextFloat();
                    float rotation = cursor.nextFloat();
                    int large = (int) (cursor.nextFloat());
                    int sweep = (int) (cursor.nextFloat());
                    x2 = cursor.nextFloat();
                    y2 = cursor.nextFloat();
                    // As in parsePath, the arc only moves the current point to its end.
                    addArc(path, x, y, x2, y2, rx, ry, rotation, large, sweep);
                    x = x2;
                    y = y2;
                    break;
                case 'c':
                case 'C':
                    controlPointSet = true;
                    x1 = cursor.nextFloat();
                    y1 = cursor.nextFloat();
                    x2 = cursor.nextFloat();
                    y2 = cursor.nextFloat();
                    float x3 = cursor.nextFloat();
                    float y3 = cursor.nextFloat();
                    if (command == 'c') {
                        x1 += x;
                        x2 += x;
                        x3 += x;
                        y1 += y;
                        y2 += y;
                        y3 += y;
                    }
                    path.cubicTo(x1, y1, x2, y2, x3, y3);
                    lx = x2;
                    ly = y2;
                    x = x3;
                    y = y3;
                    break;
                case 's':
                case 'S':
                    controlPointSet = true;
                    x2 = cursor.nextFloat();
                    y2 = cursor.nextFloat();
                    x3 = cursor.nextFloat();
                    y3 = cursor.nextFloat();
                    if (command == 's') {
                        x2 += x;
                        x3 += x;
                        y2 += y;
                        y3 += y;
                    }
                    path.cubicTo(x * 2 - lx, y * 2 - ly, x2, y2, x3, y3);
                    lx = x2;
                    ly = y2;
                    x = x3;
                    y = y3;
                    break;
                }
                if (!controlPointSet) {
                    lx = x;
                    ly = y;
                }
                cursor.skipSeparators();

                // Only the current point after each command is compared, so control points and the
                // curve between end points do not enter the bounds.
                if (x > bounds[0]) bounds[0] = x;
                if (y > bounds[1]) bounds[1] = y;

            }
        }

        // Index 0 holds the largest x and index 1 the largest y over all segments.
        return bounds;
    }
}
