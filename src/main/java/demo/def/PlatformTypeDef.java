/*
 * Holds short code strings, one for each mobile platform type, as public static fields that any
 * caller can read or reassign.
 */
package demo.def;

//移动平台_类型
public class PlatformTypeDef {

    public static String PF_WX = "wx";
    public static String PF_PYQ = "pyq";
    public static String PF_TT = "tt";
    public static String PF_KS = "ks";
    public static String PF_GDT = "gdt";
    public static String PF_QQ = "qq";
    public static String PF_XYX = "xyx";
    public static String PF_QQKJ = "qqkj";
    public static String PF_MPSDK = "mpsdk";



}
