// Stand-in for the original app's native answer-card checker (com.example.myapplication.NativeTest,
// a JNI library), written from its callers (CheckPhotoScope, CameraFragment) in plain Java.
package com.example.myapplication;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks a photo of an answer card before it is uploaded. The card is upright (portrait) and
 * carries solid black square locating marks on white, each with a white margin of at least half
 * its size: two at the top corners and at least two along the bottom edge.
 * <p>
 * The result starts with a code, then a short reason:
 * 0 fit to upload; 1 no usable picture (not an image, too small, too dark, washed out, blank);
 * 2 card incomplete (no bottom marks in the picture); 3 card not upright (on its side, or the
 * top marks not level); 4 not two top marks; 5 a single bottom mark; 6 blurred.
 */
public class NativeTest {
    /** Shorter side a picture needs, px. */
    private static final int MIN_SIDE = 300;
    /** Shorter side the picture is scaled to for the check, px. */
    private static final int WORK_SIDE = 480;
    /** Least share of the dark-to-light range that the steepest steps between neighbours reach. */
    private static final float MIN_SHARPNESS = 0.35f;

    public static String imgCheck2(byte[] image) {
        if (image == null || image.length == 0) return "1 no image";
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(image, 0, image.length, o);
        int shortSide = Math.min(o.outWidth, o.outHeight);
        if (shortSide <= 0) return "1 not an image";
        if (shortSide < MIN_SIDE) return "1 too small: " + o.outWidth + "x" + o.outHeight;
        if (o.outWidth > o.outHeight) return "3 on its side";
        o.inJustDecodeBounds = false;
        o.inSampleSize = 1;
        while (shortSide / (o.inSampleSize * 2) >= WORK_SIDE) o.inSampleSize *= 2;
        Bitmap decoded = BitmapFactory.decodeByteArray(image, 0, image.length, o);
        if (decoded == null) return "1 cannot decode";
        int w = Math.min(WORK_SIDE, decoded.getWidth());
        int h = Math.round(decoded.getHeight() * (float) w / decoded.getWidth());
        Bitmap small = Bitmap.createScaledBitmap(decoded, w, h, true);
        int[] lum = new int[w * h];
        small.getPixels(lum, 0, w, 0, 0, w, h);
        int[] hist = new int[256];
        for (int i = 0; i < lum.length; i++) {
            int c = lum[i];
            lum[i] = (299 * ((c >> 16) & 255) + 587 * ((c >> 8) & 255) + 114 * (c & 255)) / 1000;
            hist[lum[i]]++;
        }

        int dark = percentile(hist, lum.length, 0.002), light = percentile(hist, lum.length, 0.99);
        if (light < 90) return "1 too dark";
        if (dark > 160) return "1 washed out";
        if (light - dark < 40) return "1 blank";
        if (sharpness(lum, w, h) < MIN_SHARPNESS * (light - dark)) return "6 blurred";

        List<int[]> marks = findMarks(lum, w, h, otsu(hist, lum.length));
        List<int[]> top = new ArrayList<>(), bottom = new ArrayList<>();
        for (int[] m : marks) {
            float cy = (m[1] + m[3]) / 2f;
            if (cy < 0.3f * h) top.add(m);
            else if (cy > 0.7f * h) bottom.add(m);
        }
        if (top.size() != 2) return "4 top marks: " + top.size();
        if (bottom.isEmpty()) return "2 no bottom marks";
        if (bottom.size() == 1) return "5 bottom marks: 1";
        int[] a = top.get(0), b = top.get(1);
        float dx = Math.abs((a[0] + a[2]) - (b[0] + b[2])) / 2f, dy = Math.abs((a[1] + a[3]) - (b[1] + b[3])) / 2f;
        if (dy > dx * 0.0875f) return "3 top marks not level"; // more than 5 degrees
        return "0 ok";
    }

    private static int percentile(int[] hist, int total, double p) {
        long seen = 0;
        for (int v = 0; v < 256; v++) {
            seen += hist[v];
            if (seen > total * p) return v;
        }
        return 255;
    }

    /**
     * The step between neighbouring pixels that only the steepest 0.2% of steps exceed: a sharp
     * picture has steps from ink to paper within a pixel or two, a blurred one only gentle slopes.
     */
    private static int sharpness(int[] lum, int w, int h) {
        int[] steps = new int[256];
        int total = 0;
        for (int y = 0; y < h - 1; y++) {
            for (int x = 0; x < w - 1; x++) {
                int p = y * w + x;
                steps[Math.max(Math.abs(lum[p + 1] - lum[p]), Math.abs(lum[p + w] - lum[p]))]++;
                total++;
            }
        }
        return percentile(steps, total, 0.998);
    }

    /** Otsu's threshold: the grey level that best splits the histogram in two. */
    private static int otsu(int[] hist, int total) {
        double sum = 0;
        for (int v = 0; v < 256; v++) sum += (double) v * hist[v];
        double sumBelow = 0, best = -1;
        int below = 0, threshold = 128;
        for (int v = 0; v < 256; v++) {
            below += hist[v];
            if (below == 0) continue;
            int above = total - below;
            if (above == 0) break;
            sumBelow += (double) v * hist[v];
            double diff = sumBelow / below - (sum - sumBelow) / above;
            double between = (double) below * above * diff * diff;
            if (between > best) {
                best = between;
                threshold = v;
            }
        }
        return threshold;
    }

    /**
     * Dark connected regions that are solid squares of mark size, with light all round:
     * each as {left, top, right, bottom}.
     */
    private static List<int[]> findMarks(int[] lum, int w, int h, int threshold) {
        int minSide = Math.max(4, Math.round(0.012f * w)), maxSide = Math.round(0.1f * w);
        int[] label = new int[w * h];
        int[] stack = new int[w * h];
        List<int[]> marks = new ArrayList<>();
        int next = 0;
        for (int start = 0; start < lum.length; start++) {
            if (lum[start] > threshold || label[start] != 0) continue;
            next++;
            int top = 0, area = 0, x0 = w, y0 = h, x1 = -1, y1 = -1;
            stack[top++] = start;
            label[start] = next;
            while (top > 0) {
                int p = stack[--top], x = p % w, y = p / w;
                area++;
                x0 = Math.min(x0, x);
                x1 = Math.max(x1, x);
                y0 = Math.min(y0, y);
                y1 = Math.max(y1, y);
                if (x > 0) top = push(lum, label, stack, top, p - 1, threshold, next);
                if (x < w - 1) top = push(lum, label, stack, top, p + 1, threshold, next);
                if (y > 0) top = push(lum, label, stack, top, p - w, threshold, next);
                if (y < h - 1) top = push(lum, label, stack, top, p + w, threshold, next);
            }
            int bw = x1 - x0 + 1, bh = y1 - y0 + 1;
            if (Math.min(bw, bh) < minSide || Math.max(bw, bh) > maxSide) continue;
            if (bw * 10 < bh * 7 || bh * 10 < bw * 7 || area < 0.8f * bw * bh) continue;
            int ring = Math.max(2, Math.max(bw, bh) / 2);
            if (x0 - ring < 0 || y0 - ring < 0 || x1 + ring >= w || y1 + ring >= h) continue;
            int darkInRing = 0, ringArea = 0;
            for (int y = y0 - ring; y <= y1 + ring; y++) {
                for (int x = x0 - ring; x <= x1 + ring; x++) {
                    if (x >= x0 && x <= x1 && y >= y0 && y <= y1) continue;
                    ringArea++;
                    if (lum[y * w + x] <= threshold) darkInRing++;
                }
            }
            if (darkInRing * 10 <= ringArea) marks.add(new int[]{x0, y0, x1, y1});
        }
        return marks;
    }

    private static int push(int[] lum, int[] label, int[] stack, int top, int p, int threshold, int id) {
        if (label[p] == 0 && lum[p] <= threshold) {
            label[p] = id;
            stack[top++] = p;
        }
        return top;
    }
}
