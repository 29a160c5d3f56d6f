/*
 * Base for a streaming JSON reader. Subclasses supply the token-level reads. This class keeps a
 * stack of scope types, names and indices, which push grows and getPath renders into error
 * messages. Options pre-encodes expected names as escaped byte strings that end in a closing
 * quote, for selectName, and the ESCAPES table with string() produces that encoding. newReader
 * returns a SourceJsonReader over an okio source.
 */
package json.stream;

import okio.Buffer;
import okio.ByteString;
import okio.BufferedSource;

import java.io.Closeable;
import java.io.IOException;
import java.util.Arrays;

public abstract class JsonReader implements Closeable {
    /**
     * Indexed by ASCII code; a null entry means the character is written unchanged.
     */
    public static final String[] ESCAPES = new String[128];
    /**
     * Number of open scopes. Slots 0 to depth-1 of the three path arrays are in use, and push
     * grows all three together, so their lengths stay equal.
     */
    public int depth;
    public int[] pathTypes = new int[32];
    public String[] pathNames = new String[32];
    public int[] pathIndices = new int[32];

    public enum JsonToken {
        BEGIN_ARRAY,
        END_ARRAY,
        BEGIN_OBJECT,
        END_OBJECT,
        NAME,
        STRING,
        NUMBER,
        BOOLEAN,
        NULL,
        END_DOCUMENT
    }

    public static final class Options {
        public final okio.Options encoded;
        public final String[] strings;

        /**
         * Example: "id" is written with its quotes, the leading quote is read off, and the stored
         * bytes are id followed by the closing quote.
         */
        public static Options of(String... strings) {
            try {
                ByteString[] byteStrings = new ByteString[strings.length];
                Buffer buffer = new Buffer();
                for (int i = 0; i < strings.length; i++) {
                    string(buffer, strings[i]);
                    // Drop the leading quote.
                    buffer.readByte();
                    byteStrings[i] = buffer.readByteString();
                }
                // Cloning the varargs array keeps later changes to the caller's array out of the
                // stored names.
                return new Options(strings.clone(), okio.Options.of(byteStrings));
            } catch (IOException e) {
                // An IOException is converted to an AssertionError, because writes into an
                // in-memory okio Buffer are not expected to fail.
                throw new AssertionError(e);
            }
        }

        public Options(String[] strings, okio.Options encoded) {
            this.strings = strings;
            this.encoded = encoded;
        }
    }

    static {
        // Control characters 0 to 31 default to a six-character form of backslash, u and four hex
        // digits, so 1 becomes backslash u 0001. The lines below then override the common ones
        // with short forms, so tab becomes a backslash and t.
        for (int i = 0; i <= 0x1f; i++) {
            ESCAPES[i] = String.format("\\u%04x", i);
        }
        ESCAPES['"'] = "\\\"";
        ESCAPES['\\'] = "\\\\";
        ESCAPES['\t'] = "\\t";
        ESCAPES['\b'] = "\\b";
        ESCAPES['\n'] = "\\n";
        ESCAPES['\r'] = "\\r";
        ESCAPES['\f'] = "\\f";
    }

    public static JsonReader newReader(BufferedSource source) {
        return new SourceJsonReader(source);
    }

    public abstract void beginArray();

    public abstract void endArray();

    public abstract boolean hasNext();

    public abstract int selectName(Options options);

    public abstract int selectIndex();

    public abstract String nextName();

    public abstract String nextString();

    public abstract boolean nextBoolean();

    public abstract void nextNull();

    public abstract double nextDouble() throws JsonIoException;

    public abstract void beginObject();

    public abstract void endObject();

    public abstract JsonToken peek();

    public abstract void skipValue();

    public final void push(int newTop) {
        // The arrays double from 32 to 64, 128 and 256. Reaching depth 256 with full arrays throws
        // instead of growing again, which caps nesting at 256 scopes.
        if (depth == pathTypes.length) {
            if (depth == 256) {
                throw new JsonDataException("Nesting too deep at " + getPath());
            }
            pathTypes = Arrays.copyOf(pathTypes, pathTypes.length * 2);
            pathNames = Arrays.copyOf(pathNames, pathNames.length * 2);
            pathIndices = Arrays.copyOf(pathIndices, pathIndices.length * 2);
        }
        // Only the type is set here; the name and index slots keep whatever an earlier scope at
        // this depth left until a subclass writes them.
        pathTypes[depth++] = newTop;
    }

    public final String getPath() {
        int size = depth;
        int[] types = pathTypes;
        String[] names = pathNames;
        int[] indices = pathIndices;
        StringBuilder result = new StringBuilder();
        result.append('$');
        // Example: an object scope named "a" holding an array scope at index 2 renders as $.a[2],
        // and an object scope with a null name adds only the dot.
        for (int i = 0; i < size; i++) {
            int type = types[i];
            // Array scopes add an index, object scopes add a name.
            if (type == 1 || type == 2) {
                result.append('[');
                result.append(indices[i]);
                result.append(']');
            } else if (type == 3 || type == 4 || type == 5) {
                result.append('.');
                if (names[i] != null) {
                    result.append(names[i]);
                }
            }
        }
        return result.toString();
    }

    public final JsonIoException syntaxError(String message) {
        // Always throws. The return type only lets callers write throw syntaxError(...) so the
        // compiler treats that branch as ending.
        throw sneakyThrow(new JsonIoException(message + " at path " + getPath()));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the checked JsonIoException
        // passes through without a throws clause.
        throw (T) thrown;
    }

    private static void string(Buffer sink, String value) throws IOException {
        String[] replacements = ESCAPES;
        sink.writeByte('"');
        // last marks where the pending run of unescaped characters starts, so each run is copied
        // in one writeUtf8 call. Example: a"b writes the opening quote, a, backslash-quote, b,
        // then the closing quote.
        int last = 0;
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            String replacement;
            // ASCII characters use the table. At 128 and above only U+2028 and U+2029 are escaped,
            // and every other character passes through.
            if (c < 128) {
                replacement = replacements[c];
                if (replacement == null) {
                    continue;
                }
            } else if (c == '\u2028') {
                replacement = "\\u2028";
            } else if (c == '\u2029') {
                replacement = "\\u2029";
            } else {
                continue;
            }
            if (last < i) {
                sink.writeUtf8(value, last, i);
            }
            sink.writeUtf8(replacement);
            last = i + 1;
        }
        if (last < length) {
            sink.writeUtf8(value, last, length);
        }
        sink.writeByte('"');
    }
}
