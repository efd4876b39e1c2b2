/*
 * Holds the shared key string that names the new-user flag.
 */
package demo.def;

public class DataDef {
    //是否为新面孔
    public static String IS_NEW_USER = "isNewUser";
}
