/*
 * Routes device calls to one transport object chosen by dev.iType: 256 goes to BthTsp, 2 to
 * BleTsp, 1 to OtgTsp and 131072 to WifiTsp. InitialzeTsp creates each transport once and keeps it
 * in a public field. The open, send, reset and close methods then forward to it and return its
 * result through the shared Ret field. DestroyParams tears a transport down and clears its field,
 * so InitialzeTsp must run again before the next open.
 */
package com.seltarix.communicate;

import android.content.Context;
import android.os.Handler;

import com.seltarix.communicate.datastructure.DEVICE;
import com.seltarix.communicate.datastructure.DataConstant;
import com.seltarix.communicate.datastructure.PubKeyTypes;
import com.seltarix.communicate.datastructure.RetDataAPDU;
import com.seltarix.logmanager.LogManager;

public class Msp implements PubKeyTypes, DataConstant {
	private static String CLASS_NAME = new Exception().getStackTrace()[0].getClassName();
	private static String TAG = "<"+CLASS_NAME+">";
	/**
	 * Holds the last forwarded result; OpenDevice, SendData and Reset return whatever it held
	 * before when the type matches no branch.
	 */
	public int Ret =-1;
	/**
	 * OpenDevice sets this back to 1 before every BleTsp open.
	 */
	public static int tryConnectTimes = 1;
	public BthTsp bthtsp = null;
	public BleTsp bletsp = null;
	public OtgTsp otgtsp = null;
	public WifiTsp wifitsp = null;

	/**
	 * Returns false only for an unknown type. An existing transport is kept, so repeated calls do
	 * not rebuild it. The int argument is not read, and only BleTsp and OtgTsp receive the
	 * handler.
	 */
	public boolean InitialzeTsp(DEVICE dev,int i, Context context,Handler handle){
		if(dev.iType == 256){

            if(bthtsp == null ) {
                bthtsp = new BthTsp(context,dev);
            }
		}
		else if(dev.iType == 2){
            if(bletsp == null){
                bletsp = new BleTsp(context,handle);
            }
		}else if(dev.iType == 1){
			if(otgtsp == null){
				otgtsp = new OtgTsp(context,handle);
			}
		}
        else if (dev.iType == 131072) {
            if (wifitsp == null) {
                wifitsp = new WifiTsp(context);
            }
        }
		else{
			return false;
		}
		return true;
	}

	public void FinializeTsp(){

	}

	/**
	 * Fills four entries in a fixed order, so the array must hold DEVICE objects at indices 0 to
	 * 3; it always returns 0.
	 */
	public int EnumDevice(DEVICE[] dev) {
		dev[0].iType=256;
        dev[0].bValid = true;
		dev[1].iType=1;
		dev[1].bValid = true;
		dev[2].iType=131072;
		dev[2].bValid = true;
		dev[3].iType=2;
		dev[3].bValid = true;

		return 0;
	}

	/**
	 * Only the type 256 branch checks that its transport exists, returning -1 if not; for the
	 * other types InitialzeTsp must have been called first.
	 */
	public int OpenDevice(DEVICE dev) {
		if(dev.iType == 256){
			if(bthtsp == null )
				return -1;
			Ret = bthtsp.TSP_Open(dev);

		}
		else if(dev.iType == 1){

			Ret = otgtsp.TSP_Open(dev);
		}
        else if (dev.iType == 131072){

            Ret = wifitsp.TSP_Open(dev);
        }
		else if(dev.iType == 2){

            tryConnectTimes = 1;
            Ret = bletsp.TSP_Open(dev);
		}

		return Ret;
	}

	public int SendData(DEVICE dev, boolean fIsDummy, String strApduIn, RetDataAPDU nRetApduData, int iTimes) {
		if(dev.iType == 256){
			Ret = bthtsp.TSP_Apdu(dev,fIsDummy,strApduIn,nRetApduData,iTimes);
		}
		else if(dev.iType == 1){
			Ret = otgtsp.TSP_Apdu(dev,fIsDummy,strApduIn,nRetApduData,iTimes);
		}
        else if(dev.iType == 131072){

            Ret = wifitsp.TSP_Apdu(dev,fIsDummy,strApduIn,nRetApduData,iTimes);
        }
		else if (dev.iType == 2){
            LogManager.LogD("sss", " ======11======== dev.iState = "+ dev.iState);
            Ret = bletsp.TSP_Apdu(dev,fIsDummy,strApduIn,nRetApduData,iTimes);
            LogManager.LogD("sss", " ======22======= dev.iState = "+ dev.iState);
		}

		return Ret;
	}

	public int CloseDevice(DEVICE dev) {
		LogManager.LogD("sss", "-------- dev.iType = "+ dev.iType);
		// Starting at 0 means that closing an absent transport or an unknown type reports success.
		Ret = 0;
		if(dev.iType == 256){
			if(bthtsp != null){
				Ret = bthtsp.TSP_Close(dev);
			}

		}
		else if(dev.iType == 1){
			if(otgtsp != null){
				Ret = otgtsp.TSP_Close(dev);
			}

		}
        else if (dev.iType == 131072){
            if (wifitsp != null){
                Ret = wifitsp.TSP_Close(dev);
            }

        }
		else if(dev.iType == 2){
			if(bletsp != null){
                Ret = bletsp.TSP_Close(dev);
            }
		}

		return Ret;
	}

	public int Reset(DEVICE dev, RetDataAPDU nRetBuf) {
		if(dev.iType == 256){
			Ret = bthtsp.TSP_Reset(dev, nRetBuf);
		}
		else if(dev.iType == 1){
			Ret = otgtsp.TSP_Reset(dev,nRetBuf);
		}
        else if (dev.iType == 131072){
            Ret = wifitsp.TSP_Reset(dev, nRetBuf);
        }
		else if(dev.iType == 2){
            Ret = bletsp.TSP_Reset(dev, nRetBuf);
		}
		return Ret;
	}

	public void DestroyParams(DEVICE dev){
		if(dev.iType == 256){
			if(bthtsp != null) {
				bthtsp.TSP_DestroyParams();
				bthtsp = null;
			}
		}
		else if(dev.iType == 1){
			if(otgtsp != null) {
				otgtsp.TSP_DestroyParams();
				otgtsp = null;
			}
		}
		else if(dev.iType== 131072){
			if(wifitsp != null) {
				wifitsp.TSP_DestroyParams();
				wifitsp = null;
			}
		}
		else if(dev.iType == 2){
			if(bletsp != null) {
				bletsp.TSP_DestroyParams();
				bletsp = null;
			}
		}
	}

	/**
	 * Acts only on type 256. It ends any wait in BthTsp and drops the reference without stopping
	 * its chat service or threads, so a later InitialzeTsp builds a new BthTsp.
	 */
	public void RemoveRunnable(DEVICE dev) {
		if(dev.iType == 256){
			if(bthtsp != null) {
				bthtsp.TSP_RemoveRunnable();
				bthtsp = null;
			}
		}
	}
	/**
	 * Only types 1 and 2 query their transport; any other type gets a newly constructed DEVICE.
	 */
	public DEVICE GetDevState(int iDevType){

		DEVICE dev = new DEVICE();
		if(iDevType==1) {
			dev=otgtsp.TSP_GetDevState();
			LogManager.LogD("peiyong", "otgtsp===" +otgtsp);
		}
		else if(iDevType==2){
			dev=bletsp.TSP_GetDevState();
		}
		return dev;
	}
	/**
	 * Intentionally does nothing.
	 */
	public void UnRegisterListener(){

	}
}
