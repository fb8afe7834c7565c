/*
 * A brand with its model names; BrandModel is non-static, so creating one needs an enclosing
 * LocationDevice.
 */
package com.brivevel.life001.snowlotus.bean;

import java.util.List;

public class LocationDevice {
    public String brandName;    //品牌名称

    public List<BrandModel> modelList;  //品牌下属型号列表

    public class BrandModel {
        public String modelName;    //型号名称
    }
}
