package com.brivevel.life001.snowlotus;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import smit.app.lib.LibSmitApp;

import static org.robolectric.Shadows.shadowOf;

/**
 * Device stand-in: a 充值宝 card reader ("03" series) on the phone's Bluetooth serial link. It reads
 * the frames the app writes to the socket (the reader SDK's frame: 02, 00, length, command, JSON,
 * XOR, 40), and answers from what it holds: its firmware version and serial number, the battery,
 * whether a card is inserted; any other command it refuses (status 01). The app runs the reader in
 * the gas-card work mode (8), which sends it no device authentication (0x4003): after the device
 * info the app asks nothing more (see ReaderRechargeTest).
 */
public class ReaderStandIn {

    /** Readers switched on near the phone: they answer a Bluetooth LE scan. */
    private static final List<BluetoothDevice> advertising = new CopyOnWriteArrayList<>();

    /** The phone's Bluetooth radio of the tests: a scan hears the readers switched on nearby. */
    @Implements(BluetoothAdapter.class)
    public static class Radio extends ShadowBluetoothAdapter {
        @Implementation
        @Override
        protected boolean startLeScan(BluetoothAdapter.LeScanCallback callback) {
            boolean started = super.startLeScan(callback);
            for (BluetoothDevice device : advertising) {
                callback.onLeScan(device, -50, new byte[0]);
            }
            return started;
        }
    }

    /** Switches the reader (with this Bluetooth identity) on near the phone, or off. */
    public static void switchOn(BluetoothDevice device, boolean on) {
        if (on) {
            advertising.add(device);
        } else {
            advertising.remove(device);
        }
    }

    private final String serialNumber;
    private final List<Integer> received = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean running = true;

    public ReaderStandIn(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /** The commands the reader has received, in order. */
    public List<Integer> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** Serves the app on the socket's streams until stopped. */
    public void serve(BluetoothSocket socket) {
        ShadowBluetoothSocket shadow = shadowOf(socket);
        final InputStream fromApp = shadow.getOutputStreamSink();
        final OutputStream toApp = shadow.getInputStreamFeeder();
        Thread thread = new Thread(() -> {
            byte[] buffer = new byte[2048];
            int length = 0;
            try {
                while (running) {
                    int n = fromApp.read(buffer, length, buffer.length - length);
                    if (n < 0) {
                        break;
                    }
                    length += n;
                    while (length >= 8) {
                        int len = ((buffer[2] & 0xFF) << 8) | (buffer[3] & 0xFF);
                        if (length < len + 6) {
                            break;
                        }
                        int cmd = ((buffer[4] & 0xFF) << 8) | (buffer[5] & 0xFF);
                        String json = new String(buffer, 6, len - 2, StandardCharsets.UTF_8);
                        System.arraycopy(buffer, len + 6, buffer, 0, length - len - 6);
                        length -= len + 6;
                        received.add(cmd);
                        String reply = answer(cmd, json);
                        if (reply != null) {
                            toApp.write(LibSmitApp.frame(cmd, reply));
                            toApp.flush();
                        }
                    }
                }
            } catch (IOException e) {
                // the app closed the link
            }
        }, "reader-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    public void stop() {
        running = false;
    }

    private String answer(int cmd, String json) {
        try {
            JSONObject reply = new JSONObject();
            switch (cmd) {
                case 0x400F: // firmware
                    reply.put("status", "00");
                    reply.put("firmware_ver", "SM11-Z32-2.1.6");
                    break;
                case 0x4001: // device info
                    reply.put("status", "00");
                    reply.put("device_sn", serialNumber);
                    break;
                case 0x4016: // battery
                    reply.put("status", "00");
                    reply.put("voltage", 3.92);
                    break;
                case 0x6008: // card inserted
                    reply.put("status", "00");
                    reply.put("inserted", 1);
                    break;
                default:
                    reply.put("status", "01");
                    break;
            }
            return reply.toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
