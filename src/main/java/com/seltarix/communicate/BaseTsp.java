/*
 * Operations every reader transport implements: listing devices, opening and closing one,
 * exchanging an APDU or resetting with the reply placed in a RetDataAPDU, and releasing its
 * parameters. Each operation except the last reports an int code.
 */
package com.seltarix.communicate;

import com.seltarix.communicate.datastructure.DEVICE;
import com.seltarix.communicate.datastructure.RetDataAPDU;

/**
 * A transport (TSP) to a reader: Bluetooth, BLE, OTG or Wi-Fi.
 */
public abstract class BaseTsp {

	public abstract int TSP_ListDevices(DEVICE[] devices);

	public abstract int TSP_Open(DEVICE device);

	public abstract int TSP_Close(DEVICE device);

	public abstract int TSP_Apdu(DEVICE device, boolean flag, String apdu, RetDataAPDU ret, int param);

	public abstract int TSP_Reset(DEVICE device, RetDataAPDU ret);

	public abstract void TSP_DestroyParams();
}
