package com.brivevel.life001.repair.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ServiceItemSection extends SectionEntity<ServiceItem> {

    /**
     * Set only by the three-argument header constructor. It stays 0 for item rows and for headers
     * built without an index.
     */
    public int index;
    /**
     * The override constructor for the item. You can use the {@code object} in Adapter to deal with different data.
     *
     * @param object item data
     */
    public ServiceItemSection(ServiceItem object) {
        super(object);
    }

    public ServiceItemSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ServiceItemSection(boolean isHeader, String header, int index) {
        super(isHeader, header);
        this.index = index;
    }
}
