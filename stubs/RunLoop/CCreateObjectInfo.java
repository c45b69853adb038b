// Stand-in for the game runtime's CCreateObjectInfo; no line uses its members.
package RunLoop;

public class CCreateObjectInfo
{
}
