package zenvavik.santacapphotoeditor.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import zenvavik.santacapphotoeditor.Modal.overlayModel;

import java.util.ArrayList;

public class OverlayAdpter extends ArrayAdapter<overlayModel> {

    public OverlayAdpter(Context context, ArrayList<overlayModel> list) {
        super(context, 0, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return StickerAdapter.thumbnail(getContext(), getItem(position).getThumb());
    }
}
