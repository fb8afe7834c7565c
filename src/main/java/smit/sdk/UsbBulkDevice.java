/*
 * Sends APDU commands and raw transfers to a USB device on the default thread pool and reports
 * replies through the listener. sendApdu and sendTransfer queue an ApduExchangeTask. For bulk
 * commands it writes each PacketBuilder packet and reads a 12-byte status reply, then keeps
 * requesting chunks while the device answers 0x61, until a 0x90 reply; payloads are collected as
 * hex text. sendData and sendControl queue a DirectTransferTask that performs one transfer into
 * the caller's buffer. Each method does nothing until UsbHostDevice has opened a connection, and
 * ApduExchangeTask runs hold apduLock so exchanges on one device do not interleave.
 */
package smit.sdk;

import android.content.Context;
import android.util.Log;

import java.util.List;

import smit.app.lib.TypeConvert;

public class UsbBulkDevice extends UsbHostDevice {
    /**
     * Per-device lock held for the whole of ApduExchangeTask.runInBackground, so queued exchanges
     * for the same device run one at a time; DirectTransferTask does not take it.
     */
    private final Object apduLock = new Object();
    public UsbBulkDevice(int vendorId, int productId, Context context,final UsbEventListener callback) {
        super(vendorId, productId,context,callback);
    }

    /**
     * 发送APDU指令
     */
    public void sendApdu(TransferType type, byte[] data, int timeout){
        // The type decides which branch of ApduExchangeTask runs.
        exchangeApdu(type,data,timeout);
    }

    public void exchangeApdu(TransferType type,byte[] data,int timeout){
        // The bulk branch writes packets to the out endpoint, so without it the call returns
        // silently and nothing reaches the listener.
        if(this.connection == null || this.outEndpoint == null) return;
        ApduExchangeTask task = new ApduExchangeTask(type,data,timeout,this);

        ThreadPools.getDefaultPool().execute(task);
    }
    /**
     * 读取数据
     */
    public void sendData(TransferType type, byte[] data, int timeout){
        // The task reads into the caller's data array, so the in endpoint is required, and the
        // array's length sets the maximum read size.
        if(this.connection == null || this.inEndpoint == null) return;
        DirectTransferTask task = new DirectTransferTask(type,data,timeout,this);

        ThreadPools.getDefaultPool().execute(task);
    }
    /**
     * 控制命令
     */
    public void sendControl(TransferType type,int requestType,int request,int value,int index,byte[] data,int timeout){
        // Control requests go through the connection itself, so no endpoint is checked.
        if(this.connection == null) return;
        DirectTransferTask task = new DirectTransferTask(type,requestType,request,value,index,data,timeout,this);

        ThreadPools.getDefaultPool().execute(task);
    }
    /**
     * Control request routed through ApduExchangeTask, so unlike sendControl it waits for
     * apduLock. Its reply is not delivered to the listener, because that task reports only
     * collected bulk payloads.
     */
    public void sendTransfer(TransferType type,int requestType,int request,int value,int index,byte[] data,int timeout){
        if(this.connection == null) return;

        ApduExchangeTask task = new ApduExchangeTask(type,requestType,request,value,index,data,timeout,this);

        ThreadPools.getDefaultPool().execute(task);
    }
    @Override
    public void onDeviceReady() {

    }

    /**
     * Runs one serialized exchange, which is a bulk command with a chained reply, a header-only
     * write or a control request. It then hands any collected payload to the listener.
     */
    class ApduExchangeTask extends MainThreadTask {
        private TransferType type;
        private byte[] data;
        private int timeout;
        private UsbBulkDevice owner;
        private int requestType;
        private int request;
        private int value;
        private int index;
        /**
         * Payload of the most recent reply chunk, overwritten for each chunk.
         */
        private byte[] lastResponse;
        /**
         * Byte count or negative error from the latest out or control transfer.
         */
        private int status = 0;
        /**
         * Payloads of all chunks, concatenated as hex text.
         */
        StringBuffer response = new StringBuffer();
        public ApduExchangeTask(TransferType type, int requestType, int request,
                                int value, int index,
                                byte[] data, int timeout,UsbBulkDevice owner) {
            this.type = type;
            this.data = data;
            this.timeout = timeout;
            this.owner = owner;
            this.requestType = requestType;
            this.request = request;
            this.value = value;
            this.index = index;
        }
        public ApduExchangeTask(TransferType type, byte[] data, int timeout,UsbBulkDevice owner) {
            this.type = type;
            this.data = data;
            this.timeout = timeout;
            this.owner = owner;
        }
        @Override
        public void runInBackground() {
            synchronized (apduLock) {
            if(this.type == TransferType.BULK){
                if(this.owner != null && this.owner.outEndpoint != null) {
                    try {
                        int dataRet = 0;
                        // PacketBuilder decides the split; with no packets nothing is sent and the
                        // listener is not called.
                        List<byte[]> list = PacketBuilder.splitPackets(this.data);
                        if(list == null || list.size() == 0){
                            Log.d(tag,"list为空");
                            return;
                        }
                        // Each packet's reply is read into this same 12-byte buffer, so when the
                        // loop ends it holds only the reply to the final packet.
                        byte[] mBytes = new byte[12];
                        int recLen = 0;
                        for(int i = 0; i < list.size(); i++){
                            byte[] tmp = list.get(i);
                            // Each write is followed by a read of the device's short reply before
                            // the next packet goes out.
                            status = this.owner.connection.bulkTransfer(this.owner.outEndpoint,tmp,tmp.length, this.timeout);
                            Log.i(tag,"获取数据长度请求，mRet="+status+",send bytes="+HexUtil.toHex(tmp));
                            recLen = this.owner.connection.bulkTransfer(this.owner.inEndpoint,mBytes, 12, this.timeout);
                            Log.i(tag,"获取数据长度接收，rec="+(recLen)+",recBytes="+TypeConvert.bytesToHexString(mBytes));
                            // A reply of 2 bytes or fewer, or a negative read error, ends the
                            // exchange with no payload.
                            if(recLen <= 2) return;
                            byte[] respBytes = new byte[recLen];//响应数据
                            System.arraycopy(mBytes,0,respBytes,0,recLen);
                            if(i < list.size() - 1){
                                HexUtil.unsignedByte(respBytes[recLen - 2]);
                            }

                        }
                        if(recLen<=2){
                            return;
                        }
                        // A second-to-last byte of 0x61 means more data is waiting. A last reply
                        // with any other status adds nothing to response, so the listener is not
                        // called.
                        if(mBytes[recLen-2]==(byte)0x61) {//数据分包返回
                            // The final byte gives the chunk size; the pre-decrement only adjusts
                            // recLen, which the next read overwrites. A reply ending 61 20
                            // requests 32 bytes.
                            int len = HexUtil.unsignedByte(mBytes[--recLen]);
                            if(len == 0) return;

                            // Header asking the device for len bytes; a null header is sent as a
                            // zero-length write.
                            byte[] lengthCmd = PacketBuilder.buildHeader(len);//分包指令
                            dataRet = this.owner.connection.bulkTransfer(this.owner.outEndpoint,lengthCmd,lengthCmd!= null?lengthCmd.length:0, this.timeout);
                            Log.i(tag,"获取数据请求，len="+len+",dataRet="+dataRet);

                            // The read buffer allows 12 bytes beyond the payload, matching the 10
                            // leading and 2 trailing bytes that ApduResponses strips: 32 requested
                            // bytes means a 44-byte read.
                            len += 12;

                            byte[] responseData = new byte[len];

                            recLen = this.owner.connection.bulkTransfer(this.owner.inEndpoint, responseData, len, this.timeout);
                            Log.i(tag,"获取数据接收，rec="+(recLen)+",recBytes="+TypeConvert.bytesToHexString(responseData));
                            // Each reply ending 61 xx carries one chunk and announces the next
                            // size. The loop repeats the request and read until some other status
                            // arrives.
                            while(recLen > 2 && responseData[recLen-2] == (byte) 0x61){
                                byte[] part = ApduResponses.extractChainedData(responseData);

                                lastResponse = part;
                                if(part != null) response.append(HexUtil.toHex(part));
                                // Size of the next chunk; 0 ends the exchange, keeping the chunks
                                // already appended.
                                int l = HexUtil.unsignedByte(responseData[--recLen]);
                                if(l == 0){

                                    return;
                                }
                                byte[] lengthCmdSub = PacketBuilder.buildHeader(l);
                                dataRet = this.owner.connection.bulkTransfer(this.owner.outEndpoint,lengthCmdSub,lengthCmdSub== null?0:lengthCmdSub.length, this.timeout);
                                Log.i(tag,"获取数据请求，len="+l+",dataRet="+dataRet);

                                l += 12;
                                responseData = new byte[l];
                                recLen = this.owner.connection.bulkTransfer(this.owner.inEndpoint, responseData, l, this.timeout);
                                Log.i(tag,"获取数据接收，rec="+(recLen)+",recBytes="+TypeConvert.bytesToHexString(responseData));


                            }
                            // A final 0x90 status carries the last chunk; any other status ends
                            // the exchange with only the chunks already appended.
                            if(recLen > 2 && HexUtil.unsignedByte(responseData[recLen - 2]) == 0x90){
                                byte[] part = ApduResponses.extractResponseData(responseData);
                                lastResponse = part;
                                if(part != null) {
                                    String s = HexUtil.toHex(part);
                                    Log.i(tag,"part="+s);
                                    response.append(s);
                                }                            }
                        }
                    } catch (Exception e) {
                        // Exceptions, such as an index error on an unexpected reply, are logged,
                        // and whatever was collected so far is kept.
                        e.printStackTrace();
                    }

                }
            }else if(this.type == TransferType.BULK_DATA){
                // Writes only a header sized to data.length; this branch does not send the data
                // bytes themselves.
                byte[] lengthCmd = PacketBuilder.buildHeader(this.data.length);
                status+=this.owner.connection.bulkTransfer(this.owner.outEndpoint,lengthCmd,lengthCmd!= null?lengthCmd.length:0, this.timeout);

            }else if(this.type == TransferType.CONTROL){

                // Direction and payload size follow from requestType and the data array; the
                // result goes to status and is not reported.
                status = this.owner.connection.controlTransfer(this.requestType, this.request, this.value, this.index, this.data,
                        this.data == null?0:this.data.length, this.timeout);
            }
            }
        }



        @Override
        public void onPostExecute(boolean result) {
            // The listener gets one byte array for the whole exchange, rebuilt from the
            // concatenated hex; an empty response means no callback.
            Log.i(tag,"USB Recv="+response);
            if(response.length() > 0) {
                byte[] sByte = HexUtil.fromHex(response.toString());
                if (sByte != null && callback != null) {
                    callback.onDataReceived(sByte);
                }
            }

        }
    }
    /**
     * Performs one bulk read or control request without apduLock and delivers exactly the bytes
     * returned.
     */
    class DirectTransferTask extends MainThreadTask{

        private TransferType type;
        private byte[] data;
        private int timeout;
        private UsbBulkDevice owner;
        private int requestType;
        private int request;
        private int value;
        private int index;
        private boolean reading = true;
        /**
         * Bytes transferred, or a negative error; it stays -1 when no transfer ran.
         */
        private int result = -1;
        public DirectTransferTask(TransferType type,int requestType,int request,int value,int index, byte[] data, int timeout,UsbBulkDevice owner) {
            this.type = type;
            this.owner = owner;
            this.data = data;
            this.timeout = timeout;
            this.requestType = requestType;
            this.request = request;
            this.value = value;
            this.index = index;

        }
        public DirectTransferTask(TransferType type,byte[] data, int timeout,UsbBulkDevice owner) {
            this.type = type;
            this.data = data;
            this.timeout = timeout;
            this.owner = owner;

        }

        @Override
        public void runInBackground() {
            // Both bulk types read from the in endpoint into the caller's buffer.
            if(this.type == TransferType.BULK || this.type == TransferType.BULK_DATA){
                if(this.owner != null && this.owner.inEndpoint != null) {
                        result = this.owner.connection.bulkTransfer(this.owner.inEndpoint, this.data , this.data!= null?this.data.length:0, this.timeout);
                }
            }else if(this.type == TransferType.CONTROL){
                // For device-to-host requests the reply fills data, which onPostExecute then
                // copies.
                result = this.owner.connection.controlTransfer(this.requestType, this.request, this.value, this.index, this.data,
                this.data == null?0:this.data.length, this.timeout);
            }
            Log.i(tag,"Receive mRet="+result);
        }



        @Override
        public void onPostExecute(boolean result) {
            if(callback != null){
                // Uses the field this.result, the transfer count, not the boolean parameter. Only
                // a positive count is delivered, trimmed to that length: a 64-byte buffer with 10
                // bytes read gives a 10-byte array, and zero or an error gives no callback.
                if(this.result > 0) {
                    reading = false;
                    byte[] ret = new byte[this.result];
                    System.arraycopy(data,0,ret,0,this.result);
                    callback.onDataReceived(ret);

                }
            }
        }

    }

}
