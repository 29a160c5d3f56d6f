/*
 * Reads one JSON value from an okio source, token by token. peek runs doPeek once and caches the
 * token. doPeek consumes structural bytes and literal text up front, while string and name bodies
 * stay in the source until nextString, nextName or selectName reads them. Each consuming method
 * calls take, which checks the cached token and clears it, and then updates the scope stack and
 * path arrays inherited from JsonReader. afterValue marks the document done after a top-level
 * value, and from then on only the end of input is accepted.
 */
package json.stream;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;
import java.util.regex.Pattern;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Strict JSON reader over a source. Scope types: 1 empty array, 2 non-empty array, 3 empty
 * object, 4 dangling name, 5 non-empty object; the document itself takes no scope.
 */
public final class SourceJsonReader extends JsonReader {
    /**
     * The two bytes that can end a plain run inside a string: a closing quote or the start of an
     * escape.
     */
    private static final ByteString QUOTE_OR_SLASH = ByteString.encodeUtf8("\"\\");
    private static final Pattern NUMBER =
            Pattern.compile("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?");
    private final BufferedSource source;
    /**
     * The source's own buffer; bytes are read or skipped through it only after source.request or a
     * source search has loaded them.
     */
    private final Buffer buffer;
    /** The next token, with its opening quote or literal consumed; null until peeked. */
    private JsonToken peeked;
    /** Text of the peeked number, boolean or null, or of a name selectName read but kept. */
    private String peekedText;
    /**
     * True once a top-level value is complete; doPeek then allows only the end of input.
     */
    private boolean done;

    public SourceJsonReader(BufferedSource source) {
        this.source = source;
        this.buffer = source.getBuffer();
    }

    @Override
    public void beginArray() {
        take(JsonToken.BEGIN_ARRAY);
        push(1);
        pathIndices[depth - 1] = 0;
    }

    @Override
    public void endArray() {
        take(JsonToken.END_ARRAY);
        // Depth drops before afterValue, so the finished array counts as one value in its parent,
        // or ends the document at depth 0.
        depth--;
        afterValue();
    }

    @Override
    public void beginObject() {
        take(JsonToken.BEGIN_OBJECT);
        push(3);
        pathNames[depth - 1] = null;
        pathIndices[depth - 1] = 0;
    }

    @Override
    public void endObject() {
        take(JsonToken.END_OBJECT);
        depth--;
        afterValue();
    }

    @Override
    public boolean hasNext() {
        JsonToken token = peek();
        // Peeking also checks the separator before the next value, so a missing comma surfaces
        // here through syntaxError.
        return token != JsonToken.END_ARRAY && token != JsonToken.END_OBJECT
                && token != JsonToken.END_DOCUMENT;
    }

    /** Consumes the name only when it is one of the options; -1 leaves it for nextName. */
    @Override
    public int selectName(Options options) {
        // Any other token, including the end of the object, leaves the reader untouched.
        if (peek() != JsonToken.NAME) {
            return -1;
        }
        int index = -1;
        // The byte-level match is tried only while the name body is unread; once the name is in
        // peekedText, the source is already past it.
        if (peekedText == null) {
            try {
                // okio's select consumes bytes only on a match and returns -1 otherwise, leaving
                // the source as it was.
                index = source.select(options.encoded);
            } catch (IOException e) {
                syntaxError(e.getMessage());
            }
        }
        if (index == -1) {
            // Written with other escapes than the options, or not among them.
            if (peekedText == null) {
                // Keeping the read name in peekedText lets a following nextName return it through
                // take instead of reading the source again.
                peekedText = readString();
            }
            index = Arrays.asList(options.strings).indexOf(peekedText);
            if (index == -1) {
                return -1;
            }
        }
        // Clears the cached token and the kept text; the scope stays in the dangling-name state,
        // so the next peek expects the colon.
        take(JsonToken.NAME);
        pathNames[depth - 1] = options.strings[index];
        return index;
    }

    /** The index of the next value in the current array or object; -1 at the top level. */
    @Override
    public int selectIndex() {
        // For example, in [7, 8, 9] after two values have been read this returns 2.
        return depth == 0 ? -1 : pathIndices[depth - 1];
    }

    @Override
    public String nextName() {
        String name = take(JsonToken.NAME);
        // Null means the body is still in the source; a name kept by selectName comes back as
        // take's text instead.
        if (name == null) {
            name = readString();
        }
        pathNames[depth - 1] = name;
        return name;
    }

    @Override
    public String nextString() {
        take(JsonToken.STRING);
        String value = readString();
        afterValue();
        return value;
    }

    @Override
    public boolean nextBoolean() {
        boolean value = take(JsonToken.BOOLEAN).equals("true");
        afterValue();
        return value;
    }

    @Override
    public void nextNull() {
        take(JsonToken.NULL);
        afterValue();
    }

    @Override
    public double nextDouble() throws JsonIoException {
        // For example "1e3" parses to 1000.0; integers are returned as doubles too.
        double value = Double.parseDouble(take(JsonToken.NUMBER));
        afterValue();
        return value;
    }

    @Override
    public JsonToken peek() {
        if (peeked == null) {
            try {
                peeked = doPeek();
            } catch (IOException e) {
                syntaxError(e.getMessage());
            }
        }
        return peeked;
    }

    /** Skips the next value, or the next name and its value. */
    @Override
    public void skipValue() {
        int count = 0;
        JsonToken token;
        do {
            token = peek();
            // Only the first token may not be an end token; later end tokens close scopes that
            // this skip opened.
            if (count == 0 && (token == JsonToken.END_ARRAY || token == JsonToken.END_OBJECT
                    || token == JsonToken.END_DOCUMENT)) {
                syntaxError("Expected a value but was " + token);
            }
            // count tracks the nesting opened here. For {"a":[1]} it goes 1, then 2, then back to
            // 1 and 0, and the loop stops once it is 0 again.
            switch (token) {
                case BEGIN_ARRAY: beginArray(); count++; break;
                case BEGIN_OBJECT: beginObject(); count++; break;
                case END_ARRAY: endArray(); count--; break;
                case END_OBJECT: endObject(); count--; break;
                // After a name the loop condition holds, so the name's value is skipped as well.
                case NAME: nextName(); break;
                case STRING: nextString(); break;
                // NUMBER, BOOLEAN and NULL had their text read by doPeek, so taking the token is
                // enough to consume them.
                default: take(token); afterValue();
            }
        } while (count > 0 || token == JsonToken.NAME);
    }

    @Override
    public void close() throws IOException {
        source.close();
    }

    /** Consumes the peeked token, which must be expected, and answers its text if it has one. */
    private String take(JsonToken expected) {
        JsonToken token = peek();
        if (token != expected) {
            syntaxError("Expected " + expected + " but was " + token);
        }
        // Only literals, numbers and names kept by selectName have text; other tokens give null.
        String text = peekedText;
        peeked = null;
        peekedText = null;
        return text;
    }

    private void afterValue() {
        if (depth == 0) {
            done = true;
        } else {
            pathIndices[depth - 1]++;
        }
    }

    private JsonToken doPeek() throws IOException {
        // The top level counts as type 0 with no scope and falls through to reading a value.
        int top = depth == 0 ? 0 : pathTypes[depth - 1];
        int c = nextNonWhitespace();
        // An empty array needs no comma before its first value. After any value the type becomes
        // 2, and a comma is required from then on.
        if (top == 1 || top == 2) {
            if (c == ']') {
                buffer.skip(1);
                return JsonToken.END_ARRAY;
            }
            if (top == 2) {
                c = expect(c, ',');
            }
            pathTypes[depth - 1] = 2;
        } else if (top == 3 || top == 5) {
            if (c == '}') {
                buffer.skip(1);
                return JsonToken.END_OBJECT;
            }
            if (top == 5) {
                c = expect(c, ',');
            }
            if (c != '"') {
                throw unexpected(c, "Expected name");
            }
            buffer.skip(1);
            pathTypes[depth - 1] = 4;
            return JsonToken.NAME;
        } else if (top == 4) {
            // After a name only a colon may come; the object then needs a comma before its next
            // name.
            c = expect(c, ':');
            pathTypes[depth - 1] = 5;
        } else if (done) {
            if (c == -1) {
                return JsonToken.END_DOCUMENT;
            }
            throw new IOException("Expected end of document");
        }
        switch (c) {
            case -1: throw unexpected(c, null);
            case '[': buffer.skip(1); return JsonToken.BEGIN_ARRAY;
            case '{': buffer.skip(1); return JsonToken.BEGIN_OBJECT;
            case '"': buffer.skip(1); return JsonToken.STRING;
            default:
        }
        long length = 0;
        // Collects a literal up to the next whitespace, the next structural byte or the end of
        // input. For example, for "true," it reads four bytes and leaves the comma. Non-ASCII
        // bytes are not delimiters, so they stay in the literal, which then matches no known form
        // and is rejected.
        while (source.request(length + 1) && " \t\r\n,:[]{}\"".indexOf(buffer.getByte(length)) < 0) {
            length++;
        }
        peekedText = buffer.readUtf8(length);
        switch (peekedText) {
            case "true": case "false": return JsonToken.BOOLEAN;
            case "null": return JsonToken.NULL;
            default:
        }
        if (NUMBER.matcher(peekedText).matches()) {
            return JsonToken.NUMBER;
        }
        throw new IOException("Unexpected value '" + peekedText + "'");
    }

    /** Consumes c, which must be wanted, and answers the next non-whitespace byte. */
    private int expect(int c, char wanted) throws IOException {
        if (c != wanted) {
            throw unexpected(c, "Expected '" + wanted + "'");
        }
        buffer.skip(1);
        return nextNonWhitespace();
    }

    private static IOException unexpected(int c, String message) {
        // End of input gets an EOFException, so callers can tell truncated input from malformed
        // input.
        return c == -1 ? new EOFException("End of input") : new IOException(message);
    }

    /** Answers the next byte after whitespace without consuming it, or -1 at the end. */
    private int nextNonWhitespace() throws IOException {
        while (source.request(1)) {
            int c = buffer.getByte(0) & 0xff;
            if (c != ' ' && c != '\t' && c != '\n' && c != '\r') {
                return c;
            }
            buffer.skip(1);
        }
        return -1;
    }

    /** Reads a string or name after its opening quote, through its closing quote. */
    private String readString() {
        StringBuilder out = new StringBuilder();
        try {
            while (true) {
                // Searches for the next quote or backslash, loading more of the source as needed;
                // -1 means the input ended inside the string.
                long index = source.indexOfElement(QUOTE_OR_SLASH);
                if (index == -1) {
                    throw new EOFException("Unterminated string");
                }
                // The run before the stop byte is decoded as UTF-8, and the stop byte itself is
                // read next.
                out.append(buffer.readUtf8(index));
                if (buffer.readByte() == '"') {
                    break;
                }
                require(1);
                char escape = (char) buffer.readByte();
                switch (escape) {
                    case 'b': out.append('\b'); break;
                    case 'f': out.append('\f'); break;
                    case 'n': out.append('\n'); break;
                    case 'r': out.append('\r'); break;
                    case 't': out.append('\t'); break;
                    case '"': case '\\': case '/': out.append(escape); break;
                    case 'u':
                        require(4);
                        int value = 0;
                        for (int i = 0; i < 4; i++) {
                            int digit = Character.digit(buffer.readByte(), 16);
                            if (digit < 0) {
                                throw new IOException("Invalid escape");
                            }
                            value = value * 16 + digit;
                        }
                        out.append((char) value);
                        break;
                    default: throw new IOException("Invalid escape");
                }
            }
        } catch (IOException e) {
            // Every read failure here, including an unterminated string, becomes a syntax error
            // carrying its message.
            syntaxError(e.getMessage());
        }
        return out.toString();
    }

    private void require(long count) throws IOException {
        if (!source.request(count)) {
            throw new EOFException("Unterminated string");
        }
    }
}
