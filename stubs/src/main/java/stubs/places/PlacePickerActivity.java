package stubs.places;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.places.api.model.Place;

/** Stand-in for the Places address search (not served here): the typed address comes back as a Place under "place". */
public class PlacePickerActivity extends TextEntryActivity {

    public static Intent newIntent(Context context, String title) {
        return new Intent(context, PlacePickerActivity.class).putExtra("title", title);
    }

    @Override
    protected void onValue(String value) {
        setResult(RESULT_OK, new Intent().putExtra("place", new Place(value, value, null)));
        finish();
    }
}
