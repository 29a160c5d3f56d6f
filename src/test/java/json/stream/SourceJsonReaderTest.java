package json.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import json.stream.JsonReader.JsonToken;
import json.stream.JsonReader.Options;
import okio.Buffer;
import okio.ByteString;
import org.junit.Test;

public class SourceJsonReaderTest {
    private static JsonReader reader(String json) {
        return JsonReader.newReader(new Buffer().writeUtf8(json));
    }

    @Test
    public void readsDocument() throws Exception {
        JsonReader reader = reader("{\"a\":[1,2.5,\"x\",true,null],\"b\":{\"c\":\"d\"}}");
        reader.beginObject();
        assertEquals(0, reader.selectName(Options.of("a")));
        reader.beginArray();
        assertEquals(1, reader.nextDouble(), 0);
        assertEquals(2.5, reader.nextDouble(), 0);
        assertEquals(JsonToken.STRING, reader.peek());
        assertEquals("$.a[2]", reader.getPath());
        assertEquals("x", reader.nextString());
        assertTrue(reader.nextBoolean());
        reader.nextNull();
        assertFalse(reader.hasNext());
        reader.endArray();
        assertEquals("b", reader.nextName());
        reader.skipValue();
        reader.endObject();
        assertEquals(JsonToken.END_DOCUMENT, reader.peek());
    }

    @Test
    public void pathFollowsScopes() {
        JsonReader reader = reader("[{\"a\":[]},{\"b\":{}}, 3]");
        reader.beginArray();
        reader.beginObject();
        assertEquals("$[0].", reader.getPath());
        reader.nextName();
        assertEquals("$[0].a", reader.getPath());
        reader.beginArray();
        assertEquals("$[0].a[0]", reader.getPath());
        reader.endArray();
        reader.endObject();
        assertEquals("$[1]", reader.getPath());
        reader.beginObject();
        assertEquals("$[1].", reader.getPath());
        reader.skipValue();
        reader.endObject();
        assertEquals("$[2]", reader.getPath());
        assertEquals(2, reader.selectIndex());
    }

    @Test
    public void nestingIsCappedAt256() {
        JsonReader reader = reader("[".repeat(257));
        for (int i = 0; i < 256; i++) {
            reader.beginArray();
        }
        try {
            reader.beginArray();
            fail();
        } catch (JsonDataException e) {
            assertEquals("Nesting too deep at $" + "[0]".repeat(256), e.getMessage());
        }
    }

    @Test
    public void malformedInputNamesThePath() {
        String[][] cases = {
            {"{\"a\":[1 2]}", "Expected ',' at path $.a[1]"},
            {"{\"a\" 1}", "Expected ':' at path $.a"},
            {"{\"a\":tru}", "Unexpected value 'tru' at path $.a"},
            {"{\"a\":1,}", "Expected name at path $.a"},
            {"[\"x", "Unterminated string at path $[0]"},
            {"[\"\\q\"]", "Invalid escape at path $[0]"},
            {"[01]", "Unexpected value '01' at path $[0]"},
            {"[", "End of input at path $[0]"},
            {"[] 2", "Expected end of document at path $"},
        };
        for (String[] c : cases) {
            try {
                JsonReader reader = reader(c[0]);
                reader.skipValue();
                reader.peek();
                fail(c[0]);
            } catch (Exception e) {
                assertEquals(JsonIoException.class, e.getClass());
                assertEquals(c[1], e.getMessage());
            }
        }
        try {
            reader("[1]").nextString();
            fail();
        } catch (Exception e) {
            assertEquals("Expected STRING but was BEGIN_ARRAY at path $", e.getMessage());
        }
    }

    @Test
    public void optionsEscapeAndSelectNames() {
        Options options = Options.of("q\"", "b\\", "c\u0001", "d\u2028");
        assertEquals(ByteString.encodeUtf8("q\\\"\""), options.encoded.get(0));
        assertEquals(ByteString.encodeUtf8("b\\\\\""), options.encoded.get(1));
        assertEquals(ByteString.encodeUtf8("c\\u0001\""), options.encoded.get(2));
        assertEquals(ByteString.encodeUtf8("d\\u2028\""), options.encoded.get(3));
        // The second name is escaped otherwise than the options; the third is not among them.
        JsonReader reader = reader("{\"q\\\"\":1,\"\\u0062\\\\\":2,\"e\":3}");
        reader.beginObject();
        assertEquals(0, reader.selectName(options));
        reader.skipValue();
        assertEquals(1, reader.selectName(options));
        assertEquals("$.b\\", reader.getPath());
        reader.skipValue();
        assertEquals(-1, reader.selectName(options));
        assertEquals("e", reader.nextName());
    }
}
