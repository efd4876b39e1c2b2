/*
 * Short string keys for the ad channels, held as public static fields.
 */
package demo.adchannel.def;

public class ADChannelDef
{
	public static String QM = "qm";
	public static String GDT = "gdt";//广点通
	public static String CSJ = "csj";//穿山甲
	public static String VIVO = "vivo";//VIVO
	public static String SIGMOB = "sigmob";//sigmob
	public static String HYAD = "hyad";//华扬
	public static String KS = "ks";//快手
	public static String TOPON = "topon";
	public static String LETO = "leto";
	public static String DEEPLINK = "deeplink";
}
