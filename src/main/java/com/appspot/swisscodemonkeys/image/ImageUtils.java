/*
 * Decodes, rotates and registers images through Android's content resolver and MediaStore.
 * decodeUriSampled reads a Uri's bounds to choose a sampling factor, decodes it, then applies the
 * exif rotation, shrinking the target size whenever memory runs out. saveImage builds a path on
 * external storage and finds or inserts the matching MediaStore record, with columns from
 * buildContentValues. The remaining methods map Uris to file paths and file names to mime types
 * and extensions.
 */
package com.appspot.swisscodemonkeys.image;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class ImageUtils {
    
    public static final Bitmap.CompressFormat DEFAULT_FORMAT = Bitmap.CompressFormat.JPEG;

    private static final String logTag = ImageUtils.class.getSimpleName();

    private static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd kk.mm.ss");

    private ImageUtils()
    {
    }

    public static ContentValues buildContentValues(String title, String description)
    {
        // The title becomes the display name with a .jpg suffix, and the mime type defaults to
        // JPEG; saveImage overwrites that mime type.
        String fileName = title + ".jpg";

        ContentValues values = new ContentValues();
        values.put("_display_name", fileName);
        values.put("description", description);
        values.put("mime_type", "image/jpeg");
        values.put("datetaken", Long.valueOf(System.currentTimeMillis()));
        values.put("title", title);
        return values;
    }

    public static Bitmap decodeUriSampled(Context context, Uri uri, int maxSize)
    {
        boolean resize = true;
        
        while (resize)
        {
            resize = false;
            StreamProvider streamProvider = new ContextUriStreamProvider(context, uri);
            Bitmap bitmap = decodeStreamSampled(streamProvider, maxSize);
            
            try
            {
                ExifRotator rotator = new ExifRotator();
                int rotation = 0;
                
                // A null scheme throws inside this try and lands in the Throwable catch below, so
                // the bitmap comes back unrotated; schemes other than content and file get no
                // rotation.
                final String scheme = uri.getScheme();
                if (scheme.equals("content"))
                {
                    rotation = rotator.getRotation(context, uri);
                }
                else if (scheme.equals("file"))
                {
                    rotation = rotator.getRotation(uri.getPath());
                }
                
                if (rotation != 0)
                {
                    bitmap = rotator.rotateBitmap(bitmap, rotation);
                }
            }
            catch (java.lang.OutOfMemoryError ex)
            {
                // Decode again at half the size.
                maxSize = Math.max(bitmap.getWidth(), bitmap.getHeight()) / 2;
                // For a decoded 2048x1536 bitmap, the next attempt uses maxSize 1024 and decodes
                // from the Uri again.
                resize = true;
                continue;
            }
            catch (Throwable t)
            {
                // The exif rotation is skipped if it cannot be applied.
            }

            return bitmap;
        }
        return null;
    }

    public static Bitmap rotate90(Bitmap src)
    {
        if (src == null)
        {
            return null;
        }
        // Collects garbage before allocating the rotated copy; the source bitmap is left as is,
        // and the result has width and height swapped.
        System.gc();
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        Bitmap rotated = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(),
                matrix, false);
        return rotated;
    }

    private static Bitmap decodeStreamSampled(StreamProvider streamProvider, int maxSize)
    {
        InputStream stream = null;

        try
        {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inDither = false;
            options.inScaled = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            stream = streamProvider.openStream();
            BitmapFactory.decodeStream(stream, null, options);

            // The bounds pass has consumed the first stream, so a second one is opened for the
            // pixel decode.
            stream.close();
            stream = streamProvider.openStream();
            
            // Integer division: a 4000x3000 image with maxSize 1024 gives 3, and an image smaller
            // than maxSize gives 0, which BitmapFactory treats as no subsampling. A maxSize of
            // zero makes this division throw ArithmeticException out of the method.
            int sampling = Math.max(options.outWidth, options.outHeight) / maxSize;
            options.inSampleSize = sampling;
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeStream(stream, null, options);
        }
        catch (IOException ex)
        {
            // Nothing could be decoded.
        }
        catch (SecurityException e)
        {
            // Nothing could be decoded.
        }
        catch (java.lang.OutOfMemoryError ex)
        {
            System.gc();
            // Retry with half the target size.
            if (maxSize > 256)
            {
                // Starting from 2048, the retries try 1024, 512 and 256; at 256 no further retry
                // happens and null is returned. Each nested call closes its own streams.
                return decodeStreamSampled(streamProvider, maxSize / 2);
            }
        }
        finally
        {
            try
            {
                if (stream != null)
                {
                    stream.close();
                }
            }
            catch (Throwable t)
            {
                // Ignored.
            }
        }
        return null;
    }

    private static Uri findMediaUri(Context context, String path)
    {
        ContentResolver resolver = context.getContentResolver();
        Uri baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = { "_id" };
        String clause = "_data=?";
        String[] arguments = { path };

        // Matches the image row whose _data column equals the full path.
        Cursor cursor = resolver.query(baseUri, projection, clause, arguments, null);
        Uri uri = null;
        try
        {

            // An empty result yields null; the finally still closes the cursor on that early
            // return.
            if (cursor.getCount() == 0)
            {
                return null;
            }
            cursor.moveToFirst();
            int index = cursor.getColumnIndex(projection[0]);
            long id = cursor.getLong(index);

            uri = Uri.withAppendedPath(baseUri, String.valueOf(id));
        }
        finally
        {
            cursor.close();
        }
        return uri;
    }

    public static Uri saveImage(Context context, String subdirectory, String fileName,
            String description)
    {
        Bitmap.CompressFormat format = DEFAULT_FORMAT;
        
        StringBuilder pathBuilder = new StringBuilder();
        final File picturesDir = new File(Environment.getExternalStorageDirectory(), subdirectory);
        if (!picturesDir.isDirectory())
        {
            picturesDir.mkdirs();
        }
        pathBuilder.append(picturesDir);
        pathBuilder.append("/");
        pathBuilder.append(fileName);

        // The description serves as both title and description, so the display name is the
        // description plus .jpg rather than fileName.
        ContentValues values = ImageUtils.buildContentValues(description, description);
        String mime_type = null;
        // With the format fixed to JPEG, the path ends in .jpg and the mime type set by
        // buildContentValues is replaced.
        if (format == Bitmap.CompressFormat.JPEG)
        {
            pathBuilder.append(".jpg");
            mime_type = "image/jpg";
            values.put("mime_type", mime_type);
        }
        else
        {
            pathBuilder.append(".png");
            mime_type = "image/png";
            values.put("mime_type", mime_type);
        }
        String filePath = pathBuilder.toString();

        // An existing record for the path is returned unchanged; otherwise a new one is inserted
        // with the path in _data. Only the record is touched here; no pixel data is written.
        Uri media = findMediaUri(context, filePath);
        Uri result = null;

        if (media == null)
        {
            values.put("_data", filePath);

            result = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        else
        {
            result = media;
        }

        return result;
    }

    public static String getDataPath(Context context, Uri uri)
    {
        ContentResolver resolver = context.getContentResolver();
        String[] projection = { MediaStore.Images.Media.DATA };
        Cursor cursor = null;

        try
        {
            cursor = resolver.query(uri, projection, null, null, null);
            // Reads the data column of the first row, the file path MediaStore keeps for the
            // image; the cursor is closed in finally.
            cursor.moveToFirst();

            String path = cursor.getString(0);
            return path;
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }
    }

    public static String mimeTypeOf(String fileName)
    {
        String mime_type = null;
        String name = fileName.toLowerCase();
        // Matches the extension anywhere in the lowercased name, so photo.jpg.bak counts as JPEG;
        // jpeg is checked before png, and null comes back when neither appears.
        if (name.contains(".jpg") || name.contains(".jpeg"))
        {
            mime_type = "image/jpeg";
        }
        else if (name.contains(".png"))
        {
            mime_type = "image/png";
        }
        return mime_type;
    }

    public static String extensionOf(String fileName)
    {
        String ext = "";
        String name = fileName.toLowerCase();
        // Uses the same substring matching as mimeTypeOf, with .jpeg normalized to .jpg and an
        // empty string when neither appears.
        if (name.contains(".jpg") || name.contains(".jpeg"))
        {
            ext = ".jpg";
        }
        else if (name.contains(".png"))
        {
            ext = ".png";
        }
        return ext;
    }
}
