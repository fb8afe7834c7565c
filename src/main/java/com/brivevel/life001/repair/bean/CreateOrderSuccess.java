/*
 * An empty marker class: it has no fields, so only its type carries meaning.
 */
package com.brivevel.life001.repair.bean;

public class CreateOrderSuccess {
}
