// Stand-in for Branch's currency (io.branch.referral.util.CurrencyType) under its obfuscated name, where the
// currency is kept as a number (0 for none). Nothing in the app sets one, so a value is named by its number.
package kb;

public final class u_2 {

    private u_2() {
    }

    public static String c(int value) {
        return Integer.toString(value);
    }
}
