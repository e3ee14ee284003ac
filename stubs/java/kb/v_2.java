// Stand-in for Branch's product category (io.branch.referral.util.ProductCategory) under its obfuscated name, where the
// category is kept as a number (0 for none). Nothing in the app sets one, so a value is named by its number.
package kb;

public final class v_2 {

    private v_2() {
    }

    public static String c(int value) {
        return Integer.toString(value);
    }
}
