// Stand-in for the game runtime's action: holds the action's parameter values.
package Actions;

import RunLoop.CRun;

public class CActExtension
{
	private final String[] params;

	public CActExtension(String... params)
	{
		this.params = params;
	}

	public String getParamExpString(CRun rh, int index)
	{
		return params[index];
	}
}
