package com.ralrobex.scanlibrary.camera.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Static helpers that save images and videos to the media store, scale bitmaps, and draw image or
 * text watermarks.
 */
public class ImageUtils {
    /**
     * 保存位图到相册
     *
     * @param context 上下文
     * @param bitmap  位图
     * @return 成功或失败
     */
    public static boolean saveBitmapGallery(Context context, Bitmap bitmap) {
        // The display name is the current time in milliseconds with no extension; the MIME type
        // below declares JPEG.
        String displayName = System.currentTimeMillis() + "";
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // insert returns null when the provider cannot create the row; no stream is opened in that
        // case.
        Uri insert = context.getContentResolver().insert(contentUri, contentValues);
        if (insert == null) {
            return false;
        } else {
            OutputStream outputStream;
            try {
                outputStream = context.getContentResolver().openOutputStream(insert);
                if (outputStream == null) {
                    context.getContentResolver().delete(insert, null, null);
                    return false;
                }
                // The format must match the image/jpeg MIME type set above. Quality 100 is the
                // highest JPEG setting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.close();
                // Below Android 10 a media-scan broadcast for the new URI is sent so the gallery
                // picks up the image.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    contentValues.put("is_pending", false);
                } else {
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(insert);
                    context.sendBroadcast(intent);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                context.getContentResolver().delete(insert, null, null);
                return false;
            } catch (IOException e) {
                e.printStackTrace();
                context.getContentResolver().delete(insert, null, null);
                return false;
            }
            return true;
        }
    }

    /**
     * 缩放图片到指定宽高
     *
     * @param bm     位图
     * @param scaleX 目标宽度
     * @param scaleY 目标高度
     */
    public static Bitmap scaleWithWH(Bitmap bm, double scaleX, double scaleY) {
        // A zero target returns the input unchanged rather than asking for an empty bitmap. A null
        // bitmap also comes back as null.
        if (scaleX == 0 || scaleY == 0) {
            return bm;
        }
        if (bm == null) {
            return bm;
        }
        int bmpHeight = bm.getHeight();
        int bmpWidth = bm.getWidth();
        Matrix matrix = new Matrix();
        // scaleX and scaleY are target sizes in pixels, not factors. A 200x100 bitmap with scaleX
        // 400 and scaleY 50 gets factors 2.0 and 0.5 and becomes 400x50.
        matrix.postScale((float) (scaleX / bmpWidth),
                (float) (scaleY / bmpHeight)); //长和宽放大缩小的比例
        // The result may be the same object as bm when the size already matches, so recycling bm
        // after this call can also recycle the result.
        Bitmap resizeBmp = Bitmap.createBitmap(bm, 0, 0, bmpWidth, bmpHeight, matrix, true);
        return resizeBmp;
    }


    /**
     * 拷贝文件到相机目录，返回新文件的路径，失败返回空字符串
     */
    public static String copyFolder(Context context, String oldPath) {
        String cameraFilePath = Environment.getExternalStorageDirectory().getPath() + File.separator + Environment.DIRECTORY_DCIM + "/" + "Camera";
        FileInputStream inStream = null;
        FileOutputStream fs = null;
        try {
            File dir = new File(cameraFilePath);
            // An existing directory is reused. The method fails only when the directory is missing
            // and cannot be created.
            if (!dir.exists() && !dir.mkdirs()) {
                return "";
            }
            File oldFile = new File(oldPath);
            inStream = new FileInputStream(oldFile);
            // The target name is the current milliseconds directly followed by the source name, as
            // in "<millis>photo.jpg", so repeated copies of one file do not collide.
            String targetPath = cameraFilePath + File.separator + System.currentTimeMillis() + oldFile.getName();
            fs = new FileOutputStream(targetPath);
            byte[] buffer = new byte[1024];
            int byteRead;

            while ((byteRead = inStream.read(buffer)) != -1) {
                fs.write(buffer, 0, byteRead);
            }
            inStream.close();
            fs.flush();
            fs.close();

            return targetPath;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fs != null) {
                try {
                    fs.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Both a failed directory creation and any exception during the copy give "", never null.
        return "";
    }


    public static ContentValues getVideoContentValues(Context context, File paramFile, long paramLong) {
        ContentValues localContentValues = new ContentValues();
        localContentValues.put("title", paramFile.getName());
        localContentValues.put("_display_name", paramFile.getName());
        localContentValues.put("mime_type", "video/mp4");
        // The same timestamp fills the taken, modified and added fields.
        localContentValues.put("datetaken", paramLong);
        localContentValues.put("date_modified", paramLong);
        localContentValues.put("date_added", paramLong);
        // The row points at the file by absolute path. Its size comes from File.length(), which is
        // 0 when the file does not exist.
        localContentValues.put("_data", paramFile.getAbsolutePath());
        localContentValues.put("_size", paramFile.length());
        return localContentValues;
    }


    /**
     * 插入图片记录到媒体库
     */
    public static void insertToDB(Context context, String path) {
        ContentValues contentValues = new ContentValues();
        ContentResolver contentResolver = context.getContentResolver();
        contentValues.put("_data", path);
        // The title is the part after the last '/'. For "a/b/c.jpg" it is "c.jpg". A path with no
        // '/' gives index -1 + 1 = 0, so the whole path is used.
        contentValues.put("title", path.substring(path.lastIndexOf("/") + 1));
        contentValues.put("datetaken", System.currentTimeMillis());
        contentValues.put("mime_type", "image/jpeg");
        contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
    }


    public static void saveVideo(Context context, File paramFile) {
        MediaScannerConnection.scanFile(context, new String[]{paramFile.getAbsolutePath()}, null, null);
    }


    /**
     * 创建水印
     *
     * @param src  底图
     * @param wm   水印图
     * @param offX X轴方向偏移
     * @param offY Y轴方向偏移
     */
    private static Bitmap createWaterMaskBitmap(Bitmap src, Bitmap wm, int offX, int offY) {
        // A null src yields null. The result is a new ARGB_8888 bitmap of src's size, and parts of
        // wm placed outside it are clipped.
        if (src == null) {
            return null;
        }
        int width = src.getWidth();
        int height = src.getHeight();
        Bitmap newb = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newb);
        //绘制底图
        cv.drawBitmap(src, 0, 0, null);
        //绘制水印
        cv.drawBitmap(wm, offX, offY, null);
        cv.save();
        cv.restore();
        return newb;
    }

    /**
     * 创建水印到右上角
     *
     * @param context 上下文
     * @param src     底图
     * @param wm      水印图
     * @param offX    X轴方向偏移 dp
     * @param offY    Y轴方向偏移 dp
     */
    public static Bitmap createWaterMaskRightTop(Context context, Bitmap src, Bitmap wm, int offX, int offY) {
        offX = dp2px(context, offX);
        offY = dp2px(context, offY);
        int width = src.getWidth();
        // offX and offY are in dp and are converted first. For a 1080 px wide src, a 200 px wm and
        // offX 10 dp at density 3, x = 1080 - 200 - 30 = 850.
        return createWaterMaskBitmap(src, wm, width - wm.getWidth() - offX, offY);
    }

    /**
     * 创建水印到右下角
     */
    public static Bitmap createWaterMaskRightBottom(Context context, Bitmap src, Bitmap wm, int offX, int offY) {
        offX = dp2px(context, offX);
        offY = dp2px(context, offY);
        int width = src.getWidth();
        int height = src.getHeight();
        return createWaterMaskBitmap(src, wm, width - wm.getWidth() - offX, height - wm.getHeight() - offY);
    }

    /**
     * 创建水印到左上角
     */
    public static Bitmap createWaterMaskLeftTop(Context context, Bitmap src, Bitmap wm, int offX, int offY) {
        return createWaterMaskBitmap(src, wm,
                dp2px(context, offX), dp2px(context, offY));
    }

    /**
     * 创建水印到左下角
     */
    public static Bitmap createWaterMaskLeftBottom(Context context, Bitmap src, Bitmap wm, int offX, int offY) {
        int height = src.getHeight();
        return createWaterMaskBitmap(src, wm,
                dp2px(context, offX),
                height - wm.getHeight() - dp2px(context, offY));
    }

    /**
     * 创建水印到中心
     */
    public static Bitmap createWaterMaskCenter(Bitmap src, Bitmap wm) {
        int width = src.getWidth();
        int height = src.getHeight();
        return createWaterMaskBitmap(src, wm,
                (width - wm.getWidth()) / 2,
                (height - wm.getHeight()) / 2);
    }

    /**
     * 绘制文本到右上角
     *
     * @param context   上下文
     * @param src       底图
     * @param text      文字
     * @param textSize  字体大小 dp
     * @param textColor 字体颜色
     * @param marginX   X轴方向偏移 dp
     * @param marginY   Y轴方向偏移 dp
     */
    public static Bitmap drawTextToRightTop(Context context, Bitmap src, String text, int textSize, int textColor, int marginX, int marginY) {
        marginX = dp2px(context, marginX);
        marginY = dp2px(context, marginY);
        //进行绘制
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //设置文本的颜色
        paint.setColor(textColor);
        //设置文字的大小
        paint.setTextSize(dp2px(context, textSize));
        Rect bounds = new Rect();
        //获取文字边界
        paint.getTextBounds(text, 0, text.length(), bounds);
        int x = src.getWidth() - bounds.width() - marginX;
        // y is the text baseline. Adding the text height keeps the top of the glyphs about marginY
        // below the top edge.
        int y = bounds.height() + marginY;
        return drawTextToBitmap(context, src, text, paint, bounds, x, y);
    }

    /**
     * 绘制文本到右下角
     *
     * @param context   上下文
     * @param src       底图
     * @param text      文字
     * @param textSize  字体大小 dp
     * @param textColor 字体颜色
     * @param marginX   X轴方向偏移 dp
     * @param marginY   Y轴方向偏移 dp
     */
    public static Bitmap drawTextToRightBottom(Context context, Bitmap src, String text, int textSize, int textColor, int marginX, int marginY) {
        marginX = dp2px(context, marginX);
        marginY = dp2px(context, marginY);
        //进行绘制
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //设置文本的颜色
        paint.setColor(textColor);
        //设置文字的大小
        paint.setTextSize(dp2px(context, textSize));
        Rect bounds = new Rect();
        //获取文字边界
        paint.getTextBounds(text, 0, text.length(), bounds);
        int x = src.getWidth() - bounds.width() - marginX;
        // The baseline sits marginY above the bottom edge, so glyph parts below the baseline fall
        // into that margin.
        int y = src.getHeight() - marginY;
        return drawTextToBitmap(context, src, text, paint, bounds, x, y);
    }


    /**
     * 绘制文本到左上角
     *
     * @param context   上下文
     * @param src       底图
     * @param text      文字
     * @param textSize  字体大小 dp
     * @param textColor 字体颜色
     * @param marginX   X轴方向偏移 dp
     * @param marginY   Y轴方向偏移 dp
     */
    public static Bitmap drawTextToLeftTop(Context context, Bitmap src, String text, int textSize, int textColor, int marginX, int marginY) {
        marginX = dp2px(context, marginX);
        marginY = dp2px(context, marginY);

        //进行绘制
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //设置文本的颜色
        paint.setColor(textColor);
        //设置文字的大小
        paint.setTextSize(dp2px(context, textSize));
        Rect bounds = new Rect();
        //获取文字边界
        paint.getTextBounds(text, 0, text.length(), bounds);
        return drawTextToBitmap(context, src, text, paint, bounds, marginX, marginY + bounds.height());
    }

    /**
     * 绘制文本到左下角
     *
     * @param context   上下文
     * @param src       底图
     * @param text      文字
     * @param textSize  字体大小 dp
     * @param textColor 字体颜色
     * @param marginX   X轴方向偏移 dp
     * @param marginY   Y轴方向偏移 dp
     */
    public static Bitmap drawTextToLeftBottom(Context context, Bitmap src, String text, int textSize, int textColor, int marginX, int marginY) {
        marginX = dp2px(context, marginX);
        marginY = dp2px(context, marginY);
        //进行绘制
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //设置文本的颜色
        paint.setColor(textColor);
        //设置文字的大小
        paint.setTextSize(dp2px(context, textSize));
        Rect bounds = new Rect();

        //获取文字边界
        paint.getTextBounds(text, 0, text.length(), bounds);
        return drawTextToBitmap(context, src, text, paint, bounds, marginX, src.getHeight() - marginY);
    }

    /**
     * 绘制文本到中间
     *
     * @param context   上下文
     * @param src       底图
     * @param text      文字
     * @param textSize  字体大小 dp
     * @param textColor 字体颜色
     */
    public static Bitmap drawTextToCenter(Context context, Bitmap src, String text, int textSize, int textColor) {
        //进行绘制
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //设置文本的颜色
        paint.setColor(textColor);
        //设置文字的大小
        paint.setTextSize(dp2px(context, textSize));
        Rect bounds = new Rect();
        //获取文字边界
        paint.getTextBounds(text, 0, text.length(), bounds);
        int x = (src.getWidth() - bounds.width()) / 2;
        int y = (src.getHeight() + bounds.height()) / 2;
        return drawTextToBitmap(context, src, text, paint, bounds, x, y);
    }

    /**
     * 填充水印
     *
     * @param context   上下文
     * @param src       位图
     * @param text      文本
     * @param textSize  字体大小
     * @param textColor 字体颜色
     */
    public static Bitmap drawTextToFill(Context context, Bitmap src, String text, int textSize, int textColor) {
        //进行绘制
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //设置文本的颜色
        paint.setColor(textColor);
        //设置文字的大小
        paint.setTextSize(dp2px(context, textSize));
        Rect bounds = new Rect();
        //获取文字边界
        paint.getTextBounds(text, 0, text.length(), bounds);
        int x = bounds.width();
        int y = (src.getHeight() + bounds.height()) / 2;
        return drawTextToBitmap2(context, src, text, paint, bounds, x, y);
    }


    /**
     * 真正绘制文本的地方
     *
     * @param context 上下文
     * @param bitmap  位图
     * @param text    文本
     * @param paint   画笔
     * @param bounds  文本边界
     * @param x       坐标
     * @param y       坐标
     */
    private static Bitmap drawTextToBitmap(Context context, Bitmap bitmap, String text, Paint paint,
                                           Rect bounds, int x, int y) {
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        // set default bitmap config if none
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // resource bitmaps are imutable,
        // so we need to convert it to mutable one
        bitmap = bitmap.copy(bitmapConfig, true);
        paint.setDither(true);  //获取跟清晰的图像采样
        // Skew is set after getTextBounds ran, so bounds and the x, y placement derived from them
        // describe unslanted text; at -1.0 each glyph leans sideways by as much as it is tall.
        paint.setTextSkewX(-1.0F);  //设置偏斜度
        paint.setFilterBitmap(true);//过滤一些
        Canvas canvas = new Canvas(bitmap);
        canvas.drawText(text, x, y, paint);
        return bitmap;
    }

    /**
     * 真正绘制文本到区域
     *
     * @param context 上下文
     * @param bitmap  位图
     * @param text    文本
     * @param paint   画笔
     * @param bounds  文本边界
     * @param x       坐标
     * @param y       坐标
     */
    private static Bitmap drawTextToBitmap2(Context context, Bitmap bitmap, String text, Paint paint,
                                            Rect bounds, int x, int y) {
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        // set default bitmap config if none
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // resource bitmaps are imutable,
        // so we need to convert it to mutable one
        bitmap = bitmap.copy(bitmapConfig, true);
        paint.setDither(true);  //获取跟清晰的图像采样
        paint.setTextSkewX(-1.0F);  //设置偏斜度
        paint.setFilterBitmap(true);//过滤一些
        Canvas canvas = new Canvas(bitmap);

        int bitmapViewWidth = 10;
        int bitmapViewHeight = 20;

        // Draws 40 copies on a diagonal, each shifted by one text width and one text height. With
        // textSize 36px and bounds 100x30 the first three land at (10, 56), (110, 86) and (210,
        // 116). Copies past the edges are clipped.
        for (int i = 0; i < 40; i++) {
            canvas.drawText(text, bitmapViewWidth, paint.getTextSize() + (bitmapViewHeight), paint);
            bitmapViewWidth += bounds.width();
            bitmapViewHeight += bounds.height();
        }
        return bitmap;
    }


    /**
     * dp转换为像素
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel for non-negative input. 10 dp
        // at density 2.75 gives 27.5 + 0.5, so 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
