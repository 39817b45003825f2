/*
 * Fills two lists of "name\naddress" rows: bonded devices once in onCreate, and devices reported
 * by a broadcast receiver while a scan runs. The scan button starts discovery and hides itself.
 * The receiver adds each unbonded device as it is found and, when discovery ends, restores the
 * title and adds a placeholder row if nothing turned up. Both lists share one click listener,
 * which stops discovery, cuts the address off the row and finishes with it. The receiver is
 * registered in onCreate and unregistered in onDestroy, which also stops any scan still running.
 */
package elraro;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Set;

import elraro.apppagaqui.R;

/**
 * Lists the paired Bluetooth devices and, after a scan, the ones found nearby. Tapping one
 * returns RESULT_OK with its MAC address under EXTRA_DEVICE_ADDRESS.
 */
public class DeviceListActivity extends Activity {

    public static final String EXTRA_DEVICE_ADDRESS = "device_address";

    // A row shows "name\naddress"; the address is the last 17 characters.
    private static final int LONGITUD_MAC = 17;

    /**
     * Null when the device has no Bluetooth; each use below checks for that first.
     */
    private BluetoothAdapter mBtAdapter;
    /**
     * Kept as a field because the receiver adds found devices to it after onCreate has returned.
     */
    private ArrayAdapter<String> mNewDevicesArrayAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_list);

        // Backing out without a choice cancels.
        setResult(Activity.RESULT_CANCELED);

        Button scanButton = (Button) findViewById(R.id.button_scan);
        scanButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                doDiscovery();
                // Hiding the button keeps a second tap from restarting the scan.
                v.setVisibility(View.GONE);
            }
        });

        ArrayAdapter<String> pairedDevicesArrayAdapter = new ArrayAdapter<String>(this, R.layout.device_name);
        mNewDevicesArrayAdapter = new ArrayAdapter<String>(this, R.layout.device_name);

        ListView pairedListView = (ListView) findViewById(R.id.paired_devices);
        pairedListView.setAdapter(pairedDevicesArrayAdapter);
        pairedListView.setOnItemClickListener(mDeviceClickListener);

        ListView newDevicesListView = (ListView) findViewById(R.id.new_devices);
        newDevicesListView.setAdapter(mNewDevicesArrayAdapter);
        newDevicesListView.setOnItemClickListener(mDeviceClickListener);

        // Only the found and discovery-finished broadcasts reach mReceiver; onDestroy unregisters
        // it to match this call.
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(mReceiver, filter);

        mBtAdapter = BluetoothAdapter.getDefaultAdapter();

        TextView titlePaired = (TextView) findViewById(R.id.title_paired_devices);
        // getBondedDevices is not called when there is no adapter; a null set and an empty set
        // both give the no-paired title.
        Set<BluetoothDevice> pairedDevices = mBtAdapter == null ? null : mBtAdapter.getBondedDevices();
        if (pairedDevices != null && pairedDevices.size() > 0) {
            titlePaired.setText("Dispositivos enlazados");
            for (BluetoothDevice device : pairedDevices) {
                pairedDevicesArrayAdapter.add(device.getName() + "\n" + device.getAddress());
            }
        } else {
            titlePaired.setText("No hay dispositivos enlazados");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBtAdapter != null) {
            mBtAdapter.cancelDiscovery();
        }
        unregisterReceiver(mReceiver);
    }

    private void doDiscovery() {
        setTitle("Buscando dispositivos...");
        findViewById(R.id.title_new_devices).setVisibility(View.VISIBLE);
        if (mBtAdapter == null) {
            return;
        }
        // A scan already running is cancelled first, so startDiscovery begins a fresh one.
        if (mBtAdapter.isDiscovering()) {
            mBtAdapter.cancelDiscovery();
        }
        mBtAdapter.startDiscovery();
    }

    private final AdapterView.OnItemClickListener mDeviceClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> av, View v, int position, long id) {
            if (mBtAdapter != null) {
                // Scanning is no longer needed once a row has been tapped.
                mBtAdapter.cancelDiscovery();
            }
            String info = (String) av.getItemAtPosition(position);
            // The placeholder row "No se encontraron dispositivos" has no newline, so tapping it
            // returns nothing and the screen stays open.
            if (info == null || info.indexOf('\n') < 0) {
                return;
            }
            // For a row made of a name, a newline and a 17-character colon-separated MAC, this
            // keeps just the MAC, whatever the name's length.
            String address = info.substring(info.length() - LONGITUD_MAC);

            Intent intent = new Intent();
            intent.putExtra(EXTRA_DEVICE_ADDRESS, address);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    };

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Paired devices are already listed.
                if (device != null && device.getBondState() != BluetoothDevice.BOND_BONDED) {
                    mNewDevicesArrayAdapter.add(device.getName() + "\n" + device.getAddress());
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                setTitle("Selecciona un dispositivo");
                // Runs only when the scan finished without adding any unbonded device, so the
                // new-devices list is never left blank.
                if (mNewDevicesArrayAdapter.getCount() == 0) {
                    mNewDevicesArrayAdapter.add("No se encontraron dispositivos");
                }
            }
        }
    };
}
