package zenvavik.santacapphotoeditor.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import zenvavik.santacapphotoeditor.Adapter.StickerAdapter;
import zenvavik.santacapphotoeditor.GenericFileProvider;
import zenvavik.santacapphotoeditor.MyTouch.FrontOnMultitouch;
import zenvavik.santacapphotoeditor.R;
import zenvavik.santacapphotoeditor.SubFile.Glob;
import zenvavik.santacapphotoeditor.View.HorizontalListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Adds text and stickers onto Glob.finalBitmap, saves the picture as a PNG in the edit folder and
 * shares it.
 */
public class TextStickerActivity extends AppCompatActivity implements View.OnClickListener {

    FrameLayout text_frame;
    ImageView final_image;
    EditText ET_text;
    HorizontalListView stickerlist;
    ArrayList<Integer> stikerlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_sticker);
        bindview();
        final_image.setImageBitmap(Glob.finalBitmap);

        stikerlist = new ArrayList<Integer>(Arrays.asList(R.drawable.sticker1, R.drawable.sticker2,
                R.drawable.sticker3, R.drawable.sticker4));
        stickerlist.setAdapter(new StickerAdapter(this, stikerlist));
        stickerlist.setOnItemClickListener(new StickerItemClickListener());
    }

    private void bindview() {
        text_frame = (FrameLayout) findViewById(R.id.text_frame);
        final_image = (ImageView) findViewById(R.id.final_image);
        ET_text = (EditText) findViewById(R.id.ET_text);
        stickerlist = (HorizontalListView) findViewById(R.id.stickerlist);
        findViewById(R.id.add_text).setOnClickListener(this);
        findViewById(R.id.save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_text:
                String text = ET_text.getText().toString().trim();
                if (!text.isEmpty()) {
                    TextView textView = new TextView(this);
                    textView.setText(text);
                    textView.setTextSize(30);
                    addOnFrame(textView);
                    ET_text.setText("");
                }
                break;
            case R.id.save:
                save();
                break;
        }
    }

    // Added text and stickers start in the middle of the picture and move with a finger.
    private void addOnFrame(View view) {
        view.setOnTouchListener(new FrontOnMultitouch());
        text_frame.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private void save() {
        Bitmap bitmap = Bitmap.createBitmap(text_frame.getWidth(), text_frame.getHeight(), Bitmap.Config.ARGB_8888);
        text_frame.draw(new Canvas(bitmap));
        File file = new File(Glob.createDirIfNotExists(Glob.Edit_Folder_name), "Photo_" + System.currentTimeMillis() + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException ex) {
            Toast.makeText(this, "The picture could not be saved", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/png");
        share.putExtra(Intent.EXTRA_STREAM, GenericFileProvider.getUriForFile(this, getPackageName() + ".provider", file));
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, "Share"));
    }

    class StickerItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            ImageView sticker = new ImageView(TextStickerActivity.this);
            sticker.setImageResource(stikerlist.get(position));
            addOnFrame(sticker);
        }
    }
}
