/*
 * Writes bitmaps to external storage as PNG files and decodes image files into bitmaps reduced
 * toward a requested size. Both save methods first check that external storage is mounted, open a
 * stream on the target file, compress into it, delete the file if a step throws, and close the
 * stream in finally. The decoder reads the same file twice: the first pass reads only the
 * dimensions, and the second decodes with a subsampling factor derived from them.
 */
package com.gardelia.print.student.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

/**
 * 图片处理工具类
 */
public final class BitmapTools {

    /**
     * 保存图片到SD卡中
     *
     * @param pBitmap    要保存的图片
     * @param pPath      要保存到的SD卡路径
     * @param pPhotoName 图片文件名
     */
    public static void savePhotoToSDCard(Bitmap pBitmap, String pPath, String pPhotoName) {
        // When storage is not mounted, nothing is written and no error is reported.
        boolean sdCardExist = Environment.getExternalStorageState().
                equals(Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
        if (sdCardExist) {
            File photoFile = new File(pPath, pPhotoName);

            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(photoFile);
                if (pBitmap != null) {
                    if (pBitmap.compress(Bitmap.CompressFormat.PNG, 80, fos)) {
                        fos.flush();
                    }
                }
            } catch (Exception e) {
                // Removes a partly written file when opening or compressing throws.
                photoFile.delete();
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Takes a full file path rather than a directory plus a name. It returns true once the stream
     * opened and no exception occurred, even if pBitmap was null or compress returned false, and
     * false when storage is unmounted or writing throws.
     */
    public static boolean savePhotoToSDCard(Bitmap pBitmap, String pPath) {
        boolean state = false;
        if (checkSDCardAvailable()) {
            File photoFile = new File(pPath);

            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(photoFile);
                if (pBitmap != null) {
                    if (pBitmap.compress(Bitmap.CompressFormat.PNG, 80, fos)) {
                        fos.flush();
                    }
                }
                state = true;
            } catch (Exception e) {
                photoFile.delete();
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return state;
    }

    public static boolean checkSDCardAvailable() {
        return android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
    }

    /**
     * 根据图片路径获取图片  设置压缩比例
     *
     * @param path 图片路径
     * @return Bitmap
     */
    public final static Bitmap convertToBitmap(String path, int w, int h) {
        try {
            // 获取这个图片的宽和高
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // The first decode only fills outWidth and outHeight and returns no bitmap.
            opts.inJustDecodeBounds = true; // 设置为true,不获取图片,不分配内存,但会返回图片的高宽度信息.
            opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
            BitmapFactory.decodeFile(path, opts);
            //原图高宽度
            int bitmapWidth = opts.outWidth;
            int bitmapHeight = opts.outHeight;
            float scaleWidth = 0;
            float scaleHeight = 0;
            //期望高宽
            int expectedWidth = w;
            int expectedHeight = h;
            //计算缩放比例
            if (bitmapWidth > expectedWidth || bitmapHeight > expectedHeight) {
                scaleWidth = (float) bitmapWidth / expectedWidth;
                scaleHeight = (float) bitmapHeight / expectedHeight;
            }
            opts.inJustDecodeBounds = false;
            // Truncates the larger ratio: a 4000x3000 image with w=1000 and h=1000 gives ratios
            // 4.0 and 3.0, so 4. When the image already fits, both ratios stay 0, and the decoder
            // treats values below 1 as 1, so the image decodes at full size.
            int inSampleSize = (int) Math.max(scaleWidth, scaleHeight);
            opts.inSampleSize = inSampleSize;
            WeakReference<Bitmap> weak = new WeakReference<Bitmap>(
                    BitmapFactory.decodeFile(path, opts));
            // Copies the decoded bitmap. If decoding returned null, the calls on weak.get() throw,
            // and the catch below makes the method return null.
            Bitmap rotateBitmap = Bitmap
                    .createBitmap(weak.get(), 0, 0, weak.get().getWidth(),
                            weak.get().getHeight(), null, true);

            if (rotateBitmap != null) {
                return rotateBitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
