package com.torroria.rxpanda.entity;

/**
 * Payload of calls whose answer carries no data; the converter hands one out when data is empty.
 */
public class EmptyData {
}
