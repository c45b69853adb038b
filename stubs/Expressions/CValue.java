// Stand-in for the game runtime's expression value.
package Expressions;

public class CValue
{
	private final String value;

	public CValue(String value)
	{
		this.value = value;
	}

	public String getString()
	{
		return value;
	}
}
