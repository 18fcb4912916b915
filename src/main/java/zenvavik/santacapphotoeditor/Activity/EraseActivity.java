package zenvavik.santacapphotoeditor.Activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import zenvavik.santacapphotoeditor.R;

/**
 * Erases the photo by touch: a finger dragged over it makes the pixels under a round brush fully
 * transparent. Done hands the erased photo back through BikeActivity.Edit_bit.
 */
public class EraseActivity extends AppCompatActivity implements View.OnClickListener {

    // The brush's radius on the screen, in pixels.
    private static final float BRUSH_RADIUS = 20;

    ImageView erase_image;
    private Bitmap erased;
    private float lastX, lastY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erase);

        erased = BikeActivity.Edit_bit.copy(Bitmap.Config.ARGB_8888, true);

        bindview();
        erase_image.setImageBitmap(erased);
    }

    private void bindview() {
        erase_image = (ImageView) findViewById(R.id.erase_image);
        erase_image.setOnTouchListener(new EraseTouchListener());
        findViewById(R.id.erase_done).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        BikeActivity.Edit_bit = erased;
        setResult(RESULT_OK);
        finish();
    }

    class EraseTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The inverse of the image matrix maps the touch and the brush onto the bitmap.
            Matrix inverse = new Matrix();
            erase_image.getImageMatrix().invert(inverse);
            float[] point = {event.getX(), event.getY()};
            inverse.mapPoints(point);
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                lastX = point[0];
                lastY = point[1];
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                erase(lastX, lastY, point[0], point[1], inverse.mapRadius(BRUSH_RADIUS));
                lastX = point[0];
                lastY = point[1];
                erase_image.invalidate();
            }
            return true;
        }
    }

    // Makes fully transparent every pixel within radius of the stroke from (x0, y0) to (x1, y1).
    private void erase(float x0, float y0, float x1, float y1, float radius) {
        int left = Math.max(0, (int) (Math.min(x0, x1) - radius));
        int top = Math.max(0, (int) (Math.min(y0, y1) - radius));
        int right = Math.min(erased.getWidth() - 1, (int) (Math.max(x0, x1) + radius));
        int bottom = Math.min(erased.getHeight() - 1, (int) (Math.max(y0, y1) + radius));
        float dx = x1 - x0;
        float dy = y1 - y0;
        float length2 = dx * dx + dy * dy;
        for (int y = top; y <= bottom; y++) {
            for (int x = left; x <= right; x++) {
                // t: the nearest point of the stroke to the pixel, as a fraction along it.
                float t = length2 == 0 ? 0 : Math.max(0, Math.min(1, ((x - x0) * dx + (y - y0) * dy) / length2));
                if (Math.hypot(x - x0 - t * dx, y - y0 - t * dy) <= radius) {
                    erased.setPixel(x, y, Color.TRANSPARENT);
                }
            }
        }
    }
}
