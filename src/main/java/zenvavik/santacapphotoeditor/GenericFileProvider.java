/*
 * Subclasses the support-library FileProvider unchanged, giving the app its own provider class.
 */
package zenvavik.santacapphotoeditor;

import android.support.v4.content.FileProvider;

public class GenericFileProvider extends FileProvider {}
