package zenvavik.santacapphotoeditor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zenvavik.santacapphotoeditor.R;
import zenvavik.santacapphotoeditor.SubFile.Glob;

@RunWith(RobolectricTestRunner.class)
public class BikeActivityTest {

    private BikeActivity bike = start();

    private static BikeActivity start() {
        Glob.bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Glob.bitmap.eraseColor(Color.BLUE);
        Glob.finalBitmap = null;
        return Robolectric.buildActivity(BikeActivity.class).setup().get();
    }

    private static int centre(Drawable drawable) {
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Opens a tool's panel, taps item N of its list, and returns the layer's colour. */
    private int pick(int tool, int list, int position, int layer) {
        bike.findViewById(tool).performClick();
        ((ViewGroup) ((ViewGroup) bike.findViewById(list)).getChildAt(0)).getChildAt(position).performClick();
        return centre(((ImageView) bike.findViewById(layer)).getDrawable());
    }

    private int art(int drawable) {
        return centre(bike.getResources().getDrawable(drawable));
    }

    static MotionEvent touch(int action, float x, float y) {
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    @Test
    public void editorComposesAndHandsOn() {
        assertEquals(art(R.drawable.img4), pick(R.id.bike, R.id.bikelist, 3, R.id.frame2));
        assertEquals(art(R.drawable.b5), pick(R.id.frame, R.id.framelist, 4, R.id.frame3));
        assertEquals(art(R.drawable.over6), pick(R.id.overlay, R.id.fmoverlay, 6, R.id.overlayimage));
        ((SeekBar) bike.findViewById(R.id.overlay_seekbar)).setProgress(325);
        // Pressing the overlay tool again keeps the chosen alpha.
        bike.findViewById(R.id.overlay).performClick();
        assertEquals(0.5f, bike.findViewById(R.id.overlayimage).getAlpha(), 0.001f);

        View photo = bike.findViewById(R.id.main_image);
        View bikeLayer = bike.findViewById(R.id.frame2);
        bike.findViewById(R.id.ll_flip).performClick();
        assertEquals(180f, photo.getRotationY(), 0f);

        // After radiobike a drag moves the bike, and flip mirrors it.
        ((RadioButton) bike.findViewById(R.id.radiobike)).setChecked(true);
        View frame = bike.findViewById(R.id.main_frame);
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 130, 120));
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 130, 120));
        assertEquals(30f, bikeLayer.getTranslationX(), 0.01f);
        assertEquals(20f, bikeLayer.getTranslationY(), 0.01f);
        assertEquals(0f, photo.getTranslationX(), 0f);
        bike.findViewById(R.id.ll_flip).performClick();
        assertEquals(180f, bikeLayer.getRotationY(), 0f);

        bike.findViewById(R.id.done).performClick();
        assertTrue(Glob.finalBitmap.getWidth() <= frame.getWidth() && Glob.finalBitmap.getHeight() <= frame.getHeight());
        assertEquals(TextStickerActivity.class.getName(), shadowOf(bike).getNextStartedActivity().getComponent().getClassName());

        bike.findViewById(R.id.back).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(bike).getNextStartedActivity().getComponent().getClassName());
        assertTrue(bike.isFinishing());
    }

    @Test
    public void cropKeepsTheVisiblePixelsOrGivesNull() {
        Bitmap source = Bitmap.createBitmap(50, 40, Bitmap.Config.ARGB_8888);
        assertNull(bike.CropBitmapTransparency(source));
        source.setPixel(10, 5, Color.RED);
        source.setPixel(19, 14, Color.GREEN);
        Bitmap crop = bike.CropBitmapTransparency(source);
        assertEquals(10, crop.getWidth());
        assertEquals(10, crop.getHeight());
        assertEquals(Color.RED, crop.getPixel(0, 0));
        assertEquals(Color.GREEN, crop.getPixel(9, 9));
    }

    @Test
    public void dragErasesThePhotoInTheEditor() {
        bike.findViewById(R.id.eraser).performClick();
        Intent request = shadowOf(bike).getNextStartedActivity();
        EraseActivity erase = Robolectric.buildActivity(EraseActivity.class, request).setup().get();

        // A drag along row 50 of the photo, from x 20 to 80.
        ImageView image = (ImageView) erase.findViewById(R.id.erase_image);
        float[] path = {20, 50, 80, 50};
        image.getImageMatrix().mapPoints(path);
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, path[0], path[1]));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, path[2], path[3]));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, path[2], path[3]));
        erase.findViewById(R.id.erase_done).performClick();
        assertTrue(erase.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(erase).getResultCode());
        shadowOf(bike).receiveResult(request, Activity.RESULT_OK, null);
        Bitmap shown = ((BitmapDrawable) ((ImageView) bike.findViewById(R.id.main_image)).getDrawable()).getBitmap();
        assertEquals(Color.TRANSPARENT, shown.getPixel(20, 50));
        assertEquals(Color.TRANSPARENT, shown.getPixel(50, 52));
        assertEquals(Color.BLUE, shown.getPixel(50, 100));
        assertEquals(Color.BLUE, shown.getPixel(150, 50));
    }
}
