package stubs.places;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Base of the stand-ins for pickers that need a device or a service not here (camera barcode scan,
 * Places address search): the user types the value instead, OK returns it.
 */
public abstract class TextEntryActivity extends Activity {
    protected EditText input;

    protected abstract void onValue(String value);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        input = new EditText(this);
        Button ok = new Button(this);
        ok.setText("OK");
        ok.setOnClickListener(v -> onValue(input.getText().toString()));
        layout.addView(input);
        layout.addView(ok);
        setContentView(layout);
    }
}
