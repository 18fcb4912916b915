package zenvavik.santacapphotoeditor.SubFile;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;

/**
 * Values shared by the screens: the folder for edited pictures, and the photo handed from
 * MainActivity to BikeActivity (bitmap) and from BikeActivity to TextStickerActivity (finalBitmap).
 */
public class Glob {

    public static final String Edit_Folder_name = "SantaCapPhotoEditor";

    public static Bitmap bitmap;
    public static Bitmap finalBitmap;

    public static File createDirIfNotExists(String path) {
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/" + path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
