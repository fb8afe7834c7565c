package smit.sdk;

/**
 * USB transfer kinds of the reader: bulk APDU exchange, bulk data, control transfer.
 */
public enum TransferType {
    BULK,
    BULK_DATA,
    CONTROL
}
