/*
 * Unchecked exception for JSON structure errors, such as nesting deeper than 256 scopes.
 */
package json.stream;

public final class JsonDataException extends RuntimeException {
  public JsonDataException(String message) {
    super(message);
  }
}
