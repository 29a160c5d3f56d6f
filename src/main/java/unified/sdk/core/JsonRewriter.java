/*
 * Parses JSON text once into a root object, which apply edits in place and build prints back as
 * compact text. For each edit, apply walks every path token but the last down from the root,
 * indexing arrays by number and objects by key, then passes the unescaped last token to the array
 * or object form of edit. Edits run in list order on the same root, so later edits see earlier
 * changes, and an edit that throws leaves the earlier changes in place.
 */
package unified.sdk.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Edits a JSON object with JSON Patch operations add, replace and remove, each an object with
 * "op", a slash "path" (~1 for '/', ~0 for '~' in a key) and, but for remove, a "value".
 */
public class JsonRewriter {

    private final JSONObject root;

    public JsonRewriter(String json) throws JSONException {
        root = new JSONObject(json);
    }

    public void apply(JSONArray edits) throws JSONException {
        for (int i = 0; i < edits.length(); i++) {
            JSONObject edit = edits.getJSONObject(i);
            String op = edit.getString("op");
            String pointer = edit.getString("path");
            if (!pointer.startsWith("/")) {
                throw new JSONException("Path " + pointer + " does not start with /");
            }
            // The -1 limit keeps empty tokens, so "/" gives one empty key and "/a/" gives "a"
            // followed by an empty last key.
            String[] path = pointer.substring(1).split("/", -1);
            Object parent = root;
            // A token under an array goes through Integer.parseInt, so a non-numeric token there
            // throws NumberFormatException instead of JSONException.
            for (int k = 0; k < path.length - 1; k++) {
                String key = unescape(path[k]);
                parent = parent instanceof JSONArray
                        ? ((JSONArray) parent).get(Integer.parseInt(key)) : ((JSONObject) parent).get(key);
            }
            String key = unescape(path[path.length - 1]);
            if (parent instanceof JSONArray) {
                edit((JSONArray) parent, op, key, edit);
            } else {
                edit((JSONObject) parent, op, key, edit);
            }
        }
    }

    public String build() {
        return root.toString();
    }

    private static void edit(JSONObject parent, String op, String key, JSONObject edit) throws JSONException {
        // For replace and remove, get throws JSONException on a missing key, so only add can
        // create a member; an unknown op also meets this check before the switch.
        if (!op.equals("add")) {
            parent.get(key);
        }
        switch (op) {
            case "add":
            case "replace":
                parent.put(key, edit.get("value"));
                break;
            case "remove":
                parent.remove(key);
                break;
            default:
                throw new JSONException("Unsupported op " + op);
        }
    }

    private static void edit(JSONArray parent, String op, String key, JSONObject edit) throws JSONException {
        // "-" stands for the end of the array only with add; with any other op, parseInt throws
        // NumberFormatException on it.
        int index = op.equals("add") && key.equals("-") ? parent.length() : Integer.parseInt(key);
        if (op.equals("add")) {
            if (index > parent.length()) {
                throw new JSONException("Index " + index + " out of range");
            }
            // Shifts from the end toward index: adding v at 1 in [a,b,c] gives [a,b,c,c], then
            // [a,b,b,c], and the put below makes [a,v,b,c].
            for (int j = parent.length(); j > index; j--) {
                parent.put(j, parent.get(j - 1));
            }
        } else {
            // Replace and remove need an existing element; get throws JSONException when the index
            // is out of range.
            parent.get(index);
        }
        switch (op) {
            case "add":
            case "replace":
                parent.put(index, edit.get("value"));
                break;
            case "remove":
                parent.remove(index);
                break;
            default:
                throw new JSONException("Unsupported op " + op);
        }
    }

    private static String unescape(String token) {
        // "~1" is replaced first, so "~01" becomes "~1" rather than "/".
        return token.replace("~1", "/").replace("~0", "~");
    }
}
