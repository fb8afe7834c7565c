/*
 * Has no fields or methods, so an instance carries no data beyond its type.
 */
package com.brivevel.life001.home.bean.events;

public class MakeCallEvent {
}
