/*
 * Mutable holder for one category row: a nullable Long id, a nullable name and an int sort value.
 * CategoryDao builds it through the three-argument constructor when reading a cursor, and reads it
 * back through the getters when binding a statement.
 */
package com.fentavel.muse.pad.bit.greendao;

/**
 * Entity stored in the CATEGORY table, keyed by the server's category id.
 */
public class Category {

    private Long categoryId;
    private String categoryName;
    /**
     * Primitive, so a Category made with the no-arg constructor sorts as 0 until setCategorySort
     * runs.
     */
    private int categorySort;

    public Category(Long categoryId, String categoryName, int categorySort) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.categorySort = categorySort;
    }

    public Category() {
    }

    public Long getCategoryId() {
        return this.categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCategorySort() {
        return this.categorySort;
    }

    public void setCategorySort(int categorySort) {
        this.categorySort = categorySort;
    }
}
