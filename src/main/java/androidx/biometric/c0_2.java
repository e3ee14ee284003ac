package androidx.biometric;

/**
 * An app value that R8 moved into a class of this package: w is the most items one add may bring
 * into the vault, the pickers' "Maximum 15 media items can be selected one time".
 * BaseActivity.checkAddItemAllowed refuses a larger add.
 */
public final class c0_2 {
    public static final int w = 15;

    private c0_2() {
    }
}
