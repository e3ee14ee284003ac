import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

/**
 * The compile-time view of android-all, run with the JDK's source launcher. The SDK's android.jar, which the app
 * was written against, leaves out the platform's hidden (@hide) methods; android-all keeps them, and one of them,
 * int getUserId() of Context and ContextWrapper, clashes with the app's String BaseActivity.getUserId(). This copies
 * those two classes out of android-all with that method renamed into the class output directory, which javac and
 * kotlinc search before android-all. maven-clean-plugin deletes the copies once the main classes are compiled, so
 * that tests and the app run on the real classes, where both methods live side by side as the JVM allows.
 *
 * Arguments: the android-all jar, the class output directory.
 */
public class HideHiddenApi {
    static final String[] CLASSES = {"android/content/Context.class", "android/content/ContextWrapper.class"};
    static final String HIDDEN = "getUserId", RENAMED = "getUserId$hidden";

    public static void main(String[] args) throws IOException {
        Path out = Paths.get(args[1]);
        try (ZipFile jar = new ZipFile(args[0])) {
            for (String name : CLASSES) {
                byte[] patched = rename(jar.getInputStream(jar.getEntry(name)).readAllBytes());
                Path file = out.resolve(name);
                Files.createDirectories(file.getParent());
                Files.write(file, patched);
            }
        }
    }

    /** The class file with its constant-pool text HIDDEN, the method's name, replaced by RENAMED. */
    static byte[] rename(byte[] classFile) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(classFile));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream copy = new DataOutputStream(bytes);
        copy.writeLong(in.readLong()); // magic and version
        int count = in.readUnsignedShort();
        copy.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            copy.writeByte(tag);
            switch (tag) {
                case 1: // Utf8
                    String text = in.readUTF();
                    copy.writeUTF(text.equals(HIDDEN) ? RENAMED : text);
                    break;
                case 5: case 6: // Long, Double: two entries
                    copy.writeLong(in.readLong());
                    i++;
                    break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    copy.writeInt(in.readInt());
                    break;
                case 15:
                    copy.writeByte(in.readUnsignedByte());
                    copy.writeShort(in.readUnsignedShort());
                    break;
                case 7: case 8: case 16: case 19: case 20:
                    copy.writeShort(in.readUnsignedShort());
                    break;
                default:
                    throw new IOException("unknown constant-pool tag " + tag);
            }
        }
        in.transferTo(copy);
        return bytes.toByteArray();
    }
}
