package com.brivevel.life001.commonutils.view.indexablerecyclerview;

/**
 * An item of an indexed list: the field it is sorted and grouped by, and where its index letter
 * (pinyin) is kept.
 */
public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
