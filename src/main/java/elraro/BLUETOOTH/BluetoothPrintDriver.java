package elraro.BLUETOOTH;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.UUID;

/**
 * ESC/POS ticket printer over a Bluetooth serial (RFCOMM) link. One printer at a time: OpenPrinter
 * connects to it by address, and the print calls write to it until close.
 */
public class BluetoothPrintDriver {
    // Serial Port Profile, the service that Bluetooth ticket printers offer.
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static final Charset CHARSET = Charset.forName("ISO-8859-1");

    private static BluetoothSocket mSocket;
    private static OutputStream mOutputStream;

    /** Connects to the printer at that address; false when it can't be reached. */
    public static boolean OpenPrinter(String btAddress) {
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            BluetoothDevice device = adapter.getRemoteDevice(btAddress);
            adapter.cancelDiscovery();
            mSocket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            mSocket.connect();
            mOutputStream = mSocket.getOutputStream();
            return true;
        } catch (Exception ex) {
            Log.i("BluetoothPrintDriver", "OpenPrinter: " + ex.getMessage());
            close();
            return false;
        }
    }

    public static boolean IsNoConnection() {
        return mSocket == null || mOutputStream == null || !mSocket.isConnected();
    }

    public static void close() {
        try {
            if (mSocket != null) {
                mSocket.close();
            }
        } catch (IOException ex) {
            Log.i("BluetoothPrintDriver", "close: " + ex.getMessage());
        }
        mSocket = null;
        mOutputStream = null;
    }

    /** Resets the printer (ESC @) before a ticket. */
    public static void Begin() {
        write(new byte[]{0x1B, 0x40});
    }

    /** Sends raw ESC/POS parameter bytes. */
    public static void printParameterSet(byte[] parametros) {
        write(parametros);
    }

    /** Prints one line. */
    public static void printString(String texto) {
        write((texto + "\n").getBytes(CHARSET));
    }

    private static void write(byte[] datos) {
        if (IsNoConnection()) {
            return;
        }
        try {
            mOutputStream.write(datos);
            mOutputStream.flush();
        } catch (IOException ex) {
            Log.i("BluetoothPrintDriver", "write: " + ex.getMessage());
        }
    }
}
