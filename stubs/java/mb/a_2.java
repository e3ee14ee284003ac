// Stand-in for Branch's content schema (io.branch.referral.util.BranchContentSchema) under its obfuscated name, where the
// schema is kept as a number (0 for none). Nothing in the app sets one, so a value is named by its number.
package mb;

public final class a_2 {

    private a_2() {
    }

    public static String b(int value) {
        return Integer.toString(value);
    }
}
