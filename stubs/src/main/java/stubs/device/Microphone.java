/*
 * Stand-in for the device's microphone: this device has none, so a recording is a silent one of the asked
 * length (a 8 kHz, 16-bit mono WAV file in the app's cache), made at once.
 */
package stubs.device;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Microphone {
    private static final int RATE = 8000;

    private Microphone() {
    }

    /** Records for that many seconds; returns the recording's path. */
    public static String record(Context context, int seconds) throws IOException {
        int dataLength = RATE * 2 * seconds;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + dataLength).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(dataLength);
        File file = new File(context.getCacheDir(), "recording_" + System.currentTimeMillis() + ".wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            out.write(new byte[dataLength]);
        }
        return file.getAbsolutePath();
    }
}
