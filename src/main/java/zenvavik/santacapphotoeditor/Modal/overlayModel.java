package zenvavik.santacapphotoeditor.Modal;

// A choice in an editor list: the thumbnail it shows, and the frame that a tap applies.
public class overlayModel {

    private int thumb;
    private int frame;

    public overlayModel(int thumb, int frame) {
        this.thumb = thumb;
        this.frame = frame;
    }

    public int getThumb() {
        return thumb;
    }

    public int getFrame() {
        return frame;
    }
}
