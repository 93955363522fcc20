/*
 * Holds two public string constants, an email address and a password.
 */
package in.velbevio.indiamap;

public class EmailPass {
    public static final String PASSWORD = "PASSWORD_PLACEHOLDER";
    public static final String EMAIL = "support@mail.example";
}
