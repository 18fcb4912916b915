/*
 * Application class that takes multidex support from MultiDexApplication and adds nothing.
 */
package zenvavik.santacapphotoeditor;

import android.support.multidex.MultiDexApplication;

public class SampleApplication extends MultiDexApplication {

}
