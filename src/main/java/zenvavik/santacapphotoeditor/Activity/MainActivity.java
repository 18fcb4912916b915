package zenvavik.santacapphotoeditor.Activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import zenvavik.santacapphotoeditor.R;
import zenvavik.santacapphotoeditor.SubFile.Glob;

import java.io.InputStream;

/**
 * Picks a photo, decodes it into Glob.bitmap and opens BikeActivity with it.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    private static final int PICK_IMAGE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.gallery).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one that is no image, leaves the user here.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            InputStream in = getContentResolver().openInputStream(data.getData());
            Glob.bitmap = BitmapFactory.decodeStream(in);
            in.close();
            if (Glob.bitmap != null) {
                startActivity(new Intent(this, BikeActivity.class));
            }
        } catch (Exception ex) {
        }
    }
}
