// Stand-in for the game runtime's CCndExtension; no line uses its members.
package Conditions;

public class CCndExtension
{
}
