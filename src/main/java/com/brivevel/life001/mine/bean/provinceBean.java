/*
 * Holds three nested lists of address options; options1Items starts null, while the second and
 * third levels start as empty lists.
 */
package com.brivevel.life001.mine.bean;

import java.util.ArrayList;

public class provinceBean {
    public ArrayList<AddressJsonBean> options1Items;
    public ArrayList<ArrayList<AddressJsonBean.ChildrenBean>> options2Items = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<AddressJsonBean.ChildrenBean.ChildrenBeans>>> options3Items = new ArrayList<>();
}
