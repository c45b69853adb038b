// Stand-in for the game runtime's object handle: hands out the Context and keeps the pushed events.
package Extensions;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class CExtension
{
	public final List<Integer> events = new ArrayList<Integer>();
	private final Context context;

	public CExtension(Context context)
	{
		this.context = context;
	}

	public Context getControlsContext()
	{
		return context;
	}

	public void pushEvent(int code, int param)
	{
		events.add(code);
	}
}
