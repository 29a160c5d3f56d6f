package app.ui.views;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holder for the home screen views, set once and never reassigned. Listeners show the chosen
 * country in countryText and its flag in flagImage. Many neighbouring parameters share a type, so
 * arguments passed in the wrong order still compile. Callers must match the constructor order
 * exactly.
 */
public final class HomeViews {
    public final RelativeLayout root;
    public final LottieAnimationView lottieView;
    public final CardView cardOne;
    public final CardView serverCard;
    public final ImageView imageOne;
    public final ImageView flagImage;
    public final ImageView imageThree;
    public final LinearLayout layoutOne;
    public final RelativeLayout layoutTwo;
    public final RelativeLayout layoutThree;
    public final TextView textOne;
    public final TextView textTwo;
    public final Button button;
    public final RelativeLayout layoutFour;
    public final TextView textThree;
    public final TextView countryText;
    public final TextView trafficText;
    public final TextView statusText;

    public HomeViews(RelativeLayout root, LottieAnimationView lottieView, CardView cardOne, CardView serverCard, ImageView imageOne, ImageView flagImage, ImageView imageThree, LinearLayout layoutOne, RelativeLayout layoutTwo, RelativeLayout layoutThree, TextView textOne, TextView textTwo, Button button, RelativeLayout layoutFour, TextView textThree, TextView countryText, TextView trafficText, TextView statusText) {
        this.root = root;
        this.lottieView = lottieView;
        this.cardOne = cardOne;
        this.serverCard = serverCard;
        this.imageOne = imageOne;
        this.flagImage = flagImage;
        this.imageThree = imageThree;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.button = button;
        this.layoutFour = layoutFour;
        this.textThree = textThree;
        this.countryText = countryText;
        this.trafficText = trafficText;
        this.statusText = statusText;
    }
}
