/*
 * Checked IOException carrying a syntax error message followed by its JSON path.
 */
package json.stream;

import java.io.IOException;

public final class JsonIoException extends IOException {
  public JsonIoException(String message) {
    super(message);
  }
}
