package com.shaon2016.propicker.util;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ProPicker image picker wrapper (a fork, not served here; this device has neither
 * camera nor gallery). open() answers at once with the paths queued by setNextPicks (none: an empty
 * list, as when the user picks nothing).
 */
public class ProPickerWrapper {
    public static final ProPickerWrapper INSTANCE = new ProPickerWrapper();

    public interface Callback {
        void onPicked(List<String> uris);
    }

    private final List<String> nextPicks = new ArrayList<>();

    public void setNextPicks(List<String> paths) {
        nextPicks.clear();
        nextPicks.addAll(paths);
    }

    /** mode 0: camera, one photo. */
    public void open(Fragment fragment, int mode, Callback callback) {
        open(fragment, mode, 1, false, callback);
    }

    /** mode 1: gallery, up to max photos. */
    public void open(Fragment fragment, int mode, int max, boolean multiple, Callback callback) {
        List<String> picks = new ArrayList<>(nextPicks.subList(0, Math.min(max, nextPicks.size())));
        nextPicks.clear();
        callback.onPicked(picks);
    }
}
