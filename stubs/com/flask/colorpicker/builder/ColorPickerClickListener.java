// Stand-in for the colour picker library's listener, which is not served here: the callback
// that a picker dialog calls with the picked colour.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {

    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
