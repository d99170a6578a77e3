/*
 * Crops a bitmap to the largest centred square and paints it as an anti-aliased circle, reusing a
 * pooled bitmap when the pool returns one; getId uses the class name as this transformation's key.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Reusable image transformation to crop an image into a circle
 */
public class CircleCropTransformation extends ImageOptions {

    public CircleCropTransformation(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth,
                               int outHeight) {
        final int size = Math.min(toTransform.getWidth(), toTransform.getHeight());

        // These offsets centre the square on the source; a 400x300 source gives size 300, x 50 and
        // y 0, so 50 pixels are dropped from each side.
        final int x = (toTransform.getWidth() - size) / 2;
        final int y = (toTransform.getHeight() - size) / 2;

        // The pool can return null, so a fresh bitmap of the same size and config is created
        // instead.
        Bitmap squared = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (squared == null) {
            squared = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(squared);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);
        if (x != 0 || y != 0) {
            // source isn't square, move viewport to center
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        final float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        return squared;
    }

    @Override
    public String getId() {
        return getClass().getName();
    }
}
