// Stand-in for an SVG image loader (outside code that can't be had here): with no network it shows the
// placeholder and keeps the url as the view's tag.
package AUZ.aux.aux;

import android.content.Context;
import android.widget.ImageView;

public class AuN_2 {
    public static final AuN_2 INSTANCE = new AuN_2();

    public static AuN_2 Aux() {
        return INSTANCE;
    }

    public Request AUZ(Context context) {
        return new Request();
    }

    public static class Request {
        public int placeholder;
        public int error;

        public Request aUx(int placeholder, int error) {
            this.placeholder = placeholder;
            this.error = error;
            return this;
        }

        public void aux(String url, ImageView view) {
            view.setImageResource(placeholder);
            view.setTag(url);
        }
    }
}
