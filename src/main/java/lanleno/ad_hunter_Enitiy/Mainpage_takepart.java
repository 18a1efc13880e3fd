/*
 * Mainpage_All under another type name, with no members of its own.
 */
package lanleno.ad_hunter_Enitiy;

public class Mainpage_takepart extends Mainpage_All {
}
