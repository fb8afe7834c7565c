/*
 * Declares an empty public class with no members; instances hold no data and define no behavior.
 */
package com.brivevel.life001.mall.beans;

public class GroupDataMarker {
}
