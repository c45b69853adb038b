// Stand-in for the game runtime's activity: a plain Activity, so that Android starts Main.
package Runtime;

import android.app.Activity;

public class MMFRuntime extends Activity
{
}
