/*
 * Room row holding a project location's lookup table as two JSON arrays, one of columns and one of
 * rows. The nested Converters turn each array into its text when writing and parse it back when
 * reading.
 */
package com.caltetor.data.local.entity.projectone;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;
import org.json.JSONArray;
import org.json.JSONException;

/** The lookup table of a project location: its columns and rows. */
@Entity(tableName = "gd_lookup_table")
@TypeConverters(GdLookupTable.Converters.class)
public class GdLookupTable {
    /**
     * The project location id is the key, so a location has at most one lookup table row.
     */
    @PrimaryKey
    private long idProjectLocation;

    private JSONArray lookupTableArray;

    private JSONArray lookupTableData;

    public GdLookupTable() {
    }

    public long getIdProjectLocation() {
        return idProjectLocation;
    }

    public void setIdProjectLocation(long idProjectLocation) {
        this.idProjectLocation = idProjectLocation;
    }

    public JSONArray getLookupTableArray() {
        return lookupTableArray;
    }

    public void setLookupTableArray(JSONArray lookupTableArray) {
        this.lookupTableArray = lookupTableArray;
    }

    public JSONArray getLookupTableData() {
        return lookupTableData;
    }

    public void setLookupTableData(JSONArray lookupTableData) {
        this.lookupTableData = lookupTableData;
    }

    /** Room keeps the JSON arrays as their text. */
    public static class Converters {
        @TypeConverter
        public static String fromArray(JSONArray array) {
            // A null array is stored as SQL NULL, not as the text null.
            return array == null ? null : array.toString();
        }

        @TypeConverter
        public static JSONArray toArray(String text) {
            try {
                // Text that does not parse as a JSON array reads back as null, the same as a
                // missing value, so callers cannot tell the two cases apart.
                return text == null ? null : new JSONArray(text);
            } catch (JSONException e) {
                return null;
            }
        }
    }
}
