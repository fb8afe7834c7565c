/*
 * Strips framing from device replies that start with 0x80: the first 10 bytes and the last 2 are
 * dropped, so a 14-byte reply yields the 2 bytes at offsets 10–11. One method accepts a final 0x90
 * status byte and the other a 0x61 byte; any other shape, or a null or too-short array, gives
 * null.
 */
package smit.sdk;

import smit.app.lib.TypeConvert;

public class ApduResponses {
  /**
   * 从APDU响应数据中提取实际有效数据
   */
  public static byte[] extractResponseData(byte[] response){

      try {
          if(TypeConvert.byteToInt(response[0]) == 0x80 &&
                  TypeConvert.byteToInt(response[response.length-2]) == 0x90)
          {
              int len = response.length - 12;
              byte[] ret = new byte[len];
              System.arraycopy(response,10,ret,0,len);
              return ret;
          }
      } catch (Exception e) {
          e.printStackTrace();
      }
      return  null;
  }
    /**
     * 提取分包器数据
     */
  public static byte[] extractChainedData(byte[] response){

      try {
          if(TypeConvert.byteToInt(response[0]) == 0x80 &&
                  TypeConvert.byteToInt(response[response.length-2]) == 0x61)
          {
              int len = response.length - 12;
              byte[] ret = new byte[len];
              System.arraycopy(response,10,ret,0,len);
              return ret;
          }
      } catch (Exception e) {
          e.printStackTrace();
      }
      return  null;
    }
}
