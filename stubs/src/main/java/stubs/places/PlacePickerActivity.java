package stubs.places;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.libraries.places.api.model.Place;

/**
 * Stand-in for the Places address search (not served here): the typed address comes back as a Place under
 * "place"; with no geocoding here, its position is typed after the address ("12 Quay St @ -33.86, 151.21").
 */
public class PlacePickerActivity extends TextEntryActivity {

    public static Intent newIntent(Context context, String title) {
        return new Intent(context, PlacePickerActivity.class).putExtra("title", title);
    }

    @Override
    protected void onValue(String value) {
        String address = value;
        LatLng latLng = null;
        int at = value.lastIndexOf('@');
        if (at >= 0) {
            String[] position = value.substring(at + 1).split(",");
            try {
                latLng = new LatLng(Double.parseDouble(position[0].trim()), Double.parseDouble(position[1].trim()));
                address = value.substring(0, at).trim();
            } catch (RuntimeException e) {
                // no position: the whole text is the address
            }
        }
        setResult(RESULT_OK, new Intent().putExtra("place", new Place(address, address, latLng)));
        finish();
    }
}
