/*
 * Same fields as Mainpage_All; it adds nothing and is only a separate type.
 */
package lanleno.ad_hunter_Enitiy;

public class Mainpage_popu extends Mainpage_All {
}
