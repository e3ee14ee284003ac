// Stand-in for Branch's product condition (ContentMetadata.CONDITION) under its obfuscated name, where the
// condition is kept as a number (0 for none). Nothing in the app sets one, so a value is named by its number.
package mb;

public final class c_2 {

    private c_2() {
    }

    public static String b(int value) {
        return Integer.toString(value);
    }
}
