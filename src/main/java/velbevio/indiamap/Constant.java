package velbevio.indiamap;

/*
it is a constant file it contains constant object.
* */

public class Constant
{
    /**
     * Final static strings, so these values cannot be reassigned anywhere.
     */
    public final   static String First_Column="SN";
    public final   static String Second_Column="STATE NAME";
    public final   static String Third_Column="cAPITAL";
}
