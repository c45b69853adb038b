// Stand-in for the game runtime's CFontInfo; no line uses its members.
package Services;

public class CFontInfo
{
}
