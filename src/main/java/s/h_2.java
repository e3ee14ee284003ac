package s;

/**
 * R8's ordinal helper for NkShowView's shape type, an enum that R8 stores as its ordinal plus one.
 */
public final class h_2 {
    private h_2() {
    }

    public static int b(int shapeType) {
        return shapeType - 1;
    }
}
