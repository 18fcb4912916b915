package zenvavik.santacapphotoeditor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import zenvavik.santacapphotoeditor.R;
import zenvavik.santacapphotoeditor.SubFile.Glob;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Intent pick() {
        main.findViewById(R.id.gallery).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals("image/*", pick.getType());
        return pick;
    }

    @Test
    public void pickedPhotoOpensEditor() {
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/1");
        shadowOf(main.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));

        ShadowActivity shadow = shadowOf(main);
        shadow.receiveResult(pick(), Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(BikeActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(40, Glob.bitmap.getWidth());
        assertEquals(Color.BLUE, Glob.bitmap.getPixel(20, 15));
    }

    @Test
    public void cancelledPickStartsNothing() {
        shadowOf(main).receiveResult(pick(), Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
