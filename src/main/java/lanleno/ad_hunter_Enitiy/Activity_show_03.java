/*
 * Adds nothing to Activity_show_02; it only gives those fields another type.
 */
package lanleno.ad_hunter_Enitiy;

public class Activity_show_03 extends Activity_show_02 {
}
