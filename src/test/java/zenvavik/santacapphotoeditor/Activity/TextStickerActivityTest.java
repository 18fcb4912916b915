package zenvavik.santacapphotoeditor.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zenvavik.santacapphotoeditor.GenericFileProvider;
import zenvavik.santacapphotoeditor.R;
import zenvavik.santacapphotoeditor.SubFile.Glob;

@RunWith(RobolectricTestRunner.class)
public class TextStickerActivityTest {

    @Test
    public void textAndStickersAreSavedAndShared() throws Exception {
        Glob.finalBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Glob.finalBitmap.eraseColor(Color.BLUE);
        TextStickerActivity activity = Robolectric.buildActivity(TextStickerActivity.class).setup().get();
        ViewGroup frame = (ViewGroup) activity.findViewById(R.id.text_frame);
        EditText text = (EditText) activity.findViewById(R.id.ET_text);

        text.setText("  ");
        activity.findViewById(R.id.add_text).performClick();
        assertEquals(1, frame.getChildCount());
        text.setText("Merry Christmas");
        activity.findViewById(R.id.add_text).performClick();
        assertEquals(2, frame.getChildCount());
        ViewGroup stickers = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.stickerlist)).getChildAt(0);
        stickers.getChildAt(0).performClick();
        stickers.getChildAt(1).performClick();
        assertEquals(4, frame.getChildCount());

        activity.findViewById(R.id.save).performClick();
        File[] saved = Glob.createDirIfNotExists(Glob.Edit_Folder_name).listFiles();
        assertEquals(1, saved.length);
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(frame.getWidth(), picture.getWidth());
        assertEquals(Color.BLUE, picture.getPixel(100, 100));
        // The top sticker, the second placeholder, shows on the picture.
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        boolean sticker = false;
        for (int pixel : pixels) {
            sticker |= pixel == Color.rgb(0, 160, 0);
        }
        assertTrue(sticker);

        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("zenvavik.santacapphotoeditor.provider", uri.getAuthority());
        Robolectric.buildContentProvider(GenericFileProvider.class).create();
        assertArrayEquals(Files.readAllBytes(saved[0].toPath()), activity.getContentResolver().openInputStream(uri).readAllBytes());
    }
}
