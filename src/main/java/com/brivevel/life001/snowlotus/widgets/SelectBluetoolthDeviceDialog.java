/*
 * Dialog that lists Bluetooth devices so the user can pick one. setDeviceList copies the given
 * devices into deviceList, which the inner adapter reads directly. setUiBeforShow sets the fixed
 * heading and note, installs the row click handler and refreshes the list. A tap passes the device
 * at that position to the listener, if any, and dismisses the dialog.
 */
package com.brivevel.life001.snowlotus.widgets;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.brivevel.life001.commonutils.adapter.BaseAdapter;
import com.brivevel.life001.tfpayment.R;

import java.util.ArrayList;
import java.util.List;

public class SelectBluetoolthDeviceDialog extends BaseDialog<SelectBluetoolthDeviceDialog> {
    /**
     * Shared by the dialog and BluetoolthAdapter; it is refilled in place and never reassigned.
     */
    private List<BluetoothDevice> deviceList = new ArrayList<>();
    private BluetoolthAdapter adapter;
    private RecyclerView recyclerView;
    private TextView dialogTitle, dialogDec;
    private OnBluetoolthSelectedListener onBluetoolthSelectedListener;

    public SelectBluetoolthDeviceDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        widthScale(0.75f);
        View inflate = View.inflate(getContext(), R.layout.layout_select_buletoolth, null);
        recyclerView = inflate.findViewById(R.id.blue_toolth_list);
        dialogTitle = inflate.findViewById(R.id.dialog_title);
        dialogDec = inflate.findViewById(R.id.dialog_dec);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BluetoolthAdapter();
        recyclerView.setAdapter(adapter);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        dialogTitle.setText("连接充值宝设备");
        dialogDec.setText("设备名称是充值宝设备SN号");
        // The position indexes deviceList, so the list must still match what was bound when the
        // row is tapped.
        adapter.setOnItemClickListener((view, position) -> {
            BluetoothDevice bluetoothDevice = deviceList.get(position);
            if (onBluetoolthSelectedListener != null) {
                onBluetoolthSelectedListener.onBluetoolthSelected(bluetoothDevice);
            }
            dismiss();
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears first, so null or an empty list leaves nothing to show. The adapter is not notified
     * here, so a list given while the dialog is showing appears only after the next
     * notifyDataSetChanged.
     */
    public void setDeviceList(List<BluetoothDevice> bluetoothDeviceList) {
        deviceList.clear();
        if (bluetoothDeviceList != null && bluetoothDeviceList.size() > 0) {
            deviceList.addAll(bluetoothDeviceList);
        }

    }

    public void setOnBluetoolthSelectedListener(OnBluetoolthSelectedListener onBluetoolthSelectedListener) {
        this.onBluetoolthSelectedListener = onBluetoolthSelectedListener;
    }

    /**
     * An inner class, so it reads the dialog's deviceList rather than holding its own copy.
     */
    public class BluetoolthAdapter extends BaseAdapter<BaseAdapter.BaseViewHolder> {

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_select_buletoolth_item, parent, false);
            return new BaseViewHolder(inflate, this);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            // The row's name comes from the device at the holder's adapter position.
            holder.getTextView(R.id.bluetoolth_name).setText(deviceList.get(holder.getAdapterPosition()).getName());
            // The last row hides its divider and every other row shows it. Both branches are
            // needed because recycled rows keep their earlier visibility.
            if (position == getItemCount() - 1) {
                holder.getView(R.id.bottom_line).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
            }
            holder.setOnClickListener();
        }

        @Override
        public int getItemCount() {
            // Zero when no devices were given.
            return deviceList == null ? 0 : deviceList.size();
        }
    }

    /**
     * Receives the tapped device just before the dialog dismisses.
     */
    public interface OnBluetoolthSelectedListener {
        void onBluetoolthSelected(BluetoothDevice device);
    }
}
