// Stand-in for the game runtime's base class of extensions: the fields and methods that extensions use.
package Extensions;

import Actions.CActExtension;
import Conditions.CCndExtension;
import Expressions.CValue;
import RunLoop.CCreateObjectInfo;
import RunLoop.CRun;
import Services.CBinaryFile;
import Services.CFontInfo;

public abstract class CRunExtension
{
	public CExtension ho;
	public CRun rh;

	public abstract boolean createRunObject(CBinaryFile file, CCreateObjectInfo cob, int version);
	public abstract int handleRunObject();
	public abstract CFontInfo getRunObjectFont();
	public abstract int getRunObjectTextColor();
	public abstract int getNumberOfConditions();
	public abstract boolean condition(int num, CCndExtension cnd);
	public abstract void action(int num, CActExtension act);
	public abstract CValue expression(int num);
}
