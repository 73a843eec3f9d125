/*
 * Checks that sourceReleaseExclusion takes released quantities off source items of the same part
 * number, in source order. Any surplus carries to the next such item, items released in full are
 * dropped, and released part numbers with no source item are ignored.
 */
package com.ralrimex.assetone.ui.documents;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class AssetDocumentUtilsTest {

    private static JsonObject item(String partNumber, int quantity) {
        JsonObject item = new JsonObject();
        item.addProperty("asset_part_number", partNumber);
        item.addProperty("asset_quantity", quantity);
        return item;
    }

    @Test
    public void releasedQuantitiesAreTakenOffBySourceItemsPartNumber() {
        List<JsonObject> source = Arrays.asList(item("A", 2), item("B", 5), item("C", 1), item("B", 3));
        List<JsonObject> released = Arrays.asList(item("A", 2), item("B", 4), item("B", 3), item("Z", 9));

        List<JsonObject> left = AssetDocumentUtilsKt.sourceReleaseExclusion(source, released);

        // A fully released; B: 7 released, 5 from the first item, 2 carried to the second; C untouched
        assertEquals(Arrays.asList(item("C", 1), item("B", 1)), left);
        // The source's first B item still reads 5, so the inputs are left unmodified.
        assertEquals(item("B", 5), source.get(1));
    }
}
