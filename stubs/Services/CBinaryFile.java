// Stand-in for the game runtime's CBinaryFile; no line uses its members.
package Services;

public class CBinaryFile
{
}
