// Stand-in for the game runtime's run header; only handed to getParamExpString.
package RunLoop;

public class CRun
{
}
