// Stand-in for the IndexableRecyclerView library (me.yokeyword.indexablerv): an item that a letter
// index can sort and group.
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    /**
     * Nothing in this stub calls this, while the library passes each item's pinyin through it.
     */
    void setFieldPinyinIndexBy(String pinyin);
}
