package smit.sdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The Bluetooth link to readers (serial port profile): discovery, one socket per connected
 * reader, a read thread per socket, and sending frames. Events reach the listeners on the main
 * thread.
 */
public class BluetoothController {
    private static final String TAG = "BluetoothController";
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public interface Listener {
        void onScanFinished(List<BluetoothDevice> devices);

        void onFoundDevice(List<BluetoothDevice> devices, BluetoothDevice device, int rssi, byte[] scanData);

        void onRead(byte[] buffer, BluetoothDevice device);

        void onConnected(BluetoothDevice device);

        void onDisconnect(BluetoothDevice device);

        void onTick(int diff, boolean prepared, boolean scanning, List<BluetoothDevice> devices);

        void onRssi(BluetoothDevice device, short rssi);
    }

    protected final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private Listener listener;
    private final List<BluetoothDevice> found = new ArrayList<>();
    private final Map<String, Link> links = new LinkedHashMap<>();
    private boolean autoConnect = true;
    private boolean started;
    private boolean scanning;
    private long startTime;

    private final BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                short rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE);
                if (device != null && !found.contains(device)) {
                    found.add(device);
                    for (Listener l : all()) {
                        l.onFoundDevice(new ArrayList<>(found), device, rssi, null);
                    }
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action) && scanning) {
                scanning = false;
                tick();
                for (Listener l : all()) {
                    l.onScanFinished(new ArrayList<>(found));
                }
            }
        }
    };

    public BluetoothController(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setAutoConnect(boolean autoConnect) {
        this.autoConnect = autoConnect;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    private List<Listener> all() {
        List<Listener> list = new ArrayList<>();
        if (listener != null) {
            list.add(listener);
        }
        for (Listener l : listeners) {
            if (!list.contains(l)) {
                list.add(l);
            }
        }
        return list;
    }

    /** Starts the link; the four arguments (service and characteristic UUIDs of a GATT link) are not needed for the serial port profile. */
    public void start(String readUuid, String writeUuid, String readCharacteristic, String writeCharacteristic) {
        if (!started) {
            IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            context.registerReceiver(discoveryReceiver, filter);
            started = true;
            startTime = System.currentTimeMillis();
        }
        tick();
    }

    public void stop() {
        cancel();
        disconnect(null);
        if (started) {
            try {
                context.unregisterReceiver(discoveryReceiver);
            } catch (IllegalArgumentException e) {
                Log.w(TAG, "receiver not registered");
            }
            started = false;
        }
    }

    private boolean isPrepared() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return started && adapter != null && adapter.isEnabled();
    }

    private void tick() {
        int diff = (int) (System.currentTimeMillis() - startTime);
        for (Listener l : all()) {
            l.onTick(diff, isPrepared(), scanning, new ArrayList<>(found));
        }
    }

    public void scan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !isPrepared()) {
            return;
        }
        found.clear();
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            found.add(device);
        }
        scanning = adapter.startDiscovery();
        tick();
        if (!scanning) {
            for (Listener l : all()) {
                l.onScanFinished(new ArrayList<>(found));
            }
        }
    }

    public void cancel() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && scanning) {
            adapter.cancelDiscovery();
        }
        scanning = false;
    }

    public void connect(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && address != null) {
            connect(adapter.getRemoteDevice(address));
        }
    }

    /**
     * Connects on a thread of its own; listeners get onConnected(device), or onConnected(null)
     * when the reader cannot be reached. Returns whether a connection was started.
     */
    public boolean connect(final BluetoothDevice device) {
        if (device == null) {
            return false;
        }
        cancel();
        new Thread("BtConnect-" + device.getAddress()) {
            @Override
            public void run() {
                try {
                    BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                    try {
                        socket.connect();
                    } catch (IOException e) {
                        try {
                            socket.close();
                        } catch (IOException closeError) {
                            Log.d(TAG, "close: " + closeError.getMessage());
                        }
                        throw e;
                    }
                    Link link = new Link(device, socket);
                    synchronized (links) {
                        Link old = links.put(device.getAddress(), link);
                        if (old != null) {
                            old.close();
                        }
                    }
                    link.start();
                    main.post(() -> {
                        for (Listener l : all()) {
                            l.onConnected(device);
                        }
                    });
                } catch (IOException e) {
                    Log.w(TAG, "connect " + device.getAddress() + " failed: " + e.getMessage());
                    main.post(() -> {
                        for (Listener l : all()) {
                            l.onConnected(null);
                        }
                    });
                }
            }
        }.start();
        return true;
    }

    /** Disconnects the reader with this address, or every reader for null. */
    public void disconnect(String address) {
        List<Link> closing = new ArrayList<>();
        synchronized (links) {
            if (address == null) {
                closing.addAll(links.values());
                links.clear();
            } else {
                Link link = links.remove(address);
                if (link != null) {
                    closing.add(link);
                }
            }
        }
        for (Link link : closing) {
            link.close();
        }
    }

    public boolean isConnected(String address) {
        synchronized (links) {
            return address != null && links.containsKey(address);
        }
    }

    /** Sends to the reader with this address, or to the connected reader for null. */
    public boolean send(byte[] data, String address) {
        Link link;
        synchronized (links) {
            link = address != null ? links.get(address)
                    : links.isEmpty() ? null : links.values().iterator().next();
        }
        if (link == null || data == null) {
            return false;
        }
        return link.write(data);
    }

    private final class Link {
        final BluetoothDevice device;
        final BluetoothSocket socket;
        private volatile boolean open = true;

        Link(BluetoothDevice device, BluetoothSocket socket) {
            this.device = device;
            this.socket = socket;
        }

        void start() {
            new Thread("BtRead-" + device.getAddress()) {
                @Override
                public void run() {
                    byte[] buffer = new byte[1024];
                    try {
                        InputStream in = socket.getInputStream();
                        while (open) {
                            int n = in.read(buffer);
                            if (n < 0) {
                                break;
                            }
                            if (n == 0) {
                                continue;
                            }
                            final byte[] data = new byte[n];
                            System.arraycopy(buffer, 0, data, 0, n);
                            main.post(() -> {
                                for (Listener l : all()) {
                                    l.onRead(data, device);
                                }
                            });
                        }
                    } catch (IOException e) {
                        Log.d(TAG, "read ended: " + e.getMessage());
                    }
                    lost();
                }
            }.start();
        }

        boolean write(byte[] data) {
            try {
                OutputStream out = socket.getOutputStream();
                out.write(data);
                out.flush();
                return true;
            } catch (IOException e) {
                Log.w(TAG, "write failed: " + e.getMessage());
                return false;
            }
        }

        private void lost() {
            boolean wasOpen = open;
            synchronized (links) {
                if (links.get(device.getAddress()) == this) {
                    links.remove(device.getAddress());
                }
            }
            close();
            if (wasOpen) {
                main.post(() -> {
                    for (Listener l : all()) {
                        l.onDisconnect(device);
                    }
                });
                if (autoConnect) {
                    connect(device);
                }
            }
        }

        void close() {
            open = false;
            try {
                socket.close();
            } catch (IOException e) {
                Log.d(TAG, "close: " + e.getMessage());
            }
        }
    }
}
