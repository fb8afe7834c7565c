// Stand-in for TinyPinyin (not served): a dictionary of words with their own pinyin, added to the converter's configuration.
package com.github.promeg.pinyinhelper;

public interface PinyinDict {
}
